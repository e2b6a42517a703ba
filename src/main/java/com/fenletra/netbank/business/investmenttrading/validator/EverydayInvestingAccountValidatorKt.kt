/*
 * Extension helpers that classify an InvestmentAccount by product id, matched against
 * InvestmentProductType, and by client relationship string. They also provide the list filters and
 * size checks used by the validator's selection decisions.
 */
@file:JvmName("EverydayInvestingAccountValidatorKt")

package com.fenletra.netbank.business.investmenttrading.validator

import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentAccount

fun InvestmentAccount.isDomestic(): Boolean = productId == InvestmentProductType.Domestic.productId

fun InvestmentAccount.isEverydayInvesting(): Boolean = productId == InvestmentProductType.EverydayInvesting.productId

fun InvestmentAccount.isPocketEtf(): Boolean = productId == InvestmentProductType.PocketEtf.productId

fun InvestmentAccount.isPowerOfAttorney(): Boolean = clientRelationship == CLIENT_RELATIONSHIP_POA

fun InvestmentAccount.isIndividualOwner(): Boolean = clientRelationship == CLIENT_RELATIONSHIP_OWNER

fun List<InvestmentAccount>.filterAccountsForDomestic() = filter { account -> account.isDomestic() }

/**
 * An account passes only if it is Everyday Investing and its relationship equals one of the two
 * constants below; any other relationship is dropped.
 */
fun List<InvestmentAccount>.filterAccountsForEverydayPOA() =
    filter { account -> account.isEverydayInvesting() && (account.isPowerOfAttorney() || account.isIndividualOwner()) }

fun List<InvestmentAccount>.hasMultipleAccounts() = size > 1

/**
 * True only for a one-element list whose element is domestic; an empty list gives false.
 */
fun List<InvestmentAccount>.hasSingleDomesticAccount() = size == 1 && this[0].isDomestic()

fun List<InvestmentAccount>.hasSinglePOAAccount() = size == 1 && this[0].isPowerOfAttorney()

fun List<InvestmentAccount>.hasSingleIndividualAccount() = size == 1 && this[0].isIndividualOwner()

const val CLIENT_RELATIONSHIP_OWNER = "IndividualOwner"

const val CLIENT_RELATIONSHIP_POA = "PowerOfAttorney"
