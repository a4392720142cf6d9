/*
 * Robolectric tests of the question screen's data binding. They either build FinalActivity from
 * intent extras or inflate ActivityFinalBinding on its own, then compare the question view and
 * four city buttons with the expected texts. They also check how bind answers a root view that
 * lacks the layout tag or whose tag belongs to a different layout.
 */
package com.velrilio.country_capitals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velrilio.country_capitals.databinding.ActivityFinalBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    /**
     * Compares texts in order against the question view, then the four radio buttons. Fewer texts
     * check only a prefix, and more than five throw ArrayIndexOutOfBoundsException.
     */
    static void assertShows(ActivityFinalBinding binding, String... texts) {
        TextView[] views = {binding.textView, binding.radioButton, binding.radioButton1,
                binding.radioButton2, binding.radioButton3};
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], views[i].getText().toString());
        }
    }

    /** The question screen as LogicActivity opens it: qanda holds the country, then four cities. */
    static FinalActivity question(String level, String... qanda) {
        // qanda needs at least five entries or the indexing throws. level is plain text such as
        // "Level 1".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinalActivity.class)
                .putExtra("Country", qanda[0]).putExtra("Cities1", qanda[1])
                .putExtra("Cities2", qanda[2]).putExtra("Cities3", qanda[3])
                .putExtra("Cities4", qanda[4]).putExtra("levelNumber", level);
        // setup() runs create, start and resume, so the extras are already bound when the caller
        // reads the screen.
        return Robolectric.buildActivity(FinalActivity.class, intent).setup().get();
    }

    @Test
    public void questionScreenShowsQuestionWithoutMarker() {
        FinalActivity screen = question("Level 1", "France", "Lyon", "Paris(Cap)", "Nice", "Lille");
        // The "(Cap)" suffix on "Paris(Cap)" is removed from the shown text, and the bare name
        // becomes capital.
        assertShows(screen.binding, "Capital of France", "Lyon", "Paris", "Nice", "Lille");
        assertEquals("Paris", screen.capital);
        // Only the marker goes: a city whose name holds "Cap" keeps it.
        screen = question("Level 1", "South Africa", "Durban", "Johannesburg", "Cape Town(Cap)",
                "Soweto");
        assertShows(screen.binding, "Capital of South Africa", "Durban", "Johannesburg",
                "Cape Town", "Soweto");
        assertEquals("Cape Town", screen.capital);
    }

    @Test
    public void inflatedBindingShowsQandA() {
        ActivityFinalBinding binding = ActivityFinalBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        binding.setQanda(new QandA("Capital of Peru", "Cusco", "Lima", "Arequipa", "Trujillo"));
        assertShows(binding, "Capital of Peru", "Cusco", "Lima", "Arequipa", "Trujillo");
        // The binding field and the group's first child must be the same view object.
        assertEquals(binding.radioButton, binding.radioGroup1.getChildAt(0));
    }

    @Test
    public void rootWithoutTheLayoutTagIsRefused() {
        Context context = RuntimeEnvironment.getApplication();
        View root = new View(context);
        try {
            ActivityFinalBinding.bind(root);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // This tag is present but names activity_main, so a different exception type and message
        // are expected than for the untagged root.
        root.setTag("layout/activity_main_0");
        try {
            ActivityFinalBinding.bind(root);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_final is invalid. Received: layout/activity_main_0",
                    e.getMessage());
        }
    }
}
