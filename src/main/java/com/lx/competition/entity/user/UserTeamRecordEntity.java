package com.lx.competition.entity.user;

import java.io.Serializable;

/**
 * One match record of a team of the user (the list is a placeholder so far, its rows carry no data).
 */
public class UserTeamRecordEntity implements Serializable {
}
