/*
 * Carries a cardless contract's attributes and file list as Gson reads them from JSON, and moves
 * them between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must
 * keep the same order: a 0/1 presence flag for the attributes, then for the files a flag, a size
 * and each file in turn.
 */
package com.fenletra.digitalplatform.services.cardsettings.cardlesscontract

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class CardlessContractResponse(
	@field:SerializedName("contractAttributes") val contractAttributes: CardlessContractAttributes?,
	@field:SerializedName("contractFiles") val contractFiles: List<CardlessContractFile>?
) : Parcelable {

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CardlessContractResponse> = Creator()
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
		// Each nullable field is written as 0 for null, or 1 followed by its data, so an empty
		// list is written as 1 then size 0, which reads back as an empty list, not null.
		if (contractAttributes == null) writeInt(0)
		else {
			writeInt(1)
			contractAttributes.writeToParcel(dest, flags)
		}

		if (contractFiles == null) writeInt(0)
		else {
			writeInt(1)
			writeInt(contractFiles.size)
			contractFiles.forEach { it.writeToParcel(dest, flags) }
		}
	}

	class Creator : Parcelable.Creator<CardlessContractResponse> {
		override fun createFromParcel(parcel: Parcel) = parcel.run {
			val contractAttributes =
				if (readInt() == 0) null else CardlessContractAttributes.CREATOR.createFromParcel(
					this
				)

			// A presence flag precedes the list size
			val contractFiles = if (readInt() == 0) null
			else {
				val listSize = readInt()
				ArrayList<CardlessContractFile>(listSize).apply {
					repeat(listSize) { add(CardlessContractFile.CREATOR.createFromParcel(this@run)) }
				}
			}

			CardlessContractResponse(contractAttributes, contractFiles)
		}

		override fun newArray(size: Int): Array<CardlessContractResponse?> {
			return arrayOfNulls(size)
		}
	}
}
