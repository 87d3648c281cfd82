// Stand-in for helpers the files call under this name: the view-tree lifecycle owner lookup.
package helpers;

import android.view.View;

import runtime.ViewTreeViewModelStore;

public final class SerialHelper {
    private SerialHelper() {
    }

    public static Object findLifecycleOwner(View view) {
        return ViewTreeViewModelStore.findTag(view, game.dilemaure.wildmaneuvres.R.id.view_tree_lifecycle_owner);
    }
}
