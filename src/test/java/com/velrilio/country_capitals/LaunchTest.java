/*
 * Robolectric tests of the launch and level-selection screens, whose shared state is the status
 * table of StatusDBHelper. The helpers read and insert rows of its display column directly. The
 * tests expect MainActivity to seed "first" once and pass it on as the Page extra. They expect
 * LogicActivity to label, colour and enable level buttons from the saved rows.
 */
package com.velrilio.country_capitals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Returns every display value in query order. The query has no ORDER BY, so callers either
     * compare a single-row list or use contains.
     */
    static List<String> statusRows() {
        SQLiteDatabase db = new StatusDBHelper(RuntimeEnvironment.getApplication())
                .getReadableDatabase();
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = db.query("status", new String[]{"display"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0));
            }
        }
        return rows;
    }

    /**
     * Inserts one row per argument with no duplicate check. QuizTest also uses it to set progress
     * before opening a level.
     */
    static void saveStatus(String... displays) {
        SQLiteDatabase db = new StatusDBHelper(RuntimeEnvironment.getApplication())
                .getWritableDatabase();
        for (String display : displays) {
            ContentValues row = new ContentValues();
            row.put("display", display);
            db.insert("status", null, row);
        }
    }

    @Test
    public void firstLaunchSeedsFirstOnce() {
        Robolectric.setupActivity(MainActivity.class);
        // The second launch must not add a row, so the list must hold "first" exactly once.
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(Arrays.asList("first"), statusRows());
    }

    @Test
    public void startOpensLevelScreenWithPageFirst() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.button2).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(LogicActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("first", started.getStringExtra("Page"));
    }

    @Test
    public void levelScreenShowsHighestSavedLevel() {
        // Rows are saved out of order, yet level 2 must read as completed and level 3 as open. So
        // the expectation is that the highest saved level counts, not the last row.
        saveStatus("first", "last2", "last1");
        LogicActivity logic = Robolectric.setupActivity(LogicActivity.class);
        Button level1 = logic.findViewById(R.id.button);
        Button level2 = logic.findViewById(R.id.button2);
        Button level3 = logic.findViewById(R.id.button3);
        assertEquals("Completed Level 1 section", level1.getText().toString());
        assertEquals("Completed Level 2 section", level2.getText().toString());
        assertEquals(Color.parseColor("#5cd152"), ((ColorDrawable) level2.getBackground()).getColor());
        assertTrue(level3.isEnabled());
        assertEquals(Color.parseColor("#202421"), level3.getCurrentTextColor());
        // With progress up to level 2, button6 must stay disabled.
        assertFalse(logic.findViewById(R.id.button6).isEnabled());
    }
}
