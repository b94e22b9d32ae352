// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.constant.SpinnerStyle): own code, written from the app's callers.
package com.scwang.smartrefresh.layout.constant;

/**
 * How the header comes into view: moved down with the content, or grown from the content's top
 * edge.
 */
public enum SpinnerStyle {
    Translate,
    Scale
}
