/*
 * Shows the closing screen of a training course hosted by TrainingCourseAct. It loads the course
 * image and sends taps on the image, detail button and hold button to links. detailClicked is set
 * by any of those taps, so onDetach logs "back_activity_training" only when the user leaves
 * without tapping one. The binding lives from onCreateView to onDestroyView, and initView runs in
 * onActivityCreated.
 */
package com.brilaria.eight.moudle.rookie.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.TrainingCompleteBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brilaria.eight.base.BaseFragment
import com.brilaria.eight.moudle.rookie.TrainingCourseAct
import com.brilaria.eight.tools.DeepLinkRouter
import com.brilaria.eight.tools.EventTracker

class TrainingCompleteFragment : BaseFragment() {

    var binding : TrainingCompleteBinding? = null

    var detailClicked = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = TrainingCompleteBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onDetach() {
        if (!detailClicked) {
            EventTracker.logAnalyticsEvent(context, "back_activity_training")
        }
        super.onDetach()
    }

    private fun initView(){
        // The cast requires the host to be TrainingCourseAct. If course is null, no image is
        // loaded and no click handlers are set.
        val course = (activity as TrainingCourseAct).course ?: return

        binding?.advertImage?.let {
            Glide.with(this)
                .load(course.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(it)
        }

        binding?.advertImage?.setOnClickListener {
            detailClicked = true
            DeepLinkRouter.openUrlOrScheme(context, course.linkUrl, null)
        }

        binding?.detailButton?.setOnClickListener {
            detailClicked = true
            EventTracker.logAnalyticsEvent(context, "details_activity_training")
            DeepLinkRouter.openUrlOrScheme(context, course.linkUrl, null)
        }

        binding?.holdButton?.setOnClickListener {
            detailClicked = true
            EventTracker.logAnalyticsEvent(context, "view_position_trading_practice")
            // The hold button opens a fixed scheme rather than the course link.
            DeepLinkRouter.openScheme(context, "hold")
        }
    }
}
