/*
 * Close-control model whose action, accessibility label and analytics tag are all nullable.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class CloseActionDomain(
  val action: String?,
  val accessibilityLabel: String?,
  val analyticsTag: String?
)
