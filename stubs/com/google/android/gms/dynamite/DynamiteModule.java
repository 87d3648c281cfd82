// Stand-in for Play services' DynamiteModule: its version-policy interfaces.
package com.google.android.gms.dynamite;

import android.content.Context;

public final class DynamiteModule {
    private DynamiteModule() {
    }

    /** VersionPolicy */
    public interface U1eNBEv83FVX {
        /** IVersions */
        interface ThiZP7D3DQU3iTUMdFyHh3eNK8noF {
            /** getRemoteVersion */
            int nPxwnllzGtYW5(Context context, String moduleId, boolean forceStaging);

            /** getLocalVersion */
            int EWW1eF4oLLBUyVjv4X(Context context, String moduleId);
        }
    }
}
