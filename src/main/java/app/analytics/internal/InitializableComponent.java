/*
 * Base for components that initialize once: the constructor adds one to the context's
 * componentCount. initialize calls onInitialize, and when that returns false it marks the
 * component initialized and adds one to initializedCount.
 */
package app.analytics.internal;

public abstract class InitializableComponent extends BaseComponent {
    public boolean initialized;

    public InitializableComponent(AnalyticsContext context) {
        super(context);
        ++this.context.componentCount;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!this.onInitialize()) {
            this.context.initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public abstract boolean onInitialize();

    public void onReset() {
    }
}
