/*
 * Wraps one nullable Pictogram object read from the "pictograms" JSON key.
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName

data class PictogramsContentDocument(
    @SerializedName("pictograms") val pictograms: Pictogram?,
) {
}
