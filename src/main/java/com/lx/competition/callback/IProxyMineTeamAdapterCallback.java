/*
 * Team adapter handlers: an operate click with position, item and operation code, and an examine
 * click.
 */
package com.lx.competition.callback;

import com.lx.competition.entity.team.TeammateEntity;

public interface IProxyMineTeamAdapterCallback {
    void onClickOperate(int position, TeammateEntity item, int operation);

    void onClickExamine(int position, TeammateEntity item);
}
