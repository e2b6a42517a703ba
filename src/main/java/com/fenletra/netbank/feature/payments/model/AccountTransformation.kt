/*
 * Converts account JSON into LegacyAccount values and turns card image names into Android
 * resource-style names along the way. toModelAccount reads every field with JSONObject's opt
 * getters, so a missing key falls back to a default instead of throwing. It passes the card image
 * name through makeImageNameAndroidFriendly before building the account. The JvmName annotation
 * fixes the class name Java callers see for these top-level functions.
 */
@file:JvmName("AccountTransformation")

package com.fenletra.netbank.feature.payments.model

import com.fenletra.accounts.interfaces.business.model.LegacyAccount
import org.json.JSONObject

/**
 * Lowercases the name and swaps hyphens for underscores, so "Card-Gold" becomes "card_gold"; a
 * null name stays null.
 */
fun makeImageNameAndroidFriendly(imageName: String?) = imageName?.lowercase()?.replace('-', '_')

/**
 * Arguments are positional, so their order must match the LegacyAccount constructor exactly. A
 * missing Id gives -1. AvailableFunds and Balance become null when absent or JSON null, rather
 * than an empty string. Missing strings become "", and a missing CardImageName therefore yields ""
 * rather than null. CanEnquire defaults to true and every other flag to false.
 */
fun JSONObject.toModelAccount() = LegacyAccount(
    optInt("Id", -1),
    optString("AccountName"),
    optString("AccountNumber"),
    if (isNull("AvailableFunds")) null else optString("AvailableFunds"),
    if (isNull("Balance")) null else optString("Balance"),
    optString("AccountNumberHash", ""),
    makeImageNameAndroidFriendly(optString("CardImageName", "")),
    optString("CardNumberHash", ""),
    optString("CardExpirationDate", ""),
    optString("ElectronicAccountType", ""),
    optBoolean("IsTransactional", false),
    optBoolean("IsSavings", false),
    optBoolean("IsBusiness", false),
    optBoolean("IsHidden", false),
    optBoolean("IsMortgage", false),
    optBoolean("IsDDA", false),
    optBoolean("IsInsurance", false),
    optBoolean("IsPersonal", false),
    optBoolean("IsCard", false),
    optBoolean("IsTermDeposit", false),
    optBoolean("IsMastercard", false),
    optBoolean("IsDefaultAccount", false),
    optBoolean("IsMoreThanOneToSign", false),
    optBoolean("IsSap", false),
    optBoolean("IsInactiveCard", false),
    optBoolean("isStickerLinkedAccount", false),
    optBoolean("IsTravelMoney", false),
    optBoolean("CanSetAsDefault", false),
    optBoolean("CanPerformLinkedTransferTo", false),
    optBoolean("CanPayThirdPartyFrom", false),
    optBoolean("CanEnquire", true),
    optBoolean("CanPaypass", false),
    optBoolean("CanP2PFrom", false),
    optBoolean("CanBpayFrom", false),
    optBoolean("CanPerformLinkedTransferFrom", false),
    optBoolean("CanTransferFrom", false),
    optBoolean("CanTransferImtFrom", false),
    optBoolean("HasTransactions", false),
    optBoolean("CanOrderStickerFrom", false),
    optBoolean("CanFundStickerFrom", false),
    optBoolean("CanCardlessCashFrom", false),
    optString("ProductSystemCode", ""),
    optString("ProductTypeCode", ""),
    optString("CardSequenceNumber", ""),
    optBoolean("IsTrueAwardsEnrolled", false),
    optBoolean("CanContextYouthApplies", false)
)
