package com.fenletra.addressbook.ui.viewmodel

/**
 * Preference key for whether the onboarding screen should still be shown.
 */
internal const val SHOW_ONBOARDING_KEY = "should_show_address_book_onboarding"
