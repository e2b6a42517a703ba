/*
 * Groups string constants for the consent feature: query and deep-link parameter names, content
 * keys for the consent, confirmation and no-consent screens, a reason code, navigation routes and
 * analytics values.
 */
package com.fenletra.consent.ui.util

object Constants {

  // KIT constants
  const val CLIENT_ID = "ClientId"
  /**
   * CLIENT_ID and REQUEST_URI equal the query parameter names that ConsentService sends.
   */
  const val REQUEST_URI = "RequestUri"
  const val PARTNER_ID = "Partner"
  const val ORIGIN_DEEP_LINK_URL = "deeplink_url"

  // Content keys
  const val CONSENT_TEXT_HEADING = "consent_text_heading"
  const val CONSENT_BULLET_LIST = "consent_bullet_list"
  const val DESCRIPTION_TEXT_BODY = "consent_description_text_body"
  const val CONSENT_BUTTON_STYLE_PRIMARY = "consent_button_primary"
  const val CONSENT_BUTTON_STYLE_SECONDARY = "consent_button_secondary"
  const val CONSENT_BUTTON_STYLE_TERTIARY = "consent_button_tertiary"

  /**
   * Confirmation keys follow the same heading, list, description and primary, secondary and
   * tertiary button pattern as the consent keys above.
   */
  const val CONFIRMATION_TEXT_HEADING = "confirmation_text_heading"
  const val CONFIRMATION_BULLET_LIST = "confirmation_bullet_list"
  const val CONFIRMATION_SUBHEADING = "confirmation_subheading"
  const val CONFIRMATION_DESCRIPTION_TEXT_BODY = "confirmation_description_text_body"
  const val CONFIRMATION_BODY_BOLD = "confirmation_body"
  const val CONFIRMATION_BUTTON_STYLE_PRIMARY = "confirmation_button_primary"
  const val CONFIRMATION_BUTTON_STYLE_SECONDARY = "confirmation_button_secondary"
  const val CONFIRMATION_BUTTON_STYLE_TERTIARY = "confirmation_button_tertiary"
  /**
   * Unlike the keys around it, this is a bare style value rather than a content key.
   */
  const val STYLE_TERTIARY = "tertiary"

  /**
   * No-consent keys repeat the heading, description, list and three-button set.
   */
  const val NO_CONSENTS_TEXT_HEADING = "no_consents_heading"
  const val NO_CONSENTS_TEXT_DESCRIPTION = "no_consents_description"
  const val NO_CONSENTS_LIST = "no_consents_list"
  const val NO_CONSENTS_BUTTON_STYLE_PRIMARY = "no_consents_button_primary"
  const val NO_CONSENTS_BUTTON_STYLE_SECONDARY = "no_consents_button_secondary"
  const val NO_CONSENTS_BUTTON_STYLE_TERTIARY = "no_consents_button_tertiary"

  // Reason Code
  const val REASON_CODE_ELIGIBLE = "00"

  // Navigation
  const val ROUTE_SHOW_CONSENT = "ShowConsent"
  const val ROUTE_GROUP = "ConsentGroup"
  const val ROUTE_INTRODUCTION = "Introduction"
  const val ROUTE_CONFIRMATION = "Confirmation"

  // Analytics
  const val CONTENT_FAILURE_SCREEN = "content-failure-screen"
  const val CONTENT_FAILURE_INTERACTION = "close"
  /**
   * The content-failure product id and section equal the values used in the no-consent analytics
   * built in PreviewDataKt.
   */
  const val CONTENT_FAILURE_PRODUCTID = "FE090"
  const val CONTENT_FAILURE_SECTION = "kit-consent"
  const val CONTENT_FAILURE_PAGENAME = "something-went-wrong-error"
  const val ERROR_SCREEN = "ErrorScreen"
  const val EXTERNAL_LINKS = "external-links"
}
