package app.loading.launch

import com.core.models.RemoteStorageData
import com.fenladex.MainActivity
import com.fenladex.ui.loading_screen.LoadingScreenViewModel
import http.HttpClient
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.DebugLog
import model.DeviceInfoKeys
import prefs.PreferenceKeys
import shared.PromoDialogs
import kotlin.coroutines.Continuation

/**
 * The first run: collects the device, AppsFlyer and Firebase data, sends it to the backend,
 * stores the answer and routes by it as the loading screen does.
 */
class LaunchContinuation(
    val viewModel: LoadingScreenViewModel,
    val activity: MainActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val preferences = viewModel.preferenceStore
        val data = HashMap<DeviceInfoKeys, String>()
        data.putAll(viewModel.session.collect())
        viewModel.context.create(activity, DEV_KEY).collect()
            .onSuccess {
                data.putAll(it)
                preferences.preferences.edit().putString(PreferenceKeys.key(2), it[DeviceInfoKeys.APPSFLYER_UID]).apply()
            }
            .onFailure { DebugLog.error("AppsFlyer data missing: ${it.message}") }
        val firebase = viewModel.repository.create(SCREEN_NAME)
        data.putAll(firebase.launchWithResult())

        val storage = RemoteStorageData(System.getProperty(BACKEND_PROPERTY) ?: activity.getString(game.dilemaure.wildmaneuvres.R.string.backend_url))
        preferences.saveRemoteStorageData(storage)
        val response = try {
            withContext(Dispatchers.IO) { viewModel.storage.create(HttpClient(), storage).send(data) }
        } catch (e: IOException) {
            // Without the backend's answer there is no token to open: the app goes to the game.
            DebugLog.error("Backend unreachable: ${e.message}", e)
            LoadingScreenViewModel.markFirstRunDone(viewModel)
            return
        }
        preferences.saveResponse(response)
        DebugLog.log("Backend answered $response")

        if (response.token.isNullOrEmpty()) {
            LoadingScreenViewModel.markFirstRunDone(viewModel)
        } else if (response.promo) {
            PromoDialogs.show(activity, response.promoUrl ?: "", LoadingScreenResultLambda(viewModel))
        } else {
            LoadingScreenViewModel.notifyNext(viewModel)
        }
    }

    companion object {
        /** The setting that points the app at its backend; the string resource is the default. */
        const val BACKEND_PROPERTY = "backend.url"

        /** The dev key and screen name ship hidden with a release build; this build has none. */
        const val DEV_KEY = ""
        const val SCREEN_NAME = ""
    }
}
