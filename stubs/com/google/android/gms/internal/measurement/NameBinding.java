// Stand-in for a measurement value interface: a string value, and a scope for a value.
package com.google.android.gms.internal.measurement;

import app.di.ServiceScope;

public interface NameBinding {
    String getStringValue();

    ServiceScope childScopeWith(Value value);
}
