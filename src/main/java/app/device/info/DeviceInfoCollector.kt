package app.device.info

import model.DeviceInfoKeys
import devicename.DeviceNameProvider
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.os.Debug
import android.provider.Settings
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DeviceInfoCollector {

  suspend fun getAllDeviceInformation(appContext: Context) = withContext(Dispatchers.Default) {

    // Device name looked up by the name provider, empty when it has none.
    val deviceName = DeviceNameProvider.fetchName(appContext).name ?: ""

    //Returns the device battery percentage level using the battery system service.
    val batteryManager = appContext.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    val batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).toString()

    //Charging when the sticky battery status reports charging or full.
    val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
    // A null receiver registers nothing and just returns the last sticky battery broadcast; if
    // none exists, status is null and isCharging becomes "false".
    val batteryStatus = appContext.registerReceiver(null, filter)
    val status = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
    // FULL also counts as charging because a full battery on the charger reports FULL rather than
    // CHARGING.
    val isCharging = (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL).toString()

    //Returns the device name stored in the global settings, empty on failure.
    val deviceAlias: String = try {
      Settings.Global.getString(appContext.contentResolver, Settings.Global.DEVICE_NAME)
    } catch (e: Exception) {
      e.printStackTrace()
      ""
    }

    //Returns how many times our android device has booted, -1 on failure.
    val bootCount = try {
      // A missing setting throws, which is caught and reported as "-1".
      Settings.Global.getInt(appContext.contentResolver, Settings.Global.BOOT_COUNT)
    } catch (e: Exception) {
      e.printStackTrace()
      -1
    }.toString()

    //Detects whether a debugger is connected at the time this statement runs.
    val debuggerConnected = Debug.isDebuggerConnected().toString()
    //Check whether the screen stays on while the device is plugged in.
    val stayOnWhilePluggedIn = try {
      // This setting holds flags rather than a single on/off value, so any nonzero value counts as
      // on. A missing setting reads as false.
      Settings.Global.getInt(appContext.contentResolver, Settings.Global.STAY_ON_WHILE_PLUGGED_IN) != 0
    } catch (e: Exception) {
      e.printStackTrace()
      false
    }

    //Check if developer options has been turned on inside your android device settings or not.
    val developmentSettingsEnabled = try {
      // Any nonzero value counts as enabled. A missing setting reads as false.
      Settings.Global.getInt(appContext.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED) != 0
    } catch (e: Exception) {
      e.printStackTrace()
      false
    }

    //Check if ADB connections has been turned on inside your android device settings or not.
    val adbEnabled = try {
      Settings.Global.getInt(appContext.contentResolver, Settings.Global.ADB_ENABLED) != 0
    } catch (e: Exception) {
      e.printStackTrace()
      false
    }

    //Returns the Android ID from the secure settings.
    val androidId: String = Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)

    //Returns your OEM brand name.
    val brand = Build.BRAND

    //Returns your device model name.
    val model = Build.MODEL

    //Returns the language of the default locale.
    val language = Locale.getDefault().language

    //Returns whether the active network goes through a VPN or not.
    val isVpnConnected = try {
      val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      val net = cm.activeNetwork
      // With no default network, activeNetwork is null, the capabilities lookup yields null, and
      // the result is false.
      cm.getNetworkCapabilities(net)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
    } catch (e: Exception) {
      false
    }.toString()


    // Every value is converted to a String first, so each key is always sent, with the fallbacks
    // above standing in for failures.
    return@withContext mapOf(
      DeviceInfoKeys.DEVICE_NAME to deviceName,
      DeviceInfoKeys.BATTERY_LEVEL to batteryLevel,
      DeviceInfoKeys.IS_CHARGING to isCharging,
      DeviceInfoKeys.DEVICE_ALIAS to deviceAlias,
      DeviceInfoKeys.BOOT_COUNT to bootCount,
      DeviceInfoKeys.DEBUGGER_CONNECTED to debuggerConnected,
      DeviceInfoKeys.STAY_ON_WHILE_PLUGGED to stayOnWhilePluggedIn.toString(),
      DeviceInfoKeys.DEVELOPER_OPTIONS to developmentSettingsEnabled.toString(),
      DeviceInfoKeys.ADB_ENABLED to adbEnabled.toString(),
      DeviceInfoKeys.ANDROID_ID to androidId,
      DeviceInfoKeys.BRAND to brand,
      DeviceInfoKeys.MODEL to model,
      DeviceInfoKeys.LANGUAGE to language,
      DeviceInfoKeys.VPN_CONNECTED to isVpnConnected,
    )
  }
}
