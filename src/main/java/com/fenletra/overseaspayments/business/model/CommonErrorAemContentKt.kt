/*
 * Builds CommonErrorAemContent by passing each of the DTO's three error entries through
 * mapToErrorAemContent. That function copies the title, body and primary button label unchanged.
 */
package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.data.model.CommonErrorAemDto
import com.fenletra.overseaspayments.data.model.ErrorDto

internal fun CommonErrorAemDto.mapToCommonErrorAemContent(): CommonErrorAemContent =
    CommonErrorAemContent(
        somethingWentWrong = somethingWentWrong.mapToErrorAemContent(),
        noInternet = noInternet.mapToErrorAemContent(),
        noResultFound = noResultFound.mapToErrorAemContent()
    )

internal fun ErrorDto.mapToErrorAemContent(): ErrorAemContent =
    ErrorAemContent(
        title = title,
        body = body,
        primaryButtonLabel = primaryButtonLabel
    )
