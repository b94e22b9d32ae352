/*
 * Shows, as a list row, one game the user has no team for: its logo, its name, and two tappable
 * areas for joining or creating a team. createView inflates the row layout, binds the @BindView
 * fields through ButterKnife and keeps the parent's Context for Glide. showData must come after
 * createView, since it uses those fields and that Context. showData reads the logo from JSON held
 * in the item's properties. The two tap handlers post a TeamActionEvent on the default EventBus
 * with the row position and an ADD or CREATE operation, and subscribers decide what happens next.
 */
package com.lx.competition.ui.viewholder.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.core.event.TeamActionEvent;
import com.lx.competition.entity.home.ChoiceTeamEntity;
import com.lx.competition.entity.home.TeamPropertiesEntity;
import com.lx.competition.ui.adapter.base.ViewHolderBase;
import com.lx.competition.widget.ScaleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

@LxStatus("未加入的战队.")
public class TeamNoCreatedHolder extends ViewHolderBase<ChoiceTeamEntity.NotJoinGamesBean> {
    private static transient boolean[] $jacocoData;
    /**
     * Set in createView from the parent ViewGroup and null until then, so the Glide call in
     * showData depends on createView having run first.
     */
    private Context mContext;
    @BindView(R.id.img_team_icon)
    RoundedImageView mImgTeamIcon;
    @BindView(R.id.txt_game_name)
    TextView mTxtGameName;
    /**
     * ScaleLayout takes its tap handling through setProxyScaleLayoutCallback rather than a plain
     * click listener.
     */
    @BindView(R.id.rl_add_team)
    ScaleLayout mRlAddTeam;
    @BindView(R.id.rl_create_team)
    ScaleLayout mRlCreateTeam;
    @BindView(R.id.view_line)
    View mViewLine;

    public TeamNoCreatedHolder() {
      boolean[] $jacocoInit = $jacocoInit();
      $jacocoInit[0] = true;
    }

    @Override
    public View createView(ViewGroup viewGroup, LayoutInflater layoutInflater) {
      boolean[] $jacocoInit = $jacocoInit();
      View rootView = layoutInflater.inflate(R.layout.layout_mine_team_un_created_item, viewGroup, false);
      $jacocoInit[1] = true;
      // ButterKnife.bind builds a TeamNoCreatedHolder_ViewBinding for this object, which fills the
      // five @BindView fields from rootView; it must run before anything uses them.
      ButterKnife.bind(this, rootView);
      $jacocoInit[2] = true;
      mContext = viewGroup.getContext();
      $jacocoInit[3] = true;
      return rootView;
    }

    @Override
    public void showData(final int position, ChoiceTeamEntity.NotJoinGamesBean itemData, boolean isEndPosition) {
      boolean[] $jacocoInit = $jacocoInit();
      // A null item leaves the icon and name untouched, but the tap handlers and line visibility
      // below are still set.
      if (itemData == null) {
        $jacocoInit[4] = true;
      } else {
        $jacocoInit[5] = true;
        // The properties field holds JSON text; a null or empty string gives a null result and
        // skips the logo. Malformed JSON throws from Gson.
        TeamPropertiesEntity teamPropertiesEntity = (new Gson()).fromJson(itemData.getProperties(), TeamPropertiesEntity.class);
        // When no properties are parsed, only the name is set and no logo is loaded into the icon.
        if (teamPropertiesEntity == null) {
            $jacocoInit[6] = true;
            mTxtGameName.setText(itemData.getName());
        } else {
          $jacocoInit[7] = true;
          // Glide loads the logo into the rounded icon, shows ic_place_logo both while loading and
          // when loading fails, and center-crops the image.
          Glide.with(mContext)
                  .load(teamPropertiesEntity.getLogo())
                  .apply(new RequestOptions()
                          .placeholder(R.drawable.ic_place_logo)
                          .error(R.drawable.ic_place_logo)
                          .centerCrop())
                  .into(mImgTeamIcon);
          $jacocoInit[8] = true;
          $jacocoInit[9] = true;
          $jacocoInit[10] = true;
          $jacocoInit[11] = true;
          mTxtGameName.setText(itemData.getName());
          $jacocoInit[12] = true;
        }
      }
      // Each showData call sets new callbacks that replace the old ones, so a tap reports the
      // position passed to the most recent showData call.
      mRlAddTeam.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
        // Each anonymous callback fetches its own two-slot probe array under its own class name:
        // probe 0 for construction and probe 1 for a tap.
        private static transient boolean[] $jacocoData;

        private static boolean[] $jacocoInit() {
          boolean[] probes = $jacocoData;
          if (probes == null) {
            probes = Offline.getProbes(8117982101765683782L, "com/lx/competition/ui/viewholder/mine/TeamNoCreatedHolder$1", 2);
            $jacocoData = probes;
          }
          return probes;
        }

        {
          boolean[] $jacocoInit = $jacocoInit();
          $jacocoInit[0] = true;
        }

        @Override
        public void onLayoutClickListener(View view) {
          boolean[] $jacocoInit = $jacocoInit();
          // Only the row index and the MAIN_PAGE origin travel with the event; the item itself is
          // not sent, so a subscriber must map the position back to its data.
          EventBus.getDefault().post(new TeamActionEvent(position, TeamActionEvent.Position.MAIN_PAGE, TeamActionEvent.Operate.ADD));
          $jacocoInit[1] = true;
        }
      });
      $jacocoInit[13] = true;

      mRlCreateTeam.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
        private static transient boolean[] $jacocoData;

        private static boolean[] $jacocoInit() {
          boolean[] probes = $jacocoData;
          if (probes == null) {
            probes = Offline.getProbes(-6991422350352949682L, "com/lx/competition/ui/viewholder/mine/TeamNoCreatedHolder$2", 2);
            $jacocoData = probes;
          }
          return probes;
        }

        {
          boolean[] $jacocoInit = $jacocoInit();
          $jacocoInit[0] = true;
        }

        @Override
        public void onLayoutClickListener(View view) {
          boolean[] $jacocoInit = $jacocoInit();
          // Matches the add handler except for the CREATE operation, which is how subscribers tell
          // the two taps apart.
          EventBus.getDefault().post(new TeamActionEvent(position, TeamActionEvent.Position.MAIN_PAGE, TeamActionEvent.Operate.CREATE));
          $jacocoInit[1] = true;
        }
      });
      $jacocoInit[14] = true;

      View lineView = mViewLine;
      // The line shows only on the last row.
      int lineVisibility = isEndPosition ? View.VISIBLE : View.GONE;
      // Probe 15 records the last-row branch and probe 16 records any other row.
      $jacocoInit[isEndPosition ? 15 : 16] = true;
      lineView.setVisibility(lineVisibility);
      $jacocoInit[17] = true;
    }

    private static boolean[] $jacocoInit() {
      boolean[] $jacocoData = TeamNoCreatedHolder.$jacocoData;
      if ($jacocoData != null) {
        return $jacocoData;
      }
      // The count of 19 must exceed the highest probe index used in this class, 17.
      $jacocoData = Offline.getProbes(992743560789301758L, "com/lx/competition/ui/viewholder/mine/TeamNoCreatedHolder", 19);
      TeamNoCreatedHolder.$jacocoData = $jacocoData;
      return $jacocoData;
    }
}
