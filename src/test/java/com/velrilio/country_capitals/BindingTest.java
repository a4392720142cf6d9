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

    static void assertShows(ActivityFinalBinding binding, String... texts) {
        TextView[] views = {binding.textView, binding.radioButton, binding.radioButton1,
                binding.radioButton2, binding.radioButton3};
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], views[i].getText().toString());
        }
    }

    @Test
    public void questionScreenShowsQuestionWithoutMarker() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinalActivity.class)
                .putExtra("Country", "France").putExtra("Cities1", "Lyon")
                .putExtra("Cities2", "Paris(Cap)").putExtra("Cities3", "Nice")
                .putExtra("Cities4", "Lille").putExtra("levelNumber", "Level 1");
        FinalActivity screen = Robolectric.buildActivity(FinalActivity.class, intent).setup().get();
        assertShows(screen.binding, "Capital of France", "Lyon", "Paris", "Nice", "Lille");
        assertEquals("Paris", screen.capital);
    }

    @Test
    public void inflatedBindingShowsQandA() {
        ActivityFinalBinding binding = ActivityFinalBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        binding.setQanda(new QandA("Capital of Peru", "Cusco", "Lima", "Arequipa", "Trujillo"));
        assertShows(binding, "Capital of Peru", "Cusco", "Lima", "Arequipa", "Trujillo");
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
