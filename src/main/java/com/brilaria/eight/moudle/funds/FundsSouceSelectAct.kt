/*
 * Lets the user add, edit, view or delete one funds-source declaration and hands the outcome back
 * to the calling screen. startResult packs the mode, the chosen entry and two lists into the
 * intent. onCreate inflates the layout, and initView reads those extras, sets button visibility by
 * mode and places the declaration fragment under a fixed tag. The submit button is enabled only
 * while that fragment reports at least one URL, and the upload callback checks this again. Submit
 * and confirmed delete both go through saveFunds, which sets SET_ACTIVITY_RESULT_CODE and
 * finishes.
 */
package com.brilaria.eight.moudle.funds

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.lifecycle.ViewModelProviders
import app.binding.FundsSourceSelectBinding
import com.rynat.xtrend.R
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.moudle.funds.entity.FundsData
import com.brilaria.eight.moudle.funds.vm.FundsVM
import com.brilaria.eight.tools.DialogUtils
import com.brilaria.eight.tools.ScreenUtils

class FundsSouceSelectAct: BaseActivity(), View.OnClickListener {

    companion object {
        const val UPDATE_ADD = 0 // 新增资金来源声明
        const val UPDATE_EDIT = 1 // 编辑资金来源声明
        const val UPDATE_VIEW = 2 // 查看资金来源声明
        const val UPDATE_VIEW_EDIT = 3 // 查看资金来源数据并编辑

        /**
         * Sent by saveFunds on both the submit and the delete path, in place of RESULT_OK.
         */
        const val SET_ACTIVITY_RESULT_CODE = 1002

        /**
         * Tag used both to add the fragment and to look it up again in saveFunds and
         * showBtnSubmitStat.
         */
        const val FRAG_LEFT = "FundsSouceDeclImgLayout"

        val TAG: String = FundsSouceSelectAct::class.java.simpleName

        /**
         * The lists are copied into ArrayList because putExtra needs a Serializable type; initView
         * reads the same four keys back.
         */
        fun startResult(
            context: Activity,
            updata:Int,
            data: FundsData.FundsSouceObj,
            selectList: List<FundsData.FundsSouceObj>,
            dataList: List<FundsData.FundsSouceObj>,
            requestCode: Int
        ) {
            val intent = Intent()
            intent.setClass(context, FundsSouceSelectAct::class.java)
            intent.putExtra("isUpdate", updata)
            intent.putExtra("selectData", data)
            intent.putExtra("selectList", ArrayList(selectList))
            intent.putExtra("dataList", ArrayList(dataList))
            context.startActivityForResult(intent, requestCode)
        }

    }

    private lateinit var viewModel: FundsVM

    /**
     * Holds one of the UPDATE_* modes; a missing extra falls back to 0, the add mode.
     */
    var isUpdate: Int = 0

    var selectData: FundsData.FundsSouceObj? = null

    /**
     * Stays null unless saveFunds fills it, and is sent back under "deleteData" even when null.
     */
    var deleteData: FundsData.FundsSouceObj? = null

    /**
     * Created once with the activity; initView may switch it to view-only or view-edit before it
     * gets its arguments and is attached.
     */
    var fundsSouceDeclFrag: FundsSouceDeclFrag = FundsSouceDeclFrag()

    var binding: FundsSourceSelectBinding? = null

    var selectList: ArrayList<FundsData.FundsSouceObj> = ArrayList()
    var dataList: ArrayList<FundsData.FundsSouceObj> = ArrayList()

    private fun initView() {
        isUpdate = intent.getIntExtra("isUpdate", 0)
        // Only the two editing modes replace the title set in onCreate.
        if (UPDATE_VIEW_EDIT == isUpdate || UPDATE_EDIT == isUpdate){
           setTitle(getString(R.string.s32_277))
        }
        selectData = intent.getSerializableExtra("selectData") as FundsData.FundsSouceObj?
        selectList = intent.getSerializableExtra("selectList") as ArrayList<FundsData.FundsSouceObj>
        dataList = intent.getSerializableExtra("dataList") as ArrayList<FundsData.FundsSouceObj>

        // Add mode and any unknown value fall to the last branch, which hides delete but leaves
        // submit visible.
        if (UPDATE_VIEW == isUpdate){
             binding?.btnDelete?.visibility= View.GONE
             binding?.btnSubmit?.visibility= View.GONE
            fundsSouceDeclFrag.setViewOnly(true)
        }else if (UPDATE_EDIT == isUpdate){
             binding?.btnDelete?.visibility= View.VISIBLE
        }else if (UPDATE_VIEW_EDIT == isUpdate){
            binding?.btnDelete?.visibility= View.VISIBLE
            fundsSouceDeclFrag.setViewEdit(true)
        }else {
             binding?.btnDelete?.visibility = View.GONE
        }
        
        // With no selectData the fragment is never attached, so a later submit makes saveFunds
        // return early without setting a result.
        selectData?.let { selData->
            val bundle = Bundle().apply {
                putSerializable("selectData", selData)
                putSerializable("selectList", selectList)
                putSerializable("dataList", dataList)
            }
            fundsSouceDeclFrag.arguments = bundle
            
            // Registered before the transaction so uploads finished inside the fragment run
            // showBtnSubmitStat again.
            fundsSouceDeclFrag.addUploadSucCallback(uploadSucCallback)
            
            supportFragmentManager.beginTransaction().replace(
                R.id.fl_funds_content, fundsSouceDeclFrag, FRAG_LEFT).addToBackStack(null).commit()
            
            showBtnSubmitStat()
        }

        binding?.btnSubmit?.setOnClickListener(this)
        binding?.btnDelete?.setOnClickListener(this)
        
    }

