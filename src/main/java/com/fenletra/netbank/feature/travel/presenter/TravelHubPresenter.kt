/*
 * Loads the travel hub menu from the content service, removes manage/claim links the customer is
 * not eligible for, and reports page views and link clicks to analytics. onActivityCreate shows
 * progress and calls getTravelHubContent. The feature switch chooses the v1 or v2 content URL.
 * When the switch is on, the eligibility call filters the menu before the view is updated; when it
 * is off, the menu is shown at once. The menu and the two eligibility flags are kept in fields so
 * onTravelHubItemClicked can resolve a row and choose its tracking name. Every subscription goes
 * through addDisposable.
 */
package com.fenletra.netbank.feature.travel.presenter

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.digitalplatform.services.travelinsurance.ManageAndClaimEligibilityResponse
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.helix.services.content.ContentService
import com.fenletra.helix.services.content.TravelMenu
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.travel.model.TravelInsuranceModel
import com.fenletra.netbank.feature.travel.view.TravelHubView
import com.fenletra.netbank.featureflag.SwitchConstants
import io.reactivex.Scheduler

class TravelHubPresenter(
    private val model: TravelInsuranceModel,
    private val contentService: ContentService,
    private val observeOnScheduler: Scheduler,
    private val analytics: Analytics,
    private val switchbladeManager: SwitchbladeManager
) : BaseMvpPresenter<TravelHubView>() {

    /**
     * This is the same object handed to the view, so the in-place sorting and filtering below keep
     * click indices aligned with the rows the adapter shows.
     */
    private var travelMenu: TravelMenu? = null
    /**
     * These two flags are set only by a successful eligibility response. They stay false when the
     * switch is off or the call fails.
     */
    private var hasActivePolicy = false
    private var hasEligibleCard = false

    // Keeps only the manage/claim links that the customer's eligibility allows
    private fun filterManagePolicyLinks(travelMenu: TravelMenu, response: ManageAndClaimEligibilityResponse) {
        // retainAll mutates the list in place, and a null links list is left untouched. An active
        // policy wins over an eligible card: with both true, manage-policy stays and make-a-claim
        // is dropped. An eligible card alone keeps make-a-claim and drops manage-policy. Neither
        // flag drops both links.
        travelMenu.links?.retainAll { link ->
            when {
                response.hasActivePolicy ->
                    link.identifier != IDENTIFIER_MAKE_A_CLAIM
                response.hasEligibleCard -> {
                    link.identifier != IDENTIFIER_MANAGE_POLICY
                }
                else ->
                    link.identifier != IDENTIFIER_MANAGE_POLICY && link.identifier != IDENTIFIER_MAKE_A_CLAIM
            }
        }
    }

    private fun getManageAndClaimEligibility(travelMenu: TravelMenu) {
        // doFinally runs after either success or error, so the view is updated only once the links
        // have been filtered one way or the other.
        model.getManageAndClaimEligibility()
            .observeOn(observeOnScheduler)
            .doFinally {
                view.hideProgressView()
                view.showListView()
                view.updateView(travelMenu)
            }
            .subscribe({ response ->
                hasEligibleCard = response.hasEligibleCard
                hasActivePolicy = response.hasActivePolicy
                filterManagePolicyLinks(travelMenu, response)
            }, {
                // On failure both manage and claim links are removed, and the eligibility flags
                // stay false.
                travelMenu.links?.retainAll { link ->
                    link.identifier != IDENTIFIER_MANAGE_POLICY && link.identifier != IDENTIFIER_MAKE_A_CLAIM
                }
            }).also { addDisposable(it) }
    }

    private fun getTravelHubContent() {
        val isSwitchOn = switchbladeManager.isFeatureEnabled(SwitchConstants.travelInsuranceManageAndClaim)
        // The switch picks the content version, e.g. on gives
        // "fenletra-app/travel/travel-hub/v2-0/content.js".
        val urlVersion = if (isSwitchOn) "2" else "1"
        contentService.getTravelMenu(CmsRequest(TRAVEL_GET_HUB_URL.format(urlVersion)))
            .observeOn(observeOnScheduler)
            .subscribe(
                { response ->
                    val contentDocument = response.contentDocument
                    if (contentDocument != null) {
                        // Only the first content entry is used as the menu.
                        contentDocument.content[0]?.let { travelMenu ->
                            this.travelMenu = travelMenu
                            // Links are sorted before any filtering or display, so the list order
                            // is fixed before indices are handed out.
                            travelMenu.sortLinks()
                            if (isSwitchOn) {
                                getManageAndClaimEligibility(travelMenu)
                            } else {
                                view.hideProgressView()
                                view.showListView()
                                view.updateView(travelMenu)
                            }
                        }
                    } else {
                        // A response without a content document shows the description of the first
                        // CMS error, if there is one.
                        showError(response)
                    }
                },
                { throwable ->
                    view.hideProgressView()
                    // A throwable the base presenter does not handle gets a null message, which
                    // the view turns into its default text.
                    if (!handleException(throwable)) {
                        view.showErrorUi(null)
                    }
                }
            ).also { addDisposable(it) }
    }

    private fun omniTrackInteraction(interaction: String) {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .pageName(OMNI_TRAVEL_HUB)
                .interaction(interaction)
                .build()
        )
    }

    private fun omniTrackPage() {
        analytics.trackPage(
            TrackPageDto.Builder()
                .pageName(OMNI_TRAVEL_HUB)
                .section(OMNI_SECTION_NAME)
                .build()
        )
    }

    private fun showError(response: CmsResponse<TravelMenu>) {
        view.hideProgressView()
        view.showErrorUi(response.errors?.get(0)?.errorDescription)
    }

    fun onActivityCreate() {
        view.setActionbar()
        view.showProgressView()
        getTravelHubContent()
    }

    fun onActivityResume() {
        omniTrackPage()
    }

    fun onTravelHubItemClicked(index: Int) {
        // The row index from the adapter is used directly as the index into the stored links.
        travelMenu?.links?.get(index)?.let { link ->
            view.actionUri(link.actionUri)
            // A customer with an active policy but no eligible card gets the prefixed tag. For
            // example, trackingName "manage" is tracked as "purchased-manage".
            if (hasActivePolicy && !hasEligibleCard && link.identifier == IDENTIFIER_MANAGE_POLICY) {
                omniTrackInteraction("$WHITE_LABEL_CUSTOMER_TAG_PREFIX${link.trackingName}")
            } else omniTrackInteraction(link.trackingName)
        }
    }

    /**
     * setData replaces the stored menu without refreshing the view.
     */
    fun setData(travelMenu: TravelMenu?) {
        this.travelMenu = travelMenu
    }
}

/**
 * %s receives "1" or "2" from the feature switch.
 */
private const val TRAVEL_GET_HUB_URL = "fenletra-app/travel/travel-hub/v%s-0/content.js"

private const val OMNI_TRAVEL_HUB = "travelhub"

private const val OMNI_SECTION_NAME = "travel"

private const val WHITE_LABEL_CUSTOMER_TAG_PREFIX = "purchased-"

/**
 * These identifiers are compared with link.identifier both when filtering links and when choosing
 * a tracking tag.
 */
private const val IDENTIFIER_MANAGE_POLICY = "manage-policy"

private const val IDENTIFIER_MAKE_A_CLAIM = "make-a-claim"
