/*
 * Suspends a coroutine until AppsFlyer reports attribution, then turns the SDK's callbacks into
 * one Result. The function first fills a map with the device's AppsFlyer UID. It then registers a
 * conversion listener through init and calls start with a request listener. Whichever reporting
 * callback fires first decides the result, and each resume is guarded by cont.isActive, so later
 * callbacks only log. Conversion success returns the map with the listed fields added, while
 * conversion failure, attribution failure and start errors each resume with a failure.
 */
package app.appsflyer

import model.DeviceInfoKeys
import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import errors.AppsFlyerError
import errors.ConversionDataError
import errors.EmptyConversionDataError
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.DebugLog
import kotlin.coroutines.resume

/**
 * If no conversion, failure or error callback ever fires, the caller stays suspended until its
 * coroutine is cancelled.
 */
suspend fun Context.appsFlyer(devKey: String): Result<HashMap<DeviceInfoKeys, String>> =
    suspendCancellableCoroutine { cont ->
        DebugLog.info("AAA Launching appsflyer")

        // The UID entry is in every successful result, even when no conversion field matched; if
        // the UID is null, the template stores the text "null".
        val bindingsInfo = hashMapOf<DeviceInfoKeys, String>(
            Pair(DeviceInfoKeys.APPSFLYER_UID, "${AppsFlyerLib.getInstance().getAppsFlyerUID(this)}"),
        )


        // The listener passed to init captures the continuation, so its callbacks, not this block,
        // resume the caller.
        AppsFlyerLib.getInstance()
            .init(devKey, object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(data: MutableMap<String, Any?>?) {
                    DebugLog.info("AAA onConversionDataSuccess $data")
                    // Null data is reported as EmptyConversionDataError rather than as a success
                    // carrying only the UID.
                    if (data == null) {
                        DebugLog.info("AAA onConversionDataSuccess data is null?")
                        if (cont.isActive) {
                            cont.resume(Result.failure(EmptyConversionDataError(0)))
                        } else {
                            DebugLog.error("AAA already resumed")
                        }
                    } else {
                        DebugLog.info("AAA onConversionDataSuccess data is OK")
                        // An exception while copying is only logged, and the partly filled map is
                        // still returned as a success below.
                        try {
                            // Only these keys are copied from the conversion data.
                            val attributionKeys = listOf(
                                DeviceInfoKeys.CONVERSION_FIELD_1,
                                DeviceInfoKeys.CONVERSION_FIELD_2,
                                DeviceInfoKeys.CONVERSION_FIELD_3,
                                DeviceInfoKeys.CONVERSION_FIELD_4,
                                DeviceInfoKeys.CONVERSION_FIELD_5,
                                DeviceInfoKeys.CONVERSION_FIELD_6,
                                DeviceInfoKeys.CONVERSION_FIELD_7,
                                DeviceInfoKeys.CONVERSION_FIELD_8,
                                DeviceInfoKeys.CONVERSION_FIELD_9,
                                DeviceInfoKeys.CONVERSION_FIELD_10,
                                DeviceInfoKeys.CONVERSION_FIELD_11,
                                DeviceInfoKeys.CONVERSION_FIELD_12,
                                DeviceInfoKeys.CONVERSION_FIELD_13,
                            )
                            // A key matches when it equals an enum constant's name, e.g.
                            // "CONVERSION_FIELD_3" maps to CONVERSION_FIELD_3; entries with null
                            // values or unlisted keys are skipped, and values are stored through
                            // toString, so numbers become text.
                            data.forEach {
                                it.value?.also { value ->
                                    val type = attributionKeys
                                        .firstOrNull { e -> e.name == it.key }

                                    if (type != null) {
                                        bindingsInfo[type] = value.toString()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            DebugLog.error("AAA >>> ${e.localizedMessage}", e)
                        }

                        if (cont.isActive) {
                            cont.resume(Result.success(bindingsInfo))
                        } else {
                            DebugLog.error("AAA on onConversionDataSuccess already resumed")
                        }
                    }
                }

                override fun onConversionDataFail(error: String?) {
                    if (cont.isActive) {
                        // A null message falls back to a fixed text, and the failure carries code
                        // 0, while start errors below use 1.
                        cont.resume(Result.failure(ConversionDataError(error ?: "AAA onConversionDataFail unknown error", 0)))
                    } else {
                        DebugLog.error("AAA onConversionDataFail already resumed")
                    }
                }

                // App-open attribution is only logged and never resumes the coroutine.
                override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
                    DebugLog.info("AAA onAppOpenAttribution $data")
                }

                override fun onAttributionFailure(error: String?) {
                    if (cont.isActive) {
                        cont.resume(Result.failure(AppsFlyerError(error ?: "onConversionDataFail unknown error", 0)))
                    } else {
                        DebugLog.error("AAA onAttributionFailure already resumed")
                    }
                }
            }, this)



        AppsFlyerLib.getInstance().start(this, devKey, object : AppsFlyerRequestListener {

            // A successful start resumes nothing, so the caller keeps waiting for a conversion
            // callback.
            override fun onSuccess() {
                DebugLog.error("AAA Successfully initialized appsflyer")
            }

            // A start error fails the call with AppsFlyerError code 1, unless a conversion
            // callback has already resumed it.
            override fun onError(code: Int, error: String) {
                DebugLog.error("AAA Error initializing appsflyer $code, $error")

                val msg = "AAA Error initializing appsflyer $code, $error"
                if (cont.isActive) {
                    cont.resume(Result.failure(AppsFlyerError(msg, 1)))
                } else {
                    DebugLog.error("AAA onError already resumed")
                }
            }
        })
    }
