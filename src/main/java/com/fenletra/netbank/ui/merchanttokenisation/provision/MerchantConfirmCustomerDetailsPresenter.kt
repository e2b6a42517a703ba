/*
 * Drives the confirm-contact-details step of merchant tokenisation in two flows. One flow carries
 * a single card number and leads to wallet provisioning; the other carries a card list and
 * optional push-card limits and leads to card selection. onCreate checks its inputs and the
 * merchant content, then shows the cached customer details. onConfirmClicked stops the user while
 * mobile, address or email is blank. onUpdateClicked marks the repository outdated, so the next
 * onResume fetches the details again and reports any address or email change to analytics.
 */
package com.fenletra.netbank.ui.merchanttokenisation.provision

import com.fenletra.helix.services.customer.dto.CustomerDetails
import com.fenletra.helix.services.customer.dto.getAddressString
import com.fenletra.helix.services.customer.dto.getMobileNumber
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantContent
import com.fenletra.netbank.business.merchanttokenisation.models.PaymentCardModel
import com.fenletra.netbank.business.merchanttokenisation.models.PushCardLimitModel
import com.fenletra.netbank.ui.merchanttokenisation.analytics.MerchantAnalytics
import com.fenletra.repository.customerdetails.CustomerDetailsRepository

internal class MerchantConfirmCustomerDetailsPresenter(
  private val merchantTokenisationManager: MerchantTokenisationManager,
  private val customerDetailsRepository: CustomerDetailsRepository,
  private val analytics: MerchantAnalytics.ConfirmCustomerDetails
) : BaseMvpPresenter<MerchantConfirmCustomerDetailsView>() {

  /**
   * Handles confirm button clicked
   */
  fun onConfirmClicked(merchantName: String, paymentCardNumber: String, mobileNumber: String?, address: String?, email: String?) {
    // Analytics records the tap before validation, so attempts that are blocked are counted too.
    analytics.onConfirmClicked(merchantName)
    // All three contact fields must be non-blank. For example, an email of "  " stops the flow
    // here and shows the incomplete-details error instead.
    if (mobileNumber.isNullOrBlank() || address.isNullOrBlank() || email.isNullOrBlank()) {
      showIncompleteDetailsError(merchantName)
      return
    }
    view.showPaymentWalletsProvision(merchantName = merchantName, paymentCardNumber = paymentCardNumber)
  }

  fun onCreate(merchantName: String?, paymentCardNumber: String) {
    // A null or blank merchant name, or a blank card number, cannot be looked up. The screen gets
    // a generic error and no view event is logged.
    if (merchantName.isNullOrBlank() || paymentCardNumber.isBlank()) {
      view.showGenericErrorAlertDialog()
      return
    }
    val merchantContent = merchantTokenisationManager.getMerchantContent(merchantName)
    // No content for this merchant name ends the screen the same way as bad input.
    if (merchantContent == null) {
      view.showGenericErrorAlertDialog()
      return
    }
    // Reads the cached details without fetching. Any of the three values below may be null; the
    // view receives them as they are, and onConfirmClicked later rejects them.
    val customerDetails = customerDetailsRepository.customerDetails
    // The view is logged only after both checks pass.
    analytics.onView(merchantName)
    view.showConfirmCustomerDetails(
      merchantName = merchantName,
      merchantContent = merchantContent,
      paymentCardNumber = paymentCardNumber,
      mobileNumber = customerDetails?.getMobileNumber(),
      address = customerDetails?.mailingAddress?.getAddressString(),
      email = customerDetails?.email
    )
  }

  /**
   * Handles confirm button clicked
   */
  fun onConfirmClicked(merchantName: String, paymentCards: ArrayList<PaymentCardModel>, mobileNumber: String?, address: String?, email: String?,
    pushCardLimits: ArrayList<PushCardLimitModel>? = null) {
    analytics.onConfirmClicked(merchantName)
    if (mobileNumber.isNullOrBlank() || address.isNullOrBlank() || email.isNullOrBlank()) {
      showIncompleteDetailsError(merchantName)
      return
    }
    // pushCardLimits is passed through unchanged and may be null.
    view.showCardsSelection(merchantName = merchantName, paymentCards = paymentCards, pushCardLimits = pushCardLimits)
  }

  fun onCreate(merchantName: String?, paymentCards: ArrayList<PaymentCardModel>?, pushCardLimits: ArrayList<PushCardLimitModel>? = null) {
    // Unlike the single-card variant, an empty card list also counts as invalid input.
    if (merchantName.isNullOrBlank() || paymentCards.isNullOrEmpty()) {
      view.showGenericErrorAlertDialog()
      return
    }
    val merchantContent = merchantTokenisationManager.getMerchantContent(merchantName)
    if (merchantContent == null) {
      view.showGenericErrorAlertDialog()
      return
    }
    val customerDetails = customerDetailsRepository.customerDetails
    analytics.onView(merchantName)
    view.showConfirmCustomerDetails(
      merchantName = merchantName,
      merchantContent = merchantContent,
      paymentCards = paymentCards,
      mobileNumber = customerDetails?.getMobileNumber(),
      address = customerDetails?.mailingAddress?.getAddressString(),
      email = customerDetails?.email,
      pushCardLimits = pushCardLimits
    )
  }

  private fun showIncompleteDetailsError(merchantName: String) {
    analytics.onIncompleteDetailsError(merchantName)
    view.showIncompleteDetailsError(merchantName)
  }

  /**
   * Fetches fresh details and replaces the three fields on screen. The before-values are taken
   * from the cache first, so a null cached record makes a non-null new address or email count as
   * changed.
   */
  private fun updateCustomerDetails(merchantName: String) {
    view.showProgressDialog()
    val addressBefore = customerDetailsRepository.customerDetails?.getAddressString()
    val emailBefore = customerDetailsRepository.customerDetails?.email
    subscribe(customerDetailsRepository.retrieveCustomerDetails(), { customerDetails ->
      view.hideProgressDialog()
      if (customerDetails.getAddressString() != addressBefore) {
        analytics.onAddressChanged(merchantName)
      }
      if (customerDetails.email != emailBefore) {
        analytics.onEmailChanged(merchantName)
      }
      view.showCustomerDetails(
        mobileNumber = customerDetails.getMobileNumber(),
        address = customerDetails.getAddressString(),
        email = customerDetails.email
      )
    }, { error ->
      analytics.onRefreshDetailsError(merchantName)
      view.hideProgressDialog()
      view.showRefreshCustomerDetailsError(merchantName)
    })
  }

  fun onBackClicked(merchantName: String?) {
    // A null name only skips analytics.
    merchantName?.let { analytics.onBackClicked(merchantName) }
  }

  fun onCallUsClicked(merchantName: String) {
    analytics.onCallUsClicked(merchantName)
    view.showCallUs()
  }

  fun onIncompleteCustomerDetailsErrorOkClicked(merchantName: String?) {
    merchantName?.let { analytics.onIncompleteDetailsErrorOkClicked(merchantName) }
  }

  fun onRefreshCustomerDetailsErrorOkClicked(merchantName: String?) {
    merchantName?.let { analytics.onRefreshDetailsErrorOkClicked(merchantName) }
    // The screen closes whether or not a name is present.
    view.finish()
  }

  fun onRefreshCustomerDetailsErrorTryAgainClicked(merchantName: String?) {
    // Without a name, neither analytics nor the refresh runs.
    if (merchantName == null) return
    analytics.onRefreshDetailsErrorTryAgainClicked(merchantName)
    updateCustomerDetails(merchantName)
  }

  fun onResume(merchantName: String?) {
    if (merchantName == null) return
    // The flag is set by onUpdateClicked, so a refresh happens only after the user left to edit
    // their details or the repository marked itself outdated.
    if (customerDetailsRepository.isOutdated) {
      updateCustomerDetails(merchantName)
    }
  }

  fun onUpdateClicked(merchantName: String) {
    analytics.onUpdateDetailsClicked(merchantName)
    // Setting the flag before leaving means the details edited elsewhere are fetched when the user
    // returns and onResume runs.
    customerDetailsRepository.isOutdated = true
    view.showUpdateContactDetails()
  }
}
