/*
 * Shows the completion screen of the flow: a title, a description, a summary of the chosen
 * notification options and a tick animation. The content and the chosen preferences come in
 * through the constructor and go to the presenter in onViewCreated. They return to setUpView,
 * which fills the layout. The Next button goes back through the presenter, whose
 * showNbcOffboardingScreen call swaps this fragment for the offboarding one in the same container.
 */
package com.fenletra.billsense.ui.nbc.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenletra.billsense.data.model.BillsNotificationPreferences
import com.fenletra.billsense.data.model.NbcOnboardingContent
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.common.utils.getNotificationsOptions
import com.fenletra.billsense.ui.databinding.FragmentNbcOnboardingDoneBinding
import com.fenletra.billsense.ui.nbc.presenter.NbcOnboardingDonePresenter
import com.fenletra.honeycomb.extensions.viewBinding

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Completion screen of the NBC onboarding flow.
 */
@AndroidEntryPoint
class NbcOnboardingDoneFragment(
    private val onboardingContent: NbcOnboardingContent,
    private val notificationsPreferences: BillsNotificationPreferences
) : NbcOnboardingDoneView, Hilt_NbcOnboardingDoneFragment<NbcOnboardingDoneView, NbcOnboardingDonePresenter>() {

    private var nbcOnBoardingDoneBinding: FragmentNbcOnboardingDoneBinding by viewBinding()

    @Inject
    lateinit var nbcOnboardingDonePresenter: NbcOnboardingDonePresenter

    override fun createPresenter(): NbcOnboardingDonePresenter = nbcOnboardingDonePresenter

    /**
     * attachToParent is false because the fragment manager attaches the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        nbcOnBoardingDoneBinding = FragmentNbcOnboardingDoneBinding.inflate(inflater, container, false)
        return nbcOnBoardingDoneBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both constructor values are handed over unchanged. setUpView receives them back as
        // parameters rather than reading the fields.
        presenter.onViewVisible(onboardingContent, notificationsPreferences)
    }

    override fun setUpView(
        onboardingContent: NbcOnboardingContent,
        notificationsPreferences: BillsNotificationPreferences
    ) = with(nbcOnBoardingDoneBinding) {
        title.setText(onboardingContent.nbcOnboardingPage3Header)

        // Add contentDescription is required to support screen readers (Talkback).
        title.contentDescription = getString(R.string.heading_content_description, onboardingContent.nbcOnboardingPage3Header)

        subtitle.setText(onboardingContent.nbcOnboardingPage3Description)
        // The summary is built from both the preferences and the content. It uses the subtitle's
        // context, so resources resolve against this view's theme and configuration.
        information.setText(getNotificationsOptions(notificationsPreferences, onboardingContent, subtitle.context))

        headerAnimation.setAnimation(R.raw.green_tick)
        headerAnimation.playAnimation()

        /**
         * When clicked re-play the animation.
         */
        headerAnimation.setOnClickListener {
            headerAnimation.playAnimation()
        }

        buttonNext.setOnClickListener {
            presenter.onNextClicked()
        }
    }

    /**
     * Uses parentFragmentManager, so the swap happens in the container this fragment sits in. The
     * back stack entry, named after the target class, lets back return to this screen.
     */
    override fun showNbcOffboardingScreen(onboardingContent: NbcOnboardingContent) {
        parentFragmentManager.beginTransaction().replace(
            R.id.master_fragment_placeholder,
            NbcOffboardingFragment.createInstance(onboardingContent),
            NbcOffboardingFragment::class.java.canonicalName
        ).addToBackStack(NbcOffboardingFragment::class.java.canonicalName).commit()
    }

    companion object {
        fun createInstance(
            onboardingContent: NbcOnboardingContent,
            notificationsPreferences: BillsNotificationPreferences
        ): NbcOnboardingDoneFragment =
            NbcOnboardingDoneFragment(onboardingContent, notificationsPreferences)
    }
}
