package com.fenletra.netbank.business.payments.model

import android.os.Parcel
import android.os.Parcelable
import com.fenletra.helix.services.content.ScenarioIconType

/**
 * Carries optional payee and payment values into the payment details flow as a Parcelable. Every
 * field defaults to null, so callers set only the values they have.
 */
data class PaymentDetailsLaunchParams(
    val paymentType: Int? = null,
    val accountName: String? = null,
    val bsb: String? = null,
    val accountNumber: String? = null,
    val addToAddressBook: Boolean? = null,
    val modifyInAddressBook: Boolean? = null,
    val payeeId: String? = null,
    val accountIdHash: String? = null,
    val cachedAmount: String? = null,
    val cachedDescription: String? = null,
    val cachedReference: String? = null,
    val payeeAliasName: String? = null,
    val payeeAliasId: String? = null,
    val payeeAliasType: String? = null,
    val nameCheckIcon: ScenarioIconType? = null,
    val nameCheckMessage: String? = null,
    val firstTimePaymentFlag: Boolean? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the fields in a fixed order that createFromParcel reads back in the same order.
     * Reordering, adding or removing a field on one side only makes every later value come from
     * the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable Int, Boolean and enum fields are written as a presence flag (0 for null, 1 for
        // present) followed by the value, because writeInt cannot carry null. Strings go through
        // writeString, which carries null itself.
        if (paymentType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(paymentType)
        }
        dest.writeString(accountName)
        dest.writeString(bsb)
        dest.writeString(accountNumber)
        if (addToAddressBook == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Booleans are written as ints. For example, addToAddressBook = false writes 1
            // (present) and then 0, and the read side treats any nonzero value as true.
            dest.writeInt(if (addToAddressBook) 1 else 0)
        }
        if (modifyInAddressBook == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (modifyInAddressBook) 1 else 0)
        }
        dest.writeString(payeeId)
        dest.writeString(accountIdHash)
        dest.writeString(cachedAmount)
        dest.writeString(cachedDescription)
        dest.writeString(cachedReference)
        dest.writeString(payeeAliasName)
        dest.writeString(payeeAliasId)
        dest.writeString(payeeAliasType)
        if (nameCheckIcon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is written by constant name, so valueOf throws on reading if the name
            // matches no ScenarioIconType constant.
            dest.writeString(nameCheckIcon.name)
        }
        dest.writeString(nameCheckMessage)
        if (firstTimePaymentFlag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (firstTimePaymentFlag) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentDetailsLaunchParams> {
            override fun createFromParcel(parcel: Parcel): PaymentDetailsLaunchParams {
                // Arguments are positional, and Kotlin evaluates them left to right, so each read
                // takes the next value in write order. In each conditional, the first readInt is
                // the presence flag, and the value is read only when that flag is nonzero.
                return PaymentDetailsLaunchParams(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ScenarioIconType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PaymentDetailsLaunchParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
