package org.garsator.esign.viewmodel.org

import org.garsator.esign.base.BaseViewModel

/**
 * For the holders of OrgListFragment (OrgAllListActivity and the org tab): the list lives in that
 * fragment and its own view model.
 */
class OrgAllListViewModel : BaseViewModel()
