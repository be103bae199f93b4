package com.sellarix.babes_snake_v4;

import android.app.Activity;
import android.os.Bundle;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import com.admob.android.ads.AdListener;
import com.admob.android.ads.AdView;

/**
 * Game screen: hosts the SnakeView and an ad banner.
 */
public class Snake extends Activity implements AdListener {

	private SnakeView mSnakeView;
	static AdView adView;
	public static int hh = 0, ww = 0;
	private static String ICICLE_KEY = "snake-view";
	private AdView example_adview;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		Display display = getWindowManager().getDefaultDisplay();
		// hh and ww are static, so the display size taken here is readable by other classes.
		hh = display.getHeight();
		ww = display.getWidth();		
		setContentView(R.layout.snake_layout);
		// setContentView is called twice with the same layout; the second call replaces the first
		// view tree.
		setContentView(R.layout.snake_layout);		
	    this.example_adview = this.findViewById( R.id.ad2 );
        this.example_adview.setVisibility( View.VISIBLE );
        // The static adView lets pideAD request ads without an activity reference, and it points
        // at the most recently created Snake instance until that instance is destroyed.
        adView=this.example_adview;
        adView.requestFreshAd();
		mSnakeView = findViewById(R.id.snake);
		mSnakeView.setTextView(findViewById(R.id.text));
		if (savedInstanceState == null) {
			// We were just launched -- set up a new game
			mSnakeView.setMode(SnakeView.READY);
		} else {			
			Bundle map = savedInstanceState.getBundle(ICICLE_KEY);
			if (map != null) {
				mSnakeView.restoreState(map);
			} else {
				mSnakeView.setMode(SnakeView.PAUSE);
			}
			
		}
		
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pause the game along with the activity
		mSnakeView.setMode(SnakeView.PAUSE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Let go of this screen's ad view, so the finished activity can be freed.
		if (adView == example_adview) {
			adView = null;
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Store the game state
		outState.putBundle(ICICLE_KEY, mSnakeView.saveState());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);		
		menu.add(0, 1, 0, "Slower");
		menu.add(0, 2, 0, "Faster");
		return true;
	}
	
    /**
     * Throws NullPointerException if called while no Snake screen has set adView.
     */
    static void pideAD () {    	 
        adView.requestFreshAd();        
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);		
		switch (item.getItemId()) {
		case 1:
			mSnakeView.setMoreDelay();
			return true;		
		case 2:		
			// The item title shows the value returned by setLessDelay.
			item.setTitle(String.valueOf(mSnakeView.setLessDelay()));			
			return true;	
		case 3:									
			return true;	
		}				
		return false;
	}		

    @Override
    public void onFailedToReceiveAd( AdView adView ) {
    }

    @Override
    public void onFailedToReceiveRefreshedAd( AdView arg0 ) {
    }
   
    @Override
    public void onReceiveAd( AdView adView ) {
    }

    @Override
    public void onReceiveRefreshedAd( AdView arg0 ) {
    }

}
