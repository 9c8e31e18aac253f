package org.garsator.esign.viewmodel.mine

import org.garsator.esign.base.BaseViewModel

/**
 * Bound to the personal-information screen, which reads the user from AppViewModel.
 */
class PersonInfoViewModel : BaseViewModel()
