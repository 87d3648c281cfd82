package device

import android.content.Context
import app.device.info.DeviceInfoCollector

/**
 * The device information of the first run, from the application context.
 */
class DeviceInfo(val context: Context) {

    suspend fun collect() = DeviceInfoCollector.getAllDeviceInformation(context)
}
