package com.fenletra.buynowpaylater.data.service.model.inlife.api

import json.JsonFieldName

/**
 * Data model to hold repayment selector content.
 *
 * @property header The header for instalment repayment.
 * @property description The description for instalment repayment.
 * @property loadMoreInstalmentsMessage The description for load more Instalments message.
 * @property repaymentBuilderEmptyState The empty state message for the repayment builder.
 * @property maxSelectableInstalments The maximum number of instalments that can be selected.
 * @property maxSelectableInstalmentsHeader The header for max instalment selectable error.
 * @property maxSelectableInstalmentsMessage The message for max instalment selectable error.
 * @property noRepaymentsSelectedMessage Message to tell no instalment selected.
 * @property insufficientFundsMessage The message for Insufficient funds error.
 * @property insufficientFundsSecondaryMessage The secondary message for Insufficient funds error.
 */
data class RepaymentSelectorContent(
    @JsonFieldName("header")
    val header: String?,

    @JsonFieldName("description")
    val description: String?,

    @JsonFieldName("insufficientFundsMsg")
    val insufficientFundsMessage: String?,

    @JsonFieldName("maxSelectableInstalments")
    val maxSelectableInstalments: Int?,

    @JsonFieldName("maxSelectableInstalmentsMsgHeader")
    val maxSelectableInstalmentsHeader: String?,

    @JsonFieldName("maxSelectableInstalmentsMsg")
    val maxSelectableInstalmentsMessage: String?,

    @JsonFieldName("loadMoreInstalmentsMsg")
    val loadMoreInstalmentsMessage: String?,

    @JsonFieldName("repaymentBuilderEmptyState")
    val repaymentBuilderEmptyState: String?,

    @JsonFieldName("noRepaymentsSelectedMsg")
    val noRepaymentsSelectedMessage: String?,

    @JsonFieldName("insufficientFundsSecondaryMsg")
    val insufficientFundsSecondaryMessage: String?
)
