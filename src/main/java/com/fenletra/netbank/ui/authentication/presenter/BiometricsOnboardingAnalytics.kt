package com.fenletra.netbank.ui.authentication.presenter

/**
 * Page names, sections and interaction values for onboarding and re-activation analytics.
 */
private const val BIOMETRICS_CHANGE_PAGENAME = "biometrics-change-notification"

/**
 * Biometrics onboarding
 */
private const val BIOMETRICS_ONBOARDING_PAGE_NAME = "biometrics"
private const val BIOMETRICS_ONBOARDING_SUBSECTION = "biometrics"
private const val BIOMETRICS_ONBOARDING_SUCCES_PAGE_NAME = "confirmation"
private const val BIOMETRICS_ONBOARDING_ENABLE_LATER_PAGENAME = "optout"

/**
 * Section for the first-time flow; re-activation uses BIOMETRICS_REACTIVATION_SECTION instead.
 */
private const val BIOMETRICS_ONBOARDING_ENABLE_SECTION = "onboarding"

private const val INTERACTION_YES_SELECTED = "yes"
private const val INTERACTION_TC_ACCEPTED = "enabled"
private const val INTERACTION_LOGIN_SELECTED = "logon"
private const val INTERACTION_TC_CANCELED = "cancel"
private const val INTERACTION_NOTNOW_SELECTED = "not-now"
private const val INTERACTION_OK_SELECTED = "ok"
private const val INTERACTION_DONE_SELECTED = "done"

/**
 * Same values as the two constants above, so the success and opt-out page names must change
 * together.
 */
private const val BIOMETRICS_ONBOARDING_LATER_PAGE_NAME = "optout"
private const val BIOMETRICS_ONBOARDING_SUCCESS_PAGE_NAME = "confirmation"

/**
 * Biometrics re-onboarding
 */
private const val BIOMETRICS_REACTIVATION_OFFER = "biometrics-offer"
private const val BIOMETRICS_REACTIVATION_SECTION = "reactivate"
