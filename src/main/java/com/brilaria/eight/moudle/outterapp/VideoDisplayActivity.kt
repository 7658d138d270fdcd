/*
 * Plays a video from a URL given in the launching intent, with an ijk video view and an
 * AndroidMediaController. startAct stores the URL under "resourceUrl", and onCreate reads it back
 * through StringUtils.NVL before calling initView. initView sets up the back taps, the fullscreen
 * toggle and the aspect-ratio listener, and only then hands the URI to the view. onDestroy stops
 * playback.
 */
package com.brilaria.eight.moudle.outterapp

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.binding.VideoDisplayBinding
import app.util.DebugLog
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.tools.StringUtils
import tv.danmaku.ijk.media.player.IIjkMediaPlayer
import tv.danmaku.ijk.media.widget.AndroidMediaController

class VideoDisplayActivity : BaseActivity() {

    companion object VideoLauncher{

        /**
         * The extra key must match the one read in onCreate, or the screen gets no URL.
         */
        fun startAct(context : Context, resUrl : String){
            val intent = Intent(context, VideoDisplayActivity::class.java)
            intent.putExtra("resourceUrl", resUrl)
            context.startActivity(intent)
        }
    }

    lateinit var resourceUrl : String
    lateinit var controller : AndroidMediaController

    val context : Context = this

    var binding : VideoDisplayBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = VideoDisplayBinding.inflate(layoutInflater)
        setContentViewWithBar(binding?.root)

        // Must run before initView, because initView reads the lateinit resourceUrl and would
        // throw if it were unset.
        resourceUrl = StringUtils.NVL(intent.getStringExtra("resourceUrl") , "")

        initView()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the video view's playback when the activity is torn down.
        binding?.videoView?.stopPlayback()
    }

    fun initView(){
        binding?.viewPlaceholderTop?.setOnClickListener { v ->
            goBack()
        }

        binding?.viewPlaceholderBottom?.setOnClickListener { v ->
            goBack()
        }

        binding?.videoView?.setBufferingIndicator(binding?.bufferingPrompt)

        controller = AndroidMediaController(context, false)
        controller.setInstantSeeking(false)
        // Chooses by the current orientation: landscape requests sensor portrait and turns
        // fullscreen off, and any other orientation requests sensor landscape and turns it on.
        controller.setOnFullscreenClickListener { v ->
            DebugLog.error("VideoDisplayActivity", "fullscreen")
            DebugLog.error("VideoDisplayActivity", "fullscreen${resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE}")
            DebugLog.error("VideoDisplayActivity", "fullscreen${resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT}")
            if(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                controller?.setFullscreen(false)
            }else{
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                controller?.setFullscreen(true)
            }
        }

        binding?.videoView?.setOnPreparedListener { mp: IIjkMediaPlayer? ->
            if (mp != null) {
                // Height over width, capped at 1. A 1920x1080 video gives 0.5625, while a
                // 1080x1920 one gives 1.78, which is cut to 1, so the frame is never taller than
                // wide.
                var fraction: Float = mp.videoHeight.toFloat() / mp.videoWidth
                if (fraction > 1f) {
                    fraction = 1f
                }
                binding?.ratioFrameLayout?.setRatio(fraction)
            }
        }

        binding?.videoView?.setCacheEnable(true)
        binding?.videoView?.setMediaController(controller)
        binding?.bufferingPrompt?.visibility = View.VISIBLE
        // Set last, so the listeners, controller and buffering prompt are already attached when
        // loading starts.
        binding?.videoView?.setVideoURI(Uri.parse(resourceUrl))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        resources.configuration.orientation = newConfig.orientation
    }
}
