/*
 * Opens the temp3.db SQLite database. When the file does not yet exist, it creates a consult table
 * with an auto-incrementing id and a name column.
 */
package com.meldabex.hhenquiry.enquiryapp.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ConsultSQLiteOpenHelper extends SQLiteOpenHelper{
    private static String name = "temp3.db"; // 数据库名称
    /**
     * If this number rises, SQLiteOpenHelper calls onUpgrade instead of onCreate on an existing
     * file.
     */
    private static Integer version = 1; // 数据库版本

    public ConsultSQLiteOpenHelper(Context context) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "create table consult(id integer primary key autoincrement,name varchar(200))";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
