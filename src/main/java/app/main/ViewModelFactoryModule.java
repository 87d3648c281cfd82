/*
 * Builds the loading screen and web screen view models, and the factories and repository they
 * need, from one application component. Seven ViewModelFactoryProvider instances share a single
 * get() that switches on an integer index to choose what to construct. Indexes 0 and 5 build the
 * view models, and the other indexes build their dependencies. The view model providers read the
 * module's other provider fields inside get(), so the constructor sets all of those fields before
 * any get() can run. getViewModelProviders then exposes the two view model providers, keyed by
 * class name.
 */
package app.main;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import runtime.Checks;
import com.fenladex.MainActivity;
import com.fenladex.WbScreenViewModel;
import com.fenladex.ui.loading_screen.LoadingScreenViewModel;
import device.DeviceInfo;
import app.httpbackend.HttpBackend;
import local.LocalStorage;
import logging.Logger;
import provision.InstanceProvider;
import reporting.ReporterApi;
import push.PushConfig;
import push.config.PushConfigRepository;
import scope.ProviderUtil;
import session.SessionScreen;
import prefs.PreferencesStore;
import firebase.analytics.FirebaseAnalyticsZm;
import web.WebScreen;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewModelFactoryModule extends ViewModelComponent {

    /**
     * Shared with every provider; each get() reads the application context through
     * component.application.stateHandle.application.
     */
    public final ComponentImpl component;
    /**
     * Left unwrapped, unlike the dependency providers, so each get() goes straight to the switch
     * and returns a new WbScreenViewModel.
     */
    public ViewModelFactoryProvider wbScreenProvider;
    public ViewModelFactoryProvider loadingScreenProvider;

    public ViewModelFactoryModule(
            ComponentImpl component0,
            SessionViewModel component1) {
        // Stored before the providers are created because several switch cases read
        // owner.component rather than their own copy.
        component = component0;
        // Each index must match the type of the field it is stored in, because get() casts its
        // result to T unchecked. For example, index 1 yields a WebScreen.Factory for
        // screenFactoryProvider, and any mismatch fails only at the caller.
        screenFactoryProvider = ProviderUtil.provider(new ViewModelFactoryProvider<>(component0, this, 1));
        storageFactoryProvider = ProviderUtil.provider(new ViewModelFactoryProvider<>(component0, this, 2));
        textFactoryProvider = ProviderUtil.provider(new ViewModelFactoryProvider<>(component0, this, 3));
        sessionFactoryProvider = ProviderUtil.provider(new ViewModelFactoryProvider<>(component0, this, 4));
        loadingScreenProvider = new ViewModelFactoryProvider<>(component0, this, 0);
        keyValueFactoryProvider = ProviderUtil.provider(new ViewModelFactoryProvider<>(component0, this, 6));
        wbScreenProvider = new ViewModelFactoryProvider<>(component0, this, 5);
    }

    /**
     * Dependency providers that the view model cases 0 and 5 call; declared after the constructor
     * but assigned there.
     */
    public InstanceProvider<WebScreen.Factory> screenFactoryProvider;
    public InstanceProvider<HttpBackend.Factory> storageFactoryProvider;
    public InstanceProvider<FirebaseAnalyticsZm.Factory> textFactoryProvider;
    public InstanceProvider<SessionScreen.Factory> sessionFactoryProvider;
    public InstanceProvider<PushConfigRepository> keyValueFactoryProvider;

    @Override
    public final Map<String, InstanceProvider<ViewModel>> getViewModelProviders() {
        // Capacity 3 leaves room for the two entries added below.
        Map map = new LinkedHashMap<>(3);
        // Keys are the fully qualified names of the classes the paired provider builds: index 0
        // builds LoadingScreenViewModel and index 5 builds WbScreenViewModel.
        map.put("com.fenladex.ui.loading_screen.LoadingScreenViewModel", loadingScreenProvider);
        map.put("com.fenladex.WbScreenViewModel", wbScreenProvider);
        // Callers get a read-only view, so they cannot add or replace providers.
        return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
    }

    public static final class ViewModelFactoryProvider<T>
            implements InstanceProvider<T> {

        public final ComponentImpl component;
        public final ViewModelFactoryModule owner;
        /**
         * Selects the switch case in get(); valid values are 0 to 6.
         */
        public final int index;

        public ViewModelFactoryProvider(
                ComponentImpl component,
                ViewModelFactoryModule owner,
                int index) {
            this.component = component;
            this.owner = owner;
            this.index = index;
        }

        @Override
        public final T get() {
            ViewModelFactoryModule owner = this.owner;
            int index = this.index;
            switch (index) {
                // Builds a LoadingScreenViewModel with new PreferencesStore, LocalStorage,
                // DeviceInfo and Logger instances on every call. Each of these is created from the
                // application context, and that context is checked with Checks.checkNotNull before
                // each use.
                case 0: {
                    WebScreen.Factory webScreenFactory = owner.screenFactoryProvider.get();
                    HttpBackend.Factory storageFactory = owner.storageFactoryProvider.get();
                    ComponentImpl ownerComponent = owner.component;
                    Context storeContext = ownerComponent.application.stateHandle.application;
                    Checks.checkNotNull(storeContext);
                    PreferencesStore preferencesStore = new PreferencesStore(storeContext);
                    Context storageContext = ownerComponent.application.stateHandle.application;
                    Checks.checkNotNull(storageContext);
                    LocalStorage localStorage = new LocalStorage(storageContext);
                    // Obtained through owner because these providers live on the module and are
                    // not this provider's own state.
                    FirebaseAnalyticsZm.Factory textFactory = owner.textFactoryProvider.get();
                    Context deviceContext = ownerComponent.application.stateHandle.application;
                    Checks.checkNotNull(deviceContext);
                    DeviceInfo deviceInfo = new DeviceInfo(deviceContext);
                    Context loggerContext = ownerComponent.application.stateHandle.application;
                    Checks.checkNotNull(loggerContext);
                    Logger logger = new Logger(loggerContext);
                    SessionScreen.Factory sessionFactory = owner.sessionFactoryProvider.get();
                    return (T) new LoadingScreenViewModel(
                            webScreenFactory,
                            storageFactory,
                            preferencesStore,
                            localStorage,
                            textFactory,
                            deviceInfo,
                            logger,
                            sessionFactory
                    );
                }
                case 1:
                    // The anonymous factory reads the application context each time create is
                    // called, not when the factory itself is built.
                    return (T) new WebScreen.Factory() {
                        @Override
                        public final WebScreen create(MainActivity mainActivity, String string) {
                            Context context = ViewModelFactoryProvider.this.component.application.stateHandle.application;
                            Checks.checkNotNull(context);
                            return new WebScreen(context, mainActivity, string);
                        }
                    };
                case 2:
                    // Index 2 returns the stateless HttpBackend.Factory from RemoteStorageFactory.
                    return (T) new RemoteStorageFactory();
                case 3:
                    return (T) new FirebaseAnalyticsZm.Factory() {
                        @Override
                        public final FirebaseAnalyticsZm create(String string) {
                            Context context = ViewModelFactoryProvider.this.component.application.stateHandle.application;
                            Checks.checkNotNull(context);
                            return new FirebaseAnalyticsZm(context, string);
                        }
                    };
                case 4:
                    // Index 4 returns the SessionScreen.Factory from ScreenFactory.
                    return (T) new ScreenFactory();
                case 5: {
                    // Reads this provider's component, which is the same component0 object that
                    // owner.component holds below.
                    Context context = component.application.stateHandle.application;
                    Checks.checkNotNull(context);
                    PushConfigRepository repositoryFactory = owner.keyValueFactoryProvider.get();
                    ComponentImpl ownerComponent = owner.component;
                    Context storeContext = ownerComponent.application.stateHandle.application;
                    Checks.checkNotNull(storeContext);
                    PreferencesStore preferencesStore = new PreferencesStore(storeContext);
                    Context reporterContext = ownerComponent.application.stateHandle.application;
                    Checks.checkNotNull(reporterContext);
                    ReporterApi reporterApi = new ReporterApi(reporterContext);
                    // Index 5 gives the WbScreenViewModel a new PreferencesStore and a new
                    // ReporterApi on each call, together with the repository returned by
                    // keyValueFactoryProvider.
                    return (T) new WbScreenViewModel(
                            context,
                            repositoryFactory,
                            preferencesStore,
                            reporterApi
                    );
                }
                case 6:
                    // Wraps PushConfig creation so that each call binds the two strings to the
                    // current application context.
                    return (T) new PushConfigRepository() {
                        @Override
                        public final PushConfig createConfig(String string, String string1) {
                            Context context = ViewModelFactoryProvider.this.component.application.stateHandle.application;
                            Checks.checkNotNull(context);
                            return new PushConfig(context, string, string1);
                        }
                    };
                // case should not be reachable but exists for switch/case exhaustion.
                default:
                    // Any index outside 0 to 6, such as 7, throws an AssertionError carrying that
                    // index.
                    throw new AssertionError(index);
            }
        }
    }
}
