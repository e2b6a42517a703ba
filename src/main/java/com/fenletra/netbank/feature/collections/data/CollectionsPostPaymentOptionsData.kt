/*
 * Carries a product's post-payment options. Gson fills it from JSON using the serialized names,
 * and Parcelable lets it pass between Android components. The private constructor reads the fields
 * in the same order that writeToParcel writes them, and CREATOR hands that constructor to the
 * framework.
 */
package com.fenletra.netbank.feature.collections.data

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.fenletra.netbank.utils.KParcelable
import com.fenletra.netbank.utils.readBool
import com.fenletra.netbank.utils.readNotNullString
import com.fenletra.netbank.utils.writeBool

data class CollectionsPostPaymentOptionsData(
    @SerializedName("dueDate") val dueDate: String?,
    @SerializedName("isAutoPaySetUp") val isAutoPaySetUp: Boolean,
    @SerializedName("product") val product: String,
    @SerializedName("repaymentAmount") val repaymentAmount: Double = 0.0,
    @SerializedName("arrearAmount") val arrearAmount: Double = 0.0,
    @SerializedName("minimumDueAmount") val minimumDueAmount: Double = 0.0,
    @SerializedName("repaymentFrequency") val repaymentFrequency: String?
) : KParcelable
{
    // Reads must follow writeToParcel's order exactly, because swapping two of the doubles would
    // silently exchange the amounts; product is read as non-null to match its type.
    private constructor(parcel: Parcel) : this(
        dueDate = parcel.readString(),
        isAutoPaySetUp = parcel.readBool(),
        product = parcel.readNotNullString(),
        repaymentAmount = parcel.readDouble(),
        arrearAmount = parcel.readDouble(),
        minimumDueAmount = parcel.readDouble(),
        repaymentFrequency = parcel.readString()
    )

    // product is non-null, so a real string is always written where readNotNullString expects one;
    // dueDate and repaymentFrequency may be written as null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(dueDate)
            writeBool(isAutoPaySetUp)
            writeString(product)
            writeDouble(repaymentAmount)
            writeDouble(arrearAmount)
            writeDouble(minimumDueAmount)
            writeString(repaymentFrequency)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionsPostPaymentOptionsData> =
            object : Parcelable.Creator<CollectionsPostPaymentOptionsData> {
                override fun createFromParcel(source: Parcel): CollectionsPostPaymentOptionsData {
                    return CollectionsPostPaymentOptionsData(source)
                }

                override fun newArray(size: Int): Array<CollectionsPostPaymentOptionsData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
