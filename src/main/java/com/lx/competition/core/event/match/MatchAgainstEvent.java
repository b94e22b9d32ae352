/*
 * Carries an int id under a fixed filter string and code. It is the only event here with a setter,
 * so a receiver may change the id after the event is built.
 */
package com.lx.competition.core.event.match;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

public class MatchAgainstEvent extends BaseEvent<String> {
    private int mEnginedId;

   public MatchAgainstEvent(int enginedId){
       super("com.lx.competition.app.match_against_id", EventAlias.CODE_MATCH_AGAINST_ID);
       mEnginedId = enginedId;
   }


    public int getEnginedId() {
        return mEnginedId;
    }

    public void setEnginedId(int enginedId) {
        mEnginedId = enginedId;
    }

    public static MatchAgainstEvent _default(int enginedId) {
        return new MatchAgainstEvent(enginedId);
    }


}
