/*
 * Card categories, each with a path string, Parcelable so they fit in a Bundle.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.products

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class ProductType(val path: String) : Parcelable {
    STEPPAY("steppay"),
    TMC("travelmoney"),
    GENERAL("general")
}
