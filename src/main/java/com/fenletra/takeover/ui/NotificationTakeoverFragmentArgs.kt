/*
 * Holds the four navigation arguments of the notification takeover screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "type", "effect", "aempath" and "var_data".
 * The to-methods write every key. The from-methods fall back to an empty string for a missing text
 * key and to null for a missing var_data. Whether var_data is stored as Parcelable or as
 * Serializable is decided at runtime by checking VarData's class, and Parcelable is checked first.
 */
package com.fenletra.takeover.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenletra.takeover.ui.navigation.VarData
import java.io.Serializable

/**
 * The three text arguments default to an empty string, not null, while varData defaults to null.
 */
data class NotificationTakeoverFragmentArgs(
  val type: String? = "",
  val effect: String? = "",
  val aempath: String? = "",
  val varData: VarData? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("type", this.type)
    result.putString("effect", this.effect)
    result.putString("aempath", this.aempath)
    // If VarData is neither Parcelable nor Serializable, var_data is left out of the bundle while
    // the three text keys are still written.
    if (Parcelable::class.java.isAssignableFrom(VarData::class.java)) {
      result.putParcelable("var_data", this.varData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(VarData::class.java)) {
      result.putSerializable("var_data", this.varData as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("type", this.type)
    result.set("effect", this.effect)
    result.set("aempath", this.aempath)
    if (Parcelable::class.java.isAssignableFrom(VarData::class.java)) {
      result.set("var_data", this.varData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(VarData::class.java)) {
      result.set("var_data", this.varData as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NotificationTakeoverFragmentArgs {
      // Bundle needs this class loader to unmarshal a Parcelable VarData from this module when it
      // reads var_data.
      bundle.setClassLoader(NotificationTakeoverFragmentArgs::class.java.classLoader)
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
      } else {
        __type = ""
      }
      val __effect : String?
      if (bundle.containsKey("effect")) {
        __effect = bundle.getString("effect")
      } else {
        __effect = ""
      }
      val __aempath : String?
      if (bundle.containsKey("aempath")) {
        __aempath = bundle.getString("aempath")
      } else {
        __aempath = ""
      }
      val __varData : VarData?
      if (bundle.containsKey("var_data")) {
        if (Parcelable::class.java.isAssignableFrom(VarData::class.java) ||
            Serializable::class.java.isAssignableFrom(VarData::class.java)) {
          // The raw value is cast straight to VarData, so whichever form it was written in,
          // Parcelable or Serializable, reads back the same way.
          __varData = bundle.get("var_data") as VarData?
        } else {
          // This throws only when var_data is present. toBundle never writes that key in this
          // case, so the throw is reached only for a bundle filled by other code.
          throw UnsupportedOperationException(VarData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __varData = null
      }
      return NotificationTakeoverFragmentArgs(__type, __effect, __aempath, __varData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NotificationTakeoverFragmentArgs {
      val __type : String?
      if (savedStateHandle.contains("type")) {
        // Same defaults as fromBundle: a missing key gives "", and a stored null stays null.
        __type = savedStateHandle["type"]
      } else {
        __type = ""
      }
      val __effect : String?
      if (savedStateHandle.contains("effect")) {
        __effect = savedStateHandle["effect"]
      } else {
        __effect = ""
      }
      val __aempath : String?
      if (savedStateHandle.contains("aempath")) {
        __aempath = savedStateHandle["aempath"]
      } else {
        __aempath = ""
      }
      val __varData : VarData?
      if (savedStateHandle.contains("var_data")) {
        if (Parcelable::class.java.isAssignableFrom(VarData::class.java) ||
            Serializable::class.java.isAssignableFrom(VarData::class.java)) {
          __varData = savedStateHandle["var_data"]
        } else {
          throw UnsupportedOperationException(VarData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // No var_data means no placeholder substitution later in the takeover view model.
        __varData = null
      }
      return NotificationTakeoverFragmentArgs(__type, __effect, __aempath, __varData)
    }
  }
}
