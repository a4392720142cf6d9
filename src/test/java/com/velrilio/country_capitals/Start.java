/*
 * Lets the app be explored by visible text instead of view ids. The screen variable always points
 * at the newest activity; when a tap starts another, the new activity is built from that exact
 * intent so its extras reach it. find searches depth first in child order, and print walks the
 * whole tree the same way. As a result, the printed lines follow layout order, without
 * indentation.
 */
package com.velrilio.country_capitals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app, with Robolectric as its device: it launches MainActivity, then for each tap in
 * the system property taps (comma-separated) clicks the view whose text it names, opens the
 * activity that the screen started, if any, and prints the screen. Not a test: it asserts nothing,
 * and the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        Activity screen = Robolectric.setupActivity(MainActivity.class);
        print(screen, "launch");
        // An empty property splits into one empty string, which the loop skips, so only the launch
        // screen is printed. Names are trimmed, so "a, b" gives taps "a" and "b".
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            View view = find(screen.findViewById(android.R.id.content), tap.trim());
            if (view == null) {
                System.out.println("No view reads \"" + tap.trim() + "\"; stopped.");
                return;
            }
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Only the next started intent is taken per tap. Taps that start nothing keep the
            // current screen and reprint it.
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (started != null) {
                // The class is loaded by name from the intent's component. If it is not an
                // Activity, asSubclass throws ClassCastException.
                screen = Robolectric.buildActivity(Class.forName(started.getComponent()
                        .getClassName()).asSubclass(Activity.class), started).setup().get();
            }
            print(screen, tap.trim());
        }
    }

    private static View find(View view, String text) {
        // Matching is exact and case-sensitive on the whole text. Buttons and radio buttons match
        // too, since they extend TextView.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        // Children are searched in index order, so when two views share a text, the first one in
        // depth-first order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void print(Activity screen, String after) {
        System.out.println("== " + screen.getClass().getSimpleName() + " (after " + after + ")");
        print(screen.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // The marks are computed for every view but printed only for TextViews and ImageViews.
        // Other views print nothing, though their children are still walked.
        String state = view.isEnabled() ? "" : " (disabled)";
        if (view instanceof CompoundButton && ((CompoundButton) view).isChecked()) {
            state += " (checked)";
        }
        // TextView is tested first, so a checked radio button prints its text followed by its
        // marks.
        if (view instanceof TextView) {
            System.out.println("  [" + ((TextView) view).getText() + "]" + state);
        } else if (view instanceof ImageView) {
            System.out.println("  [picture]" + state);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
