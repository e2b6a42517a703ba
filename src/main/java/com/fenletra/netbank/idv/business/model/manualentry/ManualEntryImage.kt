/*
 * Sealed set of manual-entry images, each tying a light/dark ManualEntryThemeImage to either a
 * State or a MedicareColor.
 */
package com.fenletra.netbank.idv.business.model.manualentry

import com.fenletra.netbank.idv.business.model.review.MedicareColor
import com.fenletra.netbank.idv.business.model.review.State

/**
 * Each subclass passes its image up as themeImage, so callers can read it without a when on the
 * subclass.
 */
sealed class ManualEntryImage(
    val themeImage: ManualEntryThemeImage,
) {
    data class DriverLicenceImage(
        val state: State,
        val image: ManualEntryThemeImage,
    ): ManualEntryImage(themeImage = image)

    data class MedicareCardImage(
        val color: MedicareColor,
        val image: ManualEntryThemeImage,
    ): ManualEntryImage(themeImage = image)
}
