/*
 * Carries the two required arguments of the holding details screen, holding and accountInfo, and
 * converts them to and from a Bundle or a SavedStateHandle under those same key strings. When
 * writing, each value goes in as a Parcelable if its class implements Parcelable, otherwise as a
 * Serializable. If it implements neither, an UnsupportedOperationException is thrown. The two
 * readers mirror the writers and fail with IllegalArgumentException when a key is absent or its
 * value is null. As a result, a constructed instance always holds two non-null values.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.fenletra.netbank.business.commsec.dto.Holding
import com.fenletra.netbank.ui.commsec.model.AccountInfo

import java.io.Serializable

/**
 * As a data class, two instances with equal holding and accountInfo compare equal, so a toBundle
 * then fromBundle round trip gives back an equal object.
 */
data class CommSecHoldingDetailsFragmentArgs(
  val holding: Holding,
  val accountInfo: AccountInfo
) : NavArgs {
  /**
   * The warning is suppressed because the casts below run only after isAssignableFrom has
   * confirmed the interface at runtime.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Holding::class.java)) {
      result.putParcelable("holding", this.holding as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Holding::class.java)) {
      result.putSerializable("holding", this.holding as Serializable)
    } else {
      throw UnsupportedOperationException(Holding::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(AccountInfo::class.java)) {
      result.putParcelable("accountInfo", this.accountInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AccountInfo::class.java)) {
      result.putSerializable("accountInfo", this.accountInfo as Serializable)
    } else {
      throw UnsupportedOperationException(AccountInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Holding::class.java)) {
      result.set("holding", this.holding as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Holding::class.java)) {
      result.set("holding", this.holding as Serializable)
    } else {
      throw UnsupportedOperationException(Holding::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(AccountInfo::class.java)) {
      result.set("accountInfo", this.accountInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AccountInfo::class.java)) {
      result.set("accountInfo", this.accountInfo as Serializable)
    } else {
      throw UnsupportedOperationException(AccountInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CommSecHoldingDetailsFragmentArgs {
      // Sets the class loader so that app classes such as Holding can be unmarshalled when values
      // are read from the bundle.
      bundle.setClassLoader(CommSecHoldingDetailsFragmentArgs::class.java.classLoader)
      // Nullable only until the checks below; by the constructor call it is known to be non-null.
      val __holding : Holding?
      if (bundle.containsKey("holding")) {
        if (Parcelable::class.java.isAssignableFrom(Holding::class.java) ||
            Serializable::class.java.isAssignableFrom(Holding::class.java)) {
          // bundle.get returns an untyped value, so a key holding some other type fails here with
          // a ClassCastException, not the argument errors below.
          __holding = bundle.get("holding") as Holding?
        } else {
          throw UnsupportedOperationException(Holding::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected just like a missing key, only with a
        // different message.
        if (__holding == null) {
          throw IllegalArgumentException("Argument \"holding\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"holding\" is missing and does not have an android:defaultValue")
      }
      val __accountInfo : AccountInfo?
      if (bundle.containsKey("accountInfo")) {
        if (Parcelable::class.java.isAssignableFrom(AccountInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(AccountInfo::class.java)) {
          // Same read and cast as for holding; for example, a bundle with holding set but
          // accountInfo null passes the first block and then throws at the null check below.
          __accountInfo = bundle.get("accountInfo") as AccountInfo?
        } else {
          throw UnsupportedOperationException(AccountInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__accountInfo == null) {
          throw IllegalArgumentException("Argument \"accountInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountInfo\" is missing and does not have an android:defaultValue")
      }
      // Both locals are smart-cast to non-null here because every null path above has already
      // thrown.
      return CommSecHoldingDetailsFragmentArgs(__holding, __accountInfo)
    }

    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CommSecHoldingDetailsFragmentArgs {
      // Mirrors fromBundle key by key, using contains and a typed get instead of containsKey and
      // an untyped get with a cast.
      val __holding : Holding?
      if (savedStateHandle.contains("holding")) {
        if (Parcelable::class.java.isAssignableFrom(Holding::class.java) ||
            Serializable::class.java.isAssignableFrom(Holding::class.java)) {
          __holding = savedStateHandle.get<Holding?>("holding")
        } else {
          throw UnsupportedOperationException(Holding::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__holding == null) {
          throw IllegalArgumentException("Argument \"holding\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"holding\" is missing and does not have an android:defaultValue")
      }
      val __accountInfo : AccountInfo?
      if (savedStateHandle.contains("accountInfo")) {
        if (Parcelable::class.java.isAssignableFrom(AccountInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(AccountInfo::class.java)) {
          __accountInfo = savedStateHandle.get<AccountInfo?>("accountInfo")
        } else {
          throw UnsupportedOperationException(AccountInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__accountInfo == null) {
          throw IllegalArgumentException("Argument \"accountInfo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountInfo\" is missing and does not have an android:defaultValue")
      }
      // Reached only when both keys were present with non-null values; otherwise one of the
      // exceptions above has been thrown.
      return CommSecHoldingDetailsFragmentArgs(__holding, __accountInfo)
    }
  }
}
