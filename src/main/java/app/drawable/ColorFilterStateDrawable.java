/*
 * Extends StateListDrawable so a ColorFilter can be attached to individual states and is applied
 * whenever that state is selected. addStateWithFilter files the filter under the index the new
 * state will get, addState keeps the count in step with the parent's list, and selectDrawable
 * looks the filter up by the selected index.
 */
package app.drawable;

import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.SparseArray;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ColorFilterStateDrawable extends StateListDrawable {

    /**
     * Counts the states added through addState, so it equals the index the next state receives.
     */
    private int stateCount = 0;
    private int currentIndex = -1;
    private SparseArray<ColorFilter> mColorFilters = new SparseArray<>();

    private ColorFilter colorFilterForState(final int index) {
        return mColorFilters != null ? mColorFilters.get(index) : null;
    }

    public void addStateWithFilter(final int[] stateSet, final Drawable drawable, final ColorFilter colorFilter) {
        if (null == colorFilter) {
            addState(stateSet, drawable);
        } else {
            // This is read before addState raises the count. For example, with state A (no filter)
            // then state B (filter F), B gets index 1 and the map holds only {1: F}.
            final int index = this.stateCount;
            addState(stateSet, drawable);
            mColorFilters.put(index, colorFilter);
        }
    }

    @Override
    public void addState(int[] stateSet, Drawable drawable) {
        super.addState(stateSet, drawable);
        this.stateCount++;
    }

    @Override
    public ConstantState getConstantState() {
        return super.getConstantState();
    }

    @Override
    public boolean selectDrawable(int index) {
        final boolean isAdded = super.selectDrawable(index);
        if (getCurrent() != null) {
            // If the selection fails while a drawable is still current, the previous index and its
            // filter are kept. An index without a filter yields null, which clears any earlier
            // filter.
            this.currentIndex = isAdded ? index : this.currentIndex;
            setColorFilter(this.colorFilterForState(this.currentIndex));
        } else {
            this.currentIndex = -1;
            setColorFilter(null);
        }
        return isAdded;
    }
}
