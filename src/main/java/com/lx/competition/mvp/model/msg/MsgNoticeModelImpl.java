/*
 * Provides an empty model object for the notice-message screen's contract.
 */
package com.lx.competition.mvp.model.msg;

import com.lx.competition.mvp.contract.msg.MsgNoticeContract;

public class MsgNoticeModelImpl implements MsgNoticeContract.Model {

    public MsgNoticeModelImpl(){}

}
