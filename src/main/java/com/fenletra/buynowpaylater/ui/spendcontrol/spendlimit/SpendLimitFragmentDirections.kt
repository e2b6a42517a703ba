/*
 * Builds the navigation requests for five moves away from the spend limit screen, and gives each
 * one an action id from R plus a Bundle of arguments. Callers get these only through the companion
 * factory functions. Each factory wraps its parameters in a private data class that is typed as
 * NavDirections. A fresh Bundle is built every time `arguments` is read. Each String goes in with
 * putString. Every other value is stored as Parcelable if its class implements Parcelable, else as
 * Serializable, and otherwise the read throws. Any screen that reads these arguments has to use
 * the same string keys, which match the parameter names.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.buynowpaylater.ui.R
import com.fenletra.buynowpaylater.ui.api.navigation.SpendControlsEntryPoint
import com.fenletra.buynowpaylater.ui.navigation.SpendControlsScreen
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.model.ChangeSpendLimitCapConfirmationArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlErrorFragmentArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.args.SpendControlInfoFragmentArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlConfirmType
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlToolTipResultArgs
import java.io.Serializable

/**
 * The private constructor stops anyone from creating an instance, so the class serves only as a
 * namespace for the companion factories below.
 */
class SpendLimitFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same hash string and entry point are equal and
     * share a hash code.
     */
    private data class ActionSpendLimitFragmentToSpendCapFragment(
        val accountNumberHash: String,
        val entryPoint: SpendControlsEntryPoint
    ) : NavDirections {
        /**
         * The id is read on each access, so the value comes from the generated R class and is not
         * stored in the object.
         */
        override val actionId: Int get() =
            R.id.action_spendLimitFragment_to_spendCapFragment

        /**
         * Nothing is cached, so each read of `arguments` allocates and fills a new Bundle with two
         * entries under the keys "accountNumberHash" and "entryPoint".
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("accountNumberHash", this.accountNumberHash)
            // The branch is chosen by the declared class, not the runtime object. Parcelable is
            // tested first, so a type implementing both interfaces is stored as Parcelable. A Java
            // or Kotlin enum implements Serializable through Enum and so takes the second branch.
            if (Parcelable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java)) {
                result.putParcelable("entryPoint", this.entryPoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java)) {
                result.putSerializable("entryPoint", this.entryPoint as Serializable)
            } else {
                // This throw happens when `arguments` is read, not when the action is created. A
                // type that fits neither branch still builds fine through the factory and fails
                // only once navigation asks for the Bundle.
                throw UnsupportedOperationException(SpendControlsEntryPoint::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Carries six arguments. Only spendControlConfirmationContent may be null, and the other five
     * are required when the action is created.
     */
    private data class ActionSpendLimitFragmentToSpendControlConfirmFragment(
        val accountNumberHash: String,
        val entryPoint: SpendControlsEntryPoint,
        val updatedSpendControlValue: String,
        val spendControlConfirmationContent: ChangeSpendLimitCapConfirmationArgs?,
        val spendControlScreen: SpendControlsScreen,
        val spendControlConfirmType: SpendControlConfirmType
    ) : NavDirections {
        override val actionId: Int get() =
            R.id.action_spendLimitFragment_to_spendControlConfirmFragment

        /**
         * Fills six keys in a fixed order. The order does not matter to a Bundle, but every key
         * has to stay in step with what the destination reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("accountNumberHash", this.accountNumberHash)
            if (Parcelable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java)) {
                result.putParcelable("entryPoint", this.entryPoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java)) {
                result.putSerializable("entryPoint", this.entryPoint as Serializable)
            } else {
                throw UnsupportedOperationException(SpendControlsEntryPoint::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("updatedSpendControlValue", this.updatedSpendControlValue)
            // The cast is to a nullable type, so a null confirmation content passes without a cast
            // error and is stored as a null value under "spendControlConfirmationContent".
            if (Parcelable::class.java.isAssignableFrom(ChangeSpendLimitCapConfirmationArgs::class.java)) {
                result.putParcelable("spendControlConfirmationContent",
                        this.spendControlConfirmationContent as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ChangeSpendLimitCapConfirmationArgs::class.java)) {
                result.putSerializable("spendControlConfirmationContent",
                        this.spendControlConfirmationContent as Serializable?)
            } else {
                // The same check applies to each custom type in turn, so the first one that fits
                // neither interface stops the build. Entries already put into this local Bundle
                // are then thrown away with it.
                throw UnsupportedOperationException(ChangeSpendLimitCapConfirmationArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The screen value is non-null here, so a non-null cast is used. The tool tip action
            // below stores this same key in the same way.
            if (Parcelable::class.java.isAssignableFrom(SpendControlsScreen::class.java)) {
                result.putParcelable("spendControlScreen", this.spendControlScreen as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SpendControlsScreen::class.java)) {
                result.putSerializable("spendControlScreen", this.spendControlScreen as Serializable)
            } else {
                throw UnsupportedOperationException(SpendControlsScreen::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The confirm type goes under "spendControlConfirmType" using the same
            // Parcelable-then-Serializable choice.
            if (Parcelable::class.java.isAssignableFrom(SpendControlConfirmType::class.java)) {
                result.putParcelable("spendControlConfirmType", this.spendControlConfirmType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SpendControlConfirmType::class.java)) {
                result.putSerializable("spendControlConfirmType", this.spendControlConfirmType as Serializable)
            } else {
                throw UnsupportedOperationException(SpendControlConfirmType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Wraps a single required argument for the error page. The whole args object goes in under one
     * key instead of being split into fields.
     */
    private data class ActionSpendLimitFragmentToErrorPage(
        val spendControlErrorFragmentArgs: SpendControlErrorFragmentArgs
    ) : NavDirections {
        override val actionId: Int get() =
            R.id.action_spendLimitFragment_to_errorPage

        /**
         * The Bundle holds exactly one entry, "spendControlErrorFragmentArgs", or the read throws
         * if the type fits neither interface.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SpendControlErrorFragmentArgs::class.java)) {
                result.putParcelable("spendControlErrorFragmentArgs",
                        this.spendControlErrorFragmentArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SpendControlErrorFragmentArgs::class.java)) {
                result.putSerializable("spendControlErrorFragmentArgs",
                        this.spendControlErrorFragmentArgs as Serializable)
            } else {
                throw UnsupportedOperationException(SpendControlErrorFragmentArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Like the error page action, this carries one required args object, stored under
     * "spendControlInfoFragmentArgs".
     */
    private data class ActionSpendLimitFragmentToInfoPage(
        val spendControlInfoFragmentArgs: SpendControlInfoFragmentArgs
    ) : NavDirections {
        override val actionId: Int get() =
            R.id.action_spendLimitFragment_to_InfoPage

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SpendControlInfoFragmentArgs::class.java)) {
                result.putParcelable("spendControlInfoFragmentArgs",
                        this.spendControlInfoFragmentArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SpendControlInfoFragmentArgs::class.java)) {
                result.putSerializable("spendControlInfoFragmentArgs",
                        this.spendControlInfoFragmentArgs as Serializable)
            } else {
                throw UnsupportedOperationException(SpendControlInfoFragmentArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * The tool tip content may be null, but the screen may not, so a caller can open this
     * destination without content yet must always give a screen.
     */
    private data class ActionSpendLimitFragmentToSpendControlToolTipFragment(
        val spendControlToolTipContent: SpendControlToolTipResultArgs?,
        val spendControlScreen: SpendControlsScreen
    ) : NavDirections {
        override val actionId: Int get() =
            R.id.action_spendLimitFragment_to_spendControlToolTipFragment

        /**
         * Builds two entries. A null content is stored as a null value rather than left out, so
         * the key is always present in the result.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SpendControlToolTipResultArgs::class.java)) {
                result.putParcelable("spendControlToolTipContent",
                        this.spendControlToolTipContent as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SpendControlToolTipResultArgs::class.java)) {
                result.putSerializable("spendControlToolTipContent",
                        this.spendControlToolTipContent as Serializable?)
            } else {
                throw UnsupportedOperationException(SpendControlToolTipResultArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(SpendControlsScreen::class.java)) {
                result.putParcelable("spendControlScreen", this.spendControlScreen as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SpendControlsScreen::class.java)) {
                result.putSerializable("spendControlScreen", this.spendControlScreen as Serializable)
            } else {
                throw UnsupportedOperationException(SpendControlsScreen::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * These factories are the only public way to get any of the five actions, and they return
     * NavDirections so the concrete private class stays hidden.
     */
    companion object {
        /**
         * Both arguments are passed on unchanged. No check is made here, and serialisation support
         * is only tested later when `arguments` is read.
         */
        fun actionSpendLimitFragmentToSpendCapFragment(
            accountNumberHash: String,
            entryPoint: SpendControlsEntryPoint
        ): NavDirections = ActionSpendLimitFragmentToSpendCapFragment(accountNumberHash, entryPoint)

        /**
         * The arguments are passed by position, and accountNumberHash and updatedSpendControlValue
         * are both String. Swapping them at a call site compiles but sends each value under the
         * other's key.
         */
        fun actionSpendLimitFragmentToSpendControlConfirmFragment(
            accountNumberHash: String,
            entryPoint: SpendControlsEntryPoint,
            updatedSpendControlValue: String,
            spendControlConfirmationContent: ChangeSpendLimitCapConfirmationArgs?,
            spendControlScreen: SpendControlsScreen,
            spendControlConfirmType: SpendControlConfirmType
        ): NavDirections = ActionSpendLimitFragmentToSpendControlConfirmFragment(
                accountNumberHash, entryPoint, updatedSpendControlValue, spendControlConfirmationContent,
                spendControlScreen, spendControlConfirmType)

        /**
         * Passes the error args object straight through to the private action.
         */
        fun actionSpendLimitFragmentToErrorPage(
            spendControlErrorFragmentArgs: SpendControlErrorFragmentArgs
        ): NavDirections = ActionSpendLimitFragmentToErrorPage(spendControlErrorFragmentArgs)

        /**
         * Passes the info args object straight through to the private action.
         */
        fun actionSpendLimitFragmentToInfoPage(
            spendControlInfoFragmentArgs: SpendControlInfoFragmentArgs
        ): NavDirections = ActionSpendLimitFragmentToInfoPage(spendControlInfoFragmentArgs)

        /**
         * The nullable content passes through as is, so null reaches the Bundle as a stored null
         * value.
         */
        fun actionSpendLimitFragmentToSpendControlToolTipFragment(
            spendControlToolTipContent: SpendControlToolTipResultArgs?,
            spendControlScreen: SpendControlsScreen
        ): NavDirections =
            ActionSpendLimitFragmentToSpendControlToolTipFragment(spendControlToolTipContent,
                    spendControlScreen)
    }
}
