/*
 * Binds the item_home_rank_child layout, which holds three rank slots, a later-entry row,
 * empty-state views and two question texts, to an object with thirty-six final child references.
 * Each inflate overload inflates the layout and passes the root to bind. bind checks every child
 * ID in one nested chain, in a fixed order, and builds the object only when all are present;
 * otherwise it throws, naming the first missing ID. Because every field is set once and never
 * reassigned, holders of an instance may read any field without null checks. The same bind method
 * also serves already-inflated roots such as recycled rows.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.CircleImageView;

public final class HomeRankChildBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot. bind casts the root to LinearLayout only after
     * all thirty-six child lookups succeed, so a layout with a different outermost class fails
     * late, with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four head images are CircleImageView, not platform ImageView. Because findChildViewById
     * infers its type from the assignment in bind, a view of an incompatible class under one of
     * these IDs throws ClassCastException in bind rather than being reported as missing.
     */
    @NonNull
    public final CircleImageView imgHomerankFirstHead;

    @NonNull
    public final CircleImageView imgHomerankSecondHead;

    @NonNull
    public final CircleImageView imgHomerankThirdHead;

    /**
     * Bound from R.id.imgPerson_laterfouth. That ID keeps its mixed-case spelling, while the
     * constructor parameter uses img_person_laterfouth. Searching for the underscore form
     * therefore will not find where this view is bound.
     */
    @NonNull
    public final CircleImageView imgPersonLaterfouth;

    /**
     * The three line_homerank containers are declared as plain LinearLayout. Only LinearLayout
     * behaviour is reachable through them without a cast, whatever subclass the layout actually
     * uses.
     */
    @NonNull
    public final LinearLayout lineHomerankFirst;

    @NonNull
    public final LinearLayout lineHomerankSecond;

    @NonNull
    public final LinearLayout lineHomerankThird;

    /**
     * llEmptyRank, llRankList and llShowRank are all required. bind throws if any one is missing,
     * whichever of them is visible at the time, because the lookup ignores visibility.
     */
    @NonNull
    public final LinearLayout llEmptyRank;

    @NonNull
    public final LinearLayout llRankList;

    @NonNull
    public final LinearLayout llShowRank;

    /**
     * Each of the three slots has six views, always looked up in this order: empty, name, rate,
     * rate label, voucher, voucher label. The empty and name views are declared as TextView and
     * the other four as AppTextView. Code that walks the slots in parallel has to respect that
     * split.
     */
    @NonNull
    public final TextView tvHomerankFirstEmpty;

    @NonNull
    public final TextView tvHomerankFirstName;

    /**
     * The rate value and its label are separate views. Setting the number does not touch the label
     * view, and each is checked on its own in bind.
     */
    @NonNull
    public final AppTextView tvHomerankFirstRate;

    @NonNull
    public final AppTextView tvHomerankFirstRateLabel;

    @NonNull
    public final AppTextView tvHomerankFirstVoucher;

    @NonNull
    public final AppTextView tvHomerankFirstVoucherLabel;

    /**
     * The second slot's six fields mirror the first slot's exactly in type and order. A change to
     * one slot's views in the layout that is not repeated here makes bind throw for that slot
     * only.
     */
    @NonNull
    public final TextView tvHomerankSecondEmpty;

    @NonNull
    public final TextView tvHomerankSecondName;

    @NonNull
    public final AppTextView tvHomerankSecondRate;

    @NonNull
    public final AppTextView tvHomerankSecondRateLabel;

    @NonNull
    public final AppTextView tvHomerankSecondVoucher;

    @NonNull
    public final AppTextView tvHomerankSecondVoucherLabel;

    /**
     * The third slot's fields follow the same six-field pattern, and they are the last slot group
     * that bind checks before the laterfouth views.
     */
    @NonNull
    public final TextView tvHomerankThirdEmpty;

    @NonNull
    public final TextView tvHomerankThirdName;

    @NonNull
    public final AppTextView tvHomerankThirdRate;

    @NonNull
    public final AppTextView tvHomerankThirdRateLabel;

    @NonNull
    public final AppTextView tvHomerankThirdVoucher;

    @NonNull
    public final AppTextView tvHomerankThirdVoucherLabel;

    /**
     * Of the four laterfouth views, only the mark is an AppTextView; icon, nickname and profit are
     * plain TextView. Together with imgPersonLaterfouth they are looked up after all three slots.
     */
    @NonNull
    public final TextView tvIconLaterfouth;

    @NonNull
    public final AppTextView tvMarkLaterfouth;

    @NonNull
    public final TextView tvNicknameLaterfouth;

    @NonNull
    public final TextView tvProfitLaterfouth;

    /**
     * These two empty-state texts are separate from the per-slot empty views and from llEmptyRank.
     * Each is checked on its own, so removing any one of them breaks bind.
     */
    @NonNull
    public final TextView tvRankEmptyData;

    @NonNull
    public final TextView tvRankheadEmpty;

    /**
     * Question texts exist only for the second and third positions; the class has no field for a
     * first-position question. The lookups for these two are the last two in bind's chain.
     */
    @NonNull
    public final TextView tvSecondQuestion;

    @NonNull
    public final TextView tvThirdQuestion;

    /**
     * Private, so bind is the only way to get an instance. Its thirty-six positional parameters
     * include long runs of the same type, for example six AppTextViews per slot. A swapped
     * argument in bind's constructor call would compile and silently attach the wrong view to a
     * field. The parameter order must match the order in which bind passes the found views.
     */
    private HomeRankChildBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView img_homerank_first_head,
            @NonNull CircleImageView img_homerank_second_head,
            @NonNull CircleImageView img_homerank_third_head,
            @NonNull CircleImageView img_person_laterfouth,
            @NonNull LinearLayout line_homerank_first,
            @NonNull LinearLayout line_homerank_second,
            @NonNull LinearLayout line_homerank_third,
            @NonNull LinearLayout ll_empty_rank,
            @NonNull LinearLayout ll_rank_list,
            @NonNull LinearLayout ll_show_rank,
            @NonNull TextView tv_homerank_first_empty,
            @NonNull TextView tv_homerank_first_name,
            @NonNull AppTextView tv_homerank_first_rate,
            @NonNull AppTextView tv_homerank_first_rate_label,
            @NonNull AppTextView tv_homerank_first_voucher,
            @NonNull AppTextView tv_homerank_first_voucher_label,
            @NonNull TextView tv_homerank_second_empty,
            @NonNull TextView tv_homerank_second_name,
            @NonNull AppTextView tv_homerank_second_rate,
            @NonNull AppTextView tv_homerank_second_rate_label,
            @NonNull AppTextView tv_homerank_second_voucher,
            @NonNull AppTextView tv_homerank_second_voucher_label,
            @NonNull TextView tv_homerank_third_empty,
            @NonNull TextView tv_homerank_third_name,
            @NonNull AppTextView tv_homerank_third_rate,
            @NonNull AppTextView tv_homerank_third_rate_label,
            @NonNull AppTextView tv_homerank_third_voucher,
            @NonNull AppTextView tv_homerank_third_voucher_label,
            @NonNull TextView tv_icon_laterfouth,
            @NonNull AppTextView tv_mark_laterfouth,
            @NonNull TextView tv_nickname_laterfouth,
            @NonNull TextView tv_profit_laterfouth,
            @NonNull TextView tv_rank_empty_data,
            @NonNull TextView tv_rankhead_empty,
            @NonNull TextView tv_second_question,
            @NonNull TextView tv_third_question) {
        // Plain assignments with no checks. Non-null is guaranteed only because bind refuses to
        // call this constructor until every lookup has succeeded.
        this.rootView = rootView;
        this.imgHomerankFirstHead = img_homerank_first_head;
        this.imgHomerankSecondHead = img_homerank_second_head;
        this.imgHomerankThirdHead = img_homerank_third_head;
        this.imgPersonLaterfouth = img_person_laterfouth;
        this.lineHomerankFirst = line_homerank_first;
        this.lineHomerankSecond = line_homerank_second;
        this.lineHomerankThird = line_homerank_third;
        this.llEmptyRank = ll_empty_rank;
        this.llRankList = ll_rank_list;
        this.llShowRank = ll_show_rank;
        this.tvHomerankFirstEmpty = tv_homerank_first_empty;
        this.tvHomerankFirstName = tv_homerank_first_name;
        this.tvHomerankFirstRate = tv_homerank_first_rate;
        this.tvHomerankFirstRateLabel = tv_homerank_first_rate_label;
        this.tvHomerankFirstVoucher = tv_homerank_first_voucher;
        this.tvHomerankFirstVoucherLabel = tv_homerank_first_voucher_label;
        this.tvHomerankSecondEmpty = tv_homerank_second_empty;
        this.tvHomerankSecondName = tv_homerank_second_name;
        this.tvHomerankSecondRate = tv_homerank_second_rate;
        this.tvHomerankSecondRateLabel = tv_homerank_second_rate_label;
        this.tvHomerankSecondVoucher = tv_homerank_second_voucher;
        this.tvHomerankSecondVoucherLabel = tv_homerank_second_voucher_label;
        this.tvHomerankThirdEmpty = tv_homerank_third_empty;
        this.tvHomerankThirdName = tv_homerank_third_name;
        this.tvHomerankThirdRate = tv_homerank_third_rate;
        this.tvHomerankThirdRateLabel = tv_homerank_third_rate_label;
        this.tvHomerankThirdVoucher = tv_homerank_third_voucher;
        this.tvHomerankThirdVoucherLabel = tv_homerank_third_voucher_label;
        this.tvIconLaterfouth = tv_icon_laterfouth;
        this.tvMarkLaterfouth = tv_mark_laterfouth;
        this.tvNicknameLaterfouth = tv_nickname_laterfouth;
        this.tvProfitLaterfouth = tv_profit_laterfouth;
        this.tvRankEmptyData = tv_rank_empty_data;
        this.tvRankheadEmpty = tv_rankhead_empty;
        this.tvSecondQuestion = tv_second_question;
        this.tvThirdQuestion = tv_third_question;
    }

    /**
     * The covariant LinearLayout return lets callers use LinearLayout methods on the root without
     * casting. It returns the same view that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Resolves all thirty-six children through thirty-six nested if blocks, each entered only when
     * the previous lookup found its view. The first null ends the chain and jumps to the throw
     * after the nest, so later IDs are never searched. The nesting order therefore decides which
     * name is reported when several views are missing.
     */
    @NonNull
    public static HomeRankChildBinding bind(@NonNull View rootView) {
        // i records the ID about to be searched and is set before each lookup. After a failure it
        // still holds the ID that returned null, which the failure path turns into a name.
        int i = R.id.img_homerank_first_head;
        // Searches only the descendants of rootView for this ID. The returned type comes from the
        // variable's declared type.
        CircleImageView img_homerank_first_head = ViewBindings.findChildViewById(rootView, R.id.img_homerank_first_head);
        if (img_homerank_first_head != null) {
            i = R.id.img_homerank_second_head;
            CircleImageView img_homerank_second_head = ViewBindings.findChildViewById(rootView, R.id.img_homerank_second_head);
            if (img_homerank_second_head != null) {
                i = R.id.img_homerank_third_head;
                CircleImageView img_homerank_third_head = ViewBindings.findChildViewById(rootView, R.id.img_homerank_third_head);
                if (img_homerank_third_head != null) {
                    // The one ID here spelled in mixed case. It must be written exactly as
                    // declared, or it would resolve to a different or nonexistent resource.
                    i = R.id.imgPerson_laterfouth;
                    CircleImageView img_person_laterfouth = ViewBindings.findChildViewById(rootView, R.id.imgPerson_laterfouth);
                    if (img_person_laterfouth != null) {
                        i = R.id.line_homerank_first;
                        LinearLayout line_homerank_first = ViewBindings.findChildViewById(rootView, R.id.line_homerank_first);
                        if (line_homerank_first != null) {
                            i = R.id.line_homerank_second;
                            LinearLayout line_homerank_second = ViewBindings.findChildViewById(rootView, R.id.line_homerank_second);
                            if (line_homerank_second != null) {
                                i = R.id.line_homerank_third;
                                LinearLayout line_homerank_third = ViewBindings.findChildViewById(rootView, R.id.line_homerank_third);
                                if (line_homerank_third != null) {
                                    i = R.id.ll_empty_rank;
                                    LinearLayout ll_empty_rank = ViewBindings.findChildViewById(rootView, R.id.ll_empty_rank);
                                    if (ll_empty_rank != null) {
                                        i = R.id.ll_rank_list;
                                        LinearLayout ll_rank_list = ViewBindings.findChildViewById(rootView, R.id.ll_rank_list);
                                        if (ll_rank_list != null) {
                                            i = R.id.ll_show_rank;
                                            LinearLayout ll_show_rank = ViewBindings.findChildViewById(rootView, R.id.ll_show_rank);
                                            if (ll_show_rank != null) {
                                                // From here on, the eighteen slot lookups run first
                                                // slot, then second, then third, six views each. If
                                                // both tv_homerank_first_rate and
                                                // tv_homerank_second_name are missing, only the
                                                // first-slot rate is reported, because the chain
                                                // stops there.
                                                i = R.id.tv_homerank_first_empty;
                                                TextView tv_homerank_first_empty = ViewBindings.findChildViewById(rootView, R.id.tv_homerank_first_empty);
                                                if (tv_homerank_first_empty != null) {
                                                    i = R.id.tv_homerank_first_name;
                                                    TextView tv_homerank_first_name = ViewBindings.findChildViewById(rootView, R.id.tv_homerank_first_name);
                                                    if (tv_homerank_first_name != null) {
                                                        i = R.id.tv_homerank_first_rate;
                                                        AppTextView tv_homerank_first_rate = ViewBindings.findChildViewById(rootView, R.id.tv_homerank_first_rate);
                                                        if (tv_homerank_first_rate != null) {
                                                            i = R.id.tv_homerank_first_rate_label;
                                                            AppTextView tv_homerank_first_rate_label = ViewBindings.findChildViewById(rootView, R.id.tv_homerank_first_rate_label);
                                                            if (tv_homerank_first_rate_label != null) {
                                                                i = R.id.tv_homerank_first_voucher;
                                                                AppTextView tv_homerank_first_voucher = ViewBindings.findChildViewById(rootView, R.id.tv_homerank_first_voucher);
                                                                if (tv_homerank_first_voucher != null) {
                                                                    i = R.id.tv_homerank_first_voucher_label;
                                                                    AppTextView tv_homerank_first_voucher_label = ViewBindings.findChildViewById(rootView, R.id.tv_homerank_first_voucher_label);
                                                                    if (tv_homerank_first_voucher_label != null) {
                                                                        i = R.id.tv_homerank_second_empty;
                                                                        TextView tv_homerank_second_empty = ViewBindings.findChildViewById(rootView, R.id.tv_homerank_second_empty);
                                                                        if (tv_homerank_second_empty != null) {
                                                                            i = R.id.tv_homerank_second_name;
                                                                            TextView tv_homerank_second_name = ViewBindings.findChildViewById(rootView, R.id.tv_homerank_second_name);
                                                                            if (tv_homerank_second_name != null) {
                                                                                i = R.id.tv_homerank_second_rate;
                                                                                AppTextView tv_homerank_second_rate = ViewBindings.findChildViewById(rootView, R.id.tv_homerank_second_rate);
                                                                                if (tv_homerank_second_rate != null) {
                                                                                    i = R.id.tv_homerank_second_rate_label;
                                                                                    AppTextView tv_homerank_second_rate_label = ViewBindings.findChildViewById(rootView, R.id.tv_homerank_second_rate_label);
                                                                                    if (tv_homerank_second_rate_label != null) {
                                                                                        i = R.id.tv_homerank_second_voucher;
                                                                                        AppTextView tv_homerank_second_voucher = ViewBindings.findChildViewById(rootView, R.id.tv_homerank_second_voucher);
                                                                                        if (tv_homerank_second_voucher != null) {
                                                                                            i = R.id.tv_homerank_second_voucher_label;
                                                                                            AppTextView tv_homerank_second_voucher_label = ViewBindings.findChildViewById(rootView, R.id.tv_homerank_second_voucher_label);
                                                                                            if (tv_homerank_second_voucher_label != null) {
                                                                                                i = R.id.tv_homerank_third_empty;
                                                                                                TextView tv_homerank_third_empty = ViewBindings.findChildViewById(rootView, R.id.tv_homerank_third_empty);
                                                                                                if (tv_homerank_third_empty != null) {
                                                                                                    i = R.id.tv_homerank_third_name;
                                                                                                    TextView tv_homerank_third_name = ViewBindings.findChildViewById(rootView, R.id.tv_homerank_third_name);
                                                                                                    if (tv_homerank_third_name != null) {
                                                                                                        i = R.id.tv_homerank_third_rate;
                                                                                                        AppTextView tv_homerank_third_rate = ViewBindings.findChildViewById(rootView, R.id.tv_homerank_third_rate);
                                                                                                        if (tv_homerank_third_rate != null) {
                                                                                                            i = R.id.tv_homerank_third_rate_label;
                                                                                                            AppTextView tv_homerank_third_rate_label = ViewBindings.findChildViewById(rootView, R.id.tv_homerank_third_rate_label);
                                                                                                            if (tv_homerank_third_rate_label != null) {
                                                                                                                i = R.id.tv_homerank_third_voucher;
                                                                                                                AppTextView tv_homerank_third_voucher = ViewBindings.findChildViewById(rootView, R.id.tv_homerank_third_voucher);
                                                                                                                if (tv_homerank_third_voucher != null) {
                                                                                                                    i = R.id.tv_homerank_third_voucher_label;
                                                                                                                    AppTextView tv_homerank_third_voucher_label = ViewBindings.findChildViewById(rootView, R.id.tv_homerank_third_voucher_label);
                                                                                                                    if (tv_homerank_third_voucher_label != null) {
                                                                                                                        // After the slots come the four laterfouth text
                                                                                                                        // lookups, then the two empty-state texts, then the
                                                                                                                        // two question texts.
                                                                                                                        i = R.id.tv_icon_laterfouth;
                                                                                                                        TextView tv_icon_laterfouth = ViewBindings.findChildViewById(rootView, R.id.tv_icon_laterfouth);
                                                                                                                        if (tv_icon_laterfouth != null) {
                                                                                                                            i = R.id.tv_mark_laterfouth;
                                                                                                                            AppTextView tv_mark_laterfouth = ViewBindings.findChildViewById(rootView, R.id.tv_mark_laterfouth);
                                                                                                                            if (tv_mark_laterfouth != null) {
                                                                                                                                i = R.id.tv_nickname_laterfouth;
                                                                                                                                TextView tv_nickname_laterfouth = ViewBindings.findChildViewById(rootView, R.id.tv_nickname_laterfouth);
                                                                                                                                if (tv_nickname_laterfouth != null) {
                                                                                                                                    i = R.id.tv_profit_laterfouth;
                                                                                                                                    TextView tv_profit_laterfouth = ViewBindings.findChildViewById(rootView, R.id.tv_profit_laterfouth);
                                                                                                                                    if (tv_profit_laterfouth != null) {
                                                                                                                                        i = R.id.tv_rank_empty_data;
                                                                                                                                        TextView tv_rank_empty_data = ViewBindings.findChildViewById(rootView, R.id.tv_rank_empty_data);
                                                                                                                                        if (tv_rank_empty_data != null) {
                                                                                                                                            i = R.id.tv_rankhead_empty;
                                                                                                                                            TextView tv_rankhead_empty = ViewBindings.findChildViewById(rootView, R.id.tv_rankhead_empty);
                                                                                                                                            if (tv_rankhead_empty != null) {
                                                                                                                                                i = R.id.tv_second_question;
                                                                                                                                                TextView tv_second_question = ViewBindings.findChildViewById(rootView, R.id.tv_second_question);
                                                                                                                                                if (tv_second_question != null) {
                                                                                                                                                    i = R.id.tv_third_question;
                                                                                                                                                    TextView tv_third_question = ViewBindings.findChildViewById(rootView, R.id.tv_third_question);
                                                                                                                                                    // The thirty-sixth and final check. Passing it means
                                                                                                                                                    // every field will be non-null.
                                                                                                                                                    if (tv_third_question != null) {
                                                                                                                                                        // Casts rootView only now. A root that is not a
                                                                                                                                                        // LinearLayout throws ClassCastException here, even
                                                                                                                                                        // though every child was found.
                                                                                                                                                        return new HomeRankChildBinding((LinearLayout) rootView, img_homerank_first_head, img_homerank_second_head, img_homerank_third_head, img_person_laterfouth, line_homerank_first, line_homerank_second, line_homerank_third, ll_empty_rank, ll_rank_list, ll_show_rank, tv_homerank_first_empty, tv_homerank_first_name, tv_homerank_first_rate, tv_homerank_first_rate_label, tv_homerank_first_voucher, tv_homerank_first_voucher_label, tv_homerank_second_empty, tv_homerank_second_name, tv_homerank_second_rate, tv_homerank_second_rate_label, tv_homerank_second_voucher, tv_homerank_second_voucher_label, tv_homerank_third_empty, tv_homerank_third_name, tv_homerank_third_rate, tv_homerank_third_rate_label, tv_homerank_third_voucher, tv_homerank_third_voucher_label, tv_icon_laterfouth, tv_mark_laterfouth, tv_nickname_laterfouth, tv_profit_laterfouth, tv_rank_empty_data, tv_rankhead_empty, tv_second_question, tv_third_question);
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
                }
            }
        }
        // Reached only through a failed lookup. getResourceName turns the numeric ID in i into the
        // package:id/entry form. If tv_profit_laterfouth is absent, for example, the message ends
        // in id/tv_profit_laterfouth. If i were not a known resource, Resources.NotFoundException
        // would be thrown here instead.
        String missingId = rootView.getResources().getResourceName(i);
        // The failure is an unchecked NullPointerException carrying the ID name, so callers never
        // get a half-built binding. A caller that wants to recover has to catch this exception
        // type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With a null parent, the inflater cannot turn the root's layout_ attributes into
     * LayoutParams. Those attributes only take effect once the view is added to a container that
     * supplies its own.
     */
    @NonNull
    public static HomeRankChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeRankChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach forced to false gets LayoutParams built for that parent
        // without adding the view. The inflater therefore returns the layout's root, not the
        // parent, which bind needs.
        View root = inflater.inflate(R.layout.item_home_rank_child, parent, false);
        // Adding is done here instead of through the inflater. A true flag with a null parent
        // throws NullPointerException at addView, before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout missing any of the thirty-six IDs fails here through bind's exception, not at
        // inflation.
        return bind(root);
    }
}
