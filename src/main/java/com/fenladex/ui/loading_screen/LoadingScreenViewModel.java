/*
 * Holds the loading screen's dependencies and turns two steps of the launch flow into LoadingEvent
 * callbacks. The constructor stores the injected factories and stores, registers a fresh
 * LoadingScreenState, and reads the saved BackendResponse once for a token and a promo flag.
 * markFirstRunDone writes a preference flag and then sends FIRST_RUN_DONE, while notifyNext only
 * sends NEXT. Both go through the public listener field, which callers must set first or the event
 * is dropped.
 */
package com.fenladex.ui.loading_screen;

import keys.Keys;

import web.WebScreen;

import app.main.PendingLiveData;
import events.LoadingEvent;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.core.models.BackendResponse;
import com.fenladex.MainActivity;

import listeners.Listener;

import device.DeviceInfo;

import support.StateStore;
import runtime.Checks;

import results.Done;

import session.SessionScreen;
import app.httpbackend.HttpBackend;
import firebase.analytics.FirebaseAnalyticsZm;
import logging.DebugLog;
import metadata.MetadataUtils;
import logging.Logger;
import prefs.PreferenceKeys;
import prefs.PreferencesStore;
import local.LocalStorage;
import app.loading.launch.LoadingScreenState;
import state.Factory;

public final class LoadingScreenViewModel extends ViewModel {
    /**
     * Set from outside after construction; while it is null both static notifiers log and return
     * without sending anything.
     */
    public Listener<? super LoadingEvent, Done> listener;
    public final WebScreen.Factory context;

    public final LocalStorage scheduler;

    public final FirebaseAnalyticsZm.Factory repository;

    public final SessionScreen.Factory analytics;
    public final DeviceInfo session;
    public final PreferencesStore preferenceStore;
    /**
     * A snapshot taken in the constructor; later changes to the stored BackendResponse do not
     * reach this field.
     */
    public final String backendToken;
    /**
     * False both when no BackendResponse is stored and when the stored one has promo false.
     */
    public final boolean hasPromo;

    public final HttpBackend.Factory storage;
    public final Logger navigator;
    public final PendingLiveData<MainActivity> events;

    public LoadingScreenViewModel(WebScreen.Factory context, HttpBackend.Factory storage, PreferencesStore sharedPreferencesStore, LocalStorage scheduler, FirebaseAnalyticsZm.Factory repository, DeviceInfo session, Logger navigator, SessionScreen.Factory analytics) {
        super();
        // Only context, storage, repository and analytics go through checkNotNull; a null one
        // throws before any field is assigned.
        Checks.checkNotNull(MetadataUtils.decode(-6890228944987308672L), context);
        Checks.checkNotNull(MetadataUtils.decode(-6890228983642014336L), storage);
        // Decoded without being used.
        MetadataUtils.decode(-6890229035181621888L);
        MetadataUtils.decode(-6890229095311164032L);
        Checks.checkNotNull(MetadataUtils.decode(-6890229189800444544L), repository);
        MetadataUtils.decode(-6890229275699790464L);
        MetadataUtils.decode(-6890229314354496128L);
        Checks.checkNotNull(MetadataUtils.decode(-6890229374484038272L), analytics);
        this.context = context;
        this.storage = storage;
        this.preferenceStore = sharedPreferencesStore;
        this.scheduler = scheduler;
        this.repository = repository;
        this.session = session;
        this.navigator = navigator;
        this.analytics = analytics;
        // Registration happens on every construction, so each new view model registers its own
        // LoadingScreenState(0).
        StateStore.register(Factory.of(new LoadingScreenState(0)));
        PendingLiveData pendingLiveData = new PendingLiveData();
        this.events = pendingLiveData;
        BackendResponse backendResponse = sharedPreferencesStore.getBackendResponse();
        String str;
        // With no stored response, or a response whose token is null, the decoded fallback string
        // is used; a response with token "abc" gives "abc".
        this.backendToken = (backendResponse == null || (str = backendResponse.token) == null) ? MetadataUtils.decode(-6890229417433711232L) : str;
        BackendResponse backendResponse2 = sharedPreferencesStore.getBackendResponse();
        this.hasPromo = backendResponse2 != null ? backendResponse2.promo : false;
    }

    public static final void markFirstRunDone(LoadingScreenViewModel loadingScreenViewModel) {
        DebugLog.log(MetadataUtils.decode(-6890229546282730112L) + loadingScreenViewModel.listener);
        // The constructor always stores a PreferencesStore, so this cast holds.
        SharedPreferences preferences = ((PreferencesStore) loadingScreenViewModel.preferenceStore).getPreferences();
        Checks.checkNotNull("<this>", preferences);
        Keys.check("preferencesZm", 5);
        // Keys.check runs first on index 5, and key 5 then names the boolean that marks the first
        // run as done.
        String key = PreferenceKeys.key(5);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the flag is readable before the listener fires.
        preferences.edit().putBoolean(key, true).apply();
        // The listener is read after the flag is saved, so any handler of FIRST_RUN_DONE already
        // sees the flag as true.
        Listener listener = loadingScreenViewModel.listener;
        if (listener != null) {
            listener.accept(LoadingEvent.FIRST_RUN_DONE);
        }
    }

    public static final void notifyNext(LoadingScreenViewModel loadingScreenViewModel) {
        DebugLog.log(MetadataUtils.decode(-6890229456088416896L) + loadingScreenViewModel.listener);
        Listener listener = loadingScreenViewModel.listener;
        if (listener != null) {
            // NEXT is the only effect here; no preference is written.
            listener.accept(LoadingEvent.NEXT);
        }
    }
}
