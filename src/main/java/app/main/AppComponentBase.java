package app.main;

import components.ComponentMarker;
import di.SingletonEntryPoint;

/**
 * Combines the entry-point interfaces into one type and declares no members of its own.
 */
public abstract class AppComponentBase implements SingletonEntryPoint,
        dagger.hilt.android.internal.managers.ThiZP7D3DQU3iTUMdFyHh3eNK8noF.ThiZP7D3DQU3iTUMdFyHh3eNK8noF_2,
        dagger.hilt.android.internal.managers.dL9afMOx1l2P.dL9afMOx1l2P_2,
        ComponentMarker {
}
