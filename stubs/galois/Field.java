// Stand-in for ZXing's GenericGF: a Galois field GF(size) with exp and log tables.
package galois;

public final class Field {
    public final int[] exp;
    /**
     * log[0] is never set and so reads 0 here, whereas GenericGF's log(0) throws
     * IllegalArgumentException.
     */
    public final int[] log;
    public final int size;
    public final int generatorBase;
    public final Poly zero;
    private final int primitive;

    public Field(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.exp = new int[size];
        this.log = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            exp[i] = x;
            x *= 2;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            log[exp[i]] = i;
        }
        this.zero = new Poly(this, new int[] {0});
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return exp[(log[a] + log[b]) % (size - 1)];
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }
}
