package com.fenletra.yello.ui.view.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
* Navigation arguments for [DetailsFragment].
*
* @property benefitId Benefit identifier.
*/
data class DetailsFragmentArgs(
    public val benefitId: String
) : NavArgs {

    /**
     * The bundle key must match the one fromBundle reads back.
     */
    public fun toBundle(): Bundle = Bundle().apply {
        putString("benefitId", this@DetailsFragmentArgs.benefitId)
    }

    public fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        this["benefitId"] = this@DetailsFragmentArgs.benefitId
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): DetailsFragmentArgs {
            // The class loader is set before reading, so values are unmarshalled with this
            // module's loader.
            bundle.classLoader = DetailsFragmentArgs::class.java.classLoader
            val __benefitId : String?
            if (bundle.containsKey("benefitId")) {
                __benefitId = bundle.getString("benefitId")
                if (__benefitId == null) {
                    throw IllegalArgumentException("Argument \"benefitId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"benefitId\" is missing and does not have an android:defaultValue")
            }
            return DetailsFragmentArgs(__benefitId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailsFragmentArgs {
            val __benefitId : String?
            if (savedStateHandle.contains("benefitId")) {
                __benefitId = savedStateHandle["benefitId"]
                if (__benefitId == null) {
                    throw
                            IllegalArgumentException("Argument \"benefitId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw
                        IllegalArgumentException("Required argument \"benefitId\" is missing and does not have an android:defaultValue")
            }
            return DetailsFragmentArgs(__benefitId)
        }
    }
}
