/*
 * Compose content lambda that takes a scope, a composer and change flags, and shows the file
 * chooser content. It remembers a ChooserCallbackAdapter that wraps the captured callback, so the
 * same adapter instance reaches FileChooserContent.run on every recomposition until the callback
 * itself changes.
 */
package app.main;

import android.net.Uri;
import android.webkit.ValueCallback;

import kotlin.jvm.functions.Function3;
import functions.UnaryCallback;
import kotlin.Unit;
import runtime.Checks;
import kotlin.jvm.internal.Lambda;
import scope.ContentScope;
import runtime.ComposeContext;

public final class FileChooserAction extends Lambda implements Function3 {
    public final UnaryCallback<ValueCallback<Uri[]>, Unit> chooserCallback;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        ComposeContext composer = (ComposeContext) obj2;
        ((Number) obj3).intValue();
        Checks.checkNotNullParameter("it", contentScope);
        // The group key is a fixed constant, so the remembered slot lines up on each composition;
        // the start and end calls bracket the remember.
        composer.startGroup(1157296644);
        boolean changed = composer.changed(this.chooserCallback);
        Object rememberedValue = composer.rememberedValue();
        // Recreate the remembered adapter only when the callback changed or nothing is stored yet
        if (changed || rememberedValue == ComposeContext.Markers.EMPTY) {
            rememberedValue = new ChooserCallbackAdapter(this.chooserCallback);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endGroup();
        FileChooserContent.run(null, (UnaryCallback) rememberedValue, composer, 0, 1);
        return Unit.INSTANCE;
    }

    public FileChooserAction(int i, UnaryCallback callback) {
        // An arity of 3 matches Function3; the int argument is not used.
        super(3);
        this.chooserCallback = callback;
    }
}
