/*
 * Builds a system chooser for picking an existing image from shared media storage, with a camera
 * capture offered as an extra entry; the camera writes its photo to a URI obtained from an
 * ImageUriProvider. The URI is created only when createChooserIntent runs and is kept in a mutable
 * field, so getOutputUri returns the URI from the latest call and null before the first one.
 */
package app.camera;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;

import com.fenladex.MainActivity;

import runtime.Checks;

public interface ChooserIntentFactory {
    public Intent createChooserIntent();

    public Uri getOutputUri();

    final class DefaultChooserIntentFactory implements ChooserIntentFactory {
        public final ImageUriProvider imageUriProvider;
        public Uri outputUri;

        public DefaultChooserIntentFactory(
                MainActivity context,
                ImageUriProvider imageUri
        ) {
            // The context is only null-checked here; it is not stored or used afterwards.
            Checks.checkParameterNotNull("context", context);
            Checks.checkParameterNotNull("imageUri", imageUri);
            this.imageUriProvider = imageUri;
        }

        @Override
        public Intent createChooserIntent() {
            // A fresh URI is requested on every call, replacing the previous one, so the result
            // must be read through getOutputUri before building another chooser.
            this.outputUri = imageUriProvider.createUri();
            Intent captureIntent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE
            );
            captureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    outputUri
            );
            Intent pickIntent = new Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            );
            Intent chooserIntent = Intent.createChooser(
                    pickIntent,
                    "Choose an image"
            );
            // EXTRA_INITIAL_INTENTS makes the chooser list the capture intent alongside the apps
            // that handle the pick intent.
            chooserIntent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    new Parcelable[]{captureIntent}
            );

            return chooserIntent;
        }

        @Override
        public Uri getOutputUri() {
            return outputUri;
        }
    }
}
