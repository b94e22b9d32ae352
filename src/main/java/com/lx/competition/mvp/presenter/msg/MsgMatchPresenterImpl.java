/*
 * Presenter that adds nothing of its own and inherits all behaviour from
 * MsgMatchContract.Presenter.
 */
package com.lx.competition.mvp.presenter.msg;

import com.lx.competition.mvp.contract.msg.MsgMatchContract;

public class MsgMatchPresenterImpl extends MsgMatchContract.Presenter {}
