/*
 * Holds twelve InvestingManageAccountSection values in one immutable data class, so equality,
 * hashing and copy cover every section together.
 */
package com.fenletra.netbank.business.commsec.dto

/**
 * Every constructor parameter is non-null with no default, so building one needs all twelve
 * sections supplied.
 */
data class InvestingManageAccountContent(
    val shareTfn: InvestingManageAccountSection,
    val shareTfnDisclaimer: InvestingManageAccountSection,
    val confirmationTfn: InvestingManageAccountSection,
    val closeAccount: InvestingManageAccountSection,
    val linkedAccount: InvestingManageAccountSection,
    val cantSeeAccount: InvestingManageAccountSection,
    val confirmationLinked: InvestingManageAccountSection,
    val alreadyLinkedAccountAlert: InvestingManageAccountSection,
    val noLinkedAccount: InvestingManageAccountSection,
    val noEligibleAccount: InvestingManageAccountSection,
    val noLinkedAccountSelectedAlert: InvestingManageAccountSection,
    val cantManageAccount: InvestingManageAccountSection,
)
