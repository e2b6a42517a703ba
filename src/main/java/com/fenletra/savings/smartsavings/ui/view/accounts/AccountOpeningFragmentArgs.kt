/*
 * Converts the one required navigation argument, accountType, between AccountOpeningFragmentArgs
 * and either a Bundle or a SavedStateHandle under the key "accountType". The write methods store
 * the value as Parcelable when AccountType implements Parcelable, otherwise as Serializable. They
 * throw UnsupportedOperationException when it is neither. The companion's read methods first
 * require the key, then apply the same type rule, then reject a stored null. As a result, every
 * instance they return holds a non-null accountType.
 */
package com.fenletra.savings.smartsavings.ui.view.accounts

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.savings.smartsavings.ui.view.contract.AccountType
import java.io.Serializable

data class AccountOpeningFragmentArgs(
	val accountType: AccountType
) : NavArgs {
	
	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toBundle(): Bundle = Bundle().apply {
		// Parcelable is tested first, so a type that implements both interfaces is stored as
		// Parcelable; an enum is Serializable and takes the second branch.
		if (Parcelable::class.java.isAssignableFrom(AccountType::class.java)) {
			putParcelable("accountType", this@AccountOpeningFragmentArgs.accountType as Parcelable)
		} else
			if (Serializable::class.java.isAssignableFrom(AccountType::class.java)) {
				putSerializable("accountType", this@AccountOpeningFragmentArgs.accountType as Serializable)
			} else {
				throw UnsupportedOperationException(
					AccountType::class.java.name + " must implement Parcelable or Serializable or must" +
						" be an Enum."
				)
			}
	}
	
	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
		if (Parcelable::class.java.isAssignableFrom(AccountType::class.java)) {
			set("accountType", this@AccountOpeningFragmentArgs.accountType as Parcelable)
		} else
			if (Serializable::class.java.isAssignableFrom(AccountType::class.java)) {
				set("accountType", this@AccountOpeningFragmentArgs.accountType as Serializable)
			} else {
				throw UnsupportedOperationException(
					AccountType::class.java.name + " must implement Parcelable or Serializable or must" +
						" be an Enum."
				)
			}
	}
	
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): AccountOpeningFragmentArgs {
			// Sets the class loader so the bundle can unmarshal Parcelable values of this app's
			// classes.
			bundle.classLoader = AccountOpeningFragmentArgs::class.java.classLoader
			val __accountType : AccountType?
			if (bundle.containsKey("accountType")) {
				if (Parcelable::class.java.isAssignableFrom(AccountType::class.java) ||
					Serializable::class.java.isAssignableFrom(AccountType::class.java)) {
					// The value may still be null here; the check below handles that.
					__accountType = bundle.get("accountType") as AccountType?
				} else {
					throw UnsupportedOperationException(AccountType::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				// A key that is present but holds null fails with a message distinct from the
				// missing-key case.
				if (__accountType == null) {
					throw IllegalArgumentException(
							"Argument \"accountType\" is marked as non-null but was passed a null value.")
				}
			} else {
				// The argument has no default, so a Bundle without the key cannot be turned into
				// args.
				throw IllegalArgumentException("Required argument \"accountType\" is missing and does" +
						" not have an android:defaultValue")
			}
			return AccountOpeningFragmentArgs(__accountType)
		}
		
		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountOpeningFragmentArgs {
			val __accountType : AccountType?
			if (savedStateHandle.contains("accountType")) {
				if (Parcelable::class.java.isAssignableFrom(AccountType::class.java) ||
					Serializable::class.java.isAssignableFrom(AccountType::class.java)) {
					// Reads the same key as fromBundle, but there is no class-loader step before
					// it.
					__accountType = savedStateHandle.get<AccountType?>("accountType")
				} else {
					throw UnsupportedOperationException(AccountType::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				if (__accountType == null) {
					throw IllegalArgumentException("Argument \"accountType\" is marked as non-null but was" +
							" passed a null value")
				}
			} else {
				// As in fromBundle, a missing key is an error rather than a default value.
				throw IllegalArgumentException("Required argument \"accountType\" is missing and does" +
						" not have an android:defaultValue")
			}
			return AccountOpeningFragmentArgs(__accountType)
		}
	}
}
