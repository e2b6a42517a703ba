package com.fenletra.buynowpaylater.data.repository

import com.fenletra.buynowpaylater.data.service.model.inlife.api.SpendLimitsErrorData
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * Parses a spend limits error payload from the response body and closes the body.
 * Returns null when reading or parsing fails.
 */
internal fun parseSpendLimitsError(
    responseBody: ResponseBody,
    impl: BuyNowPayLaterRepositoryImpl,
): SpendLimitsErrorData? {
    // Any read or parse exception is logged and turned into null, so callers must handle a missing
    // error payload.
    return try {
        // use closes the body even when parsing throws, so the body cannot be read again
        // afterwards.
        responseBody.use { body ->
            impl.jsonParser.fromJson(
                body.charStream(),
                SpendLimitsErrorData::class.java
            )
        }
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
}
