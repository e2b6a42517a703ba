/*
 * Lists the action ids for the pocket account-details screen, with each constant carrying its
 * string id.
 */
package com.fenletra.netbank.ui.commsec.model

/**
 * CSP account details type actions.
 */
enum class CommSecPocketAccountDetailsActions(val actionId: String) {
    COMMSEC_POCKET_INSTALL("cspInstall"),
    COMMSEC_POCKET_LAUNCH("cspLaunch"),
    COMMSEC_POCKET_BUY_GENERIC("cspBuyGeneric"),
    COMMSEC_POCKET_MANAGE("cspManage")
}
