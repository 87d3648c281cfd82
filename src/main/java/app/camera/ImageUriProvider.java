/*
 * Produces a content URI for a new JPEG in the app's cache directory so that a camera app can
 * write the photo there. The file name comes from the local time to the second, and no file is
 * created on disk. Two calls within the same second therefore yield the same name and the same
 * URI.
 */
package app.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.fenladex.MainActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import runtime.Checks;

public interface ImageUriProvider {
    public Uri createUri();

    final class CacheFileUriProvider implements ImageUriProvider {
        public final Context context;
        public final String authority;

        public CacheFileUriProvider(
                MainActivity context
        ) {
            Checks.checkParameterNotNull("context", context);
            this.context = context;
            // FileProvider looks up its path configuration by this authority, so it has to match a
            // provider registered for the package.
            this.authority = context.getPackageName() + ".provider";
        }

        @Override
        @SuppressLint("SimpleDateFormat")
        public Uri createUri() {
            String timeStamp = new SimpleDateFormat(
                    "yyyyMMdd_HHmmss"
            ).format(
                    new Date()
            );
            // Gives names of the form JPEG_yyyyMMdd_HHmmss.jpg.
            String imageFileName = "JPEG_" + timeStamp;
            File file = new File(
                    context.getCacheDir().toString()
                            + File.separator
                            + imageFileName
                            + ".jpg"
            );

            // The file must lie under a root the provider's path configuration covers, or no URI
            // can be built for it.
            return FileProvider.getPathStrategy(
                    context,
                    authority
            ).getUriForFile(
                    file
            );
        }
    }
}
