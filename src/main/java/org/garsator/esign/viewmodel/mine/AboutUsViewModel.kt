package org.garsator.esign.viewmodel.mine

import org.garsator.esign.base.BaseViewModel

/**
 * Bound to the about screen's layout, whose rows open the agreements in WebViewActivity.
 */
class AboutUsViewModel : BaseViewModel()
