/*
 * Card model whose image, text, description and primary CTA are all non-null.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class CardDomain(
  val cardImage: ImageTypeDomain,
  val text: String,
  val description: String,
  val primaryCTA: PrimaryCTADomain
)
