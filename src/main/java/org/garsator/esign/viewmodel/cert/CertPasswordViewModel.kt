package org.garsator.esign.viewmodel.cert

import org.garsator.esign.base.BaseViewModel

/**
 * Bound to the password screen's layout; the reset code goes through CheckCodeViewModel and the
 * checks through VerifyPasswordActivity.
 */
class CertPasswordViewModel : BaseViewModel()
