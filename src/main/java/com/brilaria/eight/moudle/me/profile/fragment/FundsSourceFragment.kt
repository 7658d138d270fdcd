package com.brilaria.eight.moudle.me.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.brilaria.eight.moudle.funds.FundsSouceAct

/**
 * KYC step "source of funds" (ProfileAct3 page 4). The declaration has its own screen
 * (FundsSouceAct); this page opens it and leaves the profile stack as it was.
 */
class FundsSourceFragment : BaseProfileFragment() {

    private var opened = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FrameLayout(inflater.context)
    }

    override fun onResume() {
        super.onResume()
        // The first resume opens the declaration; coming back from it closes this page.
        if (!opened) {
            opened = true
            context?.let { FundsSouceAct.start(it) }
        } else {
            backDirectly()
        }
    }
}
