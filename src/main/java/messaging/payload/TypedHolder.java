/*
 * Holds a kind tag and two untyped slots, primary and secondary, whose contents depend on the
 * constructor used. Each method casts the slots to the types its role needs, so a method only
 * works on a holder built for that role. The roles are a pointer-input filter tree (kind 1), a
 * plain string (kind 2), a keyset stored in shared preferences (kind 4), a data snapshot paired
 * with a session reference (kind 5), a finite-field check-symbol encoder with a cached list of
 * generator polynomials (kind 8), and a pair of JSON id arrays (kind 9). The int-only constructor
 * can also pair two maps, which unregisterIndication keeps in step.
 */
package messaging.payload;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.di.ServiceScope;

import com.google.android.gms.internal.measurement.NameBinding;
import com.google.android.gms.internal.measurement.Value;

import galois.Field;
import galois.Poly;
import engine.SessionConfig;
import RalleDor.SessionHolder;
import session.SessionRef;
import runtime.Checks;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TypedHolder implements query.PointerHandler, NameBinding {
    /**
     * Selects which layout primary and secondary follow; toString reads it to choose a format, and
     * no other method checks it before casting.
     */
    public int kind;
    public Object primary;
    public Object secondary;

    public TypedHolder(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public final boolean evaluateFilter(gesture.PointerData pointerData, boolean inBounds) {
        gesture.Filter filter = (gesture.Filter) secondary;
        Map map = pointerData.properties;
        layout.Matcher matcher = (layout.Matcher) primary;
        // A rejection by accepts ends the test at once, so the nested and catch-all checks only
        // run for pointers the filter itself accepts.
        if (!filter.accepts(map, matcher, pointerData, inBounds)) {
            return false;
        } else {
            // acceptsNested is evaluated before isCatchAll, so the nested check runs even when the
            // catch-all test alone would give true.
            boolean nested = ((gesture.Filter) secondary).acceptsNested(map, matcher, pointerData, inBounds);
            return ((gesture.Filter) secondary).isCatchAll(pointerData) || nested;
        }
    }

    @Override
    public final java.lang.String getStringValue() {
        // Valid for the kind-2 holder built from a String, where primary is that string.
        return (String) primary;
    }

    /**
     * The application context is used so the holder does not keep a shorter-lived context. A null
     * file name selects the default preferences.
     */
    public TypedHolder(Context context, String keysetName, String prefFileName) {
        this.kind = 4;
        this.secondary = keysetName;
        Context applicationContext = context.getApplicationContext();
        if (prefFileName == null) {
            primary = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        } else {
            // MODE_PRIVATE keeps the preference file readable only by this application.
            primary = applicationContext.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
        }
    }

    public final byte[] readKeysetFromPrefs() throws CharConversionException, FileNotFoundException {
        try {
            // getString throws ClassCastException when the key holds a non-string value, which the
            // catch below turns into CharConversionException.
            String string = ((SharedPreferences) primary)
                    .getString((String) secondary, null);
            if (string == null) {
                // A missing key is reported as FileNotFoundException; it is not one of the caught
                // exception types, so it leaves the method unchanged.
                throw new FileNotFoundException(String.format("can't read keyset; the pref value %s does not exist", ((String) secondary)));
            }
            // Hex.decode rejects malformed hex with IllegalArgumentException, which the catch also
            // turns into CharConversionException.
            return com.google.crypto.tink.subtle.Hex.decode(string);
        } catch (ClassCastException | IllegalArgumentException e) {
            throw new CharConversionException(String.format("can't read keyset; the pref value %s is not a valid hex string", ((String) secondary)));
        }
    }

    /**
     * Treats the batch as a path down the filter tree. It follows existing child nodes while each
     * pointer matches, then creates a new chain for the remaining pointers. With a tree root→A→B
     * and a batch [A, C, D], A is marked active, C is not found under A, so C is added under A and
     * D under C.
     */
    public final void dispatchPointerEvent(long time, input.PointerBatch pointerBatch) {
        Checks.requireNotNull("pointerInputFilters", pointerBatch);
        // Once one pointer fails to match, this stays false, so later pointers are never searched
        // for, even if a node for them exists.
        boolean stillMatching = true;
        gesture.Filter filter = (gesture.Filter) secondary;
        int length = pointerBatch.count;
        for (int i = 0; i < length; i++) {
            gesture.Pointer pointer = (gesture.Pointer) pointerBatch.pointers[i];
            if (stillMatching) {
                collection.Buffer entries = filter.entries;
                int size = entries.size;
                Object[] items = entries.items;
                gesture.Node node = null;
                // Looks for the first child whose pointer equals the current one; duplicates after
                // it are never reached.
                for (int k = 0; k < size; k++) {
                    if (Checks.areEqual(((gesture.Node) items[k]).pointer, pointer)) {
                        node = (gesture.Node) items[k];
                        break;
                    }
                }
                if (node != null) {
                    node.active = true;
                    gesture.TimedEvent timedEvent = new gesture.TimedEvent(time);
                    collection.Buffer<gesture.TimedEvent> buffer = node.events;
                    // A time already present in the node's event buffer, by TimedEvent equality,
                    // is not added a second time.
                    if (!buffer.contains(timedEvent)) {
                        buffer.add(new gesture.TimedEvent(time));
                    }
                    // The matched node becomes the parent searched for the next pointer in the
                    // batch.
                    filter = node;
                    continue;
                }
                stillMatching = false;
            }
            // Reached for the first unmatched pointer and every pointer after it; each new node
            // starts with one event at time and hangs under the previous node.
            gesture.Node node2 = new gesture.Node(pointer);
            node2.events.add(new gesture.TimedEvent(time));
            filter.entries.add(node2);
            filter = node2;
        }
    }

    /**
     * Root references validate path with root-path rules and all others with child rules. The
     * result is whether the entry at path is non-empty.
     */
    public final boolean hasChildren(String path) {
        data.Snapshot snapshot = (data.Snapshot) primary;
        SessionHolder session = (SessionRef) secondary;
        // A null parent means this reference sits at the root, which picks root-path rules below;
        // parentRef is only built to make that test.
        SessionConfig parentPath = session.config.getParent();
        SessionRef parentRef = parentPath != null ? new SessionRef(session.client, parentPath) : null;
        if (parentRef == null) {
            validation.PathChecks.requireRoot(path);
        } else {
            validation.PathChecks.requireChild(path);
        }
        // The path is looked up relative to this snapshot's tree, not joined to the session path.
        return !snapshot.tree.lookup(new SessionConfig(path)).isEmpty();
    }

    public final JSONObject toJson() throws JSONException {
        // The two arrays are stored under fixed keys: primary as notification ids, secondary as
        // in-app message ids.
        JSONObject put = new JSONObject().put("notification_ids", (JSONArray) primary).put("in_app_message_ids", (JSONArray) secondary);
        Checks.checkNotNullExpressionValue(
                "JSONObject()\n        .pu\u2026AM_IDS, inAppMessagesIds)",
                put);
        return put;
    }

    public final void unregisterIndication(IndicationInstance indicationInstance) {
        Checks.requireNotNull("indicationInstance", indicationInstance);
        // primary maps each instance to its host and secondary is keyed by host; removing from
        // both keeps the two maps in step.
        IndicationHost host = (IndicationHost) ((Map) primary).get(indicationInstance);
        // With no host recorded, only the instance's own entry in primary is removed.
        if (host != null) {
            ((Map) secondary).remove(host);
        }
        ((Map) primary).remove(indicationInstance);
    }

    /**
     * Fills the last ecBytes slots of toEncode with check symbols computed from the first
     * toEncode.length - ecBytes symbols. For example, a 10-slot array with ecBytes = 4 treats slots
     * 0 to 5 as data and writes slots 6 to 9.
     */
    public final void encodeCheckSymbols(int[] toEncode, int ecBytes) {
        List generators;
        // Zero check symbols fails at the end of the method, and no data slots fails with "No data
        // bytes provided".
        if (ecBytes != 0) {
            int length = toEncode.length - ecBytes;
            if (length > 0) {
                Object cache = secondary;
                // The generator cache in secondary is extended until index ecBytes exists. Entries
                // already present are reused.
                if (ecBytes >= ((List) cache).size()) {
                    generators = (List) cache;

                    // Each pass multiplies the newest cached generator by a degree-1 factor with
                    // coefficients [1, exp[size - 1 + generatorBase]]. Starting from the cached
                    // [1] with ecBytes = 2, size 1 appends the product with the factor using
                    // exp[generatorBase], size 2 appends the product with the factor using exp[1 +
                    // generatorBase], and the loop stops at size 3.
                    Poly lastPoly = (Poly) generators.get(generators.size() - 1);
                    int size = ((List) secondary).size();
                    while (size <= ecBytes) {
                        Field field = (Field) primary;
                        int[] rootFactor = new int[2];
                        rootFactor[0] = 1;
                        rootFactor[1] = field.exp[(size - 1) + field.generatorBase];
                        Poly nextPoly = new Poly(field, rootFactor);
                        Field polyField = lastPoly.field;
                        if (!polyField.equals(field)) {
                            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                        }
                        if (!lastPoly.isZero() && !nextPoly.isZero()) {
                            int[] left = lastPoly.coefficients;
                            int[] right = nextPoly.coefficients;
                            int[] product = new int[left.length + right.length - 1];
                            for (int a = 0; a < left.length; a++) {
                                int coefficient = left[a];
                                for (int b = 0; b < right.length; b++) {
                                    // Coefficient addition in this field is XOR, so each product
                                    // term is folded in with ^.
                                    product[a + b] = polyField.multiply(coefficient, right[b]) ^ product[a + b];
                                }
                            }
                            lastPoly = new Poly(polyField, product);
                        } else {
                            lastPoly = polyField.zero;
                        }
                        ((List) secondary).add(lastPoly);
                        size++;
                    }
                }

                Poly generator = (Poly) ((List) secondary).get(ecBytes);
                int[] dataCoefficients = new int[length];
                System.arraycopy(toEncode, 0, dataCoefficients, 0, length);
                Field field = (Field) primary;
                Poly dataPoly = new Poly(field, dataCoefficients);
                // Shifting the data up by ecBytes degrees leaves room for the ecBytes check symbols
                // in the low-order positions.
                dataPoly = dataPoly.multiplyByMonomial(ecBytes, 1);

                // Long division of the data polynomial by the generator; the remainder gives the check bytes
                Field generatorField = generator.field;
                Field dataField = dataPoly.field;
                if (!dataField.equals(generatorField)) {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                }
                if (generator.isZero()) {
                    throw new IllegalArgumentException("Divide by 0");
                }
                int[] divisor = generator.coefficients;
                int degree = divisor.length - 1;
                // The index reduces to 0, so this is the first stored coefficient, the leading one
                // of the generator.
                int leading = divisor[divisor.length - 1 - degree];
                if (leading == 0) {
                    throw new ArithmeticException();
                }
                // The exp table repeats with period size - 1, so exp[size - 1 - log[x]] is the
                // multiplicative inverse of x; for leading = exp[3] it is exp[size - 4].
                int inverseLeading = dataField.exp[dataField.size - dataField.log[leading] - 1];
                Poly zero = dataField.zero;
                Poly quotient = zero;
                int[] remainder;
                while (true) {
                    remainder = dataPoly.coefficients;
                    // Division stops once the remainder's degree falls below the generator's or
                    // the remainder becomes zero.
                    if (remainder.length - 1 < divisor.length - 1 || dataPoly.isZero()) {
                        break;
                    }
                    int degreeDifference = remainder.length - 1 - (divisor.length - 1);
                    int remainderDegree = remainder.length - 1;
                    // Scaling the remainder's leading coefficient by the inverse gives the factor
                    // that makes the scaled generator cancel that term.
                    int scale = dataField.multiply(remainder[remainder.length - 1 - remainderDegree], inverseLeading);
                    Poly term = generator.multiplyByMonomial(degreeDifference, scale);
                    if (degreeDifference < 0) {
                        throw new IllegalArgumentException();
                    }
                    Poly monomial;
                    if (scale == 0) {
                        monomial = zero;
                    } else {
                        int[] monomialCoefficients = new int[degreeDifference + 1];
                        monomialCoefficients[0] = scale;
                        monomial = new Poly(dataField, monomialCoefficients);
                    }
                    quotient = quotient.addOrSubtract(monomial);
                    // Subtracting, which is also XOR here, removes the current leading term and
                    // lowers the remainder's degree before the next pass.
                    dataPoly = dataPoly.addOrSubtract(term);
                }

                // The remainder can be shorter than ecBytes when its leading terms cancel. The
                // missing high-order slots are zero-filled, so with ecBytes = 4 and a 3-term
                // remainder, one zero is written before it.
                int zeroCount = ecBytes - remainder.length;
                for (int j = 0; j < zeroCount; j++) {
                    toEncode[length + j] = 0;
                }
                // The remainder fills the slots after the data and any padding zeros, ending at
                // the last slot of toEncode.
                System.arraycopy(remainder, 0, toEncode, length + zeroCount, remainder.length);
                return;
            }
            throw new IllegalArgumentException("No data bytes provided");
        }
        throw new IllegalArgumentException("No error correction bytes");
    }

    public final TypedHolder resolveChild(String pathString) {
        data.Snapshot snapshot = (data.Snapshot) primary;
        // The session reference comes from secondary and the snapshot from primary, as in
        // hasChildren.
        SessionHolder session = (SessionRef) secondary;
        if (pathString == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        SessionConfig path = session.config;
        // Unlike hasChildren, the rule choice here tests whether this reference's own path is
        // empty.
        if (path.isEmpty()) {
            validation.PathChecks.requireRoot(pathString);
        } else {
            validation.PathChecks.requireChild(pathString);
        }
        // The new reference joins pathString onto this reference's path, while the lookup below
        // uses pathString alone against this snapshot's tree.
        SessionRef descendant = new SessionRef(session.client, path.child(new SessionConfig(pathString)));
        data.Entry entry = snapshot.tree.lookup(new SessionConfig(pathString));
       // Uses the argument-reversed constructor, so the descendant reference lands in secondary
       // and idOf's result in primary, as the kind-5 toString expects.
       return new TypedHolder(descendant, data.Snapshot.idOf(entry),5);
    }

    @Override
    public final void bindArgs(binding.Binder binder) {
        // A null argument array binds nothing.
        Object[] args = (Object[])secondary;
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length;) {
            Object arg = args[i];
            // Binding positions are 1-based, so args[0] is bound at index 1.
            int index = i + 1;
            if (arg == null) {
                binder.bindNull(index);
            } else if (arg instanceof byte[]) {
                binder.bindBytes((byte[]) arg, index);
            } else if (arg instanceof Float) {
                // Float is widened to double; Integer, Short and Byte below are widened to long.
                binder.bindDouble(index, ((Float) arg).floatValue());
            } else if (arg instanceof Double) {
                binder.bindDouble(index, (Double) arg);
            } else if (arg instanceof Long) {
                binder.bindLong((Long) arg, index);
            } else if (arg instanceof Integer) {
                binder.bindLong(((Integer) arg).intValue(), index);
            } else if (arg instanceof Short) {
                binder.bindLong(((Short) arg).shortValue(), index);
            } else if (arg instanceof Byte) {
                binder.bindLong(((Byte) arg).byteValue(), index);
            } else if (arg instanceof String) {
                binder.bindString(index, (String) arg);
            } else if (arg instanceof Boolean) {
                // Boolean is stored as the long 1 or 0.
                binder.bindLong(((Boolean) arg).booleanValue() ? 1 : 0, index);
            } else {
                // Arguments before the unsupported one have already been bound when this throws.
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte, string");
            }
            i = index;
        }
    }

    @Override
    public final ServiceScope childScopeWith(Value value) {
        // Each call creates a new child of the scope in primary and registers value under the name
        // held in secondary.
        ServiceScope child = ((ServiceScope) primary).createChild();
        child.register((String) secondary, value);
        return child;
    }

    @Override
    public String toString() {
        String str;
        switch (this.kind) {
            case 5:
                // Kind 5 shows the reference path and the tree's description; kind 9 lists both id
                // arrays; every other kind falls back to Object.toString.
                return "DataSnapshot { key = " + ((SessionRef) secondary).getPath() + ", value = " + ((data.Snapshot) primary).tree.describe(true) + " }";
            case 9:
                str = "OSOutcomeSourceBody{notificationIds=" + ((JSONArray) primary) + ", inAppMessagesIds=" + ((JSONArray) secondary) + '}';
                break;
            default:
                return super.toString();
        }
        return str;
    }

    public final Object getValue() {
        // Valid only for kind-5 holders, where primary is a snapshot.
        return ((data.Snapshot) primary).tree.getValue();
    }

    /**
     * The argument order is reversed relative to the fields: secondaryValue goes to secondary and primaryValue to
     * primary.
     */
    public TypedHolder(Object secondaryValue, Object primaryValue, int kind) {
        this.kind = kind;
        primary = primaryValue;
        this.secondary = secondaryValue;
    }

    public TypedHolder(input.Coordinates coordinates) {
        // The root filter starts empty and gains children through dispatchPointerEvent.
        this.kind = 1;
        Checks.requireNotNull("rootCoordinates", coordinates);
        primary = coordinates;
        secondary = new gesture.Filter();
    }

    public TypedHolder() {
        // Chooses the (primary, kind, secondary) constructor, giving kind 9 with two empty arrays.
        this(new JSONArray(), 9, new JSONArray());
    }

    public TypedHolder(Field field) {
        this.kind = 8;
        primary = field;

        ArrayList arrayList = new ArrayList();
        secondary = arrayList;

        // The cache starts with the constant polynomial 1, so index 0 is the degree-0 generator
        // that encodeCheckSymbols builds on.
        arrayList.add(new Poly(field, new int[]{1}));
    }

    public TypedHolder(String value) {
        // Chooses the (primary, kind, secondary) constructor, so the string sits in primary and
        // secondary stays null.
        this(value, 2, null);
    }

    public TypedHolder(int kind) {
        this.kind = kind;
        // Kind 9 gets two empty JSON arrays; any other kind gets two insertion-ordered maps, the
        // layout unregisterIndication reads.
        switch (kind) {
            case 9:
                primary = new JSONArray();
                secondary = new JSONArray();
                return;
            default:
                primary = new LinkedHashMap();
                secondary = new LinkedHashMap();
        }
    }
}
