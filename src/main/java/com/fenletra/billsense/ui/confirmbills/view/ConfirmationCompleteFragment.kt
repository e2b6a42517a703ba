/*
 * Final step of the confirmation flow. It hides the host's up button, reads the number of bills
 * added from its arguments and passes that number to the presenter. The presenter then chooses
 * between the view's bills-added state and its no-bills state. Button clicks are forwarded to the
 * presenter as well, and finishConfirmationFlow ends the flow through the host activity.
 */
package com.fenletra.billsense.ui.confirmbills.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.confirmbills.presenter.ConfirmationCompletePresenter
import com.fenletra.billsense.ui.databinding.FragmentBillConfirmationCompleteBinding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfirmationCompleteFragment :
    Hilt_ConfirmationCompleteFragment<ConfirmationCompleteView, ConfirmationCompletePresenter>(),
    ConfirmationCompleteView {
    @Inject
    lateinit var confirmationCompletePresenter: ConfirmationCompletePresenter

    /**
     * The binding must be assigned in onCreateView, since onViewCreated and the state methods read
     * it.
     */
    private var viewBinding by viewBinding<FragmentBillConfirmationCompleteBinding>()
    override fun createPresenter(): ConfirmationCompletePresenter = confirmationCompletePresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentBillConfirmationCompleteBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ConfirmBillsActivity)?.hideActionBarBackButton()
        viewBinding.button.setOnClickListener { presenter.onButtonClicked() }

        // This is null when the fragment has no arguments. Otherwise the Int stored by putInt in
        // createInstance is read back as a boxed Integer.
        val numBillsAdded = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // javaObjectType gives java.lang.Integer, whereas Int::class.java would be the
                // primitive int class.
                it.getSerializable(NUM_BILLS_ADDED, Int::class.javaObjectType)
            } else {
                it.getSerializable(NUM_BILLS_ADDED) as Int?
            }
        }
        presenter.initialise(numBillsAdded)
    }

    override fun showBillsConfirmedState() {
        viewBinding.title.text = getString(R.string.bill_confirmation_confirm_bills_added_title)
        // A focus event is sent so accessibility services announce the new title.
        viewBinding.title.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        // The animation and the info icon are shown in opposite states.
        viewBinding.animation.visibility = View.VISIBLE
        viewBinding.infoIcon.visibility = View.GONE
    }

    override fun showNoBillsConfirmedState() {
        viewBinding.title.text = getString(R.string.bill_confirmation_confirm_no_bills_added_title)
        viewBinding.title.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        viewBinding.infoIcon.visibility = View.VISIBLE
        viewBinding.animation.visibility = View.GONE
    }

    override fun finishConfirmationFlow() {
        val confirmBillsActivity = activity as? ConfirmBillsActivity
        // Outside ConfirmBillsActivity, the host activity is simply finished; with no activity
        // attached, nothing happens.
        confirmBillsActivity?.finishConfirmationFlow() ?: activity?.finish()
    }

    companion object {
        fun createInstance(numBillsAdded: Int) = ConfirmationCompleteFragment().apply {
            arguments = Bundle().apply { putInt(NUM_BILLS_ADDED, numBillsAdded) }
        }
    }
}
