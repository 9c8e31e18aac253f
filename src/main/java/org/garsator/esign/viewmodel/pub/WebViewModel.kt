package org.garsator.esign.viewmodel.pub

import org.garsator.esign.base.BaseViewModel

/**
 * Base of the web screens (BaseWebActivity<VM : WebViewModel>); subclasses may add their own
 * requests.
 */
open class WebViewModel : BaseViewModel()