    /**
     * Returning false tells the Handler the message was not consumed, so its own handleMessage
     * still runs.
     */
    val uploadSucCallback = Handler.Callback { message: Message ->
        handleUploadSuccess(this, message)
    }

    private fun handleUploadSuccess(act: FundsSouceSelectAct, message: Message): Boolean {
        act.showBtnSubmitStat()
        return false
    }

    fun bind() {
        viewModel = ViewModelProviders.of(this).get(FundsVM::class.java)
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        
        // Forwards every result to all attached fragments, so the declaration fragment receives
        // results of activities it started.
        val fs = supportFragmentManager.fragments
        fs?.let {
            for (f in it) {
                f.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
    
    override fun onClick(v: View?) {
        val clickId = v?.id
        if (clickId == R.id.btn_submit) {
            saveFunds(UPDATE_ADD)
        } else if (clickId == R.id.btn_delete) {
          val  act = this
            // saveFunds runs for delete only when the dialog invokes this callback.
            DialogUtils.createLoginConfirmDialog(
                this,
                getString(R.string.s32_300),
                getString(R.string.s32_292),
                getString(R.string.s32_278),
                true,
                null,
                Handler.Callback { message: Message ->
                    handleDeleteConfirm(act, message)
                })
        }
    }

    private fun handleDeleteConfirm(act: FundsSouceSelectAct, message: Message): Boolean {
        // The delete path reuses UPDATE_EDIT as the value written into updateMode.
        act.saveFunds(UPDATE_EDIT)
        return false
    }

    private fun saveFunds(isState: Int) {
        val intent = Intent()
        if (isState == UPDATE_ADD) {
          // Without the attached fragment, submit stops here: no result is set and the activity
          // stays open.
          val  fragment = supportFragmentManager.findFragmentByTag(FRAG_LEFT) as FundsSouceDeclFrag? ?: return
            selectData?.items = fragment.getUrlData()!!
            // Example: two uploaded URLs and a source type changed from one value to another give
            // selectData with the new type and updateMode 0, plus a deleteData copy with the old
            // type and index -1. With zero URLs no selectData extra is sent.
            if (selectData?.items?.size!! > 0) {
                  if (selectData?.sourceType != fragment.getSouceTypeValue()){
                      // deleteData is a separate copy of selectData, so index -1 stays on it and
                      // the fields set below do not reach it.
                      deleteData = selectData?.let { ScreenUtils.deepCopyList(listOf(it))[0] }
                      deleteData?.index = -1
                  }
                selectData?.sourceType = fragment.getSouceTypeValue()
                selectData?.sourceContent = fragment.getSouceTypeContent()
                selectData?.updateMode = isState
                intent.putExtra("selectData", selectData)
            }
        } else {
            selectData?.updateMode = isState
            // Here deleteData is the same object as selectData, so the returned entry carries
            // updateMode UPDATE_EDIT and its original index.
            deleteData = selectData
        }
        // Put on both paths, so in add mode with an unchanged source type the caller receives a
        // null deleteData.
        intent.putExtra("deleteData", deleteData)
        setResult(SET_ACTIVITY_RESULT_CODE, intent)
        finish()
    }

    fun showBtnSubmitStat() {
      val  fragment = supportFragmentManager.findFragmentByTag(FRAG_LEFT) as FundsSouceDeclFrag?
        val urlList = fragment?.getUrlData()
        if (urlList != null){
            // Enabled only for a non-empty URL list; a missing fragment or a null list disables
            // it.
            binding?.btnSubmit?.isEnabled = urlList.size > 0
        }else{
            binding?.btnSubmit?.isEnabled = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView, which sets button visibility and listeners
        // through it.
        binding = FundsSourceSelectBinding.inflate(layoutInflater)
        setContentViewWithBar(binding?.root)
        setTitle(getString(R.string.s32_241))
        initView()
        bind()

    }
}
