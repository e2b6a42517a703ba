/*
 * Carries the arguments for the new QR withdrawal screen and converts them to and from a Bundle or
 * a SavedStateHandle under the same string keys. The two writers store every field. The two
 * readers rebuild the object. If a key is absent, they use null for trustedDeviceStatus and false
 * for isEditWithdrawal. If linkedAccounts, savedWithdrawal or maxPerDayWithdrawLimit is absent,
 * they throw IllegalArgumentException. Object-typed fields are written as Parcelable when their
 * class implements it and as Serializable otherwise. Keys must match across all four methods, or a
 * round trip throws or silently loses a value.
 */
package com.fenletra.qrcardless.ui.view.withdraw

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.qrcardless.business.data.PreStageWithdrawal
import com.fenletra.qrcardless.ui.view.common.AccountTileDataParam
import java.io.Serializable

/**
 * linkedAccounts must be non-null. savedWithdrawal and maxPerDayWithdrawLimit may hold null, but
 * their keys are still required when reading back. Only the last two fields have defaults.
 */
data class NewQrWithdrawalFragmentArgs(
    val linkedAccounts: AccountTileDataParam,
    val savedWithdrawal: PreStageWithdrawal?,
    val maxPerDayWithdrawLimit: String?,
    val trustedDeviceStatus: String? = null,
    val isEditWithdrawal: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("trustedDeviceStatus", this.trustedDeviceStatus)
        result.putBoolean("isEditWithdrawal", this.isEditWithdrawal)
        // The check is on the declared class, not the runtime value, and Parcelable wins. A type
        // implementing both interfaces is therefore always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AccountTileDataParam::class.java)) {
            result.putParcelable("linkedAccounts", this.linkedAccounts as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountTileDataParam::class.java)) {
            result.putSerializable("linkedAccounts", this.linkedAccounts as Serializable)
        } else {
            // Reached only if the class implements neither interface, so every call would fail the
            // same way, whatever the values.
            throw UnsupportedOperationException(AccountTileDataParam::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PreStageWithdrawal::class.java)) {
            // The nullable cast lets a null savedWithdrawal be stored as a null entry. The key
            // still exists, which fromBundle requires.
            result.putParcelable("savedWithdrawal", this.savedWithdrawal as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PreStageWithdrawal::class.java)) {
            result.putSerializable("savedWithdrawal", this.savedWithdrawal as Serializable?)
        } else {
            throw UnsupportedOperationException(PreStageWithdrawal::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null limit is stored as a present key with a null value, so fromBundle accepts it
        // rather than throwing.
        result.putString("maxPerDayWithdrawLimit", this.maxPerDayWithdrawLimit)
        return result
    }

    /**
     * Uses the same keys and type rules as toBundle, so fromSavedStateHandle can read the result
     * back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("trustedDeviceStatus", this.trustedDeviceStatus)
        result.set("isEditWithdrawal", this.isEditWithdrawal)
        if (Parcelable::class.java.isAssignableFrom(AccountTileDataParam::class.java)) {
            result.set("linkedAccounts", this.linkedAccounts as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountTileDataParam::class.java)) {
            result.set("linkedAccounts", this.linkedAccounts as Serializable)
        } else {
            throw UnsupportedOperationException(AccountTileDataParam::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PreStageWithdrawal::class.java)) {
            result.set("savedWithdrawal", this.savedWithdrawal as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PreStageWithdrawal::class.java)) {
            result.set("savedWithdrawal", this.savedWithdrawal as Serializable?)
        } else {
            throw UnsupportedOperationException(PreStageWithdrawal::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("maxPerDayWithdrawLimit", this.maxPerDayWithdrawLimit)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewQrWithdrawalFragmentArgs {
            val __trustedDeviceStatus: String?
            val __isEditWithdrawal: Boolean
            val __linkedAccounts: AccountTileDataParam?
            val __savedWithdrawal: PreStageWithdrawal?
            val __maxPerDayWithdrawLimit: String?
            bundle.classLoader = NewQrWithdrawalFragmentArgs::class.java.classLoader
            if (bundle.containsKey("trustedDeviceStatus")) {
                __trustedDeviceStatus = bundle.getString("trustedDeviceStatus")
            } else {
                __trustedDeviceStatus = null
            }
            // getBoolean alone would also return false for a missing key. The branch makes the
            // default explicit.
            if (bundle.containsKey("isEditWithdrawal")) {
                __isEditWithdrawal = bundle.getBoolean("isEditWithdrawal")
            } else {
                __isEditWithdrawal = false
            }
            // Two failures are possible here: a missing key, and a present key holding null
            // (checked just below).
            if (bundle.containsKey("linkedAccounts")) {
                if (!Parcelable::class.java.isAssignableFrom(AccountTileDataParam::class.java) && !Serializable::class.java.isAssignableFrom(AccountTileDataParam::class.java)) {
                    throw UnsupportedOperationException(AccountTileDataParam::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // bundle.get returns whatever was stored. The cast throws ClassCastException if
                // the key holds another type.
                __linkedAccounts = bundle.get("linkedAccounts") as AccountTileDataParam?
                if (__linkedAccounts == null) {
                    throw IllegalArgumentException("Argument \"linkedAccounts\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"linkedAccounts\" is missing and does not have an android:defaultValue")
            }
            // Unlike linkedAccounts, a null value here is accepted. Only the key's presence is
            // enforced.
            if (bundle.containsKey("savedWithdrawal")) {
                if (!Parcelable::class.java.isAssignableFrom(PreStageWithdrawal::class.java) && !Serializable::class.java.isAssignableFrom(PreStageWithdrawal::class.java)) {
                    throw UnsupportedOperationException(PreStageWithdrawal::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                __savedWithdrawal = bundle.get("savedWithdrawal") as PreStageWithdrawal?
            } else {
                throw IllegalArgumentException("Required argument \"savedWithdrawal\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("maxPerDayWithdrawLimit")) {
                __maxPerDayWithdrawLimit = bundle.getString("maxPerDayWithdrawLimit")
            } else {
                throw IllegalArgumentException("Required argument \"maxPerDayWithdrawLimit\" is missing and does not have an android:defaultValue")
            }
            // Arguments follow constructor order (linkedAccounts first), not the order the values
            // were read.
            return NewQrWithdrawalFragmentArgs(__linkedAccounts, __savedWithdrawal, __maxPerDayWithdrawLimit, __trustedDeviceStatus, __isEditWithdrawal)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewQrWithdrawalFragmentArgs {
            val __trustedDeviceStatus: String?
            val __isEditWithdrawal: Boolean
            val __linkedAccounts: AccountTileDataParam?
            val __savedWithdrawal: PreStageWithdrawal?
            val __maxPerDayWithdrawLimit: String?
            if (savedStateHandle.contains("trustedDeviceStatus")) {
                __trustedDeviceStatus = savedStateHandle["trustedDeviceStatus"]
            } else {
                __trustedDeviceStatus = null
            }
            if (savedStateHandle.contains("isEditWithdrawal")) {
                val __editWithdrawal = savedStateHandle.get<Boolean?>("isEditWithdrawal")
                // SavedStateHandle can hold null for a Boolean key, so this check is needed. A
                // Bundle's getBoolean could not return null.
                if (__editWithdrawal == null) {
                    throw IllegalArgumentException("Argument \"isEditWithdrawal\" of type boolean does not support null values")
                }
                __isEditWithdrawal = __editWithdrawal
            } else {
                __isEditWithdrawal = false
            }
            if (savedStateHandle.contains("linkedAccounts")) {
                if (!Parcelable::class.java.isAssignableFrom(AccountTileDataParam::class.java) && !Serializable::class.java.isAssignableFrom(AccountTileDataParam::class.java)) {
                    throw UnsupportedOperationException(AccountTileDataParam::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                __linkedAccounts = savedStateHandle["linkedAccounts"]
                if (__linkedAccounts == null) {
                    throw IllegalArgumentException("Argument \"linkedAccounts\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"linkedAccounts\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("savedWithdrawal")) {
                if (!Parcelable::class.java.isAssignableFrom(PreStageWithdrawal::class.java) && !Serializable::class.java.isAssignableFrom(PreStageWithdrawal::class.java)) {
                    throw UnsupportedOperationException(PreStageWithdrawal::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null value is kept, matching fromBundle. Only a missing key fails.
                __savedWithdrawal = savedStateHandle["savedWithdrawal"]
            } else {
                throw IllegalArgumentException("Required argument \"savedWithdrawal\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("maxPerDayWithdrawLimit")) {
                __maxPerDayWithdrawLimit = savedStateHandle["maxPerDayWithdrawLimit"]
            } else {
                throw IllegalArgumentException("Required argument \"maxPerDayWithdrawLimit\" is missing and does not have an android:defaultValue")
            }
            return NewQrWithdrawalFragmentArgs(__linkedAccounts, __savedWithdrawal, __maxPerDayWithdrawLimit, __trustedDeviceStatus, __isEditWithdrawal)
        }
    }
}
