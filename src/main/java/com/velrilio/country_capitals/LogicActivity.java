/*
 * Shows the level-selection screen and opens a question screen for a chosen level. On creation it
 * reads every row of the local status table and keeps the one with the highest level digit. For
 * "last1" to "last5" it then enables and recolors each layout section up to that level and marks
 * those buttons as completed. When setViewAndChildrenEnabled receives a Button, the digit in its
 * label selects a Firestore document under sampleData. That document's QandA string is split into
 * a country and four cities, which are sent to FinalActivity with the label.
 */
package com.velrilio.country_capitals;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

public class LogicActivity extends AppCompatActivity {
    /**
     * Reference to the level's first question document, replaced on each call to
     * setViewAndChildrenEnabled.
     */
    DocumentReference documentReference;
    /**
     * Country holds the QandA string split at ':', with the name first and the city list second;
     * Cities holds that list split at ','. Both are filled only inside the Firestore callback.
     */
    String[] Country;
    String[] Cities;
    LinearLayout layout;
    LinearLayout layout2;
    LinearLayout layout5;
    LinearLayout layout6;
    /**
     * display value of the cursor row being examined in onCreate.
     */
    String display1;
Button button; Button button2;Button button3; Button button5;Button button6;
/**
 * Best status found so far. It starts as "first", so an empty status table selects the first
 * branch, and having no digits it ranks as 0.
 */
String display="first";
    /**
     * Digit value of the current best. It is only updated when the best contains digits, so while
     * the best is still "first" it keeps its earlier value, which is 0 at start.
     */
    int numberOnly1 = 0;
    /**
     * Digit value of the row being examined.
     */
    int numberOnly = 0;
    /**
     * Full text of the last level button passed in; both the path calculation and the Firestore
     * callback read it.
     */
    String levelNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logic);
        final Intent intent = getIntent();
        // Opening the database creates status.db and its table through StatusDBHelper.onCreate
        // when the file does not exist yet.
        StatusDBHelper dbhelper = new StatusDBHelper(this);
        SQLiteDatabase db = dbhelper.getReadableDatabase();
        // Reads the display column of every row with no ordering, so on a tie the row the cursor
        // reaches last wins.
        Cursor cursor = db.query("status", new String[]{ "display" },
                null, null, null, null, null);
        try {
            // keep the stored status with the highest level number
            while (cursor.moveToNext()) {
                 display1 = cursor.getString(cursor.getColumnIndex("display"));
                 // Only the digits are compared, so "last3" ranks as 3. A value without digits,
                 // which Integer.valueOf would reject, ranks as 0.
                 numberOnly = 0;
                 // All digit groups are joined before parsing, so a value like "a1b2" would rank
                 // as 12.
                 if(!display1.replaceAll("[^0-9]", "").equals("")){ numberOnly = Integer.valueOf(display1.replaceAll("[^0-9]", ""));}
                // The best is ranked again on every pass because the previous row may have
                // replaced it.
                if(!display.replaceAll("[^0-9]", "").equals("")){ numberOnly1 = Integer.valueOf(display.replaceAll("[^0-9]", ""));}
                 // Trace for rows "first", "last2", "last1": "first" ranks 0 against 0 and is
                 // kept; "last2" ranks 2 against 0 and wins; "last1" ranks 1 against 2 and is
                 // skipped, leaving "last2".
                 if (numberOnly >=numberOnly1)
                 {
                     display=display1;
                 }


            }
        } finally {
            // The finally block closes the cursor even when parsing a row throws.
            cursor.close();
        }
        if (display==null){display=intent.getStringExtra("Page");}
        cursor.close();
        dbhelper.close();
        // Matching is exact apart from case, so only "first" and "last1" to "last5" change the
        // screen. Any other stored value, such as "last6", leaves the layout as it was inflated.
        if (display.equalsIgnoreCase("first"))
        {    button = (Button) findViewById(R.id.button);
            // Only this branch uses my_layout; every later branch starts from my_layout2.
            layout = (LinearLayout) findViewById(R.id.my_layout);
            ViewGroup section = layout;

            if (section instanceof ViewGroup) {
                for (int j = 0; j < section.getChildCount(); j++) {
                    View child = section.getChildAt(j);

                    // Only direct children of the section are enabled; views inside an inner
                    // LinearLayout keep their enabled state.
                    child.setEnabled(true);
                    if (child instanceof LinearLayout) {
                        LinearLayout child2 = (LinearLayout) child;

                        for (int j2 = 0; j2 < child2.getChildCount(); j2++) {
                            // The cast requires each child of an inner LinearLayout to be a
                            // TextView.
                            TextView child3 = (TextView) child2.getChildAt(j2);
                        }
                   }
               }
            }
        }


        else    if (display.equalsIgnoreCase("last1"))
        {    button=(Button) findViewById(R.id.button);
            // last1 unlocks a single section, the one paired with the level-1 button.
            layout = (LinearLayout) findViewById(R.id.my_layout2);
            ViewGroup section = layout;

            if (section instanceof ViewGroup) {
                for (int j = 0; j < section.getChildCount(); j++) {
                    View child = section.getChildAt(j);

                    child.setEnabled(true);
                    // Direct TextView children are recolored. Button extends TextView, so buttons
                    // placed directly in the section take the #202421 text color too.
                    if (child instanceof TextView)
                    {
                        ((TextView)child).setTextColor(Color.parseColor("#202421"));
                    }
                    else   if (child instanceof LinearLayout) {
                        LinearLayout child2 = (LinearLayout) child;

                        for (int j2 = 0; j2 < child2.getChildCount(); j2++) {
                            // Every child of an inner LinearLayout must be a TextView, or this
                            // cast throws ClassCastException.
                            TextView child3 = (TextView) child2.getChildAt(j2);
                             child3.setTextColor(Color.parseColor("#202421"));
                        }
                    }
                }
            }
            // The label still contains the digit 1, and setViewAndChildrenEnabled depends on that
            // digit to find the level's documents.
            button.setText("Completed Level 1 section");
            button.setBackgroundColor(Color.parseColor("#5cd152"));

        }
        else if (display.equalsIgnoreCase("last2"))
        {    button=(Button) findViewById(R.id.button);
            // Each higher status repeats the work of the lower ones and adds one section and one
            // button. last2 covers my_layout2 and my_layout3 with button and button2.
            button2=(Button) findViewById(R.id.button2);
            layout = (LinearLayout) findViewById(R.id.my_layout2);
            layout2 = (LinearLayout) findViewById(R.id.my_layout3);
            ViewGroup section = layout;

            if (section instanceof ViewGroup) {
                for (int j = 0; j < section.getChildCount(); j++) {
                    View child = section.getChildAt(j);

                    child.setEnabled(true);
                    if (child instanceof TextView)
                    {
                        ((TextView)child).setTextColor(Color.parseColor("#202421"));
                    }
                    else   if (child instanceof LinearLayout) {
                        LinearLayout child2 = (LinearLayout) child;

                        for (int j2 = 0; j2 < child2.getChildCount(); j2++) {
                            TextView child3 = (TextView) child2.getChildAt(j2);
                            child3.setTextColor(Color.parseColor("#202421"));
                        }
                    }
                }
            }

            // The same walk is applied to the section paired with button2.
            section = layout2;

            if (section instanceof ViewGroup) {
                for (int j = 0; j < section.getChildCount(); j++) {
                    View child = section.getChildAt(j);

                    child.setEnabled(true);

                    if (child instanceof TextView)
                    {
                        ((TextView)child).setTextColor(Color.parseColor("#202421"));
                    }
                    else   if (child instanceof LinearLayout) {
                        LinearLayout child2 = (LinearLayout) child;

                        for (int j2 = 0; j2 < child2.getChildCount(); j2++) {
                            TextView child3 = (TextView) child2.getChildAt(j2);
                            child3.setTextColor(Color.parseColor("#202421"));
                        }
                    }
                }
            }
            button.setText("Completed Level 1 section");
            button.setBackgroundColor(Color.parseColor("#5cd152"));
            // The background change uses the same #5cd152 color as the level-1 button, so every
            // completed button looks alike.
            button2.setText("Completed Level 2 section");
            button2.setBackgroundColor(Color.parseColor("#5cd152"));
        }
        else  if (display.equalsIgnoreCase("last3"))
        {    button=(Button) findViewById(R.id.button);
            button2=(Button) findViewById(R.id.button2);
            // last3 adds my_layout5 and button3 to the last2 work.
            button3=(Button) findViewById(R.id.button3);

            layout = (LinearLayout) findViewById(R.id.my_layout2);
            layout2 = (LinearLayout) findViewById(R.id.my_layout3);
         layout5 = (LinearLayout) findViewById(R.id.my_layout5);
            ViewGroup section = layout;

            if (section instanceof ViewGroup) {
                for (int j = 0; j < section.getChildCount(); j++) {
                    View child = section.getChildAt(j);

                    child.setEnabled(true);
                    if (child instanceof TextView)
                    {
                        ((TextView)child).setTextColor(Color.parseColor("#202421"));
                    }
                    else   if (child instanceof LinearLayout) {
                        LinearLayout child2 = (LinearLayout) child;

                        for (int j2 = 0; j2 < child2.getChildCount(); j2++) {
                            TextView child3 = (TextView) child2.getChildAt(j2);
                            child3.setTextColor(Color.parseColor("#202421"));
                        }
                    }
                }
            }

            section = layout2;

            if (section instanceof ViewGroup) {
                for (int j = 0; j < section.getChildCount(); j++) {
                    View child = section.getChildAt(j);

                    child.setEnabled(true);

                    if (child instanceof TextView)
                    {
                        ((TextView)child).setTextColor(Color.parseColor("#202421"));
                    }
                    else   if (child instanceof LinearLayout) {
                        LinearLayout child2 = (LinearLayout) child;

                        for (int j2 = 0; j2 < child2.getChildCount(); j2++) {
                            TextView child3 = (TextView) child2.getChildAt(j2);
                            child3.setTextColor(Color.parseColor("#202421"));
                        }
                    }
                }
            }
            // my_layout5 is the third section, paired here with button3.
            section=layout5;
            if (section instanceof ViewGroup) {
                for (int j = 0; j < section.getChildCount(); j++) {
                    View child = section.getChildAt(j);

                    child.setEnabled(true);

                    if (child instanceof TextView)
                    {
                        ((TextView)child).setTextColor(Color.parseColor("#202421"));
                    }
                    else   if (child instanceof LinearLayout) {
                        LinearLayout child2 = (LinearLayout) child;

                        for (int j2 = 0; j2 < child2.getChildCount(); j2++) {
                            TextView child3 = (TextView) child2.getChildAt(j2);
                            child3.setTextColor(Color.parseColor("#202421"));
                        }
                    }
                }
            }
            button.setText("Completed Level 1 section");
            button.setBackgroundColor(Color.parseColor("#5cd152"));
            button2.setText("Completed Level 2 section");
            button2.setBackgroundColor(Color.parseColor("#5cd152"));
            button3.setText("Completed Level 3 section");
            button3.setBackgroundColor(Color.parseColor("#5cd152"));
        }
        else    if (display.equalsIgnoreCase("last4"))
        {    button=(Button) findViewById(R.id.button);
            button2=(Button) findViewById(R.id.button2);
            button3=(Button) findViewById(R.id.button3);
             // last4 adds my_layout6 and button6. The level-4 button is button6, not button4.
             button6=(Button) findViewById(R.id.button6);
            layout = (LinearLayout) findViewById(R.id.my_layout2);
            layout2 = (LinearLayout) findViewById(R.id.my_layout3);
            layout6 = (LinearLayout) findViewById(R.id.my_layout6);
            layout5 = (LinearLayout) findViewById(R.id.my_layout5);
            ViewGroup section = layout;

            if (section instanceof ViewGroup) {
                for (int j = 0; j < section.getChildCount(); j++) {
                    View child = section.getChildAt(j);

                    child.setEnabled(true);
                    if (child instanceof TextView)
                    {
                        ((TextView)child).setTextColor(Color.parseColor("#202421"));
                    }
                    else   if (child instanceof LinearLayout) {
                        LinearLayout child2 = (LinearLayout) child;

                        for (int j2 = 0; j2 < child2.getChildCount(); j2++) {
                            TextView child3 = (TextView) child2.getChildAt(j2);
                            child3.setTextColor(Color.parseColor("#202421"));
                        }
                    }
                }
            }

            section = layout2;

            if (section instanceof ViewGroup) {
                for (int j = 0; j < section.getChildCount(); j++) {
                    View child = section.getChildAt(j);

                    child.setEnabled(true);

                    if (child instanceof TextView)
                    {
                        ((TextView)child).setTextColor(Color.parseColor("#202421"));
                    }
                    else   if (child instanceof LinearLayout) {
                        LinearLayout child2 = (LinearLayout) child;

                        for (int j2 = 0; j2 < child2.getChildCount(); j2++) {
                            TextView child3 = (TextView) child2.getChildAt(j2);
                            child3.setTextColor(Color.parseColor("#202421"));
                        }
                    }
                }
            }

            // my_layout6 is walked before my_layout5. Each section is handled on its own, so the
            // order does not change the result.
            section = layout6;

            if (section instanceof ViewGroup) {
                for (int j = 0; j < section.getChildCount(); j++) {
                    View child = section.getChildAt(j);

                    child.setEnabled(true);

                    if (child instanceof TextView)
                    {
                        ((TextView)child).setTextColor(Color.parseColor("#202421"));
                    }
                    else   if (child instanceof LinearLayout) {
                        LinearLayout child2 = (LinearLayout) child;

                        for (int j2 = 0; j2 < child2.getChildCount(); j2++) {
                            TextView child3 = (TextView) child2.getChildAt(j2);
                            child3.setTextColor(Color.parseColor("#202421"));
                        }
                    }
                }
            }
            section=layout5;
            if (section instanceof ViewGroup) {
                for (int j = 0; j < section.getChildCount(); j++) {
                    View child = section.getChildAt(j);

                    child.setEnabled(true);

                    if (child instanceof TextView)
                    {
                        ((TextView)child).setTextColor(Color.parseColor("#202421"));
                    }
                    else   if (child instanceof LinearLayout) {
                        LinearLayout child2 = (LinearLayout) child;

                        for (int j2 = 0; j2 < child2.getChildCount(); j2++) {
                            TextView child3 = (TextView) child2.getChildAt(j2);
                            child3.setTextColor(Color.parseColor("#202421"));
                        }
                    }
                }
            }
            button.setText("Completed Level 1 section");
            button.setBackgroundColor(Color.parseColor("#5cd152"));
            button2.setText("Completed Level 2 section");
            button2.setBackgroundColor(Color.parseColor("#5cd152"));
            button3.setText("Completed Level 3 section");
            button3.setBackgroundColor(Color.parseColor("#5cd152"));
            // The level digit is later taken from this text, not from the view id. This label
            // gives 4, so 4*15-14 = 46 selects sampleData/46.
            button6.setText("Completed Level 4 section");
            button6.setBackgroundColor(Color.parseColor("#5cd152"));
        }
        else   if (display.equalsIgnoreCase("last5"))
        {    button=(Button) findViewById(R.id.button);
            button2=(Button) findViewById(R.id.button2);
            button3=(Button) findViewById(R.id.button3);
            button6=(Button) findViewById(R.id.button6);
            // last5 walks the same four sections as last4 and also marks button5.
            button5=(Button) findViewById(R.id.button5);
            layout = (LinearLayout) findViewById(R.id.my_layout2);
            layout2 = (LinearLayout) findViewById(R.id.my_layout3);
            layout6 = (LinearLayout) findViewById(R.id.my_layout6);
            layout5 = (LinearLayout) findViewById(R.id.my_layout5);
            ViewGroup section = layout;

            if (section instanceof ViewGroup) {
                for (int j = 0; j < section.getChildCount(); j++) {
                    View child = section.getChildAt(j);

                    child.setEnabled(true);
                    if (child instanceof TextView)
                    {
                        ((TextView)child).setTextColor(Color.parseColor("#202421"));
                    }
                    else   if (child instanceof LinearLayout) {
                        LinearLayout child2 = (LinearLayout) child;

                        for (int j2 = 0; j2 < child2.getChildCount(); j2++) {
                            TextView child3 = (TextView) child2.getChildAt(j2);
                            child3.setTextColor(Color.parseColor("#202421"));
                        }
                    }
                }
            }

            section = layout2;

            if (section instanceof ViewGroup) {
                for (int j = 0; j < section.getChildCount(); j++) {
                    View child = section.getChildAt(j);

                    child.setEnabled(true);

                    if (child instanceof TextView)
                    {
                        ((TextView)child).setTextColor(Color.parseColor("#202421"));
                    }
                    else   if (child instanceof LinearLayout) {
                        LinearLayout child2 = (LinearLayout) child;

                        for (int j2 = 0; j2 < child2.getChildCount(); j2++) {
                            TextView child3 = (TextView) child2.getChildAt(j2);
                            child3.setTextColor(Color.parseColor("#202421"));
                        }
                    }
                }
            }

            section = layout6;

            if (section instanceof ViewGroup) {
                for (int j = 0; j < section.getChildCount(); j++) {
                    View child = section.getChildAt(j);

                    child.setEnabled(true);

                    if (child instanceof TextView)
                    {
                        ((TextView)child).setTextColor(Color.parseColor("#202421"));
                    }
                    else   if (child instanceof LinearLayout) {
                        LinearLayout child2 = (LinearLayout) child;

                        for (int j2 = 0; j2 < child2.getChildCount(); j2++) {
                            TextView child3 = (TextView) child2.getChildAt(j2);
                            child3.setTextColor(Color.parseColor("#202421"));
                        }
                    }
                }
            }
            section=layout5;
            if (section instanceof ViewGroup) {
                for (int j = 0; j < section.getChildCount(); j++) {
                    View child = section.getChildAt(j);

                    child.setEnabled(true);

                    if (child instanceof TextView)
                    {
                        ((TextView)child).setTextColor(Color.parseColor("#202421"));
                    }
                    else   if (child instanceof LinearLayout) {
                        LinearLayout child2 = (LinearLayout) child;

                        for (int j2 = 0; j2 < child2.getChildCount(); j2++) {
                            TextView child3 = (TextView) child2.getChildAt(j2);
                            child3.setTextColor(Color.parseColor("#202421"));
                        }
                    }
                }
            }
            button.setText("Completed Level 1 section");
            button.setBackgroundColor(Color.parseColor("#5cd152"));
            button2.setText("Completed Level 2 section");
            button2.setBackgroundColor(Color.parseColor("#5cd152"));
            button3.setText("Completed Level 3 section");
            button3.setBackgroundColor(Color.parseColor("#5cd152"));
            button6.setText("Completed Level 4 section");
            button6.setBackgroundColor(Color.parseColor("#5cd152"));
            // This label yields 5*15-14 = 61, so the level-5 questions start at sampleData/61.
            button5.setText("Completed Level 5 section");
            button5.setBackgroundColor(Color.parseColor("#5cd152"));
        }


    }

    /**
     * The view must be a Button whose text contains the level digits. The method starts an
     * asynchronous Firestore read and returns at once; FinalActivity opens later from the
     * callback.
     */
    public void setViewAndChildrenEnabled(View view) {

         // Kept in a field so the callback can forward the label. The callback reads the field
         // when it runs, so it sees the label of the most recent call.
         levelNumber= String.valueOf(((Button)view).getText());
        String path="sampleData/";
        String Qrunning;
        // each level spans 15 documents; start at the first one of the level
        int modQrunning=Integer.valueOf(levelNumber.replaceAll("[^0-9]", ""))*15;
        // Worked example: "Completed Level 3 section" keeps "3", 3*15 = 45, 45-14 = 31, giving
        // sampleData/31. A label with no digit makes Integer.valueOf throw NumberFormatException.
        Qrunning=String.valueOf(modQrunning-14);
        path=path.concat(Qrunning);
         // The path is a collection name followed by a document id, the two-segment form Firestore
         // document paths require.
         documentReference = FirebaseFirestore.getInstance().document(path);

         // The listener runs on the main thread once the read finishes. A failed task falls
         // through both checks, so nothing is opened.
         documentReference.get()
                .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                        if (task.isSuccessful()) {
                            DocumentSnapshot document = task.getResult();
                            // Firestore returns a snapshot even for a missing document, and
                            // getString then returns null, so the document must exist and hold a
                            // QandA string.
                            if (document != null) {
                                // format: "country:city1,city2,city3,city4"
                                String  qandA = document.getString("QandA");
                                // The string must contain ':' for index 1 to exist. The country is
                                // taken from index 0.
                                Country=qandA.split(":");
                                // The city list needs at least four comma-separated entries
                                // because indexes 0 to 3 are read below; any further entries are
                                // dropped.
                                Cities=Country[1].split(",");
                                // On Android, standard output is written to logcat.
                                System.out.println("qandA "+Country[0]);
                                // FinalActivity receives the country, the four cities in stored
                                // order, and the label.
                                Intent intent = new Intent(LogicActivity.this,FinalActivity.class);
                                intent.putExtra("Country",Country[0]);
                                intent.putExtra("Cities1",Cities[0]);
                                intent.putExtra("Cities2",Cities[1]);
                                intent.putExtra("Cities3",Cities[2]);
                                intent.putExtra("Cities4",Cities[3]);
                                // levelNumber carries the whole label, such as "Completed Level 3
                                // section", not only its digits.
                                intent.putExtra("levelNumber",levelNumber);
                                startActivity(intent);
                            }
                        }


                    }

                });
    }






}
