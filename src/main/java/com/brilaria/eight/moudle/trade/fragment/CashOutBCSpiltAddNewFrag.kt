/*
 * Shows a form for entering a new bank card, seeded from a CashOutBCSpiltObj that is passed in as
 * a serialized argument. getInstance puts that object into the arguments, onCreateView reads it
 * back and inflates the view binding, and onViewCreated then calls initView to prefill inputs. A
 * caller later invokes addNewCard, which returns an empty map with isAllInputCorrect false, or a
 * filled map with it true.
 */
package com.brilaria.eight.moudle.trade.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragCashoutbcSpiltAddnewBinding
import com.rynat.xtrend.R
import com.brilaria.eight.base.BaseFragment
import com.brilaria.eight.entity.trade.CashOutBCSpiltObj
import com.brilaria.eight.tools.StringUtils

/**
 * Cashout BC 新增银行卡
 */
class CashOutBCSpiltAddNewFrag : BaseFragment() {

    /**
     * Set in onCreateView from the arguments; as a lateinit, reading it before then throws.
     */
    lateinit var cashOutBCSpiltObj: CashOutBCSpiltObj

    /**
     * Holds the result of the last addNewCard call and starts false, so it means nothing until
     * addNewCard has run.
     */
    var isAllInputCorrect = false

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?. so calls
     * outside that span touch no view.
     */
    var binding: FragCashoutbcSpiltAddnewBinding? = null

    // Validates every input in order; stops at the first empty one and shows its error
    fun addNewCard(): HashMap<String, String> {

        // This same empty map is returned on any failed check, so an empty result also signals
        // invalid input.
        var hashMap = HashMap<String, String>()

        // Only the first empty input gets an error: with bank name and account both empty, just
        // the bank name error shows.
        if (StringUtils.isEmpty(binding?.cardinputBeneficiaryName?.inputText)) {
            binding?.cardinputBeneficiaryName?.showErrorRes(R.string.s11_30)
            isAllInputCorrect = false
            return hashMap
        }
        if (StringUtils.isEmpty(binding?.cardinputBeneficiaryAddress?.inputText)) {
            binding?.cardinputBeneficiaryAddress?.showErrorRes(R.string.s11_31)
            isAllInputCorrect = false
            return hashMap
        }
        if (StringUtils.isEmpty(binding?.cardinputBankName?.inputText)) {
            binding?.cardinputBankName?.showErrorRes(R.string.s11_32)
            isAllInputCorrect = false
            return hashMap
        }
        if (StringUtils.isEmpty(binding?.cardinputBankAddress?.inputText)) {
            binding?.cardinputBankAddress?.showErrorRes(R.string.s11_33)
            isAllInputCorrect = false
            return hashMap
        }
        if (StringUtils.isEmpty(binding?.cardinputBankAccount?.inputText)) {
            binding?.cardinputBankAccount?.showErrorRes(R.string.s11_34)
            isAllInputCorrect = false
            return hashMap
        }
        if (StringUtils.isEmpty(binding?.cardinputSwiftCode?.inputText)) {
            binding?.cardinputSwiftCode?.showErrorRes(R.string.s11_35)
            isAllInputCorrect = false
            return hashMap
        }

        // Reached only when all six checks passed, just before the map is filled.
        isAllInputCorrect = true

        hashMap.put("bankName", binding?.cardinputBankName?.inputText ?: "")
        hashMap.put("bankCard", binding?.cardinputBankAccount?.inputText ?: "")
        hashMap.put("bankBranch", binding?.cardinputSwiftCode?.inputText ?: "")
        hashMap.put("province", binding?.cardinputBeneficiaryAddress?.inputText ?: "")
        hashMap.put("city", binding?.cardinputBankAddress?.inputText ?: "")
        hashMap.put("realName", binding?.cardinputBeneficiaryName?.inputText ?: "")

        return hashMap
    }

    /**
     * Runs from onViewCreated, after binding and cashOutBCSpiltObj are both set; the beneficiary
     * name input is the one not given setFocusOnClick.
     */
    fun initView() {
        binding?.cardinputBeneficiaryAddress?.setFocusOnClick()
        binding?.cardinputBankName?.setFocusOnClick()
        binding?.cardinputBankAddress?.setFocusOnClick()
        binding?.cardinputBankAccount?.setFocusOnClick()
        binding?.cardinputSwiftCode?.setFocusOnClick()
        // Prefill known beneficiary data
        if (StringUtils.isBlank(cashOutBCSpiltObj.beneficiaryName).not()) {
            binding?.cardinputBeneficiaryName?.setEditInput(cashOutBCSpiltObj.beneficiaryName)
            binding?.cardinputBeneficiaryName?.disableInput()
        }
        if (StringUtils.isBlank(cashOutBCSpiltObj.beneficiaryAddress).not()) {
            binding?.cardinputBeneficiaryAddress?.setEditInput(cashOutBCSpiltObj.beneficiaryAddress)
            binding?.cardinputBeneficiaryAddress?.requestFocus()
            binding?.cardinputBeneficiaryAddress?.setSelected(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If this argument is absent the cast to the non-null type throws, so the fragment has to
        // be built through getInstance.
        cashOutBCSpiltObj = arguments?.get("cashOutBCSpiltObj") as CashOutBCSpiltObj
        // attachToRoot is false so the fragment manager, not the inflater, adds the root to the
        // container.
        binding = FragCashoutbcSpiltAddnewBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view be freed; later binding?. calls then skip
        // the view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    companion object {
        /**
         * The object travels in the arguments Bundle, so a fragment recreated by the system gets
         * the same data back.
         */
        fun getInstance(cashOutBCSpiltObj: CashOutBCSpiltObj) =
            CashOutBCSpiltAddNewFrag().apply {
                arguments = Bundle().apply {
                    putSerializable("cashOutBCSpiltObj", cashOutBCSpiltObj)
                }
            }
    }
}
