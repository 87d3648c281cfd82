/*
 * Exposes onData to page JavaScript and forwards each value, together with the host of the
 * bridge's fixed url, to the view model. The url is parsed again on every call, and any exception
 * from parsing or from the view model is logged, so the value is dropped and nothing is thrown
 * back to the script.
 */
package app.camera;

import android.webkit.JavascriptInterface;

import com.fenladex.WbScreenViewModel;

import java.net.URL;

import runtime.Checks;
import logging.DebugLog;

public final class UrlDataBridge {

    public static final int $stable = 8;
    public final String url;
    public final WbScreenViewModel viewModel;

    public UrlDataBridge(String url, WbScreenViewModel viewModel) {
        Checks.checkParameterNotNull("url", url);
        Checks.checkParameterNotNull("viewModel", viewModel);
        this.url = url;
        this.viewModel = viewModel;
    }

    @JavascriptInterface
    public void onData(String value) {
        Checks.checkParameterNotNull("value", value);
        DebugLog.debug("AAA onData called " + value);
        try {
            URL uri = new URL(url);
            viewModel.onDataReceived(uri.getHost(), value);
        } catch (Exception e) {
            DebugLog.logger.error(e);
        }
    }
}
