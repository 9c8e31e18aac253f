package org.garsator.esign.viewmodel.pub

import org.garsator.esign.base.BaseViewModel

/**
 * The PDF is downloaded through AppViewModel.downLoadFile; this one carries the screen's loading
 * events.
 */
class PreviewPdfViewModel : BaseViewModel()
