package com.fenletra.netbank.mfa.fido.daon

/**
 * Log tag shared by every Timber call in this package, so all provider logs can be filtered under
 * one name.
 */
const val TAG = "DaonFidoProvider"
