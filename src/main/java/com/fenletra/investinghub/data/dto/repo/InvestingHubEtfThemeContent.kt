/*
 * Builds the ETF theme screen content from InvestingHubEtfThemeContentResponse, copying each theme
 * into an EtfTheme under its original key and handing each disclaimer item to
 * InvestingHubDisclaimer.from.
 */
package com.fenletra.investinghub.data.dto.repo

import com.fenletra.investinghub.data.dto.InvestingHubEtfThemeContentResponse

data class InvestingHubEtfThemeContent(
  val lastUpdated: String,
  val themes: Map<String, EtfTheme>,
  val disclaimersTitle: String,
  val disclaimers: List<InvestingHubDisclaimer>,
) {

  companion object {

    /**
     * checkNotNull throws IllegalStateException when lastUpdated, the disclaimers title or the
     * disclaimer items are null, so a partial response produces no object rather than blanks.
     */
    fun from(contentResponse: InvestingHubEtfThemeContentResponse) =
      contentResponse.run {
        InvestingHubEtfThemeContent(
          lastUpdated = checkNotNull(contentResponse.lastUpdated),
          themes = themes.mapValues {
            // mapValues keeps every key, so an empty themes map gives an empty result.
            EtfTheme(
              pictogram = it.value.pictogram,
              title = it.value.title,
              body = it.value.body,
              toolTipUrl = it.value.toolTipUrl
            )
          },
          disclaimersTitle = checkNotNull(disclaimers.title),
          disclaimers = checkNotNull(disclaimers.items).map {
            // One disclaimer missing a required field makes the whole conversion throw.
            InvestingHubDisclaimer.from(it)
          }
        )
      }
  }
}
