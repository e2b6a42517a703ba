package com.fenletra.buynowpaylater.data.service.model.inlife.content.activation

import json.JsonFieldName

/**
 * The PIN-failure variant reuses the same screen content type; either may be null.
 */
data class CardActivationContent(
    @JsonFieldName("setupWalletScreen")
    val setupWalletScreen: WalletScreenContent?,
    @JsonFieldName("setupWalletScreenPinFail")
    val setupWalletScreenPinFail: WalletScreenContent?,
)
