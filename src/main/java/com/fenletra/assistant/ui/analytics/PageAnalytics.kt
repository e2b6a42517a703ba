/*
 * Describes each assistant screen as a page-tracking entry and turns it into a page-view record
 * for the analytics library. Each data object fixes a section and page name, and the interface
 * defaults fill in the rest. trackPageDto reads these properties when accessed, so an object's
 * overrides reach the record with no extra code.
 */
package com.fenletra.assistant.ui.analytics

import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackPageV2Dto

interface PageAnalytics {
  val productId: String get() = PRODUCT_ID
  val section: String
  val pageName: String
  val subSec: String? get() = null
  val milestone: String? get() = null
  val additionalData: Map<ContextDataKey, String> get() = emptyMap()
  /**
   * This is a getter, so a new DTO is built on every read. The positional null and "state" fill
   * the fifth and sixth constructor parameters by position.
   */
  val trackPageDto
    get() = TrackPageV2Dto(
      section = section,
      page = pageName,
      subSection = subSec,
      milestone = milestone,
      null,
      "state",
      productId = productId,
      contextData = additionalData,
    )

  data object ChatLandingPage : PageAnalytics {
    override val section = SECTION_GEN_AI
    override val pageName = PAGE_GEN_AI
  }

  data object DisclosurePage : PageAnalytics {
    override val section = SECTION_GEN_AI
    override val pageName = PAGE_GEN_AI_DISCLOSURE
  }

  /**
   * Only the two error pages set the error milestone and the shared error context data. The other
   * pages keep the defaults and send no milestone and an empty map.
   */
  data object DisclosureErrorPage : PageAnalytics {
    override val section = SECTION_GEN_AI
    override val pageName = PAGE_GEN_AI_DISCLOSURE_ERROR
    override val milestone = GEN_AI_MILESTONE
    override val additionalData = GEN_AI_DISCLOSURE_DATA
  }

  data object InformationDisclosurePage : PageAnalytics {
    override val section = SECTION_GEN_AI
    override val pageName = PAGE_GEN_AI_INFORMATION_DISCLOSURE
  }

  data object InformationDisclosureErrorPage : PageAnalytics {
    override val section = SECTION_GEN_AI
    override val pageName = PAGE_GEN_AI_INFORMATION_DISCLOSURE_ERROR
    override val milestone = GEN_AI_MILESTONE
    override val additionalData = GEN_AI_DISCLOSURE_DATA
  }
}
