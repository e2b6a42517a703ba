/*
 * Carries optional text labels and two optional dialog contents for an add-PayID screen, and
 * flattens them into an Android Parcel and back. writeToParcel emits fields in a fixed order, and
 * Creator.createFromParcel reads them positionally in that same order. Any added, removed or
 * reordered field must change in both places. CREATOR exposes the Creator to Android.
 */
package com.fenletra.netbank.business.payments.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AddNewPayIdContent(
    val pageTitle: String?,
    val mobileTabTitle: String?,
    val emailTabTitle: String?,
    val otherTabTitle: String?,
    val mobileTextboxHeader: String?,
    val emailTextboxHeader: String?,
    val otherTextboxHeader: String?,
    val otherTextboxHelperText: String?,
    val searchContactsButtonTitle: String?,
    val saveToAddressBookSwitchTitle: String?,
    val contactPickerHeaderAndroid: String?,
    val aliasAlreadyExistsDialog: AliasAlreadyExistsDialogContent?,
    val aliasNameChangedDialog: AliasNameChangedDialogContent?,
    val continueButton: String?,
    val cancelButton: String?
) : Parcelable {
    /**
     * Writes the eleven leading strings, then each nested dialog behind an int presence flag, then
     * the two button labels; writeString accepts null, so the strings need no flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pageTitle)
        dest.writeString(mobileTabTitle)
        dest.writeString(emailTabTitle)
        dest.writeString(otherTabTitle)
        dest.writeString(mobileTextboxHeader)
        dest.writeString(emailTextboxHeader)
        dest.writeString(otherTextboxHeader)
        dest.writeString(otherTextboxHelperText)
        dest.writeString(searchContactsButtonTitle)
        dest.writeString(saveToAddressBookSwitchTitle)
        dest.writeString(contactPickerHeaderAndroid)

        // A 0 flag marks an absent dialog and 1 a present one; the reader checks this int before
        // deciding whether to parse nested content, so leaving it out would shift every later
        // read.
        if (aliasAlreadyExistsDialog == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            aliasAlreadyExistsDialog.writeToParcel(dest, flags)
        }

        if (aliasNameChangedDialog == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            aliasNameChangedDialog.writeToParcel(dest, flags)
        }

        dest.writeString(continueButton)
        dest.writeString(cancelButton)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AddNewPayIdContent> {
        /**
         * Reads in the exact write order because constructor arguments are positional, so the
         * eleventh readString fills contactPickerHeaderAndroid. For a present dialog,
         * parcelableCreator obtains that type's CREATOR to parse its nested fields.
         */
        override fun createFromParcel(parcel: Parcel): AddNewPayIdContent {
            return AddNewPayIdContent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<AliasAlreadyExistsDialogContent>().createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcelableCreator<AliasNameChangedDialogContent>().createFromParcel(
                    parcel
                ),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AddNewPayIdContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddNewPayIdContent> = Creator()
    }
}
