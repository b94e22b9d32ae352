package com.lx.competition.entity.base;

import java.io.Serializable;

/**
 * 列表子项实体的基类
 */
public class LXBaseSubEntity implements Serializable {
}
