/*
 * Shows the text of the "message" intent extra under a close button that finishes the activity
 * without setting a result.
 */
package com.eldatix.mos7afmoratal;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.eldatix.mos7afmoratal.databinding.ActivityDialogInformationBinding;

public class Dialog_information extends Activity{

    ActivityDialogInformationBinding b;
    String message;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = DataBindingUtil.setContentView(this,R.layout.activity_dialog_information);

       // When the extra is missing, message is null, and TextView.setText(null) shows an empty
       // label.
       message =   getIntent().getStringExtra("message");
       b.lblMessage.setText(message);

       b.btnClose.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               finish();
           }
       });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, as in Dialog, so the call is repeated after the activity comes
        // back to the foreground.
        Operations.showfullscreen(this);
    }

}
