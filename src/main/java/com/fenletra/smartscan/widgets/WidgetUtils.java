/*
 * Declares a final class with no members, so it cannot be subclassed.
 */
package com.fenletra.smartscan.widgets;

public final class WidgetUtils {
}
