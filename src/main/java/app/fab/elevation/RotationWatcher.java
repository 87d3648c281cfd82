package app.fab.elevation;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.BP1Qhox8QxCGhkRCQAL9K0OFtSwR;

public final class RotationWatcher implements ViewTreeObserver.OnPreDrawListener {
    public final BP1Qhox8QxCGhkRCQAL9K0OFtSwR fab;

    public RotationWatcher(BP1Qhox8QxCGhkRCQAL9K0OFtSwR fab) {
        this.fab = fab;
    }

    @Override
    public boolean onPreDraw() {
        float rotation = fab.h3JAf186VgprApcrD94GH7N4v.getRotation();
        // Only a changed rotation is stored and triggers the follow-up call. Returning true never
        // cancels the pending draw.
        if (fab.NVQrQy8rHc0Cs != rotation) {
            fab.NVQrQy8rHc0Cs = rotation;
            fab.tKGAhR8WgTMr3zoRCTK();
        }
        return true;
    }
}
