/*
 * Defines one web URL constant that is visible only within this module.
 */
package com.fenletra.buynowpaylater.ui.navigation.constant

internal const val CREATE_ELIGIBLE_ACCOUNT_ACTION_LINK =
    "https://www.bank.example/banking/everyday-account-smart-access.html?ei=CTA_Register"
