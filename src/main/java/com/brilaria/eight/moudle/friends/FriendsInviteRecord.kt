/*
 * Shows the invite record screen. onCreate inflates the binding, styles the title bar and wires
 * the help button, then initData observes the FriendsVM invite list and asks it to load. Each
 * successful response chooses between the empty layout and an InviteAdapter list, and binds the
 * share button and the totals. The "state" extra passed by start is replaced by the first loaded
 * response.
 */
package com.brilaria.eight.moudle.friends

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.util.CollectionUtils
import com.rynat.xtrend.R
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.config.CustomerServiceHelper
import com.brilaria.eight.moudle.friends.vm.FriendsVM
import com.brilaria.eight.moudle.share.WebShareUtils
import com.brilaria.eight.net.http.HttpResponse
import com.brilaria.eight.tools.DrawableUtils
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.StringUtils
import app.binding.FriendsInviteRecordBinding
import app.friends.model.InviteContent
import app.friends.model.InviteListResponse
import adapter.InviteAdapter

/**
 * 邀请记录
 */
class FriendsInviteRecord : BaseActivity() {
    /**
     * Nullable because it is set only in onCreate; every access goes through safe calls.
     */
    var binding: FriendsInviteRecordBinding? = null

    /**
     * 0 means no invites and 1 means some; it is set from the intent first, then from each loaded
     * response.
     */
    var inviteState = 0

    private lateinit var viewModel: FriendsVM

    private fun initData() {
        // 初始化状态
        inviteState = intent.getIntExtra("state", 0)
        viewModel = ViewModelProvider(this)[FriendsVM::class.java]
        viewModel.inviteListData().observe(this, Observer<HttpResponse<InviteListResponse>> {
            // A successful response with null data changes nothing; only a failed response shows
            // its errorInfo as a toast.
            if (it.isSuccess) {
                val inviteListResponse = it.data
                inviteListResponse?.let { response ->
                    if (CollectionUtils.isEmpty(response.invites)) {
                        inviteState = 0
                    } else {
                        inviteState = 1
                    }
                    showLayoutRecord(inviteState, response)
                }
                return@Observer
            }
            showToastText(it.errorInfo)
        })
        viewModel.loadInviteList()
    }

    private fun initView() {
        setRightText(getString(R.string.s1_91), ContextCompat.getColor(this, R.color.white)) { view: View? ->
            CustomerServiceHelper.getInstance().openCustomerService(this)
            EventTracker.logAnalyticsEvent(this, "help_record_invite")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first, then the result goes to the share callback manager when it is not
        // null, so share flows started here receive their results.
        WebShareUtils.callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FriendsInviteRecordBinding.inflate(layoutInflater)
        setContentViewWrapped(binding?.root, false)
        binding?.titleBar?.container?.setBackgroundColor(resources.getColor(R.color.color_2d5dff))
        setTitleWithColor(getString(R.string.s36_43), ContextCompat.getColor(this, R.color.white))
        // set left resources
        setBackIcon(DrawableUtils.getDrawable(this, R.drawable.ic_keyboard_arrow_left, R.color.white))
        initView()
        initData()
    }

    @SuppressLint("SetTextI18n")
    fun showLayoutRecord(stat: Int, inviteListResponse: InviteListResponse) {
        // The first branch tests the stat argument, while the second reads the inviteState field;
        // the only caller passes inviteState, so both agree.
        if (stat == 0) {
            // 没有数据
            binding?.llFriendsInvitedNot?.root?.visibility = View.VISIBLE
            binding?.llFriendsInvitedList?.visibility = View.GONE
        } else if (1 == inviteState) {
            // 有数据
            binding?.llFriendsInvitedNot?.root?.visibility = View.GONE
            binding?.llFriendsInvitedList?.visibility = View.VISIBLE
            // A new adapter is attached on each call, so every response replaces the previous list
            // contents.
            val adapter = InviteAdapter()
            binding?.lvfsRecord?.setAdapter(adapter)
            adapter.setData(inviteListResponse.invites)
        }
        binding?.btnRecordSubmit?.setText(getString(R.string.s36_8))
        // The listener captures this response, so sharing uses the most recently shown data; each
        // of the three callbacks logs its own event and returns false.
        binding?.btnRecordSubmit?.setOnClickListener { v: View? ->
            // 分享
            shareFriendsObjUtil(this, InviteContent(inviteListResponse.inviteeName, inviteListResponse.inviteeAvatar, inviteListResponse.inviteTime, inviteListResponse.inviteStatus), Handler.Callback {
                EventTracker.logAnalyticsEvent(this, "facebook_record_invite")
                false
            }, Handler.Callback {
                EventTracker.logAnalyticsEvent(this, "messager_record_invite")
                false
            }, Handler.Callback {
                EventTracker.logAnalyticsEvent(this, "copy_record_invite")
                false
            })
            EventTracker.logAnalyticsEvent(this, "continue_record_invite")
        }
        // For example, a totalAmount of "12.5" shows as "$12.5".
        binding?.tvMiddleInviteLeftCon?.text = "$" + StringUtils.orDefault(inviteListResponse.totalAmount, "0")
        binding?.tvMiddleInviteRightCon?.text = "" + inviteListResponse.inviteCount
    }

    companion object {
        /**
         * Logs the open event before launching; initData reads state back as the first
         * inviteState.
         */
        fun start(context: Context, state: Int) {
            EventTracker.logAnalyticsEvent(context, "record_invite ")
            val intent = Intent()
            intent.setClass(context, FriendsInviteRecord::class.java)
            intent.putExtra("state", state)
            context.startActivity(intent)
        }
    }
}
