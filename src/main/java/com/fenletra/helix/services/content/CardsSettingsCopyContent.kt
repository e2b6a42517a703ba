/*
 * Holds nullable display strings for card settings features such as temporary lock, PIN change,
 * spend controls and payment toggles. Gson fills it from JSON keyed by each field's
 * SerializedName, and @Parcelize generates the Parcelable code so the whole object can be passed
 * in a Bundle or Intent.
 */
package com.fenletra.helix.services.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a JSON key that is absent simply leaves that text null. Gson does
 * not call this constructor, so the `= null` defaults only matter when the object is built in
 * Kotlin. There, the last parameter has no default and must be passed, by name if earlier defaults
 * are skipped. Its JSON key is the hyphenated "additional-card-holder", not the property name.
 * Parcelize writes and reads the primary-constructor properties in the same order, so adding or
 * reordering parameters changes the parcel layout on both sides.
 */
@Parcelize
data class CardsSettingsCopyContent(
    @field:SerializedName("temporaryLockTitle")
    val temporaryLockTitle: String?,

    @field:SerializedName("temporaryLockTitleDescriptionOption1")
    val temporaryLockTitleDescriptionOption1: String?,

    @field:SerializedName("temporaryLockTitleDescriptionOption2")
    val temporaryLockTitleDescriptionOption2: String?,

    @field:SerializedName("changeCardPinTitle")
    val changeCardPinTitle: String?,

    @field:SerializedName("reportLostStolenDamagedTitle")
    val reportLostStolenDamagedTitle: String?,

    @field:SerializedName("spendControlsTitle")
    val spendControlsTitle: String?,

    @field:SerializedName("creditLimitTitle")
    val creditLimitTitle: String?,

    @field:SerializedName("spendingCapTitle")
    val spendingCapTitle: String?,

    @field:SerializedName("limitPerTransactionTitle")
    val limitPerTransactionTitle: String?,

    @field:SerializedName("cardSecurityTitle")
    val cardSecurityTitle: String?,

    @field:SerializedName("parentalControlTitle")
    val parentalControlTitle: String?,

    @field:SerializedName("internationalPaymentsTitle")
    val internationalPaymentsTitle: String?,

    @field:SerializedName("onlinePaymentsTitle")
    val onlinePaymentsTitle: String?,

    @field:SerializedName("contactlessCardPaymentsTitle")
    val contactlessCardPaymentsTitle: String?,

    @field:SerializedName("dailyCardWithdrawalTitle")
    val dailyCardWithdrawalTitle: String?,

    @field:SerializedName("regularPaymentsTitle")
    val regularPaymentsTitle: String? = null,

    @field:SerializedName("copyCardNumberTitle")
    val copyCardNumberTitle: String? = null,

    @field:SerializedName("copiedToClipboardTitle")
    val copiedToClipboardTitle: String? = null,

    @field:SerializedName("gamblingPaymentsTitle")
    val gamblingPaymentsTitle: String? = null,

    @field:SerializedName("atmCashAdvancesTitle")
    val atmCashAdvancesTitle: String? = null,

    @field:SerializedName("onlineInternationalPaymentsTitle")
    val onlineInternationalPaymentsTitle: String? = null,

    @field:SerializedName("reviewDigitalWallets")
    val reviewDigitalWallets: String? = null,

    @field:SerializedName("cardConnectionsTitle")
    val cardConnectionsTitle: String? = null,

    @field:SerializedName("additional-card-holder")
    val addAdditionalCardholderTitle: String?
) : Parcelable
