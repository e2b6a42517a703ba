package com.fenletra.digitalplatform.services.accountmanage

import Na.c_2
import kotlinx.serialization.Serializable

/**
 * The property names differ from the wire keys in places: "cardColor" maps to backgroundColor,
 * "pattern" to backgroundPattern, and "accessibilityText" to cardType. Renaming a property leaves
 * its key unchanged. Only accountCardVisual has a default, so it alone may be omitted when
 * constructing in code.
 */
@Serializable
data class CardVisualDataItem(
    @c_2("accountNumberHash") val accountNumberHash: String?,
    @c_2("cardImageName") val imageName: String?,
    @c_2("cardColor") val backgroundColor: String?,
    @c_2("pattern") val backgroundPattern: String?,
    @c_2("fontColor") val fontColor: String?,
    @c_2("productLogo") val productLogo: String?,
    @c_2("fenleTraLogo") val fenleTraLogo: String?,
    @c_2("accessibilityText") val cardType: String?,
    @c_2("cardNumberEndingWith") val cardNumberEndingWith: String?,
    @c_2("cardNumberHash") val cardNumberHash: String?,
    @c_2("cardId") val cardId: Int?,
    @c_2("worldLogo") val worldLogo: String?,
    @c_2("accountCardVisual") val accountCardVisual: String? = null,
)
