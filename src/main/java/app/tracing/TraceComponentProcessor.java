/*
 * Rewraps the components a Firebase registrar provides so that each named component's factory runs
 * inside a trace section labelled with the component's name. Unnamed components pass through
 * unchanged, and the order of components is kept.
 */
package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.tracing.FirebaseTrace;

public class TraceComponentProcessor implements ComponentRegistrarProcessor {
    // Wraps the factory of every named component so that its creation runs inside a trace section.
    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        List<Component> list = new ArrayList<>();
        for (Component component : componentRegistrar.getComponents()) {
            String name = component.getName();
            if (name != null) {
                // Captured before the variable is reassigned, so the new factory calls the
                // unwrapped one rather than itself.
                Component original = component;
                component = component.withFactory(componentContainer -> {
                    try {
                        FirebaseTrace.pushTrace(name);
                        return original.getFactory().create(componentContainer);
                    } finally {
                        // Runs even when the factory throws, so every push is matched by a pop.
                        FirebaseTrace.popTrace();
                    }
                });
            }
            list.add(component);
        }
        return list;
    }
}
