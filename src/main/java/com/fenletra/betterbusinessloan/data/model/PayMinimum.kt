package com.fenletra.betterbusinessloan.data.model

import serialization.JsonFieldName

/**
 * Screen content for paying the minimum repayment. Every field is nullable, so a payload that
 * omits a section still deserializes and callers must handle null.
 */
data class PayMinimum(
    @JsonFieldName("pageTitle")
    val pageTitle: String?,
    @JsonFieldName("messageInfoSection")
    val messageInfoSection: MessageInfoSection?,
    @JsonFieldName("minimumRequiredSection")
    val minimumRequiredSection: MinimumRequiredSection?,
    @JsonFieldName("buttonTitle")
    val buttonTitle: String?,
    @JsonFieldName("labelWhatisMinimumRepayment")
    val labelWhatisMinimumRepayment: String?,
    @JsonFieldName("alertSection")
        val alertSection: AlertSection?,)
