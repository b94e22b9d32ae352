/*
 * Each channel constant carries a fixed string alias; official is the only one.
 */
package com.lx.competition.entity;

/**
 * 应用发布渠道
 */
public enum Platform {
    OFFICIAL("official");

    public final String alias;

    Platform(String alias) {
        this.alias = alias;
    }
}
