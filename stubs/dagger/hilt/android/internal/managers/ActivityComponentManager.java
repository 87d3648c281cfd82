// Stand-in for Hilt's ActivityComponentManager: builds the activity's component once, from its
// retained component.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import androidx.activity.ComponentActivity;

public final class ActivityComponentManager {
    /** On the application component: marks that it can hand out activity components. */
    public interface ApplicationEntryPoint {
    }

    public interface Builder {
        Object build(Activity activity);
    }

    private final ComponentActivity activity;
    private Object component;

    public ActivityComponentManager(ComponentActivity activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        if (component == null) {
            Object retained = new ActivityRetainedComponentManager(activity).get();
            Object builder = ((ActivityRetainedComponentManager.ActivityComponentBuilderEntryPoint) retained).createScopeHolder();
            // Hilt's manager does this check and build under a lock; here nothing is locked.
            component = ((Builder) builder).build(activity);
        }
        return component;
    }
}
