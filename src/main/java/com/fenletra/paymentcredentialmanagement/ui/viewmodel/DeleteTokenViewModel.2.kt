package com.fenletra.paymentcredentialmanagement.ui.viewmodel

/**
 * Tag separating the token search request from the delete request.
 */
private const val TAG_TOKEN_SEARCH = "tokenSearch"

private const val TAG_TOKEN_DELETE = "tokenDelete"

/**
 * Argument key for the hashed card number.
 */
private const val KEY_CARD_NUMBER_HASH = "cardNumberHash"

private const val KEY_HAS_ADDITIONAL_CARD_HOLDER = "hasAdditionalCardHolder"
