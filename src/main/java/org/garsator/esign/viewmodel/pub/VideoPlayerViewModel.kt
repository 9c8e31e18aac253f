package org.garsator.esign.viewmodel.pub

import org.garsator.esign.base.BaseViewModel

/**
 * The player plays the URL handed to the screen and asks nothing of its view model.
 */
class VideoPlayerViewModel : BaseViewModel()
