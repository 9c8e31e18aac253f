package org.garsator.esign.viewmodel.cert

import org.garsator.esign.base.BaseViewModel

/**
 * The certificate tabs load their own lists; this one only carries the screen's loading events.
 */
class CertManagerViewModel : BaseViewModel()
