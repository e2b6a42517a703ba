/*
 * Declares a mutable, nullable analytics page name for view containers.
 */
package com.fenletra.creditcardawards.awardshub.ui.viewcontainer

interface AwardsHubViewContainer {
    //region PageName
    var analyticsPageName: String?
    //endregion
}
