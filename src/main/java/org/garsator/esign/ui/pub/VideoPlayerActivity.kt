/*
 * Plays one video whose address and title come from the launching intent's "url" and "title"
 * extras. The title bar shows the title as soon as the view is built. Playback starts when data is
 * loaded. The player library's static controls then pause, resume and release playback in step
 * with the activity lifecycle.
 */
package org.garsator.esign.ui.pub

import android.content.Context
import android.hardware.SensorManager
import android.widget.ImageView
import cn.jzvd.Jzvd
import org.garsator.esign.view.TitleBarBuilder
import org.garsator.esign.base.activity.BaseActivity
import org.garsator.esign.databinding.ActivityVideoPlayerBinding
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.pub.VideoPlayerViewModel

class VideoPlayerActivity: BaseActivity<VideoPlayerViewModel, ActivityVideoPlayerBinding>() {
    lateinit var sensorManager: SensorManager
    /**
     * If the extras or the key are missing, this is an empty string rather than null.
     */
    private val url: String by lazy { intent.extras?.getString("url").orEmpty() }
    val videoTitle: String by lazy { intent.extras?.getString("title").orEmpty() }

    override fun createTitleBar(): GXTitleBar? {
        return TitleBarBuilder(this)
            .build()
    }

    override fun initView() {
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // This static library flag turns off saved playback progress for every player in the
        // process, not just this one.
        Jzvd.SAVE_PROGRESS = false
        titleBar?.setTitleText(videoTitle)
    }


    override fun loadData() {
        // With no extras at all, nothing is set up or played, and the screen stays empty.
        if (intent.extras != null){
            dataBinding.videoPlayer.setUp(url, videoTitle, 0)
            dataBinding.videoPlayer.posterImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            dataBinding.videoPlayer.startVideo()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses whichever library player is current, so playback stops while the activity is in
        // the background.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every library player after the activity is destroyed, so no video keeps playing
        // or holding resources.
        Jzvd.releaseAllVideos()
    }
}
