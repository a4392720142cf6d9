/*
 * Manages the local status.db database at version 1. It holds one table, status, with a single
 * display column of progress values.
 */
package com.velrilio.country_capitals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class StatusDBHelper extends SQLiteOpenHelper {

    public StatusDBHelper(Context context) {

        super(context, "status.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "create table if not exists status (display String)";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table and all stored progress before recreating it.
        db.execSQL("drop table if exists status");
        onCreate(db);
    }

}
