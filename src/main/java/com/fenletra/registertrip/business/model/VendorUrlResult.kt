/*
 * An outcome that holds either a URL string on success or an error with no data.
 */
package com.fenletra.registertrip.business.model

sealed class VendorUrlResult {
    data class Success(val url: String) : VendorUrlResult()
    object Error : VendorUrlResult()
}
