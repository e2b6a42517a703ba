/*
 * Holds three optional string navigation arguments for the intercept screen. It converts them to
 * and from a Bundle and a SavedStateHandle under the keys "logourl", "websiteurl" and
 * "interceptortext". Each write/read pair uses the same keys, so toBundle followed by fromBundle
 * gives back equal args, nulls included.
 */
package com.fenletra.offershub.rewardsandoffers.ui.intercept.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InterceptFragmentArgs(
  val logourl: String? = null,
  val websiteurl: String? = null,
  val interceptortext: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Every key is written even when its value is null, so a reader finds the key present with a
    // null value.
    result.putString("logourl", this.logourl)
    result.putString("websiteurl", this.websiteurl)
    result.putString("interceptortext", this.interceptortext)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["logourl"] = this.logourl
    result["websiteurl"] = this.websiteurl
    result["interceptortext"] = this.interceptortext
    return result
  }

  /**
   * Both factories treat every argument as optional: an absent key yields null instead of an
   * error.
   */
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InterceptFragmentArgs {
      bundle.setClassLoader(InterceptFragmentArgs::class.java.classLoader)
      val __logourl : String?
      if (bundle.containsKey("logourl")) {
        __logourl = bundle.getString("logourl")
      } else {
        __logourl = null
      }
      val __websiteurl : String?
      if (bundle.containsKey("websiteurl")) {
        __websiteurl = bundle.getString("websiteurl")
      } else {
        __websiteurl = null
      }
      val __interceptortext : String?
      if (bundle.containsKey("interceptortext")) {
        __interceptortext = bundle.getString("interceptortext")
      } else {
        __interceptortext = null
      }
      return InterceptFragmentArgs(__logourl, __websiteurl, __interceptortext)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InterceptFragmentArgs {
      val __logourl : String?
      if (savedStateHandle.contains("logourl")) {
        __logourl = savedStateHandle["logourl"]
      } else {
        __logourl = null
      }
      val __websiteurl : String?
      if (savedStateHandle.contains("websiteurl")) {
        __websiteurl = savedStateHandle["websiteurl"]
      } else {
        __websiteurl = null
      }
      val __interceptortext : String?
      if (savedStateHandle.contains("interceptortext")) {
        __interceptortext = savedStateHandle["interceptortext"]
      } else {
        __interceptortext = null
      }
      return InterceptFragmentArgs(__logourl, __websiteurl, __interceptortext)
    }
  }
}
