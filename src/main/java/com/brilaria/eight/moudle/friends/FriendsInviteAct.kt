/*
 * Shows the invite-friends screen and switches between two layouts based on the invite data loaded
 * through FriendsVM. onCreate inflates the binding. initData then reads the starting state from
 * the intent, observes the invite and invite-record LiveData and starts both loads. An invite
 * result with type STATE_FRIENDS_NEW goes to showLayoutInviteNot, and any other type goes to
 * showLayoutInvite. Both paths fill ViewStubs whose inflate listeners bind the child layouts, so
 * those bindings stay null until their stub is inflated. The invite button's text records which
 * path ran, and the share callbacks read it back to pick analytics event names.
 */
package com.brilaria.eight.moudle.friends

import adapter.InviteAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.common.util.CollectionUtils
import com.rynat.xtrend.R
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.dao.UserInfoDao
import com.brilaria.eight.moudle.friends.vm.FriendsVM
import com.brilaria.eight.moudle.login.SignupAct
import com.brilaria.eight.moudle.me.profile.ProfileAct
import com.brilaria.eight.moudle.share.WebShareUtils as ShareManager
import com.brilaria.eight.moudle.trade.activity.CashInAct
import com.brilaria.eight.tools.DrawableUtils
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.SpannableUtils
import com.brilaria.eight.tools.StringUtils
import app.binding.FriendsInviteActBinding
import app.binding.FriendsInviteMiddleInviteBinding
import app.binding.FriendsInviteNotInviteBinding
import app.friends.model.InviteContent
import app.friends.model.InviteInfo
import entity.InviteRecord
import app.util.PrefsUtil

/**
 * desc   : 邀请好友
 */
class FriendsInviteAct : BaseActivity(), View.OnClickListener {

    /**
     * Starting state from the intent extra "isLoginStat" (0 invitable, 1 not invitable, 2 logged
     * out). onResume moves it from 2 to 0 after login, and the invite observer passes it to
     * showLayoutInviteNot.
     */
    var invState: Int = 0
    private lateinit var viewModel: FriendsVM
    var binding: FriendsInviteActBinding? = null
    var bindingNotInvite: FriendsInviteNotInviteBinding? = null
    var bindingInvite: FriendsInviteMiddleInviteBinding? = null
    /**
     * Last successful invite payload, read by the terms dialog and the status link in onClick. It
     * is null until the first load succeeds; until then the dialog gets null terms and the status
     * link does nothing.
     */
    var requestInvite: InviteInfo? = null

    companion object {
        val TAG = FriendsInviteAct::class.java.getSimpleName()
        /**
         * The two constant groups overlap in value: STATE_FRIENDS_INVITE and STATE_FRIENDS_NEW are
         * both 0, and STATE_FRIENDS_INVITE_NOT and STATE_FRIENDS_OLD are both 1. So any state
         * passed as stat to setInviteClick is compared against STATE_FRIENDS_OLD.
         */
        const val STATE_FRIENDS_INVITE = 0
        const val STATE_FRIENDS_INVITE_NOT = 1
        const val STATE_FRIENDS_INVITE_LOGOUT = 2
        const val STATE_FRIENDS_NEW = 0
        const val STATE_FRIENDS_OLD = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FriendsInviteActBinding.inflate(layoutInflater)
        setContentViewWrapped(binding?.root, false)
        binding?.inclTitle?.container?.setBackgroundColor(resources.getColor(R.color.transparent));
        setBackIcon(DrawableUtils.getTintedDrawable(this, R.drawable.ic_keyboard_arrow_left, R.color.white))
        initView();
        initData();
        // Stores 1 under "inviteFriends" on every creation of this screen, after both loads have
        // been started.
        PrefsUtil.saveInt(this, "inviteFriends", 1)
    }

    override fun onResume() {
        super.onResume()
        // after logging in from the logged-out state, reload as an invitable user
        if (UserInfoDao(this).isLogin() && STATE_FRIENDS_INVITE_LOGOUT == invState) {
            invState = STATE_FRIENDS_INVITE
            // Passes STATE_FRIENDS_INVITE explicitly so the button and record link stop routing to
            // login. If the bottom stub was already inflated, its parent is null and its texts are
            // not redone; only the click handlers change.
            showLayoutInviteNot(STATE_FRIENDS_INVITE, requestInvite)
            // The fresh result goes through the observer, which may replace this layout with
            // showLayoutInvite when the type is not new.
            viewModel.loadInvite()
        }
    }


