/*
 * Maps an error DTO to CommonError, turning a null code into an empty string.
 */
package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.data.model.CommonErrorDto

internal fun CommonErrorDto.toCommonError(): CommonError = CommonError(
    code = code.orEmpty(), message = message
)
