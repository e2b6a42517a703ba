package com.fenletra.netbank.navigation.exceptions

/**
 * Exception is thrown when mandatory navigation data is missing.
 */
class NavigationDataMissingException(message: String) : Exception(message)
