/*
 * Groups four DigitalApplicationContent blocks, one each for a refinance or purchase application
 * that has started or been submitted.
 */
package com.fenletra.homebuyingcompanion.data.dto.application

import com.google.gson.annotations.SerializedName

/**
 * Each field is null when its key is missing.
 */
data class DigitalApplicationStatusContent(
    @field:SerializedName("refinanceStartedContent") val refinanceStartedContent: DigitalApplicationContent?,
    @field:SerializedName("refinanceSubmittedContent") val refinanceSubmittedContent: DigitalApplicationContent?,
    @field:SerializedName("purchaseStartedContent") val purchaseStartedContent: DigitalApplicationContent?,
    @field:SerializedName("purchaseSubmittedContent") val purchaseSubmittedContent: DigitalApplicationContent?
)
