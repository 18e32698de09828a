/*
 * Enumerates five states: none, drag, zoom, fling and animated zoom.
 */
package com.branovex.practico.customViews;

public enum TouchImageViewState {

    NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM;
}
