/*
 * Common row type; itemType separates header rows from option rows.
 */
package com.fenletra.netbank.feature.tokenisation.paymentoptions.viewitem

interface PaymentOptionItem {
    val itemType: PaymentOptionItemType
}
