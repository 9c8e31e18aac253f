/*
 * A result flag plus the seal list; the defaults are false and an empty list.
 */
package org.garsator.esign.viewmodel.org

import org.garsator.esign.model.bean.SealInfoBean

data class sealDataUiState(
    var result: Boolean = false,
    var sealList: List<SealInfoBean> = emptyList()
)
