/*
 * Announces a network change; the only defined type is NOT_NET, a lost connection, sent under the
 * filter code and string that are passed to the superclass.
 */
package com.lx.competition.core.event.net;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

/**
 * 网络状态变化
 */
public class NetEvent extends BaseEvent<String> {

    public enum NetType {
        /**
         * 网络已断开
         */
        NOT_NET
    }

    private NetType mNetType;

    public NetEvent(NetType netType) {
        super("com.lx.competition.app.network_info", EventAlias.CODE_NETWORK_ID);
        mNetType = netType;
    }

    public static NetEvent _default(NetType netType) {
        return new NetEvent(netType);
    }
}
