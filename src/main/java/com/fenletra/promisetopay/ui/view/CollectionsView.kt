/*
 * Lists the screens and actions a collections presenter can trigger: pay now for an account's
 * arrear, promise to pay, assistance and pay-later pages by URL, a pay-later option list, a phone
 * dialler and option panels with flags for the pay-later and payment-arrangement choices.
 */
package com.fenletra.promisetopay.ui.view

import com.fenletra.digitalplatform.services.accountarrears.Arrear
import com.fenletra.helix.services.content.CollectionsOptions
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.domain.Account

/**
 * Collections view
 */
interface CollectionsView : BaseMvpView {

	fun showPayNowView(account: Account, arrear: Arrear)

	fun showPromiseToPayView()

	fun showAssistanceView(url: String)

	fun showPayLaterView(url: String)

    fun showPayLaterOptionsView(payLaterOptions: List<String>)

    fun showDialler(telLink: String)

	fun showOptionsView(
		options: CollectionsOptions,
		amount: String,
		account: Account,
		phoneNumber: String,
        showPayLater : Boolean,
        showPaymentArrangement : Boolean
	)

	/**
	 * Same as showOptionsView, with a biller code and account number added.
	 */
	fun showOptionsViewBpay(
		options: CollectionsOptions,
		amount: String,
		account: Account,
		billerCode: String,
		accountNumber: String,
		phoneNumber: String,
        showPayLater : Boolean,
        showPaymentArrangement : Boolean
	)
}
