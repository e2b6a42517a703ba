/*
 * Builds the first screen of the notification onboarding flow as a view that a presenter drives.
 * Android creates the binding in onCreateView and then tells the presenter the view is visible.
 * The presenter calls back into setUpView and openNotificationSettingsScreen, and it receives
 * converted content through fetchStaticContent. Every callback reads the stored binding, so none
 * of them may run before onCreateView has assigned it. Moving forward pushes the switches fragment
 * onto the back stack, so the system back action returns to this screen.
 */
package com.fenletra.billsense.ui.nbc.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenletra.billsense.data.model.NbcOnboardingContent
import com.fenletra.billsense.data.model.NbcPreferencesViewMode
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.common.utils.getNbcOnboardingContent
import com.fenletra.billsense.ui.databinding.FragmentNbcOnboardingTakoverBinding
import com.fenletra.billsense.ui.nbc.presenter.NbcOnboardingTakeoverPresenter
import com.fenletra.honeycomb.extensions.viewBinding

import javax.inject.Inject

internal class NbcOnboardingTakoverFragment :
    com.fenletra.billsense.ui.nbc.view.Hilt_NbcOnboardingTakoverFragment<NbcOnboardingTakeoverView, NbcOnboardingTakeoverPresenter>(),
    com.fenletra.billsense.ui.nbc.view.NbcOnboardingTakeoverView {

    /**
     * Field-injected by Hilt and handed to the base class through createPresenter, so it must be
     * injected before the base class asks for the presenter.
     */
    @Inject
    lateinit var nbcOnboardingTakeoverPresenter: NbcOnboardingTakeoverPresenter
    private var nbcOnBoardingTakeOverBinding: FragmentNbcOnboardingTakoverBinding by viewBinding()

    /**
     * Returns the injected instance rather than building one, so the base class and the injector
     * share the same presenter object.
     */
    override fun createPresenter(): NbcOnboardingTakeoverPresenter = nbcOnboardingTakeoverPresenter

    override fun fetchStaticContent(content: NbcOnboardingContent?) {
        // Uses the header animation's context to turn raw content into display content before
        // passing it to the presenter, so the binding must already exist.
        presenter.onContentFetched(getNbcOnboardingContent(content, nbcOnBoardingTakeOverBinding.headerAnimation.context))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentNbcOnboardingTakoverBinding.inflate(inflater, container, false).run {
            // Stores the binding before the root is returned, because onViewCreated and the
            // presenter callbacks that follow all read it.
            nbcOnBoardingTakeOverBinding = this
            nbcOnBoardingTakeOverBinding.root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Signals the presenter only after the base class has handled view creation, so the
        // presenter can safely call back into setUpView.
        presenter.onViewVisible()
    }

    override fun setUpView(content: NbcOnboardingContent) {
        // Converts the content again with the view's context, so setUpView can take either raw or
        // already converted content.
        getNbcOnboardingContent(content, nbcOnBoardingTakeOverBinding.headerAnimation.context).let { content ->
            nbcOnBoardingTakeOverBinding.run bnb@{
                title.text = content.nbcOnboardingPage1Header
                // Adds a heading description built from the same header text, so the title is read
                // out as a heading.
                title.contentDescription = getString(R.string.heading_content_description, content.nbcOnboardingPage1Header)
                subtitle.text = content.nbcOnboardingPage1Description

                headerAnimation.setAnimation(R.raw.bills_nbc_bell)
                // Plays once on setup, and the click listener below replays it each time the
                // header is tapped.
                headerAnimation.playAnimation()

                headerAnimation.setOnClickListener(
                    View.OnClickListener {
                        headerAnimation.playAnimation()
                    }
                )

                // The fragment only reports the click; the presenter decides what happens next,
                // for example calling openNotificationSettingsScreen.
                buttonNext.setOnClickListener(View.OnClickListener { presenter.onNextClicked() })
            }
        }
    }

    override fun openNotificationSettingsScreen(onboardingContent: NbcOnboardingContent) {
        // Replaces whatever fills master_fragment_placeholder with the switches screen in
        // ONBOARDING mode. The canonical class name serves as both the fragment tag and the back
        // stack entry name, so the entry can be found or popped by that name.
        parentFragmentManager
            .beginTransaction()
            .replace(
                R.id.master_fragment_placeholder,
                NbcOnboardingSwitchesFragment.createInstance(onboardingContent, viewMode = NbcPreferencesViewMode.ONBOARDING),
                NbcOnboardingSwitchesFragment::class.java.canonicalName
            )
            .addToBackStack(NbcOnboardingSwitchesFragment::class.java.canonicalName)
            .commit()
    }

    companion object {
        /**
         * Takes no arguments; content arrives later through the presenter rather than through
         * fragment arguments.
         */
        fun createInstance() = NbcOnboardingTakoverFragment()
    }
}
