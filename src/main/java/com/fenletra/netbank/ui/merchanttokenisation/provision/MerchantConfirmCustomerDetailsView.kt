/*
 * Lists what the confirm-details screen must do for its presenter. It shows the first details in
 * either the single-card or the card-list form, and replaces the contact fields after a refresh.
 * It shows the incomplete-details and refresh-failed dialogs, and navigates to wallet
 * provisioning, card selection, contact update or call us.
 */
package com.fenletra.netbank.ui.merchanttokenisation.provision

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent
import com.fenletra.netbank.business.merchanttokenisation.models.PaymentCardModel
import com.fenletra.netbank.business.merchanttokenisation.models.PushCardLimitModel

/**
 * Api for a [MerchantConfirmCustomerDetailsActivity] to display merchant confirm customer data
 */
internal interface MerchantConfirmCustomerDetailsView : BaseMvpView {

  fun finish()

  fun showCallUs()

  fun showCardsSelection(merchantName: String, paymentCards: ArrayList<PaymentCardModel>, pushCardLimits: ArrayList<PushCardLimitModel>? = null)

  fun showConfirmCustomerDetails(merchantName: String, merchantContent: MerchantContent, paymentCardNumber: String, mobileNumber: String?, address: String?, email: String?)

  fun showConfirmCustomerDetails(
    merchantName: String,
    merchantContent: MerchantContent,
    paymentCards: ArrayList<PaymentCardModel>,
    mobileNumber: String?,
    address: String?,
    email: String?,
    pushCardLimits: ArrayList<PushCardLimitModel>? = null
  )

  /**
   * The presenter calls this after a successful refresh with the newly fetched values; any of them
   * may be null.
   */
  fun showCustomerDetails(mobileNumber: String?, address: String?, email: String?)

  fun showIncompleteDetailsError(merchantName: String)

  fun showPaymentWalletsProvision(merchantName: String, paymentCardNumber: String)

  fun showRefreshCustomerDetailsError(merchantName: String)

  fun showUpdateContactDetails()
}
