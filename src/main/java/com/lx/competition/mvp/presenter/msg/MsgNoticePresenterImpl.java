/*
 * Presenter that adds nothing of its own and inherits all behaviour from
 * MsgNoticeContract.Presenter.
 */
package com.lx.competition.mvp.presenter.msg;

import com.lx.competition.mvp.contract.msg.MsgNoticeContract;

public class MsgNoticePresenterImpl extends MsgNoticeContract.Presenter {}
