/*
 * Provides factory functions that build NavDirections for leaving the KYC refresh screen. One
 * leads to the KYC refresh error screen and carries four arguments. The other leads to a generic
 * error screen and carries none.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.error

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.netbank.ui.digitalidentity.DigitalIdentityResources

/**
 * The private constructor means the class is never instantiated, so it is used only through its
 * companion functions.
 */
class KycRefreshFragmentDirections private constructor() {
  /**
   * This type is private, so callers see only NavDirections. Its Bundle keys match the ones
   * KycRefreshErrorFragmentArgs.fromBundle reads, so the values round-trip.
   */
  private data class ActionKycRefreshFragmentToKycRefreshErrorFragment(
    val resumeUrl: String,
    val merchantName: String,
    val reasonCode: String,
    val isWebToApp: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = DigitalIdentityResources.ViewIds.action_KycRefreshFragment_to_kycRefreshErrorFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("resumeUrl", this.resumeUrl)
        result.putString("merchantName", this.merchantName)
        result.putString("reasonCode", this.reasonCode)
        result.putBoolean("isWebToApp", this.isWebToApp)
        return result
      }
  }

  companion object {
    fun actionKycRefreshFragmentToKycRefreshErrorFragment(
      resumeUrl: String,
      merchantName: String,
      reasonCode: String,
      isWebToApp: Boolean = false,
    ): NavDirections =
        ActionKycRefreshFragmentToKycRefreshErrorFragment(resumeUrl, merchantName, reasonCode,
        isWebToApp)

    /**
     * ActionOnlyNavDirections supplies an empty argument Bundle, so the destination receives no
     * values.
     */
    fun actionUserConsentKycErrorFragmentToGenericErrorFragment(): NavDirections =
        ActionOnlyNavDirections(DigitalIdentityResources.ViewIds.action_userConsentKycErrorFragment_to_genericErrorFragment)
  }
}
