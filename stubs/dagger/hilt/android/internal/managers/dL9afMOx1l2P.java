// Stand-in for Hilt's ActivityRetainedComponentManager: the retained component of an activity,
// kept in the activity's ViewModelStore so that it outlives configuration changes.
package dagger.hilt.android.internal.managers;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import components.ComponentHolder;
import lifecycle.LifecycleHolder;

public final class dL9afMOx1l2P {
    /** On the application component: the builder of the retained component. */
    public interface dL9afMOx1l2P_2 {
        Object application();
    }

    /** On the retained component: the builder of an activity component. */
    public interface ThiZP7D3DQU3iTUMdFyHh3eNK8noF {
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

    public dL9afMOx1l2P(ComponentActivity activity) {
        this.activity = activity;
    }

    public Object get() {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(kotlin.reflect.KClass<T> modelClass, CreationExtras extras) {
                Object entryPoint = ((ComponentHolder) activity.getApplication()).generatedComponent();
                Object builder = ((dL9afMOx1l2P_2) entryPoint).application();
                return (T) new Holder(((Builder) builder).build());
            }
        };
        Holder holder = (Holder) ViewModelProvider.Companion.create(activity.getViewModelStore(), factory, CreationExtras.Empty.INSTANCE)
                .get(runtime.Reflection.kotlinClassOf(Holder.class));
        return holder.component;
    }
}
