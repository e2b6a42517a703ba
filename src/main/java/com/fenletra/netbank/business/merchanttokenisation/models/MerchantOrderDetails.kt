/*
 * Holds one merchant order as read from JSON by Gson and lets it move between Android components
 * in a Parcel; note that the JSON key "status" fills orderStatus. writeToParcel flattens the
 * fields in a fixed sequence, and CREATOR.createFromParcel reads them back in exactly that
 * sequence, so the two methods must always be changed together. Each list is written as a count
 * followed by its elements, each boolean as an int, and the status enum by its name.
 */
package com.fenletra.netbank.business.merchanttokenisation.models

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.parcelableCreator

data class MerchantOrderDetails(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("orderType")
    val orderType: String,
    @SerializedName("orderAmount")
    val orderAmount: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("amountPaid")
    val amountPaid: Double,
    @SerializedName("totalAmount")
    val totalAmount: Double,
    @SerializedName("statusDescription")
    val statusDescription: String,
    @SerializedName("dueDate")
    val dueDate: String,
    @SerializedName("paymentMethod")
    val paymentMethod: String,
    @SerializedName("totalServiceCharges")
    val totalServiceCharges: String?,
    @SerializedName("serviceCharges")
    val serviceCharges: List<MerchantOrderServiceCharge>,
    @SerializedName("merchantAppUrl")
    val merchantAppUrl: String,
    @SerializedName("merchant")
    val merchant: MerchantOrderMerchant,
    @SerializedName("orderItems")
    val orderItems: List<MerchantOrderItem>,
    @SerializedName("isPaid")
    val isPaid: Boolean,
    @SerializedName("hasUnknownReturns")
    val hasUnknownReturns: Boolean,
    @SerializedName("isLinkedOrder")
    val isLinkedOrder: Boolean,
    @SerializedName("isMultipleCapturesOrder")
    val isMultipleCapturesOrder: Boolean,
    @SerializedName("status")
    val orderStatus: OrderStatus,
    @SerializedName("paymentPlan")
    val paymentPlan: List<PaymentPlan>
) : Parcelable, Serializable {

    /**
     * Parcels have no field tags, so adding, removing or reordering a write here without the
     * matching read in createFromParcel shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(orderType)
        dest.writeString(orderAmount)
        dest.writeString(createdAt)
        dest.writeDouble(amountPaid)
        dest.writeDouble(totalAmount)
        dest.writeString(statusDescription)
        dest.writeString(dueDate)
        dest.writeString(paymentMethod)
        // writeString accepts null, so the nullable totalServiceCharges survives the round trip
        // and is read back without a null assertion.
        dest.writeString(totalServiceCharges)
        // The size prefix tells the reader how many elements follow; for example, two charges
        // write 2 and then two serialized objects.
        dest.writeInt(serviceCharges.size)
        serviceCharges.forEach {
            // Each element goes through Java serialization and is restored with readSerializable
            // and a cast.
            dest.writeSerializable(it)
        }
        dest.writeString(merchantAppUrl)
        dest.writeSerializable(merchant)
        dest.writeInt(orderItems.size)
        orderItems.forEach {
            dest.writeSerializable(it)
        }
        // Booleans are stored as 1 or 0 and read back as true for any nonzero int.
        dest.writeInt(if (isPaid) 1 else 0)
        dest.writeInt(if (hasUnknownReturns) 1 else 0)
        dest.writeInt(if (isLinkedOrder) 1 else 0)
        dest.writeInt(if (isMultipleCapturesOrder) 1 else 0)
        // The enum is stored by name, so renaming or removing an OrderStatus constant makes
        // valueOf throw when an older parcel is read.
        dest.writeString(orderStatus.name)
        dest.writeInt(paymentPlan.size)
        // Each plan writes itself into the same parcel, inline after the count, and is read back
        // through parcelableCreator.
        paymentPlan.forEach { it.writeToParcel(dest, flags) }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild the object, which this named
     * companion provides.
     */
    companion object CREATOR : Parcelable.Creator<MerchantOrderDetails> {
        override fun createFromParcel(parcel: Parcel): MerchantOrderDetails {
            // The !! throws a NullPointerException if a null string is read where a non-null field
            // is expected.
            val orderId: String = parcel.readString()!!
            val orderType: String = parcel.readString()!!
            val orderAmount: String = parcel.readString()!!
            val createdAt: String = parcel.readString()!!
            val amountPaid: Double = parcel.readDouble()
            val totalAmount: Double = parcel.readDouble()
            val statusDescription: String = parcel.readString()!!
            val dueDate: String = parcel.readString()!!
            val paymentMethod: String = parcel.readString()!!
            val totalServiceCharges: String? = parcel.readString()
            val serviceChargesSize: Int = parcel.readInt()
            val serviceCharges = mutableListOf<MerchantOrderServiceCharge>()
            // A count of 3 loops over i = 0, 1, 2; a count of 0 gives an empty list.
            for (i in 0 until serviceChargesSize) {
                serviceCharges.add(parcel.readSerializable() as MerchantOrderServiceCharge)
            }
            val merchantAppUrl: String = parcel.readString()!!
            val merchant: MerchantOrderMerchant = parcel.readSerializable() as MerchantOrderMerchant
            val orderItemsSize: Int = parcel.readInt()
            val orderItems = mutableListOf<MerchantOrderItem>()
            for (i in 0 until orderItemsSize) {
                orderItems.add(parcel.readSerializable() as MerchantOrderItem)
            }
            val isPaid: Boolean = parcel.readInt() != 0
            val hasUnknownReturns: Boolean = parcel.readInt() != 0
            val isLinkedOrder: Boolean = parcel.readInt() != 0
            val isMultipleCapturesOrder: Boolean = parcel.readInt() != 0
            val orderStatus: OrderStatus = OrderStatus.valueOf(parcel.readString()!!)
            val paymentPlanSize: Int = parcel.readInt()
            val paymentPlan = mutableListOf<PaymentPlan>()
            for (j in 0 until paymentPlanSize) {
                // parcelableCreator fetches PaymentPlan's CREATOR, which consumes exactly the
                // bytes that PaymentPlan.writeToParcel wrote.
                paymentPlan.add(parcelableCreator<PaymentPlan>().createFromParcel(parcel))
            }

            return MerchantOrderDetails(
                orderId,
                orderType,
                orderAmount,
                createdAt,
                amountPaid,
                totalAmount,
                statusDescription,
                dueDate,
                paymentMethod,
                totalServiceCharges,
                serviceCharges,
                merchantAppUrl,
                merchant,
                orderItems,
                isPaid,
                hasUnknownReturns,
                isLinkedOrder,
                isMultipleCapturesOrder,
                orderStatus,
                paymentPlan
            )

        }

        /**
         * Used by the framework to allocate arrays of this type; every slot starts null.
         */
        override fun newArray(size: Int): Array<MerchantOrderDetails?> {
            return arrayOfNulls(size)
        }

    }
}
