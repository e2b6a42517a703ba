/*
 * Supplies fixed sample data for Jetpack Compose previews of the hazard risk detail screen. The
 * companion object builds a HazardRiskAssessment and a HazardRiskInfoContent as public constants.
 * values wraps the content in one HazardRiskDetailView.UiState.Loaded, and a preview bound to this
 * provider receives that state as its parameter. Nothing here is computed or fetched: every title,
 * description and call-to-action is a literal, so a preview shows exactly these strings. The one
 * rating in the assessment and the one RiskRatingContent in the content both describe a HIGH
 * bushfire rating, so the two samples agree when used together.
 */
package com.fenletra.homehubinlife.ui.utils

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.fenletra.homehubinlife.business.model.DisclaimerInfo
import com.fenletra.homehubinlife.business.model.HazardRiskAssessment
import com.fenletra.homehubinlife.business.model.HazardRiskInfoContent
import com.fenletra.homehubinlife.business.model.HazardRiskRating
import com.fenletra.homehubinlife.business.model.HazardRiskType
import com.fenletra.homehubinlife.business.model.ReadMoreCTA
import com.fenletra.homehubinlife.business.model.RiskDataProviderCTA
import com.fenletra.homehubinlife.business.model.RiskDataProviderDetails
import com.fenletra.homehubinlife.business.model.RiskInfo
import com.fenletra.homehubinlife.business.model.RiskRating
import com.fenletra.homehubinlife.business.model.RiskRatingContent
import com.fenletra.homehubinlife.business.model.RiskRatingDetails
import com.fenletra.homehubinlife.business.model.RiskRatingsReadMoreContent
import com.fenletra.homehubinlife.business.model.RiskSuggestion
import com.fenletra.homehubinlife.business.model.RiskSupportInfo
import com.fenletra.homehubinlife.business.model.SupportInfo
import com.fenletra.homehubinlife.business.model.SupportInfoCTA
import com.fenletra.homehubinlife.business.model.UnavailableRiskRatingDetails
import com.fenletra.homehubinlife.ui.view.contract.HazardRiskDetailView

/**
 * The preview tooling creates this provider without arguments, reads values, and renders one
 * preview per element. count defaults to the size of that sequence, which is one here. Any change
 * must keep the no-argument constructor, because the tooling builds the provider that way.
 */
class HazardRiskDetailPageProvider : PreviewParameterProvider<HazardRiskDetailView.UiState.Loaded> {

