package org.garsator.esign.viewmodel.seal

import org.garsator.esign.base.BaseViewModel

/**
 * The seal tabs load their own lists; this one only carries the screen's loading events.
 */
class SealManagerViewModel : BaseViewModel()
