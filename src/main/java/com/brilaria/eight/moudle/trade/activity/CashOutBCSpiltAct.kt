/*
 * Completes a split cash-out through CashOutViewModel. onCreate reads the split object and earlier
 * params from the intent, picks the starting tab and observes two LiveData results. On the
 * existing tab, submit merges the adapter's request into requestParams. On the new-card tab,
 * submit first calls insertBankCard, and onCardInserted then adds wireCardId. Both paths then go
 * through askPasswordAndSubmit and sendCashOut to insertCredit, whose answer onCashOutResult
 * handles.
 */
package com.brilaria.eight.moudle.trade.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.binding.ActCashoutBcSpiltBinding
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.entity.trade.CashOutBCSpiltAddCardResObj
import com.brilaria.eight.entity.trade.CashOutBCSpiltObj
import com.brilaria.eight.entity.trade.CashOutBankResObj
import com.brilaria.eight.moudle.trade.fragment.CashOutBCSpiltAddNewFrag
import com.brilaria.eight.moudle.trade.fragment.CashOutBCSpiltExistFrag
import com.brilaria.eight.moudle.trade.vm.CashOutViewModel
import com.brilaria.eight.net.http.HttpResponse
import com.brilaria.eight.service.ApiErrorHandler
import com.brilaria.eight.tools.CryptoUtils
import com.brilaria.eight.tools.DialogUtils
import com.brilaria.eight.tools.trade.TradeUtils
import com.rynat.xtrend.R

/**
 * Split cash-out to a bank card: when the server asks to split the amount, the rest goes to a
 * wire card or wallet the user has (tab "exist") or to a new bank card (tab "add new", inserted
 * first, its card id then used). The request params of the bank card page come along and are sent
 * with the chosen method, plus the trade password when the account needs one.
 */
class CashOutBCSpiltAct : BaseActivity() {

    private lateinit var binding: ActCashoutBcSpiltBinding
    private lateinit var viewModel: CashOutViewModel
    private lateinit var spiltObj: CashOutBCSpiltObj
    /**
     * One map for the whole screen. Intent entries, the chosen method and the password pile up
     * here, and nothing removes them, so keys from an earlier attempt stay for the next one.
     */
    private val requestParams = HashMap<String, String>()
    /**
     * Both fragments are built once in onCreate and reused on every tab switch.
     */
    private var existFrag: CashOutBCSpiltExistFrag? = null
    private var addNewFrag: CashOutBCSpiltAddNewFrag? = null
    /**
     * Tells submit() which fragment to read; only selectTab sets it.
     */
    private var addNewSelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActCashoutBcSpiltBinding.inflate(layoutInflater)
        setContentView(binding.root)

