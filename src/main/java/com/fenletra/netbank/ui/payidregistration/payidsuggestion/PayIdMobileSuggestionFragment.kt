/*
 * Hosts the PayID suggestion flow for the phone alias type without any visible content of its own.
 * Hilt injects the presenter, which the base class obtains through createPresenter, and once the
 * view has been created the presenter is told to start registration with AliasType.PHONE.
 */
package com.fenletra.netbank.ui.payidregistration.payidsuggestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.fenletra.netbank.data.services.payments.dto.AliasType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PayIdMobileSuggestionFragment : Hilt_PayIdMobileSuggestionFragment<PayIdGetSuggestionView, PayIdMobileSuggestionPresenter>(),
    PayIdGetSuggestionView {

    @Inject
    lateinit var payIdMobileSuggestionPresenter: PayIdMobileSuggestionPresenter

    override fun createPresenter() = payIdMobileSuggestionPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // An empty LinearLayout is returned as the view, and the view returned by the superclass
        // call is discarded.
        return LinearLayout(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onRegistrationStart(AliasType.PHONE)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of this fragment.
         *
         * @return A new instance of fragment PayIdMobileSuggestionFragment.
         */
        fun newInstance() = PayIdMobileSuggestionFragment().apply { arguments = Bundle() }
    }
}
