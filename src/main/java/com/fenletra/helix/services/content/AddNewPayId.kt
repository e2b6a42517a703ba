/*
 * Holds screen text for adding a PayId, which Gson parses from JSON keys matching the field names,
 * including two optional nested dialog objects. The object is passed between Android components as
 * a Parcel: writeToParcel emits the eleven leading strings, then a presence flag and body for each
 * dialog, then the two button strings, and createFromParcel consumes the same sequence. The write
 * and read orders must match exactly, because the Parcel stores no field names.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class AddNewPayId(
    @field:SerializedName("pageTitle")
    val pageTitle: String?,
    @field:SerializedName("mobileTabTitle")
    val mobileTabTitle: String?,
    @field:SerializedName("emailTabTitle")
    val emailTabTitle: String?,
    @field:SerializedName("otherTabTitle")
    val otherTabTitle: String?,
    @field:SerializedName("mobileTextboxHeader")
    val mobileTextboxHeader: String?,
    @field:SerializedName("emailTextboxHeader")
    val emailTextboxHeader: String?,
    @field:SerializedName("otherTextboxHeader")
    val otherTextboxHeader: String?,
    @field:SerializedName("otherTextboxHelperText")
    val otherTextboxHelperText: String?,
    @field:SerializedName("searchContactsButtonTitle")
    val searchContactsButtonTitle: String?,
    @field:SerializedName("saveToAddressBookSwitchTitle")
    val saveToAddressBookSwitchTitle: String?,
    @field:SerializedName("contactPickerHeaderAndroid")
    val contactPickerHeaderAndroid: String?,
    @field:SerializedName("aliasAlreadyExistsDialog")
    val aliasAlreadyExistsDialog: AliasAlreadyExistsDialog?,
    @field:SerializedName("aliasNameChangedDialog")
    val aliasNameChangedDialog: AliasNameChangedDialog?,
    @field:SerializedName("continueButton")
    val continueButton: String?,
    @field:SerializedName("cancelButton")
    val cancelButton: String?
) : Parcelable {

    /**
     * The nested dialogs are written by their own writeToParcel, so their layout must match the
     * CREATOR that reads them back in createFromParcel.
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

        // A leading 1/0 marks whether the nested dialog follows
        aliasAlreadyExistsDialog?.let {
            dest.writeInt(1)
            // The dialog's fields go directly after the 1, which is where createFromParcel expects
            // them.
            aliasAlreadyExistsDialog.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        // A null aliasNameChangedDialog writes only the 0, so a reader sees 0 and moves straight
        // on to continueButton.
        aliasNameChangedDialog?.let {
            dest.writeInt(1)
            aliasNameChangedDialog.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        dest.writeString(continueButton)
        dest.writeString(cancelButton)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddNewPayId> {
        override fun createFromParcel(parcel: Parcel): AddNewPayId {
            // The two dialog arguments test the flag in opposite forms (== 0 and != 0), yet both
            // give null on 0 and read a dialog on any nonzero value. For example, flags 1 then 0
            // give an AliasAlreadyExistsDialog and a null AliasNameChangedDialog.
            return AddNewPayId(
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
                if (parcel.readInt() == 0) null else AliasAlreadyExistsDialog.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) AliasNameChangedDialog.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AddNewPayId?> {
            return arrayOfNulls(size)
        }
    }
}
