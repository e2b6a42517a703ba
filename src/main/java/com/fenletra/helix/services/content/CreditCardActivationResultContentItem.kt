/*
 * Holds the text of the credit card activation result screens. Each property is filled from the
 * JSON key named in its annotation and may be null. The class moves between Android components by
 * implementing Parcelable by hand. writeToParcel writes all 90 strings in constructor order, and
 * the CREATOR in the companion reads them back in that same order into the constructor. A parcel
 * keeps positions, not names, so the constructor, writeToParcel and createFromParcel must list the
 * fields in one shared order.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Text of one credit card activation result screen (success, alert, error, offer, carousel and
 * new origination screens), parsed from the content JSON by field name; every text is optional.
 */
data class CreditCardActivationResultContentItem(
    @field:SerializedName("activateWithCard")
    val activateWithCard: String?,
    @field:SerializedName("activateWithoutCardButton")
    val activateWithoutCardButton: String?,
    @field:SerializedName("activationFailErrorTitle")
    val activationFailErrorTitle: String?,
    @field:SerializedName("activationFailErrorTitleLostStolen")
    val activationFailErrorTitleLostStolen: String?,
    @field:SerializedName("activationFailErrorTitleSwitch")
    val activationFailErrorTitleSwitch: String?,
    @field:SerializedName("activationFailTitleForFraud")
    val activationFailTitleForFraud: String?,
    @field:SerializedName("addToTapAndPayBody")
    val addToTapAndPayBody: String?,
    @field:SerializedName("addToTapAndPayBodyForACH")
    val addToTapAndPayBodyForACH: String?,
    @field:SerializedName("addToTapAndPayButtonText")
    val addToTapAndPayButtonText: String?,
    @field:SerializedName("addToTapAndPayWalletBody")
    val addToTapAndPayWalletBody: String?,
    @field:SerializedName("addToTapAndPayWalletTitle")
    val addToTapAndPayWalletTitle: String?,
    @field:SerializedName("addToWalletTitle")
    val addToWalletTitle: String?,
    @field:SerializedName("addToWalletTitleForACH")
    val addToWalletTitleForACH: String?,
    @field:SerializedName("additionalCardActivationFailedBody1")
    val additionalCardActivationFailedBody1: String?,
    @field:SerializedName("additionalCardActivationFailedBody2")
    val additionalCardActivationFailedBody2: String?,
    @field:SerializedName("additionalCardActivationFailedBody3")
    val additionalCardActivationFailedBody3: String?,
    @field:SerializedName("additionalCardActivationFailedTitle")
    val additionalCardActivationFailedTitle: String?,
    @field:SerializedName("additionalCardFailBody")
    val additionalCardFailBody: String?,
    @field:SerializedName("additionalCardFailTitle")
    val additionalCardFailTitle: String?,
    @field:SerializedName("additionalCardHelpText")
    val additionalCardHelpText: String?,
    @field:SerializedName("additionalCardHelpTitle")
    val additionalCardHelpTitle: String?,
    @field:SerializedName("additionalCardModalBody1")
    val additionalCardModalBody1: String?,
    @field:SerializedName("additionalCardModalBody2")
    val additionalCardModalBody2: String?,
    @field:SerializedName("additionalCardModalBody3")
    val additionalCardModalBody3: String?,
    @field:SerializedName("additionalCardModalTitle")
    val additionalCardModalTitle: String?,
    @field:SerializedName("additionalCardPinAndActivationFailedBody1")
    val additionalCardPinAndActivationFailedBody1: String?,
    @field:SerializedName("additionalCardPinAndActivationFailedBody2")
    val additionalCardPinAndActivationFailedBody2: String?,
    @field:SerializedName("additionalCardPinAndActivationFailedBody3")
    val additionalCardPinAndActivationFailedBody3: String?,
    @field:SerializedName("additionalCardPinAndActivationFailedTitle")
    val additionalCardPinAndActivationFailedTitle: String?,
    @field:SerializedName("additionalCardPinFailedBody1")
    val additionalCardPinFailedBody1: String?,
    @field:SerializedName("additionalCardPinFailedBody2")
    val additionalCardPinFailedBody2: String?,
    @field:SerializedName("additionalCardPinFailedTitle")
    val additionalCardPinFailedTitle: String?,
    @field:SerializedName("additionalCardSuccessTitle")
    val additionalCardSuccessTitle: String?,
    @field:SerializedName("alreadyActiveErrorBody1")
    val alreadyActiveErrorBody1: String?,
    @field:SerializedName("alreadyActiveErrorBody2")
    val alreadyActiveErrorBody2: String?,
    @field:SerializedName("alreadyActiveErrorTitle")
    val alreadyActiveErrorTitle: String?,
    @field:SerializedName("backToCards")
    val backToCards: String?,
    @field:SerializedName("benefitsTitle")
    val benefitsTitle: String?,
    @field:SerializedName("cancelButtonText")
    val cancelButtonText: String?,
    @field:SerializedName("cardDetailsBody")
    val cardDetailsBody: String?,
    @field:SerializedName("cardDetailsBodyForACH")
    val cardDetailsBodyForACH: String?,
    @field:SerializedName("cardDetailsTitle")
    val cardDetailsTitle: String?,
    @field:SerializedName("cardHasArrivedButton")
    val cardHasArrivedButton: String?,
    @field:SerializedName("cardSettingsBody")
    val cardSettingsBody: String?,
    @field:SerializedName("cardSettingsTitle")
    val cardSettingsTitle: String?,
    @field:SerializedName("contactUsBody")
    val contactUsBody: String?,
    @field:SerializedName("contactUsBodyLostStolen")
    val contactUsBodyLostStolen: String?,
    @field:SerializedName("documentsText")
    val documentsText: String?,
    @field:SerializedName("enterCvcBody")
    val enterCvcBody: String?,
    @field:SerializedName("errorBodyText")
    val errorBodyText: String?,
    @field:SerializedName("errorBodyTextForFraud")
    val errorBodyTextForFraud: String?,
    @field:SerializedName("errorBodyTextLostStolen")
    val errorBodyTextLostStolen: String?,
    @field:SerializedName("genericErrorTitle")
    val genericErrorTitle: String?,
    @field:SerializedName("goToCards")
    val goToCards: String?,
    @field:SerializedName("looFailErrorTitle")
    val looFailErrorTitle: String?,
    @field:SerializedName("lovFailErrorTitle")
    val lovFailErrorTitle: String?,
    @field:SerializedName("offerConditionsBody1")
    val offerConditionsBody1: String?,
    @field:SerializedName("offerConditionsBody2")
    val offerConditionsBody2: String?,
    @field:SerializedName("offerConditionsBody3")
    val offerConditionsBody3: String?,
    @field:SerializedName("offerConditionsTitle")
    val offerConditionsTitle: String?,
    @field:SerializedName("offerSubHeading")
    val offerSubHeading: String?,
    @field:SerializedName("offerTitle")
    val offerTitle: String?,
    @field:SerializedName("okButtonText")
    val okButtonText: String?,
    @field:SerializedName("pinTransactionsBody")
    val pinTransactionsBody: String?,
    @field:SerializedName("pinTransactionsTitle")
    val pinTransactionsTitle: String?,
    @field:SerializedName("retryButtonText")
    val retryButtonText: String?,
    @field:SerializedName("setPinBody")
    val setPinBody: String?,
    @field:SerializedName("setPinTitle")
    val setPinTitle: String?,
    @field:SerializedName("singleCardPinFailedBody1")
    val singleCardPinFailedBody1: String?,
    @field:SerializedName("singleCardPinFailedTitle")
    val singleCardPinFailedTitle: String?,
    @field:SerializedName("singleCardSuccessTitle")
    val singleCardSuccessTitle: String?,
    @field:SerializedName("somethingWrongBodySwitch")
    val somethingWrongBodySwitch: String?,
    @field:SerializedName("somethingWrongTitleSwitch")
    val somethingWrongTitleSwitch: String?,
    @field:SerializedName("tryAgainBody")
    val tryAgainBody: String?,
    @field:SerializedName("updatePaymentsBody")
    val updatePaymentsBody: String?,
    @field:SerializedName("updatePaymentsTitle")
    val updatePaymentsTitle: String?,
    @field:SerializedName("validationErrorTitle")
    val validationErrorTitle: String?,
    @field:SerializedName("variationAdditionalCardHelpText")
    val variationAdditionalCardHelpText: String?,
    @field:SerializedName("variationAdditionalCardModalBody1")
    val variationAdditionalCardModalBody1: String?,
    @field:SerializedName("variationAdditionalCardModalBody2")
    val variationAdditionalCardModalBody2: String?,
    @field:SerializedName("variationAdditionalCardModalBody3")
    val variationAdditionalCardModalBody3: String?,
    @field:SerializedName("variationConditionsBody1")
    val variationConditionsBody1: String?,
    @field:SerializedName("variationConditionsBody2")
    val variationConditionsBody2: String?,
    @field:SerializedName("variationConditionsBody3")
    val variationConditionsBody3: String?,
    @field:SerializedName("viewCardNumberBody")
    val viewCardNumberBody: String?,
    @field:SerializedName("viewCardNumberTitle")
    val viewCardNumberTitle: String?,
    @field:SerializedName("wearableBodyAndroid")
    val wearableBodyAndroid: String?,
    @field:SerializedName("wearableTitle")
    val wearableTitle: String?,
    @field:SerializedName("withPhysicalCardOption")
    val withPhysicalCardOption: String?,
    @field:SerializedName("withoutPhysicalCardOption")
    val withoutPhysicalCardOption: String?,
) : Parcelable {

    // Returns 0 because the item writes only strings, so the parcel holds no file descriptors.
    override fun describeContents(): Int = 0

    // Writes each property as a nullable string, in constructor order. writeString accepts null
    // and readString gives null back, so a text missing from the content stays null after the
    // round trip rather than turning into an empty string.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Slot 1 of 90; the first readString in createFromParcel fills activateWithCard. Inserting
        // a new field at, say, slot 14 shifts every later slot by one, so the new write and the
        // new read must go in at the same position.
        dest.writeString(activateWithCard)
        dest.writeString(activateWithoutCardButton)
        dest.writeString(activationFailErrorTitle)
        dest.writeString(activationFailErrorTitleLostStolen)
        dest.writeString(activationFailErrorTitleSwitch)
        dest.writeString(activationFailTitleForFraud)
        dest.writeString(addToTapAndPayBody)
        dest.writeString(addToTapAndPayBodyForACH)
        dest.writeString(addToTapAndPayButtonText)
        dest.writeString(addToTapAndPayWalletBody)
        dest.writeString(addToTapAndPayWalletTitle)
        dest.writeString(addToWalletTitle)
        dest.writeString(addToWalletTitleForACH)
        // Slots 14 to 17: the numbered bodies 1, 2 and 3 are written in that order before their
        // title, matching the constructor, so the title sits at slot 17.
        dest.writeString(additionalCardActivationFailedBody1)
        dest.writeString(additionalCardActivationFailedBody2)
        dest.writeString(additionalCardActivationFailedBody3)
        dest.writeString(additionalCardActivationFailedTitle)
        dest.writeString(additionalCardFailBody)
        dest.writeString(additionalCardFailTitle)
        dest.writeString(additionalCardHelpText)
        dest.writeString(additionalCardHelpTitle)
        dest.writeString(additionalCardModalBody1)
        dest.writeString(additionalCardModalBody2)
        dest.writeString(additionalCardModalBody3)
        dest.writeString(additionalCardModalTitle)
        // Slots 26 to 33 hold the additional-card PIN and activation failure texts, followed by
        // the success title; this write pairs with the 26th read.
        dest.writeString(additionalCardPinAndActivationFailedBody1)
        dest.writeString(additionalCardPinAndActivationFailedBody2)
        dest.writeString(additionalCardPinAndActivationFailedBody3)
        dest.writeString(additionalCardPinAndActivationFailedTitle)
        dest.writeString(additionalCardPinFailedBody1)
        dest.writeString(additionalCardPinFailedBody2)
        dest.writeString(additionalCardPinFailedTitle)
        dest.writeString(additionalCardSuccessTitle)
        // Slot 34 begins the already-active error texts, which run to 36. From slot 37 come the
        // navigation and button labels.
        dest.writeString(alreadyActiveErrorBody1)
        dest.writeString(alreadyActiveErrorBody2)
        dest.writeString(alreadyActiveErrorTitle)
        dest.writeString(backToCards)
        dest.writeString(benefitsTitle)
        dest.writeString(cancelButtonText)
        dest.writeString(cardDetailsBody)
        dest.writeString(cardDetailsBodyForACH)
        dest.writeString(cardDetailsTitle)
        dest.writeString(cardHasArrivedButton)
        // Slot 44; the card settings body is written before its title here, and at slot 47 the
        // LostStolen contact text follows the plain one at 46, as in the constructor.
        dest.writeString(cardSettingsBody)
        dest.writeString(cardSettingsTitle)
        dest.writeString(contactUsBody)
        dest.writeString(contactUsBodyLostStolen)
        dest.writeString(documentsText)
        dest.writeString(enterCvcBody)
        dest.writeString(errorBodyText)
        dest.writeString(errorBodyTextForFraud)
        dest.writeString(errorBodyTextLostStolen)
        // Slot 53, after the three error bodies at 50 to 52, where each variant comes right after
        // the plain errorBodyText.
        dest.writeString(genericErrorTitle)
        dest.writeString(goToCards)
        dest.writeString(looFailErrorTitle)
        dest.writeString(lovFailErrorTitle)
        dest.writeString(offerConditionsBody1)
        dest.writeString(offerConditionsBody2)
        dest.writeString(offerConditionsBody3)
        dest.writeString(offerConditionsTitle)
        dest.writeString(offerSubHeading)
        dest.writeString(offerTitle)
        // Slot 63; the offer texts fill 57 to 62, with the three condition bodies written before
        // their title as elsewhere.
        dest.writeString(okButtonText)
        dest.writeString(pinTransactionsBody)
        dest.writeString(pinTransactionsTitle)
        dest.writeString(retryButtonText)
        dest.writeString(setPinBody)
        dest.writeString(setPinTitle)
        dest.writeString(singleCardPinFailedBody1)
        dest.writeString(singleCardPinFailedTitle)
        dest.writeString(singleCardSuccessTitle)
        // Slots 72 and 73 are the two Switch texts, body first; like every other slot they are
        // written even when null, so the count of 90 never changes.
        dest.writeString(somethingWrongBodySwitch)
        dest.writeString(somethingWrongTitleSwitch)
        dest.writeString(tryAgainBody)
        dest.writeString(updatePaymentsBody)
        dest.writeString(updatePaymentsTitle)
        dest.writeString(validationErrorTitle)
        // Slots 78 to 84 hold the variation texts: the help text, then three modal bodies, then
        // three condition bodies, with each numbered run in ascending order.
        dest.writeString(variationAdditionalCardHelpText)
        dest.writeString(variationAdditionalCardModalBody1)
        dest.writeString(variationAdditionalCardModalBody2)
        dest.writeString(variationAdditionalCardModalBody3)
        dest.writeString(variationConditionsBody1)
        dest.writeString(variationConditionsBody2)
        dest.writeString(variationConditionsBody3)
        dest.writeString(viewCardNumberBody)
        dest.writeString(viewCardNumberTitle)
        // Slot 87; wearableBodyAndroid is read back 87th, just before its title at 88.
        dest.writeString(wearableBodyAndroid)
        dest.writeString(wearableTitle)
        dest.writeString(withPhysicalCardOption)
        // Slot 90, the last write, which the final readString in createFromParcel must match;
        // anything written after it would be left unread by the creator.
        dest.writeString(withoutPhysicalCardOption)
    }

    // Holds the creator that rebuilds items from parcels produced by writeToParcel above.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardActivationResultContentItem> =
            object : Parcelable.Creator<CreditCardActivationResultContentItem> {
                // Calls the constructor with 90 positional readString results, so the nth read
                // fills the nth parameter. A mismatch with writeToParcel still compiles, because
                // every slot is a String?, and would only put text in the wrong field.
                override fun createFromParcel(source: Parcel) = CreditCardActivationResultContentItem(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                )

                // Returns an array of the requested size with every slot null, as the Creator
                // contract asks; a size of 0 gives an empty array.
                override fun newArray(size: Int) = arrayOfNulls<CreditCardActivationResultContentItem?>(size)
            }
    }
}
