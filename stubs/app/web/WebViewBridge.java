// Stand-in for a web view's state bridge: the states the page is told it is in.
package app.web;

import java.util.LinkedHashSet;
import java.util.Set;

public class WebViewBridge implements WebViewRef {
    public final Set<String> states = new LinkedHashSet<>();

    public void enterState(String state) {
        states.add(state);
    }

    public void exitState(String state) {
        states.remove(state);
    }
}
