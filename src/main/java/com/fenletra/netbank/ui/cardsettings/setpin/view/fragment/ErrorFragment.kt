/*
 * Shows an error page whose header, body, icon name, button text and analytics tags come from the
 * argument bundle that newInstance builds. When the view is created, the icon name and the
 * analytics tags go to the presenter. The ErrorView methods below then draw the layout and pass
 * navigation and title changes on to the host. Header, body and button text fall back to generic
 * string resources when the arguments carry none. Any call that needs the host has no effect
 * unless the attached context implements ErrorPageCallback.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.cardsettings.databinding.CardSettingsFragmentErrorPageBinding
import com.fenletra.netbank.ui.cardsettings.setpin.presenter.ErrorPresenter
import com.fenletra.netbank.ui.cardsettings.setpin.view.ErrorView
import com.fenletra.netbank.ui.cardsettings.setpin.view.fragment.listener.ErrorPageCallback
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.AnalyticsItem
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.IconType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class ErrorFragment : Hilt_ErrorFragment<ErrorView, ErrorPresenter>(), ErrorView {

    companion object {
        /**
         * canonicalName can be null, so the tag is nullable and callers must handle that case.
         */
        val FRAGMENT_TAG: String? = ErrorFragment::class.java.canonicalName

        private const val EXTRA_HEADER = "header"
        private const val EXTRA_BODY = "body"
        private const val EXTRA_ICON = "icon"
        private const val EXTRA_ACTION_BUTTON = "actionButton"
        private const val EXTRA_ANALYTICS_TAG = "analyticsTag"

        /**
         * Every value goes into the fragment arguments, so it is kept when the fragment is
         * recreated; a null value is stored as null, and the getters below then fall back to their
         * defaults.
         */
        @JvmStatic
        fun newInstance(
            headerText: String?,
            bodyText: String?,
            icon: String?,
            actionButtonText: String?,
            analyticsItem: AnalyticsItem?
        ): ErrorFragment = ErrorFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_HEADER, headerText)
                putString(EXTRA_BODY, bodyText)
                putString(EXTRA_ICON, icon)
                putString(EXTRA_ACTION_BUTTON, actionButtonText)
                putParcelable(EXTRA_ANALYTICS_TAG, analyticsItem)
            }
        }
    }

    /**
     * Injected by Hilt; createPresenter hands this instance to the MVP base.
     */
    @Inject lateinit var errorPresenter: ErrorPresenter
    /**
     * Holds the host only while the fragment is attached and only when the host implements
     * ErrorPageCallback; while it is null, every forwarding call does nothing.
     */
    private var callback: ErrorPageCallback? = null
    private var viewBinding: CardSettingsFragmentErrorPageBinding by viewBinding()

    override fun createPresenter(): ErrorPresenter? = errorPresenter

    /**
     * BundleCompat gives a typed Parcelable lookup on all API levels; the result is null when
     * there are no arguments or no analytics item.
     */
    private fun getAnalytics(): AnalyticsItem? =
        arguments?.let { BundleCompat.getParcelable(it, EXTRA_ANALYTICS_TAG, AnalyticsItem::class.java) }

    private fun getDescription(alternativeText: String): String =
        getDescriptionText() ?: alternativeText

    private fun getDescriptionText(): String? = arguments?.getString(EXTRA_BODY)

    private fun getHeaderText(): String? = arguments?.getString(EXTRA_HEADER)

    private fun getIconName(): String? = arguments?.getString(EXTRA_ICON)

    private fun getActionButtonText(): String? = arguments?.getString(EXTRA_ACTION_BUTTON)

    /**
     * Of the two overloads, the one without a fallback returns the raw argument, and this one
     * swaps in the fallback when that argument is null.
     */
    private fun getActionButtonText(alternativeText: String): String = getActionButtonText() ?: alternativeText

    private fun getTitle(alternativeText: String): String =
        getHeaderText() ?: alternativeText

    override fun closePage() {
        callback?.closePage()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A safe cast, so a host without the callback interface leaves callback null and does not
        // throw.
        callback = context as? ErrorPageCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = CardSettingsFragmentErrorPageBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference stops the fragment from holding or calling the host after detach.
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each analytics tag is passed on its own and is null when no AnalyticsItem was supplied.
        val analytics = getAnalytics()
        presenter.onViewCreated(
            icon = getIconName(),
            sectionTag = analytics?.section,
            subSectionTag = analytics?.subsection,
            pageTag = analytics?.page,
            productCodeTag = analytics?.productCode
        )
    }

    override fun showErrorLayout(iconType: IconType) {
        with(viewBinding.errorLayout) {
            // For example, arguments with a null header and body "x" show the generic error title
            // above "x".
            header = getTitle(getString(BaseResources.string.generic_error_title))
            description = getDescription(getString(BaseResources.string.generic_error_description))
            // ALERT and INFO each map to their own 48 icon; any other IconType gets the alert
            // icon.
            iconResourceId = when (iconType) {
                IconType.ALERT -> R.drawable.icon_message_alert48
                IconType.INFO -> R.drawable.icon_message_info48
                else -> R.drawable.icon_message_alert48
            }
            buttonText = getActionButtonText(getString(BaseResources.string.ok_got_it))
            // The button does not close the page itself; the click goes to the presenter's back
            // handling.
            setButtonClickListener {
                presenter.onBackButtonClicked()
            }
        }
    }

    override fun updateNavigationButton() {
        callback?.showCloseButton()
    }

    override fun updateToolbarTitle() {
        callback?.updateTitle(getString(R.string.template_error_title))
    }
}
