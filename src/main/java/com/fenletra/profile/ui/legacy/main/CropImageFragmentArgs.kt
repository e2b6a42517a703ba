/*
 * Carries the single required navigation argument, the source image URI, between a Bundle or
 * SavedStateHandle and a typed object. Both write methods store it under the key imageUrl, and
 * both read methods look up that same key. Reading throws IllegalArgumentException when the key is
 * absent or holds null, because there is no default value.
 */
package com.fenletra.profile.ui.legacy.main

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CropImageFragmentArgs(
  val imageUrl: Uri
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Uri implements Parcelable, so this first branch is always taken; the Serializable and
    // exception branches apply only to types that do not.
    if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
      result.putParcelable("imageUrl", this.imageUrl as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
      result.putSerializable("imageUrl", this.imageUrl as Serializable)
    } else {
      throw UnsupportedOperationException(Uri::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
      // Stored under the same key that fromSavedStateHandle reads.
      result.set("imageUrl", this.imageUrl as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
      result.set("imageUrl", this.imageUrl as Serializable)
    } else {
      throw UnsupportedOperationException(Uri::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CropImageFragmentArgs {
      // The class loader is set before reading so that the parcelled Uri can be unmarshalled.
      bundle.classLoader = CropImageFragmentArgs::class.java.classLoader
      val __imageUrl : Uri?
      if (bundle.containsKey("imageUrl")) {
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
            Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          // A stored null passes this cast as null, which the next check turns into an error; a
          // value of another type throws ClassCastException here.
          __imageUrl = bundle.get("imageUrl") as Uri?
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__imageUrl == null) {
          throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
      }
      return CropImageFragmentArgs(__imageUrl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CropImageFragmentArgs {
      val __imageUrl : Uri?
      if (savedStateHandle.contains("imageUrl")) {
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
            Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          // The stored value is taken as a Uri without an explicit type check before the null test
          // below.
          __imageUrl = savedStateHandle.get("imageUrl")
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__imageUrl == null) {
          throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
      }
      return CropImageFragmentArgs(__imageUrl)
    }
  }
}
