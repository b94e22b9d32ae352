/*
 * Two success outcomes of registration or password setting, each with the message to show.
 */
package com.lx.competition.core.alias;

/**
 * 注册/修改密码成功的类型，statusDesc 为成功时提示的文字
 */
public enum RegisterStatus {
    REGISTER_SUCCESS("注册成功"),
    PWD_UPDATE_SUCCESS("密码设置成功");

    private final String statusDesc;

    RegisterStatus(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getStatusDesc() {
        return statusDesc;
    }
}
