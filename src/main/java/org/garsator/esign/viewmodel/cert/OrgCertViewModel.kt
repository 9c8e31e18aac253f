package org.garsator.esign.viewmodel.cert

import androidx.lifecycle.MutableLiveData
import org.garsator.esign.base.BaseViewModel

/**
 * Held by OrgCertFragment and read by its child OrgCertListFragment: the organisation whose
 * certificates are listed. It has no value until the organisation list or a switch sets one.
 */
class OrgCertViewModel : BaseViewModel() {

    val selectedOrg = MutableLiveData<OrgCertState>()
}
