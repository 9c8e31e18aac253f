/*
 * The state returned by updateInfo; result becomes true only once the successful response is
 * attached.
 */
package org.garsator.esign.viewmodel.org

import org.garsator.esign.model.bean.OrgStatusResponse

data class updateUiState(
    var result: Boolean = false,
    var orgState: OrgStatusResponse? = null
)
