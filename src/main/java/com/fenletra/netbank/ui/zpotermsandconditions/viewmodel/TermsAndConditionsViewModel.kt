package com.fenletra.netbank.ui.zpotermsandconditions.viewmodel

/**
 * Public key marking a content load failure, usable outside this file.
 */
const val ERROR_CONTENT_FAILURE = "errorContentFailure"

private const val TAG = "TermsAndConditionsViewModel"
