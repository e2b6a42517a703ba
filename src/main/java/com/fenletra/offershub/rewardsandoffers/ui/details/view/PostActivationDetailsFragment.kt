/*
 * Shows an offer after it has been activated. It hides the claim and activate controls, shows the
 * activated button, places the expiry date according to the font scale, and lists two numbered
 * next steps. updatePageData is the entry point. It calls helpers that are not declared in this
 * class, in a fixed order: hide progress, bind views, tag, post-activation state, next steps,
 * terms, stores. showError also hides progress, then opens the error page with this screen's
 * destination id. closePage pops the back stack.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view

import android.content.res.Configuration
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycomb.R
import com.fenletra.offershub.rewardsandoffers.business.model.ActivationDetailsContent
import com.fenletra.offershub.rewardsandoffers.ui.base.view.util.EXPIRY
import com.fenletra.offershub.rewardsandoffers.ui.details.view.model.OfferDetailItem
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources
import com.fenletra.offershub.shoppinghub.ui.databinding.NextStepsItemBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostActivationDetailsFragment : Hilt_PostActivationDetailsFragment() {

  override val sessionName: String
    get() = "OfferPostActivationDetails"

  private fun setupPostActivationPage(offerDetailItem: OfferDetailItem) {
    viewBinding.apply {
      claimInfoTextView.isVisible = false
      claimHeadingTextView.isVisible = false
      // The expiry text is styled with the activated-deal type, not the default style for an offer
      // that can still be claimed.
      setExpiryDateTextStyle(offerDetailItem, EXPIRY.TYPE_ACTIVATED_DEAL)
      setDynamicFontConstraints()
      activateDealButton.isVisible = false
      buttonActivated.isVisible = true
    }
  }

  // With enlarged fonts the expiry date moves below the activated button instead of sitting at the end.
  private fun setDynamicFontConstraints() {
    // The default font scale is 1.0. A scale of 1.15 takes the first branch; 1.0 or smaller takes
    // the else branch.
    val scale = Configuration(resources.configuration).fontScale
    if (scale > 1.0f) {
      ConstraintSet().apply {
        // Cloning the current layout keeps every other constraint, so only the expiry view's
        // anchors change.
        clone(viewBinding.topLayout)
        // START is cleared in both branches so that an earlier start anchor cannot pull against
        // the new constraint.
        clear(ShoppingHubResources.ViewIdentifiers.expiryDateTextView, ConstraintSet.START)
        // The margin comes from a dimension resource and is converted to whole pixels with toInt,
        // which truncates.
        connect(ShoppingHubResources.ViewIdentifiers.expiryDateTextView, ConstraintSet.TOP, ShoppingHubResources.ViewIdentifiers.buttonActivated, ConstraintSet.BOTTOM, resources.getDimension(R.dimen.spacing1_5x).toInt())
      }.applyTo(viewBinding.topLayout)
    } else {
      ConstraintSet().apply {
        clone(viewBinding.topLayout)
        clear(ShoppingHubResources.ViewIdentifiers.expiryDateTextView, ConstraintSet.START)
        // At normal scale the expiry date is pinned to the parent's end edge, with a 3x spacing
        // margin.
        connect(ShoppingHubResources.ViewIdentifiers.expiryDateTextView, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, resources.getDimension(R.dimen.spacing3x).toInt())
      }.applyTo(viewBinding.topLayout)
    }
  }

  private fun showNextSteps(content: ActivationDetailsContent) {
    viewBinding.apply {
      howItWorksTableView.isVisible = true
      nextSteps.isVisible = true
      nextSteps.text = content.nextStepsTitle
      // Rows are inflated with attachToRoot set to true, so they are appended to the table. Each
      // call therefore adds two more rows instead of replacing the existing ones.
      NextStepsItemBinding.inflate(layoutInflater, howItWorksTableView, true).apply {
        number.text = getString(ShoppingHubResources.string.number_1)
        numberedTextView.text = content.postActivationStep1

      }
      NextStepsItemBinding.inflate(layoutInflater, howItWorksTableView, true).apply {
        number.text = getString(ShoppingHubResources.string.number_2)
        numberedTextView.text = content.postActivationStep2
      }
    }
  }

  override fun updatePageData(content: ActivationDetailsContent, offerDetailItem: OfferDetailItem) {
    // The progress dialog is dismissed before the views are filled, so it is no longer shown once
    // content arrives.
    hideProgressDialog(this)
    setupViewBindings(offerDetailItem)
    showTag(offerDetailItem)
    setupPostActivationPage(offerDetailItem)
    showNextSteps(content)
    showTermsAndConditions(content, offerDetailItem)
    showParticipatingStores(content, offerDetailItem)
  }

  override fun closePage() {
    findNavController().popBackStack()
  }

  override fun showError() {
    hideProgressDialog(this)
    // Passing this screen's own destination id tells the error page which destination it came
    // from.
    navigate(
        PostActivationDetailsFragmentDirections.actionPostActivationDetailsToError(destinationId = ShoppingHubResources.ViewIdentifiers.postActivationDetails)
    )
  }
}
