// Stand-in for AndroidX's FileProvider: content URIs for files in the app's cache, under the
// provider's authority.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

public class FileProvider extends ContentProvider {
    private static final String CACHE_ROOT = "cache";

    private Context context;
    private String authority;

    public FileProvider() {
    }

    private FileProvider(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    /** The provider for an authority. */
    public static FileProvider getPathStrategy(Context context, String authority) {
        return new FileProvider(context, authority);
    }

    /** A content URI for a file under the cache directory. */
    public Uri getUriForFile(File file) {
        try {
            String root = context.getCacheDir().getCanonicalPath();
            String path = file.getCanonicalPath();
            if (!path.startsWith(root)) {
                throw new IllegalArgumentException("Failed to find configured root that contains " + path);
            }
            String relative = path.substring(root.length()).replaceFirst("^/", "");
            return new Uri.Builder().scheme("content").authority(authority).appendPath(CACHE_ROOT)
                    .appendEncodedPath(Uri.encode(relative, "/")).build();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Returns no cursor, unlike AndroidX, which answers with the file's display name and size.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        // Null here; AndroidX derives the MIME type from the file extension.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Throws here; AndroidX deletes the file and returns 1 or 0.
        throw new UnsupportedOperationException("No external deletes");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
