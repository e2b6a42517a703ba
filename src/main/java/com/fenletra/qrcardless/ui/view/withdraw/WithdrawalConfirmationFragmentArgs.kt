/*
 * Carries the two nullable inputs of the withdrawal confirmation screen and converts them to and
 * from a Bundle or a SavedStateHandle under the fixed keys "savedWithdrawal" and
 * "newWithdrawalInfo". For each field, the writers check the declared class at runtime to choose
 * between Parcelable and Serializable storage, and the readers accept a field only if its key is
 * present. The keys written by toBundle match those read by fromBundle, and the same holds for the
 * SavedStateHandle pair, so a round trip restores both fields, nulls included.
 */
package com.fenletra.qrcardless.ui.view.withdraw

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.qrcardless.business.data.PreStageWithdrawal
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import java.io.Serializable

/**
 * Both fields are nullable but not optional: a null value is still written under its key, and the
 * readers reject only a missing key, never a null value.
 */
data class WithdrawalConfirmationFragmentArgs(
  val savedWithdrawal: PreStageWithdrawal?,
  val newWithdrawalInfo: HandoverInfo?
) : NavArgs {
  /**
   * Parcelable is tested before Serializable, so a type implementing both is stored with
   * putParcelable; the nullable cast lets a null field pass through and be stored as a null entry
   * under its key.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(PreStageWithdrawal::class.java)) {
      result.putParcelable("savedWithdrawal", this.savedWithdrawal as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PreStageWithdrawal::class.java)) {
      result.putSerializable("savedWithdrawal", this.savedWithdrawal as Serializable?)
    } else {
      // Reached only if the declared type implements neither interface; the test is on the class,
      // not the value, so it throws even when the field itself is null.
      throw UnsupportedOperationException(PreStageWithdrawal::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
      result.putParcelable("newWithdrawalInfo", this.newWithdrawalInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
      result.putSerializable("newWithdrawalInfo", this.newWithdrawalInfo as Serializable?)
    } else {
      throw UnsupportedOperationException(HandoverInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same type checks in the same order, storing into a
   * fresh SavedStateHandle so that fromSavedStateHandle can read the values back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PreStageWithdrawal::class.java)) {
      result.set("savedWithdrawal", this.savedWithdrawal as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PreStageWithdrawal::class.java)) {
      result.set("savedWithdrawal", this.savedWithdrawal as Serializable?)
    } else {
      throw UnsupportedOperationException(PreStageWithdrawal::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
      result.set("newWithdrawalInfo", this.newWithdrawalInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
      result.set("newWithdrawalInfo", this.newWithdrawalInfo as Serializable?)
    } else {
      throw UnsupportedOperationException(HandoverInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WithdrawalConfirmationFragmentArgs {
      // Sets the class loader on the bundle before any read, so that Parcelable values of app
      // classes can be unmarshalled by the get calls below.
      bundle.setClassLoader(WithdrawalConfirmationFragmentArgs::class.java.classLoader)
      val __savedWithdrawal : PreStageWithdrawal?
      if (bundle.containsKey("savedWithdrawal")) {
        if (Parcelable::class.java.isAssignableFrom(PreStageWithdrawal::class.java) ||
            Serializable::class.java.isAssignableFrom(PreStageWithdrawal::class.java)) {
          // The cast is nullable, so a null entry yields null, while a non-null entry of some
          // other type throws ClassCastException here.
          __savedWithdrawal = bundle.get("savedWithdrawal") as PreStageWithdrawal?
        } else {
          throw UnsupportedOperationException(PreStageWithdrawal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The fields are read in order, so a bundle missing both keys reports savedWithdrawal
        // first and never reaches the newWithdrawalInfo check.
        throw IllegalArgumentException("Required argument \"savedWithdrawal\" is missing and does not have an android:defaultValue")
      }
      val __newWithdrawalInfo : HandoverInfo?
      if (bundle.containsKey("newWithdrawalInfo")) {
        if (Parcelable::class.java.isAssignableFrom(HandoverInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
          __newWithdrawalInfo = bundle.get("newWithdrawalInfo") as HandoverInfo?
        } else {
          throw UnsupportedOperationException(HandoverInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"newWithdrawalInfo\" is missing and does not have an android:defaultValue")
      }
      return WithdrawalConfirmationFragmentArgs(__savedWithdrawal, __newWithdrawalInfo)
    }

    /**
     * Follows the same rules as fromBundle but reads the handle directly, with no class loader
     * step; contains is true for a key that was set to null, so null values survive the round
     * trip.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        WithdrawalConfirmationFragmentArgs {
      val __savedWithdrawal : PreStageWithdrawal?
      if (savedStateHandle.contains("savedWithdrawal")) {
        if (Parcelable::class.java.isAssignableFrom(PreStageWithdrawal::class.java) ||
            Serializable::class.java.isAssignableFrom(PreStageWithdrawal::class.java)) {
          __savedWithdrawal = savedStateHandle.get<PreStageWithdrawal?>("savedWithdrawal")
        } else {
          throw UnsupportedOperationException(PreStageWithdrawal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"savedWithdrawal\" is missing and does not have an android:defaultValue")
      }
      val __newWithdrawalInfo : HandoverInfo?
      if (savedStateHandle.contains("newWithdrawalInfo")) {
        if (Parcelable::class.java.isAssignableFrom(HandoverInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
          __newWithdrawalInfo = savedStateHandle.get<HandoverInfo?>("newWithdrawalInfo")
        } else {
          throw UnsupportedOperationException(HandoverInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"newWithdrawalInfo\" is missing and does not have an android:defaultValue")
      }
      return WithdrawalConfirmationFragmentArgs(__savedWithdrawal, __newWithdrawalInfo)
    }
  }
}
