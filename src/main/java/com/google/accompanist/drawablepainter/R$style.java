/*
 * Holds the single integer resource ID for one dialog window style.
 */
package com.google.accompanist.drawablepainter;

public final class R$style {

    public static int DialogWindowTheme = 2132083140;

    private R$style() {
    }
}
