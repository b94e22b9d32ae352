package com.lx.competition.entity.match;

/**
 * A valid invite code (invite/status): the code and the project it opens. The screens only need
 * a non-null value and log it.
 */
public class InviteCodeEntity {

    private String code;
    private int project_id;
    private boolean used;

    /**
     * There are no getters, so this is the only place the fields are read.
     */
    @Override
    public String toString() {
        return "InviteCodeEntity{code='" + code + "', project_id=" + project_id + ", used=" + used + "}";
    }
}
