/*
 * Click listener for one entry of RecommendGame's recycler list; it opens GameDetailActivity for
 * the HomeGame it was built with.
 */
package com.lx.competition.ui.fragment.game;

import android.content.Intent;
import android.view.View;

import com.lx.competition.entity.game.HomeGame;
import com.lx.competition.ui.activity.longyagame.GameDetailActivity;

class RecommendGame$MyRecyclerAdapter$1 implements View.OnClickListener {
    final RecommendGame.MyRecyclerAdapter adapter;
    final HomeGame homeGame;

    RecommendGame$MyRecyclerAdapter$1(RecommendGame.MyRecyclerAdapter myRecyclerAdapter, HomeGame homeGame) {
        this.adapter = myRecyclerAdapter;
        this.homeGame = homeGame;
    }

    public void onClick(View view) {
        // The game's id is passed as the game_id extra, and the activity and context are reached
        // through the adapter's this$0.
        this.adapter.this$0.startActivity(new Intent(this.adapter.this$0.getActivity(), GameDetailActivity.class).putExtra("game_id", this.homeGame.getGame_id()));
    }
}
