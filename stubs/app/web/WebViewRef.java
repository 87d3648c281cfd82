// Stand-in for a web view reference.
package app.web;

public interface WebViewRef {
}
