/*
 * Top-level string constants naming the analytics pages and interactions used in welcome screen
 * tracking.
 */
@file:JvmName("WelcomeOnBoardPresenterKt")

package com.fenletra.netbank.feature.welcome

/**
 * The presenter uses this as the page name for both the page view and the get-account tap.
 */
const val LANDING = "landing"

const val INTERACTION_CANCEL = "cancel"

const val INTERACTION_EXISTING_CUSTOMER = "existing-customer-btn"

const val INTERACTION_LOG_ON = "log-on"

const val INTERACTION_NEW_CUSTOMER = "new-customer-btn"

const val GET_ACCOUNT = "get-account"
