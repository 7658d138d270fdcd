/*
 * Hosts a screen that shows either LoginFragment or RegisterFragment in one container and restyles
 * two tab labels and the tip texts to match. initView first selects TAB_LOGIN, then initData
 * applies the "loginTAG" extra, which the companion starters set and onNewIntent re-reads.
 * switchLoginstart and switchSignUpstart also write extras onto the activity's own intent before
 * switching. Fragments are attached under their class name as tag. goBack looks RegisterFragment
 * up by that tag and, while it is attached, shows a give-up dialog instead of leaving. In
 * onCreate, a stored user sends the screen straight to MainActivity.
 */
package com.brilaria.eight.moudle.login.newactivity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.binding.LoginV3Binding
import com.rynat.xtrend.R
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.dao.UserInfoDao
import com.brilaria.eight.kchart.util.KDisplayUtil
import com.brilaria.eight.moudle.home.activity.MainActivity
import com.brilaria.eight.tools.DialogUtils
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.StringUtils
import com.brilaria.eight.tools.nav.NavState
import app.util.DebugLog

class LoginActivityV3 : BaseActivity(), View.OnClickListener {
    var loginFrag: LoginFragment? = null
    var signupFrag: RegisterFragment? = null
    /**
     * Cleared and refilled with the two new fragments on every switchLoginSignUp call.
     */
    var fragments: MutableList<Fragment> = ArrayList<Fragment>()

    /**
     * Null until onCreate inflates it, so every view access uses safe calls and is skipped
     * silently before that.
     */
    private var binding: LoginV3Binding? = null

    private fun initData() {
        // TAB_DEFAULT (-1) is the fallback for a missing extra and keeps the tab initView chose;
        // any other value goes to switchLoginSignUp, where a value matching neither tab only
        // rebuilds the fragment list.
        val loginTag = intent.getIntExtra("loginTAG", TAB_DEFAULT)
        if (TAB_DEFAULT != loginTag) {
            switchLoginSignUp(loginTag)
        }
    }

    private fun initView() {
        // 0 is TAB_LOGIN, so LoginFragment is attached first; initData may replace it right after
        // from the intent extra.
        switchLoginSignUp(0)
        binding?.signupTab?.setOnClickListener(this)
        binding?.loginTab?.setOnClickListener(this)
        binding?.skipText?.setOnClickListener(this)
    }

    // Scrolls the form up while the soft keyboard is shown
    private fun controlKeyboardLayout() {
        val root = findViewById<FrameLayout>(android.R.id.content)!!
        val dip2px: Int = KDisplayUtil.dip2px(this, 170f)
        root.viewTreeObserver.addOnGlobalLayoutListener {
            adjustScrollForKeyboard(
                root,
                this@LoginActivityV3,
                dip2px
            )
        }
    }

    private fun adjustScrollForKeyboard(
        root: FrameLayout,
        loginActivity: LoginActivityV3,
        dip2px: Int
    ) {
        val r = Rect()
        root.getWindowVisibleDisplayFrame(r)
        val screenHeight: Int = root.getRootView().height
        val keypadHeight = screenHeight - r.bottom
        if (keypadHeight > KDisplayUtil.dip2px(loginActivity.applicationContext, 100f)) {
            loginActivity.binding?.loginScrollView?.smoothScrollTo(0, dip2px)
        } else {
            loginActivity.binding?.loginScrollView?.smoothScrollTo(0, 0)
        }
    }

    /**
     * Builds the dialog from three string resources; only the first callback leaves the screen,
     * and it logs give_up_register and sets NavState.giveUpRegister before doing so, while the
     * second callback does nothing.
     */
    private fun exitRegConfig() {
        val title = resources
            .getString(R.string.s1_22)
        val msg = resources
            .getString(R.string.s1_23)
        val rText = resources
            .getString(R.string.s1_24)
        DialogUtils.createLoginConfirmDialog(this,
            title, msg, rText,
            true, Handler.Callback {
                EventTracker.logAnalyticsEvent(
                    applicationContext,
                    "give_up_register"
                )
                NavState.giveUpRegister = true
                // This calls the base doMyfinish directly, bypassing the sign-up check below,
                // which would otherwise reopen this dialog instead of closing.
                super@LoginActivityV3.goBack()
                false
            }, Handler.Callback { false })

    }

