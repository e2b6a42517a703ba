/*
 * Lists the home screen icons, each tied to a string key, with a lookup from a name to an icon.
 */
package com.fenletra.travelhubhome.ui.icons

enum class TravelHubHomeIcon(
    val key: String,
) {
    Flights("flights"),
    Hotels("hotels"),
    Cars("cars"),
    Statement("statement"),
    Insurance("insurance"),
    Settings("settings"),
    Help("helpSupport"),
    CreditCard("productsCreditCard"),
    BuyNowPayLater("productsBuyNowPayLater"),
    Card("productsCards"),
    ForeignCurrency("featuresForeignCurrency"),
    Phone("phone"),
    Ceba("ceba"),
    Uncategorised("uncategorised"),
    ;

    data class Drawables(val drawable: Int)

    companion object {
        /**
         * Compares lowercased keys, so "HelpSupport" matches Help. A null or unknown name returns
         * Uncategorised, never null.
         */
        fun getIconByName(name: String?) = entries.firstOrNull { it.key.lowercase() == name?.lowercase() } ?: Uncategorised
    }
}
