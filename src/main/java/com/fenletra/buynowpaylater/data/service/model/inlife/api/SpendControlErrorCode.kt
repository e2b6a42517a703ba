/*
 * Maps spend-control error code strings in JSON to constants through the Gson SerializedName keys.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api

import com.google.gson.annotations.SerializedName

enum class SpendControlErrorCode {

    @SerializedName("TFL01T")
    ERROR_CODE_TFL01T,

    @SerializedName("TUL01T")
    ERROR_CODE_TUL01T,

    @SerializedName("TFL01F")
    ERROR_CODE_TFL01F,

    @SerializedName("TUL01F")
    ERROR_CODE_TUL01F,

    @SerializedName("BFL01F")
    ERROR_CODE_BFL01F,

    @SerializedName("BUL01F")
    ERROR_CODE_BUL01F,

    @SerializedName("TFL00F")
    ERROR_CODE_TFL00F,

    @SerializedName("TUL00F")
    ERROR_CODE_TUL00F,

    @SerializedName("TFL04F")
    ERROR_CODE_TFL04F,

    @SerializedName("TUL02F")
    ERROR_CODE_TUL02F,

    /**
     * Has no SerializedName, so Gson matches only its constant name, and an unlisted code string
     * becomes null rather than this value.
     */
    ERROR_CODE_NONE,
}
