// Stand-in for the Facebook Audience Network SDK: its event bus (the class's name does not appear in the code): hands each event to the subscribers of its class.
package com.facebook.ads.q.v;

import java.util.ArrayList;
import java.util.List;

public class EventBus {

    private final List<c_2<?>> subscribers = new ArrayList<>();

    /** Publishes an event. */
    public void a(com.facebook.ads.internal.j.d_2 event) {
        for (c_2<?> subscriber : new ArrayList<>(subscribers)) {
            if (subscriber.a() == event.getClass()) {
                subscriber.b(event);
            }
        }
    }

    /** Subscribes. */
    public void c(c_2<?>... toAdd) {
        for (c_2<?> subscriber : toAdd) {
            subscribers.add(subscriber);
        }
    }

    /** Unsubscribes. */
    public void f(c_2<?>... toRemove) {
        for (c_2<?> subscriber : toRemove) {
            subscribers.remove(subscriber);
        }
    }
}
