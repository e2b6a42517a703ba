/*
 * Holds the single required string argument of the check-application screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "check_application_page_data". Both readers
 * throw IllegalArgumentException when the key is absent or its value is null. The two writers
 * store the value under that same key, so writing and then reading back returns an equal object.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.checkapplication.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

internal data class CheckApplicationFragmentArgs(
    val checkApplicationPageData: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckApplicationFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = CheckApplicationFragmentArgs::class.java.classLoader
            // A missing key and a stored null are told apart, and each one throws with its own
            // message.
            if (!bundle.containsKey("check_application_page_data")) {
                throw IllegalArgumentException("Required argument \"check_application_page_data\" is missing and does not have an android:defaultValue")
            }
            val checkApplicationPageData: String? = bundle.getString("check_application_page_data")
            if (checkApplicationPageData == null) {
                throw IllegalArgumentException("Argument \"check_application_page_data\" is marked as non-null but was passed a null value.")
            }
            return CheckApplicationFragmentArgs(checkApplicationPageData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CheckApplicationFragmentArgs {
            if (!savedStateHandle.contains("check_application_page_data")) {
                throw IllegalArgumentException("Required argument \"check_application_page_data\" is missing and does not have an android:defaultValue")
            }
            val checkApplicationPageData: String? =
                savedStateHandle["check_application_page_data"]
            if (checkApplicationPageData == null) {
                throw IllegalArgumentException("Argument \"check_application_page_data\" is marked as non-null but was passed a null value")
            }
            return CheckApplicationFragmentArgs(checkApplicationPageData)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one read in fromBundle, or a later read will throw.
        result.putString("check_application_page_data", this.checkApplicationPageData)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["check_application_page_data"] = this.checkApplicationPageData
        return result
    }
}
