// Stand-in for helpers the files call under this name: the view-tree lifecycle owner lookup and
// kotlinx.serialization's generated-serializer helpers.
package helpers;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import runtime.ViewTreeViewModelStore;
import serialization.SerializationException;

public final class SerialHelper {
    public static final KSerializer<?>[] EMPTY_SERIALIZERS = new KSerializer<?>[0];

    private SerialHelper() {
    }

    public static Object findLifecycleOwner(View view) {
        return ViewTreeViewModelStore.findTag(view, game.dilemaure.wildmaneuvres.R.id.view_tree_lifecycle_owner);
    }

    /** Fails for the required elements whose bits in goldenMask are missing from seen. */
    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        List<String> missing = new ArrayList<>();
        int missingBits = goldenMask & ~seen;
        for (int i = 0; i < 32; i++) {
            if ((missingBits & (1 << i)) != 0) {
                missing.add(descriptor.getElementName(i));
            }
        }
        // A plain SerializationException is thrown here, while kotlinx.serialization throws its
        // subclass MissingFieldException with this message.
        throw new SerializationException(missing.size() == 1
                ? "Field '" + missing.get(0) + "' is required for type with serial name '" + descriptor.getSerialName() + "', but it was missing"
                : "Fields " + missing + " are required for type with serial name '" + descriptor.getSerialName() + "', but they were missing");
    }
}
