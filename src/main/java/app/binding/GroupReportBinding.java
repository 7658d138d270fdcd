/*
 * Holds typed references to the group_act_report views: a FrameLayout root, a submit
 * AppCompatButton, a DisAllowInterceptEditText, two LinearLayouts, a RecyclerView, a ScrollView
 * and a TextView. Control runs from inflate through bind. bind resolves each ID in declaration
 * order, casts the root to FrameLayout and constructs the holder. Any absent ID stops binding with
 * a NullPointerException naming that ID. Fields are final and set once, so fresh views need a new
 * inflate or bind call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.DisAllowInterceptEditText;

/**
 * View binding for the group_act_report layout.
 */
public final class GroupReportBinding implements ViewBinding {

    /**
     * The cast in bind requires the layout's top element to be a FrameLayout or subclass; any
     * other root type fails with a ClassCastException at bind time.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final DisAllowInterceptEditText reportEdit;

    @NonNull
    public final LinearLayout inputRemarkLayout;

    @NonNull
    public final LinearLayout closeReportLayout;

    @NonNull
    public final RecyclerView tipsRecycler;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView arrangeLimitText;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private GroupReportBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton submitButton, @NonNull DisAllowInterceptEditText reportEdit, @NonNull LinearLayout inputRemarkLayout, @NonNull LinearLayout closeReportLayout, @NonNull RecyclerView tipsRecycler, @NonNull ScrollView scrollView, @NonNull TextView arrangeLimitText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.reportEdit = reportEdit;
        this.inputRemarkLayout = inputRemarkLayout;
        this.closeReportLayout = closeReportLayout;
        this.tipsRecycler = tipsRecycler;
        this.scrollView = scrollView;
        this.arrangeLimitText = arrangeLimitText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root's layout_* attributes get no parent
        // LayoutParams at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens after inflation through addView, which appends the view as the
        // parent's last child. With attachToParent true, a null parent causes a
        // NullPointerException on that call.
        View view = inflater.inflate(R.layout.group_act_report, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static GroupReportBinding bind(@NonNull View rootView) {
        // Lookups run in field order. For example, if both edit_report and rv_tips were absent,
        // only edit_report would be reported, because its check throws first.
        AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
        if (submitButton == null) { return raiseMissingView(rootView, R.id.btn_submit); }
        DisAllowInterceptEditText reportEdit = ViewBindings.findChildViewById(rootView, R.id.edit_report);
        if (reportEdit == null) { return raiseMissingView(rootView, R.id.edit_report); }
        LinearLayout inputRemarkLayout = ViewBindings.findChildViewById(rootView, R.id.line_inputremark);
        if (inputRemarkLayout == null) { return raiseMissingView(rootView, R.id.line_inputremark); }
        LinearLayout closeReportLayout = ViewBindings.findChildViewById(rootView, R.id.ll_close_report);
        if (closeReportLayout == null) { return raiseMissingView(rootView, R.id.ll_close_report); }
        RecyclerView tipsRecycler = ViewBindings.findChildViewById(rootView, R.id.rv_tips);
        if (tipsRecycler == null) { return raiseMissingView(rootView, R.id.rv_tips); }
        ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.sv);
        if (scrollView == null) { return raiseMissingView(rootView, R.id.sv); }
        TextView arrangeLimitText = ViewBindings.findChildViewById(rootView, R.id.text_arrangelimit);
        if (arrangeLimitText == null) { return raiseMissingView(rootView, R.id.text_arrangelimit); }
        return new GroupReportBinding((FrameLayout) rootView, submitButton, reportEdit, inputRemarkLayout, closeReportLayout, tipsRecycler, scrollView, arrangeLimitText);
    }

    @NonNull
    private static GroupReportBinding raiseMissingView(@NonNull View rootView, int viewId) {
        // Builds the message from the resource entry name rather than the raw int. This method
        // always throws; its binding return type exists only so bind can return its result.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
