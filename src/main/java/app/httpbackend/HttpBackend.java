package app.httpbackend;

import com.core.models.BackendResponse;
import com.core.models.RemoteStorageData;

import java.io.IOException;
import java.util.Map;

import http.HttpClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's backend: sends the collected device data and reads back where the app goes.
 */
public final class HttpBackend {
    public final HttpClient httpClient;
    public final RemoteStorageData remoteStorageData;

    public HttpBackend(HttpClient httpClient, RemoteStorageData remoteStorageData) {
        this.httpClient = httpClient;
        this.remoteStorageData = remoteStorageData;
    }

    public BackendResponse send(Map<?, String> data) throws IOException {
        try {
            JSONObject body = new JSONObject();
            for (Map.Entry<?, String> entry : data.entrySet()) {
                body.put(String.valueOf(entry.getKey()), entry.getValue());
            }
            JSONObject answer = new JSONObject(httpClient.post(remoteStorageData.url + "/backend", body.toString()));
            return new BackendResponse(answer.optBoolean("promo"),
                    answer.isNull("promoUrl") ? null : answer.optString("promoUrl"),
                    answer.isNull("token") ? null : answer.optString("token"));
        } catch (JSONException e) {
            throw new IOException("Malformed backend answer", e);
        }
    }

    public interface Factory {
        HttpBackend create(HttpClient httpClient, RemoteStorageData remoteStorageData);
    }
}
