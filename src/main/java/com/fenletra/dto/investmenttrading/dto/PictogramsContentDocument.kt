package com.fenletra.dto.investmenttrading.dto

import json.JsonFieldName

/**
 * Holds the parsed "pictograms" field, which stays null when the payload omits it.
 */
data class PictogramsContentDocument(
    @JsonFieldName("pictograms") val pictograms: Pictogram?,
) {
}
