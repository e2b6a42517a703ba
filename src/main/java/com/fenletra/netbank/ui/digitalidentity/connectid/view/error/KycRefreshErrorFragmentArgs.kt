/*
 * Holds the four navigation arguments for the KYC refresh error screen and converts them to and
 * from a Bundle or a SavedStateHandle. Writers use toBundle or toSavedStateHandle, and readers use
 * fromBundle or fromSavedStateHandle. Both pairs depend on the same four string keys, so renaming
 * a key on only one side makes the reader throw. The three strings are required and non-null,
 * while isWebToApp falls back to false when it is absent.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.error

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class KycRefreshErrorFragmentArgs(
  val resumeUrl: String,
  val merchantName: String,
  val reasonCode: String,
  val isWebToApp: Boolean = false,
) : NavArgs {
  /**
   * Builds a fresh Bundle on each call, and its keys must match the ones fromBundle reads back.
   */
  fun toBundle(): Bundle = Bundle().also {
    it.putString("resumeUrl", this.resumeUrl)
    it.putString("merchantName", this.merchantName)
    it.putString("reasonCode", this.reasonCode)
    it.putBoolean("isWebToApp", this.isWebToApp)
  }

  /**
   * Returns a new handle on each call, with the same keys as the Bundle path, so
   * fromSavedStateHandle can read it back.
   */
  fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
    it.set("resumeUrl", this.resumeUrl)
    it.set("merchantName", this.merchantName)
    it.set("reasonCode", this.reasonCode)
    it.set("isWebToApp", this.isWebToApp)
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): KycRefreshErrorFragmentArgs {
      // Sets this class's loader on the bundle before any value is read, so that unmarshalling
      // resolves classes through the app's loader.
      bundle.setClassLoader(KycRefreshErrorFragmentArgs::class.java.classLoader)
      val resumeUrl : String?
      if (bundle.containsKey("resumeUrl")) {
        resumeUrl = bundle.getString("resumeUrl")
        // A key that is present but mapped to null is rejected with its own message, apart from
        // the missing-key case below.
        if (resumeUrl == null) {
          throw IllegalArgumentException("Argument \"resumeUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resumeUrl\" is missing and does not have an android:defaultValue")
      }
      val merchantName : String?
      if (bundle.containsKey("merchantName")) {
        merchantName = bundle.getString("merchantName")
        if (merchantName == null) {
          throw IllegalArgumentException("Argument \"merchantName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"merchantName\" is missing and does not have an android:defaultValue")
      }
      val reasonCode : String?
      if (bundle.containsKey("reasonCode")) {
        reasonCode = bundle.getString("reasonCode")
        if (reasonCode == null) {
          throw IllegalArgumentException("Argument \"reasonCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reasonCode\" is missing and does not have an android:defaultValue")
      }
      // A missing flag gives false, the same as the constructor default. getBoolean also returns
      // false when the stored value is null or not a Boolean, so a bundle holding only the three
      // strings yields isWebToApp = false.
      val isWebToApp : Boolean = if (bundle.containsKey("isWebToApp")) {
        bundle.getBoolean("isWebToApp")
      } else {
        false
      }
      return KycRefreshErrorFragmentArgs(resumeUrl, merchantName, reasonCode, isWebToApp)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KycRefreshErrorFragmentArgs {
      // Applies the same required-and-non-null rules as fromBundle, but it does not set a class
      // loader, because values are taken straight from the handle.
      val resumeUrl : String?
      if (savedStateHandle.contains("resumeUrl")) {
        resumeUrl = savedStateHandle["resumeUrl"]
        if (resumeUrl == null) {
          throw IllegalArgumentException("Argument \"resumeUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resumeUrl\" is missing and does not have an android:defaultValue")
      }
      val merchantName : String?
      if (savedStateHandle.contains("merchantName")) {
        merchantName = savedStateHandle["merchantName"]
        if (merchantName == null) {
          throw IllegalArgumentException("Argument \"merchantName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"merchantName\" is missing and does not have an android:defaultValue")
      }
      val reasonCode : String?
      if (savedStateHandle.contains("reasonCode")) {
        reasonCode = savedStateHandle["reasonCode"]
        if (reasonCode == null) {
          throw IllegalArgumentException("Argument \"reasonCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reasonCode\" is missing and does not have an android:defaultValue")
      }
      // Unlike the Bundle path, a key that is present with a null value reaches the check below
      // and throws instead of becoming false. A missing key still gives false.
      val isWebToApp : Boolean? = if (savedStateHandle.contains("isWebToApp")) {
        savedStateHandle["isWebToApp"]
      } else {
        false
      }
      if (isWebToApp == null) {
        throw IllegalArgumentException("Argument \"isWebToApp\" of type boolean does not support null values")
      }
      return KycRefreshErrorFragmentArgs(resumeUrl, merchantName, reasonCode, isWebToApp)
    }
  }
}
