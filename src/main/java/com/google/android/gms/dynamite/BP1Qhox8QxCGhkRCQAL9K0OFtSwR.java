package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * Fixed answers: nPxwnllzGtYW5 always returns 0, and EWW1eF4oLLBUyVjv4X returns the int given to
 * the constructor. Neither method reads its arguments.
 */
public final class BP1Qhox8QxCGhkRCQAL9K0OFtSwR implements DynamiteModule.U1eNBEv83FVX.ThiZP7D3DQU3iTUMdFyHh3eNK8noF {
    public final int EWW1eF4oLLBUyVjv4X;

    public BP1Qhox8QxCGhkRCQAL9K0OFtSwR(int i) {
        this.EWW1eF4oLLBUyVjv4X = i;
    }

    @Override // com.google.android.gms.dynamite.DynamiteModule.U1eNBEv83FVX.ThiZP7D3DQU3iTUMdFyHh3eNK8noF
    public final int nPxwnllzGtYW5(Context context, String str, boolean z) {
        return 0;
    }

    @Override // com.google.android.gms.dynamite.DynamiteModule.U1eNBEv83FVX.ThiZP7D3DQU3iTUMdFyHh3eNK8noF
    public final int EWW1eF4oLLBUyVjv4X(Context context, String str) {
        return this.EWW1eF4oLLBUyVjv4X;
    }
}
