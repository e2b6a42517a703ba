/*
 * Plain value holding one theme's display text, pictogram and tooltip link.
 */
package com.fenletra.investinghub.data.dto.repo

data class EtfTheme(
  val pictogram: String,
  val title: String,
  val body: String,
  val toolTipUrl: String,
)
