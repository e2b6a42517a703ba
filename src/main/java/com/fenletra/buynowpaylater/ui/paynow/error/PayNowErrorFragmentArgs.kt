/*
 * Holds the four navigation arguments of the pay-now error screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same four string keys. accountNumber, errorCause and
 * salesProductId are required as keys, but their values may be null. shouldRefreshAccount is
 * optional and defaults to true. Both readers check keys in the order accountNumber,
 * shouldRefreshAccount, errorCause, salesProductId, and throw IllegalArgumentException on the
 * first required key that is absent.
 */
package com.fenletra.buynowpaylater.ui.paynow.error

import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@Keep
data class PayNowErrorFragmentArgs(
    val accountNumber: String?,
    val errorCause: String?,
    val salesProductId: String?,
    val shouldRefreshAccount: Boolean = true
) : NavArgs {
    /**
     * Every field is written, null strings included, so fromBundle on the result finds all
     * required keys. For example, accountNumber = null still stores the key, and it is read back
     * as null rather than throwing.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        result.putBoolean("shouldRefreshAccount", this.shouldRefreshAccount)
        result.putString("errorCause", this.errorCause)
        result.putString("salesProductId", this.salesProductId)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle accepts this output.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("accountNumber", this.accountNumber)
        result.set("shouldRefreshAccount", this.shouldRefreshAccount)
        result.set("errorCause", this.errorCause)
        result.set("salesProductId", this.salesProductId)
        return result
    }

    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayNowErrorFragmentArgs {
            bundle.classLoader = PayNowErrorFragmentArgs::class.java.classLoader
            // The check is containsKey, not a null check. A key present with a null value yields a
            // null argument, while an absent key throws.
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            val __shouldRefreshAccount : Boolean
            if (bundle.containsKey("shouldRefreshAccount")) {
                // When the key is missing, the fallback of true matches the constructor default.
                __shouldRefreshAccount = bundle.getBoolean("shouldRefreshAccount")
            } else {
                __shouldRefreshAccount = true
            }
            val __errorCause : String?
            if (bundle.containsKey("errorCause")) {
                __errorCause = bundle.getString("errorCause")
            } else {
                throw IllegalArgumentException("Required argument \"errorCause\" is missing and does not have an android:defaultValue")
            }
            val __salesProductId : String?
            if (bundle.containsKey("salesProductId")) {
                __salesProductId = bundle.getString("salesProductId")
            } else {
                throw IllegalArgumentException("Required argument \"salesProductId\" is missing and does not have an android:defaultValue")
            }
            // The constructor order (accountNumber, errorCause, salesProductId,
            // shouldRefreshAccount) differs from the read order, so these positional arguments
            // must stay in this order.
            return PayNowErrorFragmentArgs(__accountNumber, __errorCause, __salesProductId, __shouldRefreshAccount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PayNowErrorFragmentArgs {
            val __accountNumber : String?
            if (savedStateHandle.contains("accountNumber")) {
                __accountNumber = savedStateHandle["accountNumber"]
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            // This is nullable because the handle lookup is untyped. A present key holding null is
            // rejected because the field is a non-null Boolean, while an absent key falls back to
            // true.
            val __shouldRefreshAccount : Boolean?
            if (savedStateHandle.contains("shouldRefreshAccount")) {
                __shouldRefreshAccount = savedStateHandle["shouldRefreshAccount"]
                if (__shouldRefreshAccount == null) {
                    throw IllegalArgumentException("Argument \"shouldRefreshAccount\" of type boolean does not support null values")
                }
            } else {
                __shouldRefreshAccount = true
            }
            val __errorCause : String?
            if (savedStateHandle.contains("errorCause")) {
                __errorCause = savedStateHandle["errorCause"]
            } else {
                throw IllegalArgumentException("Required argument \"errorCause\" is missing and does not have an android:defaultValue")
            }
            val __salesProductId : String?
            if (savedStateHandle.contains("salesProductId")) {
                __salesProductId = savedStateHandle["salesProductId"]
            } else {
                throw IllegalArgumentException("Required argument \"salesProductId\" is missing and does not have an android:defaultValue")
            }
            // After the null check or the default, __shouldRefreshAccount is smart-cast to Boolean
            // for the constructor.
            return PayNowErrorFragmentArgs(__accountNumber, __errorCause, __salesProductId,
                    __shouldRefreshAccount)
        }
    }
}
