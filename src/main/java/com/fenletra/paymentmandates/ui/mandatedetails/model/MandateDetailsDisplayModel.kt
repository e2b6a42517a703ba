/*
 * Holds the values the mandate details screen shows for one payment mandate, and lets them travel
 * through an Android Parcel. writeToParcel writes the fields in declaration order, and the private
 * Parcel constructor reads them back in exactly that order, so the two must always change
 * together. Enums travel as their names and are restored with valueOf. Nullable nested values
 * carry a 0/1 presence flag, and lists carry a size prefix before their elements.
 */
package com.fenletra.paymentmandates.ui.mandatedetails.model

import android.os.Parcel
import android.os.Parcelable
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.netbank.data.services.payments.dto.AccountType
import com.fenletra.netbank.data.services.payments.dto.AllowedAction
import com.fenletra.netbank.data.services.payments.dto.MandateParty
import com.fenletra.netbank.data.services.payments.dto.MandateStatus
import com.fenletra.paymentmandates.ui.common.view.mandatedetailsfield.MandateDetailsField

data class MandateDetailsDisplayModel(
    val mandateStatus: MandateStatus,
    val displayBanner: Boolean,
    val bannerMessage: String?,
    val bannerDueDate: String?,
    val initiatingParty: String,
    val merchantName: String,
    val merchantSubName: String?,
    val merchantFullName: String,
    val descriptionSubtitle: String,
    val statusField: MandateDetailsStatusField?,
    val shortViewFields: List<MandateDetailsField>,
    val longViewFields: List<MandateDetailsField>,
    val amount: String,
    val frequency: String,
    val linkedAccountType: AccountType,
    val linkedAccountHeader: String,
    val linkedAccountName: String,
    val linkedAccountId: String,
    val linkedAccountBalance: String?,
    val linkedAccountPictogramIdentifier: AccountPictogramIdentifier,
    val allowedActions: List<AllowedAction>,
    val statusChangedBy: MandateParty?
) : Parcelable {

    /**
     * Any reordering, or a field added on only one side, shifts every later read onto the wrong
     * data. The !! reads expect a non-null string wherever a non-nullable field was written, and
     * valueOf throws if a stored enum name no longer exists.
     */
    private constructor(parcel: Parcel) : this(
        MandateStatus.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            // A flag of 0 means statusField was null and nothing more was written for it.
            null
        } else {
            MandateDetailsStatusField.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().run {
            // The receiver of run is the count just read; for example, a count of 2 reads two
            // MandateDetailsField entries, and 0 gives an empty list.
            mutableListOf<MandateDetailsField>().apply {
                repeat(this@run) {
                    add(MandateDetailsField.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().run {
            mutableListOf<MandateDetailsField>().apply {
                repeat(this@run) {
                    add(MandateDetailsField.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        AccountType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        AccountPictogramIdentifier.valueOf(parcel.readString()!!),
        parcel.readInt().run {
            // Each allowed action is stored as one enum-name string after the count.
            mutableListOf<AllowedAction>().apply {
                repeat(this@run) {
                    add(AllowedAction.valueOf(parcel.readString()!!))
                }
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            // This is reached only when the flag was 1, matching the statusChangedBy branch in
            // writeToParcel.
            MandateParty.valueOf(parcel.readString()!!)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mandateStatus.name)
        // The Boolean is stored as 1 or 0, and the constructor treats any non-zero value as true.
        parcel.writeInt(if (displayBanner) 1 else 0)
        parcel.writeString(bannerMessage)
        parcel.writeString(bannerDueDate)
        parcel.writeString(initiatingParty)
        parcel.writeString(merchantName)
        parcel.writeString(merchantSubName)
        parcel.writeString(merchantFullName)
        parcel.writeString(descriptionSubtitle)
        // The presence flag lets the reader tell a null statusField apart from nested field data.
        if (statusField == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            statusField.writeToParcel(parcel, flags)
        }
        // The size goes first so the constructor knows how many elements to read before the next
        // field.
        parcel.writeInt(shortViewFields.size)
        shortViewFields.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(longViewFields.size)
        longViewFields.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(amount)
        parcel.writeString(frequency)
        parcel.writeString(linkedAccountType.name)
        parcel.writeString(linkedAccountHeader)
        parcel.writeString(linkedAccountName)
        parcel.writeString(linkedAccountId)
        parcel.writeString(linkedAccountBalance)
        parcel.writeString(linkedAccountPictogramIdentifier.name)
        parcel.writeInt(allowedActions.size)
        allowedActions.forEach { parcel.writeString(it.name) }
        // This uses the same flag scheme as statusField, but the value is written as the enum
        // name.
        if (statusChangedBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(statusChangedBy.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MandateDetailsDisplayModel> = Creator()
    }

    class Creator : Parcelable.Creator<MandateDetailsDisplayModel> {

        override fun createFromParcel(parcel: Parcel) = MandateDetailsDisplayModel(parcel)

        /**
         * This returns an array of nulls that the Parcel framework fills with instances.
         */
        override fun newArray(size: Int) = arrayOfNulls<MandateDetailsDisplayModel>(size)
    }
}
