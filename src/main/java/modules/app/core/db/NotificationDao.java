package modules.app.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanmefen.shunlian.model.NotificationUIModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The notifications recorded by the listener service, kept in SQLite (newest first).
 */
public class NotificationDao extends SQLiteOpenHelper {
    public static final String TABLE = "notification";

    public NotificationDao(Context context) {
        // onUpgrade is empty, so a higher version leaves the existing table as it is.
        super(context, "notification.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Rows are only inserted and deleted, never updated. time holds the post time in
        // milliseconds.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, pkg TEXT, title TEXT, content TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Calls are synchronized per instance, so the lock orders only calls made on the same helper.
     */
    public synchronized void insert(NotificationUIModel model) {
        ContentValues values = new ContentValues();
        values.put("pkg", model.pkg);
        values.put("title", model.title);
        values.put("content", model.content);
        values.put("time", model.time);
        getWritableDatabase().insert(TABLE, null, values);
    }

    public synchronized List<NotificationUIModel> query() {
        List<NotificationUIModel> list = new ArrayList<>();
        // Newest first by post time; rows with equal times come in no set order. The cursor closes
        // when the block ends.
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"pkg", "title", "content", "time"}, null, null, null, null, "time DESC")) {
            while (cursor.moveToNext()) {
                // The column indexes follow the order of the projection above.
                list.add(new NotificationUIModel(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3)));
            }
        }
        return list;
    }

    /** Deletes every record of the app. */
    public synchronized void delete(String pkg) {
        getWritableDatabase().delete(TABLE, "pkg = ?", new String[]{pkg});
    }
}
