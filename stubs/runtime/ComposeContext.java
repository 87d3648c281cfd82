// Stand-in for the Compose runtime's Composer. It doesn't skip: each composition runs the whole
// content. Remembered values are kept per group in call order (a group's values are forgotten, and
// a remembered coroutine cancelled, when a composition no longer enters it); what the content
// shows is kept as plain nodes.
package runtime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public abstract class ComposeContext {
    public static final class Markers {
        public static final Object EMPTY = new Object() {
            @Override
            public String toString() {
                return "Empty";
            }
        };

        private Markers() {
        }
    }

    private static final class Group {
        final String id;
        int children;
        int slot;

        Group(String id) {
            this.id = id;
        }
    }

    public final Context context;
    public final android.view.View view;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public final List<ScreenNode> nodes = new ArrayList<>();
    public Object applier = new NodeApplier();
    public boolean inserting;
    public boolean reusing;
    /** The route the nav host shows. */
    public String route;
    private final Map<String, List<Object>> slots = new HashMap<>();
    private final Set<String> entered = new HashSet<>();
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable recompose;
    private boolean pending;

    protected ComposeContext(Context context, android.view.View view) {
        this.context = context;
        this.view = view;
    }

    public Context getContext() {
        return context;
    }

    /** Runs one composition of the content. */
    public void compose(Runnable content) {
        this.recompose = content;
        pending = false;
        nodes.clear();
        entered.clear();
        groups.clear();
        groups.push(new Group(""));
        entered.add("");
        content.run();
        groups.clear();
        Iterator<Map.Entry<String, List<Object>>> it = slots.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, List<Object>> entry = it.next();
            if (!entered.contains(entry.getKey())) {
                forget(entry.getValue());
                it.remove();
            }
        }
    }

    /** Asks for a new composition on the main looper. */
    public void invalidate() {
        if (pending || recompose == null) {
            return;
        }
        pending = true;
        handler.post(() -> {
            if (pending) {
                compose(recompose);
            }
        });
    }

    /** Leaves the composition: every remembered coroutine is cancelled. */
    public void dispose() {
        for (List<Object> values : slots.values()) {
            forget(values);
        }
        slots.clear();
        recompose = null;
        CoroutineScopeKt.cancel(scope, null);
    }

    private static void forget(List<Object> values) {
        for (Object value : values) {
            if (value instanceof Job) {
                ((Job) value).cancel(null);
            }
        }
    }

    public ViewModelStoreOwner getViewModelStoreOwner() {
        ViewModelStoreOwner owner = view == null ? null : ViewTreeViewModelStore.getOwner(view);
        if (owner == null && context instanceof ViewModelStoreOwner) {
            owner = (ViewModelStoreOwner) context;
        }
        return owner;
    }

    public void emit(ScreenNode node) {
        nodes.add(node);
    }

    public void startGroup(int key) {
        Group parent = groups.peek();
        String id = parent.id + "/" + key + "#" + parent.children++;
        groups.push(new Group(id));
        entered.add(id);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public void endGroup() {
        groups.pop();
    }

    public void endGroup(boolean node) {
        endGroup();
    }

    public ActiveComposer startRestartGroup(int key) {
        startGroup(key);
        return (ActiveComposer) this;
    }

    public RestartScope endRestartGroup() {
        endGroup();
        return new RestartScope();
    }

    /** The restart scope of the group being ended. */
    public RestartScope getUpdateScope() {
        return endRestartGroup();
    }

    public Object rememberedValue() {
        Group group = groups.peek();
        List<Object> values = slots.get(group.id);
        int index = group.slot++;
        return values != null && index < values.size() ? values.get(index) : Markers.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Group group = groups.peek();
        List<Object> values = slots.computeIfAbsent(group.id, id -> new ArrayList<>());
        int index = group.slot - 1;
        while (values.size() <= index) {
            values.add(Markers.EMPTY);
        }
        values.set(index, value);
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != Markers.EMPTY && Objects.equals(old, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    /**
     * Always false in this stub, unlike Compose, where the composer reports true when a restart
     * group's inputs are unchanged and its content can be skipped; here every group's content runs
     * on each composition.
     */
    public boolean isSkipping() {
        return false;
    }

    public boolean getSkipping() {
        return false;
    }

    public void skipToGroupEnd() {
    }

    public void startDefaults() {
    }

    public void endDefaults() {
    }

    /**
     * Always true in this stub, unlike Compose, where it can be false while the group is skipping;
     * here default-argument expressions run on every composition.
     */
    public boolean defaultsInvalid() {
        return true;
    }

    /** Composition locals are not provided: layout values are not rebuilt. */
    public Object consume(Object local) {
        return null;
    }

    public void startReusableNode() {
    }

    /**
     * The factory is never called in this stub, unlike Compose, where createNode builds a node
     * from it and inserts it through the applier; here nodes come only from emit.
     */
    public void createNode(Object factory) {
    }

    public void useNode() {
    }

    public void enableReusing() {
    }
}
