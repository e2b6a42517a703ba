/*
 * Holds mandate-related content that Gson maps from JSON keys, and flattens it into an Android
 * Parcel so it can be passed between components. writeToParcel writes all 28 fields in declaration
 * order, and the private parcel constructor, called only from Creator, reads them back in that
 * same order. Each field is preceded by an int flag: 0 means null and 1 means present. Each map
 * field then adds its size, followed by key and value pairs. Adding, removing or reordering a
 * field means changing both sides in the same way, or every later field is read from the wrong
 * offset.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PaymentMandatesContentDocument(
    @field:SerializedName("agreementDetails")
    val agreementDetails: AgreementDetails?,

    @field:SerializedName("mandateHub")
    val mandateHub: MandateHub?,

    @field:SerializedName("agreementDialogAuthorise")
    val agreementDialogAuthorise: AgreementDialogAuthorise?,

    @field:SerializedName("agreementDialogDecline")
    val agreementDialogDecline: AgreementDialogDecline?,

    @field:SerializedName("agreementDialogReauthorise")
    val agreementDialogReauthorise: AgreementDialogReauthorise?,

    @field:SerializedName("agreementDialogReauthoriseDecline")
    val agreementDialogReauthoriseDecline: AgreementDialogReauthoriseDecline?,

    @field:SerializedName("confirmationAuthorisation")
    val confirmationAuthorisation: ConfirmationAuthorisation?,

    @field:SerializedName("confirmationDecline")
    val confirmationDecline: ConfirmationDecline?,

    @field:SerializedName("confirmationReauthorisation")
    val confirmationReauthorisation: ConfirmationReauthorisation?,

    @field:SerializedName("confirmationReauthorisationDecline")
    val confirmationReauthorisationDecline: ConfirmationReauthorisationDecline?,

    @field:SerializedName("frequency")
    val frequency: Map<String, String>?,

    @field:SerializedName("pointInTimeFormat")
    val pointInTimeFormat: Map<String, String>?,

    @field:SerializedName("detailsFrequency")
    val detailsFrequency: DetailsFrequency?,

    @field:SerializedName("detailsPurpose")
    val detailsPurpose: Map<String, String>?,

    @field:SerializedName("emptyHub")
    val emptyHub: EmptyHub?,

    @field:SerializedName("inactiveOnlyHub")
    val inactiveOnlyHub: InactiveOnlyHub?,

    @field:SerializedName("declineReasons")
    val declineReasons: Map<String, DeclineReason>?,

    @field:SerializedName("declineReasonsReauthorisation")
    val declineReasonsReauthorisation: Map<String, DeclineReason>?,

    @field:SerializedName("status")
    val status: Map<String, String>?,

    @field:SerializedName("mandateParty")
    val mandateParty: Map<String, String>?,

    @field:SerializedName("agreementDetailsError")
    val agreementDetailsError: AgreementDetailsError?,

    @field:SerializedName("unlimitedAmountAndDurationWarning")
    val unlimitedAmountAndDurationWarning: UnlimitedAmountAndDurationWarning?,

    @field:SerializedName("mandateHubError")
    val mandateHubError: MandateHubError?,

    @field:SerializedName("mandateHubPartialError")
    val mandateHubPartialError: MandateHubPartialError?,

    @field:SerializedName("agreementDetailsErrorDialog")
    val agreementDetailsErrorDialog: Map<String, ErrorDialogData>?,

    @field:SerializedName("statusSecondaryInformation")
    val statusSecondaryInformation: StatusSecondaryInformation?,

    @field:SerializedName("pauseInformation")
    val pauseInformation: PauseInformation?,

    @field:SerializedName("transactionDrilldown")
    val transactionDrilldown: TransactionDrilldown?
) : Parcelable {
    // Map keys and values are taken as read from the parcel, nulls included.
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<AgreementDetails>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MandateHub.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<AgreementDialogAuthorise>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<AgreementDialogDecline>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else AgreementDialogReauthorise.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else AgreementDialogReauthoriseDecline.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ConfirmationAuthorisation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ConfirmationDecline.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ConfirmationReauthorisation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ConfirmationReauthorisationDecline.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            LinkedHashMap<String?, String?>(size).apply {
                // Reads frequency. The flag has already been tested and the size read, so exactly
                // size key-then-value string pairs follow, in the order writeToParcel emitted
                // them, and the LinkedHashMap keeps that order. For example, the ints 1 and 2
                // followed by "a", "x", "b", "y" yield {a=x, b=y}.
                for (i in 0 until size) {
                    // Kotlin evaluates arguments left to right, so the key is read before the
                    // value, matching writeString(key) then writeString(value). Swapping them
                    // would swap every key with its value.
                    put(parcel.readString(), parcel.readString())
                }
            } as Map<String, String>
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            LinkedHashMap<String?, String?>(size).apply {
                // Reads pointInTimeFormat with the same size-then-pairs layout as frequency.
                for (i in 0 until size) {
                    put(parcel.readString(), parcel.readString())
                }
            } as Map<String, String>
        },
        if (parcel.readInt() == 0) null else parcelableCreator<DetailsFrequency>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            LinkedHashMap<String?, String?>(size).apply {
                // Reads detailsPurpose; it comes after detailsFrequency's object body, which must
                // be fully consumed first.
                for (i in 0 until size) {
                    put(parcel.readString(), parcel.readString())
                }
            } as Map<String, String>
        },
        if (parcel.readInt() == 0) null else EmptyHub.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else InactiveOnlyHub.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            LinkedHashMap<String?, DeclineReason>(size).apply {
                // Reads declineReasons. Each key is followed directly by a DeclineReason body,
                // with no per-value flag, because writeToParcel writes the value without one.
                for (i in 0 until size) {
                    put(parcel.readString(), DeclineReason.CREATOR.createFromParcel(parcel))
                }
            } as Map<String, DeclineReason>
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            LinkedHashMap<String?, DeclineReason>(size).apply {
                // Reads declineReasonsReauthorisation with the same key-then-DeclineReason layout
                // as declineReasons.
                for (i in 0 until size) {
                    put(parcel.readString(), DeclineReason.CREATOR.createFromParcel(parcel))
                }
            } as Map<String, DeclineReason>
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            LinkedHashMap<String?, String?>(size).apply {
                // Reads status as plain string pairs.
                for (i in 0 until size) {
                    put(parcel.readString(), parcel.readString())
                }
            } as Map<String, String>
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            LinkedHashMap<String?, String?>(size).apply {
                // Reads mandateParty as plain string pairs.
                for (i in 0 until size) {
                    put(parcel.readString(), parcel.readString())
                }
            } as Map<String, String>
        },
        if (parcel.readInt() == 0) null else parcelableCreator<AgreementDetailsError>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else UnlimitedAmountAndDurationWarning.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MandateHubError.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MandateHubPartialError.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            LinkedHashMap<String?, ErrorDialogData>(size).apply {
                // Reads agreementDetailsErrorDialog. Each key is followed by an ErrorDialogData
                // body decoded by that type's creator, mirroring the unflagged value written in
                // writeToParcel.
                for (i in 0 until size) {
                    put(parcel.readString(), ErrorDialogData.CREATOR.createFromParcel(parcel))
                }
            } as Map<String, ErrorDialogData>
        },
        if (parcel.readInt() == 0) null else parcelableCreator<StatusSecondaryInformation>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PauseInformation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TransactionDrilldown.CREATOR.createFromParcel(parcel)
    )

    // Emits fields in exactly the order the private constructor consumes them, passing flags
    // unchanged to each nested writeToParcel. Nested objects are written without any class name,
    // so the reader must know each type in advance, as the constructor does through each type's
    // creator.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null field writes only the 0 flag and no body, and the constructor then reads nothing
        // further for that field.
        if (agreementDetails == null) dest.writeInt(0)
        else {
            // The constructor tests only for 0, so this 1 is what makes it call the creator and
            // decode the body that follows.
            dest.writeInt(1)
            agreementDetails.writeToParcel(dest, flags)
        }

        if (mandateHub == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            mandateHub.writeToParcel(dest, flags)
        }

        if (agreementDialogAuthorise == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            agreementDialogAuthorise.writeToParcel(dest, flags)
        }

        if (agreementDialogDecline == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            agreementDialogDecline.writeToParcel(dest, flags)
        }

        if (agreementDialogReauthorise == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            agreementDialogReauthorise.writeToParcel(dest, flags)
        }

        if (agreementDialogReauthoriseDecline == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            agreementDialogReauthoriseDecline.writeToParcel(dest, flags)
        }

        if (confirmationAuthorisation == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            confirmationAuthorisation.writeToParcel(dest, flags)
        }

        if (confirmationDecline == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            confirmationDecline.writeToParcel(dest, flags)
        }

        if (confirmationReauthorisation == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            confirmationReauthorisation.writeToParcel(dest, flags)
        }

        if (confirmationReauthorisationDecline == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            confirmationReauthorisationDecline.writeToParcel(dest, flags)
        }

        // Map layout: flag, size, then size pairs in the map's iteration order. An empty map
        // writes 1 and 0 and reads back as an empty map. This differs from null, which writes only
        // 0.
        if (frequency == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The size must come before the entries, because the reading loop uses it to know how
            // many pairs to consume.
            dest.writeInt(frequency.size)
            frequency.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeString(value)
            }
        }

        if (pointInTimeFormat == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(pointInTimeFormat.size)
            pointInTimeFormat.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeString(value)
            }
        }

        if (detailsFrequency == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            detailsFrequency.writeToParcel(dest, flags)
        }

        if (detailsPurpose == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(detailsPurpose.size)
            detailsPurpose.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeString(value)
            }
        }

        if (emptyHub == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            emptyHub.writeToParcel(dest, flags)
        }

        if (inactiveOnlyHub == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            inactiveOnlyHub.writeToParcel(dest, flags)
        }

        // Each entry is written as a key string followed directly by that DeclineReason's own
        // parcel body. The value's type is non-null, so no presence flag is written for it.
        if (declineReasons == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(declineReasons.size)
            declineReasons.forEach { (key, value) ->
                dest.writeString(key)
                value.writeToParcel(dest, flags)
            }
        }

        // Same layout as declineReasons; it has its own flag and size, so one map can be null or
        // empty while the other is not.
        if (declineReasonsReauthorisation == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(declineReasonsReauthorisation.size)
            declineReasonsReauthorisation.forEach { (key, value) ->
                dest.writeString(key)
                value.writeToParcel(dest, flags)
            }
        }

        // status and mandateParty use the string-pair layout of frequency.
        if (status == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(status.size)
            status.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeString(value)
            }
        }

        if (mandateParty == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(mandateParty.size)
            mandateParty.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeString(value)
            }
        }

        if (agreementDetailsError == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            agreementDetailsError.writeToParcel(dest, flags)
        }

        if (unlimitedAmountAndDurationWarning == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            unlimitedAmountAndDurationWarning.writeToParcel(dest, flags)
        }

        if (mandateHubError == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            mandateHubError.writeToParcel(dest, flags)
        }

        if (mandateHubPartialError == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            mandateHubPartialError.writeToParcel(dest, flags)
        }

        // Written as a key string followed by the ErrorDialogData body, with no flag per value,
        // matching the reader's loop.
        if (agreementDetailsErrorDialog == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(agreementDetailsErrorDialog.size)
            agreementDetailsErrorDialog.forEach { (key, value) ->
                dest.writeString(key)
                value.writeToParcel(dest, flags)
            }
        }

        if (statusSecondaryInformation == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            statusSecondaryInformation.writeToParcel(dest, flags)
        }

        if (pauseInformation == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            pauseInformation.writeToParcel(dest, flags)
        }

        // Last field written. Anything appended after it must also be read after
        // TransactionDrilldown in the constructor.
        if (transactionDrilldown == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            transactionDrilldown.writeToParcel(dest, flags)
        }
    }

    // Returning 0 declares that the flattened contents include no special objects such as file
    // descriptors.
    override fun describeContents(): Int = 0

    // Builds instances for the Android framework. It only forwards to the private constructor,
    // which expects the parcel to be positioned at the start of this object's data.
    class Creator : Parcelable.Creator<PaymentMandatesContentDocument> {
        override fun createFromParcel(parcel: Parcel): PaymentMandatesContentDocument =
            PaymentMandatesContentDocument(parcel)

        /**
         * Returns an array of size nulls for the framework to fill; a size of 0 gives an empty
         * array.
         */
        override fun newArray(size: Int): Array<PaymentMandatesContentDocument?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMandatesContentDocument> = Creator()
    }
}
