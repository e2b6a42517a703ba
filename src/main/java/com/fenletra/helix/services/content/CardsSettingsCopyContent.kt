package com.fenletra.helix.services.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.JsonFieldName

/**
 * Holds copy strings for the card settings screens, read from JSON by the JsonFieldName keys and
 * passed between Android components as a Parcelable. Every field is nullable, so callers must
 * handle a missing string. Fields with a null default can be left out of Kotlin constructor calls,
 * but the last one, addAdditionalCardholderTitle, has no default and must always be passed. Its
 * JSON key "additional-card-holder" uses hyphens and does not match the property name, so renaming
 * the property keeps the mapping, while changing the key string breaks it.
 */
@Parcelize
data class CardsSettingsCopyContent(
    @field:JsonFieldName("temporaryLockTitle")
    val temporaryLockTitle: String?,

    @field:JsonFieldName("temporaryLockTitleDescriptionOption1")
    val temporaryLockTitleDescriptionOption1: String?,

    @field:JsonFieldName("temporaryLockTitleDescriptionOption2")
    val temporaryLockTitleDescriptionOption2: String?,

    @field:JsonFieldName("changeCardPinTitle")
    val changeCardPinTitle: String?,

    @field:JsonFieldName("reportLostStolenDamagedTitle")
    val reportLostStolenDamagedTitle: String?,

    @field:JsonFieldName("spendControlsTitle")
    val spendControlsTitle: String?,

    @field:JsonFieldName("creditLimitTitle")
    val creditLimitTitle: String?,

    @field:JsonFieldName("spendingCapTitle")
    val spendingCapTitle: String?,

    @field:JsonFieldName("limitPerTransactionTitle")
    val limitPerTransactionTitle: String?,

    @field:JsonFieldName("cardSecurityTitle")
    val cardSecurityTitle: String?,

    @field:JsonFieldName("parentalControlTitle")
    val parentalControlTitle: String?,

    @field:JsonFieldName("internationalPaymentsTitle")
    val internationalPaymentsTitle: String?,

    @field:JsonFieldName("onlinePaymentsTitle")
    val onlinePaymentsTitle: String?,

    @field:JsonFieldName("contactlessCardPaymentsTitle")
    val contactlessCardPaymentsTitle: String?,

    @field:JsonFieldName("dailyCardWithdrawalTitle")
    val dailyCardWithdrawalTitle: String?,

    @field:JsonFieldName("regularPaymentsTitle")
    val regularPaymentsTitle: String? = null,

    @field:JsonFieldName("copyCardNumberTitle")
    val copyCardNumberTitle: String? = null,

    @field:JsonFieldName("copiedToClipboardTitle")
    val copiedToClipboardTitle: String? = null,

    @field:JsonFieldName("gamblingPaymentsTitle")
    val gamblingPaymentsTitle: String? = null,

    @field:JsonFieldName("atmCashAdvancesTitle")
    val atmCashAdvancesTitle: String? = null,

    @field:JsonFieldName("onlineInternationalPaymentsTitle")
    val onlineInternationalPaymentsTitle: String? = null,

    @field:JsonFieldName("reviewDigitalWallets")
    val reviewDigitalWallets: String? = null,

    @field:JsonFieldName("cardConnectionsTitle")
    val cardConnectionsTitle: String? = null,

    @field:JsonFieldName("additional-card-holder")
    val addAdditionalCardholderTitle: String?
) : Parcelable
