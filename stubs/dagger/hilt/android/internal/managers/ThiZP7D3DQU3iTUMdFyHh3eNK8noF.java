// Stand-in for Hilt's ActivityComponentManager: builds the activity's component once, from its
// retained component.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import androidx.activity.ComponentActivity;

public final class ThiZP7D3DQU3iTUMdFyHh3eNK8noF {
    /** On the application component: marks that it can hand out activity components. */
    public interface ThiZP7D3DQU3iTUMdFyHh3eNK8noF_2 {
    }

    public interface Builder {
        Object build(Activity activity);
    }

    private final ComponentActivity activity;
    private Object component;

    public ThiZP7D3DQU3iTUMdFyHh3eNK8noF(ComponentActivity activity) {
        this.activity = activity;
    }

    public Object nPxwnllzGtYW5() {
        if (component == null) {
            Object retained = new dL9afMOx1l2P(activity).get();
            Object builder = ((dL9afMOx1l2P.ThiZP7D3DQU3iTUMdFyHh3eNK8noF) retained).createScopeHolder();
            component = ((Builder) builder).build(activity);
        }
        return component;
    }
}
