// Stand-in for firebase-common internals.
package com.google.firebase.components;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The components of each type it was given. */
public class RestrictedComponentContainer implements ComponentContainer {
    private final Map<Class<?>, Set<Object>> components = new HashMap<>();

    public <T> void add(Class<T> type, T component) {
        components.computeIfAbsent(type, t -> new HashSet<>()).add(component);
    }

    @SuppressWarnings("unchecked")
    public <T> Set<T> setOf(Class<T> type) {
        Set<Object> set = components.get(type);
        return set == null ? Collections.emptySet() : (Set<T>) Collections.unmodifiableSet(set);
    }
}
