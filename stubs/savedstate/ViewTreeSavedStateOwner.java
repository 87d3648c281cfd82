// Stand-in for AndroidX's view-tree saved-state owner: kept per view, found up the tree.
package savedstate;

import android.view.View;
import android.view.ViewParent;

import java.util.Map;
import java.util.WeakHashMap;

public final class ViewTreeSavedStateOwner {
    private static final Map<View, Object> OWNERS = new WeakHashMap<>();

    private ViewTreeSavedStateOwner() {
    }

    public static void set(View view, Object owner) {
        OWNERS.put(view, owner);
    }

    public static Object get(View view) {
        View current = view;
        while (current != null) {
            Object owner = OWNERS.get(current);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
