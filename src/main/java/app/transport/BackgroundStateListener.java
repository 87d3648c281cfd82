/*
 * Mirrors the app's background flag onto a web view as a named state.
 */
package app.transport;

import app.web.WebViewBridge;

// Sets or clears the "app_in_background" state on the bridge.
public final class BackgroundStateListener implements app.lifecycle.Background.Listener {


    @Override
    public final void setInBackground(boolean foreground) {
        app.web.WebViewRef target = this.webView;
        // A true flag enters the state and false exits it; the cast cannot fail because the
        // constructor only accepts a WebViewBridge.
        if (foreground) {
            ((WebViewBridge) target).enterState("app_in_background");
        } else {
            ((WebViewBridge) target).exitState("app_in_background");
        }
        return;
    }

    public final app.web.WebViewRef webView;

    public BackgroundStateListener(WebViewBridge webViewRef) {
        this.webView = webViewRef;
    }
}
