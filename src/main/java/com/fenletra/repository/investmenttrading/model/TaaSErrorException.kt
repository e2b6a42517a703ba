/*
 * Exception that carries a TaaSError built from an OkHttp error body.
 */
package com.fenletra.repository.investmenttrading.model

import okhttp3.ResponseBody

class TaaSErrorException(val taaSError: TaaSError) : Exception() {
    companion object {
        /**
         * Parses the body via deserializeTaaSError.
         */
        fun from(errorBody: ResponseBody) = TaaSErrorException(deserializeTaaSError(errorBody))
    }
}
