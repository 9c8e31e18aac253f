package org.garsator.esign.base

/**
 * ListState() without a type argument: a page whose item type the caller leaves open.
 */
fun ListState(): ListState<Any?> = ListState<Any?>()
