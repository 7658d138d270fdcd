/*
 * Stand-in for com.netease.nim.uikit.business.session.module.ModuleProxy from the NetEase NIM UIKit (a source-
 * only library, not served; a small working replacement): what a conversation screen does for its panels: send a
 * message, react to the input panel.
 */
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {

    boolean sendMessage(IMMessage msg);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();

    void onItemFooterClick(IMMessage message);
}
