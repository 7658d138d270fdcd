/*
 * Shows a report form for a post or a comment and sends the chosen reasons to the view model.
 * startAct passes the reported user, the reported item id and the report type as extras, and sends
 * users who are not logged in to login instead. onCreate wires the view model observers, reads the
 * extras, sets up the reason chips and the remark box, then asks for the reason list. Checking any
 * reason enables submit, and the last reason in the list shows the remark field. A successful
 * submit shows a toast, posts the report type on EventBus and closes the screen.
 */
package com.brilaria.eight.moudle.group.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProviders
import app.binding.GroupReportBinding
import com.rynat.xtrend.R
import com.brilaria.eight.app.MyApplication
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.dao.UserInfoDao
import com.brilaria.eight.moudle.group.StringHolder
import com.brilaria.eight.moudle.group.adapter.GroupReportTipsAdapter
import com.brilaria.eight.moudle.group.entity.GroupReportCodeObj
import com.brilaria.eight.moudle.group.vm.GroupReportVm
import com.brilaria.eight.tools.DeepLinkRouter
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.InputFieldHelper
import com.brilaria.eight.tools.StringUtils
import com.brilaria.eight.view.layoutmanager.FlowLayoutManager
import de.greenrobot.event.EventBus

/**
 * 举报的Activity
 */
class GroupReportAct : BaseActivity(), View.OnClickListener {

    /**
     * Filled from intent extras in initData; each extra goes through StringUtils.NVL with an
     * empty-string fallback.
     */
    lateinit var reportedUserId: String
    lateinit var reportedId: String
    lateinit var reportType: String
    var binding: GroupReportBinding? = null
    val groupReportTipsAdapter = GroupReportTipsAdapter()
    lateinit var groupReportVm: GroupReportVm

    companion object {
        /**
         * 举报帖子
         */
        const val REPORTTYPE_MOMENT = "1"

        /**
         * 举报评论
         */
        const val REPORTTYPE_COMMENT = "2"

        /**
         * Checks for a stored user first; without one it opens the login scheme and returns
         * without launching the report screen.
         */
        fun startAct(
            context: Context,
            reportedUserId: String,
            reportedId: String,
            reportType: String
        ) {
            val dao = UserInfoDao(context)
            if (!dao.hasUser()) {
                DeepLinkRouter.openScheme(context, "login")
                return
            }
            val it = Intent(context, GroupReportAct::class.java)
            it.putExtra("reportedUserId", reportedUserId)
            it.putExtra("reportedId", reportedId)
            it.putExtra("reportType", reportType)
            context.startActivity(it)
            (context as BaseActivity).overridePendingTransition(R.anim.in_from_bottom, 0)
        }
    }

