/*
 * Robolectric tests that play quizzes from the sample Firestore store. Each document sampleData/n
 * holds a QandA string that splits into a country and four cities, and screens open from it
 * through BindingTest.question. The answer helper picks a radio button by comparing its text with
 * the screen's capital, taps it, then drains the main looper so posted work runs. The tests check
 * that only right answers raise count, that follow-up questions stay within the level, and that
 * twelve right answers save progress and start the next screen.
 */
package com.velrilio.country_capitals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * getResult is read immediately, so the task must already be complete. A missing document or
     * field gives null, and callers then fail on split.
     */
    private static String document(int n) {
        return FirebaseFirestore.getInstance().document("sampleData/" + n).get().getResult()
                .getString("QandA");
    }

    /** The question screen for document n of the shipped store, as LogicActivity opens it. */
    private static FinalActivity question(String level, int n) {
        // A value of the form country, colon, then four comma-separated cities splits into five
        // parts, in the order question expects.
        return BindingTest.question(level, document(n).split("[:,]"));
    }

    /** Taps the city that is (or is not) the capital of the question on screen. */
    private static void answer(FinalActivity screen, boolean right) {
        RadioGroup group = screen.findViewById(R.id.radioGroup1);
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton city = (RadioButton) group.getChildAt(i);
            // With right true this taps the first city equal to capital; with false, the first
            // city that differs. If nothing matches, it returns without tapping.
            if (city.getText().toString().equals(screen.capital) == right) {
                city.performClick();
                // Idling runs whatever the click posted to the main thread, such as document
                // listeners, before the caller reads count or Country.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
    }

    @Test
    public void levelButtonOpensFirstQuestionOfLevel() {
        // Saving "last1" unlocks level 2, whose first question must come from the Mexico document.
        LaunchTest.saveStatus("last1");
        LogicActivity logic = Robolectric.setupActivity(LogicActivity.class);
        logic.findViewById(R.id.button2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(logic).getNextStartedActivity();
        assertEquals(FinalActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Mexico", started.getStringExtra("Country"));
        assertEquals("Guadalajara", started.getStringExtra("Cities1"));
        assertEquals("Mexico City(Cap)", started.getStringExtra("Cities3"));
        assertEquals("Puebla", started.getStringExtra("Cities4"));
        assertEquals("Level 2", started.getStringExtra("levelNumber"));
    }

    @Test
    public void onlyTheCapitalCountsAndNextQuestionsStayInTheLevel() {
        FinalActivity screen = question("Level 1", 1);
        List<String> level = new ArrayList<>();
        // Documents 2 to 15 form the pool that later Level 1 questions must come from. Document 1
        // is the opening question.
        for (int n = 2; n <= 15; n++) {
            level.add(document(n).split(":")[0]);
        }
        // A wrong tap must leave count at zero, and no screen may be started.
        answer(screen, false);
        assertEquals(0, screen.count);
        for (int i = 1; i <= 10; i++) {
            String previous = screen.Country;
            answer(screen, true);
            assertEquals(i, screen.count);
            assertTrue(screen.Country, level.contains(screen.Country));
            assertNotEquals(previous, screen.Country);
            assertEquals("Capital of " + screen.Country, screen.binding.textView.getText().toString());
        }
        // Ten right answers are not enough to finish, so no activity has been started yet.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void twelveRightAnswersFinishLevel1() {
        FinalActivity screen = question("Level 1", 1);
        for (int i = 0; i < 11; i++) {
            answer(screen, true);
        }
        // After eleven right answers nothing is started; the twelfth ends the level.
        assertNull(shadowOf(screen).getNextStartedActivity());
        answer(screen, true);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(LogicActivity.class.getName(), started.getComponent().getClassName());
        // Finishing writes "last1" to the status table. The LogicActivity built from the started
        // intent must then show level 1 as completed and level 2 as enabled.
        assertTrue(LaunchTest.statusRows().contains("last1"));
        LogicActivity logic = Robolectric.buildActivity(LogicActivity.class, started).setup().get();
        assertEquals("Completed Level 1 section",
                ((Button) logic.findViewById(R.id.button)).getText().toString());
        assertTrue(logic.findViewById(R.id.button2).isEnabled());
    }

    @Test
    public void twelveRightAnswersOnLevel5OpenTheImage() {
        // Document 61 serves as the opening question of Level 5.
        FinalActivity screen = question("Level 5", 61);
        for (int i = 0; i < 12; i++) {
            answer(screen, true);
        }
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Image.class.getName(), started.getComponent().getClassName());
        assertTrue(LaunchTest.statusRows().contains("last5"));
        Image image = Robolectric.buildActivity(Image.class, started).setup().get();
        ViewGroup content = image.findViewById(android.R.id.content);
        // The content's first child is the layout root, and its first child must be an ImageView
        // with a drawable.
        ImageView picture = (ImageView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertNotNull(picture.getDrawable());
    }
}
