package com.fenletra.billsense.ui.billonboarding.view

// Animation duration, defined in milliseconds
private const val FADE_IN_DURATION_MILLISECONDS = 300L
