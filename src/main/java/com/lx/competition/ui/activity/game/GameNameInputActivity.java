/*
 * Screen for entering and binding a player's nickname for one game, which hands the game id and
 * the saved nickname back to the screen that opened it. _start packs the game details, the QQ and
 * campus strings and a game list into extras. onInitialized copies the non-empty extras into
 * fields and shows the logo and any existing nickname. Only when a game id and a non-empty list
 * are present does it arm the bind button and its empty-text validator and ask the presenter for
 * the game type. The presenter answers through the callbacks: a successful bind sets RESULT_OK
 * with the id and nickname and closes, and a failure shows the server's message.
 */
package com.lx.competition.ui.activity.game;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lx.competition.R;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.core.alias.GameType;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.mvp.contract.game.GameNickNameContract;
import com.lx.competition.mvp.model.game.GameNickNameModelImpl;
import com.lx.competition.mvp.presenter.game.GameNickNamePresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.util.LXUtils;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.validation.EditTextValidator;
import com.lx.competition.widget.validation.EmptyValidation;
import com.lx.competition.widget.validation.ValidationModel;

import java.io.Serializable;
import java.util.List;

public class GameNameInputActivity extends BaseLXActivity<GameNickNamePresenterImpl, GameNickNameModelImpl>
		implements GameNickNameContract.View {

	@BindView(R.id.rl_back)
	RelativeLayout mRlBack;
	@BindView(R.id.img_game_logo)
	ImageView mImgGameLogo;
	@BindView(R.id.et_game_nick_name)
	EditText mEtGameNickName;
	@BindView(R.id.rl_bind_account)
	ScaleLayout mRlBindAccount;

	/**
	 * mGameAlias and mGameId stay null unless a non-empty extra arrives; an empty mGameId makes
	 * onInitialized skip setting up the bind button.
	 */
	private String mGameAlias;
	private String mGameId;
	/**
	 * Defaults to empty, not null, and keeps that value when the extra is missing or empty.
	 */
	private String mGameName = "";
	private String mGameLogo = "";

	private EditTextValidator mTextValidator;

	/**
	 * Stays null unless the caller passed a list; it is passed unchanged to every bind request.
	 */
	private List<MatchTabEntity> mGameList = null;

	/**
	 * The QQ number and the campus strings are only carried through to bindNickName, and are empty
	 * when not supplied.
	 */
	private String mQQNumber = "";

	private String mCampus = "";

	private String mCampusImg = "";

	/**
	 * Starts the screen for a result under requestCode. The extra keys here must match those read
	 * in onInitialized and those written back in onBindNickNameCallback.
	 */
	public static void _start(AppCompatActivity fromActivity, String gameAlias, String gameId, String gameName,
	                          String gameLogo, String nickName, String qqNumber, String campus,String campusImg, int requestCode,
	                          List<MatchTabEntity> gameList) {
		Intent intent = new Intent(fromActivity, GameNameInputActivity.class);
		Bundle b = new Bundle();
		b.putString("com.lx.competition.game_alias", gameAlias);
		b.putString("com.lx.competition.app.game_id", gameId);
		b.putString("com.lx.competition.app.game_name", gameName);
		b.putString("com.lx.competition.game_logo", gameLogo);
		b.putString("com.lx.competition.game_nick_name", nickName);

		b.putString("com.lx.competition.qq_info", qqNumber);
		b.putString("com.lx.competition.campus_info", campus);
		b.putString("com.lx.competition.campus_img_info", campusImg);

		// gameList must be a Serializable list (an ArrayList, for example), or this cast throws
		// ClassCastException; a null list passes through and leaves mGameList null.
		b.putSerializable("com.lx.competition.params_common", (Serializable) gameList);
		intent.putExtras(b);
		fromActivity.startActivityForResult(intent, requestCode);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_game_name_input;
	}

	@Override
	protected void onInitialized(Bundle savedInstanceState, Bundle bundle) {
		// Each extra is adopted only when non-empty, so an empty string leaves the field at its
		// default, just as a missing key does.
		if (bundle != null) {
			String gameAlias = bundle.getString("com.lx.competition.game_alias");
			// 判断游戏Alias
			if (TextUtils.isEmpty(gameAlias)) {
			} else {
				mGameAlias = gameAlias;
			}
			// 判断游戏ID
			String gameId = bundle.getString("com.lx.competition.app.game_id");
			if (TextUtils.isEmpty(gameId) == true) {
			} else {
				mGameId = gameId;
			}
			// 判断游戏名称
			String gameName = bundle.getString("com.lx.competition.app.game_name");
			if (TextUtils.isEmpty(gameName) == true) {
			} else {
				mGameName = gameName;
			}
			// 判断游戏Logo
			String gameLogo = bundle.getString("com.lx.competition.game_logo");
			if (TextUtils.isEmpty(gameLogo) == true) {
			} else {
				Glide.with(this).load(gameLogo).into(mImgGameLogo);
			}

			// 判断游戏昵称
			String gameNickName = bundle.getString("com.lx.competition.game_nick_name");
			if (TextUtils.isEmpty(gameNickName) == true) {
			} else {
				mEtGameNickName.setText(gameNickName);
				// Puts the cursor after the pre-filled nickname; for "abc" the selection index is
				// 3.
				mEtGameNickName.setSelection(gameNickName.length());
			}

			String qqNumber = bundle.getString("com.lx.competition.qq_info");
			if (TextUtils.isEmpty(qqNumber)) {
			} else {
				mQQNumber = qqNumber;
			}
			String campus = bundle.getString("com.lx.competition.campus_info");
			if (TextUtils.isEmpty(campus)) {
			} else {
				mCampus = campus;
			}

			String campusImg = bundle.getString("com.lx.competition.campus_img_info");
			if (TextUtils.isEmpty(campusImg)) {
			} else {
				mCampusImg = campusImg;
			}

			List<MatchTabEntity> gameList = (List<MatchTabEntity>) bundle.getSerializable("com.lx.competition.params_common");
			if (gameList == null) {
			} else {
				mGameList = gameList;
			}
		}

		// Setup needs both a game id and at least one game. Otherwise no click callback is
		// attached, the bind button does nothing, and only "Has error." is logged.
		if (TextUtils.isEmpty(mGameId) == true) {

		} else {

			if (mGameList == null) {

				// 列表无数据

			} else if (mGameList.isEmpty() == true) {

				// 列表无数据

			} else {

				// The callback reads mTextValidator when it is clicked. The validator is assigned
				// a few lines below, before onInitialized returns, so it is already set when a
				// click arrives.
				mRlBindAccount.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
					@Override
					public void onLayoutClickListener(View view) {
						// Because of trim(), input made only of whitespace counts as empty and is
						// rejected here.
						String content = mEtGameNickName.getText().toString().trim();
						if (TextUtils.isEmpty(content) == true) {
							showToast(getString(R.string.hint_game_nick_name_not_empty));
							return;
						}

						if (mTextValidator.validate() == false) {
						} else {
							if (TextUtils.isEmpty(mEtGameNickName.getText().toString().trim()) == true) {
								showToast(getString(R.string.hint_content_is_empty));
							} else {
								// Hides the keyboard before the bind request is sent with the
								// trimmed nickname and the carried strings and list.
								LXUtils.closeInput(GameNameInputActivity.this);
								mAgencyPresenter.bindNickName(GameNameInputActivity.this, buildDialog(getString(R.string.hint_submit), false), mGameId, mEtGameNickName.getText().toString().trim(),
										mQQNumber, mCampus, mCampusImg, mGameList);
							}
						}
					}
				});

				// 用于验证
				mTextValidator = new EditTextValidator(this)
						.add(new ValidationModel(mEtGameNickName, new EmptyValidation()))
						.execute();

				// 查询游戏对应的设置
				LogUtils.i("-->" + mGameAlias);
				// The result comes back in onQueryGameTypeCallback.
				mAgencyPresenter.queryGameType(mGameAlias);
				return;
			}
		}

		LogUtils.i("Has error.");
	}

	private void _refresh(GameType gameType) {
	}

	@Override
	protected boolean isBindEventBusHere() {
		return false;
	}

	@Override
	public void onQueryGameTypeCallback(GameType data, boolean isError) {
		// Skips work when the result arrives after the screen has started closing.
		if (isFinishing() == true) {
			return;
		}

		if (isError == true) {
			return;
		}

		if (data == null) {
			return;
		}

		// Only a non-null, known type from a call without errors reaches _refresh.
		if (data == GameType.UN_KNOWN) {
			// 数据错误
			return;
		}

		_refresh(data);
	}

	@Override
	public void onBindNickNameCallback(BaseEntity<String> entity) {
		if (isFinishing() == true) {
			return;
		}
		showToast(getString(R.string.hint_bind_success));
		Intent intent = new Intent();
		Bundle b = new Bundle();
		b.putString("com.lx.competition.app.game_id", mGameId);
		// Reads the text box at callback time, so the nickname returned is whatever the box holds
		// then, trimmed. The keys match the launch extras, so the caller can read them by the same
		// names.
		b.putString("com.lx.competition.game_nick_name", mEtGameNickName.getText().toString().trim());
		intent.putExtras(b);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onBindNickNameErrorCallback(BaseEntity<String> baseEntity, int status) {
		if (isFinishing() == true) {
			return;
		}

		// A failure with no entity or with an empty data string ends silently; otherwise the data
		// string itself is shown as the message.
		if (baseEntity == null) {
			return;
		}

		if (TextUtils.isEmpty(baseEntity.getData()) == true) {
			return;
		}

		showToast(baseEntity.getData());
	}

	@OnClick(R.id.rl_back)
	public void onViewClicked() {
		// Closes without calling setResult, so the caller receives RESULT_CANCELED with no data.
		finish();
	}

	@Override
	public void showToast(String content) {
		toast(content);
	}

	@Override
	public void onPreExecute() {
	}
}
