/*
 * Gson model of the business-profile onboarding content. It holds a header, up to three body
 * sections that may each have an image reference, a privacy block with one titled action and URL,
 * and a footer with two button titles. Every field defaults to null, so any part missing from the
 * JSON reads as null, and callers must check each level before using it.
 */
package com.fenletra.profileswitching.data.services.business

import com.google.gson.annotations.SerializedName

class BusinessProfileOnboardingContentResponse(
  @SerializedName("header")
  val header: Header? = null,
  @SerializedName("body")
  val body: Body? = null,
  @SerializedName("privacy")
  val privacy: Privacy? = null,
  @SerializedName("footer")
  val footer: Footer? = null
) {
  class Header(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null
  )

  class Body(
    @SerializedName("section1")
    val section1: Section? = null,
    @SerializedName("section2")
    val section2: Section? = null,
    @SerializedName("section3")
    val section3: Section? = null
  )

  class Section(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("imageReference")
    val imageReference: ImageReference? = null
  )

  class Privacy(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("action")
    val action: Action? = null
  )

  class Action(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("url")
    val url: String? = null
  )

  /**
   * Property names differ from the JSON keys: buttonTitle fills primaryButtonTitle and
   * secondButtonTitle fills secondaryButtonTitle, so renaming a key breaks that mapping.
   */
  class Footer(
    @SerializedName("buttonTitle")
    val primaryButtonTitle: String? = null,
    @SerializedName("secondButtonTitle")
    val secondaryButtonTitle: String? = null
  )

  /**
   * Gson matches these by the exact SerializedName string, and a value not listed here comes back
   * as null rather than raising an error.
   */
  enum class ImageReference {
    @SerializedName("BUSINESS_PROFILE_FINANCE")
    BUSINESS_PROFILE_FINANCE,
    @SerializedName("BUSINESS_PROFILE_ACCOUNTS")
    BUSINESS_PROFILE_ACCOUNTS,
    @SerializedName("BUSINESS_PROFILE_SWITCH_PROFILE")
    BUSINESS_PROFILE_SWITCH_PROFILE
  }
}
