// Stand-in for a measurement statement list: its indexes and the statement at each.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class xNc58dQxwJI88RSrbxms {
    private final List<pS9YH7yPFYR18hd1dwC0t78> statements;

    public xNc58dQxwJI88RSrbxms(pS9YH7yPFYR18hd1dwC0t78... statements) {
        this.statements = new ArrayList<>(Arrays.asList(statements));
    }

    /** The statements' indexes, in order. */
    public Iterator<Integer> tH7CtoviU8szFQKWntoBPQ() {
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < statements.size(); i++) {
            indexes.add(i);
        }
        return indexes.iterator();
    }

    /** The statement at an index. */
    public pS9YH7yPFYR18hd1dwC0t78 vavhFmYkCqfHMv(int index) {
        return statements.get(index);
    }
}
