package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit.view

internal class MerchantRefundLimitContentTypeFunction(
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Indexing still throws for an out-of-range index, even though null is always returned.
     */
    override fun invoke(index: Int): Any? {
        // Items have no content type; the lookup only checks the index.
        items[index]
        return null
    }
}
