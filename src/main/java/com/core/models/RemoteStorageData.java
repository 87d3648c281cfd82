package com.core.models;

/**
 * Where the remote storage is: the backend and the SDK keys are read from this base URL.
 */
public final class RemoteStorageData {
    public final String url;

    public RemoteStorageData(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RemoteStorageData && url.equals(((RemoteStorageData) other).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return "RemoteStorageData(url=" + url + ")";
    }
}
