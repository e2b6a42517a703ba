package com.fenletra.helix.services.content

import json.JsonFieldName

/**
 * JSON wrapper for the "ContentDocument" field; unlike the other documents here it is not
 * Parcelable.
 */
data class CardlessProductSwitchContentDocument(
    @field:JsonFieldName("ContentDocument") val contentDocument: CardlessProductSwitchContent?
)
