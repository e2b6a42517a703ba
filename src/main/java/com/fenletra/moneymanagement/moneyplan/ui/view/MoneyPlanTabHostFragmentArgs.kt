/*
 * Holds the two navigation arguments of the money plan tab host and converts them to and from a
 * Bundle or a SavedStateHandle. Both keys are optional: a missing pagePosition becomes 0 and a
 * missing containerId becomes null. A round trip through toBundle and fromBundle therefore yields
 * an equal instance.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class MoneyPlanTabHostFragmentArgs(
    public val pagePosition: Int = 0,
    public val containerId: String? = null
) : NavArgs {
    /**
     * Always writes both keys, including containerId when it is null.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("pagePosition", this.pagePosition)
        result.putString("containerId", this.containerId)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["pagePosition"] = this.pagePosition
        result["containerId"] = this.containerId
        return result
    }

    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        public fun fromBundle(bundle: Bundle): MoneyPlanTabHostFragmentArgs {
            // Sets the class loader before any read, so values in the bundle are resolved with
            // this class's loader.
            bundle.setClassLoader(MoneyPlanTabHostFragmentArgs::class.java.classLoader)
            val __pagePosition : Int
            // Absent key and stored 0 both end up as page 0 here.
            if (bundle.containsKey("pagePosition")) {
                __pagePosition = bundle.getInt("pagePosition")
            } else {
                __pagePosition = 0
            }
            val __containerId : String?
            if (bundle.containsKey("containerId")) {
                __containerId = bundle.getString("containerId")
            } else {
                __containerId = null
            }
            return MoneyPlanTabHostFragmentArgs(__pagePosition, __containerId)
        }

        @JvmStatic
        @JvmName("fromSavedStateHandle")
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MoneyPlanTabHostFragmentArgs {
            val __pagePosition : Int?
            if (savedStateHandle.contains("pagePosition")) {
                __pagePosition = savedStateHandle["pagePosition"]
                // A key that is present with a null value is rejected, whereas a missing key
                // defaults to 0.
                if (__pagePosition == null) {
                    throw IllegalArgumentException("Argument \"pagePosition\" of type integer does not support null values")
                }
            } else {
                __pagePosition = 0
            }
            val __containerId : String?
            if (savedStateHandle.contains("containerId")) {
                // Unlike pagePosition, a stored null containerId is accepted.
                __containerId = savedStateHandle["containerId"]
            } else {
                __containerId = null
            }
            return MoneyPlanTabHostFragmentArgs(__pagePosition, __containerId)
        }
    }
}
