/*
 * Keeps the translation history in a SQLite table and writes one row per translation. open must
 * run before insertTranslation or close, since both use fields that only open sets and that stay
 * null until then.
 */
package app.listeners;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TranslatorDatabase {
    public DatabaseHelper openHelper;
    public SQLiteDatabase database;
    public Context context;

    public static final class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context) {
            // Database version 2; onUpgrade is empty, so moving from an older version leaves the
            // existing schema as it was.
            super(context, "MY_DATABASE", null, 2);
        }

        @Override
        public final void onCreate(SQLiteDatabase db) {
            // The UNIQUE pair of source and translated text is what lets a repeated translation
            // replace its earlier row.
            db.execSQL("create table translator (_id integer primary key autoincrement, strlang1 text not null , strlang2 text not null , taglang1 text not null, taglang2 text not null , speaklang1 text not null, speaklang2 text not null, created_at text not null, fav text not null,UNIQUE ( strlang1, strlang2));");
        }

        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    public final void insertTranslation(String sourceText, String targetText, String sourceTag, String targetTag, String sourceSpeak, String targetSpeak) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("strlang1", sourceText);
        contentValues.put("strlang2", targetText);
        contentValues.put("taglang1", sourceTag);
        contentValues.put("taglang2", targetTag);
        contentValues.put("speaklang1", sourceSpeak);
        contentValues.put("speaklang2", targetSpeak);
        // ASCII digits whatever the device locale, so the history sorts by this text.
        contentValues.put("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        contentValues.put("fav", "0");
        // With CONFLICT_REPLACE, saving the same source and target text again deletes the old row
        // and inserts a new one, so the entry gets a fresh _id and time, and fav returns to "0".
        this.database.insertWithOnConflict("translator", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public TranslatorDatabase(Context context) {
        this.context = context;
    }

    public final void close() {
        this.openHelper.close();
    }

    public final void open() throws SQLException {
        this.openHelper = new DatabaseHelper(this.context);
        this.database = this.openHelper.getWritableDatabase();
    }
}