    /**
     * Lighter color plus a bottom drawable marks a label unselected; both switchLoginSignUp
     * branches call this and setLoginSignUPStateClick on different labels, so one label looks
     * selected.
     */
    fun setLoginSignUPStateUnclicked(unText: TextView?) {
        unText?.setTextColor(ContextCompat.getColor(this, R.color.color_7ca2f5));
        unText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null,
            null, resources.getDrawable(R.drawable.login_bg_up_in_not)
        )
    }

    fun setLoginSignUPStateClick(clickText: TextView?) {
        clickText?.setTextColor(ContextCompat.getColor(this, R.color.color_5a8eff));
        clickText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null,
            null, resources.getDrawable(R.drawable.login_bg_up_in)
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, getIntent would keep returning the first intent and initData would
        // read the old loginTAG.
        setIntent(intent)
        initData()
    }

    fun switchLoginSignUp(index: Int) {
        // New instances are made on every call, but replaceFragment only attaches one when no
        // fragment of the same class is already added.
        loginFrag = LoginFragment()
        signupFrag = RegisterFragment()

        fragments.clear()
        fragments.add(loginFrag!!)
        fragments.add(signupFrag!!)

        when (index) {
            TAB_LOGIN -> {
                setLoginSignUPStateClick(binding?.signupTab)
                setLoginSignUPStateUnclicked(binding?.loginTab)
                if (null != loginFrag) {
                    replaceFragment(loginFrag!!)
                }
                // setCompoundDrawables needs explicit bounds, so the logo keeps its minimum size
                // shifted down by 2dp; at density 3 that is 6px, giving top 6 and bottom 6 plus
                // its height.
                val dip2px = KDisplayUtil.dip2px(applicationContext, 2f)
                val imgLogo =
                    resources.getDrawable(R.drawable.login_logo)
                imgLogo.setBounds(0, dip2px, imgLogo.minimumWidth, dip2px + imgLogo.minimumHeight)

                binding?.tipText2?.setCompoundDrawables(
                    null, null,
                    imgLogo, null
                )

                binding?.tipText2?.text = getString(R.string.s1_113)
                binding?.tipText3?.visibility = View.GONE
                binding?.tipText1?.visibility = View.VISIBLE
            }

            TAB_SIGNUP -> {
                setLoginSignUPStateClick(binding?.loginTab)
                setLoginSignUPStateUnclicked(binding?.signupTab)
                if (null != signupFrag) {
                    replaceFragment(signupFrag!!)
                }
                // Removes the logo the TAB_LOGIN branch set, since compound drawables stay on the
                // view across switches.
                binding?.tipText2?.setCompoundDrawables(null, null, null, null);
                binding?.tipText2?.text = getString(R.string.s1_114)
                binding?.tipText3?.visibility = View.GONE;
                binding?.tipText1?.visibility = View.GONE;
            }
        }
    }

    /**
     * type is always stored, but an empty phone or errorInfo is not written, so a value from an
     * earlier call stays on the intent.
     */
    fun switchLoginstart(type: Int, phone: String, errorInfo: String) {
        getIntent().putExtra("type", type)
        if (!StringUtils.isEmpty(phone)) getIntent().putExtra("phone", phone)
        if (!StringUtils.isEmpty(errorInfo)) getIntent().putExtra("errorInfo", errorInfo)
        switchLoginSignUp(TAB_LOGIN)
    }

    fun switchSignUpstart(type: Int, phone: String, errorInfo: String) {
        getIntent().putExtra("type", type)
        if (!StringUtils.isEmpty(phone)) getIntent().putExtra("phone", phone)
        if (!StringUtils.isEmpty(errorInfo)) getIntent().putExtra("errorInfo", errorInfo)
        switchLoginSignUp(TAB_SIGNUP)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Besides the base handling, every result is passed to all fragments the manager currently
        // holds.
        if (supportFragmentManager.fragments != null && supportFragmentManager.fragments.size > 0) {
            supportFragmentManager.fragments.forEach { fragment ->
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Both tab clicks first overwrite errorInfo through initIntentData; rb_login_login leads to
     * TAB_SIGNUP (RegisterFragment) and rb_login_signup to TAB_LOGIN (LoginFragment), while
     * tv_skip goes through goBack and so also gets the give-up dialog while RegisterFragment is
     * attached.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rb_login_login -> {
                initIntentData()
                switchLoginSignUp(TAB_SIGNUP)
            }

            R.id.rb_login_signup -> {
                initIntentData()
                switchLoginSignUp(TAB_LOGIN)
            }

            R.id.tv_skip -> {
                goBack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginV3Binding.inflate(layoutInflater)
        setContentViewWrapped(binding?.root, false)
        val userInfoDao = UserInfoDao(applicationContext)
        // Returning before initView means no fragment is attached yet, so goBack takes the plain
        // base path rather than the dialog.
        if (userInfoDao.hasUser()) {
            val intent = Intent(
                this,
                MainActivity::class.java
            )
            // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing MainActivity in the task
            // instead of stacking another one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            goBack()
            return
        }
        initView()
        initData()
    }

    override fun goBack() {
        val fragment = supportFragmentManager.findFragmentByTag(RegisterFragment::class.java.name)
        // While the sign-up form is attached, finishing is replaced by the give-up-registration
        // dialog; a finished login closes the screen.
        if (fragment?.isAdded == true) {
            exitRegConfig()
            return
        }
        super.goBack()
    }

    fun initIntentData() {
        // Overwrites any earlier errorInfo extra before a manual tab switch.
        this.intent.putExtra("errorInfo", "")
    }


    fun replaceFragment(fragment: Fragment) {
        // The class name is the tag, and goBack finds RegisterFragment by that same tag, so
        // changing the tag scheme would stop the registration exit dialog from appearing.
        val tag = fragment.javaClass.name
        DebugLog.debug(TAG, "切换的 fragment :$tag")
        val transaction = supportFragmentManager
            .beginTransaction()
        val existingFragment = supportFragmentManager
            .findFragmentByTag(tag)
        if ((existingFragment?.isAdded) == true) {
            transaction.show(existingFragment!!)
        } else {

            try {
                transaction.replace(R.id.id_fragment_layout, fragment, tag)
                // commit throws once the state is saved; a finishing activity uses
                // commitAllowingStateLoss instead, and an IllegalStateException from either call
                // is caught and only printed.
                if (!this.isFinishing) {
                    transaction
                        .commit()
                } else {
                    transaction.commitAllowingStateLoss()
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        val TAG: String = LoginActivityV3::class.java.getSimpleName()
        /**
         * TAB_DEFAULT marks a missing loginTAG extra; TAB_LOGIN shows LoginFragment and TAB_SIGNUP
         * shows RegisterFragment.
         */
        const val TAB_DEFAULT: Int = -1
        const val TAB_LOGIN: Int = 0
        const val TAB_SIGNUP: Int = 1

        /**
         * Both startLoginTag overloads request TAB_SIGNUP and both startSignupTag overloads
         * request TAB_LOGIN; overloads taking an intent keep the caller's other extras, and only
         * this file's no-intent startSignupTag also sets FLAG_ACTIVITY_CLEAR_TOP.
         */
        fun startLoginTag(context: Context) {
            val intent = Intent()
            intent.setClass(context, LoginActivityV3::class.java)
            intent.putExtra("loginTAG", TAB_SIGNUP)
            context.startActivity(intent)
        }

        fun startLoginTag(context: Context, intent: Intent) {
            intent.setClass(context, LoginActivityV3::class.java)
            intent.putExtra("loginTAG", TAB_SIGNUP)
            context.startActivity(intent)
        }

        fun startSignupTag(context: Context) {
            val intent = Intent()
            intent.setClass(context, LoginActivityV3::class.java)
            intent.putExtra("loginTAG", TAB_LOGIN)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }

        fun startSignupTag(context: Context, intent: Intent) {
            intent.setClass(context, LoginActivityV3::class.java)
            intent.putExtra("loginTAG", TAB_LOGIN)
            context.startActivity(intent)
        }
    }
}
