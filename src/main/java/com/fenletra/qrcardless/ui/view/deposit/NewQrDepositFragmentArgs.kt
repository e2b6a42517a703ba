/*
 * Carries the arguments of the deposit screen: a required AccountTileDataParam, a PreStageDeposit
 * that may be null, and an isEditDeposit flag that defaults to false. toBundle and
 * toSavedStateHandle write all three under fixed keys, and fromBundle and fromSavedStateHandle
 * read them back with the same keys and rules. Each object argument's type is checked at run time
 * for Parcelable, then Serializable, and UnsupportedOperationException is thrown if it implements
 * neither. The readers treat a missing savedDeposit key as an error even though its value may be
 * null, while a missing isEditDeposit simply yields false.
 */
package com.fenletra.qrcardless.ui.view.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.qrcardless.business.data.PreStageDeposit
import com.fenletra.qrcardless.ui.view.common.AccountTileDataParam
import java.io.Serializable

/**
 * Simple entity to hold navigation params passed into the deposit fragment.
 */
data class NewQrDepositFragmentArgs(
    val linkedAccounts: AccountTileDataParam,
    val savedDeposit: PreStageDeposit?,
    val isEditDeposit: Boolean = false
) : NavArgs {
    /**
     * Writes the flag as a primitive boolean and each object through the Parcelable or
     * Serializable put. savedDeposit is written even when null, which keeps its key present so
     * that fromBundle accepts it.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isEditDeposit", this.isEditDeposit)
        if (Parcelable::class.java.isAssignableFrom(AccountTileDataParam::class.java)) {
            result.putParcelable("linkedAccounts", this.linkedAccounts as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountTileDataParam::class.java)) {
            result.putSerializable("linkedAccounts", this.linkedAccounts as Serializable)
        } else {
            throw UnsupportedOperationException(AccountTileDataParam::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PreStageDeposit::class.java)) {
            result.putParcelable("savedDeposit", this.savedDeposit as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PreStageDeposit::class.java)) {
            result.putSerializable("savedDeposit", this.savedDeposit as Serializable?)
        } else {
            throw UnsupportedOperationException(PreStageDeposit::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same keys and branching as toBundle, storing them in a new SavedStateHandle that
     * fromSavedStateHandle reads.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isEditDeposit"] = this.isEditDeposit
        if (Parcelable::class.java.isAssignableFrom(AccountTileDataParam::class.java)) {
            result["linkedAccounts"] = this.linkedAccounts as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(AccountTileDataParam::class.java)) {
            result["linkedAccounts"] = this.linkedAccounts as Serializable
        } else {
            throw UnsupportedOperationException(AccountTileDataParam::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PreStageDeposit::class.java)) {
            result["savedDeposit"] = this.savedDeposit as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(PreStageDeposit::class.java)) {
            result["savedDeposit"] = this.savedDeposit as Serializable?
        } else {
            throw UnsupportedOperationException(PreStageDeposit::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * Reads the three keys in turn. The first missing required key or disallowed null ends the
         * call with an exception, so no partly filled instance is ever returned.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): NewQrDepositFragmentArgs {
            // Sets the class loader before the deprecated get calls below so that the app's own
            // parcelled classes can be rebuilt.
            bundle.classLoader = NewQrDepositFragmentArgs::class.java.classLoader
            // An absent flag falls back to false, matching the constructor default. For example, a
            // Bundle holding only linkedAccounts and savedDeposit yields isEditDeposit = false.
            val __isEditDeposit : Boolean = if (bundle.containsKey("isEditDeposit")) {
                bundle.getBoolean("isEditDeposit")
            } else {
                false
            }
            val __linkedAccounts : AccountTileDataParam?
            if (bundle.containsKey("linkedAccounts")) {
                if (Parcelable::class.java.isAssignableFrom(AccountTileDataParam::class.java) ||
                    Serializable::class.java.isAssignableFrom(AccountTileDataParam::class.java)) {
                    // Casts to the nullable type so that a stored null reaches the explicit check
                    // below and becomes IllegalArgumentException rather than a cast failure.
                    __linkedAccounts = bundle.get("linkedAccounts") as AccountTileDataParam?
                    if (__linkedAccounts == null) {
                        throw IllegalArgumentException(
                                "Argument \"linkedAccounts\" is marked as " +
                                        "non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                            AccountTileDataParam::class.java.name +
                                    " must implement Parcelable or Serializable " +
                                    "or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"linkedAccounts\" is" +
                        " missing and does not have an android:defaultValue")
            }
            val __savedDeposit : PreStageDeposit?
            if (bundle.containsKey("savedDeposit")) {
                // Checks the type up front because, unlike linkedAccounts, this value is not
                // tested for null afterwards.
                if (!Parcelable::class.java.isAssignableFrom(PreStageDeposit::class.java) &&
                    !Serializable::class.java.isAssignableFrom(PreStageDeposit::class.java)) {
                    throw UnsupportedOperationException(
                        PreStageDeposit::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A stored null is kept. If toBundle wrote savedDeposit as null, the result has
                // savedDeposit = null, and only a missing key is refused.
                __savedDeposit = bundle.get("savedDeposit") as PreStageDeposit?
            } else {
                throw IllegalArgumentException("Required argument \"savedDeposit\" is missing" +
                        " and does not have an android:defaultValue")
            }
            // The constructor receives the flag last, matching its declaration order, even though
            // it was read first.
            return NewQrDepositFragmentArgs(__linkedAccounts, __savedDeposit, __isEditDeposit)
        }

        /**
         * Follows fromBundle but reads through the handle's typed get, which takes each expected
         * type from the declared variable.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewQrDepositFragmentArgs {
            // Declared nullable because the handle can hold null under this key. A key that is
            // present but null is rejected, while an absent key gives false, as in fromBundle.
            val __isEditDeposit : Boolean?
            if (savedStateHandle.contains("isEditDeposit")) {
                __isEditDeposit = savedStateHandle["isEditDeposit"]
                if (__isEditDeposit == null) {
                    throw IllegalArgumentException("Argument \"isEditDeposit\" of type boolean" +
                            " does not support null values")
                }
            } else {
                __isEditDeposit = false
            }
            val __linkedAccounts : AccountTileDataParam?
            if (savedStateHandle.contains("linkedAccounts")) {
                if (Parcelable::class.java.isAssignableFrom(AccountTileDataParam::class.java) ||
                    Serializable::class.java.isAssignableFrom(AccountTileDataParam::class.java)) {
                    __linkedAccounts = savedStateHandle["linkedAccounts"]
                    if (__linkedAccounts == null) {
                        throw IllegalArgumentException("Argument \"linkedAccounts\" is marked as " +
                                "non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(
                            AccountTileDataParam::class.java.name + " must implement" +
                                    " Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"linkedAccounts\" is" +
                        " missing and does not have an android:defaultValue")
            }
            val __savedDeposit : PreStageDeposit?
            if (savedStateHandle.contains("savedDeposit")) {
                if (!Parcelable::class.java.isAssignableFrom(PreStageDeposit::class.java) &&
                    !Serializable::class.java.isAssignableFrom(PreStageDeposit::class.java)) {
                    throw UnsupportedOperationException(
                        PreStageDeposit::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // As in fromBundle, null is accepted here and only the absence of the key is an
                // error.
                __savedDeposit = savedStateHandle["savedDeposit"]
            } else {
                throw IllegalArgumentException("Required argument \"savedDeposit\" is missing" +
                        " and does not have an android:defaultValue")
            }
            return NewQrDepositFragmentArgs(__linkedAccounts, __savedDeposit, __isEditDeposit)
        }
    }
}
