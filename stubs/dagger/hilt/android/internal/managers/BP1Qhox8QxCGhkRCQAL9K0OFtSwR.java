// Stand-in for Hilt's ApplicationComponentManager: builds the application's component once.
package dagger.hilt.android.internal.managers;

public final class BP1Qhox8QxCGhkRCQAL9K0OFtSwR {
    private final Uaj4Iess3HLdmkAewF9rpYrmOVa supplier;
    private volatile Object component;

    public BP1Qhox8QxCGhkRCQAL9K0OFtSwR(Uaj4Iess3HLdmkAewF9rpYrmOVa supplier) {
        this.supplier = supplier;
    }

    public Object nPxwnllzGtYW5() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