    private fun initData() {
        // Defaults to STATE_FRIENDS_INVITE (0) when the caller passes no extra.
        invState = intent.getIntExtra("isLoginStat",STATE_FRIENDS_INVITE)
        viewModel = ViewModelProviders.of(this).get(FriendsVM::class.java)
        // Observed before loadInvite is called so the result is delivered here. A success with
        // null data leaves the screen unchanged, and a failure only shows the error text.
        viewModel.inviteLiveData().observe(this) { response ->
            if (response.isSuccess()) {
                val data = response.getData()
                if (data != null) {
                    requestInvite = data;
                    // Example: type 0 with invState 2 shows the logged-out layout, whose buttons
                    // open login. Any other type shows the invited-friends summary.
                    if (data.type == STATE_FRIENDS_NEW) {
                        showLayoutInviteNot(invState, data);
                    } else {
                        showLayoutInvite(data);
                    }
                }

            } else {
                showToastText(response.getErrorInfo());
            }
        }
        viewModel.loadInvite();
        viewModel.inviteListLiveData().observe(this) { response ->
            if (response.isSuccess()) {
                val data = response.getData()
                if (data != null) {
                    // A non-empty list fills the record section and an empty or null list hides
                    // it. Null data leaves the section as the layout declared it.
                    if (!CollectionUtils.isEmpty(data.list)) {
                        showLayoutRecord(data);
                    } else {
                        binding?.llFriendsInvitedList?.visibility = View.GONE;
                    }
                }
            } else {
                showToastText(response.getErrorInfo());
            }
        }
        viewModel.loadInviteList();
    }

    private fun initView() {
        binding?.llFriendsTerms?.setOnClickListener(this)
    }

    fun showLayoutInvite(inviteInfo: InviteInfo) {
        // On this path the record link always opens the record screen with STATE_FRIENDS_OLD
        // through startActivityRecord.
        setRightText(getString(R.string.s36_43), ContextCompat.getColor(this, R.color.white)) {
            startActivityRecord()
            EventTracker.logAnalyticsEvent(this, "record_invite")
        }
        // ViewStub.inflate removes the stub from its parent. A null parent therefore means the
        // stub was already inflated, and this whole block is skipped on later calls.
        if (binding?.vsMiddleInvite != null && binding?.vsMiddleInvite?.parent != null) {
            // The listener runs synchronously inside inflate(), so bindingInvite is assigned
            // before setMoreDatailText below reads it.
            binding?.vsMiddleInvite?.setOnInflateListener(object : ViewStub.OnInflateListener {
                override fun onInflate(stub: ViewStub?, inflated: View?) {
                    if (inflated != null) {
                        bindingInvite = FriendsInviteMiddleInviteBinding.bind(inflated)
                        bindingInvite?.tvMiddleInviteLeftCon?.text = "$" + StringUtils.valueOrDefault(inviteInfo.amount, "0")
                        bindingInvite?.tvMiddleInviteRightCon?.text = inviteInfo.friendCount.toString()
                        bindingInvite?.tvFriendsMiddleMore?.setOnClickListener(this@FriendsInviteAct)
                    }
                }
            })
            binding?.vsMiddleInvite?.inflate()
            binding?.inclBottom?.container?.visibility = View.GONE
            // Status picks the link text under the summary, and onClick maps the same values 1 to
            // 4 to destinations. Any other status leaves the link without text.
            when (inviteInfo.status) {
                1 -> {
                    setMoreDatailText(getString(R.string.s36_20))

                }

                2 -> {
                    setMoreDatailText(getString(R.string.s36_44, inviteInfo.friendName))
                }
                3 -> {
                    setMoreDatailText(getString(R.string.s36_22, inviteInfo.friendName))
                }
                4 -> {
                    setMoreDatailText(getString(R.string.s36_21, inviteInfo.friendName))
                }
            }
            // Text s36_8 marks this path; the share callbacks compare against s36_7 to tell the
            // two paths apart.
            binding?.btnFriendsInviteNow?.text = getString(R.string.s36_8)
            // Passes 1, which equals STATE_FRIENDS_OLD, so sharing from this layout logs
            // "continue_invite".
            setInviteClick(1, inviteInfo)
            // The bottom stub is filled with reward and deposit texts here too, but inclBottom was
            // hidden just above and only showLayoutInviteNot makes it visible again.
            if (binding?.vsBottomInvite != null && binding?.vsBottomInvite?.parent != null) {
                binding?.vsBottomInvite?.setOnInflateListener(object : ViewStub.OnInflateListener {
                    override fun onInflate(stub: ViewStub?, inflated: View?) {
                        if (inflated != null) {
                            bindingNotInvite = FriendsInviteNotInviteBinding.bind(inflated)
                            if (bindingNotInvite != null) {

                                setTextSpannableMsg(bindingNotInvite!!.tvNotInviteImg1, bindingNotInvite!!.tvMiddleNotInviteCon1,
                                    "1",
                                    Html.fromHtml(
                                        resources.getString(R.string.s36_5, inviteInfo.rewardText)
                                    )
                                )

                                setTextSpannableMsg(bindingNotInvite!!.tvNotInviteImg2, bindingNotInvite!!.tvMiddleNotInviteCon2,
                                    "2",
                                    Html.fromHtml(
                                        resources.getString(R.string.s36_6, inviteInfo.depositAmount, inviteInfo.depositCount)
                                    )
                                )
                            }
                        }
                    }
                })

                binding?.vsBottomInvite?.inflate();
            }
        }
    }

