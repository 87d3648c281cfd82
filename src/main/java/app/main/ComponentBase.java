/*
 * Abstract type combining the Hilt activity builder entry point and LifecycleHolder; declares no
 * members.
 */
package app.main;

import lifecycle.LifecycleHolder;

public abstract class ComponentBase implements GeneratedComponent,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityComponentBuilderEntryPoint, LifecycleHolder {
}
