/*
 * Renders a chat-room red packet message as a card with the sender's nickname, a title chosen by
 * the app language, and a link badge whose look shows whether the packet was opened. Binding
 * copies the message's remote extension into a RedPacketExtension held in the redPacket field,
 * which the click handler later reads. A tap sends logged-out users to login. Otherwise it opens
 * the packet URL, records the first opening in RedPacketReadStore, sets the extension's
 * redPacketRead flag to 1 and rebinds, so the card switches to its opened drawables.
 */
package com.brilaria.eight.moudle.chatroom.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.rynat.xtrend.R;
import com.common.lib.language.LanguageUtils;
import app.click.ClickThrottle;
import app.util.DebugLog;
import com.brilaria.eight.dao.RedPacketReadStore;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trude.UserInfo;
import redpacket.RedPacketExtension;
import com.brilaria.eight.moudle.chatroom.redpacket.RedPacketUtil;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.outterapp.WebActivity;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 红包
 */
public class RedPacketViewHolder extends MsgViewHolderText {
    TextView nameView ;
    TextView titleView ;
    TextView contentView;
    TextView linkView;
    RelativeLayout bgLayout;
    /**
     * Parsed again from the current message on every bind and read by onRedPacketClick; it is null
     * when the message has no usable extension.
     */
    RedPacketExtension redPacket;
    public RedPacketViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Red packets are drawn as a standalone card, so the avatar here and the bubble below are both
     * turned off.
     */
    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    public int getContentResId() {
        return R.layout.fz_chat_item_red_packet;
    }
    @Override
    public void inflateContentView() {
        nameView  = findViewById(R.id.rl_item_red_packet_name);
        titleView = findViewById(R.id.rl_item_red_packet_title );
        contentView = findViewById(R.id.rl_item_red_packet_content);
        linkView = findViewById(R.id.rl_item_red_packet_link );
        bgLayout = findViewById(R.id.rl_item_red_packet_bg);
    }

    @Override
    public void bindContentView() {
        String name = ChatRoomViewHolderHelper.getDisplayNick((ChatRoomMessage) message);
        nameView.setText(name);
        // Cleared first because holders are recycled. Without this, a message that lacks an
        // extension or fails to parse would keep the previous message's packet and its click URL.
        redPacket = null;
        if(message.getRemoteExtension()!=null){
            try {
                // The extension is a plain map; serializing it and parsing it back lets Gson fill
                // RedPacketExtension's fields from the matching keys.
                String jsonStr = new Gson().toJson(message.getRemoteExtension());
                redPacket =  new  Gson().fromJson(jsonStr ,RedPacketExtension.class);
                if(redPacket !=null && redPacket.getContent() !=null && redPacket.getContent().getTitles() !=null){
                    // Titles is keyed by the language code LanguageUtils returns, so only a title
                    // stored under that exact code is shown.
                    String language = LanguageUtils.getLanguage(titleView.getContext());
                    titleView.setText(redPacket.getContent().getTitles().get(language));
                } else {
                    titleView.setText("");
                }


            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            // Reached only when the extension is non-null, which updateReadState relies on because
            // it reads the extension without checking it.
            updateReadState(message);


        }

        // The listener is set on the background layout, so the whole card is the tap target.
        bgLayout.setOnClickListener(view -> onRedPacketClick(view));
    }

    private void onRedPacketClick(View view) {
        // Taps that ClickThrottle reports as repeats within 1000 are dropped, so a double tap
        // cannot open two pages or insert twice.
        if (ClickThrottle.isRapidRepeat(1000)) {
            return;
        }
        Context context = view.getContext();
        DebugLog.debug("Log","点击了这条红包消息"+message.getUuid());

        UserInfoDao userInfoDao = new UserInfoDao(context);
        // Without a stored user the tap only opens login; no page is opened and nothing is
        // recorded.
        if (!userInfoDao.hasUser()) {
            LoginActivity.launchLoginV3(context);
            return;
        }
        if( redPacket == null || redPacket.getContent() == null){
            return;
        }
        if(StringUtils.isEmpty(redPacket.getContent().getUrl())){
            return ;
        }
        WebActivity.launch(context, "", redPacket.getContent().getUrl(), 1);

        // A nonzero redPacketRead flag means the packet was opened before, so only the repeat-open
        // event is logged; otherwise the first opening is stored and flagged.
        if(message.getRemoteExtension()!=null && (message.getRemoteExtension() == null || StringUtils.toInt( message.getRemoteExtension().get("redPacketRead") , 0) !=0)){
            EventTracker.logAnalyticsEvent(context,"opened_red_live ") ;
        }else {
            RedPacketReadStore redPacketStore = new RedPacketReadStore(context);
            UserInfo user = userInfoDao.getUser();
            String uId = user.getUserId();
            // The store row is built from the message and the current user id, and the extension
            // flag is set only when the insert reports success.
            boolean isUpdate = redPacketStore.insert(RedPacketUtil.INSTANCE.getRedPacketObjFormImmessage(message,uId));
            if (isUpdate) {
                Map<String, Object> remoteExtension =message.getRemoteExtension() ;
                if(remoteExtension == null){
                    remoteExtension= new HashMap<>();
                }
                remoteExtension.put("redPacketRead" , 1) ;
                message.setRemoteExtension(remoteExtension);
            }
            EventTracker.logAnalyticsEvent(context,"not_open_red_live") ;

        }
        // Rebinding reruns updateReadState, so the card shows the opened look right after the flag
        // is set.
        bindContentView();
    }

    @Override
    protected void refresh() {
        bindContentView();
    }

    @Override
    public void onItemClick() {

    }

    /**
     * Chooses the opened or unopened drawables and link text from the redPacketRead flag: exactly
     * 1 means opened, and any other value gives the unopened look. The message's remote extension
     * must be non-null.
     */
    public void updateReadState(IMMessage msg){
        // 根据数据，更新红包背景是否被点击过
        if(1 == StringUtils.toInt( msg.getRemoteExtension().get("redPacketRead") , 0)){
            bgLayout.setBackgroundResource(R.drawable.red_packet_item_bg_not);
            linkView.setBackgroundResource(R.drawable.red_packet_item_link_not);
            linkView.setText(linkView.getContext().getResources().getString(R.string.s31_46));
        }else {
            bgLayout.setBackgroundResource(R.drawable.red_packet_item_bg);
            linkView.setBackgroundResource(R.drawable.red_packet_item_link);
            linkView.setText(linkView.getContext().getResources().getString(R.string.s31_41));

        }
    }
}
