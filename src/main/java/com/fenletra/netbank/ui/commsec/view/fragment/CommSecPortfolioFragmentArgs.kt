/*
 * Holds the two navigation arguments for the portfolio screen: a required Account and a nullable
 * page string. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * "commSecAccount" and "commSecPage". Writers and readers both check Account's class at runtime to
 * choose Parcelable or Serializable storage. Reading throws IllegalArgumentException when a key is
 * absent or the account is null, and UnsupportedOperationException when Account implements neither
 * interface.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.netbank.domain.Account
import java.io.Serializable

data class CommSecPortfolioFragmentArgs(
    val commSecAccount: Account,
    val commSecPage: String?
) : NavArgs {
    fun toBundle() = Bundle().apply {
        // Parcelable is tested before Serializable, so an Account type implementing both is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            putParcelable("commSecAccount", this@CommSecPortfolioFragmentArgs.commSecAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
            putSerializable("commSecAccount", this@CommSecPortfolioFragmentArgs.commSecAccount as Serializable)
        } else {
            throw UnsupportedOperationException(Account::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The page is written even when null, so the key still exists and the presence check in
        // fromBundle passes; a null page reads back as null.
        putString("commSecPage", this@CommSecPortfolioFragmentArgs.commSecPage)
    }

    /**
     * Uses the same key names and storage rules as toBundle, so either container can be read back
     * by the matching companion method.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            set("commSecAccount", this@CommSecPortfolioFragmentArgs.commSecAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
            set("commSecAccount", this@CommSecPortfolioFragmentArgs.commSecAccount as Serializable)
        } else {
            throw UnsupportedOperationException(Account::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        set("commSecPage", this@CommSecPortfolioFragmentArgs.commSecPage)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommSecPortfolioFragmentArgs {
            // Pointing the bundle at this class's loader lets it unmarshal Account, an app class,
            // when the value is read.
            bundle.classLoader =
                    CommSecPortfolioFragmentArgs::class.java.classLoader
            val __commSecAccount : Account?
            if (bundle.containsKey("commSecAccount")) {
                if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
                        Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    // One untyped get covers both storage kinds; a value of some other type under
                    // this key would fail the cast with ClassCastException.
                    __commSecAccount = bundle.get("commSecAccount") as Account?
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with a null value, so presence alone does not satisfy the
                // non-null account.
                if (__commSecAccount == null) {
                    throw IllegalArgumentException("Argument \"commSecAccount\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"commSecAccount\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // For the page only presence is required, so a stored null is accepted while a missing
            // key is rejected.
            if (!bundle.containsKey("commSecPage")) {
                throw IllegalArgumentException("Required argument \"commSecPage\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // getString returns null for a null value, which the nullable commSecPage parameter
            // allows.
            return CommSecPortfolioFragmentArgs(__commSecAccount, bundle.getString("commSecPage"))
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CommSecPortfolioFragmentArgs {
            val __commSecAccount : Account?
            if (savedStateHandle.contains("commSecAccount")) {
                if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
                        Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    // The SavedStateHandle path needs no class loader step, unlike fromBundle.
                    __commSecAccount = savedStateHandle.get<Account?>("commSecAccount")
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__commSecAccount == null) {
                    throw IllegalArgumentException("Argument \"commSecAccount\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"commSecAccount\" is missing " +
                        "and does not have an android:defaultValue")
            }
            // Applies the same presence-only rule to the page as fromBundle, keeping the two
            // readers consistent.
            if (!savedStateHandle.contains("commSecPage")) {
                throw IllegalArgumentException("Required argument \"commSecPage\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return CommSecPortfolioFragmentArgs(__commSecAccount, savedStateHandle.get<String?>("commSecPage"))
        }
    }
}
