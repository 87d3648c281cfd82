// Stand-in for AndroidX's ComponentActivity: context-available listeners (called before onCreate),
// the activity's ViewModelStore and default view-model factory, and activity-result launchers.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import contextaware.ContextListener;
import contracts.ChooserContract;

public class ComponentActivity extends Activity implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    private static final int FIRST_REQUEST_CODE = 0x1000;

    private final List<ContextListener> contextListeners = new ArrayList<>();
    private final Map<Integer, Registration> registrations = new HashMap<>();
    private boolean contextAvailable;
    private ViewModelStore viewModelStore;

    private static final class Registration {
        final ChooserContract contract;
        final ActivityResultCallback callback;

        Registration(ChooserContract contract, ActivityResultCallback callback) {
            this.contract = contract;
            this.callback = callback;
        }
    }

    public final void addOnContextAvailableListener(ContextListener listener) {
        if (contextAvailable) {
            listener.onContextAvailable();
        }
        contextListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        contextAvailable = true;
        for (ContextListener listener : new ArrayList<>(contextListeners)) {
            listener.onContextAvailable();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // No attachment check here; AndroidX throws IllegalStateException when getApplication() is
        // null.
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A fresh NewInstanceFactory on every call; AndroidX returns a cached
        // SavedStateViewModelFactory.
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Empty here, whereas AndroidX adds the application, the owner keys and the intent's
        // extras.
        return new MutableCreationExtras();
    }

    public final ActivityResultLauncher<Intent> registerForActivityResult(ChooserContract contract, ActivityResultCallback callback) {
        // Codes count up from 0x1000; AndroidX draws random codes and rejects registration once
        // the lifecycle is STARTED.
        int requestCode = FIRST_REQUEST_CODE + registrations.size();
        registrations.put(requestCode, new Registration(contract, callback));
        return new ActivityResultLauncher<Intent>() {
            @Override
            public void launch(Intent input) {
                startActivityForResult(contract.createIntent(ComponentActivity.this, input), requestCode);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Registration registration = registrations.get(requestCode);
        if (registration == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        registration.callback.onActivityResult(registration.contract.parseResult(resultCode, data));
    }
}
