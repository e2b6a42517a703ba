/*
 * Holds nine optional content sections for a payment name check, each filled from a JSON key via
 * Gson, and moves them between Android components as a single Parcel. writeToParcel walks the
 * fields in declaration order. Creator.createFromParcel reads them back in that same order, giving
 * null for each section whose flag is 0. Both sides must change together: adding, removing or
 * reordering a section on one side only shifts every later read onto the wrong bytes.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PaymentNameCheckContentDocument(
    @SerializedName("paySomeoneNew")
    val paySomeoneNew: PaySomeoneNew?,
    @SerializedName("confirmation")
    val confirmation: Confirmation?,
    @SerializedName("nameCheckResult")
    val nameCheckResult: NameCheckResult?,
    @SerializedName("copDescription")
    val copDescription: COPDescription?,
    @SerializedName("addressBookNameCheckPopUp")
    val addressBookNameCheckPopUp: AddressBookNameCheckPopUp?,
    @SerializedName("24HourHoldWarningPopUp")
    val twentyFourHourHoldWarningPopUp: TwentyFourHourHoldWarningPopUp?,
    @SerializedName("abusiveDescriptionPopUp")
    val abusiveDescriptionPopUp: AbusiveDescriptionPopUp?,
    @SerializedName("addressBook")
    val addressBook: AddressBook?,
    @SerializedName("addNewPayId")
    val addNewPayId: AddNewPayId?
) : Parcelable {

    // Each nullable field is written as a presence flag (0 or 1) followed by its contents.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: with only confirmation set, the parcel holds 0, then 1 and confirmation's data,
        // then seven more 0s.
        if (paySomeoneNew == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The section writes its data inline into the same parcel, right after its flag, and
            // the matching creator must consume exactly those bytes.
            paySomeoneNew.writeToParcel(dest, flags)
        }
        if (confirmation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            confirmation.writeToParcel(dest, flags)
        }
        if (nameCheckResult == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            nameCheckResult.writeToParcel(dest, flags)
        }
        if (copDescription == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            copDescription.writeToParcel(dest, flags)
        }
        if (addressBookNameCheckPopUp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            addressBookNameCheckPopUp.writeToParcel(dest, flags)
        }
        if (twentyFourHourHoldWarningPopUp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            twentyFourHourHoldWarningPopUp.writeToParcel(dest, flags)
        }
        if (abusiveDescriptionPopUp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            abusiveDescriptionPopUp.writeToParcel(dest, flags)
        }
        if (addressBook == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            addressBook.writeToParcel(dest, flags)
        }
        if (addNewPayId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            addNewPayId.writeToParcel(dest, flags)
        }
    }

    /**
     * Returns 0: this object's own contents declare no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PaymentNameCheckContentDocument> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each flag is read just before
         * the data it guards, matching the write order. The two sections read through
         * parcelableCreator have their creator looked up at runtime rather than through a CREATOR
         * field. The last argument tests != 0 instead of == 0, which gives the same result.
         */
        override fun createFromParcel(parcel: Parcel) =
            PaymentNameCheckContentDocument(
                if (parcel.readInt() == 0) null else PaySomeoneNew.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Confirmation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else NameCheckResult.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else COPDescription.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<AddressBookNameCheckPopUp>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TwentyFourHourHoldWarningPopUp.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AbusiveDescriptionPopUp.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<AddressBook>().createFromParcel(parcel),
                if (parcel.readInt() != 0) AddNewPayId.CREATOR.createFromParcel(parcel) else null
            )

        /**
         * Gives an array of the requested size holding only nulls, for the framework to fill when
         * it unparcels arrays.
         */
        override fun newArray(size: Int) =
            arrayOfNulls<PaymentNameCheckContentDocument>(size)
    }

    companion object {
        /**
         * Android finds the creator through a static field named CREATOR, and JvmField exposes
         * this property as one.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentNameCheckContentDocument> = Creator()
    }
}
