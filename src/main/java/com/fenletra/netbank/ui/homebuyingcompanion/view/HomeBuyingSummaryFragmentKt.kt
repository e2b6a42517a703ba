/*
 * Holds file-private constants for the home buying summary screen: text placeholder tokens, bundle
 * keys, and numeric dialog and action ids. They are declared private at top level, so Kotlin lets
 * only code in this same file see them.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

/**
 * The backslash escapes the dollar sign, so the stored value is the literal text
 * ${applicationNumber} and Kotlin applies no string template.
 */
private const val APPLICATION_NUMBER: String = "\${applicationNumber}"

/**
 * Unlike the token above, this one has no leading dollar sign.
 */
private const val CUSTOMER_NAME: String = "{customerName}"

/**
 * Each bundle key's value spells out its own name, so every key string differs from the others.
 */
private const val BUNDLE_APPOINTMENT_ID: String = "BUNDLE_APPOINTMENT_ID"

private const val BUNDLE_APPOINTMENT_PANEL_APPOINTMENTS: String = "BUNDLE_APPOINTMENT_PANEL_APPOINTMENTS"

private const val BUNDLE_APPOINTMENT_PANEL_APPOINTMENT_TILE_MAPPED_CONTENT: String = "BUNDLE_APPOINTMENT_PANEL_APPOINTMENT_TILE_MAPPED_CONTENT"

private val BUNDLE_APPOINTMENT_PANEL_APPOINTMENT_INFO: String = "BUNDLE_APPOINTMENT_PANEL_APPOINTMENT_INFO"

private const val BUNDLE_HOME_IN_NUDGE_TILE_INTERACTION_KEY: String = "BUNDLE_HOME_IN_NUDGE_TILE_INTERACTION_KEY"

private val BUNDLE_CANCEL_ERROR_CONTENT_KEY: String = "BUNDLE_CANCEL_ERROR_CONTENT_KEY"

private val BUNDLE_CTA_YES_INTERACTION_KEY: String = "BUNDLE_CTA_YES_INTERACTION_KEY"

private const val BUNDLE_CTA_NO_INTERACTION_KEY: String = "BUNDLE_CTA_NO_INTERACTION_KEY"

private val BUNDLE_APPLY_ONLINE_CTA_CONTENT_KEY: String = "BUNDLE_APPLY_ONLINE_CTA_CONTENT_KEY"

/**
 * The nudge tile ids 101 to 104 sit just above the apply-online dialog id 100.
 */
private const val ACTION_ID_HOME_IN_NUDGE_TILE_REMIND_ME_LATER: Int = 101

private const val ACTION_ID_HOME_IN_NUDGE_TILE_DELETE: Int = 102

private const val ACTION_ID_HOME_IN_NUDGE_TILE_CANCEL: Int = 103

private const val DIALOG_ID_HOME_IN_NUDGE_TILE_DISMISS_MESSAGE: Int = 104

private const val APPLY_ONLINE_DIALOG_ID: Int = 100

/**
 * The cancel-appointment ids fall in a separate range from 1009 to 1113, and no id in this file
 * repeats another.
 */
private const val ACTION_DIALOG_CANCEL_APPOINTMENT: Int = 1009

private const val PRIMARY_ACTION_YES_CANCEL_APPOINTMENT: Int = 1100

private const val PRIMARY_ACTION_NO_CANCEL_APPOINTMENT: Int = 1110

private const val ACTION_DIALOG_ERROR_CANCEL_APPOINTMENT: Int = 1112

private const val ACTION_OK_ERROR_CANCEL_APPOINTMENT: Int = 1113
