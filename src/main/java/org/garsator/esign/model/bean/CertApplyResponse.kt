/*
 * Response type whose payload is an optional certificate application result.
 */
package org.garsator.esign.model.bean

import org.garsator.esign.http.HttpResponse

data class CertApplyResponse(
        val data: CertApplyResultBean?
):HttpResponse()
