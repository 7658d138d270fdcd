/*
 * Binds layout_homerank_head: inflate loads it and passes the root to bind, which looks up
 * twenty-four required child views and keeps them in public final fields. The first, second and
 * third slots each have the same set: a CircleImageView, a LinearLayout, a RelativeLayout, an
 * empty TextView, a name TextView, and rate and voucher AppTextViews. A time label, the rlRankhead
 * RelativeLayout and the header-wide tvRankheadEmpty complete the set. bind either returns a
 * binding in which every field is non-null or throws, so callers need no null checks on these
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.CircleImageView;

public final class HomeRankHeadBinding implements ViewBinding {
    /**
     * The inflated root, kept private and exposed through getRoot. It must be a LinearLayout, or
     * the cast at the end of bind fails.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * Slot fields come in first, second and third triples; each one is filled from its own id in
     * bind.
     */
    @NonNull
    public final CircleImageView imgHomerankFirstHead;

    @NonNull
    public final CircleImageView imgHomerankSecondHead;

    @NonNull
    public final CircleImageView imgHomerankThirdHead;

    @NonNull
    public final LinearLayout lineHomerankFirst;

    @NonNull
    public final LinearLayout lineHomerankSecond;

    @NonNull
    public final LinearLayout lineHomerankThird;

    @NonNull
    public final RelativeLayout relHomerankFirsthead;

    @NonNull
    public final RelativeLayout relHomerankSecondhead;

    @NonNull
    public final RelativeLayout relHomerankThirdhead;

    /**
     * Found by id like the other views, so it is a descendant of root and never root itself.
     */
    @NonNull
    public final RelativeLayout rlRankhead;

    @NonNull
    public final TextView tvHomerankFirstEmpty;

    @NonNull
    public final TextView tvHomerankFirstName;

    /**
     * Rate and voucher views are AppTextView rather than plain TextView, so bind's casts require
     * the layout to declare that class for these ids.
     */
    @NonNull
    public final AppTextView tvHomerankFirstRate;

    @NonNull
    public final AppTextView tvHomerankFirstVoucher;

    @NonNull
    public final TextView tvHomerankSecondEmpty;

    @NonNull
    public final TextView tvHomerankSecondName;

    @NonNull
    public final AppTextView tvHomerankSecondRate;

    @NonNull
    public final AppTextView tvHomerankSecondVoucher;

    @NonNull
    public final TextView tvHomerankThirdEmpty;

    @NonNull
    public final TextView tvHomerankThirdName;

    @NonNull
    public final AppTextView tvHomerankThirdRate;

    @NonNull
    public final AppTextView tvHomerankThirdVoucher;

    @NonNull
    public final TextView tvHomerankTime;

    /**
     * Separate from the three per-slot empty labels; it is found through tv_rankhead_empty.
     */
    @NonNull
    public final TextView tvRankheadEmpty;

    /**
     * Private, so instances come only from bind, which passes an argument only after finding it.
     * Parameters arrive in the same order as the fields.
     */
    private HomeRankHeadBinding(@NonNull LinearLayout root,
            @NonNull CircleImageView imgHomerankFirstHead,
            @NonNull CircleImageView imgHomerankSecondHead,
            @NonNull CircleImageView imgHomerankThirdHead,
            @NonNull LinearLayout lineHomerankFirst, @NonNull LinearLayout lineHomerankSecond,
            @NonNull LinearLayout lineHomerankThird, @NonNull RelativeLayout relHomerankFirsthead,
            @NonNull RelativeLayout relHomerankSecondhead,
            @NonNull RelativeLayout relHomerankThirdhead, @NonNull RelativeLayout rlRankhead,
            @NonNull TextView tvHomerankFirstEmpty, @NonNull TextView tvHomerankFirstName,
            @NonNull AppTextView tvHomerankFirstRate,
            @NonNull AppTextView tvHomerankFirstVoucher,
            @NonNull TextView tvHomerankSecondEmpty, @NonNull TextView tvHomerankSecondName,
            @NonNull AppTextView tvHomerankSecondRate,
            @NonNull AppTextView tvHomerankSecondVoucher,
            @NonNull TextView tvHomerankThirdEmpty, @NonNull TextView tvHomerankThirdName,
            @NonNull AppTextView tvHomerankThirdRate,
            @NonNull AppTextView tvHomerankThirdVoucher, @NonNull TextView tvHomerankTime,
            @NonNull TextView tvRankheadEmpty) {
        this.root = root;
        this.imgHomerankFirstHead = imgHomerankFirstHead;
        this.imgHomerankSecondHead = imgHomerankSecondHead;
        this.imgHomerankThirdHead = imgHomerankThirdHead;
        this.lineHomerankFirst = lineHomerankFirst;
        this.lineHomerankSecond = lineHomerankSecond;
        this.lineHomerankThird = lineHomerankThird;
        this.relHomerankFirsthead = relHomerankFirsthead;
        this.relHomerankSecondhead = relHomerankSecondhead;
        this.relHomerankThirdhead = relHomerankThirdhead;
        this.rlRankhead = rlRankhead;
        this.tvHomerankFirstEmpty = tvHomerankFirstEmpty;
        this.tvHomerankFirstName = tvHomerankFirstName;
        this.tvHomerankFirstRate = tvHomerankFirstRate;
        this.tvHomerankFirstVoucher = tvHomerankFirstVoucher;
        this.tvHomerankSecondEmpty = tvHomerankSecondEmpty;
        this.tvHomerankSecondName = tvHomerankSecondName;
        this.tvHomerankSecondRate = tvHomerankSecondRate;
        this.tvHomerankSecondVoucher = tvHomerankSecondVoucher;
        this.tvHomerankThirdEmpty = tvHomerankThirdEmpty;
        this.tvHomerankThirdName = tvHomerankThirdName;
        this.tvHomerankThirdRate = tvHomerankThirdRate;
        this.tvHomerankThirdVoucher = tvHomerankThirdVoucher;
        this.tvHomerankTime = tvHomerankTime;
        this.tvRankheadEmpty = tvRankheadEmpty;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
     * type without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so no container supplies layout params and the result is detached.
     * The caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static HomeRankHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeRankHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false even when a parent is given lets parent generate layout params, while the
        // return value stays the inflated root rather than parent. The manual addView below does
        // the attaching, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_homerank_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree holds these ids, such as one inflated elsewhere; it does no
     * inflation of its own.
     */
    @NonNull
    public static HomeRankHeadBinding bind(@NonNull View rootView) {

        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int id;
        // Labeled block: a failed lookup breaks out and falls through to the throw, while full
        // success returns from inside. Code after the block therefore runs only on failure.
        missingId: {
            // Lookups run in alphabetical order of id name, and only the first missing id in that
            // order is reported. For example, if both img_homerank_second_head and
            // tv_homerank_time are absent, the message names img_homerank_second_head, because its
            // check runs first and ends the search.
            id = R.id.img_homerank_first_head;
            // A view that has this id but a different class throws ClassCastException here rather
            // than taking the missing-view path.
            CircleImageView imgHomerankFirstHead = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgHomerankFirstHead == null) {
                break missingId;
            }

            id = R.id.img_homerank_second_head;
            CircleImageView imgHomerankSecondHead = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgHomerankSecondHead == null) {
                break missingId;
            }

            id = R.id.img_homerank_third_head;
            CircleImageView imgHomerankThirdHead = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgHomerankThirdHead == null) {
                break missingId;
            }

            id = R.id.line_homerank_first;
            LinearLayout lineHomerankFirst = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lineHomerankFirst == null) {
                break missingId;
            }

            id = R.id.line_homerank_second;
            LinearLayout lineHomerankSecond = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lineHomerankSecond == null) {
                break missingId;
            }

            id = R.id.line_homerank_third;
            LinearLayout lineHomerankThird = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lineHomerankThird == null) {
                break missingId;
            }

            id = R.id.rel_homerank_firsthead;
            RelativeLayout relHomerankFirsthead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relHomerankFirsthead == null) {
                break missingId;
            }

            id = R.id.rel_homerank_secondhead;
            RelativeLayout relHomerankSecondhead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relHomerankSecondhead == null) {
                break missingId;
            }

            id = R.id.rel_homerank_thirdhead;
            RelativeLayout relHomerankThirdhead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relHomerankThirdhead == null) {
                break missingId;
            }

            id = R.id.rl_rankhead;
            RelativeLayout rlRankhead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlRankhead == null) {
                break missingId;
            }

            id = R.id.tv_homerank_first_empty;
            TextView tvHomerankFirstEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHomerankFirstEmpty == null) {
                break missingId;
            }

            id = R.id.tv_homerank_first_name;
            TextView tvHomerankFirstName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHomerankFirstName == null) {
                break missingId;
            }

            id = R.id.tv_homerank_first_rate;
            AppTextView tvHomerankFirstRate = (AppTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHomerankFirstRate == null) {
                break missingId;
            }

            id = R.id.tv_homerank_first_voucher;
            AppTextView tvHomerankFirstVoucher = (AppTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHomerankFirstVoucher == null) {
                break missingId;
            }

            id = R.id.tv_homerank_second_empty;
            TextView tvHomerankSecondEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHomerankSecondEmpty == null) {
                break missingId;
            }

            id = R.id.tv_homerank_second_name;
            TextView tvHomerankSecondName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHomerankSecondName == null) {
                break missingId;
            }

            id = R.id.tv_homerank_second_rate;
            AppTextView tvHomerankSecondRate = (AppTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHomerankSecondRate == null) {
                break missingId;
            }

            id = R.id.tv_homerank_second_voucher;
            AppTextView tvHomerankSecondVoucher = (AppTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHomerankSecondVoucher == null) {
                break missingId;
            }

            id = R.id.tv_homerank_third_empty;
            TextView tvHomerankThirdEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHomerankThirdEmpty == null) {
                break missingId;
            }

            id = R.id.tv_homerank_third_name;
            TextView tvHomerankThirdName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHomerankThirdName == null) {
                break missingId;
            }

            id = R.id.tv_homerank_third_rate;
            AppTextView tvHomerankThirdRate = (AppTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHomerankThirdRate == null) {
                break missingId;
            }

            id = R.id.tv_homerank_third_voucher;
            AppTextView tvHomerankThirdVoucher = (AppTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHomerankThirdVoucher == null) {
                break missingId;
            }

            id = R.id.tv_homerank_time;
            TextView tvHomerankTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHomerankTime == null) {
                break missingId;
            }

            id = R.id.tv_rankhead_empty;
            TextView tvRankheadEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRankheadEmpty == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups succeeded. The root cast throws if the
            // layout's root is not a LinearLayout.
            return new HomeRankHeadBinding((LinearLayout) rootView, imgHomerankFirstHead,
                    imgHomerankSecondHead, imgHomerankThirdHead, lineHomerankFirst,
                    lineHomerankSecond, lineHomerankThird, relHomerankFirsthead,
                    relHomerankSecondhead, relHomerankThirdhead, rlRankhead, tvHomerankFirstEmpty,
                    tvHomerankFirstName, tvHomerankFirstRate, tvHomerankFirstVoucher,
                    tvHomerankSecondEmpty, tvHomerankSecondName, tvHomerankSecondRate,
                    tvHomerankSecondVoucher, tvHomerankThirdEmpty, tvHomerankThirdName,
                    tvHomerankThirdRate, tvHomerankThirdVoucher, tvHomerankTime, tvRankheadEmpty);
        }
        // getResourceName turns the numeric id into its readable resource name for the message,
        // and throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends in this exception, so a partially filled binding is never handed
        // out.
        throw new NullPointerException("Missing required view with ID: "+missingId);
    }
}
