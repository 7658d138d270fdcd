/*
 * Shows the chosen funds source and an image layout for its pictures, and lets the user pick a
 * different source. onCreateView registers an image-pick lifecycle observer and inflates the
 * binding. onViewCreated reads the selected item and both lists from the arguments, builds the
 * image layout in initData, then bind fills it either from the local item or from a FundsVM
 * request. A choice made in the selection dialog goes to dispachSelectListView, which rebuilds the
 * layout. setViewEdit only matters if called before onViewCreated, because bind reads it just once
 * there.
 */
package com.brilaria.eight.moudle.funds

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.common.lib.pick.ImageOnlyLifeObs
import app.binding.FundsFragSouceDeclBinding
import com.rynat.xtrend.R
import com.brilaria.eight.base.BaseFragment
import com.brilaria.eight.moudle.funds.entity.FundsData.FundsSouceObj
import com.brilaria.eight.moudle.funds.entity.FundsData.PicList
import com.brilaria.eight.moudle.funds.view.FundsSouceDeclImgLayout
import com.brilaria.eight.moudle.funds.vm.FundsVM
import app.util.DebugLog

class FundsSouceDeclFrag : BaseFragment(), View.OnClickListener {
    var binding: FundsFragSouceDeclBinding? = null
    /**
     * Given to each newly built image layout and called with an empty Message once bind has set
     * the picture list.
     */
    var uploadSucCallback: Handler.Callback? = null
    /**
     * Passed to every image layout as its pick callback, so it must exist before initData runs.
     */
    var mImgOnlyLifeObs: ImageOnlyLifeObs? = null
    private lateinit var viewModel: FundsVM
    var fundsDialog: FundsSourceSelectDialog? = null


    var fundsView: FundsSouceDeclImgLayout? = null
    val TAG_F: String = FundsSouceDeclFrag::class.java.simpleName
    var mListTab: MutableList<String>? = java.util.ArrayList()
    /**
     * selectList is marked as already selected in the dialog; dataList supplies the dialog's
     * options after getSelectDataEmpty.
     */
    var selectList: MutableList<FundsSouceObj> = ArrayList()
    var dataList: MutableList<FundsSouceObj> = ArrayList()

    //当前选择的对象
    var selectData: FundsSouceObj? = null

    var isHasFundsView = false

    //仅仅预览模式
    var setEnableView = false

    //使用保存的的数据显示
    var setEnableEdit = false

    /**
     * 刷新图片显示取决于选择的资金来源
     */
    private fun initData() {
        // With no selection the previous layout stays in place.
        val selected = selectData ?: return
        // Clearing the container keeps a single image layout in it, so results are forwarded only
        // to the current one.
        binding?.llPfvParent?.removeAllViews()
        fundsView = FundsSouceDeclImgLayout(activity).apply {
            setPrickRightCallback(mImgOnlyLifeObs)
        }
        fundsView?.setLimitCount(5, selected)
        binding?.llPfvParent?.addView(fundsView)
        binding?.tvFundsSource?.text = selected.content
        // View-only mode disables the selector row so the dialog cannot open, and puts the layout
        // into view-only mode.
        if (setEnableView) {
            binding?.llFundsSelect?.isEnabled = (false)
            fundsView?.setViewOnly(setEnableView)
        }

        if (uploadSucCallback != null) {
            fundsView?.addUploadSucCallback(uploadSucCallback!!)
        }
    }


    private fun initView() {
        binding?.llFundsSelect?.setOnClickListener(this)
    }

    fun setViewEdit(boo: Boolean) {
        setEnableEdit = boo
    }

    fun setViewOnly(boo: Boolean) {
        setEnableView = boo
    }

    fun addUploadSucCallback(callback: Handler.Callback) {
        this.uploadSucCallback = callback
        // If the layout already exists it is registered now; otherwise initData registers it when
        // the layout is built.
        fundsView?.addUploadSucCallback(uploadSucCallback!!)
    }

