/*
 * Shows the onboarding screen for the support-priority segment and passes every decision to
 * SupportPriorityOnboardingPresenter. In onViewCreated it reads two flags from the launching
 * intent and hands them to presenter.onCreate, which calls back into this fragment to pick premier
 * or private copy, show the dismiss button, switch to toolbar mode or reveal the opt-out section.
 * Button clicks go to the presenter, which records analytics and then calls a show* or finish
 * method here. For opt-out, the presenter asks for a confirmation dialog, the chosen action comes
 * back through onDialogActionClicked, and success goes to the host activity. Navigation methods
 * cast the host to SupportPriorityOnboardingActivity, so the fragment only works inside that
 * activity.
 */
package com.fenletra.netbank.ui.feature.customersegmentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.analytics.SupportPrioritySwitch
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.ui.feature.customersegmentation.databinding.FragmentSupportPriorityOnboardingBinding
import javax.inject.Inject

/**
 * Onboarding screen for the support-priority segment. It reads its flags from the launching
 * intent, which is passed through arguments so the fragment can be re-created.
 */
class SupportPriorityOnboardingFragment :
  Hilt_SupportPriorityOnboardingFragment<SupportPriorityOnboardingView,
    SupportPriorityOnboardingPresenter>(),
  SupportPriorityOnboardingView, DialogHandler {

  /**
   * Read from the arguments on every access. requireArguments throws when the fragment has no
   * arguments, and requireNotNull throws when ARG_INTENT is missing, so instances must come from
   * createInstance.
   */
  val intent: Intent
    get() = requireNotNull(BundleCompat.getParcelable(requireArguments(), ARG_INTENT, Intent::class.java))

  /**
   * createPresenter returns this field, so reading it before Hilt injects it throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  @get:VisibleForTesting
  lateinit var supportPriorityOnboardingPresenter:
    SupportPriorityOnboardingPresenter

  /**
   * Assigned in onCreateView, before any presenter callback in onViewCreated uses it.
   */
  private var viewBinding: FragmentSupportPriorityOnboardingBinding by viewBinding()

  override fun createPresenter(): SupportPriorityOnboardingPresenter =
    supportPriorityOnboardingPresenter

  @DrawableRes
  private fun getPremierResourceImage() = R.drawable.plia_premier_express_calls

  @DrawableRes
  private fun getPrivateResourceImage() = R.drawable.plia_private_express_calls

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    viewBinding = FragmentSupportPriorityOnboardingBinding.inflate(inflater, container, false)
    return viewBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The flag comes from a query parameter on the intent's data URI, not from an extra. Without a
    // URI or without the parameter the result is true; for example "?IS_MODAL=false" gives false,
    // and the presenter then switches to toolbar mode.
    val isModal = intent.data?.getBooleanQueryParameter(EXTRA_IS_MODAL, true) ?: true
    // Dismissible defaults to true when the extra is missing. The presenter configures the view
    // synchronously here, before any click listener exists.
    presenter.onCreate(intent.getBooleanExtra(EXTRA_IS_DISMISSIBLE, true), isModal)
    updateCallText()
    // Each listener only forwards to the presenter, which records analytics before the view acts.
    viewBinding.onboardingClose.setOnClickListener { presenter.onCloseClicked() }
    viewBinding.dismissButton.setOnClickListener { presenter.onDismissClicked() }
    viewBinding.expressCallButton.setOnClickListener { presenter.onExpressCallClicked() }
    viewBinding.rewardsButton.setOnClickListener { presenter.onRewardsClicked() }
    viewBinding.giveFeedbackButton.setOnClickListener { presenter.onGiveFeedbackClicked() }
    viewBinding.optOutButton.setOnClickListener { presenter.onOptOutClicked() }
  }

  private fun updateCallText() {
    viewBinding.expressCallDescription.setText(getString(R.string.express_help_description))
  }

  override fun showContactUsView() {
    // An empty Deeplinking object gives access to openLink with this fragment as the caller,
    // without the fragment implementing the interface.
    object : Deeplinking {}.openLink(this, CONTACT_US_LINK)
  }

  /**
   * The cast throws if the fragment is detached or hosted by another activity; the same holds for
   * the other casts below.
   */
  override fun showRewardsView() {
    (activity as SupportPriorityOnboardingActivity).openDeepLink(REWARDS_LINK)
  }

  override fun showGiveFeedBackView() {
    (activity as SupportPriorityOnboardingActivity).openDeepLink(FEEDBACK_LINK)
  }

  /**
   * Closes the whole host activity, not only this fragment.
   */
  override fun finish() {
    (activity as SupportPriorityOnboardingActivity).finish()
  }

  /**
   * Fills the shared text and image slots with private-segment resources.
   */
  override fun showPrivateCopy() {
    viewBinding.apply {
      supportPriorityTag.setText(getString(HoneycombR.string.badge_text_private))
      supportPriorityOnboardingHeading.setText(getString(R.string.private_onboarding_heading))
      supportPriorityOnboardingDescription.setText(getString(R.string.private_onboarding_description))
      supportPriorityOnboardingFeatureHeading.setText(getString(R.string.private_heading))
      supportPriorityOnboardingFeatureDescription.setText(getString(R.string.private_description))
      expressCallImage.setImageResource(getPrivateResourceImage())
      rewardsImage.setImageResource(R.drawable.private_rewards)
      expressCallHeading.setText(getString(R.string.express_call_heading_private))
      expressCallDescription.setText(getString(R.string.express_call_description_private))
      supportPriorityOnboardingRewardsHeading.setText(getString(R.string.reward_heading_private))
      supportPriorityOnboardingRewardsDescription.setText(getString(R.string.reward_description_private))
      rewardsButton.setText(getString(R.string.reward_button_private))
    }
  }

  /**
   * Uses the same slots as showPrivateCopy with premier resources, then also hides the feature
   * heading and description, divider2 and premierIcon.
   */
  override fun showPremierCopy() {
    viewBinding.apply {
      supportPriorityTag.setText(getString(HoneycombR.string.badge_text_premier))
      supportPriorityOnboardingHeading.setText(getString(R.string.premier_onboarding_heading))
      supportPriorityOnboardingDescription.setText(getString(R.string.premier_onboarding_description))
      supportPriorityOnboardingFeatureHeading.setText(getString(R.string.premier_heading))
      supportPriorityOnboardingFeatureDescription.setText(getString(R.string.premier_description))
      expressCallImage.setImageResource(getPremierResourceImage())
      rewardsImage.setImageResource(R.drawable.premier_rewards)
      expressCallHeading.setText(getString(R.string.express_call_heading_premier))
      expressCallDescription.setText(getString(R.string.express_call_description_premier))
      supportPriorityOnboardingRewardsHeading.setText(getString(R.string.reward_heading_premier))
      supportPriorityOnboardingRewardsDescription.setText(getString(R.string.reward_description_premier))
      rewardsButton.setText(getString(R.string.reward_button_premier))
      supportPriorityOnboardingFeatureHeading.isVisible = false
      supportPriorityOnboardingFeatureDescription.isVisible = false
      divider2.isVisible = false
      premierIcon.isVisible = false
    }
  }

  override fun showDismissButton() {
    viewBinding.dismissButton.isVisible = true
  }

  /**
   * Used for non-modal launches. It hides the dismiss button too, so it overrides an earlier
   * showDismissButton call made in presenter.onCreate.
   */
  override fun showToolbar(supportPrioritySwitch: SupportPrioritySwitch) {
    viewBinding.onboardingClose.isVisible = false
    viewBinding.dismissButton.isVisible = false
    (requireActivity() as AppCompatActivity).apply {
      // Makes this fragment's toolbar the activity's action bar, so the up arrow and title come
      // from the activity.
      this.setSupportActionBar(viewBinding.toolbar)
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
      // Any switch value other than PREMIER, including PRIVATE, gets the private title.
      title = if (supportPrioritySwitch == SupportPrioritySwitch.PREMIER) {
        getString(R.string.premier_onboarding_tile_welcome_message_line_2)
      } else {
        getString(R.string.private_onboarding_tile_welcome_message_line_2)
      }
    }
    // The toolbar replaces the container padding; the scroll view keeps only a top inset of
    // spacing4x, with toInt truncating any fraction.
    viewBinding.container.setPadding(0, 0, 0, 0)
    viewBinding.scroll.setPadding(
      0,
      resources.getDimension(HoneycombR.dimen.spacing4x).toInt(),
      0, 0
    )
    viewBinding.toolbar.isVisible = true
  }

  /**
   * The presenter calls this only for premier users when the premier opt-out switch is on.
   */
  override fun showOptOut() {
    viewBinding.apply {
      divider3.isVisible = true
      optOutButton.isVisible = true
      optOutDescription.isVisible = true
    }
  }

  /**
   * After the opt-out request succeeds, the activity shows the success screen.
   */
  override fun showConfirmOptOutscreen() {
    (activity as SupportPriorityOnboardingActivity).showOptOutConfirmation()
  }

  override fun showConfirmOptOut() {
    // The two action ids must match the ones handled in onDialogActionClicked.
    DialogConfirmation.newInstance(
      title = getString(R.string.opt_out_confirm_title),
      description = getString(R.string.opt_out_confirm_description),
      confirmationAction = DialogAction(ID_ACTION_CONFIRMED, label = getString(R.string.opt_out_confirm)),
      cancellationAction = DialogAction(ID_ACTION_CANCLED, label = getString(R.string.opt_out_cancel))
    ).show(this)
  }

  /**
   * Only actionId is checked; dialogId and both bundles are ignored, and unknown action ids do
   * nothing.
   */
  override fun onDialogActionClicked(
    dialogId: Int,
    dialogBundle: Bundle?,
    actionId: Int,
    actionBundle: Bundle?
  ) {
    when (actionId) {
      ID_ACTION_CONFIRMED -> presenter.optOutConfirmed()
      ID_ACTION_CANCLED -> presenter.optOutCancelled()
    }
  }

  companion object {
    private const val CONTACT_US_LINK = "examplebank.phone://help/contactus"
    private const val FEEDBACK_LINK = "examplebank.phone://feedback/survey?folder=app-4&version=v1-0"
    private const val REWARDS_LINK = "examplebank.phone://bankrewards?pagePosition=0"
    /**
     * Read from the intent extras.
     */
    private const val EXTRA_IS_DISMISSIBLE = "IS_DISMISSIBLE"
    /**
     * Read from the data URI query, not the extras.
     */
    private const val EXTRA_IS_MODAL = "IS_MODAL"
    private const val ID_ACTION_CONFIRMED = 1
    private const val ID_ACTION_CANCLED = 2
    private const val ARG_INTENT = "INTENT"


    /**
     * This is the only shown way to set ARG_INTENT; an instance made with the bare constructor
     * throws on its first intent access.
     */
    fun createInstance(intent: Intent): SupportPriorityOnboardingFragment
      = SupportPriorityOnboardingFragment().also {
        it.arguments = Bundle().apply { putParcelable(ARG_INTENT, intent) }
      }
  }
}
