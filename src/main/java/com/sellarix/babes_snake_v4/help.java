/*
 * Shows the help layout and turns its two buttons into email drafts. Each button builds an
 * ACTION_SEND intent with a recipient, subject and body, and hands it to a system chooser so the
 * user picks the sending app.
 */
package com.sellarix.babes_snake_v4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

	public class help   extends Activity implements View.OnClickListener{	


	  @Override
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.help);
	    
	    Button btShare = findViewById(R.id.btShare);
	    Button btRequest = findViewById(R.id.btRequest);
	    // Both buttons share this activity as their listener, so onClick tells them apart by view
	    // id.
	    btShare.setOnClickListener(this);
	    btRequest.setOnClickListener(this);
	  }

	@Override
	public void onClick(View v) {		
		// Any other view id falls through the switch and does nothing.
		switch (v.getId()) {    
        case R.id.btRequest: 
            Intent is= new Intent(android.content.Intent.ACTION_SEND);
            // The message/rfc822 type makes the chooser offer apps registered for email messages.
            is.setType("message/rfc822");
            is.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"feedback@mail.example"});
            is.putExtra(android.content.Intent.EXTRA_SUBJECT, "Request");
            is.putExtra(android.content.Intent.EXTRA_TEXT, "I think it would be great if...");
            // createChooser asks for an app every time instead of using a saved default.
            startActivity(Intent.createChooser(is, "Select email application."));
            
            break;
		case R.id.btShare: 
	         Intent i = new Intent(android.content.Intent.ACTION_SEND);
	            i.setType("message/rfc822");
	            i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"YOURFRIENDS_EMAIL@gmail.com"});
	            i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Share the bible");
	            i.putExtra(android.content.Intent.EXTRA_TEXT, "I discover a app for Android where we can share our favourite verses of the bible.It's on the market.Search for share bible market://details?id=com.libertyapps.sharebible");
	           startActivity(Intent.createChooser(i, "Select email application."));
	         	            	            
	            break;
		}
	}
	  
	 
}
