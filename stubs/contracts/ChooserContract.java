// Stand-in for AndroidX's StartActivityForResult contract: launches the given intent and answers
// an ActivityResult.
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class ChooserContract {
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
