/*
 * Declares three file-private numeric constants for the bill hub activity view.
 */
package com.fenletra.billsense.ui.billhub.view

private const val SHOW_TIMELINE_REQUEST_CODE = 1032

private const val NBC_ONBOARDING_DELAY = 500L

private const val IMAGE_SIZE = 400
