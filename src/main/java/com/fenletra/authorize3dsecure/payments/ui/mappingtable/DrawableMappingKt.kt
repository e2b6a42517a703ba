/*
 * Translates an icon key string from DrawableMapping into its drawable resource id, returning null
 * for any other string.
 */
@file:JvmName("DrawableMappingKt")

package com.fenletra.authorize3dsecure.payments.ui.mappingtable

import com.fenletra.authorize3dsecure.payments.ui.R

internal fun getDrawable(resourceId: String): Int? {
    return when (resourceId) {
        DrawableMapping.ICON_VISA_CARD -> R.drawable.icon_visa_card
        DrawableMapping.ICON_MASTER_CARD -> R.drawable.icon_master_card
        else -> null
    }
}
