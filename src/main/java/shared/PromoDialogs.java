/*
 * Builds and shows an alert whose message is the promo URL, and passes the user's button choice to
 * a callback as a Boolean.
 */
package shared;

import android.app.Activity;
import android.app.AlertDialog;

import kotlin.jvm.functions.Function1;

/**
 * The promo dialog: shows the promo URL; accepting answers true, declining false.
 */
public final class PromoDialogs {
    private PromoDialogs() {
    }

    public static AlertDialog show(Activity activity, String promoUrl, Function1<Object, Object> onResult) {
        // Cancelling is turned off, so the back key and outside touches do not close the dialog
        // and the callback hears only the two buttons; the callback's return value is ignored.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(promoUrl)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, which) -> onResult.invoke(Boolean.TRUE))
                .setNegativeButton(android.R.string.cancel, (d, which) -> onResult.invoke(Boolean.FALSE))
                .create();
        dialog.show();
        return dialog;
    }
}
