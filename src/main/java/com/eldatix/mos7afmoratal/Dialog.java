/*
 * Shows a yes/no prompt whose text comes from the "msg" intent extra. It closes with result 1 for
 * the yes button or 0 for the no button, and the caller reads the answer from the result code.
 * Result 0 equals Activity.RESULT_CANCELED, so leaving with the back button looks the same as
 * pressing no.
 */
package com.eldatix.mos7afmoratal;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.eldatix.mos7afmoratal.databinding.ActivityDialogBinding;

public class Dialog extends Activity implements View.OnClickListener{

    ActivityDialogBinding b;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = DataBindingUtil.setContentView(this,R.layout.activity_dialog);

       String msg =   getIntent().getStringExtra("msg");
       b.lblMsg.setText(msg);

       b.btnYes.setOnClickListener(this);
       b.btnNo.setOnClickListener(this);




    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called in onResume, so it runs again each time the activity returns to the foreground
        // and not only once at creation.
        Operations.showfullscreen(this);
    }

    @Override
    public void onClick(View view) {


        // Only the two buttons have this listener; each one sets its code before finish so that
        // the result is delivered to the caller.
        switch (view.getId())
        {
            case R.id.btn_yes: {
                setResult(1);
                finish();
                break;
            }
            case R.id.btn_no:
            {
                setResult(0);
                finish();
                break;
            }
        }

    }
}
