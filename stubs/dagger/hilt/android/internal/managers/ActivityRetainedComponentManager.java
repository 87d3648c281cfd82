// Stand-in for Hilt's ActivityRetainedComponentManager: the retained component of an activity,
// kept in the activity's ViewModelStore so that it outlives configuration changes.
package dagger.hilt.android.internal.managers;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import components.ComponentHolder;
import lifecycle.LifecycleHolder;

public final class ActivityRetainedComponentManager {
    /** On the application component: the builder of the retained component. */
    public interface ActivityRetainedComponentBuilderEntryPoint {
        Object application();
    }

    /** On the retained component: the builder of an activity component. */
    public interface ActivityComponentBuilderEntryPoint {
        Object createScopeHolder();
    }

    public interface Builder {
        Object build();
    }

    public static final class Holder extends ViewModel {
        public final Object component;

        Holder(Object component) {
            this.component = component;
        }

        @Override
        protected void onCleared() {
            if (component instanceof LifecycleHolder) {
                ((LifecycleHolder) component).onCleared();
            }
        }
    }

    private final ComponentActivity activity;

    public ActivityRetainedComponentManager(ComponentActivity activity) {
        this.activity = activity;
    }

    /**
     * Looks the holder up on each call instead of caching the component in a field as Hilt does;
     * the ViewModelStore still returns one holder per activity.
     */
    public Object get() {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(kotlin.reflect.KClass<T> modelClass, CreationExtras extras) {
                Object entryPoint = ((ComponentHolder) activity.getApplication()).generatedComponent();
                Object builder = ((ActivityRetainedComponentBuilderEntryPoint) entryPoint).application();
                return (T) new Holder(((Builder) builder).build());
            }
        };
        Holder holder = (Holder) ViewModelProvider.Companion.create(activity.getViewModelStore(), factory, CreationExtras.Empty.INSTANCE)
                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Holder.class));
        return holder.component;
    }
}
