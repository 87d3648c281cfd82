/*
 * Supplies HttpBackend.Factory by building a new HttpBackend from each given HTTP client and
 * remote storage data.
 */
package app.main;

import com.core.models.RemoteStorageData;
import http.HttpClient;
import app.httpbackend.HttpBackend;

public final class RemoteStorageFactory implements HttpBackend.Factory {

    @Override
    public final HttpBackend create(HttpClient httpClient, RemoteStorageData remoteStorageData) {
        return new HttpBackend(httpClient, remoteStorageData);
    }
}
