/*
 * Shows the payment-options screen and carries out the view callbacks that its presenter calls.
 * onCreate inflates the layout with a toolbar and binds it, then asks the presenter for content,
 * so viewBinding is set before any update runs. The text updates skip null values, which leaves
 * the text the layout already shows. updateViewWithDefaultResponse fills the heading, body and
 * list from string resources and a fixed list.
 */
package com.fenletra.netbank.feature.tokenisation.paymentoptions.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.fenletra.netbank.feature.tokenisation.paymentoptions.DEFAULT_PAYMENT_OPTIONS_RESPONSE
import com.fenletra.netbank.feature.tokenisation.paymentoptions.adapter.PaymentOptionsAdapter
import com.fenletra.netbank.feature.tokenisation.paymentoptions.view.PaymentOptionsView
import com.fenletra.netbank.feature.tokenisation.paymentoptions.viewitem.PaymentOptionItem
import com.fenletra.netbank.ui.tokenisation.R
import com.fenletra.netbank.ui.tokenisation.databinding.ActivityTokenisationPaymentOptionsBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class TokenisationPaymentOptionsActivity :
    Hilt_TokenisationPaymentOptionsActivity<PaymentOptionsView, PaymentOptionsPresenter>(),
    PaymentOptionsView {

    @Inject
    lateinit var paymentOptionsPresenter: PaymentOptionsPresenter
    private lateinit var viewBinding: ActivityTokenisationPaymentOptionsBinding

    /**
     * The screen can be opened without the user being signed in.
     */
    override fun activityRequiresAuthentication(): Boolean = false

    override fun createPresenter() = paymentOptionsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding comes before getPaymentOptions because the update callbacks read viewBinding,
        // which is lateinit.
        viewBinding = ActivityTokenisationPaymentOptionsBinding.bind(
            setContentViewWithToolbar(R.layout.activity_tokenisation_payment_options)
        )
        presenter.getPaymentOptions()
    }

    override fun updateBody(body: String?) {
        body?.let {
            viewBinding.tokenisationPaymentOptionsContent.run {
                text = it
                // The accessibility text swaps each abbreviation string for its full form from
                // resources, one replace after the other, while the visible text keeps the
                // abbreviations.
                contentDescription = it.replace(
                    getString(R.string.tokenisation_accessibility_sav_abbreviation),
                    getString(R.string.tokenisation_accessibility_sav_full)
                ).replace(
                    getString(R.string.tokenisation_accessibility_chq_abbreviation),
                    getString(R.string.tokenisation_accessibility_chq_full)
                )
            }
        }
    }

    override fun updateHeading(heading: String?) {
        heading?.let { viewBinding.tokenisationPaymentOptionsTitle.text = it }
    }

    override fun updateNote(note: String?) {
        note?.let { viewBinding.tokenisationPaymentOptionsNote.text = it }
    }

    override fun updateOptionsList(optionsList: List<PaymentOptionItem>) {
        viewBinding.tokenisationPaymentOptionsList.run {
            // Each call creates a new layout manager and adapter, so the whole list is replaced
            // rather than updated.
            layoutManager = LinearLayoutManager(this@TokenisationPaymentOptionsActivity)
            adapter = PaymentOptionsAdapter(optionsList)
        }
    }

    /**
     * No note is set here, so the note keeps the text from the layout.
     */
    override fun updateViewWithDefaultResponse() {
        updateHeading(getString(R.string.tokenisation_payment_options_default_heading))
        updateBody(getString(R.string.tokenisation_payment_options_default_body))
        updateOptionsList(DEFAULT_PAYMENT_OPTIONS_RESPONSE)
    }

    companion object {
        /**
         * The intent carries no extras; the screen loads all of its content itself once created.
         */
        fun createIntent(context: Context) =
            Intent(context, TokenisationPaymentOptionsActivity::class.java)
    }
}
