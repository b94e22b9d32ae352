/*
 * Three states: no connection, mobile data, or Wi-Fi.
 */
package com.lx.competition.entity;

/**
 * 当前网络状态
 */
public enum NetStatus {
    NONE,
    MOBILE,
    WIFI
}
