/*
 * Declares a log tag string that is private to this file.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcome.viewmodel

private const val TAG = "ZPOWelcomeRecoverProfileViewModel"
