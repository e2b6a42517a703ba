@file:JvmName("ExternalPartyNavImplKt")

package com.fenletra.netbank.externalparty

/**
 * Deeplink path for account details fragment.
 */
internal const val PATH_EXTERNAL_PARTY_ACCOUNT_DETAILS = "/services"

/**
 * Deeplink path for account management fragment.
 */
internal const val PATH_EXTERNAL_PARTY_ACCOUNT_MANAGEMENT = "/services/management"

/**
 * Deeplink path for link existing account fragment.
 */
internal const val PATH_EXTERNAL_PARTY_LINK_EXISTING_ACCOUNT = "/linkexisting"

/**
 * Deeplink path for service summary fragment.
 */
internal const val PATH_EXTERNAL_PARTY_SERVICE_SUMMARY = "/servicesummary"
