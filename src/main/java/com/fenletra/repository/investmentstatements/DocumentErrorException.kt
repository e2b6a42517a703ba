/*
 * Wraps a DocumentError in an exception; the secondary constructors build it from a message with
 * details, or from a message and a cause.
 */
package com.fenletra.repository.investmentstatements

/**
 * An exception carrying a [DocumentError] with its details.
 */
class DocumentErrorException(
    val error: DocumentError,
    val e: Throwable? = null,
) : Exception(e) {

    constructor(message: String?, details: List<DocumentErrorMessage> = listOf()) :
            this(DocumentError(message, details))

    constructor(message: String?, details: DocumentErrorMessage) :
            this(DocumentError(message, listOf(details)))

    /**
     * The message is kept only inside error; only the cause is passed on to Exception.
     */
    constructor(message: String?, e: Throwable) :
            this(DocumentError(message), e)
}
