/*
 * Enumerates fixed error code constants plus ERROR_CODE_NONE; @Keep stops code shrinking from
 * removing or renaming them, so name-based lookups such as valueOf keep working.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model

import androidx.annotation.Keep

/**
 * Model representing the spend control error code
 *
 */
@Keep
enum class SpendControlErrorCode {
    ERROR_CODE_TFL01T, ERROR_CODE_TUL01T, ERROR_CODE_TFL01F, ERROR_CODE_TUL01F, ERROR_CODE_BFL01F,
    ERROR_CODE_BUL01F, ERROR_CODE_TFL00F, ERROR_CODE_TUL00F, ERROR_CODE_TFL04F, ERROR_CODE_TUL02F,
    ERROR_CODE_NONE
}
