/*
 * Holds the two required string arguments for the account management screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "partnerReference" and "productId". The
 * instance methods write both values. The companion factories read them back and throw
 * IllegalArgumentException when a key is absent or holds null. A value written by toBundle and
 * read by fromBundle, or written by toSavedStateHandle and read by fromSavedStateHandle, gives
 * back an equal instance, as long as the key strings stay identical on both sides.
 */
package com.fenletra.partnerships.ui.view.accountdetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExternalPartyAccountManagementFragmentArgs(
    val partnerReference: String,
    val productId: String,
) : NavArgs {
    /**
     * Writes both values under the same keys that fromBundle reads, so renaming a key here without
     * changing it there makes fromBundle throw.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("partnerReference", this.partnerReference)
        result.putString("productId", this.productId)
        return result
    }

    /**
     * Mirrors toBundle for SavedStateHandle, using the keys that fromSavedStateHandle expects.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("partnerReference", this.partnerReference)
        result.set("productId", this.productId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExternalPartyAccountManagementFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.setClassLoader(ExternalPartyAccountManagementFragmentArgs::class.java.classLoader)
            val partnerReference: String
            // containsKey separates an absent key from a key that is present with a null value, so
            // each case throws with its own message and neither falls back to a default.
            if (bundle.containsKey("partnerReference")) {
                partnerReference = bundle.getString("partnerReference") ?: throw IllegalArgumentException("Argument \"partnerReference\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"partnerReference\" is missing and does not have an android:defaultValue")
            }
            val productId: String
            if (bundle.containsKey("productId")) {
                productId = bundle.getString("productId") ?: throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return ExternalPartyAccountManagementFragmentArgs(partnerReference, productId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExternalPartyAccountManagementFragmentArgs {
            // Declared nullable because SavedStateHandle.get returns a nullable value; the null
            // check below throws, so only a non-null String reaches the constructor.
            val partnerReference: String?
            if (savedStateHandle.contains("partnerReference")) {
                partnerReference = savedStateHandle.get<String>("partnerReference")
                if (partnerReference == null) {
                    throw java.lang.IllegalArgumentException("Argument \"partnerReference\" is marked as non-null but was passed a null value")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"partnerReference\" is missing and does not have an android:defaultValue")
            }
            val productId: String?
            if (savedStateHandle.contains("productId")) {
                productId = savedStateHandle.get<String>("productId")
                if (productId == null) {
                    throw java.lang.IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            // Both locals are known to be non-null here, because every null or missing path above
            // has already thrown.
            return ExternalPartyAccountManagementFragmentArgs(partnerReference, productId)
        }
    }
}
