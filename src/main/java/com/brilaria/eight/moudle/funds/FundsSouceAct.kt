/*
 * Shows a user's declared sources of funds, lets them add, edit, view or remove entries, and
 * submits the changes with an encrypted password. On create the view model fetches the source
 * info, and its observer fills the header fields, rebuilds dataList through
 * getSelectListForRequest, refreshes the adapter and sets the submit state. Entries are edited in
 * FundsSouceSelectAct, launched with SELECT_REQUEST_CODE. Its result comes back through
 * onActivityResult and is merged into dataList by updateSelectList. Submitting sends added and
 * deleted entries as JSON, and every back path asks for confirmation unless isFundsSufficient
 * holds.
 */
package com.brilaria.eight.moudle.funds

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.binding.FundsSourceBinding
import app.util.DebugLog
import com.rynat.xtrend.R
import com.google.gson.Gson
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.entity.trude.UserInfo
import com.brilaria.eight.moudle.funds.adapter.FundsSourceAdapter
import com.brilaria.eight.moudle.funds.entity.FundsData
import com.brilaria.eight.moudle.funds.entity.FundsData.FundsSouceObj
import com.brilaria.eight.moudle.funds.vm.FundsVM
import com.brilaria.eight.net.http.HttpResponse
import com.brilaria.eight.tools.CryptoUtils
import com.brilaria.eight.tools.DialogUtils
import com.brilaria.eight.tools.EventTracker

class FundsSouceAct : BaseActivity(), View.OnClickListener {

    /**
     * Null until onCreate inflates it; every view access goes through safe calls, so calls made
     * before then do nothing.
     */
    var binding: FundsSourceBinding? = null
    var fundsAdapter: FundsSourceAdapter? = null
    var fundsDialog: FundsSourceSelectDialog? = null

    private lateinit var viewModel: FundsVM
    var userInfo: UserInfo? = null

    /**
     * The last successful server response, or null before it arrives; the select-list helpers and
     * isFundsSufficient all read it.
     */
    var source: FundsData.FundsSourceInfo? = null
    /**
     * Parsed from source.amount, and 0.0 until the response arrives or when the amount is empty.
     */
    var rechargeAmount: Double = 0.0

    /**
     * The working list that the adapter displays. It is reassigned, not only mutated, after
     * sorting and after each fetch, so code must not keep an older reference to it.
     */
    var dataList = mutableListOf<FundsSouceObj>()

    /**
     * Rebuilt from source with getListDataSelect just before each selection page or dialog opens,
     * so it reflects the latest response.
     */
    var selectList = mutableListOf<FundsSouceObj>()

