/*
 * Base deep link whose final query parameter value is left for callers to append.
 */
@file:JvmName("AccountDocumentsViewKt")

package com.fenletra.managecreditcard.doccentral.ui.api.accountmanage

const val DOCUMENT_CENTRAL_URL =
    "example.bank.phone://creditcarddocuments?accountNumberHash="
