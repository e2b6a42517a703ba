/*
 * Builds one default CurrencyFormatter, shared at file level by the overview card holder.
 */
@file:JvmName("TransactionDetailsViewHolderKt")

package com.fenletra.netbank.ui.commsec.view.adapter.viewholder

import com.fenletra.formatters.CurrencyFormatter

internal val currencyFormatter = CurrencyFormatter.builder().build()
