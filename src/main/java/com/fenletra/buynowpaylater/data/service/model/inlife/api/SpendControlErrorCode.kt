package com.fenletra.buynowpaylater.data.service.model.inlife.api

import json.JsonFieldName

/**
 * Each code maps one wire string by its annotation. ERROR_CODE_NONE has no wire name, so it never
 * comes from a parsed response.
 */
enum class SpendControlErrorCode {

    @JsonFieldName("TFL01T")
    ERROR_CODE_TFL01T,

    @JsonFieldName("TUL01T")
    ERROR_CODE_TUL01T,

    @JsonFieldName("TFL01F")
    ERROR_CODE_TFL01F,

    @JsonFieldName("TUL01F")
    ERROR_CODE_TUL01F,

    @JsonFieldName("BFL01F")
    ERROR_CODE_BFL01F,

    @JsonFieldName("BUL01F")
    ERROR_CODE_BUL01F,

    @JsonFieldName("TFL00F")
    ERROR_CODE_TFL00F,

    @JsonFieldName("TUL00F")
    ERROR_CODE_TUL00F,

    @JsonFieldName("TFL04F")
    ERROR_CODE_TFL04F,

    @JsonFieldName("TUL02F")
    ERROR_CODE_TUL02F,

    ERROR_CODE_NONE,
}
