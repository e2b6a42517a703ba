package com.fenletra.homehubinlife.data.dto.content

import Na.c_2

/**
 * Data Transfer Object (DTO) from content server for repayment related content.
 * @property principalAndInterestWithDirectDebit Repayment Tooltip content for Principal and Interest with direct debit.
 * @property principalAndInterestWithNoDirectDebit Repayment tooltip content for Principal and Interest with no direct debit.
 * @property interestOnlyWithDirectDebit Repayment tooltip content for Interest only with direct debit.
 * @property interestOnlyWithNoDirectDebit Repayment tooltip content for Interest only with no direct debit.
 */
data class RepaymentTooltip(
    @c_2("principalAndInterestWithDirectDebit")
    val principalAndInterestWithDirectDebit: RepaymentTooltipContent?,
    @c_2("principalAndInterestWithNoDirectDebit")
    val principalAndInterestWithNoDirectDebit: RepaymentTooltipContent?,
    @c_2("interestOnlyWithDirectDebit")
    val interestOnlyWithDirectDebit: RepaymentTooltipContent?,
    @c_2("interestOnlyWithNoDirectDebit")
    val interestOnlyWithNoDirectDebit: RepaymentTooltipContent?,
)
