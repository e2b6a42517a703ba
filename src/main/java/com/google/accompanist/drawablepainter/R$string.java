/*
 * Holds integer resource IDs for twelve strings, used by field name. The private constructor
 * leaves only the static fields usable.
 */
package com.google.accompanist.drawablepainter;

public final class R$string {

    public static int close_drawer = 2132019568;

    public static int close_sheet = 2132019569;

    public static int default_error_message = 2132020469;

    public static int default_popup_window_title = 2132020474;

    public static int dropdown_menu = 2132020745;

    public static int in_progress = 2132022215;

    public static int indeterminate = 2132022242;

    public static int navigation_menu = 2132023536;

    public static int not_selected = 2132023772;

    public static int selected = 2132025562;

    public static int tab = 2132026020;

    public static int template_percent = 2132026064;

    private R$string() {
    }
}
