/*
 * Shows the screen that follows wallet set-up, filling one completed view either from a fetched
 * content item or from string resources. The two warning arguments set by newInstance decide two
 * things: which analytics screen the presenter is built with, and which flag is handed to
 * presenter.onViewCreated. The presenter then calls back into the ActivatedView methods here to
 * render content, show the warning dialog, set the title or route to the error page. Close, title,
 * navigation-button and error-page requests go to the host through ActivatedCallback, and are
 * dropped when the host does not implement it.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.activated

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenletra.buynowpaylater.business.onboarding.activated.model.content.ActivatedContentItem
import com.fenletra.buynowpaylater.ui.R
import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalyticsFactory
import com.fenletra.buynowpaylater.ui.api.navigation.EntryPoint
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterFragmentActvatedBinding
import com.fenletra.buynowpaylater.ui.onboarding.legacy.activated.di.ActivatedFactory
import com.fenletra.buynowpaylater.ui.onboarding.legacy.activated.listener.ActivatedCallback
import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.screen.Screen
import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.viewitem.AnalyticsItem
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.listeners.BackPressListener
import com.fenletra.netbank.navigation.TokenisationNav
import javax.inject.Inject

/**
 * This page is used to show wallet set up complete page
 */
class ActivatedFragment : Hilt_ActivatedFragment<ActivatedView, ActivatedPresenter>(), ActivatedView,
    BackPressListener {

    /**
     * Set in onAttach only when the host context implements ActivatedCallback, and cleared in
     * onDetach; every use goes through ?., so calls made while detached or under another host do
     * nothing.
     */
    private var callback: ActivatedCallback? = null

    @Inject
    lateinit var activatedFactory: ActivatedFactory

    @Inject
    lateinit var analyticsFactory: BuyNowPayLaterAnalyticsFactory

    @Inject
    lateinit var tokenisationNav: TokenisationNav

    /**
     * The screen is derived from the arguments: a non-empty header and description give
     * ACTIVATED_PIN_NOT_CHANGED, and anything else, including missing arguments, gives ACTIVATED.
     * The resulting analytics object is handed to the presenter through activatedFactory.
     */
    override fun createPresenter(): ActivatedPresenter =
        activatedFactory.create(
            analyticsFactory.create(
                EntryPoint.ONBOARDING,
                if (hasWarningMessage()) {
                    Screen.ACTIVATED_PIN_NOT_CHANGED
                } else {
                    Screen.ACTIVATED
                }
            )
        )

    private var viewBinding: BuyNowPayLaterFragmentActvatedBinding by viewBinding()

    companion object {

        // Nullable because Class.canonicalName is declared nullable when seen from Kotlin.
        val FRAGMENT_TAG: String? = ActivatedFragment::class.java.canonicalName
        // A single space, which updateTitle sends; initializeTitle sends an empty string instead.
        private const val EMPTY_TITLE = " "
        private const val EXTRA_WARNING_HEADER = "warningHeader"
        private const val EXTRA_WARNING_DESCRIPTION = "warningDescription"

        @JvmStatic
        fun newInstance(warningHeader: String?, warningDescription: String?): ActivatedFragment {
            val fragment = ActivatedFragment()
            val args = Bundle()
            args.putString(EXTRA_WARNING_HEADER, warningHeader)
            args.putString(EXTRA_WARNING_DESCRIPTION, warningDescription)

            fragment.arguments = args
            return fragment
        }
    }

    override fun closePage() {
        callback?.closePage()
    }

    override fun initializeTitle() {
        callback?.updateTitle("")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The safe cast leaves callback null instead of throwing when the host is not an
        // ActivatedCallback.
        this.callback = context as? ActivatedCallback
    }

    override fun onBackPress(): Boolean {
        // The presenter treats back the same as "setup later": it tracks that interaction and asks
        // for the page to close.
        presenter.onBackPressed()
        // Don't consume 'back press' if listener is implemented
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = BuyNowPayLaterFragmentActvatedBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        this.callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the presenter's content fetch only after inflation, so the render callbacks can
        // reach viewBinding; the flag uses the same rule as the analytics screen choice.
        presenter.onViewCreated(hasWarningMessage())
    }

    /**
     * Both this and showContentsForActivatedOnly render through showAemContents; they differ only
     * in the item the presenter passes, setupWalletScreen or setupWalletScreenPinFail.
     */
    override fun showContents(item: ActivatedContentItem?) {
        showAemContents(item)
    }

    override fun showContentsForActivatedOnly(item: ActivatedContentItem?) {
        showAemContents(item)
    }

    /**
     * The error page is shown by the host, so nothing appears when no callback is attached.
     */
    override fun showErrorHandlingPage(analytics: AnalyticsItem?) {
        callback?.showErrorPage(analyticsItem = analytics)
    }

    /**
     * Used when the content fetch is unsuccessful and there is no warning.
     */
    override fun showLocalContents() {
        val header = getString(R.string.buy_now_pay_later_activate_completed_header_title)
        val body = getString(R.string.buy_now_pay_later_activate_completed_header_body)
        val subtitle = getString(R.string.buy_now_pay_later_activate_completed_header_subtitle)

        showLocalContents(header, body, subtitle)
    }

    /**
     * Shared renderer for both local variants; each button click goes back to the presenter, which
     * tracks the interaction and either closes the page or opens tap and pay.
     */
    private fun showLocalContents(
        header: String,
        body: String,
        subtitle: String
    ) {
        with(viewBinding.activateCompletedView) {
            visibility = View.VISIBLE
            header(header)
            subtitle(subtitle)
            body(body)

            buttonTapAndPay(
                getString(R.string.buy_now_pay_later_activate_completed_tap_and_pay)
            ) { presenter.onClickTapAndPay() }

            buttonSetupLater(
                getString(R.string.buy_now_pay_later_activate_completed_setup_later)
            ) { presenter.onClickSetupLater() }
        }
    }

    /**
     * Same layout as showLocalContents, but with the "_on_warning" strings used when a warning is
     * present.
     */
    override fun showLocalContentsForActivatedOnly() {
        val header = getString(R.string.buy_now_pay_later_activate_completed_header_title_on_warning)
        val body = getString(R.string.buy_now_pay_later_activate_completed_header_body_on_warning)
        val subtitle = getString(R.string.buy_now_pay_later_activate_completed_header_subtitle_on_warning)

        showLocalContents(header, body, subtitle)
    }

    override fun showTapAndPay() {
        // The presenter calls closePage just before this, so the tokenisation activity is started
        // as the page closes.
        startActivity(tokenisationNav.createTokenisationIntent())
    }

    override fun showWarningMessage() {
        val header = arguments?.getString(EXTRA_WARNING_HEADER)
        val description = arguments?.getString(EXTRA_WARNING_DESCRIPTION)

        // The dialog is shown only when both arguments are non-null.
        header?.let { head ->
            description?.let { desc ->
                showErrorDialog(head, desc, null)
            }
        }
    }

    override fun updateNavigationButton() {
        callback?.hideNavigationButton()
    }

    override fun updateTitle() {
        callback?.updateTitle(EMPTY_TITLE)
    }

    private fun hasWarningMessage(): Boolean {
        val header = arguments?.getString(EXTRA_WARNING_HEADER)
        val description = arguments?.getString(EXTRA_WARNING_DESCRIPTION)

        // For example, header "A" with description "" gives false, and two nulls give false; only
        // two non-empty strings give true.
        return header?.isNotEmpty() == true && description?.isNotEmpty() == true
    }

    /**
     * A null item passes null to every setter and to both button labels, while the click handlers
     * are still attached.
     */
    private fun showAemContents(item: ActivatedContentItem?) {
        with(viewBinding.activateCompletedView) {
            visibility = View.VISIBLE
            header(item?.header)
            subtitle(item?.subtitle)
            body(item?.body)
            buttonTapAndPay(item?.actionButtonPrimary) { presenter.onClickTapAndPay() }
            buttonSetupLater(item?.actionButtonSecondary) { presenter.onClickSetupLater() }
        }
    }
}
