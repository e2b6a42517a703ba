/*
 * Maps an ExploreResponse snapshot into a timestamp plus a list of rows, each pointing at a
 * domestic ASX asset overview screen.
 */
package com.fenletra.investinghub.data.dto.repo

import com.fenletra.investinghub.data.models.ExploreResponse
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

data class InvestingHubEtfTheme(
  val timestamp: ZonedDateTime,
  val data: List<EtfThemeListItem>,
) {

  companion object {

    /**
     * ISO_OFFSET_DATE_TIME needs an offset such as +10:00 in snapshotAsAt; text without one makes
     * ZonedDateTime.parse throw DateTimeParseException.
     */
    fun from(serviceResponse: ExploreResponse) = serviceResponse.run {
      InvestingHubEtfTheme(
        timestamp = ZonedDateTime.parse(snapshotAsAt, DateTimeFormatter.ISO_OFFSET_DATE_TIME),
        data = data.map {
          // Only stockCode varies in the url, appended as given, so stockCode VAS ends the query
          // with stockCode=VAS.
          EtfThemeListItem(
            url = "exampleapp://broker.example/proxy?" +
                "screenName=domesticassetoverview&" +
                "marketPlace=domestic&exchangeCode=ASX&" +
                "stockCode=${it.stockCode}",
            name = it.name,
            figure = it.figure,
            measure = it.measure
          )
        }
      )
    }
  }
}
