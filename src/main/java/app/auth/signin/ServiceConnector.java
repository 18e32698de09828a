/*
 * Manages one service binding for a ConnectionRegistry and passes its connect and disconnect
 * callbacks on to every ServiceConnection in the connections map. state holds 2 when unbound or
 * disconnected, 3 while a bind is pending, and 1 once connected. A successful bind posts a delayed
 * timeout message on the owner's handler, and either callback cancels it under the owner's lock.
 */
package app.auth.signin;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public final class ServiceConnector implements ServiceConnection {
    /**
     * The callbacks iterate this map while holding owner.lock, so any change to it should take the
     * same lock.
     */
    public final Map<ServiceConnection, ServiceConnection> connections;
    public int state;
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;
    public final ConnectionManager.BindConfig bindConfig;
    public final ConnectionRegistry owner;

    public ServiceConnector(ConnectionRegistry owner, ConnectionManager.BindConfig bindConfig) {
        this.owner = owner;
        this.bindConfig = bindConfig;
        this.connections = new HashMap<>();
        this.state = 2;
    }

    public final void bind(String str) {
        this.state = 3;
        ConnectionRegistry registry = this.owner;
        this.bound = registry.serviceBinder.bind(registry.context, this.bindConfig.toIntent(registry.context), this, this.bindConfig.bindFlags);
        if (this.bound) {
            // Message 1 carries this bind config. Both connection callbacks remove it, so it fires
            // only if neither arrives within timeoutMillis.
            this.owner.handler.sendMessageDelayed(this.owner.handler.obtainMessage(1, this.bindConfig), this.owner.timeoutMillis);
            return;
        }
        // A failed bind returns to state 2 and still calls unbindService, because the platform
        // expects unbindService even after a bind reports false.
        this.state = 2;
        try {
            this.owner.context.unbindService(this);
        } catch (IllegalArgumentException unused) {
            // The connection was not bound.
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (this.owner.lock) {
            this.owner.handler.removeMessages(1, this.bindConfig);
            this.binder = service;
            this.componentName = name;
            for (ServiceConnection serviceConnection : this.connections.values()) {
                serviceConnection.onServiceConnected(name, service);
            }
            // State changes to 1 only after every listener has been told, all inside the lock.
            this.state = 1;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (this.owner.lock) {
            this.owner.handler.removeMessages(1, this.bindConfig);
            this.binder = null;
            this.componentName = name;
            for (ServiceConnection serviceConnection : this.connections.values()) {
                serviceConnection.onServiceDisconnected(name);
            }
            this.state = 2;
        }
    }
}
