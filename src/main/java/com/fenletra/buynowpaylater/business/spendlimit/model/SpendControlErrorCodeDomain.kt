/*
 * Lists a fixed set of error codes as enum constants; ERROR_CODE_NONE is the only constant without
 * a letter-and-digit code.
 */
package com.fenletra.buynowpaylater.business.spendlimit.model

enum class SpendControlErrorCodeDomain {
    ERROR_CODE_TFL01T,
    ERROR_CODE_TUL01T,
    ERROR_CODE_TFL01F,
    ERROR_CODE_TUL01F,
    ERROR_CODE_BFL01F,
    ERROR_CODE_BUL01F,
    ERROR_CODE_TFL00F,
    ERROR_CODE_TUL00F,
    ERROR_CODE_TFL04F,
    ERROR_CODE_TUL02F,
    ERROR_CODE_NONE
}
