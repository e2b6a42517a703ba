/*
 * Gson shape for digital loan content, combining the per-state application CTAs with support info;
 * either section may be absent and null.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class DigitalLoanInfoResponse(
    @SerializedName("digitalApplicationInfo")
    val digitalApplicationInfo: DigitalApplicationInfo?,

    @SerializedName("digitalApplicationSupportInfo")
    val digitalApplicationSupportInfo: DigitalApplicationSupportInfo?
)
