/*
 * Holds one transaction row for the account details list and lets it cross Android Parcel
 * boundaries. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back in exactly that order. Adding, removing or reordering a field therefore means changing
 * both methods in step. The category is written as a presence flag plus its name, and it is
 * rebuilt with CategoryDto.valueOf.
 */
package com.fenletra.transactions.list.business.api.accountdetails

import android.os.Parcel
import android.os.Parcelable
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import java.util.Date

/**
 * isSelected is the only var, so it can change after construction, and its current value is still
 * written to and restored from the parcel.
 */
data class TransactionItem(
	val transactionId: String?,
	val date: Date,
	val description: String,
	val currencyAmount: CurrencyAmount?,
	val category: CategoryDto?,
	val isPending: Boolean,
	val status: String,
	val isFallBackExperience: Boolean = false,
	val isOverdrawnFee: Boolean = false,
	val isInformative: Boolean = false,
	var isSelected: Boolean = false,
	val transactionCategory: Category? = null,
	val trackingId: String? = null,
	val extraInfo: ExtraInfo? = null
) : AccountDetailListItem(true), Parcelable {

	override fun writeToParcel(
		dest: Parcel,
		flags: Int
	) {
		dest.writeString(transactionId)
		dest.writeSerializable(date)
		dest.writeString(description)
		dest.writeParcelable(currencyAmount, flags)
		// The flag int comes first, 0 for absent and 1 for present, then the name. The reader
		// treats any nonzero flag as present.
		when (category) {
			null -> dest.writeInt(0)
			else -> {
				dest.writeInt(1)
				dest.writeString(category?.name)
			}
		}
		// Booleans travel as ints, 1 or 0, and are read back as readInt() != 0.
		dest.writeInt(if (isPending) 1 else 0)
		dest.writeString(status)
		dest.writeInt(if (isFallBackExperience) 1 else 0)
		dest.writeInt(if (isOverdrawnFee) 1 else 0)
		dest.writeInt(if (isInformative) 1 else 0)
		dest.writeInt(if (isSelected) 1 else 0)
		dest.writeParcelable(transactionCategory, flags)
		dest.writeString(trackingId)
		dest.writeParcelable(extraInfo, flags)
	}

	override fun describeContents(): Int = 0

	class Creator : Parcelable.Creator<TransactionItem> {
		/**
		 * description and status are read with readString()!!, so a parcel that holds null in
		 * either slot throws here.
		 */
		override fun createFromParcel(parcel: Parcel) =
			TransactionItem(
				parcel.readString(),
				parcel.readSerializable() as Date,
				parcel.readString()!!,
				parcel.readParcelable(TransactionItem::class.java.classLoader),
				when (parcel.readInt()) {
					0 -> null
					else -> CategoryDto.valueOf(parcel.readString()!!)
				},
				parcel.readInt() != 0,
				parcel.readString()!!,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readParcelable(TransactionItem::class.java.classLoader),
				parcel.readString(),
				parcel.readParcelable(TransactionItem::class.java.classLoader)
			)

		override fun newArray(size: Int): Array<TransactionItem?> = arrayOfNulls(size = size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TransactionItem> = Creator()
	}
}
