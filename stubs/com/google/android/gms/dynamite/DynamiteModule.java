// Stand-in for Play services' DynamiteModule: its version-policy interfaces.
package com.google.android.gms.dynamite;

import android.content.Context;

public final class DynamiteModule {
    private DynamiteModule() {
    }

    public interface VersionPolicy {
        interface IVersions {
            int getRemoteVersion(Context context, String moduleId, boolean forceStaging);

            int getLocalVersion(Context context, String moduleId);
        }
    }
}
