package com.fenletra.buynowpaylater.data.service.model.inlife.api

import com.google.gson.annotations.SerializedName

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
    @SerializedName("header")
    val header: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("insufficientFundsMsg")
    val insufficientFundsMessage: String?,

    @SerializedName("maxSelectableInstalments")
    val maxSelectableInstalments: Int?,

    @SerializedName("maxSelectableInstalmentsMsgHeader")
    val maxSelectableInstalmentsHeader: String?,

    @SerializedName("maxSelectableInstalmentsMsg")
    val maxSelectableInstalmentsMessage: String?,

    @SerializedName("loadMoreInstalmentsMsg")
    val loadMoreInstalmentsMessage: String?,

    @SerializedName("repaymentBuilderEmptyState")
    val repaymentBuilderEmptyState: String?,

    @SerializedName("noRepaymentsSelectedMsg")
    val noRepaymentsSelectedMessage: String?,

    @SerializedName("insufficientFundsSecondaryMsg")
    val insufficientFundsSecondaryMessage: String?
)
