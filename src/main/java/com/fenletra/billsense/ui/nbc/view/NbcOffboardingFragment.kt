/*
 * Shows the last screen of the flow: a header animation, one description line and a button that
 * lets the presenter close the hosting activity. The content arrives through the constructor and
 * goes to the presenter once the view exists. The presenter calls back setUpView to fill the
 * layout, and showBillHub is its exit path. The binding is assigned in onCreateView, so setUpView
 * and its click listeners depend on that having run.
 */
package com.fenletra.billsense.ui.nbc.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.fenletra.billsense.data.model.NbcOnboardingContent
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.databinding.FragmentNbcOffboardingBinding
import com.fenletra.billsense.ui.nbc.presenter.NbcOffboardingPresenter
import com.fenletra.honeycomb.extensions.viewBinding

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Offboarding fragment for the NBC flow.
 */
@AndroidEntryPoint
class NbcOffboardingFragment(
    private val onboardingContent: NbcOnboardingContent
) : NbcOffboardingView, Hilt_NbcOffboardingFragment<NbcOffboardingView, NbcOffboardingPresenter>() {

    /**
     * Assigned in onCreateView; every later read in this class uses the binding set there.
     */
    private var nbcOffboardingBinding: FragmentNbcOffboardingBinding by viewBinding()

    @Inject
    lateinit var nbcOffboardingPresenter: NbcOffboardingPresenter

    /**
     * Supplies the Hilt-injected presenter instead of constructing one, so its dependencies come
     * from the graph.
     */
    override fun createPresenter(): NbcOffboardingPresenter = nbcOffboardingPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        nbcOffboardingBinding = FragmentNbcOffboardingBinding.inflate(inflater, container, false)
        return nbcOffboardingBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super so the base class finishes its own setup first. setUpView gets the
        // content back as a parameter and does not read this field.
        presenter.onViewVisible(onboardingContent)
    }

    override fun setUpView(content: NbcOnboardingContent) =
        with(nbcOffboardingBinding) {
            headerAnimation.setAnimation(R.raw.bills_nbc_offboarding)
            headerAnimation.playAnimation()

            /**
             * When clicked re-play the animation.
             */
            headerAnimation.setOnClickListener {
                headerAnimation.playAnimation()
            }

            // Forced visible before the text is set, so the description shows whatever the
            // layout's starting visibility is.
            informationString.isVisible = true
            informationString.text = content.nbcOnboardingPage4Description

            buttonNext.setOnClickListener {
                presenter.onNextClicked()
            }
        }

    /**
     * Finishes the whole hosting activity rather than popping a fragment. With no activity
     * attached it does nothing.
     */
    override fun showBillHub() {
        activity?.finish()
    }

    companion object {
        fun createInstance(onboardingContent: NbcOnboardingContent): NbcOffboardingFragment =
            NbcOffboardingFragment(onboardingContent)
    }
}
