package com.fenletra.profileswitching.data.services.business

import json.JsonFieldName

/**
 * Every field defaults to null, so any section missing from the content payload leaves that
 * property null rather than failing the parse.
 */
class BusinessProfileOnboardingContentResponse(
  @JsonFieldName("header")
  val header: Header? = null,
  @JsonFieldName("body")
  val body: Body? = null,
  @JsonFieldName("privacy")
  val privacy: Privacy? = null,
  @JsonFieldName("footer")
  val footer: Footer? = null
) {
  class Header(
    @JsonFieldName("title")
    val title: String? = null,
    @JsonFieldName("subtitle")
    val subtitle: String? = null
  )

  class Body(
    @JsonFieldName("section1")
    val section1: Section? = null,
    @JsonFieldName("section2")
    val section2: Section? = null,
    @JsonFieldName("section3")
    val section3: Section? = null
  )

  class Section(
    @JsonFieldName("title")
    val title: String? = null,
    @JsonFieldName("subtitle")
    val subtitle: String? = null,
    @JsonFieldName("imageReference")
    val imageReference: ImageReference? = null
  )

  class Privacy(
    @JsonFieldName("title")
    val title: String? = null,
    @JsonFieldName("subtitle")
    val subtitle: String? = null,
    @JsonFieldName("action")
    val action: Action? = null
  )

  class Action(
    @JsonFieldName("title")
    val title: String? = null,
    @JsonFieldName("url")
    val url: String? = null
  )

  /**
   * The JSON keys differ from the property names, so renaming a property is safe but changing
   * either annotation breaks the mapping.
   */
  class Footer(
    @JsonFieldName("buttonTitle")
    val primaryButtonTitle: String? = null,
    @JsonFieldName("secondButtonTitle")
    val secondaryButtonTitle: String? = null
  )

  /**
   * Each constant's JSON name matches its own name; an image reference outside these three values
   * has no constant to map to.
   */
  enum class ImageReference {
    @JsonFieldName("BUSINESS_PROFILE_FINANCE")
    BUSINESS_PROFILE_FINANCE,
    @JsonFieldName("BUSINESS_PROFILE_ACCOUNTS")
    BUSINESS_PROFILE_ACCOUNTS,
    @JsonFieldName("BUSINESS_PROFILE_SWITCH_PROFILE")
    BUSINESS_PROFILE_SWITCH_PROFILE
  }
}
