package com.lx.competition.mvp.model.base;

/**
 * 所有 Model 的标记接口
 */
public interface BaseModel {
}
