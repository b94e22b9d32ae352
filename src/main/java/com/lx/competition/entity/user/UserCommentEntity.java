package com.lx.competition.entity.user;

import java.io.Serializable;

/**
 * One comment of the user (the list is a placeholder so far, its rows carry no data).
 */
public class UserCommentEntity implements Serializable {
}
