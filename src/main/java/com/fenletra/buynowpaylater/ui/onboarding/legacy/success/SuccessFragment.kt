/*
 * Shows a success screen whose header, body and button text come from fragment arguments, or from
 * local strings when any of the three is missing. newInstance packs the texts and an analytics
 * item into a Bundle, and onViewCreated reads them back and hands them to the presenter. The
 * presenter then calls one of the show methods and may track the page. Title, close button and
 * closing go through a SuccessCallback taken from the host context in onAttach and cleared in
 * onDetach, so those calls do nothing when the host doesn't implement it or the fragment is
 * detached. The action button and a handled back press both go to presenter.onBackPressed.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.success

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.BundleCompat

import com.fenletra.buynowpaylater.ui.R
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterFragmentSuccessBinding
import com.fenletra.buynowpaylater.ui.extension.isFragmentInvalid
import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.viewitem.AnalyticsItem
import com.fenletra.buynowpaylater.ui.onboarding.legacy.success.listener.SuccessCallback
import com.fenletra.buynowpaylater.ui.onboarding.main.base.BuyNowPayLaterBaseFragment
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.listeners.BackPressListener
import com.fenletra.netbank.ui.base.R as BaseR

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
internal class SuccessFragment :
    Hilt_SuccessFragment<SuccessView, SuccessPresenter>(), SuccessView, BackPressListener {

    companion object {
        /**
         * The fragment TAG used when handling back presses
         */
        val FRAGMENT_TAG: String? = SuccessFragment::class.java.canonicalName
        /**
         * Argument keys shared by newInstance, which writes them, and the getters below, which
         * read them; renaming one side alone makes the getters return null.
         */
        private const val EXTRA_HEADER = "header"
        private const val EXTRA_BODY = "body"
        private const val EXTRA_ANALYTICS_TAG = "analyticsTag"
        private const val EXTRA_ACTION_BUTTON = "actionButton"

        /**
         * Every parameter may be null; a null text is stored as null and read back as null, which
         * leads the presenter to use the local fallback content.
         */
        fun newInstance(
            headerText: String?,
            bodyText: String?,
            actionButtonText: String?,
            analyticsItem: AnalyticsItem?
        ) = SuccessFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_HEADER, headerText)
                putString(EXTRA_BODY, bodyText)
                putString(EXTRA_ACTION_BUTTON, actionButtonText)
                // AnalyticsItem is stored as a Parcelable, so it has to survive being written to
                // and read back from the arguments Bundle.
                putParcelable(EXTRA_ANALYTICS_TAG, analyticsItem)
            }
        }
    }

    /**
     * Filled in by Hilt and returned from createPresenter, so it must be injected before the base
     * class asks for the presenter.
     */
    @Inject
    lateinit var successPresenter: SuccessPresenter

    private var callback: SuccessCallback? = null

    private var viewBinding: BuyNowPayLaterFragmentSuccessBinding by viewBinding()

    override fun createPresenter() = successPresenter

    private fun getHeaderText() = arguments?.getString(EXTRA_HEADER)

    private fun getDescriptionText() = arguments?.getString(EXTRA_BODY)

    private fun getActionButtonText() = arguments?.getString(EXTRA_ACTION_BUTTON)

    /**
     * BundleCompat picks the typed or untyped lookup to suit the platform level and yields null
     * when the key is missing or holds another type.
     */
    private fun getAnalytics(): AnalyticsItem? = arguments?.let {
        BundleCompat.getParcelable(it, EXTRA_ANALYTICS_TAG, AnalyticsItem::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that doesn't implement SuccessCallback leaves callback null, and
        // every callback call silently does nothing.
        callback = context as? SuccessCallback
    }

    /**
     * Consumes the back press, returning true, only when the tag exists and isFragmentInvalid(tag)
     * is false; otherwise it returns false and the caller handles it.
     */
    override fun onBackPress(): Boolean {
        val tag = FRAGMENT_TAG
        return if (tag != null && !isFragmentInvalid(tag)) {
            presenter.onBackPressed()
            true
        } else {
            false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned before root is read, because the delegated property has nothing to return until
        // this inflate runs.
        viewBinding = BuyNowPayLaterFragmentSuccessBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeTitle()
        updateNavigationButton()
        val header = getHeaderText()
        val body = getDescriptionText()
        val actionButton = getActionButtonText()
        // A missing analytics item turns all four tags into null, which makes the presenter skip
        // page tracking.
        val analytics = getAnalytics()
        presenter.onViewCreated(
            header = header,
            description = body,
            actionButton = actionButton,
            sectionTag = analytics?.section,
            subSectionTag = analytics?.subsection,
            pageTag = analytics?.page,
            productCodeTag = analytics?.productCode,
        )
    }

    override fun closePage() {
        callback?.closePage()
    }

    override fun initializeTitle() {
        callback?.updateTitle(getString(R.string.buy_now_pay_later_success_title))
    }

    override fun showSuccessContent(
        headerText: String,
        descriptionText: String,
        actionButtonText: String
    ) {
        viewBinding.successLayout.apply {
            header = headerText
            description = descriptionText
            buttonText = actionButtonText
            // The button does the same as a handled back press, so both end in closePage.
            setButtonClickListener { presenter.onBackPressed() }
        }
    }

    override fun showSuccessLocalContent() {
        viewBinding.successLayout.apply {
            header = getString(R.string.buy_now_pay_later_success_title)
            description = getString(R.string.buy_now_pay_later_success_body)
            // Unlike the other two strings, the button label comes from the shared base resources.
            buttonText = getString(BaseR.string.btn_done)
            setButtonClickListener { presenter.onBackPressed() }
        }
    }

    override fun updateNavigationButton() {
        callback?.showCloseButton()
    }
}
