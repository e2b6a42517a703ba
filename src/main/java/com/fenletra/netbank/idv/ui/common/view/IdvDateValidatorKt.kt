/*
 * Calls validate() and then reports an error only when the date validator's result is present and
 * invalid.
 */
package com.fenletra.netbank.idv.ui.common.view

import com.fenletra.lumen.textfield.datefield.DateFieldRequestValidator
import java.time.LocalDate

fun DateFieldRequestValidator.hasError(localDate: LocalDate?) = validate()
    .run { dateValidator.validateDate(localDate)?.isValid == false }
