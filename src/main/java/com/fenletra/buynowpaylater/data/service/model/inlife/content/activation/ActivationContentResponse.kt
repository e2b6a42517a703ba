/*
 * Gson model for activation content with three nested sections, each read from a capitalised JSON
 * key and null when that key is absent.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content.activation

import com.google.gson.annotations.SerializedName

data class ActivationContentResponse(
    @SerializedName("RepaymentMethod")
    val repaymentMethodContent: RepaymentMethodContent?,
    @SerializedName("CardHasBeenActivated")
    val cardActivationContent: CardActivationContent?,
    @SerializedName("CardAlreadyActive")
    val cardAlreadyActiveContent: CardAlreadyActiveContent?,
)
