/*
 * Gson-mapped wallet-setup screen content, with one item for the normal case and one for PIN
 * failure.
 */
package com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.content

import com.google.gson.annotations.SerializedName

data class ActivatedContent(
    @SerializedName("setupWalletScreen") val setupWalletScreen: ActivatedContentItem?,
    @SerializedName("setupWalletScreenPinFail") val setupWalletScreenPinFail: ActivatedContentItem?
)
