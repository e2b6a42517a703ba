package com.fenletra.helix.services.content

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Text for one credit card activation result screen (success, alert, error, offer, carousel and
 * new origination screens share it); each screen fills only the fields it shows, so every field is
 * nullable and callers fall back to local strings.
 */
data class CreditCardActivationResultContentItem(
    @field:SerializedName("activateWithCard") val activateWithCard: String? = null,
    @field:SerializedName("activateWithoutCardButton") val activateWithoutCardButton: String? = null,
    @field:SerializedName("activationFailErrorTitle") val activationFailErrorTitle: String? = null,
    @field:SerializedName("activationFailErrorTitleLostStolen") val activationFailErrorTitleLostStolen: String? = null,
    @field:SerializedName("activationFailErrorTitleSwitch") val activationFailErrorTitleSwitch: String? = null,
    @field:SerializedName("activationFailTitleForFraud") val activationFailTitleForFraud: String? = null,
    @field:SerializedName("addToTapAndPayBody") val addToTapAndPayBody: String? = null,
    @field:SerializedName("addToTapAndPayBodyForACH") val addToTapAndPayBodyForACH: String? = null,
    @field:SerializedName("addToTapAndPayButtonText") val addToTapAndPayButtonText: String? = null,
    @field:SerializedName("addToTapAndPayWalletBody") val addToTapAndPayWalletBody: String? = null,
    @field:SerializedName("addToTapAndPayWalletTitle") val addToTapAndPayWalletTitle: String? = null,
    @field:SerializedName("addToWalletTitle") val addToWalletTitle: String? = null,
    @field:SerializedName("addToWalletTitleForACH") val addToWalletTitleForACH: String? = null,
    @field:SerializedName("additionalCardActivationFailedBody1") val additionalCardActivationFailedBody1: String? = null,
    @field:SerializedName("additionalCardActivationFailedBody2") val additionalCardActivationFailedBody2: String? = null,
    @field:SerializedName("additionalCardActivationFailedBody3") val additionalCardActivationFailedBody3: String? = null,
    @field:SerializedName("additionalCardActivationFailedTitle") val additionalCardActivationFailedTitle: String? = null,
    @field:SerializedName("additionalCardFailBody") val additionalCardFailBody: String? = null,
    @field:SerializedName("additionalCardFailTitle") val additionalCardFailTitle: String? = null,
    @field:SerializedName("additionalCardHelpText") val additionalCardHelpText: String? = null,
    @field:SerializedName("additionalCardHelpTitle") val additionalCardHelpTitle: String? = null,
    @field:SerializedName("additionalCardModalBody1") val additionalCardModalBody1: String? = null,
    @field:SerializedName("additionalCardModalBody2") val additionalCardModalBody2: String? = null,
    @field:SerializedName("additionalCardModalBody3") val additionalCardModalBody3: String? = null,
    @field:SerializedName("additionalCardModalTitle") val additionalCardModalTitle: String? = null,
    @field:SerializedName("additionalCardPinAndActivationFailedBody1") val additionalCardPinAndActivationFailedBody1: String? = null,
    @field:SerializedName("additionalCardPinAndActivationFailedBody2") val additionalCardPinAndActivationFailedBody2: String? = null,
    @field:SerializedName("additionalCardPinAndActivationFailedBody3") val additionalCardPinAndActivationFailedBody3: String? = null,
    @field:SerializedName("additionalCardPinAndActivationFailedTitle") val additionalCardPinAndActivationFailedTitle: String? = null,
    @field:SerializedName("additionalCardPinFailedBody1") val additionalCardPinFailedBody1: String? = null,
    @field:SerializedName("additionalCardPinFailedBody2") val additionalCardPinFailedBody2: String? = null,
    @field:SerializedName("additionalCardPinFailedTitle") val additionalCardPinFailedTitle: String? = null,
    @field:SerializedName("additionalCardSuccessTitle") val additionalCardSuccessTitle: String? = null,
    @field:SerializedName("alreadyActiveErrorBody1") val alreadyActiveErrorBody1: String? = null,
    @field:SerializedName("alreadyActiveErrorBody2") val alreadyActiveErrorBody2: String? = null,
    @field:SerializedName("alreadyActiveErrorTitle") val alreadyActiveErrorTitle: String? = null,
    @field:SerializedName("backToCards") val backToCards: String? = null,
    @field:SerializedName("benefitsTitle") val benefitsTitle: String? = null,
    @field:SerializedName("cancelButtonText") val cancelButtonText: String? = null,
    @field:SerializedName("cardDetailsBody") val cardDetailsBody: String? = null,
    @field:SerializedName("cardDetailsBodyForACH") val cardDetailsBodyForACH: String? = null,
    @field:SerializedName("cardDetailsTitle") val cardDetailsTitle: String? = null,
    @field:SerializedName("cardHasArrivedButton") val cardHasArrivedButton: String? = null,
    @field:SerializedName("cardSettingsBody") val cardSettingsBody: String? = null,
    @field:SerializedName("cardSettingsTitle") val cardSettingsTitle: String? = null,
    @field:SerializedName("contactUsBody") val contactUsBody: String? = null,
    @field:SerializedName("contactUsBodyLostStolen") val contactUsBodyLostStolen: String? = null,
    @field:SerializedName("documentsText") val documentsText: String? = null,
    @field:SerializedName("enterCvcBody") val enterCvcBody: String? = null,
    @field:SerializedName("errorBodyText") val errorBodyText: String? = null,
    @field:SerializedName("errorBodyTextForFraud") val errorBodyTextForFraud: String? = null,
    @field:SerializedName("errorBodyTextLostStolen") val errorBodyTextLostStolen: String? = null,
    @field:SerializedName("genericErrorTitle") val genericErrorTitle: String? = null,
    @field:SerializedName("goToCards") val goToCards: String? = null,
    @field:SerializedName("looFailErrorTitle") val looFailErrorTitle: String? = null,
    @field:SerializedName("lovFailErrorTitle") val lovFailErrorTitle: String? = null,
    @field:SerializedName("offerConditionsBody1") val offerConditionsBody1: String? = null,
    @field:SerializedName("offerConditionsBody2") val offerConditionsBody2: String? = null,
    @field:SerializedName("offerConditionsBody3") val offerConditionsBody3: String? = null,
    @field:SerializedName("offerConditionsTitle") val offerConditionsTitle: String? = null,
    @field:SerializedName("offerSubHeading") val offerSubHeading: String? = null,
    @field:SerializedName("offerTitle") val offerTitle: String? = null,
    @field:SerializedName("okButtonText") val okButtonText: String? = null,
    @field:SerializedName("pinTransactionsBody") val pinTransactionsBody: String? = null,
    @field:SerializedName("pinTransactionsTitle") val pinTransactionsTitle: String? = null,
    @field:SerializedName("retryButtonText") val retryButtonText: String? = null,
    @field:SerializedName("setPinBody") val setPinBody: String? = null,
    @field:SerializedName("setPinTitle") val setPinTitle: String? = null,
    @field:SerializedName("singleCardPinFailedBody1") val singleCardPinFailedBody1: String? = null,
    @field:SerializedName("singleCardPinFailedTitle") val singleCardPinFailedTitle: String? = null,
    @field:SerializedName("singleCardSuccessTitle") val singleCardSuccessTitle: String? = null,
    @field:SerializedName("somethingWrongBodySwitch") val somethingWrongBodySwitch: String? = null,
    @field:SerializedName("somethingWrongTitleSwitch") val somethingWrongTitleSwitch: String? = null,
    @field:SerializedName("tryAgainBody") val tryAgainBody: String? = null,
    @field:SerializedName("updatePaymentsBody") val updatePaymentsBody: String? = null,
    @field:SerializedName("updatePaymentsTitle") val updatePaymentsTitle: String? = null,
    @field:SerializedName("validationErrorTitle") val validationErrorTitle: String? = null,
    @field:SerializedName("variationAdditionalCardHelpText") val variationAdditionalCardHelpText: String? = null,
    @field:SerializedName("variationAdditionalCardModalBody1") val variationAdditionalCardModalBody1: String? = null,
    @field:SerializedName("variationAdditionalCardModalBody2") val variationAdditionalCardModalBody2: String? = null,
    @field:SerializedName("variationAdditionalCardModalBody3") val variationAdditionalCardModalBody3: String? = null,
    @field:SerializedName("variationConditionsBody1") val variationConditionsBody1: String? = null,
    @field:SerializedName("variationConditionsBody2") val variationConditionsBody2: String? = null,
    @field:SerializedName("variationConditionsBody3") val variationConditionsBody3: String? = null,
    @field:SerializedName("viewCardNumberBody") val viewCardNumberBody: String? = null,
    @field:SerializedName("viewCardNumberTitle") val viewCardNumberTitle: String? = null,
    @field:SerializedName("wearableBodyAndroid") val wearableBodyAndroid: String? = null,
    @field:SerializedName("wearableTitle") val wearableTitle: String? = null,
    @field:SerializedName("withPhysicalCardOption") val withPhysicalCardOption: String? = null,
    @field:SerializedName("withoutPhysicalCardOption") val withoutPhysicalCardOption: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Writes every string in constructor order; createFromParcel reads them back in the same order. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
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
        dest.writeString(additionalCardPinAndActivationFailedBody1)
        dest.writeString(additionalCardPinAndActivationFailedBody2)
        dest.writeString(additionalCardPinAndActivationFailedBody3)
        dest.writeString(additionalCardPinAndActivationFailedTitle)
        dest.writeString(additionalCardPinFailedBody1)
        dest.writeString(additionalCardPinFailedBody2)
        dest.writeString(additionalCardPinFailedTitle)
        dest.writeString(additionalCardSuccessTitle)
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
        dest.writeString(cardSettingsBody)
        dest.writeString(cardSettingsTitle)
        dest.writeString(contactUsBody)
        dest.writeString(contactUsBodyLostStolen)
        dest.writeString(documentsText)
        dest.writeString(enterCvcBody)
        dest.writeString(errorBodyText)
        dest.writeString(errorBodyTextForFraud)
        dest.writeString(errorBodyTextLostStolen)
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
        dest.writeString(okButtonText)
        dest.writeString(pinTransactionsBody)
        dest.writeString(pinTransactionsTitle)
        dest.writeString(retryButtonText)
        dest.writeString(setPinBody)
        dest.writeString(setPinTitle)
        dest.writeString(singleCardPinFailedBody1)
        dest.writeString(singleCardPinFailedTitle)
        dest.writeString(singleCardSuccessTitle)
        dest.writeString(somethingWrongBodySwitch)
        dest.writeString(somethingWrongTitleSwitch)
        dest.writeString(tryAgainBody)
        dest.writeString(updatePaymentsBody)
        dest.writeString(updatePaymentsTitle)
        dest.writeString(validationErrorTitle)
        dest.writeString(variationAdditionalCardHelpText)
        dest.writeString(variationAdditionalCardModalBody1)
        dest.writeString(variationAdditionalCardModalBody2)
        dest.writeString(variationAdditionalCardModalBody3)
        dest.writeString(variationConditionsBody1)
        dest.writeString(variationConditionsBody2)
        dest.writeString(variationConditionsBody3)
        dest.writeString(viewCardNumberBody)
        dest.writeString(viewCardNumberTitle)
        dest.writeString(wearableBodyAndroid)
        dest.writeString(wearableTitle)
        dest.writeString(withPhysicalCardOption)
        dest.writeString(withoutPhysicalCardOption)
    }

    class Creator : Parcelable.Creator<CreditCardActivationResultContentItem> {
        override fun createFromParcel(source: Parcel): CreditCardActivationResultContentItem =
            CreditCardActivationResultContentItem(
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
                source.readString()
            )

        override fun newArray(size: Int): Array<CreditCardActivationResultContentItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardActivationResultContentItem> = Creator()
    }
}
