/*
 * Builds the start screen: a spinner of unlocked names, a Go button that opens the game, and a
 * menu of help, store and share links. onCreate calls crea_accesibles, which fills accesibles from
 * the saved "ultima" preference and the names array and then rebuilds myList. The spinner adapter
 * is built from myList only after that call. The chosen position is stored in the static field
 * actual.
 */
package com.sellarix.babes_snake_v4;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.admob.android.ads.AdView;

import java.util.ArrayList;

public class BabesSnake extends Activity implements View.OnClickListener {
	
	private Spinner s,s2,s3;		
	private String[] array_spinner;
	private String[] array_spinner2;
	private String[][] myList3;
	private String[] myList2;
	public String[] myList;	
	public static int actual=0,MAXIMO=13;	
	public ArrayList<String> accesibles=new ArrayList<String>();		    
	public int ultima=1; 
    private AdView example_adview;
    private TextView example_message;	
    
	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		setContentView( R.layout.babes_snake );
		
		// crea_accesibles replaces this array before the adapter is built, so these two entries
		// never reach the spinner.
		myList = new String[] {"Nora","Ivy"};		
		s = findViewById(R.id.spinner1);	
		
		//rellena el array segun los desbloqueados
		accesibles.add("Nora");		 	 
		crea_accesibles();

		// The adapter takes the array myList holds at this moment, so crea_accesibles must run
		// first.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.select_dialog_singlechoice, myList);
		s.setAdapter(adapter);
		
		s.setOnItemSelectedListener(
				new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0,
							View arg1, int pos, long id) {
						actual=pos;
						
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {						
					}

				});
		 Button btGo = findViewById(R.id.ButtonGo);		 
		 btGo.setOnClickListener(this);
		 // With ultima 1 the first entry is selected; otherwise position ultima, the last entry
		 // while ultima is below the names count (ultima 3 gives four entries and selects the
		 // fourth).
		 if (ultima==1) {
			 s.setSelection(0);	 
		 } else {
			 s.setSelection(ultima);
		 }
		 // we have to ask for ads
		 AdView adView = findViewById(R.id.ad);
		 adView.requestFreshAd();
	}
	
	void crea_accesibles () {
	    SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
	    // A missing preference counts as "1"; a stored value that is not an integer makes the
	    // parseInt below throw NumberFormatException.
	    String pref_ultima = sharedPref.getString("ultima", "1");
		{
			int numero;
			Resources res = getResources();
			numero=res.getStringArray(R.array.nombres).length;
			MAXIMO=numero-1;			
			ultima=Integer.parseInt(pref_ultima);
			// relleno el array accesibles con esos nombres
			// en ultima esta la ultima
			for (int i=1;i<numero;i++) {				
				accesibles.add(res.getStringArray(R.array.nombres)[i]);
				if (i==ultima){					
					i=numero+1;										
				}
			}
		// The list holds ultima+1 entries while ultima is below numero, so this array is too small
		// and toArray returns a new, correctly sized one.
		myList = new String[ultima];
		myList=accesibles.toArray(myList);
		}		
		
	}
	
     // Implement the OnClickListener callback		
	 @Override
	 public void onClick(View v) {
	   // Go starts Snake with no extras, so the spinner choice is passed only through actual.
	   switch(v.getId()) {
		 case R.id.ButtonGo:
			 Intent myIntent = new Intent(this, Snake.class);			 
			 startActivity(myIntent);
			 break;
		 default:
			 break;
		}	   
	 }	
	 
	@Override
	protected void onPause() {		
		super.onPause();
	} 
    
    @Override
    public void onSaveInstanceState(Bundle map) {
    	// nada
    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		 // Ids 1 to 4 match the cases in onOptionsItemSelected. The two empty titles leave those
		 // items shown by icon alone.
		 menu.add(0, 1, 0, R.string.help).setIcon(
		 	    android.R.drawable.ic_menu_help);

		 	  menu.add(0, 2, 0, R.string.more).setIcon(
		 	    android.R.drawable.ic_menu_more);

		 	  menu.add(0, 4, 0, "").setIcon(
		 	    R.drawable.facebook);

		 	  menu.add(0, 3, 0, "").setIcon(
		 	    R.drawable.twitter);
		 
		 return true;
	}		
	
	
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
	   super.onOptionsItemSelected(item);
	   switch (item.getItemId()) {
	     case 1:
			Intent hel = new Intent(this,help.class);		     
			startActivity(hel);
			break;

		 case 2:
			 Uri uri = Uri.parse("market://details?id=com.sellarix.babes_snake_roto2");
			    startActivity(new Intent(Intent.ACTION_VIEW, uri));
	         break;
	         
		 case 3:
			      Uri uri3 =
			        Uri.parse("http://twitter.com/share?via=TheAppBrain&related=HotAndroidApps&url=http://www.appbrain.com/app/hot-babes-undress-vol-ii/com.sellarix.babes_snake_v2&lang=es&text=Me+gusta+Hot+Babes+Undress+Vol+II+para+Android%21+");
			      Intent i3 = new Intent(Intent.ACTION_VIEW, uri3);
			      startActivity(i3);
			      break;
		 case 4:
			      Uri uri4 =
			        Uri.parse("http://www.facebook.com/sharer.php?u=http://www.appbrain.com/app/hot-babes-undress-vol-ii/com.sellarix.babes_snake_v2");
			      Intent i4 = new Intent(Intent.ACTION_VIEW, uri4);
			      startActivity(i4); 
			      break;
		 
		 default:
			 return false;		
		 } 
	    
	   return true;
	 }
	

}
