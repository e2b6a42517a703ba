/*
 * Carries the two required arguments of the confirm-address screen to and from a navigation Bundle
 * or a SavedStateHandle. The two arguments are an AddressSearchType origin and a
 * VerifiedAddressContent. toBundle and toSavedStateHandle write each value under the keys
 * "originFlow" and "addressContent", picking the Parcelable or Serializable path from the declared
 * class at run time. fromBundle and fromSavedStateHandle read those same keys back, so renaming a
 * key means changing all four methods together. Reading throws IllegalArgumentException when
 * either key is absent or holds null, because neither argument has a default value.
 */
package com.fenletra.profile.ui.contactdetails.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.profile.business.VerifiedAddressContent
import com.fenletra.profile.ui.contactdetails.viewmodel.AddressSearchType
import java.io.Serializable

/**
 * Being a data class, two instances with equal originFlow and addressContent compare equal and
 * share a hash code.
 */
data class ConfirmAddressFragmentArgs(
    val originFlow: AddressSearchType,
    val addressContent: VerifiedAddressContent
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored with
        // putParcelable. An enum implements Serializable through java.lang.Enum and takes the
        // second branch.
        if (Parcelable::class.java.isAssignableFrom(AddressSearchType::class.java)) {
            result.putParcelable("originFlow", this.originFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressSearchType::class.java)) {
            result.putSerializable("originFlow", this.originFlow as Serializable)
        } else {
            // The test is made against the declared class, not the runtime value, so this throw
            // depends only on what AddressSearchType implements.
            throw UnsupportedOperationException(AddressSearchType::class.java.name + " must" +
                    " implement Parcelable or Serializable or must be an Enum.")
        }
        // addressContent goes through the same branch order as originFlow, under its own key.
        if (Parcelable::class.java.isAssignableFrom(VerifiedAddressContent::class.java)) {
            result.putParcelable("addressContent", this.addressContent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VerifiedAddressContent::class.java)) {
            result.putSerializable("addressContent", this.addressContent as Serializable)
        } else {
            throw UnsupportedOperationException(VerifiedAddressContent::class.java.name + " must" +
                    " implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        // Fills a fresh handle under the same two keys as toBundle, so fromSavedStateHandle can
        // read back what this writes.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AddressSearchType::class.java)) {
            result.set("originFlow", this.originFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressSearchType::class.java)) {
            result.set("originFlow", this.originFlow as Serializable)
        } else {
            throw UnsupportedOperationException(AddressSearchType::class.java.name + " must" +
                    " implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(VerifiedAddressContent::class.java)) {
            result.set("addressContent", this.addressContent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VerifiedAddressContent::class.java)) {
            result.set("addressContent", this.addressContent as Serializable)
        } else {
            throw UnsupportedOperationException(VerifiedAddressContent::class.java.name + " must" +
                    " implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmAddressFragmentArgs {
            // The class loader is set before any read so that unparcelling a custom Parcelable
            // class can find it; the framework's default loader may not see the app's classes.
            bundle.classLoader = ConfirmAddressFragmentArgs::class.java.classLoader
            // Declared nullable because the key can be present with a null value; the check below
            // narrows it to non-null before the constructor call.
            val __originFlow : AddressSearchType?
            if (bundle.containsKey("originFlow")) {
                if (Parcelable::class.java.isAssignableFrom(AddressSearchType::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddressSearchType::class.java)) {
                    // The cast is checked against the stored value, so a value of some other type
                    // under this key throws ClassCastException here instead of
                    // IllegalArgumentException.
                    __originFlow = bundle.get("originFlow") as AddressSearchType?
                } else {
                    throw UnsupportedOperationException(AddressSearchType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected apart from a missing key, so
                // the message tells which of the two cases occurred.
                if (__originFlow == null) {
                    throw IllegalArgumentException("Argument \"originFlow\" is marked as non-null but was passed a null value.")
                }
            } else {
                // originFlow is read before addressContent, so when both keys are missing, this is
                // the message that is thrown.
                throw IllegalArgumentException("Required argument \"originFlow\" is missing and does not have an android:defaultValue")
            }
            val __addressContent : VerifiedAddressContent?
            if (bundle.containsKey("addressContent")) {
                if (Parcelable::class.java.isAssignableFrom(VerifiedAddressContent::class.java) ||
                        Serializable::class.java.isAssignableFrom(VerifiedAddressContent::class.java)) {
                    __addressContent = bundle.get("addressContent") as VerifiedAddressContent?
                } else {
                    throw UnsupportedOperationException(VerifiedAddressContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__addressContent == null) {
                    throw IllegalArgumentException("Argument \"addressContent\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"addressContent\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here by the earlier null checks.
            return ConfirmAddressFragmentArgs(__originFlow, __addressContent)
        }

        /**
         * Mirrors fromBundle but reads from a SavedStateHandle and sets no class loader; a missing
         * key and a null value each throw IllegalArgumentException, checking originFlow first.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ConfirmAddressFragmentArgs {
            val __originFlow : AddressSearchType?
            if (savedStateHandle.contains("originFlow")) {
                if (Parcelable::class.java.isAssignableFrom(AddressSearchType::class.java) ||
                    Serializable::class.java.isAssignableFrom(AddressSearchType::class.java)) {
                    __originFlow = savedStateHandle.get<AddressSearchType?>("originFlow")
                } else {
                    throw UnsupportedOperationException(AddressSearchType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__originFlow == null) {
                    throw IllegalArgumentException("Argument \"originFlow\" is marked as non-null " +
                        "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"originFlow\" is missing and " +
                    "does not have an android:defaultValue")
            }
            // Same steps as for originFlow; a failure here means originFlow was already read
            // successfully.
            val __addressContent : VerifiedAddressContent?
            if (savedStateHandle.contains("addressContent")) {
                if (Parcelable::class.java.isAssignableFrom(VerifiedAddressContent::class.java) ||
                    Serializable::class.java.isAssignableFrom(VerifiedAddressContent::class.java)) {
                    __addressContent =
                        savedStateHandle.get<VerifiedAddressContent?>("addressContent")
                } else {
                    throw UnsupportedOperationException(VerifiedAddressContent::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__addressContent == null) {
                    throw IllegalArgumentException("Argument \"addressContent\" is marked as non-" +
                        "null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"addressContent\" is missing " +
                    "and does not have an android:defaultValue")
            }
            // Returns a new instance; the handle is only read and keeps its entries.
            return ConfirmAddressFragmentArgs(__originFlow, __addressContent)
        }
    }
}
