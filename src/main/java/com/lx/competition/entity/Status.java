/*
 * Holds the msg text of such a response; it has no setter or constructor argument, so only
 * reflection-based parsing fills it.
 */
package com.lx.competition.entity;

/**
 * 验证码等接口 data 中的状态(json)
 */
public class Status {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
