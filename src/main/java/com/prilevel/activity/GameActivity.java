package com.prilevel.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.prilevel.ads.FeatureView;
import com.prilevel.billing.Billing;
import com.prilevel.data.Preferences;

/*
 * The start: a full screen SniperView with the feature view over it, hidden until a board asks for it.
 */
public class GameActivity extends Activity {

	/** The lives in the packs of the purchase panel's tiles g1 to g6. */
	private static final int[] LIFE_PACKS = {5, 10, 20, 50, 100, 200};

	static Billing billing = new Billing();

	/** Takes 256 to 261 from the purchase panel's tiles g1 to g6. */
	public static Handler billingHandler;

	private SniperView sniperView;
	private View featureView;
	private Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Preferences.load(this);
		SoundManager.init(this);

		handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 100) {
					featureView.setVisibility(View.VISIBLE);
				} else if (msg.what == 101) {
					featureView.setVisibility(View.GONE);
				}
			}
		};
		billingHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				int lives = LIFE_PACKS[msg.what - 256];
				if (billing.purchase("lives_" + lives)) {
					Preferences.lifeNumber += lives;
					Preferences.saveLifeNumber();
				}
			}
		};

		FrameLayout layout = new FrameLayout(this);
		sniperView = new SniperView(this);
		layout.addView(sniperView);
		featureView = new FeatureView(this);
		featureView.setVisibility(View.GONE);
		layout.addView(featureView, new FrameLayout.LayoutParams(320, 50, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
		setContentView(layout);
	}

	public Handler getHandler() {
		return handler;
	}

	public SniperView getSniperView() {
		return sniperView;
	}

	public boolean isFeatureViewShowing() {
		return featureView.getVisibility() == View.VISIBLE;
	}

	/** Opens the game's page in the store. */
	public void rateApp() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
	}
}
