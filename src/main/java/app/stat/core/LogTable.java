/*
 * Stores log entries in a database table of auto-numbered rows, each holding a time string and a
 * text content, building on BaseDao for its query, delete and table-handle helpers. The
 * constructor hands the table name and its create statement to the base class. insert writes
 * through the shared table handle, queryRange turns each cursor row into a LogRecord, and delete
 * passes the row id on to the base class.
 */
package app.stat.core;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

public class LogTable extends BaseDao {
    public LogTable() {
        super("ap_list3", "Create table if not exists ap_list3"
                + "(" + "_id" + " Integer primary key AUTOINCREMENT"
                + "," + "time" + " VARCHAR(50),"
                + "content" + " TEXT);");
    }

    @Override
    public ArrayList<LogRecord> queryRange(int limit, int roundId) {
        ArrayList<LogRecord> records = new ArrayList<>();
        // The cursor may be null, and then an empty list is returned. Column indexes are looked up
        // once before the loop rather than once per row.
        Cursor cursor = query("time", limit, roundId);
        if (cursor != null) {
            if (cursor.getCount() != 0) {
                int mIDNum = cursor.getColumnIndex("_id");
                int mTimeNum = cursor.getColumnIndex("time");
                int mContentNum = cursor.getColumnIndex("content");
                while (cursor.moveToNext()) {
                    long _id = cursor.getLong(mIDNum);
                    String time = cursor.getString(mTimeNum);
                    String content = cursor.getString(mContentNum);
                    records.add(new LogRecord(_id, time, content));
                }
            }
        }
        // The cursor is closed only after every row has been copied into LogRecord objects, so the
        // returned list no longer needs it.
        if (cursor != null) {
            cursor.close();
        }
        return records;
    }

    @Override
    public boolean delete(long id) {
        return deleteRow(id);
    }

    @Override
    public long insert(String time, String content) {
        ContentValues sendLogtypeVal = new ContentValues();
        sendLogtypeVal.put("time", time);
        sendLogtypeVal.put("content", content);
        TableHandle table = tableHandle;
        return table.database.insert(table.tableName, null, sendLogtypeVal);
    }

}
