package com.lx.competition.core.alias;

/**
 * 注册/修改密码成功的类型
 */
public enum RegisterStatus {
    REGISTER_SUCCESS,
    PWD_UPDATE_SUCCESS
}
