/*
 * Builds the Transaction Receipt intent from a LaunchParams bundle of optional account,
 * transaction and display fields. LaunchParams writes itself into a Parcel field by field, and
 * createFromParcel reads the fields back in the same order, so the two lists must stay aligned.
 */
package com.fenletra.netbank.navigation

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Handles creating the intent to launch the Transaction Receipt screen.
 */
interface TransactionReceiptNav {

    /**
     * Every field defaults to null or false, so callers set only what they know. A new field must
     * be added at the same position in both writeToParcel and createFromParcel.
     */
    data class LaunchParams(
        val accountIdentifier: String? = null,
        val accountHash: String? = null,
        val productId: String? = null,
        val transactionIdentifier: String? = null,
        val transactionStatus: String? = null,
        val categoryName: String? = null,
        val amount: String? = null,
        val description: String? = null,
        val fromNotification: Boolean = false,
        val shouldDisplayCategorySpend: Boolean = false,
        val isFromBusinessCashFlow: Boolean = false,
        val launchMode: Int? = null
    ) : Parcelable, Serializable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(accountIdentifier)
                writeString(accountHash)
                writeString(productId)
                writeString(transactionIdentifier)
                writeString(transactionStatus)
                writeString(categoryName)
                writeString(amount)
                writeString(description)
                // Booleans are sent as ints, 1 for true and 0 for false, and the reader treats any
                // nonzero value as true.
                writeInt(if (fromNotification) 1 else 0)
                writeInt(if (shouldDisplayCategorySpend) 1 else 0)
                writeInt(if (isFromBusinessCashFlow) 1 else 0)
                // presence flag, followed by the value only when present
                writeInt(launchMode?.let { 1 } ?: 0)
                // For example, a launchMode of 3 writes 1 then 3, while null writes only 0, so the
                // reader checks the flag before reading a second int.
                launchMode?.let { writeInt(it) }
            }
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android looks
         * up when unparcelling it.
         */
        companion object CREATOR : Parcelable.Creator<LaunchParams> {
            override fun createFromParcel(parcel: Parcel): LaunchParams {
                with(parcel) {
                    return LaunchParams(
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readInt() != 0,
                        readInt() != 0,
                        readInt() != 0,
                        if (readInt() != 0) readInt() else null
                    )
                }
            }

            override fun newArray(size: Int): Array<LaunchParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun createTransactionReceiptIntent(
        launchParams: LaunchParams
    ): Intent

}
