package org.garsator.esign.viewmodel.splash

import org.garsator.esign.base.BaseViewModel

/**
 * The launch screen routes by the stored flags and login state alone, so it asks nothing of its
 * view model.
 */
class SplashViewModel : BaseViewModel()
