@file:JvmName("SdkKeyFetcher")

package keys

import com.core.models.RemoteStorageData
import com.core.models.SdkWithKeyPair
import fetch.FetchMode
import http.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import sdks.ProvidedSdk

/**
 * Fetches the SDK key pairs of a mode from the remote storage, on that mode's dispatcher, and
 * hands each pair to onPair; what went on, or wrong, goes to onMessage.
 */
suspend fun fetchKeyPair(
    data: RemoteStorageData,
    mode: FetchMode,
    onPair: suspend (SdkWithKeyPair) -> Unit,
    onMessage: suspend (String) -> Unit,
) {
    val dispatcher = if (mode == FetchMode.IO) Dispatchers.IO else Dispatchers.Default
    val pairs = try {
        withContext(dispatcher) {
            val array = JSONArray(HttpClient().get(data.url + "/keys?mode=" + mode.name))
            (0 until array.length()).map {
                val item = array.getJSONObject(it)
                SdkWithKeyPair(ProvidedSdk.valueOf(item.getString("providedSdk")), item.getString("key"))
            }
        }
    } catch (e: Exception) {
        onMessage("Key fetch for $mode failed: ${e.message}")
        return
    }
    onMessage("Fetched ${pairs.size} key pairs for $mode")
    for (pair in pairs) {
        onPair(pair)
    }
}
