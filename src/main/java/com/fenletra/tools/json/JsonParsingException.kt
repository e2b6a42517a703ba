package com.fenletra.tools.json

/**
 * Custom [Exception] type to represent any exceptions that might be thrown during a particular
 * serialisation/deserialisation operation.
 *
 * @param cause [Throwable] which represents the actual exception raised from the parsing runtime.
 */
class JsonParsingException(cause: Throwable) : Exception(cause)
