/*
 * Holds the four navigation arguments for the KYC refresh screen itself, with the same fields and
 * keys as the error screen's argument class. It converts them to and from a Bundle or a
 * SavedStateHandle. Each reader rebuilds an instance only when resumeUrl, merchantName and
 * reasonCode are all present and non-null; otherwise it throws IllegalArgumentException. A missing
 * isWebToApp reads as false.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.error

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class KycRefreshFragmentArgs(
  val resumeUrl: String,
  val merchantName: String,
  val reasonCode: String,
  val isWebToApp: Boolean = false,
) : NavArgs {
  /**
   * Each call returns a new Bundle, so changing it later does not affect this instance.
   */
  fun toBundle(): Bundle = Bundle().also {
    it.putString("resumeUrl", this.resumeUrl)
    it.putString("merchantName", this.merchantName)
    it.putString("reasonCode", this.reasonCode)
    it.putBoolean("isWebToApp", this.isWebToApp)
  }

  /**
   * Stores the values under the keys that fromSavedStateHandle expects, so the two calls
   * round-trip.
   */
  fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
    it.set("resumeUrl", this.resumeUrl)
    it.set("merchantName", this.merchantName)
    it.set("reasonCode", this.reasonCode)
    it.set("isWebToApp", this.isWebToApp)
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): KycRefreshFragmentArgs {
      // The class loader is set first so that any later unmarshalling of the bundle's contents
      // uses the app's classes.
      bundle.setClassLoader(KycRefreshFragmentArgs::class.java.classLoader)
      val resumeUrl : String?
      if (bundle.containsKey("resumeUrl")) {
        resumeUrl = bundle.getString("resumeUrl")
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
      // reasonCode is checked last, so its error appears only after resumeUrl and merchantName
      // have passed.
      val reasonCode : String?
      if (bundle.containsKey("reasonCode")) {
        reasonCode = bundle.getString("reasonCode")
        if (reasonCode == null) {
          throw IllegalArgumentException("Argument \"reasonCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reasonCode\" is missing and does not have an android:defaultValue")
      }
      // An absent flag or a non-Boolean value gives false. For example, a bundle with the three
      // strings and no flag yields isWebToApp = false.
      val isWebToApp : Boolean = if (bundle.containsKey("isWebToApp")) {
        bundle.getBoolean("isWebToApp")
      } else {
        false
      }
      return KycRefreshFragmentArgs(resumeUrl, merchantName, reasonCode, isWebToApp)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KycRefreshFragmentArgs {
      // The typed index reads give null both for a stored null and for nothing stored, so contains
      // is checked first to tell the two failures apart.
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
      // A missing key becomes false, but a stored null survives to the next check and throws.
      val isWebToApp : Boolean? = if (savedStateHandle.contains("isWebToApp")) {
        savedStateHandle["isWebToApp"]
      } else {
        false
      }
      if (isWebToApp == null) {
        throw IllegalArgumentException("Argument \"isWebToApp\" of type boolean does not support null values")
      }
      return KycRefreshFragmentArgs(resumeUrl, merchantName, reasonCode, isWebToApp)
    }
  }
}
