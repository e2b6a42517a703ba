/*
 * Converts the account selector response into content where empty strings become null, so callers
 * check only one absence case.
 */
@file:JvmName("AccountSelectorContentKt")

package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.data.model.AccountSelectorContentResponse

/**
 * [AccountSelectorContentResponse] extension to map data to [AccountSelectorContent]
 */
internal fun AccountSelectorContentResponse.mapToContent(): AccountSelectorContent = AccountSelectorContent(
    heading = heading.takeIfNotEmpty(),
    nextButtonTitle = nextButtonTitle.takeIfNotEmpty()
)

/**
 * Null counts as length 0, so both null and "" yield null.
 */
private fun String?.takeIfNotEmpty() = this.takeIf { (it?.length ?: 0) > 0 }
