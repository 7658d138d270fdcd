/*
 * Binds the frag_cashin_choosemoney layout to typed fields: bind looks up 33 child views by ID
 * beneath a RelativeLayout root, testing each for null before the next, and builds the binding
 * only when all are present; otherwise it throws with the resource name of the first missing ID.
 * The inflate overloads inflate that layout, optionally add it to a parent, and route its root
 * through bind, so both entry points share the same checks. Every field is final and set once by
 * the private constructor, and getRoot returns the root given to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppButton;
import com.common.lib.language.AppEditText;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.trade.activity.GridViewForScrollView;
import com.brilaria.eight.view.ListViewForScrollView;
import com.brilaria.eight.view.RollViewPager;

public final class FragCashinChooseMoneyBinding implements ViewBinding {

    /**
     * Holds the view that bind received, cast to RelativeLayout; unlike the 33 child fields it is
     * private and reachable only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Typed as TextView, so the view carrying btn_complete_profile may be a Button or any other
     * TextView subclass; callers get only the TextView API without a cast.
     */
    @NonNull
    public final TextView completeProfileButton;

    /**
     * AppButton is imported from com.common.lib.language, so the lookup for btn_submit succeeds
     * only when the view under that ID is an AppButton or a subclass of it.
     */
    @NonNull
    public final AppButton submitButton;

    /**
     * The CheckBox type gives callers isChecked and setOnCheckedChangeListener directly; another
     * kind of view under cb_agreement fails the lookup in bind.
     */
    @NonNull
    public final CheckBox agreementCheckBox;

    /**
     * contentLayout is a child found by ID, not the root; it is required like every other field,
     * so removing contentlayout from the XML makes every bind call throw.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * The ID ed_number is bound as a TextView; an EditText there still qualifies because EditText
     * extends TextView, but callers see only the TextView API unless they cast.
     */
    @NonNull
    public final TextView numberText;

    /**
     * The only AppEditText field in the class; the view under edit_depositmoney must be exactly
     * that class or a subclass of it.
     */
    @NonNull
    public final AppEditText depositMoneyEdit;

    @NonNull
    public final GridViewForScrollView gridView;

    @NonNull
    public final ImageView cashinTypeExpandIcon;

    /**
     * These three LinearLayout fields are looked up consecutively in bind as the 9th, 10th and
     * 11th IDs, so a missing line_money_input is reported only after line_cashin_currency was
     * found.
     */
    @NonNull
    public final LinearLayout cashinCurrencyLine;

    @NonNull
    public final LinearLayout moneyInputLine;

    @NonNull
    public final LinearLayout queOptionsExpandLine;

    @NonNull
    public final ListViewForScrollView listView;

    @NonNull
    public final LinearLayout creditLayout;

    @NonNull
    public final LinearLayout dotsLayout;

    @NonNull
    public final LinearLayout profileLayout;

    /**
     * rollViewPager is the 16th lookup; if it is absent, the 15 views found before it are
     * discarded and the error names rollViewPager.
     */
    @NonNull
    public final RollViewPager rollViewPager;

    @NonNull
    public final TextView cashinCurrencyLeftText;

    @NonNull
    public final TextView cashinCurrencyRightText;

    @NonNull
    public final TextView cashinTypeExpandText;

    @NonNull
    public final TextView currencyRateInfoText;

    @NonNull
    public final TextView inputSymbolText;

    @NonNull
    public final TextView agreementText;

    /**
     * tv_agreement2 is a separate ID from tv_agreement and both are required, so a layout carrying
     * only one of them fails at bind.
     */
    @NonNull
    public final TextView agreementText2;

    @NonNull
    public final TextView contactUsText;

    @NonNull
    public final TextView creditText;

    @NonNull
    public final TextView creditValueText;

    @NonNull
    public final TextView depositTipsText;

    @NonNull
    public final TextView haveText;

    /**
     * Typed AppTextView while the neighbouring haveText is a plain TextView, so the view under
     * tv_have_value must be an AppTextView or subclass; a plain TextView there fails at its lookup
     * with ClassCastException instead of the missing-view message.
     */
    @NonNull
    public final AppTextView haveValueText;

    @NonNull
    public final TextView profileText;

    @NonNull
    public final TextView rechargeDescText;

    @NonNull
    public final TextView totalMoneyText;

    /**
     * A RelativeLayout like the root but a different view, found by the ID viewMore as the 33rd
     * and last lookup.
     */
    @NonNull
    public final RelativeLayout viewMoreLayout;

    /**
     * Private, so every instance comes from bind, which reaches this only after all 33 lookups
     * returned non-null. Arguments follow the field order, and since many share the TextView type,
     * swapping two of them would still compile while binding each field to the wrong view.
     */
    private FragCashinChooseMoneyBinding(
        @NonNull RelativeLayout rootLayout,
        @NonNull TextView completeProfileButton,
        @NonNull AppButton submitButton,
        @NonNull CheckBox agreementCheckBox,
        @NonNull LinearLayout contentLayout,
        @NonNull TextView numberText,
        @NonNull AppEditText depositMoneyEdit,
        @NonNull GridViewForScrollView gridView,
        @NonNull ImageView cashinTypeExpandIcon,
        @NonNull LinearLayout cashinCurrencyLine,
        @NonNull LinearLayout moneyInputLine,
        @NonNull LinearLayout queOptionsExpandLine,
        @NonNull ListViewForScrollView listView,
        @NonNull LinearLayout creditLayout,
        @NonNull LinearLayout dotsLayout,
        @NonNull LinearLayout profileLayout,
        @NonNull RollViewPager rollViewPager,
        @NonNull TextView cashinCurrencyLeftText,
        @NonNull TextView cashinCurrencyRightText,
        @NonNull TextView cashinTypeExpandText,
        @NonNull TextView currencyRateInfoText,
        @NonNull TextView inputSymbolText,
        @NonNull TextView agreementText,
        @NonNull TextView agreementText2,
        @NonNull TextView contactUsText,
        @NonNull TextView creditText,
        @NonNull TextView creditValueText,
        @NonNull TextView depositTipsText,
        @NonNull TextView haveText,
        @NonNull AppTextView haveValueText,
        @NonNull TextView profileText,
        @NonNull TextView rechargeDescText,
        @NonNull TextView totalMoneyText,
        @NonNull RelativeLayout viewMoreLayout) {
        this.rootLayout = rootLayout;
        this.completeProfileButton = completeProfileButton;
        this.submitButton = submitButton;
        this.agreementCheckBox = agreementCheckBox;
        this.contentLayout = contentLayout;
        this.numberText = numberText;
        this.depositMoneyEdit = depositMoneyEdit;
        this.gridView = gridView;
        this.cashinTypeExpandIcon = cashinTypeExpandIcon;
        this.cashinCurrencyLine = cashinCurrencyLine;
        this.moneyInputLine = moneyInputLine;
        this.queOptionsExpandLine = queOptionsExpandLine;
        this.listView = listView;
        this.creditLayout = creditLayout;
        this.dotsLayout = dotsLayout;
        this.profileLayout = profileLayout;
        this.rollViewPager = rollViewPager;
        this.cashinCurrencyLeftText = cashinCurrencyLeftText;
        this.cashinCurrencyRightText = cashinCurrencyRightText;
        this.cashinTypeExpandText = cashinTypeExpandText;
        this.currencyRateInfoText = currencyRateInfoText;
        this.inputSymbolText = inputSymbolText;
        this.agreementText = agreementText;
        this.agreementText2 = agreementText2;
        this.contactUsText = contactUsText;
        this.creditText = creditText;
        this.creditValueText = creditValueText;
        this.depositTipsText = depositTipsText;
        this.haveText = haveText;
        this.haveValueText = haveValueText;
        this.profileText = profileText;
        this.rechargeDescText = rechargeDescText;
        this.totalMoneyText = totalMoneyText;
        this.viewMoreLayout = viewMoreLayout;
    }

    @NonNull
    public static FragCashinChooseMoneyBinding bind(@NonNull View view) {
        // i starts as R.id.btn_complete_profile, the first ID checked, and is reassigned just
        // before each later lookup, so after any null it still holds the ID that was not found.
        int i = R.id.btn_complete_profile;
        // ViewBindings.findChildViewById searches beneath the root for the ID and returns null
        // when no view carries it; each null ends the nesting and drops to the error path at the
        // bottom.
        TextView completeProfileButton = ViewBindings.findChildViewById(view, R.id.btn_complete_profile);
        if (completeProfileButton != null) {
            i = R.id.btn_submit;
            // The generic result is cast to the declared type at assignment, so a view of the
            // wrong class under btn_submit throws ClassCastException here rather than reaching the
            // missing-view message.
            AppButton submitButton = ViewBindings.findChildViewById(view, R.id.btn_submit);
            if (submitButton != null) {
                i = R.id.cb_agreement;
                CheckBox agreementCheckBox = ViewBindings.findChildViewById(view, R.id.cb_agreement);
                if (agreementCheckBox != null) {
                    i = R.id.contentlayout;
                    LinearLayout contentLayout = ViewBindings.findChildViewById(view, R.id.contentlayout);
                    if (contentLayout != null) {
                        i = R.id.ed_number;
                        TextView numberText = ViewBindings.findChildViewById(view, R.id.ed_number);
                        if (numberText != null) {
                            i = R.id.edit_depositmoney;
                            AppEditText depositMoneyEdit = ViewBindings.findChildViewById(view, R.id.edit_depositmoney);
                            if (depositMoneyEdit != null) {
                                // 7th lookup; the class check described above applies to
                                // GridViewForScrollView, ListViewForScrollView and RollViewPager
                                // alike, each an app view type imported from outside this package.
                                i = R.id.gridView;
                                GridViewForScrollView gridView = ViewBindings.findChildViewById(view, R.id.gridView);
                                if (gridView != null) {
                                    i = R.id.img_cashin_type_expand;
                                    ImageView cashinTypeExpandIcon = ViewBindings.findChildViewById(view, R.id.img_cashin_type_expand);
                                    if (cashinTypeExpandIcon != null) {
                                        i = R.id.line_cashin_currency;
                                        LinearLayout cashinCurrencyLine = ViewBindings.findChildViewById(view, R.id.line_cashin_currency);
                                        if (cashinCurrencyLine != null) {
                                            i = R.id.line_money_input;
                                            LinearLayout moneyInputLine = ViewBindings.findChildViewById(view, R.id.line_money_input);
                                            if (moneyInputLine != null) {
                                                i = R.id.line_que_options_expand;
                                                LinearLayout queOptionsExpandLine = ViewBindings.findChildViewById(view, R.id.line_que_options_expand);
                                                if (queOptionsExpandLine != null) {
                                                    i = R.id.listView;
                                                    ListViewForScrollView listView = ViewBindings.findChildViewById(view, R.id.listView);
                                                    if (listView != null) {
                                                        i = R.id.ll_credit;
                                                        LinearLayout creditLayout = ViewBindings.findChildViewById(view, R.id.ll_credit);
                                                        if (creditLayout != null) {
                                                            i = R.id.ll_dots;
                                                            LinearLayout dotsLayout = ViewBindings.findChildViewById(view, R.id.ll_dots);
                                                            if (dotsLayout != null) {
                                                                i = R.id.ll_profile;
                                                                LinearLayout profileLayout = ViewBindings.findChildViewById(view, R.id.ll_profile);
                                                                if (profileLayout != null) {
                                                                    i = R.id.rollViewPager;
                                                                    RollViewPager rollViewPager = ViewBindings.findChildViewById(view, R.id.rollViewPager);
                                                                    if (rollViewPager != null) {
                                                                        // text_cashin_currencyleft and
                                                                        // text_cashin_currencyright are checked 17th and
                                                                        // 18th; a layout with only the left one fails here
                                                                        // and the message names the right one.
                                                                        i = R.id.text_cashin_currencyleft;
                                                                        TextView cashinCurrencyLeftText = ViewBindings.findChildViewById(view, R.id.text_cashin_currencyleft);
                                                                        if (cashinCurrencyLeftText != null) {
                                                                            i = R.id.text_cashin_currencyright;
                                                                            TextView cashinCurrencyRightText = ViewBindings.findChildViewById(view, R.id.text_cashin_currencyright);
                                                                            if (cashinCurrencyRightText != null) {
                                                                                i = R.id.text_cashin_type_expand;
                                                                                TextView cashinTypeExpandText = ViewBindings.findChildViewById(view, R.id.text_cashin_type_expand);
                                                                                if (cashinTypeExpandText != null) {
                                                                                    i = R.id.text_currency_rateinfo;
                                                                                    TextView currencyRateInfoText = ViewBindings.findChildViewById(view, R.id.text_currency_rateinfo);
                                                                                    if (currencyRateInfoText != null) {
                                                                                        i = R.id.text_input_symbol;
                                                                                        TextView inputSymbolText = ViewBindings.findChildViewById(view, R.id.text_input_symbol);
                                                                                        if (inputSymbolText != null) {
                                                                                            // IDs are checked in a fixed order from here through
                                                                                            // tv_totalMoney; when several are absent only the
                                                                                            // first in this order is named, for example
                                                                                            // tv_agreement before tv_contact_us.
                                                                                            i = R.id.tv_agreement;
                                                                                            TextView agreementText = ViewBindings.findChildViewById(view, R.id.tv_agreement);
                                                                                            if (agreementText != null) {
                                                                                                i = R.id.tv_agreement2;
                                                                                                TextView agreementText2 = ViewBindings.findChildViewById(view, R.id.tv_agreement2);
                                                                                                if (agreementText2 != null) {
                                                                                                    i = R.id.tv_contact_us;
                                                                                                    TextView contactUsText = ViewBindings.findChildViewById(view, R.id.tv_contact_us);
                                                                                                    if (contactUsText != null) {
                                                                                                        i = R.id.tv_credit;
                                                                                                        TextView creditText = ViewBindings.findChildViewById(view, R.id.tv_credit);
                                                                                                        if (creditText != null) {
                                                                                                            // Reached only when tv_credit was found; if
                                                                                                            // tv_credit is absent, tv_credit_value is never
                                                                                                            // looked up, so fixing one missing ID in the XML can
                                                                                                            // reveal the next on the following run.
                                                                                                            i = R.id.tv_credit_value;
                                                                                                            TextView creditValueText = ViewBindings.findChildViewById(view, R.id.tv_credit_value);
                                                                                                            if (creditValueText != null) {
                                                                                                                i = R.id.tv_deposit_tips;
                                                                                                                TextView depositTipsText = ViewBindings.findChildViewById(view, R.id.tv_deposit_tips);
                                                                                                                if (depositTipsText != null) {
                                                                                                                    i = R.id.tv_have;
                                                                                                                    TextView haveText = ViewBindings.findChildViewById(view, R.id.tv_have);
                                                                                                                    if (haveText != null) {
                                                                                                                        i = R.id.tv_have_value;
                                                                                                                        AppTextView haveValueText = ViewBindings.findChildViewById(view, R.id.tv_have_value);
                                                                                                                        if (haveValueText != null) {
                                                                                                                            i = R.id.tv_profile;
                                                                                                                            TextView profileText = ViewBindings.findChildViewById(view, R.id.tv_profile);
                                                                                                                            if (profileText != null) {
                                                                                                                                i = R.id.tv_recharge_desc;
                                                                                                                                TextView rechargeDescText = ViewBindings.findChildViewById(view, R.id.tv_recharge_desc);
                                                                                                                                if (rechargeDescText != null) {
                                                                                                                                    i = R.id.tv_totalMoney;
                                                                                                                                    TextView totalMoneyText = ViewBindings.findChildViewById(view, R.id.tv_totalMoney);
                                                                                                                                    if (totalMoneyText != null) {
                                                                                                                                        // Reaching viewMore means 32 views were already
                                                                                                                                        // found; this is the last chance for the chain to
                                                                                                                                        // fall through to the error path.
                                                                                                                                        i = R.id.viewMore;
                                                                                                                                        RelativeLayout viewMoreLayout = ViewBindings.findChildViewById(view, R.id.viewMore);
                                                                                                                                        if (viewMoreLayout != null) {
                                                                                                                                            // The root is cast only after every child is found,
                                                                                                                                            // so a root that is not a RelativeLayout but holds
                                                                                                                                            // all 33 children throws ClassCastException here; a
                                                                                                                                            // missing child is always reported before a wrong
                                                                                                                                            // root type.
                                                                                                                                            return new FragCashinChooseMoneyBinding((RelativeLayout) view,
                                                                                                                                                completeProfileButton, submitButton, agreementCheckBox,
                                                                                                                                                contentLayout, numberText, depositMoneyEdit, gridView,
                                                                                                                                                cashinTypeExpandIcon, cashinCurrencyLine, moneyInputLine,
                                                                                                                                                queOptionsExpandLine, listView, creditLayout, dotsLayout,
                                                                                                                                                profileLayout, rollViewPager, cashinCurrencyLeftText,
                                                                                                                                                cashinCurrencyRightText, cashinTypeExpandText, currencyRateInfoText,
                                                                                                                                                inputSymbolText, agreementText, agreementText2, contactUsText,
                                                                                                                                                creditText, creditValueText, depositTipsText, haveText,
                                                                                                                                                haveValueText, profileText, rechargeDescText, totalMoneyText,
                                                                                                                                                viewMoreLayout);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Worked case: if tv_credit, the 25th ID, is absent, i equals R.id.tv_credit, the 24 views
        // already found are dropped, and getResourceName gives the full package:type/entry name
        // that the message ends with.
        String missingId = view.getResources().getResourceName(i);
        // The failure is a NullPointerException, so code that wants to recover from a missing view
        // must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragCashinChooseMoneyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, LayoutInflater builds no LayoutParams for the root, so its layout
        // attributes from the XML are dropped; use the three-argument overload with a parent to
        // keep them.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragCashinChooseMoneyBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply the root's
        // LayoutParams while the decision to attach stays with attachToParent.
        View root = layoutInflater.inflate(R.layout.frag_cashin_choosemoney, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it. The root
        // is added before bind runs, so if bind throws, the parent keeps the unbound view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind cast and stored, narrowing the View return
        // type of ViewBinding so callers need no cast.
        return rootLayout;
    }
}
