/*
 * Lists fixed product deep links, each a format template plus the arguments put into it on first
 * access through the lazy property. String.format fills each %s with one argument, in order and as
 * given, so the details entry needs exactly two arguments.
 */
package com.fenletra.netbank.utils.deeplink

enum class DeepLinkConfig(
    private val baseUri: String,
    vararg params: Any
) {
    PRODUCT_LISTING_HOME_LOAN(
        "cba.fenletra.phone://products/subcategory?category=%s",
        "Home buying"
    ),
    PRODUCT_LISTING_BANK_ACCOUNTS(
        "cba.fenletra.phone://products/subcategory?category=%s",
        "Bank accounts"
    ),
    PRODUCT_DETAILS_ESSENTIAL_SUPER(
        "cba.fenletra.phone://products/detail?product=%s&path=%s",
        "Essential Super",
        "content/api/app/products/snapshotdetail/superannuation.jsoncnt.json"
    );

    private val fullUri by lazy {
        String.format(baseUri, *params)
    }

    fun fullUri() = fullUri
}