    fun bind() {
        viewModel = ViewModelProvider(this)[com.brilaria.eight.moudle.funds.vm.FundsVM::class.java]
        // A successful response with data uses the server list; null data or a failure falls back
        // to getSelectListForDetail(selectData). In every case the callback fires afterwards.
        viewModel.fundsSourceDetail.observe(viewLifecycleOwner) {
            DebugLog.debug(FundsSouceAct.TAG, "requestFundsSourceInfo--=$it")
            if (it.isSuccess) {
                val data = it.getData()
                if (data != null) {
                    fundsView?.setFundsList(data)
                } else {
                    fundsView?.setFundsList(getSelectListForDetail(selectData))
                }
            } else {
                fundsView?.setFundsList(getSelectListForDetail(selectData))
            }
            uploadSucCallback?.handleMessage(Message.obtain())
        }
        // Edit mode shows the saved item directly and makes no request.
        if (setEnableEdit) {
            fundsView?.setFundsList(getSelectListForDetail(selectData))
            uploadSucCallback?.handleMessage(Message.obtain())
        } else {
            viewModel.requestFundsSourceDetail(selectData?.id.toString())
        }
    }

    /**
     * 选择单项之后刷新图片布局
     */
    fun dispachSelectListView(fundsObj: FundsSouceObj?) {
        selectData = fundsObj
        initData()

    }

    /**
     * Both getters throw if nothing has been selected yet.
     */
    fun getSouceTypeContent():String {
        return selectData!!.content
    }

    fun getSouceTypeValue()= selectData!!.value

    /**
     * 获取图片数据
     */
    fun getUrlData(): List<PicList>? {
        return fundsView?.getUrlData()
    }

    /**
     * 把结果转发给所有图片布局
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each child is cast to FundsSouceDeclImgLayout, which holds because initData adds only
        // that type.
        if (binding?.llPfvParent != null && (binding?.llPfvParent!!.childCount > 0)) {
            for (i in 0 until (binding?.llPfvParent!!.childCount)) {
                val childView = binding?.llPfvParent?.getChildAt(i)
                childView?.let {
                    val vg = childView as FundsSouceDeclImgLayout
                    vg.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_funds_select -> {
                // A new dialog is created on every click, and the chosen item rebuilds the image
                // layout.
                fundsDialog = FundsSourceSelectDialog()
                fundsDialog!!.setListData(getSelectDataEmpty(dataList))
                fundsDialog!!.setSelectBoxListener { _, b ->
                    dispachSelectListView(b)
                }
                fundsDialog!!.markSelectedItems(selectList)
                val ft = activity?.supportFragmentManager?.beginTransaction()
                ft?.let { fundsDialog!!.show(it, "founds") }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Removing the old observer stops a recreated view from leaving two observers on the
        // fragment lifecycle.
        mImgOnlyLifeObs?.let { lifecycle.removeObserver(it) }
        mImgOnlyLifeObs = ImageOnlyLifeObs(activity?.activityResultRegistry)
        lifecycle.addObserver(mImgOnlyLifeObs!!)
        binding = FundsFragSouceDeclBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every use of the binding is null-safe, so calls made after the view is destroyed do
        // nothing.
        binding = null
    }

    override fun onFragmentVisible(isVisible: Boolean) {
        super.onFragmentVisible(isVisible)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundleDara = arguments
        // All three argument keys are required; missing arguments or wrong types throw.
        selectData = arguments!!["selectData"] as FundsSouceObj
        selectList = arguments!!["selectList"] as MutableList<FundsSouceObj>
        dataList = arguments!!["dataList"] as MutableList<FundsSouceObj>
        DebugLog.debug(TAG, "获取到的选中列表数据")
        // The order matters: initData needs selectData and the observer, and bind needs the layout
        // that initData built.
        initView()
        initData()
        bind()
    }

}
