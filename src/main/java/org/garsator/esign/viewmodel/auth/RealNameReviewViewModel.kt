package org.garsator.esign.viewmodel.auth

import org.garsator.esign.base.BaseViewModel

/**
 * The review screen reads the user through AppViewModel and uses this one for its loading dialog.
 */
class RealNameReviewViewModel : BaseViewModel()
