/*
 * File-private constants with the same numbers as the PrivacyConsentProcessAction codes: 0, 1, 2
 * and 9.
 */
@file:JvmName("PrivacyConsentProcessActionKt")

package com.fenletra.netbank.business.digiconsent.model

private const val UNKNOWN_ACTION_VALUE = 0

private const val REQUEST_CANCELLED_VALUE = 9

private const val SIGN_CONSENT_VALUE = 2

private const val REDIRECT_TO_APPROVAL_PAGE_VALUE = 1
