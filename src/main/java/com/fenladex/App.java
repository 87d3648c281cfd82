/*
 * Application class whose startup is handled entirely by HiltBaseApplication.
 */
package com.fenladex;

import app.main.HiltBaseApplication;

public final class App extends HiltBaseApplication
{
    @Override
    public final void onCreate() {
        super.onCreate();
    }
}
