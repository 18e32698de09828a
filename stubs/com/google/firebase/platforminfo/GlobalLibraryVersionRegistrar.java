// Stand-in for firebase-common internals.
package com.google.firebase.platforminfo;

import library.version.LibraryVersionBase;

import java.util.HashSet;
import java.util.Set;

/** Library versions registered at run time, shared by the process. */
public class GlobalLibraryVersionRegistrar {
    public static volatile GlobalLibraryVersionRegistrar instance;

    public final Set<LibraryVersionBase> libraryVersions = new HashSet<>();

    public GlobalLibraryVersionRegistrar() {
    }
}
