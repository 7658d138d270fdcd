/*
 * Binds R.layout.act_tops_list: a LinearLayout root with a search button, topic input, result
 * list, TopsPtrScrollView and empty-content text. bind looks these up in that order and constructs
 * the binding only when all five are present. Each nesting level ends in its own break, and every
 * break leads to the same throw naming the id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppEditText;
import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.group.view.TopsPtrScrollView;

/**
 * View Binding for layout {@code R.layout.act_tops_list}.
 */
public final class TopsListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    /**
     * Search trigger button.
     */
    @NonNull
    public final AppButton searchButton;

    /**
     * Topic keyword input.
     */
    @NonNull
    public final AppEditText topicInput;

    /**
     * Topic search result list.
     */
    @NonNull
    public final RecyclerView resultList;

    /**
     * Bound from R.id.tops_ptr_scroll_view; bind casts it exactly, so that id must hold a
     * TopsPtrScrollView or a subclass.
     */
    @NonNull
    public final TopsPtrScrollView scrollView;

    /**
     * "No content" hint.
     */
    @NonNull
    public final TextView emptyText;

    private TopsListBinding(
            @NonNull LinearLayout root,
            @NonNull AppButton searchButton,
            @NonNull AppEditText topicInput,
            @NonNull RecyclerView resultList,
            @NonNull TopsPtrScrollView scrollView,
            @NonNull TextView emptyText) {
        this.root = root;
        this.searchButton = searchButton;
        this.topicInput = topicInput;
        this.resultList = resultList;
        this.scrollView = scrollView;
        this.emptyText = emptyText;
    }

    @NonNull
    public static TopsListBinding bind(@NonNull View rootView) {
        // id holds the id of the current lookup. Example: if et_input_topic is absent, only the
        // first lookup succeeded, id is R.id.et_input_topic, and that resource name is what the
        // message reports.
        int id;
        missingId:
        {
            id = R.id.btn_tops_search;
            AppButton searchButton = (AppButton) ViewBindings.findChildViewById(rootView, id);
            if (searchButton != null) {
                id = R.id.et_input_topic;
                AppEditText topicInput = (AppEditText) ViewBindings.findChildViewById(rootView, id);
                if (topicInput != null) {
                    id = R.id.rv_topic_search_result;
                    RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (resultList != null) {
                        id = R.id.tops_ptr_scroll_view;
                        TopsPtrScrollView scrollView = (TopsPtrScrollView) ViewBindings.findChildViewById(rootView, id);
                        if (scrollView != null) {
                            id = R.id.tv_topic_no_content;
                            TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (emptyText != null) {
                                return new TopsListBinding((LinearLayout) rootView, searchButton, topicInput, resultList, scrollView, emptyText);
                            }
                            // Each of these breaks is taken when the lookup just above it returned
                            // null, and all exit to the single throw; adding a view means adding a
                            // lookup, a null check and a break at a new depth.
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static TopsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopsListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so attaching stays under the caller's flag; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.act_tops_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

}
