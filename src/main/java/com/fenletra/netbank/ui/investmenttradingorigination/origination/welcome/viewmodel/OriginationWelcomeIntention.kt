/*
 * Lists the requests the welcome screen can send as Intention values: fetch a page by number,
 * advance, open a link, run the primary action, either error-dialog button, and back. The cases
 * that carry no data are singletons.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.welcome.viewmodel

import com.fenletra.core.viewmodel.Intention

sealed class OriginationWelcomeIntention : Intention {
    class FetchPageContentIntention(val pageNo: Int) : OriginationWelcomeIntention()
    /**
     * actionTag defaults to null, so callers may pass only the button text.
     */
    class MoveToNextPageIntention(val buttonText: String, val actionTag: String? = null) : OriginationWelcomeIntention()
    /**
     * Here actionTag has no default and must always be given, even when it is null.
     */
    class OpenLinkIntention(val url: String, val actionTag: String?) : OriginationWelcomeIntention()
    class OnPrimaryActionIntention(val actionTag: String) : OriginationWelcomeIntention()
    object OnErrorActionOkClick : OriginationWelcomeIntention()
    object OnErrorActionCloseClick : OriginationWelcomeIntention()
    object BackIntention : OriginationWelcomeIntention()
}
