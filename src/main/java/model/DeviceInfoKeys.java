package model;

/**
 * The keys of the values the first run collects and sends to the backend: the AppsFlyer id and
 * its conversion fields, the Firebase app instance id and the device information.
 */
public enum DeviceInfoKeys {
    APPSFLYER_UID,
    CONVERSION_FIELD_1,
    CONVERSION_FIELD_2,
    CONVERSION_FIELD_3,
    CONVERSION_FIELD_4,
    CONVERSION_FIELD_5,
    CONVERSION_FIELD_6,
    CONVERSION_FIELD_7,
    CONVERSION_FIELD_8,
    CONVERSION_FIELD_9,
    CONVERSION_FIELD_10,
    CONVERSION_FIELD_11,
    CONVERSION_FIELD_12,
    CONVERSION_FIELD_13,
    FIREBASE_APP_INSTANCE_ID,
    DEVICE_NAME,
    BATTERY_LEVEL,
    IS_CHARGING,
    DEVICE_ALIAS,
    BOOT_COUNT,
    DEBUGGER_CONNECTED,
    STAY_ON_WHILE_PLUGGED,
    DEVELOPER_OPTIONS,
    ADB_ENABLED,
    ANDROID_ID,
    BRAND,
    MODEL,
    LANGUAGE,
    VPN_CONNECTED
}
