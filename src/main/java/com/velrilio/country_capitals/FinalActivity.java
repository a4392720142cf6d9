/*
 * Runs a capital-city quiz screen. onCreate reads a country, four city options and a level name
 * from the launching intent, takes the option marked "(Cap)" as the answer, and binds the cleaned
 * options to the layout. setViewAndChildrenEnabled, given a RadioButton, scores its text and,
 * after enough correct answers, stores a completion row in the local status table and opens the
 * next screen. It then loads a random Firestore question document, whose parsed fields replace the
 * bound question. randomNumber picks that document number from a range derived from the level,
 * avoiding the previous pick; count, capital and question carry state between taps.
 */
package com.velrilio.country_capitals;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.velrilio.country_capitals.databinding.ActivityFinalBinding;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Random;

public class FinalActivity
  extends AppCompatActivity
{
  /**
   * The fetched QandA string split on the colon: index 0 is the country, index 1 the
   * comma-separated cities.
   */
  String[] Country1;
  /**
   * The city strings split from Country1[1]; the capital still carries its "(Cap)" marker here.
   */
  String[] Cities;
  /**
   * Raw option texts that may hold the "(Cap)" marker; the bound question receives cleaned copies.
   */
  String Cities1;
  String Cities2;
  String Cities3;
  String Cities4;
  String Country;
  DocumentReference documentReference;
  /**
   * Cleaned name of the correct option, compared case-insensitively with the tapped button's text.
   */
  String capital;
  ActivityFinalBinding binding = null;
  /**
   * Bound to the layout as the qanda variable; its setters are called again for each fetched
   * question before it is rebound.
   */
  QandA question;
  String levelNumber;
  /**
   * Last number picked by randomNumber; it starts at 0, so the first pick in a positive range
   * never repeats.
   */
  int lastNumber;
  /**
   * Correct answers on this screen so far; it is never reset, so it adds up across all fetched
   * questions.
   */
  int count;
  LinearLayout layout;
  private static final String TAG = "Number";
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The binding must exist before setQanda is called at the end of this method.
    this.binding = DataBindingUtil.setContentView(this, R.layout.activity_final);
    this.question = new QandA();
    Intent intent = getIntent();
    this.Country = intent.getStringExtra("Country");
    this.Cities1 = intent.getStringExtra("Cities1");
    this.Cities2 = intent.getStringExtra("Cities2");
    this.Cities3 = intent.getStringExtra("Cities3");
    this.Cities4 = intent.getStringExtra("Cities4");
    // levelNumber is later reduced to its digits, so it must contain at least one digit, as in
    // "Level 3".
    this.levelNumber = intent.getStringExtra("levelNumber");
    // The city marked with "(Cap)" is the right answer; the marker is stripped for display
    if (this.Cities1.contains("(Cap)")) {
      // replace removes the literal marker, so a city such as Cape Town keeps its name; the
      // replaceAll then strips any other brackets. If no city is marked, capital stays null and no
      // answer ever counts.
      this.capital = this.Cities1.replace("(Cap)", "").replaceAll("[()]", "").trim();
    } else if (this.Cities2.contains("(Cap)")) {
      this.capital = this.Cities2.replace("(Cap)", "").replaceAll("[()]", "").trim();
    } else if (this.Cities3.contains("(Cap)")) {
      this.capital = this.Cities3.replace("(Cap)", "").replaceAll("[()]", "").trim();
    } else if (this.Cities4.contains("(Cap)")) {
      this.capital = this.Cities4.replace("(Cap)", "").replaceAll("[()]", "").trim();
    }
    // Example: Country "Peru" with Cities2 "Lima(Cap)" gives capital "Lima" and the prompt
    // "Capital of Peru".
    this.question.setCountry("Capital of " + this.Country);
    this.question.setCities1(this.Cities1.replace("(Cap)", "").replaceAll("[()]", "").trim());
    this.question.setCities2(this.Cities2.replace("(Cap)", "").replaceAll("[()]", "").trim());
    this.question.setCities3(this.Cities3.replace("(Cap)", "").replaceAll("[()]", "").trim());
    this.question.setCities4(this.Cities4.replace("(Cap)", "").replaceAll("[()]", "").trim());
    this.binding.setQanda(this.question);
  }
  
  /**
   * Scores a chosen answer and requests the next question. The view must be a RadioButton. A fresh
   * database helper is opened for the status write and closed before the fetch starts.
   */
  public void setViewAndChildrenEnabled(View view)
  {
    StatusDBHelper statusDBHelper = new StatusDBHelper(this);
    SQLiteDatabase sqLiteDatabase = statusDBHelper.getWritableDatabase();
    ContentValues contentValues = new ContentValues();
    RadioButton button = (RadioButton)view;
    String radioText = String.valueOf(button.getText());
    button.setChecked(false);
    // Keeps only the digits of the level name and scales them by 15: "Level 3" gives 45, so the
    // document number is drawn from 32..45, the last 14 values of that level's 15-wide block.
    int level = Integer.valueOf(this.levelNumber.replaceAll("[^0-9]", "")) * 15;
    int number = randomNumber(level - 13, level);
    if (radioText.equalsIgnoreCase(this.capital)) {
      this.count += 1;
    }
    // From the 12th correct answer the level is complete and this screen finishes. The next
    // question is fetched afterwards either way.
    if (this.count > 11) {
      // Levels are checked from 5 down. Level 5 opens Image and the others open LogicActivity.
      // Each stores a "lastN" display row in the status table.
      if (this.levelNumber.contains("Level 5"))
      {
        Intent intent = new Intent(this, Image.class);
        startActivity(intent);
        contentValues.put("display", "last5");
        sqLiteDatabase.insert("status", null, contentValues);
      }
      else if (this.levelNumber.contains("Level 4"))
      {
        Intent intent = new Intent(this, LogicActivity.class);
        contentValues.put("display", "last4");
        sqLiteDatabase.insert("status", null, contentValues);
        startActivity(intent);
      }
      else if (this.levelNumber.contains("Level 3"))
      {
        Intent intent = new Intent(this, LogicActivity.class);
        contentValues.put("display", "last3");
        sqLiteDatabase.insert("status", null, contentValues);
        startActivity(intent);
      }
      else if (this.levelNumber.contains("Level 2"))
      {
        Intent intent = new Intent(this, LogicActivity.class);
        contentValues.put("display", "last2");
        sqLiteDatabase.insert("status", null, contentValues);
        startActivity(intent);
      }
      else if (this.levelNumber.contains("Level 1"))
      {
        Intent intent = new Intent(this, LogicActivity.class);
        contentValues.put("display", "last1");
        sqLiteDatabase.insert("status", null, contentValues);
        startActivity(intent);
      }
      finish();
    }
    // The helper is closed on every tap, after any completion insert has been made.
    statusDBHelper.close();
    // Documents are addressed by number, for example sampleData/40.
    String path = "sampleData/" + number;
    this.documentReference = FirebaseFirestore.getInstance().document(path);
    // The listener runs after this method has returned, so the old question stays bound until the
    // fetch completes; a failed task leaves it unchanged.
    this.documentReference.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>()
    {
      @Override
      public void onComplete(@NonNull Task<DocumentSnapshot> task)
      {
        if (task.isSuccessful())
        {
          DocumentSnapshot document = task.getResult();
          if (document != null)
          {
            // Stored as "Country:City1,City2,City3,City4"
            String qandA = document.getString("QandA");
            // The string must hold a colon and at least four comma-separated cities after it, or
            // the indexing below throws.
            FinalActivity.this.Country1 = qandA.split(":");
            FinalActivity.this.Cities = FinalActivity.this.Country1[1].split(",");
            System.out.println("qandA " + FinalActivity.this.Country1[0]);
            FinalActivity.this.Country = FinalActivity.this.Country1[0];
            FinalActivity.this.Cities1 = FinalActivity.this.Cities[0];
            FinalActivity.this.Cities2 = FinalActivity.this.Cities[1];
            FinalActivity.this.Cities3 = FinalActivity.this.Cities[2];
            FinalActivity.this.Cities4 = FinalActivity.this.Cities[3];
            // The answer is derived as in onCreate; if no fetched city is marked, capital keeps
            // the previous question's value.
            FinalActivity.this.question.setCountry("Capital of " + FinalActivity.this.Country);
            if (FinalActivity.this.Cities1.contains("(Cap)")) {
              FinalActivity.this.capital = FinalActivity.this.Cities1.replace("(Cap)", "").replaceAll("[()]", "").trim();
            } else if (FinalActivity.this.Cities2.contains("(Cap)")) {
              FinalActivity.this.capital = FinalActivity.this.Cities2.replace("(Cap)", "").replaceAll("[()]", "").trim();
            } else if (FinalActivity.this.Cities3.contains("(Cap)")) {
              FinalActivity.this.capital = FinalActivity.this.Cities3.replace("(Cap)", "").replaceAll("[()]", "").trim();
            } else if (FinalActivity.this.Cities4.contains("(Cap)")) {
              FinalActivity.this.capital = FinalActivity.this.Cities4.replace("(Cap)", "").replaceAll("[()]", "").trim();
            }
            FinalActivity.this.question.setCities1(FinalActivity.this.Cities1.replace("(Cap)", "").replaceAll("[()]", "").trim());
            FinalActivity.this.question.setCities2(FinalActivity.this.Cities2.replace("(Cap)", "").replaceAll("[()]", "").trim());
            FinalActivity.this.question.setCities3(FinalActivity.this.Cities3.replace("(Cap)", "").replaceAll("[()]", "").trim());
            FinalActivity.this.question.setCities4(FinalActivity.this.Cities4.replace("(Cap)", "").replaceAll("[()]", "").trim());
            // Rebinding hands the updated question object to the layout.
            FinalActivity.this.binding.setQanda(FinalActivity.this.question);
          }
        }
      }
    });
  }
  
  // Random number in [start, end] that differs from the previous pick
  public int randomNumber(int start, int end)
  {
    Random random = new Random();
    // Example: randomNumber(17, 30) returns nextInt(14) + 17, which lies in 17..30.
    int result = random.nextInt(end - start + 1) + start;
    // Only the immediately previous pick is excluded. If start equals end and that value equals
    // lastNumber, the recursion never ends.
    if (this.lastNumber == result) {
      // Redraws from the same range until the value differs; lastNumber changes only when a pick
      // is accepted.
      result = randomNumber(start, end);
    } else {
      this.lastNumber = result;
    }
    return result;
  }
}
