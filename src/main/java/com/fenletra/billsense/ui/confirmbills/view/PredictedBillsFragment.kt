/*
 * Presents predicted bills as a swipeable card stack and passes each user decision to
 * PredictedBillsPresenter, which drives the screen back through the PredictedBillsView methods.
 * The bills and an onboarding flag travel in the fragment arguments and reach the presenter on
 * every resume. Right swipes (by drag or the add button) confirm a bill, left swipes (by drag or
 * the not-now button) reject it, and the undo button rewinds the last card. The card stack
 * callbacks turn these into presenter calls with card indexes. Back presses, the discard dialog
 * and the biller list activity result also go through the presenter.
 */
package com.fenletra.billsense.ui.confirmbills.view

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.data.model.BillUpdateInfo
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.billerlist.view.BillerListActivity
import com.fenletra.billsense.ui.confirmbills.presenter.PredictedBillsPresenter
import com.fenletra.billsense.ui.databinding.FragmentBillConfirmationPredictedBillsBinding
import com.fenletra.billsense.ui.editbill.view.UpdateMode
import com.fenletra.core.accessibilityextension.setCompatAccessibilityHeader
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpFragment
import com.fenletra.netbank.listeners.BackPressListener
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.RewindAnimationSetting
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * These action ids tell apart the two buttons of the discard dialog; onDialogActionClicked matches
 * them together with the dialog id below.
 */
private const val ACTION_ID_DISCARD_PROGRESS = 1
private const val ACTION_ID_KEEP_REVIEWING = 2
/**
 * This dialog id is passed to DialogActions.newInstance and checked in onDialogActionClicked, so
 * callbacks from any other dialog are ignored.
 */
private const val DISCARD_PROGRESS_OPTIONS_DIALOG = 101

/**
 * These tune the layout manager: the top card tilts up to this many degrees while dragged, and the
 * translation and scale values set the spacing and shrinking of the cards behind it. The duration,
 * in milliseconds, is shared by swipe and rewind animations.
 */
private const val CARD_STACK_MAX_DEGREE = 20.0f
private const val CARD_STACK_TRANSLATION_INTERVAL = 12.0f
private const val CARD_STACK_SCALE_INTERVAL = 0.9f
private const val CARD_STACK_SWIPE_DURATION = 200

