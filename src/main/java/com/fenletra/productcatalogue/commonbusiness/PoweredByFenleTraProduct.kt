/*
 * A serializable product with image URL, headline, subline and deeplink strings.
 */
package com.fenletra.productcatalogue.commonbusiness

data class PoweredByFenleTraProduct(val imageUrl: String, val headline: String, val subline: String, val deeplink:String): Product
