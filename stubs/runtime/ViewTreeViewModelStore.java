// Stand-in for AndroidX's findViewTreeViewModelStoreOwner: the owner tagged on the view or a parent.
package runtime;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewTreeViewModelStore {
    private ViewTreeViewModelStore() {
    }

    public static ViewModelStoreOwner getOwner(View view) {
        return (ViewModelStoreOwner) findTag(view, game.dilemaure.wildmaneuvres.R.id.view_tree_view_model_store_owner);
    }

    public static Object findTag(View view, int key) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(key);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
