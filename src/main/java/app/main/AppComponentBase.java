/*
 * Base for the application component that only combines the singleton entry point, two Hilt
 * manager entry points and the component marker, and declares no members.
 */
package app.main;

import components.ComponentMarker;
import di.SingletonEntryPoint;

public abstract class AppComponentBase implements SingletonEntryPoint,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ApplicationEntryPoint,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        ComponentMarker {
}
