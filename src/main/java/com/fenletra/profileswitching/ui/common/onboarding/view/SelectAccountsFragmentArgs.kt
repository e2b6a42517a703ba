/*
 * Carries the two required arguments of the select-accounts screen, an entity and a profile name,
 * and converts them to and from a Bundle or a SavedStateHandle under the fixed keys
 * "selectedEntity" and "profileName". The writers choose Parcelable or Serializable storage by
 * checking at runtime which of those interfaces the BusinessEntity class implements, and they try
 * Parcelable first. The reading factories undo this: each key must be present and non-null, or
 * they throw IllegalArgumentException. If BusinessEntity implements neither interface, every
 * conversion throws UnsupportedOperationException. Writers and readers share the key strings, so
 * renaming a key means changing all four methods.
 */
package com.fenletra.profileswitching.ui.common.onboarding.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.profileswitching.business.api.domain.BusinessEntity
import java.io.Serializable

data class SelectAccountsFragmentArgs(
    val selectedEntity: BusinessEntity,
    val profileName: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test looks at the declared class, not the runtime object, so every instance takes
        // the same branch and the cast holds for any subclass value.
        if (Parcelable::class.java.isAssignableFrom(BusinessEntity::class.java)) {
            result.putParcelable("selectedEntity", this.selectedEntity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BusinessEntity::class.java)) {
            result.putSerializable("selectedEntity", this.selectedEntity as Serializable)
        } else {
            // Reached only when BusinessEntity implements neither interface, and nothing has been
            // written to the bundle by then.
            throw UnsupportedOperationException(
                BusinessEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putString("profileName", this.profileName)
        return result
    }

    /**
     * Uses the same keys and branch order as toBundle, so values stored here read back through
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BusinessEntity::class.java)) {
            result.set("selectedEntity", this.selectedEntity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BusinessEntity::class.java)) {
            result.set("selectedEntity", this.selectedEntity as Serializable)
        } else {
            throw UnsupportedOperationException(
                BusinessEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.set("profileName", this.profileName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectAccountsFragmentArgs {
            // The class loader is set before the first read so that the bundle can resolve the
            // entity's class when it unparcels its contents.
            bundle.classLoader = SelectAccountsFragmentArgs::class.java.classLoader
            val selectedEntity: BusinessEntity?
            if (!bundle.containsKey("selectedEntity")) {
                throw IllegalArgumentException("Required argument \"selectedEntity\" is missing and does not have an android:defaultValue")
            } else {
                // Runs after the presence check, so a missing key reports IllegalArgumentException
                // even when the type is unsupported.
                if (!Parcelable::class.java.isAssignableFrom(BusinessEntity::class.java) && !Serializable::class.java.isAssignableFrom(
                        BusinessEntity::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        BusinessEntity::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // Casting to a nullable type lets a stored null reach the elvis, while a value of
                // some other type fails the cast with ClassCastException.
                selectedEntity = bundle.get("selectedEntity") as BusinessEntity? ?: throw IllegalArgumentException(
                    "Argument \"selectedEntity\" is marked as non-null but was passed a null value."
                )
            }

            val profileName: String?
            if (!bundle.containsKey("profileName")) {
                throw IllegalArgumentException("Required argument \"profileName\" is missing and does not have an android:defaultValue")
            } else {
                // getString returns null both for a stored null and for a non-String value under
                // this key, so both cases raise the null-argument error.
                profileName = bundle.getString("profileName") ?: throw IllegalArgumentException(
                    "Argument \"profileName\" is marked as non-null but was passed a null value."
                )
            }
            return SelectAccountsFragmentArgs(selectedEntity, profileName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectAccountsFragmentArgs {
            val selectedEntity: BusinessEntity?
            if (!savedStateHandle.contains("selectedEntity")) {
                throw IllegalArgumentException("Required argument \"selectedEntity\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(BusinessEntity::class.java) && !Serializable::class.java.isAssignableFrom(
                        BusinessEntity::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        BusinessEntity::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                selectedEntity = savedStateHandle.get<BusinessEntity>("selectedEntity") ?: throw IllegalArgumentException(
                    "Argument \"selectedEntity\" is marked as non-null but was passed a null value"
                )
            }

            val profileName: String?
            if (!savedStateHandle.contains("profileName")) {
                throw IllegalArgumentException("Required argument \"profileName\" is missing and does not have an android:defaultValue")
            } else {
                profileName = savedStateHandle.get<String>("profileName") ?: throw IllegalArgumentException(
                    "Argument \"profileName\" is marked as non-null but was passed a null value"
                )
            }
            return SelectAccountsFragmentArgs(selectedEntity, profileName)
        }
    }
}
