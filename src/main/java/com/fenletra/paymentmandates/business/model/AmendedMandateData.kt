package com.fenletra.paymentmandates.business.model

import android.os.Parcel
import android.os.Parcelable

import com.fenletra.netbank.data.services.payments.dto.PaymentAmountType

/**
 * Data class holding the changed parameters between the existing mandate and the amended mandate.
 *
 * @param amendedFrequency String input parameter for amended frequency of mandate.
 * @param amendedAmount String input parameter for amended amount of mandate.
 * @param amendedMaximumAmount String input parameter for amended maximum amount of mandate.
 * @param amendedFirstPaymentDate String input parameter for amended first payment date of mandate.
 * @param amendedLastPaymentDate String input parameter for amended last payment date of mandate.
 * @param amendedFirstPaymentAmount String input parameter for amended first payment amount of mandate.
 * @param amendedLastPaymentAmount String input parameter for amended last payment amount of mandate.
 * @param amendedPaymentAmountType PaymentAmountType input parameter for amended payment amount type of mandate.
 * @param amendedTransferArrangements String input parameter for amended transfer arrangements of mandate.
 * @param amendedAdditionalInformation String input parameter for amended additional information of mandate.
 * @param amendedAutomaticExtensionIndicator Boolean input parameter for amended automatic extension indicator of mandate.
 * @param amendedExecuteNotBeforeTime String input parameter for amended execute not before time of mandate.
 * @param amendedEndDate String input parameter for amended end date of mandate.
 */
data class AmendedMandateData(
    val amendedFrequency: String? = null,
    val amendedAmount: String? = null,
    val amendedMaximumAmount: String? = null,
    val amendedFirstPaymentDate: String? = null,
    val amendedLastPaymentDate: String? = null,
    val amendedFirstPaymentAmount: String? = null,
    val amendedLastPaymentAmount: String? = null,
    val amendedPaymentAmountType: PaymentAmountType? = null,
    val amendedTransferArrangements: String? = null,
    val amendedAdditionalInformation: String? = null,
    val amendedAutomaticExtensionIndicator: Boolean? = null,
    val amendedExecuteNotBeforeTime: String? = null,
    val amendedEndDate: String? = null
) : Parcelable {

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields must be written in exactly the order createFromParcel reads them; adding, removing or
     * reordering one here without the same change there misaligns every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amendedFrequency)
        dest.writeString(amendedAmount)
        dest.writeString(amendedMaximumAmount)
        dest.writeString(amendedFirstPaymentDate)
        dest.writeString(amendedLastPaymentDate)
        dest.writeString(amendedFirstPaymentAmount)
        dest.writeString(amendedLastPaymentAmount)
        // A 0/1 presence flag precedes the nullable enum so null survives the round trip;
        // createFromParcel reads the same flag before the name.
        if (amendedPaymentAmountType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(amendedPaymentAmountType.name)
        }
        dest.writeString(amendedTransferArrangements)
        dest.writeString(amendedAdditionalInformation)
        // A nullable Boolean takes two ints: a presence flag, then 1 or 0 for the value, keeping
        // null distinct from false.
        if (amendedAutomaticExtensionIndicator == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (amendedAutomaticExtensionIndicator) 1 else 0)
        }
        dest.writeString(amendedExecuteNotBeforeTime)
        dest.writeString(amendedEndDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmendedMandateData> =
            object : Parcelable.Creator<AmendedMandateData> {
                // Reads mirror writeToParcel field for field; plain strings may come back null as
                // written.
                override fun createFromParcel(parcel: Parcel): AmendedMandateData =
                    AmendedMandateData(
                        amendedFrequency = parcel.readString(),
                        amendedAmount = parcel.readString(),
                        amendedMaximumAmount = parcel.readString(),
                        amendedFirstPaymentDate = parcel.readString(),
                        amendedLastPaymentDate = parcel.readString(),
                        amendedFirstPaymentAmount = parcel.readString(),
                        amendedLastPaymentAmount = parcel.readString(),
                        amendedPaymentAmountType = if (parcel.readInt() == 0) {
                            null
                        } else {
                            // The enum is stored by name, so renaming a PaymentAmountType constant
                            // breaks reading parcels written before the rename.
                            PaymentAmountType.valueOf(parcel.readString()!!)
                        },
                        amendedTransferArrangements = parcel.readString(),
                        amendedAdditionalInformation = parcel.readString(),
                        amendedAutomaticExtensionIndicator = if (parcel.readInt() == 0) {
                            null
                        } else {
                            // Any nonzero value reads as true, matching the 1 written for true.
                            parcel.readInt() != 0
                        },
                        amendedExecuteNotBeforeTime = parcel.readString(),
                        amendedEndDate = parcel.readString()
                    )

                // Slots start null and are filled by the framework.
                override fun newArray(size: Int): Array<AmendedMandateData?> =
                    arrayOfNulls<AmendedMandateData>(size)
            }
    }
}
