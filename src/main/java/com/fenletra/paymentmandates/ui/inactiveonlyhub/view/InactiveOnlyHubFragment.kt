/*
 * Shows a screen with a title and one button, taking their text from optional content and falling
 * back to string resources. The fragment is the view half of an MVP pair: it implements
 * InactiveOnlyHubView so the presenter can call back into it, and it sends button taps to that
 * presenter. The view binding exists only between onCreateView and onDestroyView, and
 * onViewCreated calls presenter.onLoad once the binding is set. Back presses finish the host
 * activity.
 */
package com.fenletra.paymentmandates.ui.inactiveonlyhub.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent
import com.fenletra.paymentmandates.ui.R
import com.fenletra.paymentmandates.ui.databinding.FragmentInactiveOnlyHubBinding
import com.fenletra.paymentmandates.ui.inactiveonlyhub.presenter.InactiveOnlyHubPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InactiveOnlyHubFragment :
    Hilt_InactiveOnlyHubFragment<InactiveOnlyHubView, InactiveOnlyHubPresenter>(),
    InactiveOnlyHubView {

    @Inject
    lateinit var inactiveOnlyHubPresenter: InactiveOnlyHubPresenter

    private var viewBinding: FragmentInactiveOnlyHubBinding? = null

    /**
     * Hands the Hilt-injected presenter to the base class as the presenter it creates.
     */
    override fun createPresenter(): InactiveOnlyHubPresenter = inactiveOnlyHubPresenter

    override fun initialiseInactiveOnlyHubFields(paymentMandatesContent: PaymentMandatesContent?) {
        (activity as AppCompatActivity).supportActionBar?.title =
            ""
        // The title falls back to the string resource when the content, its inactiveOnlyHub or the
        // title itself is null. The button text below follows the same rule.
        viewBinding?.inactiveOnlyHubTitle?.text =
            paymentMandatesContent?.inactiveOnlyHub?.title ?: getString(R.string.inactive_only_hub_title)
        viewBinding?.inactiveOnlyHubButton?.text =
            paymentMandatesContent?.inactiveOnlyHub?.buttonText
                ?: getString(R.string.inactive_only_hub_button_text)

        // A tap is only reported to the presenter. Navigation happens when the presenter calls
        // showPastAgreements.
        viewBinding?.inactiveOnlyHubButton?.setOnClickListener {
            presenter.onPastAgreementsButtonPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as owner, so the callback is removed with it. It is
        // enabled from the start and finishes the whole activity instead of popping the navigation
        // back stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.finish()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentInactiveOnlyHubBinding.inflate(inflater, container, false)
        .also {
            // Kept so the view methods can reach the views. Their safe calls turn into no-ops
            // after onDestroyView nulls it.
            viewBinding = it
        }
        .root

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set the binding, so initialiseInactiveOnlyHubFields can fill
        // the views.
        presenter.onLoad()

        viewBinding?.inactiveOnlyHubScrollView?.run {
            // Pads only the bottom, by the combined cutout and system-bar inset. setPadding zeroes
            // the other three sides. clipToPadding false lets content scroll under that padding,
            // and CONSUMED stops child views from receiving the insets.
            ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
                clipToPadding = false
                val systemBars = insets.getInsets(
                    WindowInsetsCompat.Type.displayCutout()
                        or WindowInsetsCompat.Type.systemBars()
                )
                v.setPadding(0, 0, 0, systemBars.bottom)
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    override fun showPastAgreements() {
        // Throws if the current destination has no action with this id.
        findNavController()
            .navigate(R.id.actionInactiveMandateHubToPastMandateHub)
    }

    companion object {
        fun newInstance(): InactiveOnlyHubFragment = InactiveOnlyHubFragment()
    }
}
