// Stand-in for AndroidX SQLite's SupportSQLiteProgram: binds arguments to a compiled statement.
package binding;

import android.database.sqlite.SQLiteProgram;

public final class Binder {
    private final SQLiteProgram program;

    public Binder(SQLiteProgram program) {
        this.program = program;
    }

    public void bindNull(int index) {
        program.bindNull(index);
    }

    /**
     * Value comes before index, the reverse of SupportSQLiteProgram; bindLong does the same.
     */
    public void bindBytes(byte[] value, int index) {
        program.bindBlob(index, value);
    }

    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    public void bindLong(long value, int index) {
        program.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        program.bindString(index, value);
    }
}
