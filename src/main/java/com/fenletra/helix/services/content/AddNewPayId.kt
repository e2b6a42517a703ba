package com.fenletra.helix.services.content

import serialization.JsonFieldName

import android.os.Parcel
import android.os.Parcelable

data class AddNewPayId(
    @field:JsonFieldName("pageTitle")
    val pageTitle: String?,
    @field:JsonFieldName("mobileTabTitle")
    val mobileTabTitle: String?,
    @field:JsonFieldName("emailTabTitle")
    val emailTabTitle: String?,
    @field:JsonFieldName("otherTabTitle")
    val otherTabTitle: String?,
    @field:JsonFieldName("mobileTextboxHeader")
    val mobileTextboxHeader: String?,
    @field:JsonFieldName("emailTextboxHeader")
    val emailTextboxHeader: String?,
    @field:JsonFieldName("otherTextboxHeader")
    val otherTextboxHeader: String?,
    @field:JsonFieldName("otherTextboxHelperText")
    val otherTextboxHelperText: String?,
    @field:JsonFieldName("searchContactsButtonTitle")
    val searchContactsButtonTitle: String?,
    @field:JsonFieldName("saveToAddressBookSwitchTitle")
    val saveToAddressBookSwitchTitle: String?,
    @field:JsonFieldName("contactPickerHeaderAndroid")
    val contactPickerHeaderAndroid: String?,
    @field:JsonFieldName("aliasAlreadyExistsDialog")
    val aliasAlreadyExistsDialog: AliasAlreadyExistsDialog?,
    @field:JsonFieldName("aliasNameChangedDialog")
    val aliasNameChangedDialog: AliasNameChangedDialog?,
    @field:JsonFieldName("continueButton")
    val continueButton: String?,
    @field:JsonFieldName("cancelButton")
    val cancelButton: String?
) : Parcelable {

    /**
     * The order here is the wire format that createFromParcel reads back; any field added, removed
     * or moved must change both in step.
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
            aliasAlreadyExistsDialog.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        // Same 1/0 flag scheme as the dialog above; writing no flag for null would make the reader
        // consume the next string as an int.
        aliasNameChangedDialog?.let {
            dest.writeInt(1)
            aliasNameChangedDialog.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        // These two buttons come after both dialog blocks, so their read position depends on the
        // nested dialogs reading back exactly what they wrote.
        dest.writeString(continueButton)
        dest.writeString(cancelButton)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddNewPayId> {
        override fun createFromParcel(parcel: Parcel): AddNewPayId {
            // Eleven strings, then two flag-guarded dialogs, then two strings. Both dialog checks
            // treat only 0 as absent, so the two differently written conditions behave alike.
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
