/*
 * Supplies the size suffix that IconHelper appends after "_bolt" in drawable names.
 */
package com.fenletra.netbank.ui.applibrary

enum class IconSize(val sizeSuffix: String) {
    SIZE_40("40"),
    SIZE_48("48"),
}
