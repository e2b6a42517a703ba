/*
 * Row for one listed stock, built by InvestingHubEtfTheme.from with a deep-link url.
 */
package com.fenletra.investinghub.data.dto.repo

data class EtfThemeListItem(
  val url: String,
  val name: String,
  val figure: String,
  val measure: String,
)
