/*
 * Holds two navigation arguments, a required Account and an optional ScenarioContent, and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "accountInfo" and
 * "scenarioContent". The writers toBundle and toSavedStateHandle must use the same keys as the
 * readers fromBundle and fromSavedStateHandle, so that each reader can rebuild what the matching
 * writer stored. Each conversion checks the field's class at run time to choose the Parcelable or
 * the Serializable path, and throws UnsupportedOperationException if the class is neither.
 * accountInfo must be present and non-null, while scenarioContent must be present but may hold
 * null.
 */
package com.fenletra.qrcardless.ui.view.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.qrcardless.business.data.Account
import com.fenletra.qrcardless.business.data.ScenarioContent
import java.io.Serializable

/**
 * Because this is a data class, two instances with equal accountInfo and scenarioContent compare
 * equal. The readers' null check on accountInfo lets them pass it to this non-null parameter.
 */
data class ThirdPartyDepositDetailFragmentArgs(
    val accountInfo: Account,
    val scenarioContent: ScenarioContent?
) : NavArgs {
    /**
     * Builds a new Bundle on each call. If nothing is thrown, both keys are always put, including
     * scenarioContent when it is null, so the result passes fromBundle's containsKey checks.
     * Example: args(account, null) gives a Bundle where "scenarioContent" maps to null, and
     * fromBundle turns it back into args(account, null) without throwing.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable test runs first, so a class that implements both interfaces is stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            result.putParcelable("accountInfo", this.accountInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
            result.putSerializable("accountInfo", this.accountInfo as Serializable?)
        } else {
            throw UnsupportedOperationException(Account::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(ScenarioContent::class.java)) {
            result.putParcelable("scenarioContent", this.scenarioContent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ScenarioContent::class.java)) {
            result.putSerializable("scenarioContent", this.scenarioContent as Serializable?)
        } else {
            throw UnsupportedOperationException(ScenarioContent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Works like toBundle, with the same keys and type checks, but writes into a new
     * SavedStateHandle, which is the form fromSavedStateHandle reads.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            result.set("accountInfo", this.accountInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
            result.set("accountInfo", this.accountInfo as Serializable?)
        } else {
            throw UnsupportedOperationException(Account::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(ScenarioContent::class.java)) {
            result.set("scenarioContent", this.scenarioContent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ScenarioContent::class.java)) {
            result.set("scenarioContent", this.scenarioContent as Serializable?)
        } else {
            throw UnsupportedOperationException(ScenarioContent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThirdPartyDepositDetailFragmentArgs {
            // Set before any get, so that the Bundle uses the loader of this class when it
            // rebuilds the Account and ScenarioContent values.
            bundle.classLoader = ThirdPartyDepositDetailFragmentArgs::class.java.classLoader
            val __accountInfo : Account?
            if (bundle.containsKey("accountInfo")) {
                if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
                        Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    __accountInfo = bundle.get("accountInfo") as Account?
                    if (__accountInfo == null) {
                        throw IllegalArgumentException(
                                "Argument \"accountInfo\" is marked as non-null but was passed a null value."
                        )
                    }
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"accountInfo\" is missing and does not have an android:defaultValue"
                )
            }

            val __scenarioContent : ScenarioContent?
            if (bundle.containsKey("scenarioContent")) {
                if (Parcelable::class.java.isAssignableFrom(ScenarioContent::class.java) ||
                        Serializable::class.java.isAssignableFrom(ScenarioContent::class.java)) {
                    // There is no null check here: a stored null becomes a null scenarioContent,
                    // and only a missing key fails.
                    __scenarioContent = bundle.get("scenarioContent") as ScenarioContent?
                } else {
                    throw UnsupportedOperationException(ScenarioContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"scenarioContent\" is missing and does not have an android:defaultValue"
                )
            }

            return ThirdPartyDepositDetailFragmentArgs(__accountInfo, __scenarioContent)
        }

        /**
         * Uses the same keys, type checks and null rules as fromBundle, but reads from a
         * SavedStateHandle and sets no class loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ThirdPartyDepositDetailFragmentArgs {
            val __accountInfo : Account?
            if (savedStateHandle.contains("accountInfo")) {
                if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
                        Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    __accountInfo = savedStateHandle.get<Account?>("accountInfo")
                    if (__accountInfo == null) {
                        throw IllegalArgumentException(
                                "Argument \"accountInfo\" is marked as non-null but was passed a null value"
                        )
                    }
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"accountInfo\" is missing and does not have an android:defaultValue"
                )
            }

            val __scenarioContent : ScenarioContent?
            if (savedStateHandle.contains("scenarioContent")) {
                if (Parcelable::class.java.isAssignableFrom(ScenarioContent::class.java) ||
                        Serializable::class.java.isAssignableFrom(ScenarioContent::class.java)) {
                    // The typed get infers ScenarioContent? from the declared variable, and a
                    // stored null is accepted.
                    __scenarioContent = savedStateHandle["scenarioContent"]
                } else {
                    throw UnsupportedOperationException(ScenarioContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"scenarioContent\" is missing and does not have an android:defaultValue"
                )
            }

            return ThirdPartyDepositDetailFragmentArgs(__accountInfo, __scenarioContent)
        }
    }
}
