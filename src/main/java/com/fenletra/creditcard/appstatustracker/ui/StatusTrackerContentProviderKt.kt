/*
 * Declares a private deep-link URL for the netbank My Applications page.
 */
@file:JvmName("StatusTrackerContentProviderKt")

package com.fenletra.creditcard.appstatustracker.ui

private const val MY_APPLICATIONS_SSO_URL =
    "netbank://netbank/UserMaintenance/MyApplications/MyApplications.aspx"
