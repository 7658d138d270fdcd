package com.brilaria.eight.view.expandListView;

public interface OnPinnedSectionClickListener {
}
