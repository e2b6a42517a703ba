/*
 * Each load tracks a page view under the personal-loan section, shows progress and fetches the
 * content on the io scheduler. Both callbacks hide progress before showing either the content or a
 * generic error. A link tap tracks an interaction on the same page and then asks the view to open
 * the path.
 */
package com.fenletra.netbank.ui.personalloan.increaseloan

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.ui.personalloan.PersonalLoanContentModel
import io.reactivex.schedulers.Schedulers

/**
 * Both tracking calls use this section and page, so page views and link taps are reported under
 * the same names.
 */
private const val SECTION_PERSONAL_LOAN = "personal-loan"
private const val PAGE_INCREASE_LOAN = "increase-loan"

/**
 * Loads the screen's content (remote, else local) and opens the page of the link the customer
 * picks.
 */
class IncreasePersonalLoanPresenter(
    private val contentModel: PersonalLoanContentModel,
    private val analytics: Analytics
) : BaseMvpPresenter<IncreasePersonalLoanView>() {

    fun loadContent(increaseLoanUrl: String) {
        analytics.trackPage(
            TrackPageDto.Builder()
                .section(SECTION_PERSONAL_LOAN)
                .pageName(PAGE_INCREASE_LOAN)
                .build()
        )
        view.showProgressDialog()
        subscribe(
            contentModel.getIncreaseLoanContent(increaseLoanUrl).subscribeOn(Schedulers.io()),
            { content ->
                view.hideProgressDialog()
                view.showContent(content)
            },
            {
                view.hideProgressDialog()
                view.showGenericErrorAlertDialog()
            }
        )
    }

    /**
     * A null title is tracked as an empty interaction name; the path is opened either way.
     */
    fun onLinkClicked(title: String?, path: String) {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(SECTION_PERSONAL_LOAN)
                .pageName(PAGE_INCREASE_LOAN)
                .interaction(title.orEmpty())
                .build()
        )
        view.openPage(path)
    }
}
