// Stand-in for AndroidX SQLite's SupportSQLiteQuery: binds its arguments to a program.
package query;

public interface PointerHandler {
    void bindArgs(binding.Binder binder);
}
