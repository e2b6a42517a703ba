package com.fenletra.netbank.business.commsec

import com.fenletra.netbank.business.commsec.dto.CommSecContent

/**
 * CommSecLocalContentProvider interface for return CMS content of Investing hub
 */
interface CommSecLocalContentProvider {
    /**
     * Returns the content held locally, with no suspend and no failure type in the signature.
     */
    fun getLocalContent(): CommSecContent
}
