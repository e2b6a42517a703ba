/*
 * Immutable snapshot of the transaction filter that can travel between Android components as a
 * Parcelable, flattened by hand. The Parcel carries no field names, so writeToParcel and
 * createFromParcel must keep exactly the same field order and encoding. A field added to one must
 * be added to the other in the same position, or every later read is misaligned.
 */
package com.fenletra.universalsearch.business.models

import android.os.Parcel
import android.os.Parcelable

import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.netbank.domain.Account

data class FilterContents(
    val fromDate: String?,
    val toDate: String?,
    val dateIndex: Int,
    val amountMin: Int,
    val amountMax: Int,
    val transactionType: TransactionTypeFilterSetting,
    val accounts: List<Account>,
    val categories: List<CategoryDto>,
    val transactionCategories: List<Category>?
) : Parcelable {

    /**
     * 0 means the contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists are written as a count followed by their items. Accounts and transaction categories go
     * through writeParcelable, while legacy categories travel only by name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(fromDate)
        writeString(toDate)
        writeInt(dateIndex)
        writeInt(amountMin)
        writeInt(amountMax)
        writeString(transactionType.name)
        writeInt(accounts.size)
        accounts.forEach { accountItem ->
            writeParcelable(accountItem, flags)
        }
        writeInt(categories.size)
        categories.forEach { categoryItem ->
            writeString(categoryItem.name)
        }
        // A 0 or 1 marker comes first, so null and an empty list read back differently: null
        // writes 0, and an empty list writes 1 followed by size 0.
        if(transactionCategories == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(transactionCategories.size)
            transactionCategories.forEach { transactionCategoryItem ->
                writeParcelable(transactionCategoryItem, flags)
            }
        }
        Unit
    }

    /**
     * Named CREATOR so the platform finds the Parcelable.Creator under that field name.
     */
    companion object CREATOR : Parcelable.Creator<FilterContents> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            val fromDate = readString()
            val toDate = readString()
            val dateIndex = readInt()
            val amountMin = readInt()
            val amountMax = readInt()
            // The type is restored by enum name. valueOf throws IllegalArgumentException for a
            // name not in TransactionTypeFilterSetting, and the !! throws if the string is null.
            val transactionTypeName = readString()!!
            val transactionType = TransactionTypeFilterSetting.valueOf(transactionTypeName)
            val accountsSize = readInt()
            val accounts = mutableListOf<Account>()
            repeat(accountsSize) {
                // Uses this class's class loader to create each Account; the !! throws if an entry
                // reads back as null.
                accounts.add(readParcelable(FilterContents::class.java.classLoader)!!)
            }
            val categoriesSize = readInt()
            val categories = mutableListOf<CategoryDto>()
            repeat(categoriesSize) {
                // Each legacy category is rebuilt with CategoryDto.valueOf from the name written
                // for it.
                categories.add(CategoryDto.valueOf(readString()!!))
            }

            // Reads the null marker written by writeToParcel before deciding whether a size and
            // items follow.
            val transactionCategories: MutableList<Category>?
            if(readInt() == 0) {
                transactionCategories = null
            } else {
                val transactionCategoriesSize = readInt()
                transactionCategories = mutableListOf()
                repeat(transactionCategoriesSize) {
                    transactionCategories.add(readParcelable(FilterContents::class.java.classLoader)!!)
                }
            }

            FilterContents(
                fromDate,
                toDate,
                dateIndex,
                amountMin,
                amountMax,
                transactionType,
                accounts,
                categories,
                transactionCategories
            )
        }

        override fun newArray(size: Int): Array<FilterContents?> {
            return arrayOfNulls(size)
        }
    }
}
