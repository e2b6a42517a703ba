package com.fenletra.customercrs.business.model

/**
 * Multiple TIN Identifier validation responses.
 *
 * @property tinValidationsList the list of TIN validations.
 */
data class TinValidationContent(val tinValidationsList: List<TinIdentifierContent>)
