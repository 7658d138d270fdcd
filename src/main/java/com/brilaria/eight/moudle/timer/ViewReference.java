package com.brilaria.eight.moudle.timer;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * 根据view的hash值做事件计数处理变量空间
 */
class ViewReference {
    private static final String TAG = "ViewAware";
    /**
     * 当前view歇用 弱引用方式管理，回收变量
     */
    protected Reference<View> viewRef;

    /**
     * Weak, so a pending countdown does not keep a view alive. Null is rejected here.
     */
    public ViewReference(View view) {
        if (view == null) throw new IllegalArgumentException("view must not be null");

        this.viewRef =new WeakReference<View>(view);
    }

    /**
     * 因为这里变量都是弱引用变量管理，影响hashCode计算不同的view
     */
    public int identityHash() {
        // Uses View.hashCode(). Once the view is collected it falls back to this wrapper's own
        // hash, which no longer matches the key the view was stored under.
        View view = viewRef.get();
        return view == null ? super.hashCode() : view.hashCode();
    }


    /**
     * 通过弱引用拿到当前绑定view对象
     */
    public View getView() {
        return viewRef.get();
    }

    /**
     * @return {@code true} if reference to {@link android.view.View View}
     * is collected, {@code false} otherwise.
     */
    public boolean isCollected() {
        return viewRef.get() == null;
    }


}
