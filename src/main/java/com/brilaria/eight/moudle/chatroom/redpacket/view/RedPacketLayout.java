/*
 * A FrameLayout that inflates one red-packet row, fills its background and text from a
 * RedPacketInfo, and plays a 3000 ms shake from AnimationHelper. hbObj marks the row as busy: show
 * sets it through bindPacket, and reset clears it when the animation ends. reset then calls the
 * registered AnimListener so the owner can hand over the next packet. finishAnimation drops that
 * listener before ending the animator, so the row resets without telling the owner.
 */
package com.brilaria.eight.moudle.chatroom.redpacket.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.chatroom.redpacket.RedPacketManager;
import com.brilaria.eight.moudle.chatroom.viewholder.ChatRoomViewHolderHelper;

import animation.AnimationHelper;

import app.util.DebugLog;
import redpacket.RedPacketInfo;

public class RedPacketLayout  extends FrameLayout{

    private static final String TAG = RedPacketLayout.class.getSimpleName();
    // 当前的数据源
    RedPacketInfo hbObj;
    /**
     * A single listener, replaced by each setAnimListener call and cleared by finishAnimation.
     */
    AnimListener animListener;
    /**
     * Set only when show's posted Runnable runs, and cleared by reset.
     */
    ObjectAnimator animator;

    RelativeLayout itemLayout;
    //名字
    TextView nameText;
    //内容
    TextView contentText;

    Context context;
    View contentView;

    protected void init(Context context){
        this.context = context;
        // Inflated without attaching, then added as the only child below.
        this.contentView = LayoutInflater.from(context).inflate(R.layout.red_packet_show_layout, this, false);
        this.nameText = (TextView) contentView.findViewById(R.id.tv_red_name);
        this.contentText = (TextView) contentView.findViewById(R.id.tv_red_content);
        this.itemLayout = (RelativeLayout) contentView.findViewById(R.id.rl_red_item_layout);
        addView(contentView);
    }

    public void reset() {
        setVisibility(INVISIBLE);
        setHbObj(null);
        hbObj = null;
        // Called after hbObj is cleared, so the owner's showNextPacket sees this row as free and
        // may call show on it at once. That show is only visible after the INVISIBLE above, so it
        // posts a new animation.
        if (animListener != null) {
            animListener.onAnimationEnd();
        }
        if (animator != null) {
            // Listeners are removed before cancel, because Android's cancel also reports the end,
            // which would run reset again.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    public void finishAnimation(){
        if(animator != null){
            DebugLog.debug(TAG,"是否有里面结束掉动画");
            // The listener is cleared first, so the reset that end() triggers through the adapter
            // does not call back the owner.
            animListener = null;
            animator.end();
        }
    }

    public void setAnimListener(AnimListener animListener) {
        this.animListener = animListener;
    }



    public RedPacketInfo getHbObj() {
        return hbObj;
    }

    public void setHbObj(RedPacketInfo hbObj) {
        this.hbObj = hbObj;
    }

    protected void bindPacket(RedPacketInfo data) {
        // hbObj is set before the text, so the row counts as busy even if the red type matches
        // none of the branches below. In that case the background and content keep their earlier
        // values.
        if (data == null) return;

        setHbObj(data);

        String name = ChatRoomViewHolderHelper.truncateNickLong(data.getNickName());
        String voucherType = data.getVoucherType();
        String amount = data.getAmount();

        if(RedPacketManager.TYPE_HB == data.getRedType()){
            itemLayout.setBackgroundResource(R.drawable.red_packet_hb_bg);
            contentText.setText(context.getResources().getString(R.string.s31_43, name, amount));
        }else if(RedPacketManager.TYPE_TRADE_FIRST == data.getRedType()){
            itemLayout.setBackgroundResource(R.drawable.red_packet_trade_bg);
            contentText.setText(context.getResources().getString(R.string.s31_44, name, voucherType));
        }else if(RedPacketManager.TYPE_TRADE_SECOND == data.getRedType()){
            itemLayout.setBackgroundResource(R.drawable.red_packet_trade_bg);
            contentText.setText(context.getResources().getString(R.string.s31_45, name, voucherType));
        }

    }

    /**
     * 显示红包
     */
    public void show(final RedPacketInfo packetInfo) {
        if (packetInfo == null) return;

        bindPacket(packetInfo);

        // If the row is already VISIBLE, only the data is rebound; no new shake starts and no
        // animator is created.
        if (getVisibility() != VISIBLE) {
            post(new Runnable() {
                @Override
                public void run() {
                    setVisibility(VISIBLE);
                    // getWidth() is read when the posted Runnable runs, not when show is called.
                    animator = AnimationHelper.shake(RedPacketLayout.this,3000L,getWidth());
                    animator.setInterpolator(new LinearInterpolator());
                    animator.start();
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            //展示完成后 重置所有状态
                            reset();
                        }
                        // A cancel from elsewhere still reaches onAnimationEnd above under
                        // Android's animator contract, so reset runs either way.
                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }
                    });
                }
            });

        }
    }

    /**
     * Called only from reset, after the row has been cleared.
     */
    public interface AnimListener {//动画监听者
        void onAnimationEnd();
    }

    /**
     * Each constructor runs init, so the inflated child exists whether the view is built in code
     * or from XML.
     */
    public RedPacketLayout(Context context) {
        super(context);
        init(context);
    }

    public RedPacketLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RedPacketLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
