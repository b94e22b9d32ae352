/*
 * String-content event whose content and filter code both come from the caller.
 */
package com.lx.competition.core.event;

public class CommentEvent extends BaseEvent<String> {
    public CommentEvent(String content, byte code) {
        super(content, code);
    }
}
