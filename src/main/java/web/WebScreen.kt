/*
 * Wraps the activity's appsFlyer extension call under a fixed dev key. It suspends until a Result
 * arrives that maps device-info keys to strings. The Factory builds an instance from an activity
 * and a key string.
 */
package web

import android.content.Context
import app.appsflyer.appsFlyer
import com.fenladex.MainActivity
import model.DeviceInfoKeys

/**
 * The AppsFlyer side of the first run: the conversion data for the activity under the dev key.
 */
class WebScreen(val context: Context, val activity: MainActivity, val devKey: String) {

    suspend fun collect(): Result<HashMap<DeviceInfoKeys, String>> = activity.appsFlyer(devKey)

    interface Factory {
        fun create(mainActivity: MainActivity, string: String): WebScreen
    }
}
