/*
 * Builds location-lookup endpoint addresses from one private API root. The branch and ATM list
 * addresses append a caller-supplied last-update string unchanged, so "123" becomes the getUpdated
 * path followed by 123.
 */
package com.fenletra.netbank

@Suppress("MaxLineLength")
object FindUsConfig {

    private const val FIND_US_URL = "https://www.lender.example/digital/locateusedge/api"
    const val FIND_US_ATM_STATUS_URL = "$FIND_US_URL/atms/closedStatus"
    private const val FIND_US_BRANCHES_URL = "$FIND_US_URL/branches/getUpdated/"
    private const val FIND_US_ATMS_URL = "$FIND_US_URL/atms/getUpdated/"

    /**
     * No encoding or checking is applied, so an empty string yields the bare getUpdated path.
     */
    @JvmStatic
    fun getFindUsBranchesUrl(timeLastUpdated: String) =
        FIND_US_BRANCHES_URL + timeLastUpdated

    @JvmStatic
    fun getFindUsAtmsUrl(timeLastUpdated: String) =
        FIND_US_ATMS_URL + timeLastUpdated
}
