package app.main;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.camera.UrlDataBridge;
import com.fenladex.WbScreenViewModel;
import functions.UnaryCallback;
import runtime.ComposeContext;
import kotlin.jvm.internal.Reflection;
import runtime.ScreenNode;

/**
 * The web screen: a WebView on the stored token, with the page's bridge, its file requests sent
 * to the chooser callback, and page loads reported to the view model.
 */
public final class FileChooserContent {
    public static final String BRIDGE_NAME = "Android";

    public static void run(Object modifier, UnaryCallback onShowFileChooser, ComposeContext composer, int changed, int defaults) {
        ViewModelStoreOwner owner = viewmodel.ViewModelOwners.current(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        WbScreenViewModel viewModel = (WbScreenViewModel) ViewModelProvider.Companion.create(owner.getViewModelStore(),
                ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory(),
                ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras())
                .get(Reflection.getOrCreateKotlinClass(WbScreenViewModel.class));
        composer.startReplaceableGroup(-1864335467);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeContext.Markers.EMPTY) {
            remembered = createWebView(composer, viewModel, onShowFileChooser);
            composer.updateRememberedValue(remembered);
        }
        composer.endGroup();
        ScreenNode node = new ScreenNode("WebView");
        node.view = (WebView) remembered;
        node.text = viewModel.sessionToken;
        composer.emit(node);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private static WebView createWebView(ComposeContext composer, WbScreenViewModel viewModel, UnaryCallback onShowFileChooser) {
        WebView webView = new WebView(composer.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        String url = viewModel.sessionToken;
        webView.addJavascriptInterface(new UrlDataBridge(url, viewModel), BRIDGE_NAME);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                viewModel.onPageLoaded(pageUrl);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
                onShowFileChooser.invoke(filePathCallback);
                return true;
            }
        });
        webView.loadUrl(url);
        return webView;
    }
}
