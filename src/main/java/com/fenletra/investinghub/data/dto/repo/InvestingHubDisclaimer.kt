/*
 * Converts a nullable InvestingHubData.Disclaimer into a non-null display model and fails with
 * IllegalStateException when a required field is absent.
 */
package com.fenletra.investinghub.data.dto.repo

import com.fenletra.investinghub.data.dto.InvestingHubData

data class InvestingHubDisclaimer(
  val title: String,
  val body: String,
  val switch: String?,
  val links: List<Link>,
) {

  companion object {

    /**
     * Only title falls back to an empty string; body, links, and each link's title, url and
     * analyticsName must be non-null or checkNotNull throws, while switch values pass through as
     * nullable.
     */
    fun from(disclaimer: InvestingHubData.Disclaimer) = disclaimer.run {
      InvestingHubDisclaimer(
        title = title ?: "",
        body = checkNotNull(body),
        switch = switch,
        links = checkNotNull(links).map {
          Link(
            title = checkNotNull(it.title),
            url = checkNotNull(it.url),
            analyticsName = checkNotNull(it.analyticsName),
            switch = it.switch,
          )
        }
      )
    }
  }

  /**
   * switch defaults to null so a link can be built without one.
   */
  data class Link(
    val title: String,
    val url: String,
    val analyticsName: String,
    val switch: String? = null,
  )
}
