package org.garsator.esign.viewmodel.home

import org.garsator.esign.base.BaseViewModel

/**
 * Bound to the mine tab's layout; the header shows the user AppViewModel holds.
 */
class MineViewModel : BaseViewModel()
