package org.garsator.esign.viewmodel.mine

import org.garsator.esign.base.BaseViewModel

/**
 * Bound to the cancel-account screen; the SMS code goes through CheckCodeViewModel and the cancel
 * request through VerifyCodeActivity.
 */
class CancelAccountViewModel : BaseViewModel()
