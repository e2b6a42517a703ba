/*
 * Holds one account as parsed by Gson, which accepts either the main key or any listed alternate
 * key for the id, number, hash, name and product code. The account can also be passed between
 * Android components, either by Java serialization or as a Parcelable. On the Parcelable path,
 * writeToParcel writes every field in a fixed order and Creator.createFromParcel reads them back
 * in exactly that order, so the two must always change together. Booleans travel as the ints 1 or
 * 0. Each nullable object list is written as a presence flag, then a count, then its elements.
 */
package com.fenletra.helix.services.accounts.dto

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Gson reads a field from its value key or from any alternate key, and it always writes only the
 * value key. So JSON written from this class uses names such as "accountId" and "productCode",
 * never the alternates.
 */
data class Account(

    @field:SerializedName(alternate = ["Id"], value = "accountId")
        val accountId: Int,

    @field:SerializedName(alternate = ["AccountNumber"], value = "accountNumber")
        val accountNumber: String?,

    @field:SerializedName(alternate = ["ProductTypeCode", "productSystemCode", "accountProductCode"], value = "productCode")
        val productCode: String?,

    @field:SerializedName(value = "productSubCode")
        val productSubCode: String?,

    @field:SerializedName(alternate = ["AccountNumberHash"], value = "accountNumberHash")
        val accountNumberHash: String?,

    @field:SerializedName(alternate = ["AccountName"], value = "accountName")
        val accountName: String?,

    @field:SerializedName(value = "bsb")
        val bsb: String?,

    @field:SerializedName(value = "accountNumberWithoutBsb")
        val accountNumberWithoutBsb: String?,

    @field:SerializedName(value = "productName")
        val productName: String?,

    @field:SerializedName(value = "ccpDescription")
        val ccpDescription: String?,

    @field:SerializedName(value = "formattedAccountNumber")
        val formattedAccountNumber: String?,

    @field:SerializedName(value = "accountGroup")
        val accountGroup: String?,

    @field:SerializedName(value = "startDate")
        val startDate: String?,

    @field:SerializedName(value = "isOneToSign")
        val isOneToSign: Boolean,

    @field:SerializedName(value = "isNumberMasked")
        val isNumberMasked: Boolean,

    @field:SerializedName(value = "isHidden")
        val isHidden: Boolean,

    @field:SerializedName(value = "accountTypes")
        val accountTypes: List<KeyValuePair>?,

    @field:SerializedName(value = "actionsAllowed")
        val actionsAllowed: List<KeyValuePair>?,

    @field:SerializedName(value = "travelMoneyCardNumbers")
        val travelMoneyCardNumbers: List<String>?,

    @field:SerializedName(value = "balances")
        val balances: List<CurrencyAmount>?,

    @field:SerializedName(value = "availableFunds")
        val availableFunds: List<CurrencyAmount>?,

    @field:SerializedName(value = "documents")
        val documents: List<Document>?,

    @field:SerializedName(value = "isDigitalActivationAccount")
        val isDigitalActivationAccount: Boolean

): Serializable, Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Account> = Creator()
    }

    class Creator : Parcelable.Creator<Account> {
        /**
         * The reads must mirror writeToParcel field for field. If one read is added, removed or
         * reordered, every later value is taken from the wrong bytes. For example, a null
         * accountTypes was written as a single 0, so the read here takes the null branch and does
         * not consume a count.
         */
        override fun createFromParcel(parcel: Parcel) = Account(
            accountId = parcel.readInt(),
            accountNumber = parcel.readString(),
            productCode = parcel.readString(),
            productSubCode = parcel.readString(),
            accountNumberHash = parcel.readString(),
            accountName = parcel.readString(),
            bsb = parcel.readString(),
            accountNumberWithoutBsb = parcel.readString(),
            productName = parcel.readString(),
            ccpDescription = parcel.readString(),
            formattedAccountNumber = parcel.readString(),
            accountGroup = parcel.readString(),
            startDate = parcel.readString(),
            isOneToSign = parcel.readInt() != 0,
            isNumberMasked = parcel.readInt() != 0,
            isHidden = parcel.readInt() != 0,
            accountTypes = if (parcel.readInt() == 0) {
                null
            } else {
                // The count is read only when the flag was nonzero. For a list of two pairs, the
                // parcel holds 1, then 2, then the two pairs. The flag 1 selects this branch, size
                // becomes 2, and the KeyValuePair creator runs twice.
                parcel.readInt().let { size ->
                    ArrayList<KeyValuePair>(size).apply {
                        repeat(size) { add(KeyValuePair.CREATOR.createFromParcel(parcel)) }
                    }
                }
            },
            actionsAllowed = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt().let { size ->
                    ArrayList<KeyValuePair>(size).apply {
                        repeat(size) { add(KeyValuePair.CREATOR.createFromParcel(parcel)) }
                    }
                }
            },
            travelMoneyCardNumbers = parcel.createStringArrayList(),
            balances = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt().let { size ->
                    ArrayList<CurrencyAmount>(size).apply {
                        repeat(size) { add(CurrencyAmount.CREATOR.createFromParcel(parcel)) }
                    }
                }
            },
            availableFunds = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt().let { size ->
                    ArrayList<CurrencyAmount>(size).apply {
                        repeat(size) { add(CurrencyAmount.CREATOR.createFromParcel(parcel)) }
                    }
                }
            },
            documents = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt().let { size ->
                    ArrayList<Document>(size).apply {
                        repeat(size) { add(Document.CREATOR.createFromParcel(parcel)) }
                    }
                }
            },
            isDigitalActivationAccount = parcel.readInt() != 0
        )

        /**
         * Returns an array of the requested size filled with nulls, which the framework fills in
         * when it unparcels typed arrays.
         */
        override fun newArray(size: Int) = arrayOfNulls<Account>(size)
    }

    // Zero declares that no file descriptors are among the written values.
    override fun describeContents() = 0

    // Writes fields in the exact order that Creator.createFromParcel reads them. The flags value
    // is passed unchanged to each nested element.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(accountId)
        dest.writeString(accountNumber)
        dest.writeString(productCode)
        dest.writeString(productSubCode)
        dest.writeString(accountNumberHash)
        dest.writeString(accountName)
        dest.writeString(bsb)
        dest.writeString(accountNumberWithoutBsb)
        dest.writeString(productName)
        dest.writeString(ccpDescription)
        dest.writeString(formattedAccountNumber)
        dest.writeString(accountGroup)
        dest.writeString(startDate)
        // Each boolean goes out as 1 or 0, and the reader turns it back into a boolean with != 0.
        dest.writeInt(if (isOneToSign) 1 else 0)
        dest.writeInt(if (isNumberMasked) 1 else 0)
        dest.writeInt(if (isHidden) 1 else 0)
        // A null list writes only the flag 0. An empty list writes 1 and then a size of 0, so it
        // comes back as an empty list rather than null.
        accountTypes.let { types ->
            if (types == null) dest.writeInt(0)
            else with(dest) {
                writeInt(1)
                writeInt(types.size)
                // Each element is written by its own writeToParcel. This must match the element
                // type's CREATOR that the reader uses for this list.
                types.forEach { it.writeToParcel(dest, flags) }
            }
        }
        actionsAllowed.let { actions ->
            if (actions == null) dest.writeInt(0)
            else with(dest) {
                writeInt(1)
                writeInt(actions.size)
                actions.forEach { it.writeToParcel(dest, flags) }
            }
        }
        // The framework marks a null list inside writeStringList itself, and createStringArrayList
        // turns that mark back into null. So this list needs no separate presence flag.
        dest.writeStringList(travelMoneyCardNumbers)
        balances.let { balances ->
            if (balances == null) dest.writeInt(0)
            else with(dest) {
                writeInt(1)
                writeInt(balances.size)
                // Both currency lists use the same flag, count and element layout, read back
                // through CurrencyAmount.CREATOR.
                balances.forEach { it.writeToParcel(dest, flags) }
            }
        }
        availableFunds.let { funds ->
            if (funds == null) dest.writeInt(0)
            else with(dest) {
                writeInt(1)
                writeInt(funds.size)
                funds.forEach { it.writeToParcel(dest, flags) }
            }
        }
        documents.let { docs ->
            if (docs == null) dest.writeInt(0)
            else with(dest) {
                writeInt(1)
                writeInt(docs.size)
                // Documents are written through their own writeToParcel and read back through
                // Document.CREATOR.
                docs.forEach { it.writeToParcel(dest, flags) }
            }
        }
        // This is the final value in the parcel, and it must remain the last one that Creator
        // reads.
        dest.writeInt(if (isDigitalActivationAccount) 1 else 0)
    }
}
