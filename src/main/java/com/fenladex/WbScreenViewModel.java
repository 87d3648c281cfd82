package com.fenladex;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.main.PageLoadTimer;
import app.main.ViewModelSyncJob;
import app.main.WbScreenState;
import com.core.models.BackendResponse;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import prefs.PreferencesStore;
import push.config.PushConfigRepository;
import reporting.ReporterApi;

/**
 * The web screen's view model: the stored response it opens, the current page URL, and what the
 * page sends back. It sets up push from the stored remote storage as it starts.
 */
public final class WbScreenViewModel extends ViewModel {
    public final Context context;
    public final PushConfigRepository repository;
    public final PreferencesStore preferences;
    public final ReporterApi reporterApi;
    public final MutableStateFlow<WbScreenState> state;
    public String sessionToken;
    public String deviceId;
    public PageLoadTimer pageLoadTimer;

    public WbScreenViewModel(Context context, PushConfigRepository repository, PreferencesStore preferences, ReporterApi reporterApi) {
        this.context = context;
        this.repository = repository;
        this.preferences = preferences;
        this.reporterApi = reporterApi;
        BackendResponse response = preferences.getBackendResponse();
        this.state = StateFlowKt.MutableStateFlow(new WbScreenState(response));
        this.sessionToken = response != null && response.token != null ? response.token : "";
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelSyncJob(this, null));
    }

    /** A page finished loading: its URL is the current token; the first load starts the timer. */
    public final void onPageLoaded(String url) {
        this.sessionToken = url;
        if (this.pageLoadTimer == null) {
            this.pageLoadTimer = new PageLoadTimer(this);
            this.pageLoadTimer.start();
        }
    }

    public final void onDataReceived(String host, String value) {
        reporterApi.report(host, value);
    }
}
