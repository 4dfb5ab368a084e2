/*
 * Supplies the database named coaching_football at version 1 through SQLiteAssetHelper, which
 * provides it from the app's packaged assets instead of creating tables in code.
 */
package com.cytatix.chair.coachingfootball.adapter;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelper extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "coaching_football";
    private static final int DATABASE_VERSION = 1;

    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
