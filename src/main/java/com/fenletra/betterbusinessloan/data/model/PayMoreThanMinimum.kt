package com.fenletra.betterbusinessloan.data.model

import serialization.JsonFieldName

/**
 * Screen content for paying more than the minimum. All fields are nullable, so missing sections
 * arrive as null rather than failing parsing.
 */
data class PayMoreThanMinimum(
        @JsonFieldName("pageTitle")
        val pageTitle: String?,
        @JsonFieldName("messageInfoSection")
        val messageInfoSection: MessageInfoSection?,
        @JsonFieldName("repaymentTextField")
        val repaymentTextField: RepaymentTextField?,
        @JsonFieldName("alertSection")
        val alertSection: AlertSection?,
        @JsonFieldName("buttonTitle")
        val buttonTitle: String?
    )
