package com.brilaria.eight.tools.rvhold;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * ViewHolder of a row made from a view binding: the row is the binding's root.
 *
 * @param <T> the binding
 */
public class MBindingViewHolder<T> extends RecyclerView.ViewHolder {

    public MBindingViewHolder(@NonNull T binding) {
        super(rootOf(binding));
    }

    private static View rootOf(Object binding) {
        if (binding instanceof ViewBinding) {
            return ((ViewBinding) binding).getRoot();
        }
        throw new IllegalArgumentException("Not a view binding: " + binding);
    }
}
