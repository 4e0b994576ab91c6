/*
 * Runs a music player screen where the user picks one of seven note buttons (A to G) and a major
 * or minor category, then plays or stops the matching track through the static AudioUtils helper.
 * Every selection is saved in sharedPreferencesUitils under KEY_MS_NAME, KEY_CATEGORY_NAME and
 * KEY_STYLE. initLayout runs on every onResume: it rebuilds the view references, reads those
 * settings back, restores the highlights through onBtnName(String) and onBtnCategory, and resumes
 * playback if AudioUtils still holds a player. Each track lookup passes style, keyCategory and
 * keyMSName together to DataUtils, by name through getMusicIdEXP for notes e, f and g and by raw
 * id through getMusicIdRAW for the rest. A change of selection reloads the track and restarts it
 * only if something was playing. The volume slider drives the music stream, and Back pauses or
 * releases audio.
 */
package com.torrovel.acousticblues.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.torrovel.acousticblues.R;
import com.torrovel.acousticblues.common.Constants;
import com.torrovel.acousticblues.utils.AudioUtils;
import com.torrovel.acousticblues.utils.DataUtils;

/**
 * Registers itself as the click listener of every button, so all taps arrive in onClick. The
 * inherited sharedPreferencesUitils, getScreenType, showPopup and setTabColor come from
 * BaseActivity.
 */
public class PlayerActivity extends BaseActivity {

	private TextView styleName;
	private TextView tvAudioDuration;
	/**
	 * Note buttons, kept in step so that after any selection exactly one shows the "on" drawable
	 * and white text and the other six show "off" and grey.
	 */
	private Button btnA, btnB, btnC, btnD, btnE, btnF, btnG;
	private Button btnMajor, btnMinor;
	private Button btnInfor, btnPlay, btnStop;
	private ImageView logo;
	private LinearLayout background, animationView;

	/**
	 * style is read from KEY_STYLE, with 0 meaning unset. It picks the style name, background,
	 * logo and track set. keyCategory holds DataUtils.KEY_MAJOR or KEY_MINOR, or 0 until
	 * onBtnCategory replaces an unset value.
	 */
	private int style, keyCategory;
	/**
	 * Current note name, compared ignoring case both against the DataUtils name constants and
	 * against the letters "e", "f" and "g".
	 */
	private String keyMSName;
	private SeekBar mVolume;
	/**
	 * Used only for STREAM_MUSIC, both to seed the slider and to apply its changes.
	 */
	private AudioManager mAudioManager;

	/**
	 * Sets the content view once. All wiring of views and state is left to initLayout, which
	 * onResume calls after this.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.player);
		// The literal is the receiver, so a null setting compares false instead of throwing, and
		// the popup shows only when the setting is "ON" in any letter case.
		if ("ON".equalsIgnoreCase(sharedPreferencesUitils.get("KEY_SHOW_POP_UP"))) {
			showPopup(sharedPreferencesUitils.getInt("KEY_STYLE_SHOW"));
		}
	}

	/**
	 * Rebuilds the whole screen on every resume, so style, note and category are read from
	 * preferences again and any saved change shows as soon as the screen returns.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Passes the static tab host from BaseTabActivity to the inherited setTabColor before the
		// views are set up again.
		setTabColor(BaseTabActivity.tabHost);

		this.initLayout();
	}

	/**
	 * Must run after setContentView, because every findViewById here needs the player layout. It
	 * looks up the views and applies the size-dependent layout params. It then wires the volume
	 * slider and click listeners, loads style, note and category from preferences with defaults,
	 * paints the highlights, and finally sets the Play/Stop visibility from the AudioUtils player
	 * state. Calling it again reattaches the listeners and reapplies the params to the same views.
	 */
	public void initLayout() {

		background = (LinearLayout) findViewById(R.id.background);
		animationView = (LinearLayout) findViewById(R.id.animation);
		tvAudioDuration = (TextView) findViewById(R.id.audio_duration);
		styleName = (TextView) findViewById(R.id.style_name);
		btnInfor = (Button) findViewById(R.id.btn_infor);
		btnA = (Button) findViewById(R.id.btn_a);
		btnB = (Button) findViewById(R.id.btn_b);
		btnC = (Button) findViewById(R.id.btn_c);
		btnD = (Button) findViewById(R.id.btn_d);
		btnE = (Button) findViewById(R.id.btn_e);
		btnF = (Button) findViewById(R.id.btn_f);
		btnG = (Button) findViewById(R.id.btn_g);
		btnMajor = (Button) findViewById(R.id.btn_major);
		btnMinor = (Button) findViewById(R.id.btn_minor);
		btnPlay = (Button) findViewById(R.id.btn_play);
		btnStop = (Button) findViewById(R.id.btn_stop);
		logo = (ImageView) findViewById(R.id.logo);
		// Height 30 is in pixels, the unit LayoutParams uses. With weight 1 each note button gets
		// an equal share of the row's spare width.
		LinearLayout.LayoutParams paramsNoteFirst = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 30);
		paramsNoteFirst.weight = 1;
		paramsNoteFirst.gravity = Gravity.CENTER;

