/*
 * Defines the one navigation action out of the payee search screen, pairing the destination id
 * R.id.actionContinue with a Bundle that holds an Account and an optional ScenarioContent. Callers
 * reach it only through the companion factory, which returns it as plain NavDirections, and the
 * private constructor keeps the outer class from being instantiated.
 */
package com.fenletra.qrcardless.ui.view.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.qrcardless.business.data.Account
import com.fenletra.qrcardless.business.data.ScenarioContent
import com.fenletra.qrcardless.ui.R
import java.io.Serializable

/**
 * Entity to hold nav directions from the payee search fragment of UI module.
 */
class NewPayeeSearchFragmentDirections private constructor() {
    private data class ActionContinue(
        val accountInfo: Account,
        val scenarioContent: ScenarioContent?
    ) : NavDirections {
        /**
         * Fixed action id that the navigation controller looks up when this direction is passed to
         * it.
         */
        override val actionId: Int = R.id.actionContinue

        /**
         * The Bundle is built anew on every read. scenarioContent is written even when null, so
         * its key is present in the Bundle either way, and the same Parcelable-before-Serializable
         * test used for accountInfo decides how it is stored.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("accountInfo", this.accountInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("accountInfo", this.accountInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(ScenarioContent::class.java)) {
                    result.putParcelable("scenarioContent", this.scenarioContent as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ScenarioContent::class.java)) {
                    result.putSerializable("scenarioContent", this.scenarioContent as
                            Serializable?)
                } else {
                    throw UnsupportedOperationException(ScenarioContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        @JvmStatic
        fun actionContinue(accountInfo: Account, scenarioContent: ScenarioContent?): NavDirections =
            ActionContinue(accountInfo, scenarioContent)
    }
}
