/*
 * Holds a response header's code and message, both mutable.
 */
package org.garsator.esign.http

data class HttpHeader(var code: String, var msg: String)
