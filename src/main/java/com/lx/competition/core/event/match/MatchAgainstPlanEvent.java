/*
 * Adds no payload of its own. With no defaults, the caller must supply both the filter string and
 * the filter code.
 */
package com.lx.competition.core.event.match;

import com.lx.competition.annotation.LxStatus;
import com.lx.competition.core.event.BaseEvent;

@LxStatus("对阵表")
public class MatchAgainstPlanEvent extends BaseEvent<String> {


   public MatchAgainstPlanEvent(String filterContent, byte filterCode){
       super(filterContent, filterCode);
   }
}
