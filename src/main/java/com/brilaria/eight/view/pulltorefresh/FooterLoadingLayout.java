/*
 * Supplies the footer's content from a generated view binding and shows one part of it for each
 * state. Both the spinner and the loading view start hidden. On every state change, the loading
 * view and the hint text are hidden first. The base class then calls the hook for the new state,
 * and that hook shows one of them again. REFRESHING brings back the loading view. PULL_TO_REFRESH,
 * RELEASE_TO_REFRESH and NO_MORE_DATA bring back the hint text. RESET and NONE leave both hidden.
 */
package com.brilaria.eight.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.binding.PullToLoadFooterBinding;

/**
 * Footer of the lists: shows the spinner while more is loading and hides it at rest or when there
 * is no more data.
 */
public class FooterLoadingLayout extends LoadingLayout {

    /**
     * Assigned from createLoadingView, which the base constructor calls before this class's field
     * initializers run. It must therefore keep no initializer, or that initializer would overwrite
     * the binding after super() returns.
     */
    private PullToLoadFooterBinding binding;

    public FooterLoadingLayout(Context context) {
        super(context);
    }

    public FooterLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createLoadingView(Context context, AttributeSet attrs) {
        // Inflated without a parent. The base constructor adds the root with MATCH_PARENT width
        // and WRAP_CONTENT height.
        binding = PullToLoadFooterBinding.inflate(LayoutInflater.from(context));
        // This class refers to progressBar only here, so the spinner stays hidden in every state.
        binding.progressBar.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.GONE);
        return binding.getRoot();
    }

    /**
     * The footer shows no label, so the text passed in from PullToRefreshBase is dropped.
     */
    @Override
    public void setLastUpdatedLabel(CharSequence label) {
    }

    @Override
    public int getContentSize() {
        // Only the inner footer content sets the pull threshold. Before the first layout its
        // height is 0, so the base measures the whole container instead.
        int height = binding.footerContent.getHeight();
        return height > 0 ? height : super.getContentSize();
    }

    @Override
    protected void onStateChanged(LoadingLayoutState.Status curState, LoadingLayoutState.Status oldState) {
        // Clearing both views first means that only the hook for the new state decides what is
        // shown.
        binding.loadingView.setVisibility(View.GONE);
        binding.hintTextView.setVisibility(View.INVISIBLE);
        super.onStateChanged(curState, oldState);
    }

    @Override
    protected void onRefreshing() {
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onReleaseToRefresh() {
        binding.hintTextView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPullToRefresh() {
        binding.hintTextView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onNoMoreData() {
        binding.hintTextView.setVisibility(View.VISIBLE);
    }
}
