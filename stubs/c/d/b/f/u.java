// Stand-in for firebase-common internals.
package c.d.b.f;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** RestrictedComponentContainer: the components of each type it was given. */
public class u implements e_2 {
    private final Map<Class<?>, Set<Object>> components = new HashMap<>();

    public <T> void add(Class<T> type, T component) {
        components.computeIfAbsent(type, t -> new HashSet<>()).add(component);
    }

    /** setOf */
    @SuppressWarnings("unchecked")
    public <T> Set<T> c(Class<T> type) {
        Set<Object> set = components.get(type);
        return set == null ? Collections.emptySet() : (Set<T>) Collections.unmodifiableSet(set);
    }
}