		// The params below replace the layout's own sizes only on a normal screen type. On other
		// screens the XML values stand.
		if (Constants.SCREEN_TYPE_NORMAL == this.getScreenType()) {
			// setMargins takes left, top, right, bottom. A's right 1 plus B's left 1 gives a 2 px
			// gap, and the same holds between every pair up to G, whose left margin is 1.
			paramsNoteFirst.setMargins(0, 0, 1, 0);
			btnA.setLayoutParams(paramsNoteFirst);
			// One params object is shared by B through F. Changing paramsNoteMiddle changes all five
			// buttons.
			LinearLayout.LayoutParams paramsNoteMiddle = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 30);
			paramsNoteMiddle.weight = 1;
			paramsNoteMiddle.gravity = Gravity.CENTER;
			paramsNoteMiddle.setMargins(1, 0, 1, 0);
			btnB.setLayoutParams(paramsNoteMiddle);
			btnC.setLayoutParams(paramsNoteMiddle);
			btnD.setLayoutParams(paramsNoteMiddle);
			btnE.setLayoutParams(paramsNoteMiddle);
			btnF.setLayoutParams(paramsNoteMiddle);
			LinearLayout.LayoutParams paramsNoteLast = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 30);
			paramsNoteLast.weight = 1;
			paramsNoteLast.gravity = Gravity.CENTER;
			paramsNoteLast.setMargins(1, 0, 0, 0);
			btnG.setLayoutParams(paramsNoteLast);

			// Major gets right margin 1 and Minor left margin 1, which leaves the same 2 px gap as
			// the note row.
			LinearLayout.LayoutParams paramsMajor = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 30);
			paramsMajor.weight = 1;
			paramsMajor.gravity = Gravity.CENTER;
			paramsMajor.setMargins(0, 0, 1, 0);
			btnMajor.setLayoutParams(paramsMajor);

			LinearLayout.LayoutParams paramsMinor = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 30);
			paramsMinor.weight = 1;
			paramsMinor.gravity = Gravity.CENTER;
			paramsMinor.setMargins(1, 0, 0, 0);
			btnMinor.setLayoutParams(paramsMinor);

			// setTextSize with one argument uses scaled pixels, so these sizes follow the user's
			// font scale.
			btnA.setTextSize(16);
			btnB.setTextSize(16);
			btnC.setTextSize(16);
			btnD.setTextSize(16);
			btnE.setTextSize(16);
			btnF.setTextSize(16);
			btnG.setTextSize(16);
			btnMajor.setTextSize(16);
			btnMinor.setTextSize(16);

			// Stop and Play share one 40 px high params object with 5 px margins on left, top and
			// right. Only one of them is visible at a time, as set at the end of this method and
			// in onClick.
			RelativeLayout.LayoutParams paramsPlayStop = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, 40);
			paramsPlayStop.setMargins(5, 5, 5, 0);
			btnStop.setLayoutParams(paramsPlayStop);
			btnPlay.setLayoutParams(paramsPlayStop);
			btnPlay.setTextSize(20);
			btnStop.setTextSize(20);

			styleName.setTextSize(20);
		}

		mVolume = (SeekBar) findViewById(R.id.volume);
		mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		// bindVolume runs before the listener below is attached, so on the first call seeding the
		// bar does not write a volume back. On later resumes the earlier listener is still
		// attached and only writes the same current volume back.
		bindVolume();
		mVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Progress maps one to one onto the stream's volume index, because bindVolume set
				// the bar's max to the stream's max. Flags 0 asks the system for no volume panel
				// or sound.
				mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
			}
		});
		btnInfor.setOnClickListener(this);
		btnA.setOnClickListener(this);
		btnB.setOnClickListener(this);
		btnC.setOnClickListener(this);
		btnD.setOnClickListener(this);
		btnE.setOnClickListener(this);
		btnF.setOnClickListener(this);
		btnG.setOnClickListener(this);
		btnMajor.setOnClickListener(this);
		btnMinor.setOnClickListener(this);
		btnPlay.setOnClickListener(this);
		btnStop.setOnClickListener(this);

		// A stored style of 0 counts as unset. It is replaced by KEY_STYLE_1 and saved, so later
		// reads and the track lookups get a real style.
		style = sharedPreferencesUitils.getInt("KEY_STYLE");
		if (style == 0) {
			style = DataUtils.KEY_STYLE_1;
			sharedPreferencesUitils.saveInt("KEY_STYLE", DataUtils.KEY_STYLE_1);
		}
		// Only KEY_STYLE_1 sets a logo here, with the "_n" drawable for normal screens. For any
		// other style the logo keeps whatever the layout or an earlier call gave it.
		if (Constants.SCREEN_TYPE_NORMAL == this.getScreenType()) {
			if (style == DataUtils.KEY_STYLE_1) {
				logo.setImageResource(R.drawable.logo_player_1_n);

			}
		} else {

			if (style == DataUtils.KEY_STYLE_1) {
				logo.setImageResource(R.drawable.logo_player_1);

			}

		}

		keyMSName = sharedPreferencesUitils.get("KEY_MS_NAME");
		keyCategory = sharedPreferencesUitils.getInt("KEY_CATEGORY_NAME");
		// keyMSName is a String, so this calls the String overload. That overload only restores
		// highlights, except for the "NULL" case, and loads no audio, unlike the Integer overload
		// that clicks use.
		onBtnName(keyMSName);
		// Restores the Major/Minor highlight. An unset category of 0 is saved there as KEY_MAJOR
		// and also written into keyCategory.
		onBtnCategory(keyCategory);

		// The font is loaded from assets on every resume and applied only to the style name.
		Typeface myTypeface = Typeface.createFromAsset(getAssets(), "MyriadPro-CondIt.otf");
		styleName.setTypeface(myTypeface);
		// The empty-string prefix turns whatever DATA_STYLE_NAME holds for this style into text.
		styleName.setText("" + DataUtils.DATA_STYLE_NAME.get(style));
		// The cast unboxes to a drawable id, so an entry must exist for every style value that can
		// reach here, including the KEY_STYLE_1 default.
		background.setBackgroundResource((Integer) DataUtils.DATA_BACKGROUD_STYPE.get(style));

		// Passes the duration view found on this resume to AudioUtils.
		AudioUtils.setTvDuration(tvAudioDuration);

		sharedPreferencesUitils.get("KEY_IS_PLAY");
		// A player still held by AudioUtils, such as one paused by Back in onKeyDown, is started
		// again here, and the buttons switch to the Stop state. With no player, only Play is
		// shown.
		if (AudioUtils.getmBackground() != null) {
			AudioUtils.playAudio();
			btnPlay.setVisibility(View.GONE);
			btnStop.setVisibility(View.VISIBLE);
		} else {
			btnPlay.setVisibility(View.VISIBLE);
			btnStop.setVisibility(View.GONE);

		}
	}

	/**
	 * Seeds the slider from the music stream: for example, with a stream max of 15 and a current
	 * index of 7, the bar runs from 0 to 15 and sits at 7.
	 */
	private void bindVolume() {
		int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int curVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		// setMax comes before setProgress so that the current volume is checked against the
		// stream's range and not the bar's earlier max.
		mVolume.setMax(maxVolume);
		mVolume.setProgress(curVolume);
	}

	/**
	 * Handles the info button, Play and Stop, passes the seven note buttons to onBtnName(Integer),
	 * and handles Major and Minor inline. The note cases pass the view id, and with no int
	 * overload the boxed Integer version is chosen.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btn_infor:
			Intent intent = new Intent(this, InforActivity.class);
			startActivity(intent);
			break;

		case R.id.btn_play:
			// Releasing first means a second Play tap never leaves two players, and the track is
			// always rebuilt from the current style, category and note.
			AudioUtils.release();
			// E, F and G are loaded by name, the other notes from raw resources
			if (keyMSName.equalsIgnoreCase("f") || keyMSName.equalsIgnoreCase("g") || keyMSName.equalsIgnoreCase("e")) {
				String musicName = DataUtils.getMusicIdEXP(style, keyCategory, keyMSName);
				AudioUtils.load(PlayerActivity.this, musicName, true, false);

			} else {
				int musicId = DataUtils.getMusicIdRAW(style, keyCategory, keyMSName);
				AudioUtils.load(PlayerActivity.this, musicId, true, false);
			}

			// Starts the track loaded just above, then shows Stop in place of Play.
			AudioUtils.playAudio();
			btnPlay.setVisibility(View.GONE);
			btnStop.setVisibility(View.VISIBLE);
			break;

		// Releases the player without pausing. The next Play therefore loads again from scratch,
		// and onResume shows Play because nothing remains to resume.
		case R.id.btn_stop:
			AudioUtils.release();
			btnStop.setVisibility(View.GONE);
			btnPlay.setVisibility(View.VISIBLE);
			break;

		case R.id.btn_a:
			this.onBtnName(v.getId());
			break;
		case R.id.btn_b:
			this.onBtnName(v.getId());
			break;
		case R.id.btn_c:
			this.onBtnName(v.getId());
			break;
		case R.id.btn_d:
			this.onBtnName(v.getId());
			break;
		case R.id.btn_e:
			this.onBtnName(v.getId());
			break;
		case R.id.btn_f:
			this.onBtnName(v.getId());
			break;
		case R.id.btn_g:
			this.onBtnName(v.getId());
			break;
		// The category is saved before the UI changes, so the choice survives a restart even if
		// the reload below fails.
		case R.id.btn_major:
			sharedPreferencesUitils.saveInt("KEY_CATEGORY_NAME", DataUtils.KEY_MAJOR);
			if (Constants.SCREEN_TYPE_NORMAL == this.getScreenType()) {
				btnMajor.setBackgroundResource(R.drawable.btn_on_n);
				btnMinor.setBackgroundResource(R.drawable.btn_off_n);
			} else {
				btnMajor.setBackgroundResource(R.drawable.btn_on);
				btnMinor.setBackgroundResource(R.drawable.btn_off);
			}
			btnMajor.setTextColor(Color.parseColor("#FFFFFF"));
			btnMinor.setTextColor(Color.parseColor("#7E7E7E"));
			// keyCategory must be updated before the lookup below, since getMusicIdEXP and
			// getMusicIdRAW read it to choose the track.
			keyCategory = DataUtils.KEY_MAJOR;

			// For routing to agree with onBtnName(Integer), the E, F and G name constants must
			// equal these letters ignoring case. Otherwise Play and a selection would look the
			// same note up through different DataUtils methods.
			if (keyMSName.equalsIgnoreCase("f") || keyMSName.equalsIgnoreCase("g") || keyMSName.equalsIgnoreCase("e")) {
				String musicName = DataUtils.getMusicIdEXP(style, keyCategory, keyMSName);
				// The playing state is checked before release, since it cannot be read once the
				// player is released. For example, with "e" playing, Major releases it, loads
				// getMusicIdEXP(style, KEY_MAJOR, "e") and starts it at once.
				if (AudioUtils.getmBackground() != null && AudioUtils.getmBackground().isPlaying()) {
					AudioUtils.release();
					AudioUtils.load(PlayerActivity.this, musicName, true, false);
					AudioUtils.playAudio();
				} else {
					// When nothing is playing, the new track is still loaded, with true as the
					// last load argument and no playAudio call. The Play/Stop buttons are left as
					// they were.
					AudioUtils.release();
					AudioUtils.load(PlayerActivity.this, musicName, true, true);
				}
			} else {
				int musicId = DataUtils.getMusicIdRAW(style, keyCategory, keyMSName);
				if (AudioUtils.getmBackground() != null && AudioUtils.getmBackground().isPlaying()) {
					AudioUtils.release();
					AudioUtils.load(PlayerActivity.this, musicId, true, false);
					AudioUtils.playAudio();
				} else {
					AudioUtils.release();
					AudioUtils.load(PlayerActivity.this, musicId, true, true);
				}
			}
			break;
		// Same steps as Major with KEY_MINOR, and the highlight swapped onto the Minor button.
		case R.id.btn_minor:
			sharedPreferencesUitils.saveInt("KEY_CATEGORY_NAME", DataUtils.KEY_MINOR);
			if (Constants.SCREEN_TYPE_NORMAL == this.getScreenType()) {
				btnMinor.setBackgroundResource(R.drawable.btn_on_n);
				btnMajor.setBackgroundResource(R.drawable.btn_off_n);
			} else {
				btnMinor.setBackgroundResource(R.drawable.btn_on);
				btnMajor.setBackgroundResource(R.drawable.btn_off);
			}
			btnMinor.setTextColor(Color.parseColor("#FFFFFF"));
			btnMajor.setTextColor(Color.parseColor("#7E7E7E"));
			keyCategory = DataUtils.KEY_MINOR;

			if (keyMSName.equalsIgnoreCase("f") || keyMSName.equalsIgnoreCase("g") || keyMSName.equalsIgnoreCase("e")) {
				String musicName = DataUtils.getMusicIdEXP(style, keyCategory, keyMSName);
				if (AudioUtils.getmBackground() != null && AudioUtils.getmBackground().isPlaying()) {
					AudioUtils.release();
					AudioUtils.load(PlayerActivity.this, musicName, true, false);
					AudioUtils.playAudio();
				} else {
					AudioUtils.release();
					AudioUtils.load(PlayerActivity.this, musicName, true, true);
				}

			} else {
				int musicId = DataUtils.getMusicIdRAW(style, keyCategory, keyMSName);
				if (AudioUtils.getmBackground() != null && AudioUtils.getmBackground().isPlaying()) {
					AudioUtils.release();
					AudioUtils.load(PlayerActivity.this, musicId, true, false);
					AudioUtils.playAudio();
				} else {
					AudioUtils.release();
					AudioUtils.load(PlayerActivity.this, musicId, true, true);
				}

			}
			break;
		default:
			break;
		}
	}

	/**
	 * Applies a note selection: it saves the name, restyles all seven buttons, updates keyMSName
	 * and swaps the track with the same playing/not-playing rule as onClick. The switch unboxes
	 * the argument, so a null id would throw before any case is tried.
	 */
	public void onBtnName(Integer id) {
		switch (id) {
		case R.id.btn_a:
			// The name is saved first, so initLayout restores this note on the next resume through
			// onBtnName(String).
			sharedPreferencesUitils.save("KEY_MS_NAME", DataUtils.KEY_MS_NAME_A);
			// Normal screens use the "_n" drawables and other screens the plain ones. Every case
			// sets all seven buttons, so no earlier highlight can survive.
			if (Constants.SCREEN_TYPE_NORMAL == this.getScreenType()) {
				btnA.setBackgroundResource(R.drawable.btn_on_n);
				btnB.setBackgroundResource(R.drawable.btn_off_n);
				btnC.setBackgroundResource(R.drawable.btn_off_n);
				btnD.setBackgroundResource(R.drawable.btn_off_n);
				btnE.setBackgroundResource(R.drawable.btn_off_n);
				btnF.setBackgroundResource(R.drawable.btn_off_n);
				btnG.setBackgroundResource(R.drawable.btn_off_n);
			} else {
				btnA.setBackgroundResource(R.drawable.btn_on);
				btnB.setBackgroundResource(R.drawable.btn_off);
				btnC.setBackgroundResource(R.drawable.btn_off);
				btnD.setBackgroundResource(R.drawable.btn_off);
				btnE.setBackgroundResource(R.drawable.btn_off);
				btnF.setBackgroundResource(R.drawable.btn_off);
				btnG.setBackgroundResource(R.drawable.btn_off);
			}
			// White marks the chosen note and #7E7E7E the other six. onBtnName(String) uses the
			// same pair of colours.
			btnA.setTextColor(Color.parseColor("#FFFFFF"));
			btnB.setTextColor(Color.parseColor("#7E7E7E"));
			btnC.setTextColor(Color.parseColor("#7E7E7E"));
			btnD.setTextColor(Color.parseColor("#7E7E7E"));
			btnE.setTextColor(Color.parseColor("#7E7E7E"));
			btnF.setTextColor(Color.parseColor("#7E7E7E"));
			btnG.setTextColor(Color.parseColor("#7E7E7E"));
			keyMSName = DataUtils.KEY_MS_NAME_A;

			// A to D are looked up as raw resource ids with the current style and keyCategory. If
			// the category is still 0, that value is passed on unchanged.
			int musicIdA = DataUtils.getMusicIdRAW(style, keyCategory, keyMSName);
			// If the old track was playing, the new one starts at once. If not, it is only loaded,
			// as in onClick's category cases.
			if (AudioUtils.getmBackground() != null && AudioUtils.getmBackground().isPlaying()) {
				AudioUtils.release();
				AudioUtils.load(PlayerActivity.this, musicIdA, true, false);
				AudioUtils.playAudio();
			} else {
				AudioUtils.release();
				AudioUtils.load(PlayerActivity.this, musicIdA, true, true);
			}

			break;
		case R.id.btn_b:
			sharedPreferencesUitils.save("KEY_MS_NAME", DataUtils.KEY_MS_NAME_B);
			if (Constants.SCREEN_TYPE_NORMAL == this.getScreenType()) {
				btnA.setBackgroundResource(R.drawable.btn_off_n);
				btnB.setBackgroundResource(R.drawable.btn_on_n);
				btnC.setBackgroundResource(R.drawable.btn_off_n);
				btnD.setBackgroundResource(R.drawable.btn_off_n);
				btnE.setBackgroundResource(R.drawable.btn_off_n);
				btnF.setBackgroundResource(R.drawable.btn_off_n);
				btnG.setBackgroundResource(R.drawable.btn_off_n);
			} else {
				btnA.setBackgroundResource(R.drawable.btn_off);
				btnB.setBackgroundResource(R.drawable.btn_on);
				btnC.setBackgroundResource(R.drawable.btn_off);
				btnD.setBackgroundResource(R.drawable.btn_off);
				btnE.setBackgroundResource(R.drawable.btn_off);
				btnF.setBackgroundResource(R.drawable.btn_off);
				btnG.setBackgroundResource(R.drawable.btn_off);
			}
			btnA.setTextColor(Color.parseColor("#7E7E7E"));
			btnB.setTextColor(Color.parseColor("#FFFFFF"));
			btnC.setTextColor(Color.parseColor("#7E7E7E"));
			btnD.setTextColor(Color.parseColor("#7E7E7E"));
			btnE.setTextColor(Color.parseColor("#7E7E7E"));
			btnF.setTextColor(Color.parseColor("#7E7E7E"));
			btnG.setTextColor(Color.parseColor("#7E7E7E"));
			keyMSName = DataUtils.KEY_MS_NAME_B;

			int musicIdB = DataUtils.getMusicIdRAW(style, keyCategory, keyMSName);
			if (AudioUtils.getmBackground() != null && AudioUtils.getmBackground().isPlaying()) {
				AudioUtils.release();
				AudioUtils.load(PlayerActivity.this, musicIdB, true, false);
				AudioUtils.playAudio();
			} else {
				AudioUtils.release();
				AudioUtils.load(PlayerActivity.this, musicIdB, true, true);
			}
			break;
		case R.id.btn_c:
			sharedPreferencesUitils.save("KEY_MS_NAME", DataUtils.KEY_MS_NAME_C);
			if (Constants.SCREEN_TYPE_NORMAL == this.getScreenType()) {
				btnA.setBackgroundResource(R.drawable.btn_off_n);
				btnB.setBackgroundResource(R.drawable.btn_off_n);
				btnC.setBackgroundResource(R.drawable.btn_on_n);
				btnD.setBackgroundResource(R.drawable.btn_off_n);
				btnE.setBackgroundResource(R.drawable.btn_off_n);
				btnF.setBackgroundResource(R.drawable.btn_off_n);
				btnG.setBackgroundResource(R.drawable.btn_off_n);
			} else {
				btnA.setBackgroundResource(R.drawable.btn_off);
				btnB.setBackgroundResource(R.drawable.btn_off);
				btnC.setBackgroundResource(R.drawable.btn_on);
				btnD.setBackgroundResource(R.drawable.btn_off);
				btnE.setBackgroundResource(R.drawable.btn_off);
				btnF.setBackgroundResource(R.drawable.btn_off);
				btnG.setBackgroundResource(R.drawable.btn_off);
			}
			btnA.setTextColor(Color.parseColor("#7E7E7E"));
			btnB.setTextColor(Color.parseColor("#7E7E7E"));
			btnC.setTextColor(Color.parseColor("#FFFFFF"));
			btnD.setTextColor(Color.parseColor("#7E7E7E"));
			btnE.setTextColor(Color.parseColor("#7E7E7E"));
			btnF.setTextColor(Color.parseColor("#7E7E7E"));
			btnG.setTextColor(Color.parseColor("#7E7E7E"));
			keyMSName = DataUtils.KEY_MS_NAME_C;

			int musicIdC = DataUtils.getMusicIdRAW(style, keyCategory, keyMSName);
			if (AudioUtils.getmBackground() != null && AudioUtils.getmBackground().isPlaying()) {
				AudioUtils.release();
				AudioUtils.load(PlayerActivity.this, musicIdC, true, false);
				AudioUtils.playAudio();
			} else {
				AudioUtils.release();
				AudioUtils.load(PlayerActivity.this, musicIdC, true, true);
			}
			break;
		case R.id.btn_d:
			sharedPreferencesUitils.save("KEY_MS_NAME", DataUtils.KEY_MS_NAME_D);
			if (Constants.SCREEN_TYPE_NORMAL == this.getScreenType()) {
				btnA.setBackgroundResource(R.drawable.btn_off_n);
				btnB.setBackgroundResource(R.drawable.btn_off_n);
				btnC.setBackgroundResource(R.drawable.btn_off_n);
				btnD.setBackgroundResource(R.drawable.btn_on_n);
				btnE.setBackgroundResource(R.drawable.btn_off_n);
				btnF.setBackgroundResource(R.drawable.btn_off_n);
				btnG.setBackgroundResource(R.drawable.btn_off_n);
			} else {
				btnA.setBackgroundResource(R.drawable.btn_off);
				btnB.setBackgroundResource(R.drawable.btn_off);
				btnC.setBackgroundResource(R.drawable.btn_off);
				btnD.setBackgroundResource(R.drawable.btn_on);
				btnE.setBackgroundResource(R.drawable.btn_off);
				btnF.setBackgroundResource(R.drawable.btn_off);
				btnG.setBackgroundResource(R.drawable.btn_off);
			}
			btnA.setTextColor(Color.parseColor("#7E7E7E"));
			btnB.setTextColor(Color.parseColor("#7E7E7E"));
			btnC.setTextColor(Color.parseColor("#7E7E7E"));
			btnD.setTextColor(Color.parseColor("#FFFFFF"));
			btnE.setTextColor(Color.parseColor("#7E7E7E"));
			btnF.setTextColor(Color.parseColor("#7E7E7E"));
			btnG.setTextColor(Color.parseColor("#7E7E7E"));
			keyMSName = DataUtils.KEY_MS_NAME_D;

			int musicIdD = DataUtils.getMusicIdRAW(style, keyCategory, keyMSName);
			if (AudioUtils.getmBackground() != null && AudioUtils.getmBackground().isPlaying()) {
				AudioUtils.release();
				AudioUtils.load(PlayerActivity.this, musicIdD, true, false);
				AudioUtils.playAudio();
			} else {
				AudioUtils.release();
				AudioUtils.load(PlayerActivity.this, musicIdD, true, true);
			}
			break;
		case R.id.btn_e:
			sharedPreferencesUitils.save("KEY_MS_NAME", DataUtils.KEY_MS_NAME_E);
			if (Constants.SCREEN_TYPE_NORMAL == this.getScreenType()) {
				btnA.setBackgroundResource(R.drawable.btn_off_n);
				btnB.setBackgroundResource(R.drawable.btn_off_n);
				btnC.setBackgroundResource(R.drawable.btn_off_n);
				btnD.setBackgroundResource(R.drawable.btn_off_n);
				btnE.setBackgroundResource(R.drawable.btn_on_n);
				btnF.setBackgroundResource(R.drawable.btn_off_n);
				btnG.setBackgroundResource(R.drawable.btn_off_n);
			} else {
				btnA.setBackgroundResource(R.drawable.btn_off);
				btnB.setBackgroundResource(R.drawable.btn_off);
				btnC.setBackgroundResource(R.drawable.btn_off);
				btnD.setBackgroundResource(R.drawable.btn_off);
				btnE.setBackgroundResource(R.drawable.btn_on);
				btnF.setBackgroundResource(R.drawable.btn_off);
				btnG.setBackgroundResource(R.drawable.btn_off);
			}
			btnA.setTextColor(Color.parseColor("#7E7E7E"));
			btnB.setTextColor(Color.parseColor("#7E7E7E"));
			btnC.setTextColor(Color.parseColor("#7E7E7E"));
			btnD.setTextColor(Color.parseColor("#7E7E7E"));
			btnE.setTextColor(Color.parseColor("#FFFFFF"));
			btnF.setTextColor(Color.parseColor("#7E7E7E"));
			btnG.setTextColor(Color.parseColor("#7E7E7E"));
			keyMSName = DataUtils.KEY_MS_NAME_E;
			// Both branches run the same lookup by name. The category takes effect only through
			// the keyCategory value passed to getMusicIdEXP.
			if (keyCategory == DataUtils.KEY_MAJOR) {
				String musicName = DataUtils.getMusicIdEXP(style, keyCategory, keyMSName);
				if (AudioUtils.getmBackground() != null && AudioUtils.getmBackground().isPlaying()) {
					AudioUtils.release();
					AudioUtils.load(PlayerActivity.this, musicName, true, false);
					AudioUtils.playAudio();
				} else {
					AudioUtils.release();
					AudioUtils.load(PlayerActivity.this, musicName, true, true);
				}
			} else {
				String musicName = DataUtils.getMusicIdEXP(style, keyCategory, keyMSName);
				if (AudioUtils.getmBackground() != null && AudioUtils.getmBackground().isPlaying()) {
					AudioUtils.release();
					AudioUtils.load(PlayerActivity.this, musicName, true, false);
					AudioUtils.playAudio();
				} else {
					AudioUtils.release();
					AudioUtils.load(PlayerActivity.this, musicName, true, true);
				}
			}
			break;
		case R.id.btn_f:
			sharedPreferencesUitils.save("KEY_MS_NAME", DataUtils.KEY_MS_NAME_F);
			if (Constants.SCREEN_TYPE_NORMAL == this.getScreenType()) {
				btnA.setBackgroundResource(R.drawable.btn_off_n);
				btnB.setBackgroundResource(R.drawable.btn_off_n);
				btnC.setBackgroundResource(R.drawable.btn_off_n);
				btnD.setBackgroundResource(R.drawable.btn_off_n);
				btnE.setBackgroundResource(R.drawable.btn_off_n);
				btnF.setBackgroundResource(R.drawable.btn_on_n);
				btnG.setBackgroundResource(R.drawable.btn_off_n);
			} else {
				btnA.setBackgroundResource(R.drawable.btn_off);
				btnB.setBackgroundResource(R.drawable.btn_off);
				btnC.setBackgroundResource(R.drawable.btn_off);
				btnD.setBackgroundResource(R.drawable.btn_off);
				btnE.setBackgroundResource(R.drawable.btn_off);
				btnF.setBackgroundResource(R.drawable.btn_on);
				btnG.setBackgroundResource(R.drawable.btn_off);
			}
			btnA.setTextColor(Color.parseColor("#7E7E7E"));
			btnB.setTextColor(Color.parseColor("#7E7E7E"));
			btnC.setTextColor(Color.parseColor("#7E7E7E"));
			btnD.setTextColor(Color.parseColor("#7E7E7E"));
			btnE.setTextColor(Color.parseColor("#7E7E7E"));
			btnF.setTextColor(Color.parseColor("#FFFFFF"));
			btnG.setTextColor(Color.parseColor("#7E7E7E"));
			keyMSName = DataUtils.KEY_MS_NAME_F;
			// F, like E and G, is looked up by name through getMusicIdEXP, which matches the
			// letter routing in onClick's Play case.
			String musicNameF = DataUtils.getMusicIdEXP(style, keyCategory, keyMSName);
			if (AudioUtils.getmBackground() != null && AudioUtils.getmBackground().isPlaying()) {
				AudioUtils.release();
				AudioUtils.load(PlayerActivity.this, musicNameF, true, false);
				AudioUtils.playAudio();
			} else {
				AudioUtils.release();
				AudioUtils.load(PlayerActivity.this, musicNameF, true, true);
			}

			break;
		case R.id.btn_g:
			sharedPreferencesUitils.save("KEY_MS_NAME", DataUtils.KEY_MS_NAME_G);
			if (Constants.SCREEN_TYPE_NORMAL == this.getScreenType()) {
				btnA.setBackgroundResource(R.drawable.btn_off_n);
				btnB.setBackgroundResource(R.drawable.btn_off_n);
				btnC.setBackgroundResource(R.drawable.btn_off_n);
				btnD.setBackgroundResource(R.drawable.btn_off_n);
				btnE.setBackgroundResource(R.drawable.btn_off_n);
				btnF.setBackgroundResource(R.drawable.btn_off_n);
				btnG.setBackgroundResource(R.drawable.btn_on_n);
			} else {
				btnA.setBackgroundResource(R.drawable.btn_off);
				btnB.setBackgroundResource(R.drawable.btn_off);
				btnC.setBackgroundResource(R.drawable.btn_off);
				btnD.setBackgroundResource(R.drawable.btn_off);
				btnE.setBackgroundResource(R.drawable.btn_off);
				btnF.setBackgroundResource(R.drawable.btn_off);
				btnG.setBackgroundResource(R.drawable.btn_on);
			}

			btnA.setTextColor(Color.parseColor("#7E7E7E"));
			btnB.setTextColor(Color.parseColor("#7E7E7E"));
			btnC.setTextColor(Color.parseColor("#7E7E7E"));
			btnD.setTextColor(Color.parseColor("#7E7E7E"));
			btnE.setTextColor(Color.parseColor("#7E7E7E"));
			btnF.setTextColor(Color.parseColor("#7E7E7E"));
			btnG.setTextColor(Color.parseColor("#FFFFFF"));
			keyMSName = DataUtils.KEY_MS_NAME_G;
			String musicNameG = DataUtils.getMusicIdEXP(style, keyCategory, keyMSName);
			if (AudioUtils.getmBackground() != null && AudioUtils.getmBackground().isPlaying()) {
				AudioUtils.release();
				AudioUtils.load(PlayerActivity.this, musicNameG, true, false);
				AudioUtils.playAudio();
			} else {
				AudioUtils.release();
				AudioUtils.load(PlayerActivity.this, musicNameG, true, true);
			}
			break;
		// The Major and Minor cases repeat onClick's category handling step for step, so a change
		// to one copy has to be made in the other as well.
		case R.id.btn_major:
			sharedPreferencesUitils.saveInt("KEY_CATEGORY_NAME", DataUtils.KEY_MAJOR);
			if (Constants.SCREEN_TYPE_NORMAL == this.getScreenType()) {
				btnMajor.setBackgroundResource(R.drawable.btn_on_n);
				btnMinor.setBackgroundResource(R.drawable.btn_off_n);
			} else {
				btnMajor.setBackgroundResource(R.drawable.btn_on);
				btnMinor.setBackgroundResource(R.drawable.btn_off);
			}
			btnMajor.setTextColor(Color.parseColor("#FFFFFF"));
			btnMinor.setTextColor(Color.parseColor("#7E7E7E"));
			keyCategory = DataUtils.KEY_MAJOR;

			if (keyMSName.equalsIgnoreCase("f") || keyMSName.equalsIgnoreCase("g") || keyMSName.equalsIgnoreCase("e")) {
				String musicName = DataUtils.getMusicIdEXP(style, keyCategory, keyMSName);
				if (AudioUtils.getmBackground() != null && AudioUtils.getmBackground().isPlaying()) {
					AudioUtils.release();
					AudioUtils.load(PlayerActivity.this, musicName, true, false);
					AudioUtils.playAudio();
				} else {
					AudioUtils.release();
					AudioUtils.load(PlayerActivity.this, musicName, true, true);
				}

			} else {
				int musicId = DataUtils.getMusicIdRAW(style, keyCategory, keyMSName);
				if (AudioUtils.getmBackground() != null && AudioUtils.getmBackground().isPlaying()) {
					AudioUtils.release();
					AudioUtils.load(PlayerActivity.this, musicId, true, false);
					AudioUtils.playAudio();
				} else {
					AudioUtils.release();
					AudioUtils.load(PlayerActivity.this, musicId, true, true);
				}
			}
			break;
		case R.id.btn_minor:
			sharedPreferencesUitils.saveInt("KEY_CATEGORY_NAME", DataUtils.KEY_MINOR);
			if (Constants.SCREEN_TYPE_NORMAL == this.getScreenType()) {
				btnMinor.setBackgroundResource(R.drawable.btn_on_n);
				btnMajor.setBackgroundResource(R.drawable.btn_off_n);
			} else {
				btnMinor.setBackgroundResource(R.drawable.btn_on);
				btnMajor.setBackgroundResource(R.drawable.btn_off);
			}
			btnMinor.setTextColor(Color.parseColor("#FFFFFF"));
			btnMajor.setTextColor(Color.parseColor("#7E7E7E"));
			keyCategory = DataUtils.KEY_MINOR;

			if (keyMSName.equalsIgnoreCase("f") || keyMSName.equalsIgnoreCase("g") || keyMSName.equalsIgnoreCase("e")) {
				String musicName = DataUtils.getMusicIdEXP(style, keyCategory, keyMSName);
				if (AudioUtils.getmBackground() != null && AudioUtils.getmBackground().isPlaying()) {
					AudioUtils.release();
					AudioUtils.load(PlayerActivity.this, musicName, true, false);
					AudioUtils.playAudio();
				} else {
					AudioUtils.release();
					AudioUtils.load(PlayerActivity.this, musicName, true, true);
				}

			} else {
				int musicId = DataUtils.getMusicIdRAW(style, keyCategory, keyMSName);
				if (AudioUtils.getmBackground() != null && AudioUtils.getmBackground().isPlaying()) {
					AudioUtils.release();
					AudioUtils.load(PlayerActivity.this, musicId, true, false);
					AudioUtils.playAudio();
				} else {
					AudioUtils.release();
					AudioUtils.load(PlayerActivity.this, musicId, true, true);
				}

			}
			break;
		default:
			break;
		}
	}

	/**
	 * Paints the Major/Minor highlight from a saved category and loads no audio. Checks are
	 * separate ifs, and a value that matches none of them leaves the layout's button styling
	 * unchanged.
	 */
	public void onBtnCategory(int key) {
		if (DataUtils.KEY_MAJOR == key) {
			if (Constants.SCREEN_TYPE_NORMAL == this.getScreenType()) {
				btnMajor.setBackgroundResource(R.drawable.btn_on_n);
				btnMinor.setBackgroundResource(R.drawable.btn_off_n);
			} else {
				btnMajor.setBackgroundResource(R.drawable.btn_on);
				btnMinor.setBackgroundResource(R.drawable.btn_off);
			}
			btnMajor.setTextColor(Color.parseColor("#FFFFFF"));
			btnMinor.setTextColor(Color.parseColor("#7E7E7E"));
		}
		// Mirrors the Major branch with the on and off drawables and colours swapped.
		if (DataUtils.KEY_MINOR == key) {
			if (Constants.SCREEN_TYPE_NORMAL == this.getScreenType()) {
				btnMinor.setBackgroundResource(R.drawable.btn_on_n);
				btnMajor.setBackgroundResource(R.drawable.btn_off_n);
			} else {
				btnMinor.setBackgroundResource(R.drawable.btn_on);
				btnMajor.setBackgroundResource(R.drawable.btn_off);
			}
			btnMinor.setTextColor(Color.parseColor("#FFFFFF"));
			btnMajor.setTextColor(Color.parseColor("#7E7E7E"));
		}
		// 0 is the unset value read from preferences. It is saved as KEY_MAJOR and written into
		// keyCategory, so the next track lookup gets a real category.
		if (key == 0) {
			sharedPreferencesUitils.saveInt("KEY_CATEGORY_NAME", DataUtils.KEY_MAJOR);
			if (Constants.SCREEN_TYPE_NORMAL == this.getScreenType()) {
				btnMajor.setBackgroundResource(R.drawable.btn_on_n);
				btnMinor.setBackgroundResource(R.drawable.btn_off_n);
			} else {
				btnMajor.setBackgroundResource(R.drawable.btn_on);
				btnMinor.setBackgroundResource(R.drawable.btn_off);
			}
			btnMajor.setTextColor(Color.parseColor("#FFFFFF"));
			btnMinor.setTextColor(Color.parseColor("#7E7E7E"));
			keyCategory = DataUtils.KEY_MAJOR;
		}
	}

	/**
	 * Restores a saved note highlight without saving anything, except in the "NULL" case, and
	 * without touching audio. The parameter shadows the field, and each constant is the receiver
	 * of equalsIgnoreCase, so a null name matches no case and changes nothing.
	 */
	public void onBtnName(String keyMSName) {
		// The comparison ignores case, so "a" and "A" both select the A button.
		if (DataUtils.KEY_MS_NAME_A.equalsIgnoreCase(keyMSName)) {

			if (Constants.SCREEN_TYPE_NORMAL == this.getScreenType()) {
				btnA.setBackgroundResource(R.drawable.btn_on_n);
				btnB.setBackgroundResource(R.drawable.btn_off_n);
				btnC.setBackgroundResource(R.drawable.btn_off_n);
				btnD.setBackgroundResource(R.drawable.btn_off_n);
				btnE.setBackgroundResource(R.drawable.btn_off_n);
				btnF.setBackgroundResource(R.drawable.btn_off_n);
				btnG.setBackgroundResource(R.drawable.btn_off_n);
			} else {
				btnA.setBackgroundResource(R.drawable.btn_on);
				btnB.setBackgroundResource(R.drawable.btn_off);
				btnC.setBackgroundResource(R.drawable.btn_off);
				btnD.setBackgroundResource(R.drawable.btn_off);
				btnE.setBackgroundResource(R.drawable.btn_off);
				btnF.setBackgroundResource(R.drawable.btn_off);
				btnG.setBackgroundResource(R.drawable.btn_off);
			}
			btnA.setTextColor(Color.parseColor("#FFFFFF"));
			btnB.setTextColor(Color.parseColor("#7E7E7E"));
			btnC.setTextColor(Color.parseColor("#7E7E7E"));
			btnD.setTextColor(Color.parseColor("#7E7E7E"));
			btnE.setTextColor(Color.parseColor("#7E7E7E"));
			btnF.setTextColor(Color.parseColor("#7E7E7E"));
			btnG.setTextColor(Color.parseColor("#7E7E7E"));
		}
		if (DataUtils.KEY_MS_NAME_B.equalsIgnoreCase(keyMSName)) {
			if (Constants.SCREEN_TYPE_NORMAL == this.getScreenType()) {
				btnA.setBackgroundResource(R.drawable.btn_off_n);
				btnB.setBackgroundResource(R.drawable.btn_on_n);
				btnC.setBackgroundResource(R.drawable.btn_off_n);
				btnD.setBackgroundResource(R.drawable.btn_off_n);
				btnE.setBackgroundResource(R.drawable.btn_off_n);
				btnF.setBackgroundResource(R.drawable.btn_off_n);
				btnG.setBackgroundResource(R.drawable.btn_off_n);
			} else {
				btnA.setBackgroundResource(R.drawable.btn_off);
				btnB.setBackgroundResource(R.drawable.btn_on);
				btnC.setBackgroundResource(R.drawable.btn_off);
				btnD.setBackgroundResource(R.drawable.btn_off);
				btnE.setBackgroundResource(R.drawable.btn_off);
				btnF.setBackgroundResource(R.drawable.btn_off);
				btnG.setBackgroundResource(R.drawable.btn_off);
			}

			btnA.setTextColor(Color.parseColor("#7E7E7E"));
			btnB.setTextColor(Color.parseColor("#FFFFFF"));
			btnC.setTextColor(Color.parseColor("#7E7E7E"));
			btnD.setTextColor(Color.parseColor("#7E7E7E"));
			btnE.setTextColor(Color.parseColor("#7E7E7E"));
			btnF.setTextColor(Color.parseColor("#7E7E7E"));
			btnG.setTextColor(Color.parseColor("#7E7E7E"));
		}
		if (DataUtils.KEY_MS_NAME_C.equalsIgnoreCase(keyMSName)) {
			if (Constants.SCREEN_TYPE_NORMAL == this.getScreenType()) {
				btnA.setBackgroundResource(R.drawable.btn_off_n);
				btnB.setBackgroundResource(R.drawable.btn_off_n);
				btnC.setBackgroundResource(R.drawable.btn_on_n);
				btnD.setBackgroundResource(R.drawable.btn_off_n);
				btnE.setBackgroundResource(R.drawable.btn_off_n);
				btnF.setBackgroundResource(R.drawable.btn_off_n);
				btnG.setBackgroundResource(R.drawable.btn_off_n);
			} else {
				btnA.setBackgroundResource(R.drawable.btn_off);
				btnB.setBackgroundResource(R.drawable.btn_off);
				btnC.setBackgroundResource(R.drawable.btn_on);
				btnD.setBackgroundResource(R.drawable.btn_off);
				btnE.setBackgroundResource(R.drawable.btn_off);
				btnF.setBackgroundResource(R.drawable.btn_off);
				btnG.setBackgroundResource(R.drawable.btn_off);
			}
			btnA.setTextColor(Color.parseColor("#7E7E7E"));
			btnB.setTextColor(Color.parseColor("#7E7E7E"));
			btnC.setTextColor(Color.parseColor("#FFFFFF"));
			btnD.setTextColor(Color.parseColor("#7E7E7E"));
			btnE.setTextColor(Color.parseColor("#7E7E7E"));
			btnF.setTextColor(Color.parseColor("#7E7E7E"));
			btnG.setTextColor(Color.parseColor("#7E7E7E"));
		}
		if (DataUtils.KEY_MS_NAME_D.equalsIgnoreCase(keyMSName)) {
			if (Constants.SCREEN_TYPE_NORMAL == this.getScreenType()) {
				btnA.setBackgroundResource(R.drawable.btn_off_n);
				btnB.setBackgroundResource(R.drawable.btn_off_n);
				btnC.setBackgroundResource(R.drawable.btn_off_n);
				btnD.setBackgroundResource(R.drawable.btn_on_n);
				btnE.setBackgroundResource(R.drawable.btn_off_n);
				btnF.setBackgroundResource(R.drawable.btn_off_n);
				btnG.setBackgroundResource(R.drawable.btn_off_n);
			} else {
				btnA.setBackgroundResource(R.drawable.btn_off);
				btnB.setBackgroundResource(R.drawable.btn_off);
				btnC.setBackgroundResource(R.drawable.btn_off);
				btnD.setBackgroundResource(R.drawable.btn_on);
				btnE.setBackgroundResource(R.drawable.btn_off);
				btnF.setBackgroundResource(R.drawable.btn_off);
				btnG.setBackgroundResource(R.drawable.btn_off);
			}

			btnA.setTextColor(Color.parseColor("#7E7E7E"));
			btnB.setTextColor(Color.parseColor("#7E7E7E"));
			btnC.setTextColor(Color.parseColor("#7E7E7E"));
			btnD.setTextColor(Color.parseColor("#FFFFFF"));
			btnE.setTextColor(Color.parseColor("#7E7E7E"));
			btnF.setTextColor(Color.parseColor("#7E7E7E"));
			btnG.setTextColor(Color.parseColor("#7E7E7E"));
		}
		if (DataUtils.KEY_MS_NAME_E.equalsIgnoreCase(keyMSName)) {
			if (Constants.SCREEN_TYPE_NORMAL == this.getScreenType()) {
				btnA.setBackgroundResource(R.drawable.btn_off_n);
				btnB.setBackgroundResource(R.drawable.btn_off_n);
				btnC.setBackgroundResource(R.drawable.btn_off_n);
				btnD.setBackgroundResource(R.drawable.btn_off_n);
				btnE.setBackgroundResource(R.drawable.btn_on_n);
				btnF.setBackgroundResource(R.drawable.btn_off_n);
				btnG.setBackgroundResource(R.drawable.btn_off_n);
			} else {
				btnA.setBackgroundResource(R.drawable.btn_off);
				btnB.setBackgroundResource(R.drawable.btn_off);
				btnC.setBackgroundResource(R.drawable.btn_off);
				btnD.setBackgroundResource(R.drawable.btn_off);
				btnE.setBackgroundResource(R.drawable.btn_on);
				btnF.setBackgroundResource(R.drawable.btn_off);
				btnG.setBackgroundResource(R.drawable.btn_off);
			}

			btnA.setTextColor(Color.parseColor("#7E7E7E"));
			btnB.setTextColor(Color.parseColor("#7E7E7E"));
			btnC.setTextColor(Color.parseColor("#7E7E7E"));
			btnD.setTextColor(Color.parseColor("#7E7E7E"));
			btnE.setTextColor(Color.parseColor("#FFFFFF"));
			btnF.setTextColor(Color.parseColor("#7E7E7E"));
			btnG.setTextColor(Color.parseColor("#7E7E7E"));
		}
		if (DataUtils.KEY_MS_NAME_F.equalsIgnoreCase(keyMSName)) {
			if (Constants.SCREEN_TYPE_NORMAL == this.getScreenType()) {
				btnA.setBackgroundResource(R.drawable.btn_off_n);
				btnB.setBackgroundResource(R.drawable.btn_off_n);
				btnC.setBackgroundResource(R.drawable.btn_off_n);
				btnD.setBackgroundResource(R.drawable.btn_off_n);
				btnE.setBackgroundResource(R.drawable.btn_off_n);
				btnF.setBackgroundResource(R.drawable.btn_on_n);
				btnG.setBackgroundResource(R.drawable.btn_off_n);
			} else {
				btnA.setBackgroundResource(R.drawable.btn_off);
				btnB.setBackgroundResource(R.drawable.btn_off);
				btnC.setBackgroundResource(R.drawable.btn_off);
				btnD.setBackgroundResource(R.drawable.btn_off);
				btnE.setBackgroundResource(R.drawable.btn_off);
				btnF.setBackgroundResource(R.drawable.btn_on);
				btnG.setBackgroundResource(R.drawable.btn_off);
			}
			btnA.setTextColor(Color.parseColor("#7E7E7E"));
			btnB.setTextColor(Color.parseColor("#7E7E7E"));
			btnC.setTextColor(Color.parseColor("#7E7E7E"));
			btnD.setTextColor(Color.parseColor("#7E7E7E"));
			btnE.setTextColor(Color.parseColor("#7E7E7E"));
			btnF.setTextColor(Color.parseColor("#FFFFFF"));
			btnG.setTextColor(Color.parseColor("#7E7E7E"));

		}
		if (DataUtils.KEY_MS_NAME_G.equalsIgnoreCase(keyMSName)) {
			if (Constants.SCREEN_TYPE_NORMAL == this.getScreenType()) {
				btnA.setBackgroundResource(R.drawable.btn_off_n);
				btnB.setBackgroundResource(R.drawable.btn_off_n);
				btnC.setBackgroundResource(R.drawable.btn_off_n);
				btnD.setBackgroundResource(R.drawable.btn_off_n);
				btnE.setBackgroundResource(R.drawable.btn_off_n);
				btnF.setBackgroundResource(R.drawable.btn_off_n);
				btnG.setBackgroundResource(R.drawable.btn_on_n);
			} else {
				btnA.setBackgroundResource(R.drawable.btn_off);
				btnB.setBackgroundResource(R.drawable.btn_off);
				btnC.setBackgroundResource(R.drawable.btn_off);
				btnD.setBackgroundResource(R.drawable.btn_off);
				btnE.setBackgroundResource(R.drawable.btn_off);
				btnF.setBackgroundResource(R.drawable.btn_off);
				btnG.setBackgroundResource(R.drawable.btn_on);
			}
			btnA.setTextColor(Color.parseColor("#7E7E7E"));
			btnB.setTextColor(Color.parseColor("#7E7E7E"));
			btnC.setTextColor(Color.parseColor("#7E7E7E"));
			btnD.setTextColor(Color.parseColor("#7E7E7E"));
			btnE.setTextColor(Color.parseColor("#7E7E7E"));
			btnF.setTextColor(Color.parseColor("#7E7E7E"));
			btnG.setTextColor(Color.parseColor("#FFFFFF"));
		}
		// A stored name of "NULL" in any letter case counts as unset. Note A is saved, highlighted
		// and made current, so Play and the lookups have a name to use.
		if ("NULL".equalsIgnoreCase(keyMSName)) {
			sharedPreferencesUitils.save("KEY_MS_NAME", DataUtils.KEY_MS_NAME_A);
			if (Constants.SCREEN_TYPE_NORMAL == this.getScreenType()) {
				btnA.setBackgroundResource(R.drawable.btn_on_n);
				btnB.setBackgroundResource(R.drawable.btn_off_n);
				btnC.setBackgroundResource(R.drawable.btn_off_n);
				btnD.setBackgroundResource(R.drawable.btn_off_n);
				btnE.setBackgroundResource(R.drawable.btn_off_n);
				btnF.setBackgroundResource(R.drawable.btn_off_n);
				btnG.setBackgroundResource(R.drawable.btn_off_n);
			} else {
				btnA.setBackgroundResource(R.drawable.btn_on);
				btnB.setBackgroundResource(R.drawable.btn_off);
				btnC.setBackgroundResource(R.drawable.btn_off);
				btnD.setBackgroundResource(R.drawable.btn_off);
				btnE.setBackgroundResource(R.drawable.btn_off);
				btnF.setBackgroundResource(R.drawable.btn_off);
				btnG.setBackgroundResource(R.drawable.btn_off);
			}
			btnA.setTextColor(Color.parseColor("#FFFFFF"));
			btnB.setTextColor(Color.parseColor("#7E7E7E"));
			btnC.setTextColor(Color.parseColor("#7E7E7E"));
			btnD.setTextColor(Color.parseColor("#7E7E7E"));
			btnE.setTextColor(Color.parseColor("#7E7E7E"));
			btnF.setTextColor(Color.parseColor("#7E7E7E"));
			btnG.setTextColor(Color.parseColor("#7E7E7E"));
			// this is required here because the parameter shadows the field. Without it the
			// assignment would change only the local copy and leave keyMSName as "NULL".
			this.keyMSName = DataUtils.KEY_MS_NAME_A;
		}
	}

	/**
	 * Handles the Back key before the default handling runs, so music stops or pauses as the user
	 * leaves this screen.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// A playing track is paused, not released, so initLayout finds the player on the next
			// resume and plays it again. A player that is not playing is released.
			if (AudioUtils.getmBackground() != null && AudioUtils.getmBackground().isPlaying()) {
				AudioUtils.pauseMusic();
			} else {
				AudioUtils.release();
			}

		}
		// Every key, Back included, still goes on to the default handling, so Back keeps its
		// normal navigation after the audio step.
		return super.onKeyDown(keyCode, event);
	}

}
