package com.lx.competition.entity.user;

import java.io.Serializable;

/**
 * The point balance of the user ({@code scores/json/getScoreByUid}).
 */
public class IntegrationEntity implements Serializable {

    /**
     * A double, so 100 prints as "100.0"; format before display.
     */
    private double scores;

    public double getScores() {
        return scores;
    }
}
