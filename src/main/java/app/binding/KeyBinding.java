package app.binding;

import app.keys.BindingKey;
import app.listener.Listener;
import app.registry.Registry;

public final class KeyBinding extends AbstractBinding {

  public final BindingKey key;

  public KeyBinding(
    BindingKey key,
    Registry registry
  ) {
    super(
      registry
    );

    this.key = key;
  }

  @Override
  public final void onStateChanged(
                                    Event event,
                                    boolean value
  ) {
    // State changes need no handling here.
  }

  @Override
  public final boolean isKeyAbsent(
                                    Session session
  ) {
    // A session is never expected to hold an entry for this key.
    if (session.bindings.get(this.key) != null) {
      throw null;
    }
    // Returns true whenever it returns: the key is absent.
    return true;
  }

  @Override
  public final Listener[] getBindings(
                                       Session session
  ) {
    if (session.bindings.get(this.key) != null) {
      throw null;
    }
    // Callers get null, not an empty array.
    return null;
  }

  @Override
  public final void release(
                             Session session
  ) {
    // Removal happens before the check, so the entry is gone even if this throws; the pressed flag
    // resets only when none was held.
    if (session.bindings.remove(this.key) != null) {
      throw null;
    }
    Bindings.setPressed(
      Boolean.FALSE
    );
  }
}
