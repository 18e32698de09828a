/*
 * Immutable record of a component's package and class names plus an enabled flag, with priority
 * fixed at 129 for every instance.
 */
package app.auth.signin;

public final class ClientInfo {
    public final String className;
    public final boolean enabled;
    public final int priority;
    public final String packageName;

    public ClientInfo(String packageName, String className, boolean flag, boolean enabled) {
        this.packageName = packageName;
        this.className = className;
        this.priority = 129;
        this.enabled = enabled;
    }
}
