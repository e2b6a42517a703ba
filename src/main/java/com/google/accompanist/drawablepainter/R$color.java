/*
 * Holds integer resource IDs for two colors, read by name.
 */
package com.google.accompanist.drawablepainter;

public final class R$color {

    public static int vector_tint_color = 2131101120;

    public static int vector_tint_theme_color = 2131101121;

    private R$color() {
    }
}
