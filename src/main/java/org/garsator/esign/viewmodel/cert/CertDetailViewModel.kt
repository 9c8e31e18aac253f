package org.garsator.esign.viewmodel.cert

import org.garsator.esign.base.BaseViewModel
import org.garsator.esign.model.bean.CertListBean

/**
 * Shared by CertDetailActivity and its two record tabs (activityViewModels): the activity fills it
 * from its extras in initView, before the tabs request their lists.
 */
class CertDetailViewModel : BaseViewModel() {

    // null when the extras carry no certificate
    var certInfo: CertListBean? = null

    // "" for a personal certificate
    var orgId: String = ""

    // "00" organisation, "01" personal
    var certType: String = "01"

    var platformCode: String = ""
}
