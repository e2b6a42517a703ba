/*
 * Declares how each eligibility screen variant gets its display text, one method per content type.
 */
package com.fenletra.registertrip.ui.screens.eligibility.mapper

import com.fenletra.registertrip.ui.screens.eligibility.content.EligibilityScreenContent
import com.fenletra.registertrip.ui.screens.eligibility.content.EligibilityUpliftScreenContent
import com.fenletra.registertrip.ui.screens.eligibility.content.InEligibilityUpliftScreenContent

interface EligibilityContentMapper {
  /**
   * This is the only method that takes an input. The implementation puts the card name into the
   * body text.
   */
  fun getInsuranceEligibleContent(cardName: String) : EligibilityScreenContent
  fun getInsuranceIneligibleContent(): EligibilityScreenContent
  fun getInsuranceEligibleUpliftedContent(): EligibilityUpliftScreenContent
  fun getInsuranceInEligibilityUpliftedContent(): InEligibilityUpliftScreenContent
}
