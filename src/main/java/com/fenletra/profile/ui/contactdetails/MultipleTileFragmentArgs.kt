/*
 * Holds the screen's two nullable navigation arguments, title and link, and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "title" and "link". Both keys are required:
 * each from-method throws IllegalArgumentException when a key is absent, but a key that is present
 * with a null value is accepted. The to-methods always write both keys, so a round trip through
 * either form gives back an equal instance.
 */
package com.fenletra.profile.ui.contactdetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MultipleTileFragmentArgs(
  val title: String?,
  val link: String?,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null title is still written, so containsKey("title") is true when fromBundle reads it
    // back.
    result.putString("title", this.title)
    result.putString("link", this.link)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("link", this.link)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MultipleTileFragmentArgs {
      // The class loader is set before the bundle is read, so it unparcels with this module's
      // loader.
      bundle.setClassLoader(MultipleTileFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __link : String?
      if (bundle.containsKey("link")) {
        __link = bundle.getString("link")
      } else {
        throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
      }
      return MultipleTileFragmentArgs(__title, __link)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MultipleTileFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        // The stored value is cast to String? without a check, so a non-string value under "title"
        // fails at this point.
        __title = savedStateHandle["title"]
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __link : String?
      if (savedStateHandle.contains("link")) {
        __link = savedStateHandle["link"]
      } else {
        throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
      }
      return MultipleTileFragmentArgs(__title, __link)
    }
  }
}
