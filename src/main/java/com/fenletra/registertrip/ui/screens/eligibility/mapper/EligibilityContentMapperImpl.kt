/*
 * Builds the eligibility screen content objects from Android string resources. It reads the
 * resources of the injected Context once, at construction. Each method reads fixed string IDs and
 * packs them into one content type. Only the eligible body is formatted, with the card name as its
 * argument. The eligible and ineligible screens share the header and primary button strings and
 * differ in body and link text.
 */
package com.fenletra.registertrip.ui.screens.eligibility.mapper

import android.content.Context

import com.fenletra.registertrip.ui.R
import com.fenletra.registertrip.ui.screens.eligibility.content.EligibilityScreenContent
import com.fenletra.registertrip.ui.screens.eligibility.content.EligibilityUpliftScreenContent
import com.fenletra.registertrip.ui.screens.eligibility.content.InEligibilityUpliftScreenContent
import javax.inject.Inject

class EligibilityContentMapperImpl @Inject constructor(context: Context) : EligibilityContentMapper {
  /**
   * Only the Resources are kept. Strings are looked up again on every call rather than cached.
   */
  private val resources = context.resources

  /**
   * The card name goes into the eligible body string as its format argument through getString's
   * formatArgs. It is the only argument passed to any lookup here.
   */
  override fun getInsuranceEligibleContent(cardName: String): EligibilityScreenContent {
    return EligibilityScreenContent(
      heading = resources.getString(R.string.eligibility_header),
      body = resources.getString(R.string.eligibility_eligible_body, cardName),
      hyperlinkText = resources.getString(R.string.eligibility_find_out_more),
      primaryActionText = resources.getString(R.string.eligibility_primary_button_text)
    )
  }

  /**
   * Reuses the header and primary button strings of the non-uplifted screen. It adds title and
   * body pairs for register, activate and the contextual banner.
   */
  override fun getInsuranceEligibleUpliftedContent(): EligibilityUpliftScreenContent {
    return EligibilityUpliftScreenContent(
      heading = resources.getString(R.string.eligibility_header),
      body = resources.getString(R.string.eligibility_uplifted_body),
      registerTitle = resources.getString(R.string.eligibility_uplifted_register_title),
      registerBody = resources.getString(R.string.eligibility_uplifted_register_body),
      activateTitle = resources.getString(R.string.eligibility_uplifted_activate_title),
      activateBody = resources.getString(R.string.eligibility_uplifted_activate_body),
      contextualTitle = resources.getString(R.string.eligibility_uplifted_banner_title),
      contextualBody = resources.getString(R.string.eligibility_uplifted_banner_body),
      primaryActionText = resources.getString(R.string.eligibility_primary_button_text),
    )
  }

  /**
   * Unlike the other variants, it uses its own heading string. It also has both a primary and a
   * secondary action label.
   */
  override fun getInsuranceInEligibilityUpliftedContent(): InEligibilityUpliftScreenContent {
    return InEligibilityUpliftScreenContent(
      heading = resources.getString(R.string.ineligibility_uplifted_heading),
      body = resources.getString(R.string.ineligibility_uplifted_body),
      primaryActionText = resources.getString(R.string.ineligibility_uplifted_primary_button_text),
      secondaryActionText = resources.getString(R.string.ineligibility_uplifted_secondary_button_text)
    )
  }

  /**
   * Same header and primary button text as the eligible screen. Only the body string differs, and
   * it takes no format argument.
   */
  override fun getInsuranceIneligibleContent(): EligibilityScreenContent {
    // No "find out more" link for ineligible users; the link text keeps its default
    return EligibilityScreenContent(
      heading = resources.getString(R.string.eligibility_header),
      body = resources.getString(R.string.eligibility_not_eligible_body),
      primaryActionText = resources.getString(R.string.eligibility_primary_button_text)
    )
  }
}
