package org.garsator.esign.viewmodel.splash

import org.garsator.esign.base.BaseViewModel

/**
 * The guide pages are local images; the screen needs only the base loading events.
 */
class GuideViewModel : BaseViewModel()
