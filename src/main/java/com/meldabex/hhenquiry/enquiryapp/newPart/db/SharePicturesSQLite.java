/*
 * Opens sharePictures.db, a file separate from the product manual history, and creates its records
 * table the first time the file is opened.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 共享图集搜索历史: table records(id, name), one row per search term.
 */
public class SharePicturesSQLite extends SQLiteOpenHelper {
    private static String name = "sharePictures.db"; // 数据库名称
    private static Integer version = 1; // 数据库版本

    public SharePicturesSQLite(Context context) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Executed only for a new database file; the schema has no unique constraint, so the same
        // term can be stored more than once.
        db.execSQL("create table records(id integer primary key autoincrement,name varchar(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
