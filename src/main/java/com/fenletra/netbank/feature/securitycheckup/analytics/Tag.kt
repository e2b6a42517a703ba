/*
 * String constants for analytics tags in the security checkup feature: a product ID, a settings
 * subsection, page names, one interaction, two self-service milestones and an active-alert key
 * with its two values.
 */
package com.fenletra.netbank.feature.securitycheckup.analytics

const val PRODUCT_ID = "FE046"

const val SUB_SECTION_SETTINGS_SECURITY = "settings-security"
const val PAGE_MAIN = "main"
const val PAGE_CHECKUP = "checkup"
const val PAGE_CHECKUP_ERROR = "checkup-error"

const val INTERACTION_START_CHECKUP = "start-checkup"

const val MILESTONE_START_SERVICE = "selfservice-start"
const val MILESTONE_COMPLETE_SERVICE = "selfservice-complete"

const val ACTIVE_ALERT = "activealert"
const val ACTIVE_ALERT_TRUE = "active-alert-true"
const val ACTIVE_ALERT_FALSE = "active-alert-false"
