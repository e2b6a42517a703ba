package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object (DTO) from content server for repayment related content.
 * @property principalAndInterestWithDirectDebit Repayment Tooltip content for Principal and Interest with direct debit.
 * @property principalAndInterestWithNoDirectDebit Repayment tooltip content for Principal and Interest with no direct debit.
 * @property interestOnlyWithDirectDebit Repayment tooltip content for Interest only with direct debit.
 * @property interestOnlyWithNoDirectDebit Repayment tooltip content for Interest only with no direct debit.
 */
data class RepaymentTooltip(
    @SerializedName("principalAndInterestWithDirectDebit")
    val principalAndInterestWithDirectDebit: RepaymentTooltipContent?,
    @SerializedName("principalAndInterestWithNoDirectDebit")
    val principalAndInterestWithNoDirectDebit: RepaymentTooltipContent?,
    @SerializedName("interestOnlyWithDirectDebit")
    val interestOnlyWithDirectDebit: RepaymentTooltipContent?,
    @SerializedName("interestOnlyWithNoDirectDebit")
    val interestOnlyWithNoDirectDebit: RepaymentTooltipContent?,
)
