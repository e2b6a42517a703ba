/*
 * Wraps the product-switch content found under the JSON key "ContentDocument" and, unlike the
 * lost-or-stolen wrapper, is not Parcelable.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

data class CardlessProductSwitchContentDocument(
    @field:SerializedName("ContentDocument") val contentDocument: CardlessProductSwitchContent?
)
