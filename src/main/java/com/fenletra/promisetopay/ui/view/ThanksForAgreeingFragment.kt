/*
 * Shows a screen with a title, a message, a schedule button and a manual-payment button, with
 * texts from the presenter's content model. newInstance stores the amount, date and product code
 * in the arguments bundle, and the amount, date and accountProductCode properties read them back
 * under the same keys. Button presses go to the presenter, which answers through onSchedulePressed
 * or onManuallyPressed, and those two methods forward to promiseToPayListener. The binding is
 * assigned in onCreateView before onViewCreated attaches the click listeners.
 */
package com.fenletra.promisetopay.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.listeners.BackPressListener
import com.fenletra.promisetopay.business.model.ThanksForAgreeingModel
import com.fenletra.promisetopay.ui.databinding.FragmentPromiseThanksForAgreeingBinding
import com.fenletra.promisetopay.ui.presenter.ThanksForAgreeingPresenter
import dagger.hilt.android.AndroidEntryPoint

import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class ThanksForAgreeingFragment :
    Hilt_ThanksForAgreeingFragment<ThanksForAgreeingView,
            ThanksForAgreeingPresenter,
            ThanksForAgreeingModel>(), ThanksForAgreeingView, BackPressListener {

    private var viewBinding: FragmentPromiseThanksForAgreeingBinding by viewBinding()

    /**
     * Starts false, and this class only reads it through allowGoBack.
     */
    private var allowGoBackFlag = false

    @Inject
    lateinit var thanksForAgreeingPresenter: ThanksForAgreeingPresenter

    /**
     * Returns the Hilt-injected presenter rather than building one, so the base class and this
     * field share one instance.
     */
    override fun createPresenter(): ThanksForAgreeingPresenter {
        return thanksForAgreeingPresenter
    }

    /**
     * Only reports the press to the presenter, and returns false in every case.
     */
    override fun onBackPress(): Boolean {
        presenter.trackBackPress()
        return false
    }

    override val accountProductCode: String
        get() = arguments?.getString("productCode").orEmpty()

    override val allowGoBack: Boolean
        get() = allowGoBackFlag

    override fun setContent(content: ThanksForAgreeingModel) {
        // Each text replaces the layout's text only when the model supplies it; a null field
        // leaves whatever the view already shows.
        content.manuallyButtonText?.let { viewBinding.thanksManuallyButton.text = it }
        content.message?.let { viewBinding.thanksMessage.text = it }
        content.scheduleButtonText?.let { viewBinding.thanksScheduleButton.text = it }
        content.title?.let { viewBinding.thanksTitle.text = it }
    }

    override fun onContentFailed(failureMessage: String) {

    }

    private fun setListeners() {
        viewBinding.thanksScheduleButton.setOnClickListener {
            // Passes the raw argument strings; an absent argument arrives as an empty string, and
            // this class does no parsing of its own.
            presenter.onSchedulePress(amount, date)
        }
        viewBinding.thanksManuallyButton.setOnClickListener { presenter.onManuallyPress() }
    }

    override val date: String
        get() = arguments?.getString("paymentDate", "").orEmpty()

    override val amount: String
        get() = arguments?.getString("AccountArrear", "").orEmpty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentPromiseThanksForAgreeingBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    override fun onManuallyPressed(date: String) {
        // Safe call: when no listener is set, the press is dropped silently.
        promiseToPayListener?.onManualPayment(date)
    }

    override fun onSchedulePressed(amount: BigDecimal, date: Date) {
        promiseToPayListener?.onSchedulePayment(amount, date)
    }

    companion object {
        fun newInstance(
            amount: String,
            date: String,
            accountProductCode: String
        ): ThanksForAgreeingFragment {
            val arguments = Bundle()
            arguments.putString("paymentDate", date)
            arguments.putString("AccountArrear", amount)
            arguments.putString("productCode", accountProductCode)
            val thanksForAgreeingFragment = ThanksForAgreeingFragment()
            thanksForAgreeingFragment.arguments = arguments
            return thanksForAgreeingFragment
        }
    }
}
