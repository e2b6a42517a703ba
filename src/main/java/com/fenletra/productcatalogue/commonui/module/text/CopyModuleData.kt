/*
 * Holds heading sections and an optional bottom link's text and URL.
 */
package com.fenletra.productcatalogue.commonui.module.text

data class CopyModuleData(
  val headingSections: List<HeadingSection>? = null,
  val bottomLinkText: String? = null,
  val bottomLinkUrl: String? = null
)