        spiltObj = intent.getSerializableExtra(KEY_OBJ) as CashOutBCSpiltObj
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra(KEY_PARAMS) as? HashMap<String, String>)?.let { requestParams.putAll(it) }

        binding.recyclerCurrency.visibility = View.GONE
        existFrag = CashOutBCSpiltExistFrag.getInstance(spiltObj)
        addNewFrag = CashOutBCSpiltAddNewFrag.getInstance(spiltObj)
        binding.itemCashoutBcExist.setOnClickListener { selectTab(false) }
        binding.itemCashoutBcAddNew.setOnClickListener { selectTab(true) }
        binding.btnSubmit.setOnClickListener { submit() }
        // Without any card or wallet on file only the new-card tab makes sense.
        val hasExisting = !spiltObj.banks.isNullOrEmpty() || !spiltObj.wallets.isNullOrEmpty()
        binding.itemCashoutBcExist.visibility = if (hasExisting) View.VISIBLE else View.GONE
        selectTab(!hasExisting)

        viewModel = ViewModelProviders.of(this).get(CashOutViewModel::class.java)
        viewModel.getBankCardInsertResult().observe(this) { onCardInserted(it) }
        viewModel.getCreditInsertResult().observe(this) { onCashOutResult(it) }
    }

    private fun selectTab(addNew: Boolean) {
        addNewSelected = addNew
        binding.itemCashoutBcExist.isSelected = !addNew
        binding.itemCashoutBcAddNew.isSelected = addNew
        // The highlights change even when the fragment is null, but then no transaction runs.
        val fragment: Fragment = (if (addNew) addNewFrag else existFrag) ?: return
        // commitAllowingStateLoss lets the swap go through even after the state is saved, at the
        // cost of that state on restore.
        supportFragmentManager.beginTransaction().replace(binding.fragContainer.id, fragment).commitAllowingStateLoss()
    }

    private fun submit() {
        if (addNewSelected) {
            // A null card from addNewCard() or failed input checks stop submit without sending
            // anything.
            val card = addNewFrag?.addNewCard() ?: return
            if (addNewFrag?.isAllInputCorrect != true) {
                return
            }
            showLoadingDialog()
            viewModel.insertBankCard(card)
        } else {
            // A missing fragment, adapter or request, or an empty request, means nothing was
            // chosen, so nothing is sent.
            val request = existFrag?.cashOutBCSpiltExistAdapter?.request ?: return
            if (request.isEmpty()) {
                return
            }
            requestParams.putAll(request)
            askPasswordAndSubmit()
        }
    }

    private fun onCardInserted(response: HttpResponse<CashOutBCSpiltAddCardResObj>?) {
        dismissLoading()
        if (response == null) {
            return
        }
        if (response.isSuccess() && response.getData() != null) {
            // The new card's id is sent as the wire card of the cash-out.
            requestParams["wireCardId"] = response.getData()!!.cardId
            askPasswordAndSubmit()
        } else if (!ApiErrorHandler.showWarningIfNeeded(this, response.getErrorCode(), response.getErrorInfo())) {
            showToastText(response.getErrorInfo())
        }
    }

    private fun askPasswordAndSubmit() {
        // When a trade password is required, the cash-out waits for the dialog, and the typed text
        // is encrypted into "password".
        if (TradeUtils.isTokenRequired(this)) {
            DialogUtils.showDefaultTradePwdInputDialog(this) { msg ->
                requestParams["password"] = CryptoUtils.encrypt(msg.obj as String)
                sendCashOut()
                false
            }
        } else {
            sendCashOut()
        }
    }

    private fun sendCashOut() {
        showLoadingDialog(getString(R.string.s19_54))
        viewModel.insertCredit(requestParams)
    }

    private fun onCashOutResult(response: HttpResponse<CashOutBankResObj>?) {
        dismissLoading()
        if (response == null) {
            return
        }
        // Success shows the server message in a dialog, and confirming it closes the screen.
        // Failure tries an error dialog, then a warning, then a toast, and stops at the first one
        // that shows.
        if (response.isSuccess()) {
            DialogUtils.showTitleContentDialog(this, getString(R.string.s11_79),
                response.getData()?.message, getString(R.string.s11_82)) {
                finish()
                false
            }
        } else if (!ApiErrorHandler.showErrorDialog(this, response.getErrorCode())
            && !ApiErrorHandler.showWarningIfNeeded(this, response.getErrorCode(), response.getErrorInfo())) {
            showToastText(response.getErrorInfo())
        }
    }

    companion object {
        const val KEY_OBJ = "cashOutBCSpiltObj"
        const val KEY_PARAMS = "requestParams"

        /**
         * The params map travels as a Serializable extra and is copied into requestParams in
         * onCreate.
         */
        fun start(activity: BaseActivity, obj: CashOutBCSpiltObj, params: HashMap<String, String>) {
            val intent = Intent(activity, CashOutBCSpiltAct::class.java)
            intent.putExtra(KEY_OBJ, obj)
            intent.putExtra(KEY_PARAMS, params)
            activity.startActivity(intent)
        }
    }
}
