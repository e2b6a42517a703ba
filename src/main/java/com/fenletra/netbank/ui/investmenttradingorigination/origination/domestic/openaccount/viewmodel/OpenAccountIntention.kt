/*
 * Lists the actions the open-account screen can send as Intention values. Some carry data: a URL
 * with an analytics tag or with link text, a redirection flag, or button text.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.domestic.openaccount.viewmodel

import com.fenletra.core.viewmodel.Intention

sealed class OpenAccountIntention : Intention {
    object BackIntention : OpenAccountIntention()
    class OpenLinkIntention(val url: String, val analyticsTag: String) : OpenAccountIntention()
    class UpdateDividendRedirection(val shouldRedirect: Boolean) : OpenAccountIntention()
    class OpenInfoItemIntention(val url: String, val linkText: String) : OpenAccountIntention()
    object OnErrorActionCloseClick : OpenAccountIntention()
    object OnErrorActionOkClick : OpenAccountIntention()
    class StartAccountCreationIntention(val buttonText: String) : OpenAccountIntention()
}
