/*
 * Bundles string resource IDs for a sheet title and optional description with its payment options.
 */
package com.fenletra.managecreditcard.paycreditcard.commonui

import androidx.annotation.StringRes
import kotlinx.collections.immutable.ImmutableList

internal data class DialogContent(
    @param:StringRes val title: Int,
    @param:StringRes val description: Int?,
    val options: ImmutableList<PaymentOption>,
)
