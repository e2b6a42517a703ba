package com.fenletra.registertrip.ui.screens.eligibility.mapper

import android.content.Context

import com.fenletra.registertrip.ui.R
import com.fenletra.registertrip.ui.screens.eligibility.content.EligibilityScreenContent
import com.fenletra.registertrip.ui.screens.eligibility.content.EligibilityUpliftScreenContent
import com.fenletra.registertrip.ui.screens.eligibility.content.InEligibilityUpliftScreenContent

/**
 * Holds context.resources rather than the context; strings are read on every call, so they follow
 * the current configuration.
 */
internal class EligibilityContentMapperImpl(context: Context) : EligibilityContentMapper {
  private val resources = context.resources

  /**
   * cardName fills the format argument of eligibility_eligible_body; if that string has no
   * placeholder, the name does not appear.
   */
  override fun getInsuranceEligibleContent(cardName: String): EligibilityScreenContent {
    return EligibilityScreenContent(
      header = resources.getString(R.string.eligibility_header),
      body = resources.getString(R.string.eligibility_eligible_body, cardName),
      linkText = resources.getString(R.string.eligibility_find_out_more),
      primaryButtonText = resources.getString(R.string.eligibility_primary_button_text)
    )
  }

  /**
   * Shares header and primary button text with the non-uplifted screen, so changing those strings
   * changes both screens.
   */
  override fun getInsuranceEligibleUpliftedContent(): EligibilityUpliftScreenContent {
    return EligibilityUpliftScreenContent(
      header = resources.getString(R.string.eligibility_header),
      body = resources.getString(R.string.eligibility_uplifted_body),
      registerTravelInsuranceTitle = resources.getString(R.string.eligibility_uplifted_register_title),
      registerTravelInsuranceBody = resources.getString(R.string.eligibility_uplifted_register_body),
      activateEligibleCardTitle = resources.getString(R.string.eligibility_uplifted_activate_title),
      activateEligibleCardBody = resources.getString(R.string.eligibility_uplifted_activate_body),
      alertBannerTitle = resources.getString(R.string.eligibility_uplifted_banner_title),
      alertBannerBody = resources.getString(R.string.eligibility_uplifted_banner_body),
      primaryButtonText = resources.getString(R.string.eligibility_primary_button_text),
    )
  }

  /**
   * Uses its own ineligibility strings and has a secondary button, unlike the other builders.
   */
  override fun getInsuranceInEligibilityUpliftedContent(): InEligibilityUpliftScreenContent {
    return InEligibilityUpliftScreenContent(
      heading = resources.getString(R.string.ineligibility_uplifted_heading),
      body = resources.getString(R.string.ineligibility_uplifted_body),
      primaryButtonText = resources.getString(R.string.ineligibility_uplifted_primary_button_text),
      secondaryButtonText = resources.getString(R.string.ineligibility_uplifted_secondary_button_text)
    )
  }

  /**
   * linkText is left out here, so the screen state should hide the find out more link for this
   * content.
   */
  override fun getInsuranceIneligibleContent(): EligibilityScreenContent {
    // No "find out more" link for ineligible users; the link text keeps its default
    return EligibilityScreenContent(
      header = resources.getString(R.string.eligibility_header),
      body = resources.getString(R.string.eligibility_not_eligible_body),
      primaryButtonText = resources.getString(R.string.eligibility_primary_button_text)
    )
  }
}
