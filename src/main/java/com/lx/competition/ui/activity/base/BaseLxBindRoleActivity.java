package com.lx.competition.ui.activity.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;

import java.lang.ref.WeakReference;

/**
 * Base of the game role binding screens. _new opens a screen that binds a new role (from the game
 * chooser), _update one that edits an existing binding; onInitialized reads what they put into
 * mBindType, mGameId, mGameName, mBindId, mBindName and mAreaId.
 */
public abstract class BaseLxBindRoleActivity<P extends BasePresenter, M extends BaseModel> extends BaseLXActivity<P, M> {

    /**
     * These keys link _new and _update to onInitialized. Renaming one on only one side leaves that
     * field null.
     */
    private static final String EXTRA_BIND_TYPE = "com.lx.competition.bind_role_type";
    private static final String EXTRA_GAME_ID = "com.lx.competition.bind_role_game_id";
    private static final String EXTRA_GAME_NAME = "com.lx.competition.bind_role_game_name";
    private static final String EXTRA_BIND_ID = "com.lx.competition.bind_role_bind_id";
    private static final String EXTRA_BIND_NAME = "com.lx.competition.bind_role_bind_name";
    private static final String EXTRA_AREA_ID = "com.lx.competition.bind_role_area_id";

    /**
     * The screen that opened the last new binding (the game chooser); finish(true) closes it too.
     */
    private static WeakReference<Activity> sNewBindOpener;

    protected BindType mBindType = BindType.NEW;
    protected String mGameId;
    protected String mGameName;
    protected String mBindId;
    protected String mBindName;
    protected String mAreaId;

    public enum BindType {
        NEW,
        UPDATE
    }

    /**
     * Opens cls to bind a new role of the game.
     */
    public static void _new(Context context, String gameId, String gameName, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(EXTRA_BIND_TYPE, BindType.NEW.name());
        intent.putExtra(EXTRA_GAME_ID, gameId);
        intent.putExtra(EXTRA_GAME_NAME, gameName);
        // Only an Activity is remembered. Any other context clears the previous opener, so
        // finish(true) cannot close a screen from an earlier binding. The reference is weak so it
        // does not keep the opener alive.
        sNewBindOpener = context instanceof Activity ? new WeakReference<>((Activity) context) : null;
        context.startActivity(intent);
    }

    /**
     * Opens cls to change the binding bindId; bindName is the current role name and areaId its
     * server area (may be null).
     */
    public static void _update(Context context, String bindId, String gameId, String gameName,
                               String bindName, String areaId, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(EXTRA_BIND_TYPE, BindType.UPDATE.name());
        intent.putExtra(EXTRA_BIND_ID, bindId);
        intent.putExtra(EXTRA_GAME_ID, gameId);
        intent.putExtra(EXTRA_GAME_NAME, gameName);
        intent.putExtra(EXTRA_BIND_NAME, bindName);
        intent.putExtra(EXTRA_AREA_ID, areaId);
        context.startActivity(intent);
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle bundle) {
        // With no bundle the fields keep their defaults: NEW and null strings.
        if (bundle == null) {
            return;
        }
        // Any value other than "UPDATE", including a missing extra, counts as NEW. Extras the
        // starter did not put read as null; for example, mBindId and mAreaId are null after _new.
        mBindType = BindType.UPDATE.name().equals(bundle.getString(EXTRA_BIND_TYPE)) ? BindType.UPDATE : BindType.NEW;
        mGameId = bundle.getString(EXTRA_GAME_ID);
        mGameName = bundle.getString(EXTRA_GAME_NAME);
        mBindId = bundle.getString(EXTRA_BIND_ID);
        mBindName = bundle.getString(EXTRA_BIND_NAME);
        mAreaId = bundle.getString(EXTRA_AREA_ID);
    }

    /**
     * Finishes this screen; with finishOpener true (a new role was bound) the game chooser that
     * opened it is closed as well, so the user lands back where the choice began.
     */
    public void finish(boolean finishOpener) {
        if (finishOpener && sNewBindOpener != null) {
            Activity opener = sNewBindOpener.get();
            // Cleared before use, so an opener is finished at most once, even when it has already
            // been collected.
            sNewBindOpener = null;
            // Skipped if the opener is this screen or is already finishing.
            if (opener != null && opener != this && !opener.isFinishing()) {
                opener.finish();
            }
        }
        finish();
    }
}
