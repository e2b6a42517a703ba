/*
 * Holds up to five optional warning dialogs and a confirmation button label, mapped from JSON by
 * Gson through the serialized names, and lets them travel between Android components as a Parcel.
 * writeToParcel writes each dialog as a presence flag followed by its WarningDialog fields, then
 * the button text. The Creator reads back in the same order and rebuilds the object, so the two
 * methods must stay in step.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class UnlimitedAmountAndDurationWarning(
    @field:SerializedName("noEndDate") val noEndDate: WarningDialog?,
    @field:SerializedName("noAmountAndMaxAmount") val noAmountAndMaxAmount: WarningDialog?,
    @field:SerializedName("noMaxAmountVariUsgb") val noMaxAmountVariUsgb: WarningDialog?,
    @field:SerializedName("noEndDateAmountAndMaxAmount") val noEndDateAmountAndMaxAmount: WarningDialog?,
    @field:SerializedName("noEndDateMaxAmountVariUsgb") val noEndDateMaxAmountVariUsgb: WarningDialog?,
    @field:SerializedName("confirmationButtonText") val confirmationButtonText: String?
) : Parcelable {

    // Each optional dialog is written as a presence flag (0/1) followed by its contents.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order of these blocks must match the constructor argument order in createFromParcel,
        // since a reordering would shift every later read.
        if (noEndDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            noEndDate.writeToParcel(dest, flags)
        }
        if (noAmountAndMaxAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            noAmountAndMaxAmount.writeToParcel(dest, flags)
        }
        if (noMaxAmountVariUsgb == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            noMaxAmountVariUsgb.writeToParcel(dest, flags)
        }
        if (noEndDateAmountAndMaxAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            noEndDateAmountAndMaxAmount.writeToParcel(dest, flags)
        }
        if (noEndDateMaxAmountVariUsgb == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            noEndDateMaxAmountVariUsgb.writeToParcel(dest, flags)
        }
        // Written last with no flag, because Parcel.writeString accepts null and readString
        // returns it.
        dest.writeString(confirmationButtonText)
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UnlimitedAmountAndDurationWarning> {
        override fun createFromParcel(parcel: Parcel): UnlimitedAmountAndDurationWarning {
            // Kotlin evaluates arguments left to right, so each readInt consumes the flag just
            // before the dialog it guards. For example, a flag of 1 makes WarningDialog read two
            // strings, and a flag of 0 yields null with nothing more read.
            return UnlimitedAmountAndDurationWarning(
                if (parcel.readInt() == 0) null else WarningDialog.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else WarningDialog.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else WarningDialog.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else WarningDialog.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) WarningDialog.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UnlimitedAmountAndDurationWarning?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnlimitedAmountAndDurationWarning> = Creator()
    }
}
