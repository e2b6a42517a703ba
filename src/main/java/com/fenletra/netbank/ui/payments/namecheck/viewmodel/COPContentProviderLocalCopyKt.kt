/*
 * Holds the fixed scam-guidance link used by the local COP copy.
 */
@file:JvmName("COPContentProviderLocalCopyKt")

package com.fenletra.netbank.ui.payments.namecheck.viewmodel

const val COP_SCAM_URL =
    "https://www.bank.example/support/security/how-to-spot-hoax-scam.html"
