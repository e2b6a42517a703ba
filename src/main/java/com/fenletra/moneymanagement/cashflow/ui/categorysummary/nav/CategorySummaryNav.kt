/*
 * Declares the navigation contract for opening the category summary screen, plus the two
 * Parcelable parameter holders that travel with it. LaunchParam holds the caller's full request.
 * TransactionalSummaryParams is a smaller form that goes into the fragment arguments. Each class
 * writes its fields to a Parcel in a fixed order, and its Creator reads them back in exactly that
 * order. Adding, removing or reordering a field therefore needs matching changes in both
 * writeToParcel and createFromParcel.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.nav

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType

abstract class CategorySummaryNav {

    /**
     * A null context is allowed; the implementation then falls back to its injected application
     * context.
     */
    abstract fun createCategorySummaryIntent(
        launchParam: LaunchParam,
        context: Context? = null
    ): Intent

    /**
     * isLegacySpendTracker lets the caller force the legacy screen, whatever the implementation's
     * own switch says.
     */
    abstract fun createSpendTrackerSummaryIntent(
        launchParam: LaunchParam,
        context: Context? = null,
        isLegacySpendTracker: Boolean
    ): Intent

    /**
     * pageTitle is a var, so a navigator can overwrite it before parceling; it stays at -1 until
     * something sets it.
     */
    data class LaunchParam(
        val identifier: String,
        val productId: String,
        val shouldDisplayCategorySpend: Boolean = false,
        val position: Int? = null,
        val categoryType: CategoryType = CategoryType.SPEND,
        var pageTitle: Int = -1,
        val accountHash: String = "",
        val isFromSpendTile: Boolean = false
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(identifier)
            dest.writeString(productId)
            // Booleans are written as the ints 1 or 0, and read back with != 0.
            dest.writeInt(if (shouldDisplayCategorySpend) 1 else 0)
            // A presence flag precedes the optional position
            if (position == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(position)
            }
            // The enum is stored by name; on reading, valueOf throws IllegalArgumentException if
            // the name is not one of CategoryType's constants.
            dest.writeString(categoryType.name)
            dest.writeInt(pageTitle)
            dest.writeString(accountHash)
            dest.writeInt(if (isFromSpendTile) 1 else 0)
        }

        class Creator : Parcelable.Creator<LaunchParam> {
            override fun createFromParcel(parcel: Parcel): LaunchParam {
                // Arguments are read in write order. For position, the flag int comes first, and a
                // second int is read only when the flag is nonzero: written 1,3 gives 3, and
                // written 0 gives null. Each readString()!! throws if a null string was read.
                return LaunchParam(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    CategoryType.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<LaunchParam?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LaunchParam> = Creator()
        }
    }

    /**
     * Params for the CategorySummary feature, passed as a Parcelable
     * in the fragment arguments.
     */
    data class TransactionalSummaryParams(
        val position: Int?,
        val pageTitle: Int,
        val categoryType: CategoryType,
        val isFromSpendTile: Boolean,
        val accountHash: String? = null
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A presence flag precedes the optional position
            if (position == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(position)
            }
            // Field order differs from LaunchParam: pageTitle comes before categoryType, and the
            // Creator below mirrors this order.
            dest.writeInt(pageTitle)
            dest.writeString(categoryType.name)
            dest.writeInt(if (isFromSpendTile) 1 else 0)
            // accountHash may be null; the Creator reads it back without !!, so null survives the
            // round trip.
            dest.writeString(accountHash)
        }

        class Creator : Parcelable.Creator<TransactionalSummaryParams> {
            override fun createFromParcel(parcel: Parcel): TransactionalSummaryParams {
                return TransactionalSummaryParams(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    CategoryType.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TransactionalSummaryParams?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TransactionalSummaryParams> = Creator()
        }
    }
}
