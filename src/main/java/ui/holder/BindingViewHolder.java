package ui.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.RootViewProvider;

public class BindingViewHolder<T extends RootViewProvider> extends RecyclerView.ViewHolder{

    private T binding;

    public BindingViewHolder(T binding) {
        // RecyclerView rejects a null item view, so getRoot must return a view.
        super(binding.getRoot());
        this.binding = binding;
    }

    public T getBinding() {
        return binding;
    }
}
