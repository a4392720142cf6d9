/*
 * Activity whose only work is inflating activity_image as its content; QuizTest expects that
 * layout's first child to show a drawable.
 */
package com.velrilio.country_capitals;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Reward screen shown after level 5 is completed.
 */
public class Image extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
    }
}
