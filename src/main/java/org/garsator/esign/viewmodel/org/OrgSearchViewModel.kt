package org.garsator.esign.viewmodel.org

import org.garsator.esign.base.BaseViewModel
import org.garsator.esign.databind.StringObservableField

/**
 * The organisation name typed on the search screen, bound two-way to its edit text.
 */
class OrgSearchViewModel : BaseViewModel() {

    var orgName = StringObservableField()
}
