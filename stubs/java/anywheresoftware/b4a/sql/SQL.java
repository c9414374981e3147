// Replacement of the B4A runtime: SQLite database wrapper and its cursor wrapper.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SQL {
    private SQLiteDatabase db;

    public boolean IsInitialized() {
        return db != null;
    }

    public void Initialize(String dir, String file, boolean createIfNecessary) {
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, file).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0));
    }

    /** Fails at once when the query is wrong, e.g. names a table that does not exist. */
    public Cursor ExecQuery(String query) {
        return db.rawQuery(query, null);
    }

    public Cursor ExecQuery2(String query, String[] args) {
        return db.rawQuery(query, args);
    }

    public void ExecNonQuery(String statement) {
        db.execSQL(statement);
    }

    public void ExecNonQuery2(String statement, List args) {
        db.execSQL(statement, args.getObject().toArray());
    }

    public void Close() {
        if (db != null) db.close();
        db = null;
    }

    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {

        public int getRowCount() {
            return getObject().getCount();
        }

        /** Moves to the row; on an empty cursor it does nothing. */
        public void setPosition(int row) {
            getObject().moveToPosition(row);
        }

        public int GetInt(String column) {
            return getObject().getInt(getObject().getColumnIndexOrThrow(column));
        }

        /** The column as text, numbers included. */
        public String GetString(String column) {
            return getObject().getString(getObject().getColumnIndexOrThrow(column));
        }

        public void Close() {
            getObject().close();
        }
    }
}
