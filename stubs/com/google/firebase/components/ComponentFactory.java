// Stand-in for firebase-common internals.
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
