/*
 * A vertical LinearLayout that stacks three RedPacketLayout rows, top to bottom, each with the
 * margin_4dp dimension above and below. All three are created hidden. getLayouts returns them in
 * that order to a caller such as RedPacketManager, whose showNextPacket fills free rows in list
 * order.
 */
package com.brilaria.eight.moudle.chatroom.redpacket.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.rynat.xtrend.R;

import java.util.ArrayList;
import java.util.List;

public class RedPacketRoomDmLayout extends LinearLayout {

    RedPacketLayout topLayout;
    RedPacketLayout middleLayout;
    RedPacketLayout bottomLayout;
    Context context;

    List<RedPacketLayout> layouts;


    protected void init(Context context) {
        this.context = context;
        setOrientation(VERTICAL);
        // One LayoutParams object is shared by all three addView calls, so the rows get identical
        // sizing and margins.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, context.getResources().getDimensionPixelOffset(R.dimen.margin_4dp), 0, context.getResources().getDimensionPixelOffset(R.dimen.margin_4dp));

        topLayout = new RedPacketLayout(context);
        addView(topLayout, layoutParams);
        // INVISIBLE keeps the row's space, and a row that is not VISIBLE is one whose show call
        // starts the shake animation.
        topLayout.setVisibility(INVISIBLE);

        middleLayout = new RedPacketLayout(context);
        addView(middleLayout, layoutParams);
        middleLayout.setVisibility(INVISIBLE);

        bottomLayout = new RedPacketLayout(context);
        addView(bottomLayout, layoutParams);
        bottomLayout.setVisibility(INVISIBLE);
    }

    public List<RedPacketLayout> getLayouts(){
        // Builds a new list on each call and replaces the field, though the three row instances
        // stay the same.
        layouts = new ArrayList<>();
        layouts.add(topLayout);
        layouts.add(middleLayout);
        layouts.add(bottomLayout);
        return layouts;
    }

    public RedPacketRoomDmLayout(Context context) {
        super(context);
        init(context);
    }

    public RedPacketRoomDmLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RedPacketRoomDmLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
