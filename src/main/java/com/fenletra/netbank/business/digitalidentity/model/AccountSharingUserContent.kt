/*
 * Wraps a list of consent content responses in a single value.
 */
package com.fenletra.netbank.business.digitalidentity.model

/**
 * The list itself is non-null, though it may be empty.
 */
data class AccountSharingUserContent(val contentList: List<ConsentContentResponse>)
