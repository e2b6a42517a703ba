/*
 * Shared helpers: a unit-price line built from an asset's ticker and formatted price, and a
 * String.format wrapper fixed to the English locale.
 */
@file:JvmName("OrderPadContentKt")

package com.fenletra.netbank.ui.investmenttrading.viewmodel.model

import com.fenletra.netbank.business.investmenttrading.dto.AssetPrice
import java.util.Locale

/**
 * With ticker ABC and formatted price P, this yields "1 ABC = P".
 */
private const val UNIT_PRICE_STRING = "1 %s = %s"

fun OrderPadScreenContentDefault.buildUnitPriceDescription(assetPrice: AssetPrice): String =
    UNIT_PRICE_STRING.formatAEM(
        assetPrice.tickerSymbol,
        formatter.toMoneyString(assetPrice.currencyAmount.amount)
    )

/**
 * Locale.ENGLISH keeps number formatting independent of the device locale.
 */
fun String.formatAEM(vararg args: Any): String = String.format(Locale.ENGLISH, this, *args)
