// Stand-in for a measurement statement list: its indexes and the statement at each.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class Statements {
    private final List<Value> statements;

    public Statements(Value... statements) {
        this.statements = new ArrayList<>(Arrays.asList(statements));
    }

    /** The statements' indexes, in order. */
    public Iterator<Integer> indexes() {
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < statements.size(); i++) {
            indexes.add(i);
        }
        return indexes.iterator();
    }

    /** The statement at an index. */
    public Value get(int index) {
        return statements.get(index);
    }
}
