/*
 * Shows a call-later message carrying a fixed phone number, plus an OK button whose tap reaches
 * the hosting context. onCreateView inflates the binding, and onViewCreated then starts the
 * presenter, which calls back setupActions to fill the text and wire the button. A tap passes
 * through the presenter for analytics before confirmAndFinish notifies the listener.
 */
package com.fenletra.netbank.twowaypush.ui.calllater

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.twowaypush.ui.R
import com.fenletra.netbank.twowaypush.ui.databinding.CallLaterFragmentBinding
import javax.inject.Inject

/**
 * Filled into the call_later_message string in setupActions.
 */
const val CALL_FRAUD_NUMBER = "1800 000 000"

class CallLaterFragment : Hilt_CallLaterFragment<CallLaterView, CallLaterPresenter>(), CallLaterView {

    private var listener: CallLaterFragmentListener? = null
    private var viewBinding: CallLaterFragmentBinding by viewBinding()

    @Inject
    lateinit var callLaterPresenter: CallLaterPresenter

    override fun createPresenter() = callLaterPresenter

    override fun confirmAndFinish() {
        listener?.onCallLaterOkClicked()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the listener, the safe cast leaves it null, and OK taps
        // are then only tracked.
        listener = context as? CallLaterFragmentListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = CallLaterFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come after inflation, since the presenter calls back setupActions, which writes to
        // the binding.
        presenter.onCreate()
    }

    override fun setupActions() {
        viewBinding.callLaterMessage.text = getString(R.string.call_later_message, CALL_FRAUD_NUMBER)
        viewBinding.okButton.setOnClickListener { presenter.onOkClicked() }
    }

    companion object {

        fun newInstance(): CallLaterFragment {
            return CallLaterFragment()
        }
    }

    interface CallLaterFragmentListener {

        fun onCallLaterOkClicked()
    }
}
