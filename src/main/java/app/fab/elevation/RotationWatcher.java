/*
 * Pre-draw listener that copies the view's rotation into the impl's cached rotation field and
 * calls updateFromViewRotation only when the value has changed.
 */
package app.fab.elevation;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

public final class RotationWatcher implements ViewTreeObserver.OnPreDrawListener {
    public final FloatingActionButtonImpl fab;

    public RotationWatcher(FloatingActionButtonImpl fab) {
        this.fab = fab;
    }

    @Override
    public boolean onPreDraw() {
        float rotation = fab.view.getRotation();
        // Exact float comparison, so any change in rotation triggers an update.
        if (fab.rotation != rotation) {
            fab.rotation = rotation;
            fab.updateFromViewRotation();
        }
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
