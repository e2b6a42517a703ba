package com.fenletra.netbank.business.newtodigital.model.dto

/**
 * Creates instances of [ModelResponse].
 */
object ModelResponseBuilder {

    /**
     * Returns a successful [ModelResponse] instance.
     */
    fun <T> successful(modelDto: T? = null): ModelResponse<T> {
        // Data is nullable because the default is null, so callers must handle a successful
        // response carrying no data.
        return ModelResponse(
            data = modelDto,
            isSuccessful = true,
            errorMessage = null
        )
    }

    /**
     * Returns a failed [ModelResponse] instance.
     */
    fun <T> failed(
        errorMessage: String? = null,
        data: T? = null
    ): ModelResponse<T> {
        // Both arguments default to null, so a failure can carry neither a message nor data;
        // callers should check isSuccessful first.
        return ModelResponse(
            data = data,
            isSuccessful = false,
            errorMessage = errorMessage
        )
    }
}
