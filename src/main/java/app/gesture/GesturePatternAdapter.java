/*
 * Feeds nine identical dots to a list-style view; the position selects a slot but never changes
 * how a dot looks, so every cell renders the same grey circle.
 */
package app.gesture;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

/**
 * The small 3 x 3 grid of dots above the gesture pad, a preview of the pattern's points.
 */
public class GesturePatternAdapter extends BaseAdapter {

    /**
     * getCount returns this, so positions run 0 to 8.
     */
    private static final int POINT_COUNT = 9;

    private final Context context;

    public GesturePatternAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return POINT_COUNT;
    }

    @Override
    public Object getItem(int position) {
        // The position itself is the item; no data backs the cells.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A dot is built only when no recycled view is offered; a recycled one is returned
        // unchanged, which works because all dots look alike.
        if (convertView == null) {
            // 8 dp in pixels, truncated by the cast: density 2.75 gives 22, density 1.5 gives 12.
            int size = (int) (8 * context.getResources().getDisplayMetrics().density);
            convertView = new View(context);
            // Equal width and height keep the oval drawable a circle.
            convertView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.parseColor("#D8D8D8"));
            convertView.setBackground(dot);
        }
        return convertView;
    }
}
