/*
 * Gson model holding two wallet-setup screens of one shared type, one used for the PIN-failure
 * case.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content.activation

import com.google.gson.annotations.SerializedName

data class CardActivationContent(
    @SerializedName("setupWalletScreen")
    val setupWalletScreen: WalletScreenContent?,
    @SerializedName("setupWalletScreenPinFail")
    val setupWalletScreenPinFail: WalletScreenContent?,
)
