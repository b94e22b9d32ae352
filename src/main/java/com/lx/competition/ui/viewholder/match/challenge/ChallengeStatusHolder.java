/*
 * Challenge list row holder that adds nothing to ChallengeBaseHolder beyond passing the item view.
 */
package com.lx.competition.ui.viewholder.match.challenge;

import android.support.annotation.NonNull;
import android.view.View;

public class ChallengeStatusHolder extends ChallengeBaseHolder {
    public ChallengeStatusHolder(@NonNull View itemView) {
        super(itemView);
    }
}
