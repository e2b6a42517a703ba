/*
 * Stores the analytics page name in a plain field, null until set.
 */
package com.fenletra.creditcardawards.awardshub.ui.viewcontainer

class AwardsHubViewContainerImpl : AwardsHubViewContainer {
    //region PageName
    override var analyticsPageName: String? = null
    //endregion
}
