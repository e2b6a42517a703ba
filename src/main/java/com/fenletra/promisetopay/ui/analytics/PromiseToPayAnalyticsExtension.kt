/*
 * Maps the two recognised product codes to fixed product-id strings; any other code, including
 * null, gets the third string.
 */
package com.fenletra.promisetopay.ui.analytics

fun PromiseToPayAnalytics.getProductIdString(productCode: String?): String{
    return if(productCode == "LAH") {
        ";OHL4000000000000,;FE038"
    } else if (productCode == "PLA") {
            ";PL8000000000001,;FE038"
        } else {
            ";CC0000000000000,;FE038"
        }
}
