/*
 * Shows an onboarding error or ineligibility page whose texts, icon, action link and analytics
 * tags come from arguments built by newInstance. When the view is created, it blanks the host
 * title and asks for a close button. If a page name was supplied, it passes that name with the
 * icon name and analytics tags to the injected presenter; otherwise it renders the generic error
 * layout itself. The presenter drives the page back through the ErrorView methods. Host navigation
 * goes through an ErrorPageCallback taken from the attached context.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.fenletra.buynowpaylater.ui.AppResources
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterFragmentErrorPageBinding
import com.fenletra.buynowpaylater.ui.extension.isFragmentInvalid
import com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage.listener.ErrorPageCallback
import com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage.viewitem.IconType
import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.viewitem.AnalyticsItem
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.listeners.BackPressListener
import com.fenletra.netbank.ui.base.BaseResources
import javax.inject.Inject

class ErrorFragment :
    Hilt_ErrorFragment<ErrorView, ErrorPresenter>(),
    ErrorView,
    BackPressListener {

    companion object {
        /**
         * canonicalName is null for local or anonymous classes, hence the nullable type;
         * onBackPress treats a null tag as not handled.
         */
        val FRAGMENT_TAG: String? = ErrorFragment::class.java.canonicalName

        /**
         * Bundle keys shared by newInstance and the getters below. Arguments are restored with the
         * fragment's saved state, so renaming a key loses values that were stored under the old
         * one.
         */
        private const val EXTRA_PAGE: String = "page"
        private const val EXTRA_HEADER: String = "header"
        private const val EXTRA_BODY: String = "body"
        private const val EXTRA_ICON: String = "icon"
        private const val EXTRA_ACTION_BUTTON: String = "actionButton"
        private const val EXTRA_ACTION_BUTTON_URL: String = "actionUrl"
        private const val EXTRA_ANALYTICS_TAG: String = "analyticsTag"

        /**
         * Every argument may be null. putString stores the null, the matching getter returns null,
         * and the layout builders then fall back to resource strings.
         */
        @JvmStatic
        fun newInstance(
            pageType: String?,
            headerText: String?,
            bodyText: String?,
            icon: String?,
            actionButtonText: String?,
            actionButtonUrl: String?,
            analyticsItem: AnalyticsItem?
        ): ErrorFragment = ErrorFragment().also { fragment ->
            fragment.arguments = Bundle().let { bundle ->
                bundle.putString(EXTRA_PAGE, pageType)
                bundle.putString(EXTRA_HEADER, headerText)
                bundle.putString(EXTRA_BODY, bodyText)
                bundle.putString(EXTRA_ICON, icon)
                bundle.putString(EXTRA_ACTION_BUTTON, actionButtonText)
                bundle.putString(EXTRA_ACTION_BUTTON_URL, actionButtonUrl)
                bundle.putParcelable(EXTRA_ANALYTICS_TAG, analyticsItem)
                bundle
            }
        }
    }

    @Inject
    lateinit var errorPresenter: ErrorPresenter

    /**
     * Hands the injected instance to the base class. Because errorPresenter is lateinit, calling
     * this before Hilt has injected it throws.
     */
    override fun createPresenter(): ErrorPresenter = errorPresenter

    /**
     * These are computed on every read rather than cached, and they yield null when no arguments
     * bundle is set.
     */
    private val pageName: String? get() = arguments?.getString(EXTRA_PAGE)
    private val headerText: String? get() = arguments?.getString(EXTRA_HEADER)
    private val descriptionText: String? get() = arguments?.getString(EXTRA_BODY)
    private val iconName: String? get() = arguments?.getString(EXTRA_ICON)
    private val actionButtonText: String? get() = arguments?.getString(EXTRA_ACTION_BUTTON)
    private val actionButtonUrl: String? get() = arguments?.getString(EXTRA_ACTION_BUTTON_URL)
    private val analytics: AnalyticsItem?
        get() = arguments?.let {
            // BundleCompat chooses between the typed and the older untyped getParcelable depending
            // on the platform version.
            BundleCompat.getParcelable(
                it,
                EXTRA_ANALYTICS_TAG,
                AnalyticsItem::class.java
            )
        }

    /**
     * Set in onAttach and cleared in onDetach. If the host does not implement ErrorPageCallback,
     * the safe cast leaves this null and every title, button, URL and close request becomes a
     * no-op.
     */
    private var callback: ErrorPageCallback? = null

    /**
     * Assigned in onCreateView; the layout builders read it, so they must run only after the view
     * exists.
     */
    private var viewBinding: BuyNowPayLaterFragmentErrorPageBinding by viewBinding()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? ErrorPageCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = BuyNowPayLaterFragmentErrorPageBinding.inflate(
            inflater,
            container,
            false
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeTitle()

        updateNavigationButton()

        // With a page name, the presenter decides which layout and title to show. Without one, the
        // generic error layout is shown with the DEFAULT icon, which showErrorLayout renders as
        // the alert icon.
        pageName?.let { page ->
            presenter.onViewCreated(
                page = page,
                icon = iconName,
                sectionTag = analytics?.section,
                subSectionTag = analytics?.subsection,
                pageTag = analytics?.page,
                productCodeTag = analytics?.productCode
            )
        } ?: kotlin.run {
            showErrorLayout(IconType.DEFAULT)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the host reference stops calls into an activity the fragment no longer belongs
        // to.
        callback = null
    }

    /**
     * Returns true when the press is consumed. The presenter handles it only when the tag exists
     * and isFragmentInvalid does not flag it; otherwise false lets the host process the press.
     */
    override fun onBackPress(): Boolean {
        val tag = FRAGMENT_TAG
        return if (tag != null && !isFragmentInvalid(tag)) {
            // Called with no tags, so every analytics tag takes its null default, unlike the
            // button in showErrorLayout.
            presenter.onBackPressed()
            true
        } else false
    }

    override fun initializeTitle() {
        callback?.updateTitle("")
    }

    override fun updateTitleForIneligible() {
        callback?.updateTitle(
            getString(
                AppResources.string.buy_now_pay_later_ineligible_page_title
            )
        )
    }

    override fun updateTitleForError() {
        callback?.updateTitle(
            getString(
                R.string.template_error_title
            )
        )
    }

    override fun updateNavigationButton() {
        callback?.showCloseButton()
    }

    override fun openActionUrl(url: String?) {
        callback?.openActionUrl(url)
    }

    override fun closePage() {
        callback?.closePage()
    }

    /**
     * The header, description and button text each use the matching argument when present and a
     * generic resource string otherwise. For example, with headerText "Try again" and no body, the
     * header reads "Try again" and the description is the generic error description.
     */
    override fun showErrorLayout(iconType: IconType) {
        viewBinding.errorLayout.apply {

            header = (
                getTitle(
                    getString(
                        BaseResources.string.generic_error_title
                    )
                )
            )

            description = (
                getDescription(
                    getString(
                        BaseResources.string.generic_error_description
                    )
                )
            )

            // DEFAULT and any other unlisted type fall to the alert icon, so only INFO gives the
            // info icon here.
            iconResourceId = (
                when (iconType) {
                    IconType.ALERT -> R.drawable.icon_message_alert48
                    IconType.INFO -> R.drawable.icon_message_info48
                    else -> R.drawable.icon_message_alert48
                }
            )

            buttonText = (
                getActionButton(
                    getString(
                        BaseResources.string.ok_got_it
                    )
                )
            )

            // The button leaves through the presenter's back handling and forwards every analytics
            // tag; it never opens actionUrl, even when one was supplied.
            setButtonClickListener {
                presenter.onBackPressed(
                    sectionTag = analytics?.section,
                    subSectionTag = analytics?.subsection,
                    pageTag = analytics?.page,
                    interactionTag = analytics?.interaction,
                    productCodeTag = analytics?.productCode
                )
            }
        }
    }

    /**
     * Uses the same fallback scheme with ineligibility strings, but an unlisted icon type falls
     * back to the info icon instead of the alert icon.
     */
    override fun showIneligibleLayout(iconType: IconType) {
        viewBinding.errorLayout.apply {

            header = (
                getTitle(
                    getString(
                        AppResources.string.buy_now_pay_later_ineligible_page_title
                    )
                )
            )

            description = (
                getDescription(
                    getString(
                        AppResources.string.buy_now_pay_later_ineligible_page_description
                    )
                )
            )

            iconResourceId = (
                when (iconType) {
                    IconType.ALERT -> R.drawable.icon_message_alert48
                    IconType.INFO -> R.drawable.icon_message_info48
                    else -> R.drawable.icon_message_info48
                }
            )

            buttonText = (
                getActionButton(
                    getString(
                        AppResources.string.buy_now_pay_later_ineligible_page_button_text
                    )
                )
            )

            // Sends the presenter the actionUrl argument if supplied, otherwise a fixed default
            // link, together with all analytics tags.
            setButtonClickListener {
                presenter.onActionButtonClicked(
                    getActionUrl(
                        "https://www.bank.example/banking/everyday-account-smart-access.html?ei=CTA_Register"
                    ),
                    sectionTag = analytics?.section,
                    subSectionTag = analytics?.subsection,
                    pageTag = analytics?.page,
                    interactionTag = analytics?.interaction,
                    productCodeTag = analytics?.productCode
                )
            }
        }
    }

    /**
     * Falls back only on null, so an empty header argument is kept and shows as blank; with
     * headerText null, getTitle("X") returns "X". The three helpers below follow the same rule.
     */
    private fun getTitle(alternativeText: String): String {
        return headerText ?: alternativeText
    }

    private fun getDescription(alternativeText: String): String {
        return descriptionText ?: alternativeText
    }

    private fun getActionButton(alternativeText: String): String {
        return actionButtonText ?: alternativeText
    }

    private fun getActionUrl(alternativeText: String): String {
        return actionButtonUrl ?: alternativeText
    }
}
