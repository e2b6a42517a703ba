/*
 * Turns an optional icon name from content into an IconType for the error page header.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.rules

import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.IconType

class ErrorPageRules {
    fun getHeaderIcon(icon: String?): IconType {
        return IconType.getIconTypeByName(icon)
    }
}
