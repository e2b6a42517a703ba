@file:JvmName("AccountTransformation")

package com.fenletra.netbank.feature.payments.model

import com.fenletra.accounts.interfaces.business.model.LegacyAccount
import org.json.JSONObject

/**
 * Lowercases and swaps '-' for '_' so the name can match an Android resource name, e.g.
 * "Gold-Card" becomes "gold_card". A null input gives null.
 */
fun makeImageNameAndroidFriendly(imageName: String?) = imageName?.lowercase()?.replace('-', '_')

/**
 * Missing keys fall back to defaults: Id to -1, strings to "", flags to false, except CanEnquire,
 * which defaults to true. The "isStickerLinkedAccount" key is read with a lowercase first letter,
 * unlike the others.
 */
fun JSONObject.toModelAccount() = LegacyAccount(
    id = optInt("Id", -1),
    accountName = optString("AccountName"),
    accountNumber = optString("AccountNumber"),
    availableFunds = if (isNull("AvailableFunds")) null else optString("AvailableFunds"),
    balance = if (isNull("Balance")) null else optString("Balance"),
    accountNumberHash = optString("AccountNumberHash", ""),
    cardImageName = makeImageNameAndroidFriendly(optString("CardImageName", "")),
    cardNumberHash = optString("CardNumberHash", ""),
    cardExpirationDate = optString("CardExpirationDate", ""),
    electronicAccountType = optString("ElectronicAccountType", ""),
    isTransactional = optBoolean("IsTransactional", false),
    isSavings = optBoolean("IsSavings", false),
    isBusiness = optBoolean("IsBusiness", false),
    isHidden = optBoolean("IsHidden", false),
    isMortgage = optBoolean("IsMortgage", false),
    isDDA = optBoolean("IsDDA", false),
    isInsurance = optBoolean("IsInsurance", false),
    isPersonal = optBoolean("IsPersonal", false),
    isCard = optBoolean("IsCard", false),
    isTermDeposit = optBoolean("IsTermDeposit", false),
    isMastercard = optBoolean("IsMastercard", false),
    isDefaultAccount = optBoolean("IsDefaultAccount", false),
    isMoreThanOneToSign = optBoolean("IsMoreThanOneToSign", false),
    isSap = optBoolean("IsSap", false),
    isInactiveCard = optBoolean("IsInactiveCard", false),
    isStickerLinkedAccount = optBoolean("isStickerLinkedAccount", false),
    isTravelMoney = optBoolean("IsTravelMoney", false),
    canSetAsDefault = optBoolean("CanSetAsDefault", false),
    canPerformLinkedTransferTo = optBoolean("CanPerformLinkedTransferTo", false),
    canPayThirdPartyFrom = optBoolean("CanPayThirdPartyFrom", false),
    canEnquire = optBoolean("CanEnquire", true),
    canPaypass = optBoolean("CanPaypass", false),
    canP2PFrom = optBoolean("CanP2PFrom", false),
    canBpayFrom = optBoolean("CanBpayFrom", false),
    canPerformLinkedTransferFrom = optBoolean("CanPerformLinkedTransferFrom", false),
    canTransferFrom = optBoolean("CanTransferFrom", false),
    canTransferImtFrom = optBoolean("CanTransferImtFrom", false),
    hasTransactions = optBoolean("HasTransactions", false),
    canOrderStickerFrom = optBoolean("CanOrderStickerFrom", false),
    canFundStickerFrom = optBoolean("CanFundStickerFrom", false),
    canCardlessCashFrom = optBoolean("CanCardlessCashFrom", false),
    productSystemCode = optString("ProductSystemCode", ""),
    productTypeCode = optString("ProductTypeCode", ""),
    cardSequenceNumber = optString("CardSequenceNumber", ""),
    isTrueAwardsEnrolled = optBoolean("IsTrueAwardsEnrolled", false),
    canContextYouthApplies = optBoolean("CanContextYouthApplies", false)
)
