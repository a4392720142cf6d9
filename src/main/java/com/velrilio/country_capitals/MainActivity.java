/*
 * Prepares the local status table and shows the start screen. On creation it makes sure the table
 * exists and reads the last stored row; when the table is empty it inserts a "first" row. Its
 * button2 then opens LogicActivity with the Page extra "first".
 */
package com.velrilio.country_capitals;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class MainActivity extends AppCompatActivity  {
    Button b;


    String display;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusDBHelper dbhelper = new StatusDBHelper(this);
        SQLiteDatabase db = dbhelper.getWritableDatabase();
        // Called directly so the table exists even when status.db is already present without it.
        // The statement uses if not exists, so repeating it is harmless.
        dbhelper.onCreate(db);
        ContentValues entry = new ContentValues();
        entry.put("display","first");



        SQLiteDatabase db1 = dbhelper.getReadableDatabase();
        Cursor cursor = db1.query("status", new String[]{ "display" },
                null, null, null, null, null);

     // Only the last row is read. With no rows, display keeps its default null, which triggers the
     // insert below.
     if ( cursor.moveToLast()){
         display = cursor.getString(cursor.getColumnIndex("display"));
    }
     cursor.close();
        // seed the initial status on first launch
        if (display==null){
        db.insert("status", null, entry);
    }
        dbhelper.close();

        setContentView(R.layout.activity_main);
        b = (Button) findViewById(R.id.button2);
            b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, LogicActivity.class);
                intent.putExtra("Page","first");
                startActivity(intent);
            }
        });
    }

    }
