package com.lanmefen.shunlian.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher screen: hands on to the main screen.
 */
public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishes right after starting, so back from the main screen does not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
