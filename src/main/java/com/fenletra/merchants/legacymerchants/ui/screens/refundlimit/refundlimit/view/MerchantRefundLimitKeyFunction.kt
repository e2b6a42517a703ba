/*
 * Turns an (index, item) key lambda into an index-only lookup; the index must be within items.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit.view

internal class MerchantRefundLimitKeyFunction(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
