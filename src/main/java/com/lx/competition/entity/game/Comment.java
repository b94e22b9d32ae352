package com.lx.competition.entity.game;

import java.io.Serializable;

/**
 * The user comment block of a game's detail (game_comment); the detail page keeps it as it comes
 * and shows none of its fields.
 */
public class Comment implements Serializable {
}