    fun setMoreDatailText(msg: String?) {
        if (msg != null) {
            // Appends the message followed by a drawable. If bindingInvite is still null, the view
            // handed over is null.
            SpannableUtils.forView(bindingInvite?.tvFriendsMiddleMore)
                .append(msg)
                .drawable(R.drawable.friends_bottom_blue_allow_icon, 2)
                .show()


        }
    }

    fun setTextSpannableMsg(
        msgImg: TextView, msgText: TextView,
        plusMsg1: CharSequence, plusMsg2: CharSequence
    ) {
        // Only assigns both texts; any styling comes from the Html.fromHtml result the callers
        // pass as plusMsg2.
        msgImg.text = plusMsg1
        msgText.text = plusMsg2
    }

    @SuppressLint("SetTextI18n", "StringFormatMatches")
    fun showLayoutInviteNot(stat: Int, inviteInfo: InviteInfo?) {
        // In the logged-out state (2) the record link opens login instead of the record screen.
        // Otherwise it opens the record screen with STATE_FRIENDS_NEW.
        setRightText(getString(R.string.s36_43), ContextCompat.getColor(this, R.color.white)) {
            if (STATE_FRIENDS_INVITE_LOGOUT == stat) {
                SignupAct.startLoginV3(this)
                EventTracker.logAnalyticsEvent(this, "no_login_record_invite")
            } else {
                FriendsInviteRecord.start(this, STATE_FRIENDS_NEW)
                EventTracker.logAnalyticsEvent(this, "record_invite")
            }

        }
        // Text s36_7 identifies this path for the share callbacks.
        binding?.btnFriendsInviteNow?.text = getString(R.string.s36_7)
        setInviteClick(stat, inviteInfo)
        if (binding?.vsBottomInvite != null && binding?.vsBottomInvite?.parent != null) {
            // Made visible before inflating because showLayoutInvite hides it.
            binding?.inclBottom?.container?.visibility = View.VISIBLE
            binding?.vsBottomInvite?.setOnInflateListener(object : ViewStub.OnInflateListener {
                override fun onInflate(stub: ViewStub?, inflated: View?) {
                    if (inflated != null) {
                        bindingNotInvite = FriendsInviteNotInviteBinding.bind(inflated)
                        // With a null inviteInfo the stub still inflates, but its texts keep the
                        // layout defaults. A later call cannot fill them, because the stub has
                        // already left its parent.
                        if (inviteInfo != null && bindingNotInvite != null) {
                            setTextSpannableMsg(bindingNotInvite!!.tvNotInviteImg1, bindingNotInvite!!.tvMiddleNotInviteCon1,
                                "1",
                                Html.fromHtml(
                                    resources.getString(R.string.s36_5, inviteInfo.rewardText)
                                )
                            )

                            setTextSpannableMsg(bindingNotInvite!!.tvNotInviteImg2, bindingNotInvite!!.tvMiddleNotInviteCon2,
                                "2",
                                Html.fromHtml(
                                    resources.getString(R.string.s36_6, inviteInfo.depositAmount, inviteInfo.depositCount)
                                )
                            )
                        }
                    }
                }
            })
            binding?.vsBottomInvite?.inflate()
        }
    }

    /**
     *  邀请记录有数据
     */
    fun showLayoutRecord(data: InviteRecord) {
        binding?.llFriendsInvitedList?.visibility = View.VISIBLE
        // A new adapter is created for every record result rather than updating the existing one.
        val adapter = InviteAdapter()
        binding?.lvfsRecord?.adapter = adapter
        adapter.setData(data.list)
    }

