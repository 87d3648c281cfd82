/*
 * Tags each fetched key with one of two SDKs, AppsFlyer or OneSignal.
 */
package sdks;

/**
 * The SDK a fetched key belongs to.
 */
public enum ProvidedSdk {
    APPSFLYER,
    ONESIGNAL
}
