package com.fenletra.buynowpaylater.data.service.model.inlife.api

import json.JsonFieldName

/**
 * Data model to hold repayment bottom action sheet content.
 *
 * @property description The description for instalment repayment.
 */
data class PayNowActionSheetContent(
    @JsonFieldName("description")
    val description: String?,

    @JsonFieldName("payRepaymentTotal")
    val payRepaymentTotal: String?,

    @JsonFieldName("payNow")
    val payNow: String?,

    @JsonFieldName("selectRepayment")
    val selectRepayment: String?
)
