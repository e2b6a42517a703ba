package com.fenletra.surepay.ui.onboardinguplift.view

/**
 * Separator used when splitting or joining path-style values.
 */
private const val FORWARD_SLASH = "/"
