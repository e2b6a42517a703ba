/*
 * Turns a move away from the spend cap screen into a NavDirections value that names one of four
 * destinations by action id and carries that destination's arguments. Callers use the companion
 * factory functions, which hide private data classes. Each of these classes keeps its constructor
 * values and packs them into a Bundle only when its arguments property is read. Each String goes
 * in with putString. Each other value is stored as Parcelable when its declared class implements
 * that interface, else as Serializable, else the getter throws UnsupportedOperationException. The
 * Bundle keys are the names the receiving screen reads back, so changing a key here changes what
 * that screen finds.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcap

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.buynowpaylater.ui.AppResources
import com.fenletra.buynowpaylater.ui.api.navigation.SpendControlsEntryPoint
import com.fenletra.buynowpaylater.ui.navigation.SpendControlsScreen
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.model.ChangeSpendLimitCapConfirmationArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlErrorFragmentArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlConfirmType
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlToolTipResultArgs
import java.io.Serializable

/**
 * The private constructor keeps callers from creating the outer class, so the companion functions
 * are the way in.
 */
class SpendCapFragmentDirections private constructor() {
  /**
   * Being a data class, two directions built from equal values compare equal and share a hash
   * code; the action id is fixed per class and plays no part in that comparison.
   */
  private data class ActionSpendCapFragmentToSpendControlConfirmFragment(
    public val accountNumberHash: String,
    public val entryPoint: SpendControlsEntryPoint,
    public val updatedSpendControlValue: String,
    public val spendControlConfirmationContent: ChangeSpendLimitCapConfirmationArgs?,
    public val spendControlScreen: SpendControlsScreen,
    public val spendControlConfirmType: SpendControlConfirmType,
  ) : NavDirections {
    /**
     * A getter rather than a stored value, so the id is read from AppResources.ViewIds each time
     * the property is accessed.
     */
    public override val actionId: Int get() =
        AppResources.ViewIds.action_spendCapFragment_to_spendControlConfirmFragment

    /**
     * Each cast below sits behind a runtime type check, so the compiler's warning that such a cast
     * cannot succeed is silenced; only the branch whose check passes ever runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      // A new Bundle is built on every read of arguments, so changes made to one returned Bundle
      // do not show up in the next.
      val result = Bundle()
      result.putString("accountNumberHash", this.accountNumberHash)
      // The branch is chosen from the declared class, not from the value held. An enum type that
      // does not implement Parcelable fails this test and lands in the Serializable branch,
      // because Java enums are Serializable.
      if (Parcelable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java)) {
        result.putParcelable("entryPoint", this.entryPoint as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java)) {
        result.putSerializable("entryPoint", this.entryPoint as Serializable)
      } else {
        // Reached only when the type is neither Parcelable nor Serializable; the failure surfaces
        // when the arguments are read, not when the factory builds the direction.
        throw UnsupportedOperationException(SpendControlsEntryPoint::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("updatedSpendControlValue", this.updatedSpendControlValue)
      // The confirmation content is nullable, so the nullable cast lets a null through and the key
      // is stored with a null value rather than left out.
      if (Parcelable::class.java.isAssignableFrom(ChangeSpendLimitCapConfirmationArgs::class.java)) {
        result.putParcelable("spendControlConfirmationContent",
            this.spendControlConfirmationContent as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ChangeSpendLimitCapConfirmationArgs::class.java)) {
        result.putSerializable("spendControlConfirmationContent",
            this.spendControlConfirmationContent as Serializable?)
      } else {
        throw UnsupportedOperationException(ChangeSpendLimitCapConfirmationArgs::class.java.name +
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
      if (Parcelable::class.java.isAssignableFrom(SpendControlConfirmType::class.java)) {
        result.putParcelable("spendControlConfirmType", this.spendControlConfirmType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SpendControlConfirmType::class.java)) {
        result.putSerializable("spendControlConfirmType", this.spendControlConfirmType as
            Serializable)
      } else {
        throw UnsupportedOperationException(SpendControlConfirmType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries only the account hash and the entry point, under the same key names the confirm
   * direction uses for them.
   */
  private data class ActionSpendCapFragmentToSpendLimitFragment(
    public val accountNumberHash: String,
    public val entryPoint: SpendControlsEntryPoint,
  ) : NavDirections {
    public override val actionId: Int get() =
        AppResources.ViewIds.action_spendCapFragment_to_spendLimitFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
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
      return result
    }
  }

  /**
   * Only the optional tool tip content and the screen travel to the tool tip; no account hash or
   * entry point is passed.
   */
  private data class ActionSpendCapFragmentToSpendControlToolTipFragment(
    public val spendControlToolTipContent: SpendControlToolTipResultArgs?,
    public val spendControlScreen: SpendControlsScreen,
  ) : NavDirections {
    public override val actionId: Int get() =
        AppResources.ViewIds.action_spendCapFragment_to_spendControlToolTipFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      val result = Bundle()
      // As with the confirmation content, a null tool tip content is stored under its key as null.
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
   * The error page receives one argument object, packed whole under a single key.
   */
  private data class ActionSpendCapFragmentToErrorPage(
    public val spendControlErrorFragmentArgs: SpendControlErrorFragmentArgs,
  ) : NavDirections {
    public override val actionId: Int get() = AppResources.ViewIds.action_spendCapFragment_to_errorPage

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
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
   * Each factory returns the plain NavDirections type, so callers see only the action id and
   * arguments, never the private class behind them.
   */
  public companion object {
    /**
     * Parameters pass straight through in order with no checks; a bad argument type is caught only
     * later, when the arguments are read.
     */
    public fun actionSpendCapFragmentToSpendControlConfirmFragment(
      accountNumberHash: String,
      entryPoint: SpendControlsEntryPoint,
      updatedSpendControlValue: String,
      spendControlConfirmationContent: ChangeSpendLimitCapConfirmationArgs?,
      spendControlScreen: SpendControlsScreen,
      spendControlConfirmType: SpendControlConfirmType,
    ): NavDirections = ActionSpendCapFragmentToSpendControlConfirmFragment(accountNumberHash,
        entryPoint, updatedSpendControlValue, spendControlConfirmationContent, spendControlScreen,
        spendControlConfirmType)

    public fun actionSpendCapFragmentToSpendLimitFragment(accountNumberHash: String,
        entryPoint: SpendControlsEntryPoint): NavDirections =
        ActionSpendCapFragmentToSpendLimitFragment(accountNumberHash, entryPoint)

    public fun actionSpendCapFragmentToSpendControlToolTipFragment(spendControlToolTipContent:
        SpendControlToolTipResultArgs?, spendControlScreen: SpendControlsScreen): NavDirections =
        ActionSpendCapFragmentToSpendControlToolTipFragment(spendControlToolTipContent,
        spendControlScreen)

    public fun actionSpendCapFragmentToErrorPage(spendControlErrorFragmentArgs:
        SpendControlErrorFragmentArgs): NavDirections =
        ActionSpendCapFragmentToErrorPage(spendControlErrorFragmentArgs)
  }
}
