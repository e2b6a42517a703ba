/*
 * Declares a log tag string that is private to this file, so code in other files cannot see it.
 */
@file:JvmName("MfaNavImplKt")

package com.fenletra.netbank.ui.mfa.nav.impl

private const val TAG = "MfaNavImpl"
