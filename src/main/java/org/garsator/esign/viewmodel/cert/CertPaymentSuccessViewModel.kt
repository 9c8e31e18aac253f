package org.garsator.esign.viewmodel.cert

import org.garsator.esign.base.BaseViewModel

/**
 * The success screen shows a fixed notice and links on to the order center; it loads nothing.
 */
class CertPaymentSuccessViewModel : BaseViewModel()
