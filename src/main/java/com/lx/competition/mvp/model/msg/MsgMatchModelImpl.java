/*
 * Provides an empty model object for the match-message screen's contract.
 */
package com.lx.competition.mvp.model.msg;

import com.lx.competition.mvp.contract.msg.MsgMatchContract;

public class MsgMatchModelImpl implements MsgMatchContract.Model {

    public MsgMatchModelImpl(){}

}
