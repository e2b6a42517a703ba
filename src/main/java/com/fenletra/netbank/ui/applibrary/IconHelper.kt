package com.fenletra.netbank.ui.applibrary

import android.annotation.SuppressLint
import android.content.Context
import com.fenletra.netbank.ui.shared.applibrary.R as AppLibraryResources

object IconHelper {
    /**
     * Converts a camel-case pictogram key (e.g. "creditCard") into a snake-case drawable name
     * with the "_bolt" suffix and the given size, and looks up its drawable resource id.
    **/
    @SuppressLint("DiscouragedApi")
    fun getDrawableRes(context: Context, pictogramKey: String, size: IconSize): Int {
        // Inserts an underscore before each capital that follows a letter, then lowercases, e.g.
        // "creditCard" with SIZE_40 becomes "credit_card_bolt40".
        val drawableName = "${pictogramKey.replace("(?<=[a-zA-Z])[A-Z]".toRegex()) { "_${it.value}" }.lowercase()}_bolt${size.sizeSuffix}"
        // Returns 0 when no drawable has that name, so callers can fall back to errorIcon.
        return context.resources.getIdentifier(drawableName, "drawable", context.packageName)
    }

    val errorIcon: Int = AppLibraryResources.drawable.error_icon
}
