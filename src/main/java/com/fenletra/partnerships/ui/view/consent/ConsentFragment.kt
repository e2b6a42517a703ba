/*
 * Renders a partner data-sharing consent screen from a view model built with a content path taken
 * from the launching intent's URI. View states fill or blank the page or show an error, and
 * one-off events show or hide progress dialogs and open links. Button and link taps go back to the
 * view model as intentions, so the view model decides what happens on submit. Opening the partner
 * registration link sets a flag that makes the next resume finish the activity. A session frame is
 * started on each resume and ended on each pause.
 */
package com.fenletra.partnerships.ui.view.consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.children
import androidx.fragment.app.viewModels
import com.fenletra.core.viewmodel.BaseMvvmFragment
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.core.sessiontracker.AppDynamicsWrapper
import com.fenletra.netbank.core.sessiontracker.AppDynamicsWrapperImpl
import com.fenletra.netbank.core.sessiontracker.SessionFrameWrapper
import com.fenletra.partnerships.business.ConsentButtonCopy
import com.fenletra.partnerships.business.ConsentCopy
import com.fenletra.partnerships.ui.UiResources
import com.fenletra.partnerships.ui.databinding.ConsentFragmentBinding
import com.fenletra.partnerships.ui.viewmodel.consent.ConsentEvent
import com.fenletra.partnerships.ui.viewmodel.consent.ConsentIntention
import com.fenletra.partnerships.ui.viewmodel.consent.ConsentViewModel
import com.fenletra.partnerships.ui.viewmodel.consent.ConsentViewModelFactory
import com.fenletra.partnerships.ui.viewmodel.consent.ConsentViewState
import com.fenletra.partnerships.ui.viewmodel.consent.ErrorType
import com.fenletra.partnerships.ui.viewmodel.consent.ProgressType
import com.fenletra.partnerships.ui.viewmodel.consent.SubmitType
import com.fenletra.productcatalogue.commonui.module.text.CopyModuleData
import com.fenletra.productcatalogue.commonui.module.text.HeadingSection
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Query parameter name read from the activity intent's data URI; its value is the view model's
 * content path, or null when the intent has no data or no such parameter.
 */
private const val CONTENT_NODE_PATH = "contentnodepath"