  /**
   * Companion values are created when the class is first loaded, before any instance exists. That
   * is why the instance property values can read hazardRiskInfoContent during construction. Being
   * public, they can also be read directly by other previews or tests without creating the
   * provider.
   */
  companion object {
    /**
     * Sample assessment holding a single rating, bushfire at HIGH. Its propertyAddress literal
     * matches the one passed to the Loaded state below. The two are still separate strings, so
     * editing one leaves the other unchanged.
     */
    val hazardRiskAssessment = HazardRiskAssessment(
      gnafId = "GANSW720906872",
      propertyAddress = "12 Example St, Sampleton NSW 2000",
      riskRatings = listOf(
        HazardRiskRating(
          type = HazardRiskType.BUSHFIRE,
          rating = RiskRating.HIGH
        )
      )
    )

    /**
     * Nested content tree for the screen: a disclaimer, risk info with a read-more sheet and a
     * data-provider CTA, one rating entry, and support links. The read-more description carries
     * HTML paragraph, list and line-break tags, while the provider description uses \n\n breaks,
     * so both kinds of text reach the view. RiskDataProviderCTA is built twice, once inside the
     * read-more content and once at riskInfo level. The copies differ only in the FAQ CTA title,
     * FAQs versus View FAQs, so an edit to one does not reach the other. The single rating entry
     * carries both available and unavailable details.
     */
    val hazardRiskInfoContent = HazardRiskInfoContent(
      disclaimerInfo = DisclaimerInfo(
        description = "FenleTra doesn't accept liability for natural hazard data or recommendations and isn't " +
                "required to update data or recommendations due to changing circumstances"
      ),
      riskInfo = RiskInfo(
        description = "Your property has been identified as having exposure to the following natural hazarads " +
                "under current climate conditions",
        readMoreCTA = ReadMoreCTA(
          interactionKey = "interaction-key-read-more",
          readMoreDetails = RiskRatingsReadMoreContent(
            title = "Risk ratings",
            description = "<p>There are three levels of natural hazard risk that can be identified:</p>" +
                    "<ul><li>low</li><li>medium</li><li>high</li></ul><p>Ratings can indicate the potential for " +
                    "property damage under current climate conditions in any given year.<br>" +
                    "They don’t consider specific property characteristics and can’t substitute on-site " +
                    "examinations. </p>",
            riskDataProviderCTA = RiskDataProviderCTA(
              interactionKey = "interaction-key-risk",
              riskDataProviderDetails = RiskDataProviderDetails(
                title = "Why has FenleTra partnered with Aon?",
                description = "Aon is a global insurance and reinsurance brokerage and provide risk management services. " +
                        "\n\nTheir risk ratings are based on scientific data and insurance industry feedback. " +
                        "Natural hazard models and data however are inherently uncertain, so they may derive " +
                        "incorrect results.",
                viewFaqCTA = SupportInfoCTA(
                  interactionKey = "",
                  title = "FAQs",
                  url = "",
                )
              ),
              title = "Risk data provided by",
              accessibilityLabel = "",
              logoUrl = "",
            ),
            riskSupportInfo = RiskSupportInfo(
              description = "For more information on the risk ratings, view the FAQs.",
              viewFaqCTA = SupportInfoCTA(
                interactionKey = "interaction-key-risk-prevention",
                title = "Go to Faq's",
                url = ""
              )
            )
          ),
          title = "Read more about risk ratings"
          ),
        riskDataProviderCTA = RiskDataProviderCTA(
          interactionKey = "interaction-key-risk",
          title = "Risk data provided by",
          accessibilityLabel = "",
          logoUrl = "",
           riskDataProviderDetails = RiskDataProviderDetails(
             title = "Why has FenleTra partnered with Aon?",
             description = "Aon is a global insurance and reinsurance brokerage and provide risk management services. " +
                     "\n\nTheir risk ratings are based on scientific data and insurance industry feedback. " +
                     "Natural hazard models and data however are inherently uncertain, so they may derive " +
                     "incorrect results.",
             viewFaqCTA = SupportInfoCTA(
               interactionKey = "",
               title = "View FAQs",
               url = "",
             )
           ),
        ),
        riskRatings = listOf(
          RiskRatingContent(
            riskType = HazardRiskType.BUSHFIRE,
            riskRating = RiskRating.HIGH,
            title = "Bushfire risk",
            interactionKey = "interaction-key-rating",
            ratingText = "High",
            riskRatingDetails = RiskRatingDetails(
              riskSuggestions = listOf(
                RiskSuggestion(
                  description = "Embers can quickly set leaves alight, so make sure your roof, gutters and " +
                          "downpipes are clean.",
                  title = "Clean your gutters",
                )
              ),
              title = "Prepare your property for bushfires",
              riskSupportInfo = RiskSupportInfo(
                description = "Read more on how to stay safe in our FAQs, which includes info from the government.",
                viewFaqCTA = SupportInfoCTA(
                  interactionKey = "interaction-key-risk-prevention",
                  title = "Go to Faq's",
                  url = ""
                )
              ),
              description = "Routine maintenance can help you prepare your property and stay safe."
            ),
            unavailableRiskRatingDetails = UnavailableRiskRatingDetails(
              title = "Why is the risk rating for my property not available yet?",
              description = "This feature is in pilot, so some customers won’t have risk ratings available " +
                      "for their property."
            )
          )
        )
      ),
      supportInfo = SupportInfo(
        description = "Checkout FenleTra Emergency Assistance and other helpful resources",
        title = "Impacted by a natural hazard?",
        viewFaqCTA = SupportInfoCTA(
          interactionKey = "interaction-key-support-cta",
          title = "View FAQs",
          url = ""
        ),
        viewSupportCTA = SupportInfoCTA(
          interactionKey = "interaction-ke-hazard",
          title = "View our support page",
          url = ""
        )
      )
    )

  }

  /**
   * A single-element sequence, so the tooling renders one preview. The Loaded state holds a
   * reference to the shared companion content, not a copy. riskTitle and propertyAddress are set
   * here as literals rather than taken from hazardRiskAssessment.
   */
  override val values: Sequence<HazardRiskDetailView.UiState.Loaded> = sequenceOf(
    HazardRiskDetailView.UiState.Loaded(
      riskTitle = "Natural hazard risk",
      propertyAddress = "12 Example St, Sampleton NSW 2000",
      hazardRiskInfoContent = hazardRiskInfoContent
    )
  )
}
