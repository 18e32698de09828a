// Stand-in for play-services-base client internals.
package app.auth.signin;

import java.util.ArrayList;
import java.util.List;

/** Builds "Name{key=value, ...}". */
public final class ToStringHelper {
    private final Object instance;
    private final List<String> parts = new ArrayList<>();

    public ToStringHelper(Object instance) {
        this.instance = instance;
    }

    /**
     * A null name gives "null=value" here, whereas the library's ToStringHelper throws on it.
     */
    public ToStringHelper add(String name, Object value) {
        parts.add(name + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(instance.getClass().getSimpleName()).append('{');
        for (int i = 0; i < parts.size(); i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(parts.get(i));
        }
        return builder.append('}').toString();
    }
}