@AndroidEntryPoint
class PredictedBillsFragment : Hilt_PredictedBillsFragment<PredictedBillsView, PredictedBillsPresenter>(),
    PredictedBillsView, CardStackListener, BackPressListener, DialogHandler {

    @Inject
    lateinit var predictedBillsPresenter: PredictedBillsPresenter

    private var viewBinding: FragmentBillConfirmationPredictedBillsBinding by viewBinding()

    /**
     * Both are created in onViewCreated and cleared in onDestroyView, and every use goes through a
     * null check, so callbacks that arrive without a view do nothing.
     */
    private var adapter: PredictedBillsCardStackAdapter? = null
    private var layoutManager: CardStackLayoutManager? = null
    /**
     * This mirrors the undo button visibility set by the presenter; while it is true, back and
     * discard requests open the confirmation dialog instead of leaving.
     */
    private var hasUserPerformedAnyAction: Boolean = false

    /**
     * This holds the id of the container this fragment was inflated into, so
     * showOnboardingCompleteView can replace the fragment in the same place; it is 0 when no
     * container was given.
     */
    private var containerViewId: Int = 0

    /**
     * The launcher is registered while the fragment is constructed, as the Activity Result API
     * requires before creation, and results come back to handleBillerListResult.
     */
    private val billerListResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleBillerListResult(it)
    }

    companion object {
        private const val FROM_ONBOARDING = "FromOnboarding"
        private const val BILLS = "BillSequencesResponse"

        /**
         * A null fromOnboarding is stored as true, the same as the default. The list is copied
         * into an ArrayList so it can go into the Bundle as a Serializable, and onResume reads it
         * back under the same key.
         */
        fun createInstance(
            bills: List<@JvmSuppressWildcards BillInfo>,
            fromOnboarding: Boolean? = true
        ): PredictedBillsFragment {
            val fragment = PredictedBillsFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(FROM_ONBOARDING, fromOnboarding ?: true)
                putSerializable(BILLS, ArrayList(bills))
            }
            return fragment
        }
    }

    override fun createPresenter(): PredictedBillsPresenter {
        return predictedBillsPresenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        containerViewId = container?.id ?: 0
        setHasOptionsMenu(true)
        viewBinding = FragmentBillConfirmationPredictedBillsBinding.inflate(
            inflater, container, false
        )
        viewBinding.toolbar.applyEdgeToEdgePadding()
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.reviewLaterButton.setOnClickListener {
            presenter.onReviewLaterClicked()
        }

        // The fragment is the CardStackListener, so swipe and rewind events come back to
        // onCardSwiped and onCardRewound. Vertical dragging is turned off, and onCardSwiped acts
        // on Left and Right only.
        layoutManager = CardStackLayoutManager(viewBinding.cardStackView.context, this).apply {
            setStackFrom(StackFrom.Top)
            setScaleInterval(CARD_STACK_SCALE_INTERVAL)
            setMaxDegree(CARD_STACK_MAX_DEGREE)
            setTranslationInterval(CARD_STACK_TRANSLATION_INTERVAL)
            setCanScrollVertical(false)
        }
        adapter = PredictedBillsCardStackAdapter()

        viewBinding.cardStackView.layoutManager = layoutManager
        viewBinding.cardStackView.adapter = adapter

        // The swipe setting is replaced before each button swipe because this button and the add
        // button share one layout manager but need opposite directions. The resulting left swipe
        // reaches onCardSwiped just as a drag would.
        viewBinding.notNowButton.setOnClickListener {
            val setting = SwipeAnimationSetting.Builder()
                .setDirection(Direction.Left)
                .setDuration(CARD_STACK_SWIPE_DURATION)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .build()
            layoutManager?.setSwipeAnimationSetting(setting)
            viewBinding.cardStackView.swipe()
        }
        setAddBillButtonClickListener()
        setUndoBillClickListener()

        viewBinding.title.setCompatAccessibilityHeader(true)
    }

    override fun onDestroyView() {
        adapter = null
        layoutManager = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the presenter receives the argument bills each time the
        // screen returns, for example after the biller list activity closes. Missing arguments
        // count as onboarding (true).
        val args = arguments
        // The bills are stored as a serializable ArrayList; API 33 requires the typed lookup
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val bills = (if (args == null) {
            null
        } else if (Build.VERSION.SDK_INT >= 33) {
            args.getSerializable(BILLS, ArrayList::class.java)
        } else {
            args.getSerializable(BILLS) as ArrayList<*>?
        }) as ArrayList<BillInfo>?
        presenter.onScreenVisible(
            bills = bills,
            fromOnboarding = arguments?.getBoolean(FROM_ONBOARDING) ?: true
        )
    }

    /**
     * The presenter is told of every back press. If the user has acted, the discard dialog is
     * shown and false is returned; otherwise true is returned.
     */
    override fun onBackPress(): Boolean {
        presenter.onBackPressed()
        if (hasUserPerformedAnyAction) {
            showDiscardProgressActionDialog()
            return false
        }
        return true
    }

    override fun onCardDragging(direction: Direction?, ratio: Float) { }

    override fun onCardAppeared(view: View?, position: Int) { }

    override fun onCardDisappeared(view: View?, position: Int) { }

    override fun onCardCanceled() { }

    override fun onCardRewound() {
        val layoutManager = layoutManager ?: return
        adapter?.resetNewTopCardAccessibility()
        // After a rewind topPosition has already moved back onto the restored card, so topPosition
        // is taken as the index of the card the presenter should undo.
        presenter.onUndoBill(position = layoutManager.topPosition)
    }

    override fun onCardSwiped(direction: Direction?) {
        // The method returns early once the view is gone. After a swipe the top position has moved
        // past the swiped card, so the swiped card's index is topPosition - 1: swiping the first
        // card (index 0) leaves topPosition at 1 and sends 0.
        val layoutManager = layoutManager ?: return
        when (direction) {
            Direction.Left -> {
                // We set the focus of the accessibility to the next card
                // instead of the top toolbar
                adapter?.setNewTopCardAccessibility()

                presenter.onNotABill(layoutManager.topPosition - 1)
            }
            Direction.Right -> {
                // We set the focus of the accessibility to the next card
                // instead of the top toolbar
                adapter?.setNewTopCardAccessibility()

                presenter.onConfirmBill(layoutManager.topPosition - 1)
            }
            else -> {
                // When Direction is unexpected, do nothing
            }
        }
    }

    /**
     * Inside ConfirmBillsActivity, the activity's own error dialog is used so its dismissal
     * reaches the presenter; any other host falls back to the base dialog.
     */
    override fun showGenericErrorAlertDialog() {
        (activity as? ConfirmBillsActivity)?.also {
            it.showErrorDialog(null, getString(
                com.fenletra.netbank.ui.base.R.string.generic_error_message)) {
                presenter.onErrorDialogDismissed()
            }
        } ?: run {
            super.showGenericErrorAlertDialog()
        }
    }

    override fun closeScreen() {
        (activity as? ConfirmBillsActivity)?.closeScreen()
    }

    override fun goBackToBillerList() {
        (activity as? ConfirmBillsActivity)?.returnToBillerList(billerAdded = true)
    }

    /**
     * Unlike finishConfirmationFlow, this finishes the activity directly without asking
     * ConfirmBillsActivity.
     */
    override fun exitConfirmationFlow() {
        activity?.finish()
    }

    override fun finishConfirmationFlow() {
        // See if we can handle this as the confirm bills activity
        val confirmBillsActivity = activity as? ConfirmBillsActivity
        if (confirmBillsActivity != null) {
            confirmBillsActivity.finishConfirmationFlow()
        } else {
            // Fall back to just finishing the activity if we are not attached to the main confirm bills activity
            activity?.finish()
        }
    }

    override fun showPredictedBills(bills: List<BillInfo>) {
        adapter?.items = bills
    }

    /**
     * Undo visibility doubles as the "user has acted" flag, so back press and discard handling
     * follow whatever the presenter says about undo.
     */
    override fun updateUndoButtonVisibility(visible: Boolean) {
        hasUserPerformedAnyAction = visible
        viewBinding.undoBillConfirmationButton.isVisible = visible
    }

    /**
     * With requestFocus set, a focus accessibility event is sent so accessibility services treat
     * the updated count as focused.
     */
    override fun showBillsLeft(billsLeft: Int, requestFocus: Boolean) {
        viewBinding.billsToGo.text = getString(
            R.string.bill_confirmation_num_bills_left, billsLeft)
        if (requestFocus) {
            viewBinding.billsToGo.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    /**
     * With no action taken there is nothing to discard. A false onboarding flag closes the screen,
     * while a true flag or missing arguments finish the whole confirmation flow.
     */
    override fun showDiscardProgressActionDialog() {
        if (!hasUserPerformedAnyAction) {
            if (arguments?.getBoolean(FROM_ONBOARDING) == false) {
                closeScreen()
            } else {
                finishConfirmationFlow()
            }
            return
        }

        // Discard is a plain action and keep-reviewing is the cancel action; both answers arrive
        // in onDialogActionClicked.
        DialogActions.newInstance(
            DISCARD_PROGRESS_OPTIONS_DIALOG,
            title = getString(
                R.string.bill_confirmation_discard_progress_options_dialog_title),
            description = getString(
                R.string.bill_confirmation_discard_progress_options_dialog_subtitle),
            actions = arrayListOf(DialogAction(
                id = ACTION_ID_DISCARD_PROGRESS,
                label = getString(R.string.bill_confirmation_discard_progress)),
                DialogAction(
                    id = ACTION_ID_KEEP_REVIEWING,
                    label = getString(R.string.bill_confirmation_keep_reviewing),
                    actionType = DialogAction.ActionType.CANCEL
                ))
        ).show(this)
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Unknown dialog or action ids fall through with no effect.
        when (dialogId) {
            DISCARD_PROGRESS_OPTIONS_DIALOG -> {
                when (actionId) {
                    ACTION_ID_DISCARD_PROGRESS -> {
                        presenter.onDismissProgressActionClicked()
                    }
                    ACTION_ID_KEEP_REVIEWING -> {
                        presenter.onKeepReviewingActionClicked()
                    }
                }
            }
        }
    }

    override fun showBillerListScreen(
        approvedBills: List<BillInfo>,
        declinedBills: List<BillUpdateInfo>
    ) {
        // Navigate to the Biller List Activity, passing the list of declined bills and approved bills
        billerListResultLauncher.launch(
            BillerListActivity.createIntent(
                context = viewBinding.title.context,
                declinedBills = declinedBills,
                confirmedBills = approvedBills,
                updateMode = UpdateMode.BULK,
                billTinderSummaryFlow = true
            )
        )
    }

    override fun showOnboardingCompleteView(numBillsAdded: Int) {
        val nextFragment = ConfirmationCompleteFragment.createInstance(
            numBillsAdded = numBillsAdded
        )
        // This replaces this fragment in the container recorded in onCreateView and adds the
        // change to the back stack, so back navigation can return here with the reverse slide
        // animations.
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                com.fenletra.netbank.ui.base.R.anim.slide_in_left_animation,
                com.fenletra.netbank.ui.base.R.anim.slide_out_left_animation,
                com.fenletra.netbank.ui.base.R.anim.slide_in_right_animation,
                com.fenletra.netbank.ui.base.R.anim.slide_out_right_animation,
            )
            .replace(
                containerViewId,
                nextFragment,
                PredictedBillsFragment::class.java.canonicalName
            )
            .addToBackStack(null)
            .commit()
    }

    private fun handleBillerListResult(result: ActivityResult?) {
        // Cancelled or failed results are ignored. Missing data or extras default to 0 bills added
        // and no reconfirm request.
        if (result?.resultCode != Activity.RESULT_OK) {
            return
        }
        presenter.onComeBackFromBillerList(
            numberOfBillsAdded = result.data?.getIntExtra(
                "numberOfBillsAdded",
                0
            ) ?: 0,
            reconfirmBillsRequested = result.data?.getBooleanExtra(
                "reconfirmBillsRequested",
                false
            ) ?: false
        )
    }

    /**
     * This mirrors the not-now button but sets a right swipe, which onCardSwiped turns into
     * onConfirmBill.
     */
    private fun setAddBillButtonClickListener() {
        viewBinding.addBillButton.setOnClickListener {
            val setting = SwipeAnimationSetting.Builder()
                .setDirection(Direction.Right)
                .setDuration(CARD_STACK_SWIPE_DURATION)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .build()
            layoutManager?.setSwipeAnimationSetting(setting)
            viewBinding.cardStackView.swipe()
        }
    }

    /**
     * This rewinds the last swiped card; onCardRewound then tells the presenter which card came
     * back.
     */
    private fun setUndoBillClickListener() {
        viewBinding.undoBillConfirmationButton.setOnClickListener {
            val setting = RewindAnimationSetting.Builder()
                .setDirection(Direction.Left)
                .setDuration(CARD_STACK_SWIPE_DURATION)
                .setInterpolator(DecelerateInterpolator())
                .build()
            layoutManager?.setRewindAnimationSetting(setting)
            viewBinding.cardStackView.rewind()
        }
    }
}
