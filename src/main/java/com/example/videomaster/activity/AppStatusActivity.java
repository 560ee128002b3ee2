/*
 * Shows one tappable card that plays a tap sound and then opens the link from the "AppLink" intent
 * extra in whatever app handles viewing URLs. Back presses use a two-step exit: the first sets a
 * flag and starts a 2-second timer, and a second press before the timer clears the flag sends the
 * user home and ends the process.
 */
package com.example.videomaster.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.CardFrameBinding;
import com.example.videomaster.globals.Globals;

public class AppStatusActivity extends AppCompatActivity {

    Activity activity;
    Handler handler;
    CardFrameBinding binding;
    /**
     * True only during the 2000 ms window after a back press, and cleared by the delayed callback.
     */
    boolean exitPending = false;


    private void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(url)));
    }

    private void resetExitPending(){
        exitPending = false;
    }

    private void onLinkTapped(String url, View view){
        Globals.playSound(activity, R.raw.button_tap);
        openUrl(url);
    }

    @Override
    public void onBackPressed() {
        // On a second press inside the window, this launches the home screen and then
        // System.exit(0) ends the process, so the lines after this block run only on a first
        // press.
        if(exitPending){
            handler = null;
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(homeIntent);
            System.exit(0);
        }
        exitPending = true;
        Toast.makeText(this, "Please press again to exit", Toast.LENGTH_SHORT).show();
        handler = new Handler();
        // The Handler is made on the main thread, so the reset runs there after 2000 ms: presses
        // at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms only set the flag again.
        handler.postDelayed(()->resetExitPending(), 2000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_status);
        // The link is read once here, and the lambda keeps this value for every later tap.
        String link = getIntent().getStringExtra("AppLink");
        binding.cardContainer.setOnClickListener((v)->onLinkTapped(link, v));
    }
}
