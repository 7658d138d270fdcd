/*
 * Flattens groups and their children into the single row sequence a ListView adapter serves: each
 * group takes one row, followed by its children. Every flat position is turned back into a group
 * and child by a linear walk over the groups. Subclasses supply the counts, items and the two row
 * views. getView, getItem, getItemId and getItemViewType all go through getSectionForPosition and
 * getPositionInSectionForPosition, which must agree because they walk the same sizes.
 */
package com.brilaria.eight.view.expandListView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Adapter of a {@link PinnedHeaderListView}: groups (sections) whose children are always shown
 * under their group row. The list sees one flat run of rows: each group row followed by its
 * children.
 */
public abstract class ExpandListBaseAdapter extends BaseAdapter {

    /**
     * View type ids for the two row kinds. getViewTypeCount returns 2, so ListView recycles group
     * rows and child rows separately.
     */
    private static final int TYPE_GROUP = 0;

    private static final int TYPE_CHILD = 1;

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract Object getChild(int groupPosition, int childPosition);

    public abstract long getChildId(int groupPosition, int childPosition);

    public abstract View getGroupView(int groupPosition, View convertView, ViewGroup parent);

    public abstract View getChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent);

    /**
     * Groups are always open in this list.
     */
    public boolean isGroupExpanded(int groupPosition) {
        return true;
    }

    public int getSectionCount() {
        return getGroupCount();
    }

    public int getCountForSection(int section) {
        // A negative child count is treated as no children, so a group never takes fewer rows than
        // its own group row.
        return Math.max(getChildrenCount(section), 0);
    }

    public Object getSectionItem(int section, int position) {
        return getChild(section, position);
    }

    @Override
    public int getCount() {
        // Each group adds its group row plus its children: for groups of 2 and 3 children the
        // total is 3 + 4 = 7.
        int count = 0;
        int groups = getGroupCount();
        for (int i = 0; i < groups; i++) {
            count += 1 + getCountForSection(i);
        }
        return count;
    }

    /**
     * The group of a flat row, or -1 past the end.
     */
    public int getSectionForPosition(int position) {
        int start = 0;
        int groups = getGroupCount();
        for (int i = 0; i < groups; i++) {
            int size = 1 + getCountForSection(i);
            // Group i covers flat rows start through start + size - 1. With sizes 3 and 4,
            // position 4 falls in group 1, which starts at 3.
            if (position >= start && position < start + size) {
                return i;
            }
            start += size;
        }
        return -1;
    }

    /**
     * The child index of a flat row within its group; -1 for the group row itself.
     */
    public int getPositionInSectionForPosition(int position) {
        int start = 0;
        int groups = getGroupCount();
        for (int i = 0; i < groups; i++) {
            int size = 1 + getCountForSection(i);
            if (position >= start && position < start + size) {
                // Subtracting the extra 1 makes the group row -1 and its first child 0: position 4
                // with start 3 gives 0.
                return position - start - 1;
            }
            start += size;
        }
        return -1;
    }

    public boolean isSectionHeader(int position) {
        return getSectionForPosition(position) >= 0 && getPositionInSectionForPosition(position) == -1;
    }

    @Override
    public Object getItem(int position) {
        int section = getSectionForPosition(position);
        int child = getPositionInSectionForPosition(position);
        // A group row or a position past the end has no child item, so it yields null here and -1
        // as the id below.
        if (section < 0 || child < 0) {
            return null;
        }
        return getChild(section, child);
    }

    @Override
    public long getItemId(int position) {
        int section = getSectionForPosition(position);
        int child = getPositionInSectionForPosition(position);
        if (section < 0 || child < 0) {
            return -1;
        }
        return getChildId(section, child);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return isSectionHeader(position) ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int section = getSectionForPosition(position);
        int child = getPositionInSectionForPosition(position);
        // A group row is drawn by getGroupView, and ListView hands it only convertViews of the
        // group view type.
        if (child < 0) {
            return getGroupView(section, convertView, parent);
        }
        return getChildView(section, child, convertView, parent);
    }
}
