package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Dto for base Global info
 *
 * @param saveProgressCTA save progress CTA dto
 */
data class GlobalInfo(
    @SerializedName("saveProgressCTA") val saveProgressCTA: ManualEntryCtaDto
)
