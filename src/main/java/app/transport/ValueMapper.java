/*
 * Starts a service session when its deferred becomes ready, and holds static helpers that copy
 * maps, build strings and turn small int codes into names.
 */
package app.transport;

import app.service.ServiceContract;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class ValueMapper implements app.provider.Source.OnReadyListener {

    @Override
    public void onReady(app.provider.Deferred promiseHandle) {
        // The deferred's value must be a ServiceSession, or the cast throws ClassCastException.
        app.session.ServiceSession session = (app.session.ServiceSession) promiseHandle.get();
        session.start();
        return;
    }

    // Both arguments are accepted but not kept.
    public ValueMapper(ExecutorService executor, ServiceContract.Callback callback) {
    }

    public static Map immutableCopy(HashMap map) {
        // Copying first means later changes to the caller's map do not show through the returned
        // read-only view.
        HashMap newMap = new HashMap(map);
        return Collections.unmodifiableMap(newMap);
    }

    public static StringBuilder joinParts(String prefix, int value, String suffix) {
        // Returns the builder rather than a string so callers can keep appending; for example
        // ("x", 7, "y") holds "x7y".
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static String joinFourParts(String p1, int v1, String p2, int v2) {
        // For example ("a", 1, "b", 2) gives "a1b2".
        StringBuilder sb = new StringBuilder(p1);
        sb.append(v1);
        sb.append(p2);
        sb.append(v2);
        return sb.toString();
    }

    public static String usageName(int value) {
        // Codes 1, 2 and 3 map to InMeasureBlock, InLayoutBlock and NotUsed; any other code
        // returns the four-letter string "null", not a null reference.
        if (value != 1) {
            if (value != 2) {
                return value != 3 ? "null" : "NotUsed";
            } else {
                return "InLayoutBlock";
            }
        } else {
            return "InMeasureBlock";
        }
    }

    public static String migrationStateName(int value) {
        return switch (value) {
            case 1 -> "ATTEMPT_MIGRATION";
            case 2 -> "NOT_GENERATED";
            case 3 -> "UNREGISTERED";
            case 4 -> "REGISTERED";
            case 5 -> "REGISTER_ERROR";
            // Unknown codes give the string "null", so callers never receive a null reference from
            // this method.
            default -> "null";
        };
    }

    public static String targetName(int value) {
        if (value == 1) return "webview";
        if (value == 2) return "browser";
        if (value == 3) return "replacement";
        // any other value ends in a NullPointerException
        throw null;
    }

    public static String schemeName(int value) {
        if (value == 1) return "data";
        if (value == 2) return "https";
        if (value == 3) return "http";
        // any other value ends in a NullPointerException
        throw null;
    }

    // Always throws a NullPointerException.
    public static void abort(Object value, int first, int second, int third) {
        throw null;
    }

}
