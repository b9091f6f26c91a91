/*
 * Starts and stops recording by sending numbered commands through StorageUtils.sendCommand, then
 * shows the state reported back in broadcasts whose action is the package name. A click sends
 * command 0 and disables the button; the receiver enables it again when it handles code 1, 2, -2
 * or -3. Code 1 shows the stop image, a spinning animation, an elapsed-time counter and, if one is
 * loaded, an interstitial ad. Code 2 restores the start image, and -2 or -3 do the same and also
 * show an error dialog. The counter is this fragment acting as a Runnable that a Handler reposts
 * each second while CameraRecorder reports recording.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import photosoft.secretvideorecord.R;

public class InstantRecordFragment extends Fragment implements View.OnClickListener, Runnable {

	public static final String TAG = InstantRecordFragment.class.getSimpleName();
	ImageView recordImage;
	TextView description;
	/**
	 * Guards startTimer so only one chain of one-second updates is ever posted.
	 */
	boolean timerRunning = false;
	Handler handler;
	public InterstitialAd interstitialAd;

	@Override
	public View onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState ) {

		return inflater.inflate( R.layout.fragment_instant_record, container, false );
	}

	@Override
	public void onViewCreated( final View view, final Bundle savedInstanceState ) {
		super.onViewCreated( view, savedInstanceState );
		// The ad must be created before loadInterstitialAd, which calls loadAd on this field.
		interstitialAd = createInterstitialAd();
		loadInterstitialAd();
		recordImage = view.findViewById( R.id.record_img );
		recordImage.setOnClickListener( this );


		description = view.findViewById( R.id.description );
	}

	@Override
	public void onStart() {
		super.onStart();
		// The receiver is registered here and unregistered in onStop(), so the two calls must stay
		// paired. It is registered before command 3 is sent, so no broadcast sent in reply is
		// missed.
		getActivity().registerReceiver( receiver, new IntentFilter( getActivity().getPackageName() ) );
		StorageUtils.sendCommand( getActivity(), 3, getActivity().getPackageName() );
	}

	@Override
	public void onResume() {
		super.onResume();

		// A "msg_key" extra on the activity's intent is forwarded once as a command.
		// setIntent(null) stops it from being sent again the next time onResume() runs.
		Intent intent = getActivity().getIntent();
		if ( intent != null ) {

			int msgKey = intent.getIntExtra( "msg_key", -1 );
			if ( msgKey != -1 ) {
				Log.d( TAG, "sending msg = " + msgKey );
				StorageUtils.sendCommand( getActivity(), msgKey, getActivity().getPackageName() );
			}

			getActivity().setIntent( null );
		}

		// onStop stops the counter, so it is restarted here when a recording is still running on
		// return.
		if ( CameraRecorder.recording ) {
			startTimer();
		}

	}

	private void startTimer() {
		// Created lazily because stopTimer sets handler to null.
		if ( handler == null ) {
			handler = new Handler();
		}
		
		description.setVisibility( View.VISIBLE );
		// Without this check a second call would post another chain, and the counter would update
		// twice per second.
		if ( !timerRunning ) {
			handler.post( this );
		}
		timerRunning = true;
	}

	/**
	 * removeCallbacks drops the pending update before the handler is discarded, so run() is not
	 * called again.
	 */
	private void stopTimer() {
		if ( handler != null ) {
			handler.removeCallbacks( this );
			handler = null;
		}
		description.setVisibility( View.INVISIBLE );
		timerRunning = false;
		rotateAnimation.cancel();
	}

	/**
	 * Set up here so stopTimer can cancel it even before startRotateAnimation has run.
	 */
	private RotateAnimation rotateAnimation = new RotateAnimation( 0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f );

	@Override
	public void run() {
		// Holding recordLock makes the start time read here consistent with any code that updates
		// it under the same lock.
		synchronized ( CameraRecorder.recordLock ) {
			// For example, a start 65,000 ms ago gives 65000, which StorageUtils.formatElapsedTime
			// turns into the text shown.
			long timePassed = System.currentTimeMillis() - CameraRecorder.recordStartTime;
			description.setText( StorageUtils.formatElapsedTime( timePassed ) );
			// Reschedules itself, so the text updates once per second until stopTimer removes the
			// callback.
			handler.postDelayed( this, 1000 );
		}

	}

	private void resetUi() {
		recordImage.setImageResource( R.drawable.start_recording );
		stopTimer();
	}

	private void showRecordingState() {
		recordImage.setImageResource( R.drawable.stop_recording );
		startRotateAnimation( recordImage );
		showInterstitialAd();
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * The listener's onAdClosed() requests a new ad, so another one can be shown later.
	 */
	private InterstitialAd createInterstitialAd() {
		InterstitialAd interstitialAd = new InterstitialAd( getActivity() );
		interstitialAd.setAdUnitId( getString( R.string.interstitial_full_screen ) );
		interstitialAd.setAdListener( new AdListener() {
			@Override
			public void a() {

			}

			@Override
			public void b() {

			}

			@Override
			public void onAdClosed() {
				loadInterstitialAd();
			}
		} );
		return interstitialAd;
	}

	/**
	 * Each load uses a fresh default AdRequest; it runs at view creation and again whenever an ad
	 * is closed.
	 */
	private void loadInterstitialAd() {
		interstitialAd.loadAd( new AdRequest.Builder().build() );
	}

	public void showInterstitialAd() {
		// The ad is shown only when isLoaded() returns true; otherwise the call does nothing.
		if ( interstitialAd != null && interstitialAd.isLoaded() ) {
			interstitialAd.show();
		}
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}


	@Override
	public void onStop() {
		super.onStop();
		stopTimer();
		getActivity().unregisterReceiver( receiver );
	}

	@Override
	public void onClick(View v) {
		if ( v.getId() == R.id.record_img ) {

			// Command 0 is sent whatever the state; the button stays unclickable until one of the
			// receiver's cases makes it clickable again.
			StorageUtils.sendCommand( getActivity(), 0, getActivity().getPackageName() );
			v.setClickable( false );

			// The state is read at click time, before any reply, so first_stop becomes false on
			// the first stop request made while recording.
			if ( CameraRecorder.recording ) {
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
				if ( prefs.getBoolean( "first_stop", true) ) {
					final SharedPreferences.Editor editor = prefs.edit();
					editor.putBoolean( "first_stop", false );
					editor.apply();
					editor.commit();
				}

			}
		}
	}

	private BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive( Context context, Intent intent ) {

			// A missing msg_key yields the default -1, and such broadcasts are ignored here.
			if ( intent != null && intent.getIntExtra( "msg_key", -1 ) != -1 ) {
				switch ( intent.getIntExtra( "msg_key", -1 ) ) {

				case 1:
					showRecordingState();
					startTimer();
					recordImage.setClickable(true);
					break;

				case 2:
					resetUi();
					stopTimer();
					recordImage.setClickable(true);
					break;

				case -1:
					resetUi();
					StorageUtils.showMessageDialog( getActivity(), getString( R.string.error ), getString( R.string.dialog_04 ));
					recordImage.setClickable(true);
					break;

				case -2:
					resetUi();
					StorageUtils.showMessageDialog( getActivity(), getString( R.string.error ),getString( R.string.dialog_05 ));
					recordImage.setClickable(true);
					break;

				case -3:
					resetUi();
					StorageUtils.showMessageDialog( getActivity(), getString( R.string.error ),"Not enough free space storage for recording");
					recordImage.setClickable(true);

					break;

				}

			}
		}
	};

	/**
	 * A new animation replaces the field each time, so stopTimer always cancels the one now
	 * running. Each turn lasts 3000 ms and restarts without end.
	 */
	private void startRotateAnimation(View view){
		rotateAnimation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setDuration(3000);
		rotateAnimation.setRepeatCount(Animation.INFINITE);
		rotateAnimation.setRepeatMode(Animation.RESTART);

		view.startAnimation(rotateAnimation);

	}


}