    /**
     * Matches the slide-in used in startAct, so the form slides back down when it closes.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.out_to_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GroupReportBinding.inflate(layoutInflater)
        setContentViewWithBar(binding?.root)
        this.setTitleBarColor(R.color.transparent)
        // Tapping outside the form closes it, as the close button does.
        setFinishOnTouchOutside(true)
        // bind must run first because it creates groupReportVm, which loadTips below needs;
        // initView attaches the adapter before the tips arrive.
        bind()
        initData()
        initView()
        this.groupReportVm.loadTips()
    }

    fun initData() {
        try {
            val intent = intent
            reportedUserId = StringUtils.NVL(intent.getStringExtra("reportedUserId"), "")
            reportedId = StringUtils.NVL(intent.getStringExtra("reportedId"), "")
            reportType = StringUtils.NVL(intent.getStringExtra("reportType"), "")
        } catch (e: Exception) {
        }
    }

    fun initView() {
        binding?.closeReportLayout?.setOnClickListener(this)
        binding?.submitButton?.setOnClickListener(this)
        val layoutManager = FlowLayoutManager(this)
        groupReportTipsAdapter.setLayoutManager(layoutManager)
        binding?.tipsRecycler?.setLayoutManager(layoutManager)
        binding?.tipsRecycler?.setAdapter(groupReportTipsAdapter)
        // Each click flips the item's checked flag and redraws only that row. checkInput then
        // recomputes remark visibility and whether submit is enabled.
        groupReportTipsAdapter.setOnItemClickListener { obj, view, position ->
            val item = obj as GroupReportCodeObj
            item.isChecked = !item.isChecked
            groupReportTipsAdapter.notifyItemChanged(position)
            checkInput(position, item.isChecked)
            EventTracker.logAnalyticsEvent(MyApplication.context(), "report_" + item.code)
        }
        binding?.reportEdit?.setOnClickListener(View.OnClickListener {
            EventTracker.logAnalyticsEvent(
                MyApplication.context(), "comment_report_forum"
            )
        })
        binding?.reportEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Caps the remark at 100 characters. Pasting 120 characters keeps the first 100, moves
            // the cursor to the end and scrolls down. The setText call fires this listener again
            // with length 100, which only shows the limit hint, so it does not loop. At exactly
            // 100 the hint shows with no trimming.
            override fun afterTextChanged(editable: Editable?) {
                // 判断是否超过最大值
                val length = editable.toString().length
                if (length >= 100) {
                    binding?.arrangeLimitText?.visibility = View.VISIBLE
                    if (editable.toString().length > 100) {
                        binding?.reportEdit
                            ?.setText(editable.toString().substring(0,  100))
                        binding?.reportEdit?.let {ed->
                            ed.setSelection(binding?.reportEdit?.text!!.length)
                        }

                        binding?.scrollView?.fullScroll(View.FOCUS_DOWN)
                    }
                } else {
                    binding?.arrangeLimitText?.visibility = View.GONE
                }
            }
        })
    }

    fun bind() {
        groupReportVm = ViewModelProviders.of(this).get(GroupReportVm::class.java)

        // If the reasons fail to load, the screen closes, because there is nothing to choose from.
        groupReportVm.reportTips.observe(this) { v ->
            if (v.isSuccess) {
                val list = v.data as List<GroupReportCodeObj>
                groupReportTipsAdapter.setData(list)
            } else {
                goBack()
            }
        }

        // dismissLoading closes the dialog that doSubmitReport opened, whether the submit
        // succeeded or failed; on failure the form stays open with the error text.
        groupReportVm.reportRes.observe(this) { v ->
            dismissLoading()
            if (v.isSuccess) {
                showToast(R.string.s27_92)
                // Other screens subscribed to StringHolder learn that a report of this type has
                // finished.
                EventBus.getDefault().post(StringHolder(reportType))
                goBack()
            } else {
                showToastText(v.errorInfo)
            }
        }
    }

    /**
     * 更新备注框状态
     *
     * @param position position
     * @param isCheck  isCheck
     */
    private fun checkInput(position: Int, isCheck: Boolean) {
        // Scans the whole list rather than trusting isCheck, so submit stays enabled while any
        // other reason remains checked.
        var isAllUnChecked = true
        if (groupReportTipsAdapter.data != null) {
            for (item in groupReportTipsAdapter.data) {
                if (item.isChecked) {
                    isAllUnChecked = false
                }
            }
        }
        var isClickOther = false
        // The last position counts as "other". Unchecking it hides the remark box and clears its
        // text, so a stale remark is not submitted.
        if (groupReportTipsAdapter.data != null && position == groupReportTipsAdapter.data.size - 1) {
            //点击的是其他
            isClickOther = true
        }
        if (isClickOther) {
            if (isCheck) {
                binding?.inputRemarkLayout?.visibility = View.VISIBLE
            } else {
                binding?.inputRemarkLayout?.visibility = View.GONE
                binding?.reportEdit?.setText("")
            }
        }
        binding?.submitButton?.isEnabled = !isAllUnChecked
    }

    /**
     * Clicks are told apart by view id; both branches log an analytics event before acting.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.ll_close_report) {
            EventTracker.logAnalyticsEvent(InputFieldHelper.getActivityFromView(v), "close_report_forum")

            goBack()
        } else if (v?.id == R.id.btn_submit) {
            EventTracker.logAnalyticsEvent(InputFieldHelper.getActivityFromView(v), "confirm_report_forum")
            doSubmitReport()
        }
    }

    /**
     * 执行提交
     */
    private fun doSubmitReport() {
        val params = HashMap<String, String>()
        params["reportedUserId"] = reportedUserId
        params["reportedId"] = reportedId
        params["reportType"] = reportType
        // Builds a comma-terminated code string: checked codes 3 and 7 give "3,7," and j becomes
        // 2.
        var codes = ""
        var j = 0
        val listAll = groupReportTipsAdapter.data
        if (listAll != null) {
            for (item in listAll) {
                if (item.isChecked) {
                    codes += item.code + ","
                    j++
                }
            }
        }
        val remarkStr = binding?.reportEdit?.text.toString().trim()
        val isShowRemark = binding?.inputRemarkLayout?.visibility == View.VISIBLE
        // The remark is required only when the remark box is visible and "other" is the sole
        // checked reason. For example, "other" plus one more reason may be submitted with an empty
        // remark.
        if (isShowRemark && j == 1 && StringUtils.isEmpty(remarkStr)) {
            //如果是其它，必填
            showToast(R.string.s27_91)
            return
        }

        params["codes"] = codes
        params["remark"] = remarkStr
        // The loading dialog stays up until the reportRes observer dismisses it.
        showLoadingDialog()
        groupReportVm.submitReport(params)
    }
}