@AndroidEntryPoint
internal class ConsentFragment :
    Hilt_ConsentFragment(),
    CommonDialogs,
    Deeplinking {

    @Inject
    lateinit var assistedFactory: ConsentViewModelFactory

    /**
     * Filled in onResume so that onPause can end the same frame; stays null until the first
     * resume.
     */
    private var sessionFrame: SessionFrameWrapper? = null
    /**
     * Set only by the subscription event; the next onResume sees it and finishes the activity.
     */
    private var shouldCloseOnResume: Boolean = false
    private val appDynamicsWrapper: AppDynamicsWrapper = AppDynamicsWrapperImpl()

    /**
     * Built lazily on first access, so the content path is read from whatever activity the
     * fragment is attached to at that moment.
     */
    override val viewModel: ConsentViewModel by viewModels {
        ConsentViewModel.Factory(
            assistedFactory,
            activity?.intent?.data?.getQueryParameter(CONTENT_NODE_PATH)
        )
    }
    private var viewBinding: ConsentFragmentBinding by viewBinding()

    override fun handleEvent(event: ConsentEvent) = when (event) {

        is ConsentEvent.ShowProgressEvent -> showProgress(event.progressType)
        is ConsentEvent.HideProgressEvent -> hideProgressDialog(this@ConsentFragment)
        is ConsentEvent.OpenLinkEvent -> openLink(this@ConsentFragment, event.linkUrl)
        is ConsentEvent.SubscriptionEvent -> {
            openLink(this@ConsentFragment, event.externalPartyRegistrationUrl)
            // The link is opened first, which takes the user out of this screen; the flag then
            // makes returning to it close the activity instead of showing the consent again.
            shouldCloseOnResume = true
        }
    }

    override fun handleViewState(viewState: ConsentViewState) = when (viewState) {

        is ConsentViewState.LoadedState -> showConsent(viewState.consentContent)
        is ConsentViewState.ErrorState -> showError(viewState.errorType)
        is ConsentViewState.EmptyState -> { /* leave page blank */ }
    }

    /**
     * The submit type is read from the copy at tap time, case-insensitively, with a null type
     * passed as an empty string. FULL submits consent, PARTIAL skips it and NONE only opens the
     * action URL; every branch sends the button's label as the title, and a null third-party
     * reference is sent as an empty string.
     */
    private fun setupButton(thirdPartyReference: String?, button: Button, consentButton: ConsentButtonCopy) {

        button.setOnClickListener {

            val submitType = SubmitType.fromStringIgnoreCase(consentButton.submitType ?: "")

            when (submitType) {

                SubmitType.FULL -> viewModel.onIntention(ConsentIntention.SubmitConsentIntention(
                    title = button.text.toString(),
                    externalParty = thirdPartyReference.orEmpty(),
                    ssoLink = consentButton.actionUrl
                ))
                SubmitType.PARTIAL -> viewModel.onIntention(ConsentIntention.SkipConsentIntention(
                    title = button.text.toString(),
                    externalParty = thirdPartyReference.orEmpty(),
                    ssoLink = consentButton.actionUrl
                ))
                SubmitType.NONE -> viewModel.onIntention(ConsentIntention.OpenLinkIntention(
                    title = button.text.toString(),
                    linkUrl = consentButton.actionUrl
                ))
            }
        }
    }

    private fun setupButtons(consentContent: ConsentCopy) {
        viewBinding.apply {

            buttonPrimary.text = consentContent.primaryButton.title

            setupButton(consentContent.thirdPartyReference, buttonPrimary, consentContent.primaryButton)

            // When there is no secondary copy the text is set to null and no listener is attached;
            // showConsent also leaves that button's visibility untouched in that case.
            buttonSecondary.text = consentContent.secondaryButton?.title
            consentContent.secondaryButton?.let {
                setupButton(consentContent.thirdPartyReference, buttonSecondary, it)
            }
        }
    }

    private fun setupLinks(consentContent: ConsentCopy) {

        viewBinding.apply {

            linkNotice.text = consentContent.privacyCollectionNoticeTitle
            linkPolicy.text = consentContent.privacyPolicyTitle

            linkNotice.setOnClickListener {

                // The link title is shown even when its URL is null, but a tap then does nothing.
                consentContent.privacyCollectionNoticeUrl?.let {
                    viewModel.onIntention(ConsentIntention.OpenLinkIntention(
                        title = linkNotice.text.toString(),
                        linkUrl = it
                    ))
                }
            }

            linkPolicy.setOnClickListener {

                consentContent.privacyPolicyUrl?.let {
                    viewModel.onIntention(ConsentIntention.OpenLinkIntention(
                        title = linkPolicy.text.toString(),
                        linkUrl = it
                    ))
                }
            }
        }
    }

    private fun showConsent(consentContent: ConsentCopy) {

        // The page title set here is also read later by the CALL_SERVICE progress message.
        activity?.title = consentContent.pageTitle

        viewBinding.apply {

            cbaLogo.visibility = View.VISIBLE

            iconShare.visibility = View.VISIBLE
            divider.visibility = View.VISIBLE

            buttonPrimary.visibility = View.VISIBLE
            if (consentContent.secondaryButton != null) buttonSecondary.visibility = View.VISIBLE

            val externalPartyImageUrl = consentContent.headlinePartnerImageUrl

            // A null or blank URL skips loading, so the partner logo view keeps whatever it
            // already showed.
            if (!externalPartyImageUrl.isNullOrBlank()) {
                Picasso.get().load(consentContent.headlinePartnerImageUrl).into(externalPartyLogo)
            }

            shareTitle.text = consentContent.headline

            // One heading section holding the detail title and a single paragraph; the trailing
            // callback ignores both of its arguments.
            copyModuleDetail.populateCopyModule(
                CopyModuleData(
                    listOf(HeadingSection(
                        headingText = consentContent.detailTitle,
                        paragraphs = listOf(consentContent.detailDescription)
                    ))
                ),
                false
            ) { _, _ -> }

            // Positional arguments: the share headline is the heading and the share items go in
            // the third slot, with the other slots null.
            copyModuleShare.populateCopyModule(
                CopyModuleData(
                    listOf(HeadingSection(
                        consentContent.shareDetailsHeadline,
                        null,
                        consentContent.shareDetailsItems,
                        null,
                        null
                    ))
                ),
                false
            ) { _, _ -> }
        }

        // Listeners are wired after the content; setOnClickListener replaces any earlier listener,
        // so a repeated loaded state does not stack handlers.
        setupLinks(consentContent)
        setupButtons(consentContent)
    }

    private fun showError(errorType: ErrorType) {
        when (errorType) {

            // INLINE replaces the page with the error view, while POPUP keeps the page and shows a
            // generic alert on top.
            ErrorType.INLINE -> showInlineErrorView()
            ErrorType.POPUP -> showGenericErrorAlertDialog(this@ConsentFragment)
        }
    }

    private fun showInlineErrorView() {

        // Replace root content with an inline error
        viewBinding.apply {

            // Make the error page visible
            errorView.visibility = View.VISIBLE

            // Hide every view but the error
            errorView.setButtonClickListener { activity?.finish() }
            // Only direct children of the root are hidden, and INVISIBLE keeps their layout space;
            // the error view's button closes the activity.
            rootView.children.forEach {

                if (it != errorView) {
                    it.visibility = View.INVISIBLE
                }
            }
        }
    }

    private fun showProgress(progressType: ProgressType) {
        when (progressType) {
            // Content loading uses the forced dialog with no message, while a service call shows a
            // message formatted with the activity title, which is the page title once consent has
            // loaded.
            ProgressType.LOAD_AEM_CONTENT ->
                forceShowProgressDialog(this@ConsentFragment)
            ProgressType.CALL_SERVICE ->
                showProgressDialog(
                    this@ConsentFragment,
                    getString(
                        UiResources.string.submit_progress_message,
                        activity?.title
                    )
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored through the delegate before its root is returned, so later
        // view-state handling can reach the views.
        viewBinding = ConsentFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Ends the frame begun in the matching onResume.
        sessionFrame?.end()
    }

    override fun onResume() {
        super.onResume()

        // A new frame is started on every resume under the same name, replacing the reference to
        // the one ended in onPause.
        sessionFrame = appDynamicsWrapper.startSessionFrame("ExternalPartyConsent")
        // Checked after the frame starts, so a frame is still opened on the resume that finishes
        // the activity.
        if (shouldCloseOnResume) {
            activity?.finish()
        }
    }
}
