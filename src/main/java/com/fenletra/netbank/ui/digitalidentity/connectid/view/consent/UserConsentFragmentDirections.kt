/*
 * Builds the navigation requests that take the user-consent screen to one of six next screens: a
 * response screen, a KYC refresh screen, three error screens that carry a resume URL and reason
 * code, and a generic error screen with no arguments. Callers reach them only through the
 * companion factory functions. Each factory wraps its parameters in a private data class that
 * callers see only as NavDirections. Each such class pairs a fixed action id with a getter that
 * packs its fields into a Bundle under fixed string keys.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.consent

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.netbank.ui.digitalidentity.R

/**
 * The private constructor leaves the companion object as the only entry point, and the outer class
 * holds no state.
 */
class UserConsentFragmentDirections private constructor() {
  /**
   * Because this is a data class, two requests with the same field values compare equal.
   */
  private data class ActionUserConsentFragmentToUserConsentResponseFragment(
    public val merchantName: String,
    public val reasonCode: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_userConsentFragment_to_userConsentResponseFragment

    public override val arguments: Bundle
      @Suppress("CyclomaticComplexMethod")
      get() {
        // The getter runs on every read, so each access builds a new Bundle, and changing that
        // Bundle does not change this object's fields.
        val result = Bundle()
        // The key strings are the contract with whatever reads the Bundle, so renaming one here
        // stores the value under a different key for the receiver.
        result.putString("merchantName", this.merchantName)
        result.putString("reasonCode", this.reasonCode)
        return result
      }
  }

  /**
   * This is the only request that carries both a resume URL and a merchant name.
   */
  private data class ActionUserConsentFragmentToKycRefreshFragment(
    public val resumeUrl: String,
    public val merchantName: String,
    public val reasonCode: String,
    public val isWebToApp: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_userConsentFragment_to_KycRefreshFragment

    public override val arguments: Bundle
      @Suppress("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        result.putString("resumeUrl", this.resumeUrl)
        result.putString("merchantName", this.merchantName)
        result.putString("reasonCode", this.reasonCode)
        // The flag is written even when the caller kept the default, so the Bundle holds false
        // rather than leaving the key out.
        result.putBoolean("isWebToApp", this.isWebToApp)
        return result
      }
  }

  /**
   * Unlike the KYC error and ineligibility requests, this one has no isWebToApp flag, so its
   * Bundle holds only two strings.
   */
  private data class ActionUserConsentFragmentToUserConsentErrorFragment(
    public val resumeUrl: String,
    public val reasonCode: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_userConsentFragment_to_userConsentErrorFragment

    public override val arguments: Bundle
      @Suppress("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        result.putString("resumeUrl", this.resumeUrl)
        result.putString("reasonCode", this.reasonCode)
        return result
      }
  }

  /**
   * This request has the same fields and Bundle layout as the ineligibility request, and only the
   * action id tells the two apart.
   */
  private data class ActionUserConsentFragmentToUserConsentKycErrorFragment(
    public val resumeUrl: String,
    public val reasonCode: String,
    public val isWebToApp: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_userConsentFragment_to_userConsentKycErrorFragment

    public override val arguments: Bundle
      @Suppress("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        result.putString("resumeUrl", this.resumeUrl)
        result.putString("reasonCode", this.reasonCode)
        result.putBoolean("isWebToApp", this.isWebToApp)
        return result
      }
  }

  private data class ActionUserConsentFragmentToIneligibilityErrorFragment(
    public val resumeUrl: String,
    public val reasonCode: String,
    public val isWebToApp: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_userConsentFragment_to_ineligibilityErrorFragment

    public override val arguments: Bundle
      @Suppress("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        result.putString("resumeUrl", this.resumeUrl)
        result.putString("reasonCode", this.reasonCode)
        result.putBoolean("isWebToApp", this.isWebToApp)
        return result
      }
  }

  public companion object {
    public fun actionUserConsentFragmentToUserConsentResponseFragment(
      merchantName: String,
      reasonCode: String
    ): NavDirections =
        ActionUserConsentFragmentToUserConsentResponseFragment(merchantName, reasonCode)

    /**
     * For example, calling this with only resumeUrl, merchantName and reasonCode yields a Bundle
     * of three strings plus isWebToApp = false.
     */
    public fun actionUserConsentFragmentToKycRefreshFragment(
      resumeUrl: String,
      merchantName: String,
      reasonCode: String,
      isWebToApp: Boolean = false
    ): NavDirections = ActionUserConsentFragmentToKycRefreshFragment(resumeUrl, merchantName,
        reasonCode, isWebToApp)

    public fun actionUserConsentFragmentToUserConsentErrorFragment(
      resumeUrl: String,
      reasonCode: String
    ): NavDirections = ActionUserConsentFragmentToUserConsentErrorFragment(resumeUrl, reasonCode)

    public fun actionUserConsentFragmentToUserConsentKycErrorFragment(
      resumeUrl: String,
      reasonCode: String,
      isWebToApp: Boolean = false
    ): NavDirections = ActionUserConsentFragmentToUserConsentKycErrorFragment(resumeUrl, reasonCode,
        isWebToApp)

    public fun actionUserConsentFragmentToIneligibilityErrorFragment(
      resumeUrl: String,
      reasonCode: String,
      isWebToApp: Boolean = false
    ): NavDirections = ActionUserConsentFragmentToIneligibilityErrorFragment(resumeUrl, reasonCode,
        isWebToApp)

    /**
     * This route passes no arguments, so the library type carries only the action id and no data
     * class is needed.
     */
    public fun actionUserConsentFragmentToGenericErrorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userConsentFragment_to_genericErrorFragment)
  }
}
