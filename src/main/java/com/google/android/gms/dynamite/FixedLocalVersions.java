package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * Fixed answers: getRemoteVersion always returns 0, and getLocalVersion returns the int given to
 * the constructor. Neither method reads its arguments.
 */
public final class FixedLocalVersions implements DynamiteModule.VersionPolicy.IVersions {
    public final int localVersion;

    public FixedLocalVersions(int i) {
        this.localVersion = i;
    }

    @Override // com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions
    public final int getRemoteVersion(Context context, String str, boolean z) {
        return 0;
    }

    @Override // com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions
    public final int getLocalVersion(Context context, String str) {
        return this.localVersion;
    }
}
