/*
 * Holds a trace label and the original component, and serves as the replacement factory installed
 * by TracingComponentRegistrar.
 */
package tracing;

import android.os.Trace;

import components.Component;
import components.ComponentFactory;
import components.ComponentContainer;

// Wraps a component's factory so that its creation runs inside a named trace section.
public final class TracedBlock implements ComponentFactory {
    public final String traceName;
    public final Component target;

    @Override
    public final Object create(ComponentContainer componentContainer) {
        String str = this.traceName;
        Component component = this.target;
        try {
            Trace.beginSection(str);
            // The finally block closes the section whether creation returns or throws, so begin
            // and end calls stay paired on the calling thread.
            return component.factory.create(componentContainer);
        } finally {
            Trace.endSection();
        }
    }

    public TracedBlock(String str, Component component) {
        this.traceName = str;
        this.target = component;
    }
}