    //  跳转邀请记录
    fun startActivityRecord() {
        // The logged-in path in showLayoutInviteNot opens the record screen with STATE_FRIENDS_NEW
        // instead.
        FriendsInviteRecord.start(this, STATE_FRIENDS_OLD)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results to the share helper's callback manager when one exists, so
        // results of share flows started from this screen reach it.
        ShareManager.callbackManager?.onActivityResult(requestCode, resultCode, data);
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_friends_terms -> {
                // Terms come from the last invite payload and are null before it loads.
                val wtf = InviteTermsDialog(requestInvite?.terms)
                wtf.show(supportFragmentManager.beginTransaction(), "friends")
                EventTracker.logAnalyticsEvent(this, "tnc_invite")
                return
            }
            R.id.tv_friends_middle_more -> {
                // Example: status 1 opens the record screen and 2 opens the profile. Statuses 3
                // and 4 both open cash-in with SOURCE_INVITE_FRIEND and differ only in the logged
                // event. Null or any other value does nothing.
                var code = requestInvite?.status
                when (code) {
                    1 -> {
                        startActivityRecord()
                        EventTracker.logAnalyticsEvent(this, "detail_invite")
                        return
                    }
                    2 -> {
                        ProfileAct.startProfile(this)
                        EventTracker.logAnalyticsEvent(this, "no_deposit_invite")
                        return
                    }

                    3 -> {
                        CashInAct.start(this, CashInAct.SOURCE_INVITE_FRIEND)
                        EventTracker.logAnalyticsEvent(this, "no_deposit_invite")
                        return
                    }
                    4 -> {
                        CashInAct.start(this, CashInAct.SOURCE_INVITE_FRIEND)
                        EventTracker.logAnalyticsEvent(this, "no_fv_invite")
                        return
                    }
                }
                return
            }


        }
    }

    private fun setInviteClick(stat: Int, inviteInfo: InviteInfo?) {
        // Replaces any earlier listener, so the latest layout call decides where the button goes.
        binding?.btnFriendsInviteNow?.setOnClickListener {
            if (STATE_FRIENDS_INVITE_LOGOUT == stat) {
                SignupAct.startLoginV3(this)
                EventTracker.logAnalyticsEvent(this, "no_login_now_invite")
            } else {
                // Outside the logged-out state, a null inviteInfo makes the click do nothing and
                // log nothing.
                if (inviteInfo != null) {
                    shareFriendsObjUtil(
                        this,
                        InviteContent(inviteInfo.title, inviteInfo.content, inviteInfo.link, inviteInfo.imageUrl),
                        FacebookInviteCallback(this),
                        MessengerInviteCallback(this),
                        CopyInviteCallback(this)
                    )
                    // Example: stat 1 logs "continue_invite"; stat 0 logs "now_invite".
                    if (STATE_FRIENDS_OLD == stat) {
                        EventTracker.logAnalyticsEvent(this, "continue_invite")
                    } else {
                        EventTracker.logAnalyticsEvent(this, "now_invite")
                    }
                }
            }
        }
    }


    /**
     * Each share callback reads the button text when its message arrives, so it reflects whichever
     * layout ran last rather than the state when sharing began. Returning false lets the Handler
     * go on to its own handleMessage.
     */
    class FacebookInviteCallback(val act: FriendsInviteAct) : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            val isInvite = act.binding?.btnFriendsInviteNow?.text?.equals(act.getString(R.string.s36_7)) == true
            if (isInvite) {
                EventTracker.logAnalyticsEvent(act, "facebook_invite")
            } else {
                EventTracker.logAnalyticsEvent(act, "facebook_continue_invite")
            }
            return false;
        }
    }

    class MessengerInviteCallback(val act: FriendsInviteAct) : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            val isInvite = act.binding?.btnFriendsInviteNow?.text?.equals(act.getString(R.string.s36_7)) == true
            if (isInvite) {
                EventTracker.logAnalyticsEvent(act, "messager_invite")
            } else {
                EventTracker.logAnalyticsEvent(act, "messager_continue_invite")
            }
            return false;
        }
    }

    class CopyInviteCallback(val act: FriendsInviteAct) : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            val isInvite = act.binding?.btnFriendsInviteNow?.text?.equals(act.getString(R.string.s36_7)) == true
            if (isInvite) {
                EventTracker.logAnalyticsEvent(act, "copy_invite")
            } else {
                EventTracker.logAnalyticsEvent(act, "copy_continue_invite")
            }
            return false;
        }
    }

    /**
     * Height of the tight glyph bounds from Paint.getTextBounds, which can differ from the line
     * height used for layout.
     */
    private fun getTextHeight(text: String, paint: Paint): Int {
        val rect = Rect();
        paint.getTextBounds(text, 0, text.length, rect);
        return rect.height();
    }

    /**
     * Width of the glyph bounds, which leaves out side bearings and so can be smaller than
     * Paint.measureText for the same text.
     */
    private fun getTextWidth(text: String, paint: Paint): Int {
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)
        return rect.width();
    }
}
