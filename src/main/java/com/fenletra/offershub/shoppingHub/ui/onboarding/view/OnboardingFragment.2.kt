package com.fenletra.offershub.shoppinghub.ui.onboarding.view

/**
 * Privacy notice URL the onboarding screen can open.
 */
private const val PRIVACY_POLICY_LINK =
    "https://www.bank.example/support/privacy/privacy-collection-notice-nb-app.html"
