/*
 * Shows the details of one insight by turning each view state from the view model into visibility
 * changes on a list, an error view and a progress dialog, and sends every user tap back to the
 * view model as an intention. Events from the view model open links, go to terms and conditions,
 * or raise a confirmation dialog. That dialog stores the action link and analytics id in its own
 * bundle. When the affirmative button is clicked, onDialogActionClicked reads them back and sends
 * a SelectActionItemLink intention, so the link is only acted on after the user confirms.
 */
package com.fenletra.businessinsights.ui.insights.view.cashflowinsights.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.businessinsights.business.domain.CategoryType
import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.databinding.FragmentInsightDetailsBinding
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.details.InsightDetailsEvent
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.details.InsightDetailsIntention
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.details.InsightDetailsUiItem
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.details.InsightDetailsViewModel
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.details.InsightDetailsViewState
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mosby.delegate.navigateBack
import com.fenletra.core.viewmodel.BaseMvvmFragment
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.ui.base.R as BaseResources
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class InsightDetailsFragment :
  Hilt_InsightDetailsFragment<InsightDetailsViewState, InsightDetailsEvent, InsightDetailsIntention, InsightDetailsViewModel>(),
  CommonDialogs,
  Deeplinking,
  DialogHandler {

  override val viewModel: InsightDetailsViewModel by viewModels()
  /**
   * Assigned in onCreateView; the state handlers and setupViews all read it, so they depend on the
   * view having been created first.
   */
  private var viewBinding: FragmentInsightDetailsBinding by viewBinding()

  @Inject
  lateinit var authenticationEnforcer: AuthenticationEnforcer

  override fun handleViewState(viewState: InsightDetailsViewState) {
    when (viewState) {
      is InsightDetailsViewState.Success -> handleSuccess(viewState.insightDetailsUiItemsList, viewState.categoryType)
      InsightDetailsViewState.Error -> handleError()
      InsightDetailsViewState.Loading -> handleLoading()
    }
  }

  /**
   * Help links and action item links both go straight to openLink. An action item that needs
   * confirmation arrives as ShowConfirmationDialog instead and reaches the link only through the
   * dialog.
   */
  override fun handleEvent(event: InsightDetailsEvent) =
    when (event) {
      is InsightDetailsEvent.OpenHelpLink -> openLink(this, event.helpUrl)
      is InsightDetailsEvent.OpenActionItemLink -> openLink(this, event.actionItemLink)
      is InsightDetailsEvent.OpenTermsConditions -> findNavController().navigate(
        R.id.action_global_termsConditionsFragment,
      )
      is InsightDetailsEvent.ShowConfirmationDialog -> showConfirmationAlertDialog(
        event.confirmationTitle,
        event.actionItemLink,
        event.analyticsId,
      )
    }

  /**
   * Called only from onDialogActionClicked, after the user has confirmed the dialog raised by
   * showConfirmationAlertDialog.
   */
  private fun actionLinkIntention(
    actionItemLink: String,
    analyticsId: String?,
  ) =
    viewModel.onIntention(InsightDetailsIntention.SelectActionItemLink(actionItemLink, analyticsId))

  private fun handleError() {
    hideProgressDialog(this)
    // The root may still be hidden from handleLoading, so it is shown again before the error view
    // is revealed.
    viewBinding.root.show()
    viewBinding.insightDetailsError.show()
    viewBinding.insightDetailsRecyclerView.hide()
  }

  private fun handleLoading() {
    // Hides the whole layout so older content does not show behind the progress dialog.
    viewBinding.root.hide()
    forceShowProgressDialog(this)
  }

  private fun handleSuccess(
    insightDetails: List<InsightDetailsUiItem>,
    categoryType: CategoryType,
  ) {
    hideProgressDialog(this)
    viewBinding.root.show()
    viewBinding.insightDetailsRecyclerView.show()
    viewBinding.insightDetailsError.hide()

    // The title depends on the category; for example LOCAL_ECONOMIC_AGE_GROUP gives
    // local_insights_age_group, and any category not listed falls back to insights_details_title.
    // If the fragment has no activity, no title is set.
    activity?.setTitle(
      getString(
        when (categoryType) {
          CategoryType.LOCAL_ECONOMIC_TOTAL_SALES ->
            R.string.local_insights_total_sales
          CategoryType.LOCAL_ECONOMIC_AGE_GROUP ->
            R.string.local_insights_age_group
          CategoryType.LOCAL_ECONOMIC_TOP_LOCATIONS ->
            R.string.local_insights_top_locations
          else ->
            R.string.insights_details_title
        },
      ),
    )
    setupViews(insightDetails)
  }

  /**
   * Passed to the adapter as function references, so taps in the list reach the view model through
   * these methods.
   */
  internal fun onActionItemSelection(action: InsightDetailsUiItem.ActionUiItem) =
    viewModel.onIntention(InsightDetailsIntention.SelectActionItem(action))

  internal fun onHelpSelection(helpTile: String, analyticsId: String?) =
    viewModel.onIntention(InsightDetailsIntention.SelectHelpTile(helpTile, analyticsId))

  internal fun onThingsYouShouldKnowSelection() {
    viewModel.onIntention(InsightDetailsIntention.SelectTermsConditions)
  }

  /**
   * Each Success state builds a new adapter and layout manager, so the list is replaced as a whole
   * rather than updated in place.
   */
  private fun setupViews(insightDetails: List<InsightDetailsUiItem>) = with(viewBinding.insightDetailsRecyclerView) {
    adapter = InsightDetailsAdapter(
      items = insightDetails,
      onActionItemSelection = ::onActionItemSelection,
      onHelpSelection = ::onHelpSelection,
      onThingsYouShouldKnowSelection = ::onThingsYouShouldKnowSelection,
    )
    layoutManager = LinearLayoutManager(context)
  }

  private fun showConfirmationAlertDialog(
    actionItemTitle: String,
    actionItemLink: String,
    analyticsId: String?,
  ) =
    DialogAlert.newInstance(
      dialogBundle = Bundle().apply {
        // The link and analytics id travel in the dialog bundle, which comes back to
        // onDialogActionClicked. The keys must match the ones read there.
        putString(KEY_ACTION_ITEM_LINK, actionItemLink)
        putString(KEY_ACTION_ITEM_ANALYTICS_ID, analyticsId)
      },
      title = actionItemTitle,
      message = getString(R.string.confirmation_message),
      dismissiveAction = DialogAction(
        id = 2,
        label = getString(BaseResources.string.btn_cancel),
      ),
      affirmativeAction = DialogAction(
        id = 1,
        label = getString(BaseResources.string.btn_yes),
      ),
    ).show(this)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    viewBinding = FragmentInsightDetailsBinding.inflate(inflater, container, false)
    // Runs on each view creation, so the authentication check is repeated whenever the view is
    // rebuilt.
    authenticationEnforcer.enforceAuthentication(this)
    return viewBinding.root
  }

  override fun onDialogActionClicked(
    dialogId: Int,
    dialogBundle: Bundle?,
    actionId: Int,
    actionBundle: Bundle?,
  ) {
    // If the bundle or its link is missing, no intention is sent. A null analytics id is still
    // passed on as it is.
    when (actionId) {
      1 -> {
        val analyticsId = dialogBundle?.getString(KEY_ACTION_ITEM_ANALYTICS_ID)
        dialogBundle?.getString(KEY_ACTION_ITEM_LINK)?.let { actionLinkIntention(it, analyticsId) }
      }
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    // The error view's button only navigates back; it does not retry loading.
    viewBinding.insightDetailsError.setButtonClickListener { navigateBack() }

    AccessibilityUtils.setNavigateUpContentDescription(activity, getString(R.string.back))
  }

  /**
   * Shared by showConfirmationAlertDialog, which writes these keys, and onDialogActionClicked,
   * which reads them.
   */
  private companion object {
    const val KEY_ACTION_ITEM_ANALYTICS_ID = "key_action_item_analytics_id"
    const val KEY_ACTION_ITEM_LINK = "key_action_item_link"
  }
}