    companion object {

        const val SELECT_TYPE_EDIT = 1

        // onActivityResult acts on this request code only when the result code is also 1002.
        const val SELECT_REQUEST_CODE = 1001


        val TAG: String = FundsSouceAct::class.java.getSimpleName()

        // Can be called from any activity; confirming the dialog opens the deposit entry page
        // through ShowDialogCallback.
        fun showDialogHasFunds(context: Activity) {
            val tipMessage = context.resources
            DialogUtils.showMsgConfirmDialog(
                context,
                tipMessage.getString(R.string.s10_143),
                tipMessage.getString(R.string.s10_144),
                tipMessage.getString(R.string.s10_145),
                tipMessage.getString(R.string.s10_146),
                ShowDialogCallback(context)
            ).show()
        }

        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, FundsSouceAct::class.java)
            context.startActivity(intent)
        }

    }

    /**
     * Holds the activity so the callback can navigate from it, and returns false after starting
     * the deposit entry page.
     */
    private class ShowDialogCallback(private val context: Activity) : ConfirmCallback {
        override fun callback(data: DialogMessageDefine?): Boolean {
            FundsDepositEntryAct.jumpTo(context)
            return false
        }
    }


    private fun showMessage(msg: String) {
        DialogUtils.showSimpleConfirmDialog(this, msg, null)
    }


    /**
     * The loading dialog shown here is dismissed by the fundsSourceUpdate observer on both success
     * and failure. Added and deleted entries are computed separately from dataList and source,
     * then sent together with type "1" and an empty second argument.
     */
    private fun submitFundsDeclaration(enPassword: String) {

        EventTracker.logAnalyticsEvent(this, "submit_source_of_funds_declaration")
        showLoadingDialog()

        // 上传的数据
        val gson = Gson()
        // 新增的
        val addList = getSubmitFundsList(dataList)
        val submitJson = gson.toJson(addList)

        // 删除的
        val deleteList = getDeleteFundsList(dataList, source)
        val deleteJson = gson.toJson(deleteList)

        // type为1 上传
        viewModel.requestFundsSourceUpdate(1.toString(), "", submitJson, deleteJson, enPassword)

        DebugLog.debug(TAG, "----------------------提交上传数据：")
    }


    /**
     * The submit button starts disabled and the declaration checkbox hidden; updateSubmitState
     * later reveals the checkbox once dataList is non-empty, and ticking it enables the button
     * directly.
     */
    private fun initView() {

        binding?.btnSubmit?.setOnClickListener(this)
        binding?.btnSubmit?.isEnabled = false
        binding?.fundsInfoCheckBox?.visibility = View.GONE
        binding?.fundsInfoCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            binding?.btnSubmit?.isEnabled = isChecked
        }

        binding?.addText?.setOnClickListener(this@FundsSouceAct)

        // 先隐藏一下
        binding?.otherAddressInput?.visibility = View.GONE
        binding?.otherAddressDivider?.visibility = View.GONE



        fundsAdapter = FundsSourceAdapter()
        // Each adapter action opens FundsSouceSelectAct with a mode number: 1 for view, 2 for
        // delete and 3 for update, while openSelectPage uses 0. viewEdit does not open the page
        // and instead removes the entry locally after confirmation.
        fundsAdapter?.setListener(object : FundsSourceAdapter.ItemActionListener {

            override fun delete(data: FundsSouceObj) {
                // 获取已选择列表
                selectList = getListDataSelect(source)
                FundsSouceSelectAct.startResult(
                    this@FundsSouceAct,
                    2,
                    data,
                    dataList,
                    selectList,
                    SELECT_REQUEST_CODE
                )
            }

            override fun update(data: FundsSouceObj) {

                // 获取工具弹框已选择列表
                selectList = getListDataSelect(source)

                FundsSouceSelectAct.startResult(
                    this@FundsSouceAct,
                    3,
                    data,
                    dataList,
                    selectList,
                    SELECT_REQUEST_CODE
                )
            }

            override fun view(data: FundsSouceObj) {
                // 获取工具弹框已选择列表
                selectList = getListDataSelect(source)

                FundsSouceSelectAct.startResult(
                    this@FundsSouceAct,
                    1,
                    data,
                    dataList,
                    selectList,
                    SELECT_REQUEST_CODE
                )
            }

            override fun viewEdit(i: Int, data: FundsSouceObj) {
                val title = this@FundsSouceAct.getString(R.string.s32_300)
                val content = this@FundsSouceAct.getString(R.string.s32_292)
                val rb = this@FundsSouceAct.getString(R.string.s32_278)

                DialogUtils.showConfirmDialog(this@FundsSouceAct, title, content, rb, true, null) {

                    // The index i comes from the adapter, which is reset with dataList itself, so
                    // positions in the two lists match.
                    dataList.removeAt(i)

                    binding?.tipNotSourceText?.let {
                        fundsAdapter?.reset(dataList, it)
                    }
                    updateSubmitState(dataList)
                    false
                }

            }

        })

        binding?.fundsContentList?.adapter = fundsAdapter

    }

    /**
     * The listener is run by ListenerCallback with a null view, so the lambdas passed here must
     * not read their argument.
     */
    private fun showExitDialog(listener: View.OnClickListener) {

        val title = this@FundsSouceAct.getString(R.string.s32_297)
        val content = this@FundsSouceAct.getString(R.string.s32_298)
        val lb = this@FundsSouceAct.getString(R.string.s32_139)
        val rb = this@FundsSouceAct.getString(R.string.s32_162)
        DialogUtils.showMsgConfirmDialog(
            this@FundsSouceAct,
            title,
            content,
            lb,
            rb,
            ListenerCallback(listener)
        ).show()
    }

    private class ListenerCallback(private val listener: View.OnClickListener?) :
        ConfirmCallback {
        override fun callback(data: DialogMessageDefine?): Boolean {

            listener?.onClick(null)

            return false
        }
    }


    /**
     * Needs source and its otherAddress to be non-null, which means the info response must have
     * loaded; otherwise the !! throws.
     */
    fun isSourceInputMatched(): Boolean {
        return source?.otherAddress?.equals(binding?.otherAddressInput?.text.toString())!!
    }


    /**
     * Returns true when getCompareRequestSelect holds for dataList and source, or when the
     * recharge amount is at least 8000. For example, an amount of 7999.5 with no comparison match
     * returns false, and back navigation then shows the exit dialog. Before the response arrives,
     * rechargeAmount is 0.0.
     */
    fun isFundsSufficient(): Boolean {
        if (getCompareRequestSelect(dataList, source)) {
            return true
        } else if (rechargeAmount >= 8000) {
            return true
        }
        return false
    }

    // 更新已选择的数据
    fun updateSelectList(item: FundsSouceObj?) {

        // status为0，删除之前的，在添加 ； status为1，删除之前的

        if (item == null) return

        // For status 0 an entry with the same sourceId is replaced, or the item is appended if
        // none matches, and the list is then re-sorted by createTime. Each loop returns right
        // after calling remove, so the iterator is never advanced after the list changes. Items
        // with any other status are ignored.
        if (item.status == 0) {
            for (sourceItem in dataList) {
                if (sourceItem.sourceId == item.sourceId) {
                    // 找到相同的，将服务器最新的填入进去
                    dataList.remove(sourceItem)
                    dataList.add(item)
                    // sortedBy builds a new, stable-sorted list, so dataList now points to a
                    // different object than the one the loop was iterating.
                    dataList = dataList.sortedBy { it.createTime }.toMutableList()

                    binding?.tipNotSourceText?.let {
                        fundsAdapter?.reset(dataList, it)
                    }
                    updateSubmitState(dataList)
                    return
                }
            }
            // 未找到相同的，直接添加到list里
            item.status = 0
            dataList.add(item)
            dataList = dataList.sortedBy { it.createTime }.toMutableList()

            binding?.tipNotSourceText?.let {
                fundsAdapter?.reset(dataList, it)
            }
            updateSubmitState(dataList)

        } else if (item.status == 1) {
            // 本地有 就删除
            for (sourceItem in dataList) {
                // Deletion matches on id, whereas replacement matches on sourceId.
                if (sourceItem.id == item.id) {
                    dataList.remove(sourceItem)
                    binding?.tipNotSourceText?.let {
                        fundsAdapter?.reset(dataList, it)
                    }
                    updateSubmitState(dataList)
                    return
                }
            }
        }


    }

    // 更新提交按钮状态
    fun updateSubmitState(selectList: MutableList<FundsSouceObj>) {
        // The parameter shadows the selectList field; every caller passes dataList.
        val selectSize = selectList.size
        // Any non-empty list shows the declaration checkbox and enables the submit button only
        // when the checkbox is ticked. An empty list disables the button and hides the checkbox.
        if (selectSize > 0) {
            binding?.btnSubmit?.isEnabled = binding?.fundsInfoCheckBox?.isChecked == true
            binding?.fundsInfoCheckBox?.visibility = View.VISIBLE
        } else {
            binding?.btnSubmit?.isEnabled = false
            binding?.fundsInfoCheckBox?.visibility = View.GONE

        }
    }

    // 键盘
    protected fun showKeyboard(isShow: Boolean, view: EditText) {
        //弹出软键盘
        val inputManager: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Showing first makes the field focusable in touch mode and requests focus, because
        // showSoftInput acts on the view that has focus. Hiding uses the field's window token with
        // HIDE_NOT_ALWAYS.
        if (isShow) {
            view.setFocusable(true)
            view.setFocusableInTouchMode(true)
            view.requestFocus()
            inputManager.showSoftInput(view, 0)
        } else {
            inputManager.hideSoftInputFromWindow(
                view.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is passed to every attached fragment before this activity handles its own
        // request code.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }

        if (requestCode == SELECT_REQUEST_CODE && resultCode == 1002) {

            // A null Intent makes both extras null, and updateSelectList then returns at once.
            val selectData = data?.getSerializableExtra("selectData") as FundsSouceObj?
            DebugLog.debug(TAG, "获取到的数据：${selectData?.toString()}")

            val deleteData = data?.getSerializableExtra("deleteData") as FundsSouceObj?
            DebugLog.debug(TAG, "获取到的数据 - 删除 ：${deleteData?.toString()}")
            // 更新
            updateSelectList(deleteData)

            // 再添加
            updateSelectList(selectData)
        }
    }

    /**
     * Leaving directly is allowed only when isFundsSufficient holds; otherwise the user must
     * confirm in the exit dialog.
     */
    override fun onBackPressed() {
        if (isFundsSufficient()) {
            super.onBackPressed()
        } else {
            showExitDialog {
                super.onBackPressed()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            // The password typed into the input dialog is encrypted before submitting. If
            // encryption or the cast throws, the exception is only printed and nothing is
            // submitted.
            R.id.btn_submit -> {
                val tipMessage = resources
                DialogUtils.showInputDialog(
                    this@FundsSouceAct,
                    tipMessage.getString(R.string.s32_309),
                    "",
                    tipMessage.getString(R.string.s11_51)
                ) { message ->
                    try {
                        val password: String = CryptoUtils.encrypt(message.obj as String)
                        submitFundsDeclaration(password)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    false
                }
            }

            R.id.tv_funds_add -> {

                // 获取工具弹框已选择列表
                selectList = getListDataSelect(source)
                // A new dialog is created on each click. It receives the current selectList and
                // marks entries already in dataList, and a pick from it goes to openSelectPage.
                fundsDialog = FundsSourceSelectDialog()
                fundsDialog?.setListData(selectList)
                fundsDialog?.setSelectBoxListener(object : FundsSourceSelectDialog.SelectionListener {
                    override fun onSelected(position: Int?, item: FundsSouceObj?) {
                        // 打开选择页面
                        openSelectPage(item)
                    }
                })

                fundsDialog?.markSelectedItems(dataList)
                fundsDialog?.show(supportFragmentManager.beginTransaction(), "founds")
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FundsSourceBinding.inflate(layoutInflater)
        setContentViewWithBar(binding?.getRoot())
        setTitle(this.getString(R.string.s32_229))
        initView()
        initViewModel()

        EventTracker.logAnalyticsEvent(this, "page_source_of_funds_declaration\n")
    }

    /**
     * The back key is handled here before onBackPressed would run, and returning true stops the
     * system from handling it again. While the activity is finishing or destroyed, the key goes to
     * the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (this.isDestroyed || this.isFinishing) {
                return super.onKeyDown(keyCode, event)
            }

            if (isFundsSufficient()) {
                super.onBackPressed()
            } else {

                showExitDialog {
                    super.onBackClick()
                }

            }

            return true

        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Applies the same check to the base class's back hook: it leaves directly when
     * isFundsSufficient holds, and otherwise confirms first.
     */
    override fun onBackClick() {
        if (isFundsSufficient()) {
            super.onBackPressed()
        } else {
            showExitDialog {
                super.onBackClick()
            }
        }
    }


    fun initViewModel() {
        // Both observers are registered before requestFundsSourceInfo, so its response is
        // delivered to them.
        viewModel = ViewModelProviders.of(this).get(FundsVM::class.java)
        viewModel.fundsSourceInfo.observe(this, object : Observer<HttpResponse<FundsData.FundsSourceInfo>> {
            override fun onChanged(t: HttpResponse<FundsData.FundsSourceInfo>) {
                DebugLog.debug(TAG, "requestFundsSourceInfo--=$t")
                // Responses that fail are ignored here, which leaves the page with its initial
                // empty state.
                if (t.isSuccess()) {
                    val data = t.data
                    source = data
                    rechargeAmount = if (data.amount.isEmpty()) {
                        0.0
                    } else {
                        data.amount.toDouble()
                    }
                    binding?.rechargeAmountText?.text = data.amount
                    binding?.nameText?.text = data.name
                    // Type 1 or 2 means the address choice is already set, so both radios are
                    // locked. For type 2 the other-address field is also locked once it holds
                    // text. Any other type leaves both radios selectable.
                    when (data.type) {
                        1 -> {
                            binding?.adsRadioOne?.isChecked = true

                            binding?.adsRadioOne?.isEnabled = false
                            binding?.adsRadioTwo?.isEnabled = false
                        }

                        2 -> {
                            binding?.adsRadioTwo?.isChecked = true
                            binding?.otherAddressInput?.setText(data.otherAddress)

                            // 已有其他地址时不可编辑
                            if (!data.otherAddress.isNullOrEmpty()) {
                                binding?.otherAddressInput?.isEnabled = false
                            }

                            binding?.adsRadioOne?.isEnabled = false
                            binding?.adsRadioTwo?.isEnabled = false
                        }
                        else -> {
                            binding?.adsRadioOne?.isEnabled = true
                            binding?.adsRadioTwo?.isEnabled = true
                        }
                    }


                    // The server data is merged with the current local list by
                    // getSelectListForRequest, and the result replaces dataList.
                    dataList = getSelectListForRequest(dataList, data)

                    binding?.tipNotSourceText?.let {
                        fundsAdapter?.reset(dataList, it)
                    }
                    updateSubmitState(dataList)

                    // 资金来源失败显示
                    if (data.status == 4) {
                        binding?.fundErrorMsg?.visibility = View.VISIBLE
                    } else {
                        binding?.fundErrorMsg?.visibility = View.GONE
                    }

                }
            }
        })

        // On failure the server's error text is shown as a toast, and the page stays open so the
        // user can retry.
        viewModel.fundsSourceUpdate.observe(this, Observer { t ->
            if (t.isSuccess) {
                DebugLog.debug(TAG, "提交成功")
                if (isLoadingShowing) {
                    dismissLoading()
                }

                DialogUtils.showConfirmDialog(this@FundsSouceAct, resources.getString(R.string.s32_307), null, resources.getString(R.string.s32_104), false, null) {
                    // 确认后关闭页面
                    finish()
                    false
                }
            } else {
                if (isLoadingShowing) {
                    dismissLoading()
                }
                showToastText(t.errorInfo)
            }
        })

        viewModel.requestFundsSourceInfo()
    }

    // 打开选择页面
    fun openSelectPage(item: FundsSouceObj?) {


        // 获取工具弹框已选择列表
        item?.let {
            selectList = getListDataSelect(source)

            FundsSouceSelectAct.startResult(
                this,
                0,
                it,
                dataList,
                selectList,
                SELECT_REQUEST_CODE
            )
        }
    }
}
