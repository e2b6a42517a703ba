/*
 * Route names for the KIT navigation graph; ROUTE_SHARE_DETAILS is the start destination that
 * KitBaseFragment passes.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.nav

internal const val ROUTE_KIT_GROUPS = "Kits"

internal const val ROUTE_SHARE_DETAILS = "sharedetails"
internal const val ROUTE_ACCOUNT_SHARING = "accountsharing"
internal const val ROUTE_ADDITIONAL_INFO = "additionalinfo"
internal const val ROUTE_REVIEW_CONFIRM = "reviewconfirm"
