// Stand-in for a measurement value interface: a string value, and a scope for a value.
package com.google.android.gms.internal.measurement;

import app.di.ServiceScope;

public interface aj5qcsFbAfzzGlk5idd {
    String getStringValue();

    ServiceScope r8SXn6yCnM4BGUn0qE3D(pS9YH7yPFYR18hd1dwC0t78 value);
}
