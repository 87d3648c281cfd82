// Stand-in for Compose UI's vector of pointer ids of one dispatch.
package input;

public final class PointerBatch {
    public final Object[] pointers;
    public final int count;

    public PointerBatch(Object... pointers) {
        this.pointers = pointers;
        this.count = pointers.length;
    }
}
