/*
 * Holds the one required navigation argument, locationId, and converts it to and from a Bundle and
 * a SavedStateHandle under the key "locationId". Both readers throw IllegalArgumentException when
 * the key is absent or its value is null. Because of that, every instance they return carries a
 * non-null id, and the round trip through either container preserves the value.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.details.lei

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LocalInsightLocationFragmentArgs(
    val locationId: String,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Writes under the same key that fromBundle reads, so the two must stay in sync.
        result.putString("locationId", this.locationId)
        return result
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("locationId", this.locationId)
        return result
    }

    companion object {
        @Suppress("CyclomaticComplexMethod", "LongMethod")
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocalInsightLocationFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.setClassLoader(LocalInsightLocationFragmentArgs::class.java.classLoader)
            val __locationId: String?
            if (bundle.containsKey("locationId")) {
                __locationId = bundle.getString("locationId")
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return LocalInsightLocationFragmentArgs(__locationId)
        }

        @Suppress("UNCHECKED_CAST", "CyclomaticComplexMethod", "LongMethod")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LocalInsightLocationFragmentArgs {
            val __locationId : String?
            if (savedStateHandle.contains("locationId")) {
                // A generic read inferred as String?, which is why UNCHECKED_CAST is suppressed.
                __locationId = savedStateHandle["locationId"]
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return LocalInsightLocationFragmentArgs(__locationId)
        }
    }
}
