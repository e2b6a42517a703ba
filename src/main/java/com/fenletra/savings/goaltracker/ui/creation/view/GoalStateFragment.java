/*
 * Shows the savings-goal state for one account and sends user actions to a presenter. The
 * presenter decides which state applies and calls back the show* methods. Each of these goes
 * through showView, which hides the other state panels, shows the chosen one and can record a page
 * analytics event. Taps on buttons, the weekly progress adapter, the post-stage off-track adapter
 * and the options bottom sheet go to the presenter or open activities; their results come back
 * through onActivityResult, keyed by request code. The host's GoalStateFragmentListener is called
 * without null checks, so setGoalStateListener must run before the fragment resumes or any state
 * is shown.
 */
package com.fenletra.savings.goaltracker.ui.creation.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.accounts.details.ui.api.goal.GoalSettingsEventListener;
import com.fenletra.accounts.details.ui.api.mainpage.GoalStateBehaviour;
import com.fenletra.accounts.details.ui.api.mainpage.GoalStateFragmentListener;
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalDetailsDto;
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalOffTrackOptionDto;
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalStageDto;
import com.fenletra.digitalplatform.services.goaltracker.dto.WeeklyProgressDto;
import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.honeycomb.R;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.navigation.TransferNav;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType;
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBar;
import com.fenletra.netbank.utils.FormatUtil;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;
import com.fenletra.savings.goaltracker.ui.GoalTrackerSwitch;
import com.fenletra.savings.goaltracker.ui.adapter.WeeklyProgressAdapterListener;
import com.fenletra.savings.goaltracker.ui.confirmation.ConfirmationActivity;
import com.fenletra.savings.goaltracker.ui.creation.adapter.PostStageOffTrackAdapter;
import com.fenletra.savings.goaltracker.ui.creation.adapter.ViewHolderBaseGoalState;
import com.fenletra.savings.goaltracker.ui.creation.adapter.WeeklyProgressAdapter;
import com.fenletra.savings.goaltracker.ui.creation.omniture.GoalOmnitureTag;
import com.fenletra.savings.goaltracker.ui.creation.presenter.GoalStatePresenter;
import com.fenletra.savings.goaltracker.ui.creation.utils.Goal360Utils;
import com.fenletra.savings.goaltracker.ui.databinding.FragmentGoalStateBinding;
import com.fenletra.savings.goaltracker.ui.edit.view.EditDeleteGoalFragment;
import com.fenletra.savings.goaltracker.ui.edit.view.EditGoalActivity;
import com.fenletra.savings.goaltracker.ui.widget.GoalWeeklyProgressView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public class GoalStateFragment
        extends Hilt_GoalStateFragment<GoalStateView, GoalStatePresenter>
        implements GoalStateView, GoalSettingsEventListener, PostStageOffTrackAdapter.GoalPostStageOffTrackListener,
        GoalStateBehaviour {

    /**
     * Extra key read from the create-goal result when the result code is 999, to get the new
     * emergency fund's id.
     */
    private static final String EXTRA_EMERGENCY_FUND_ID = "emergency_fund_id";
    private static final String TAG_EDIT_DELETE_GOAL_FRAGMENT = "editDeleteGoal";
    /**
     * Request codes for the activities started with startActivityForResult. onActivityResult
     * branches on them, so each launched screen needs its own code or its result would run the
     * wrong branch.
     */
    private static final int REQUEST_CODE_CREATE_GOAL = 1002;
    private static final int REQUEST_CODE_TRANSFER = 1003;
    private static final int REQUEST_CODE_WEEKLY_AMOUNT_INCREASE_SUCCESS = 1004;
    private static final int REQUEST_CODE_EXTEND_GOAL_DATE_SUCCESS = 1005;
    private static final int REQUEST_CODE_REVIEW_GOAL = 1006;
    /**
     * Animation resource passed to every confirmation screen launched after an off-track problem
     * is resolved.
     */
    private static final int CONFIRMATION_LOTTIE_FILE = GoalTrackerResources.raw.success_tick;
    /**
     * Argument keys written by newInstance. The account is read in onViewCreated; the two payment
     * values are read only when the weekly progress adapter is first built.
     */
    private static final String GOAL_ACCOUNT = "goalAccount";
    private static final String FIRST_SCHEDULED_PAYMENT_AMOUNT = "firstScheduledPaymentAmount";
    private static final String FIRST_SCHEDULED_PAYMENT_TIME = "firstScheduledPaymentTime";
    /**
     * Pixel offset for scrollToPositionWithOffset: the scrolled-to stage row is placed this far
     * below the list's top edge, leaving the history header partly in view.
     */
    private static final int HISTORY_HEADER_OFFSET_VALUE = 80;

    /**
     * These package-private collaborators are used without null checks, so they must be assigned
     * before the view is created and the presenter starts calling back.
     */
    GoalTrackerSwitch goalTrackerSwitch;
    GoalStatePresenter goalStatePresenter;
    Analytics analytics;
    TransferNav transferNav;
    /**
     * The view references below are copied from the binding in onCreateView and are only valid
     * after it has run.
     */
    RecyclerView recyclerView;
    ViewGroup goalDetailsHeader;
    TextView textViewGoalHeaderGoalName;
    TextView textViewGoalReason;
    TextView textViewGoalProgress;
    RecyclerView goalHistoryHolder;
    View goalHeaderDivider;
    View recyclerViewContainer;
    /**
     * Built lazily on the first weekly-progress display. While it is null, the next display
     * creates it, sets up scroll tracking and records a page view; once set, later displays only
     * refresh it.
     */
    private WeeklyProgressAdapter weeklyProgressAdapter;
    /**
     * Kept between onCreateView calls so a second call returns the same root instead of inflating
     * again; cleared in onDestroy.
     */
    private FragmentGoalStateBinding viewBinding;
    /**
     * Set true in onResume; onViewCreated checks it so the presenter is initialised only on the
     * first view creation.
     */
    private Boolean hasLoadedView = false;
    /**
     * Host callback, set through setGoalStateListener; enabling, disabling and creation or
     * transfer events are reported here.
     */
    private GoalStateFragmentListener listener;
    /**
     * Product id attached to most analytics events. It is set in onViewCreated from the account
     * type, so events sent before that carry null.
     */
    private String omnitureProductId;
    View emptyView;
    View goalSimpleView;
    View goalOffTrackView;
    View goalPostStageOffTrackView;
    TextView textViewGoalTitle;
    TextView textViewGoalOffTrackTitle;
    TextView textViewStage;
    TextView textViewProgress;
    TextView textViewGoalName;
    TextView textViewGoalBalance;
    GoalWeeklyProgressView goalProgressView;
    Button buttonIncreaseWeeklyAmount;
    Button buttonTopUp;
    Button buttonDelay;
    Button buttonReviewGoal;
    TextView textViewGoalEndDate;
    TextView textViewGoalRemainingTime;
    ProgressBar progressBar;
    View goalTimeUpView;
    TextView textViewTimeUpForGoal;
    TextView textViewTimeUpAmountSaved;
    Button buttonEndGoal;
    View goalErrorView;
    LinearLayout progressViewContainer;
    View middleStageOffTrackOverlayView;
    TextView textViewMiddleStageOffTrackNumber;
    Button buttonMiddleStageTopupGoal;
    View maskOverlayView;
    /**
     * Recorded by showOffTrackView on the non-history path; onActivityResult passes its negation
     * to the presenter when a confirmation or review screen returns.
     */
    private boolean isMiddleStageOffTrack;
    /**
     * Last first-scheduled-payment values passed to
     * updateDisplayWithFirstScheduledPaymentInformation.
     */
    private double firstScheduledPaymentAmount;
    private long firstScheduledPaymentTimeInMs;

    /**
     * Returns the goalStatePresenter field as it stands, so that field must already be assigned
     * when the base class asks for a presenter.
     */
    @Override
    public GoalStatePresenter createPresenter() {
        return goalStatePresenter;
    }

    /**
     * Feature flag checked in many places. It switches the goal header, adapter history mode,
     * auto-scroll, history analytics, the off-track layout and whether increasing the weekly
     * target goes through the presenter.
     */
    private boolean hasSavingsGoalHistoryFeatureEnabled() {
        return goalTrackerSwitch.isGoal360HistoryViewEnabled();
    }

    @Override
    public void emergencyFundDeleted() {

    }

    /**
     * Factory that stores the account and the first scheduled payment values in the arguments so
     * they survive re-creation. onViewCreated reads GOAL_ACCOUNT from the arguments, so a fragment
     * built with the bare constructor fails there.
     */
    public static GoalStateFragment newInstance(
            final Account account,
            final double firstScheduledPaymentAmount,
            final long firstScheduledPaymentTimeInMs
    ) {
        final GoalStateFragment goalStateFragment = new GoalStateFragment();
        final Bundle args = new Bundle();
        args.putParcelable(GOAL_ACCOUNT, account);
        args.putDouble(FIRST_SCHEDULED_PAYMENT_AMOUNT, firstScheduledPaymentAmount);
        args.putLong(FIRST_SCHEDULED_PAYMENT_TIME, firstScheduledPaymentTimeInMs);
        goalStateFragment.setArguments(args);
        return goalStateFragment;
    }

    @Override
    public void onActivityResult(
            final int requestCode,
            final int resultCode,
            final Intent data
    ) {
        // The branches match on both request code and result code. Only create-goal and transfer
        // results pass data back to the presenter; the other branches just pass on the off-track
        // flag.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CREATE_GOAL && resultCode == Activity.RESULT_OK) {
            presenter.onGoalCreated();
            listener.onNewGoalCreated();
        } else if (requestCode == REQUEST_CODE_CREATE_GOAL && resultCode == 999) {
            final String emergencyFundId = data.getStringExtra(EXTRA_EMERGENCY_FUND_ID);
            final String emergencyFundName = data.getStringExtra("emergency_fund_name");
            presenter.onEmergencyFundCreated(emergencyFundId, emergencyFundName);
            listener.onNewGoalCreated();
        } else if (requestCode == REQUEST_CODE_TRANSFER && resultCode == Activity.RESULT_OK) {
            // Defaults used when the transfer result has no Intent: empty strings and not
            // scheduled, so the host is told about an immediate transaction.
            String fromId = "";
            String toId = "";
            String amount = "";
            boolean scheduled = false;
            if (data != null) {
                fromId = data.getStringExtra("fromAccountHash");
                toId = data.getStringExtra("toAccountHash");
                scheduled = data.getBooleanExtra("Scheduled", false);
                amount = data.getStringExtra("amount");
            }

            presenter.onTransferMade(fromId, toId, scheduled, amount);
            // Whether the transfer was scheduled decides which host callback runs, so the host can
            // refresh the matching list.
            if (scheduled) {
                listener.onScheduledTransferMade();
            } else {
                listener.onTransactionMade();
            }
        } else if (requestCode == REQUEST_CODE_WEEKLY_AMOUNT_INCREASE_SUCCESS) {
            presenter.onIncreaseWeeklyAmountSuccess(!isMiddleStageOffTrack);
        } else if (requestCode == REQUEST_CODE_EXTEND_GOAL_DATE_SUCCESS) {
            presenter.onExtendGoalDateSuccess(!isMiddleStageOffTrack);
        } else if (requestCode == REQUEST_CODE_REVIEW_GOAL && resultCode == Activity.RESULT_OK) {
            presenter.onGoalReviewed(!isMiddleStageOffTrack);
        }
    }

    @Override
    public void setGoalStateListener(final GoalStateFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        // A second call returns the existing root, so the cached view fields and button handlers
        // set up below stay as they are.
        if (viewBinding != null) {
            return viewBinding.getRoot();
        }
        viewBinding = FragmentGoalStateBinding.inflate(inflater, container, false);
        // The root gets the app background colour so panels made invisible leave no gaps.
        viewBinding.rootView.setBackgroundColor(
                ContextCompat.getColor(getContext(), R.color.background));
        c.C(viewBinding.goalSimpleView.buttonTransfer, view -> onTransferClicked());
        c.C(viewBinding.goalEmptyView.buttonCreateGoal, view -> onSetGoalClicked());
        c.C(viewBinding.goalStageView.buttonMiddleStageReviewGoal, view -> onMiddleStageReviewGoal());

        // The binding's nested views are copied into fields; the rest of the fragment uses these
        // fields and never touches the binding again, except for rootView in showFeedback.
        emptyView = viewBinding.goalEmptyView.emptyView;
        goalErrorView = viewBinding.goalErrorView.goalErrorView;
        goalSimpleView = viewBinding.goalSimpleView.goalSimpleView;
        goalOffTrackView = viewBinding.goalOffTrackView.goalOffTrackView;
        goalPostStageOffTrackView = viewBinding.goalPostStageOffTrackView.goalPostStageOffTrackView;
        goalTimeUpView = viewBinding.goalTimeUpView.goalTimeUpView;
        textViewGoalName = viewBinding.goalSimpleView.textViewGoalName;
        textViewGoalEndDate = viewBinding.goalSimpleView.textViewGoalEndDate;
        textViewGoalBalance = viewBinding.goalSimpleView.textViewGoalBalance;
        textViewGoalRemainingTime = viewBinding.goalSimpleView.textViewGoalRemainingTime;
        textViewGoalTitle = viewBinding.goalOffTrackView.textViewGoalTitle;
        textViewGoalOffTrackTitle = viewBinding.goalPostStageOffTrackView.goalOffTrackTitle;
        textViewStage = viewBinding.goalOffTrackView.textViewStage;
        textViewProgress = viewBinding.goalOffTrackView.textViewProgress;
        textViewTimeUpForGoal = viewBinding.goalTimeUpView.textViewTimeUpForGoal;
        textViewTimeUpAmountSaved = viewBinding.goalTimeUpView.textViewTimeUpAmountSaved;
        progressBar = viewBinding.progressbar;
        recyclerView = viewBinding.goalStageView.recyclerViewGoalDetails;
        recyclerViewContainer = viewBinding.goalStageView.goalDetailsContainer;
        progressViewContainer = viewBinding.goalStageView.progressViewContainer;
        middleStageOffTrackOverlayView = viewBinding.goalStageView.middleStageOffTrackOverlayView;
        textViewMiddleStageOffTrackNumber = viewBinding.goalStageView.textViewMiddleStageOffTrackNumber;
        maskOverlayView = viewBinding.goalStageView.maskOverlayView;
        buttonIncreaseWeeklyAmount = viewBinding.goalOffTrackView.buttonIncreaseWeeklyAmount;
        buttonTopUp = viewBinding.goalOffTrackView.buttonTopUp;
        buttonDelay = viewBinding.goalOffTrackView.buttonDelay;
        buttonReviewGoal = viewBinding.goalOffTrackView.buttonReviewGoal;
        buttonMiddleStageTopupGoal = viewBinding.goalStageView.buttonMiddleStageTopupGoal;
        goalProgressView = viewBinding.goalSimpleView.goalProgressView;
        buttonEndGoal = viewBinding.goalTimeUpView.buttonEndGoal;
        goalDetailsHeader = viewBinding.goalStageView.goalDetailsHeader.getRoot();
        textViewGoalHeaderGoalName = viewBinding.goalStageView.goalDetailsHeader.textViewGoalHeaderGoalName;
        textViewGoalReason = viewBinding.goalStageView.goalDetailsHeader.textViewGoalReason;
        textViewGoalProgress = viewBinding.goalStageView.goalDetailsHeader.textViewGoalProgress;
        goalHeaderDivider = viewBinding.goalStageView.goalDetailsHeader.goalHistoryDivider;
        goalHistoryHolder = viewBinding.goalPostStageOffTrackView.goalHistoryHolder;

        EdgeToEdgeKt.applyEdgeToEdgePadding(recyclerView, false, true, 0);

        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only before the first onResume, so re-attaching the view after navigation does not
        // re-initialise the presenter and reload the goal.
        if (!hasLoadedView) {
            final Account account = getArguments().getParcelable(GOAL_ACCOUNT);
            // Picks the analytics product id from the account type; every later interaction and
            // page event built with omnitureProductId uses it.
            omnitureProductId = account.isGoalSaver() ? "000015" : "000016";

            presenter.init(account);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewBinding = null;
    }

    @Override
    public void refreshGoal(final boolean forceRefresh) {
        // The presenter decides from forceRefresh whether to reload; goalUpdated and goalDeleted
        // always pass true.
        presenter.onRefreshGoal(forceRefresh);
    }

    @Override
    public void setGoalDetails(final GoalDetailsDto goalDetailsDto, final Account account) {
        // One edit/delete fragment is kept per child fragment manager and found by tag. The first
        // call adds it with no container; later calls only hand it the new goal details.
        final EditDeleteGoalFragment fragment = (EditDeleteGoalFragment) getChildFragmentManager()
                .findFragmentByTag(TAG_EDIT_DELETE_GOAL_FRAGMENT);
        if (fragment == null) {
            final EditDeleteGoalFragment editDeleteGoalFragment = EditDeleteGoalFragment
                    .Companion
                    .newInstance(account, goalDetailsDto, "cards-accounts");
            getChildFragmentManager()
                    .beginTransaction()
                    .add(editDeleteGoalFragment, TAG_EDIT_DELETE_GOAL_FRAGMENT)
                    .commitAllowingStateLoss();
        } else {
            // Later edit and end-goal taps look the fragment up by the same tag and do nothing if
            // it is missing, so it must be added here before those buttons can work.
            fragment.setGoalDetails(account, goalDetailsDto);
        }
    }

    @Override
    public void setShowGoalSettings(final boolean show) {
    }

    @Override
    public void showCreateGoal(final Account account) {
        // The result comes back under REQUEST_CODE_CREATE_GOAL as either RESULT_OK for a goal or
        // 999 for an emergency fund.
        final Intent createIntent = CreateGoalActivity.Companion.createIntent(getContext(), account, false, false, true);
        startActivityForResult(createIntent, REQUEST_CODE_CREATE_GOAL);
    }

    @Override
    public void showEmergencyFundDetails(final String emergencyFundId, final String emergencyFundName) {
        // The host is told first; the history-only analytics event then marks that goal details
        // are not available for this account.
        listener.onEmergencyFundFound(emergencyFundId, emergencyFundName);
        if (hasSavingsGoalHistoryFeatureEnabled()) {
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .section("cards-accounts")
                    .interaction("goals-details-unavailable").build());
        }
    }

    @Override
    public void showEmptyState() {
        // The empty panel is shown only when the host's onEnableGoal(null) returns true; otherwise
        // the current panel stays visible.
        if (listener.onEnableGoal(null)) {
            showView(emptyView, "goal-empty-state", "", true);
        }
    }

    @Override
    public void showFeedback(final boolean isGoalSaver) {
        // The feedback type depends on the saver kind. FeedbackBar.create can return null, and
        // then no feedback bar is shown.
        final FeedbackType feedbackType = isGoalSaver
                ? FeedbackType.SAVINGS_TRACKER_GOAL_SAVER
                : FeedbackType.SAVINGS_TRACKER_NETBANK_SAVER;

        final FeedbackBar feedbackBar = FeedbackBar.create(requireActivity(),
                feedbackType,
                viewBinding.rootView);
        if (feedbackBar != null) {
            feedbackBar.showAfter(2L);
        }
    }

    @Override
    public void showInlineError(final GoalDetailsDto goalDetails) {
        // The error panel appears 100 ms later, while the host is enabled straight away below. The
        // null check in the Runnable covers the field having been cleared by the time it runs.
        goalErrorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (goalErrorView != null) {
                    showView(goalErrorView, "goal-error-page", "", true);
                }
            }
        }, 100L);

        listener.onEnableGoal(goalDetails);
    }

    @Override
    public void showGoalDetailsWeeklyProgressView(
            final GoalDetailsDto goalDetails,
            final GoalStageDto activeStage,
            final double transactionAmount,
            final double firstScheduledPaymentAmount,
            final long firstScheduledPaymentTimeInMs,
            final boolean showUpdateScheduledPaymentInformationMessage,
            final boolean updateGoalDetails
    ) {
        // Hides the progress bar through the superclass method, not this class's
        // hideProgressDialog override.
        super.hideProgressDialog();
        listener.onEnableGoal(goalDetails);
        // updateGoalDetails is true only when called from showMiddleStageOffTrackView, so the page
        // event is then named as the mid-stage off-track page.
        final String pageName = updateGoalDetails ? "mid-goal-offtrack" : "progress-goal-details";
        // A page view is tracked only when the adapter is still null, that is, on the first
        // display; refreshes switch panels without sending a new page event.
        showView(progressViewContainer, pageName, goalDetails.getId(), weeklyProgressAdapter == null);

        if (hasSavingsGoalHistoryFeatureEnabled()) {
            goalHeaderDivider.setVisibility(View.VISIBLE);
            goalDetailsHeader.setVisibility(View.VISIBLE);
            textViewGoalHeaderGoalName.setText(goalDetails.getName());
            textViewGoalReason.setText(goalDetails.getReason());
            // The saved amount keeps two decimals while the goal amount is cut to an int before
            // formatting, so 1234.5 saved of a 2000.99 goal is passed as "1,234.50" and "2,000".
            final String goalProgress = textViewGoalProgress.getResources().getString(
                    GoalTrackerResources.string.goal_progress,
                    FormatUtil.formatDecimalWithCommaAnd2Digits(transactionAmount),
                    FormatUtil.formatIntegerWithComma((int) goalDetails.getAmount().getAmount())
            );
            textViewGoalProgress.setText(goalProgress);
            // The same two values go into an accessibility string so screen readers get a fuller
            // phrase than the visible text.
            final String goalProgressContentDescription = textViewGoalProgress.getResources().getString(
                    GoalTrackerResources.string.accessibility_goal_progress,
                    FormatUtil.formatDecimalWithCommaAnd2Digits(transactionAmount),
                    FormatUtil.formatIntegerWithComma((int) goalDetails.getAmount().getAmount())
            );
            textViewGoalProgress.setContentDescription(goalProgressContentDescription);

        } else {
            goalDetailsHeader.setVisibility(View.GONE);
        }

        // First display: builds the adapter from the payment values stored in the arguments
        // (default 0), not from this call's parameters; the parameters are applied right after if
        // both are non-zero.
        if (weeklyProgressAdapter == null) {
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            weeklyProgressAdapter = new WeeklyProgressAdapter(
                    goalDetails,
                    activeStage,
                    transactionAmount,
                    getArguments().getDouble(FIRST_SCHEDULED_PAYMENT_AMOUNT, 0d),
                    getArguments().getLong(FIRST_SCHEDULED_PAYMENT_TIME, 0),
                    hasSavingsGoalHistoryFeatureEnabled(),
                    new WeeklyProgressAdapterListener() {
                        @Override
                        public void onEditButtonClicked() {
                            final Fragment fragment = getChildFragmentManager()
                                    .findFragmentByTag(TAG_EDIT_DELETE_GOAL_FRAGMENT);
                            if (fragment instanceof EditDeleteGoalFragment) {
                                ((EditDeleteGoalFragment) fragment).onOpenGoalSettings();
                            }
                        }

                        @Override
                        public void onTransferRequested() {
                            onTransferClicked();
                        }
                    });
            // Both values must be non-zero; a zero amount or a zero time means there is no first
            // scheduled payment to show.
            if (firstScheduledPaymentTimeInMs != 0 && firstScheduledPaymentAmount != 0d) {
                weeklyProgressAdapter.notifyFirstScheduledPaymentInformation(
                        firstScheduledPaymentAmount,
                        firstScheduledPaymentTimeInMs
                );
            }
            // The scroll listener is added only here, when the adapter is created, so only one
            // history-visibility listener is ever attached.
            if (hasSavingsGoalHistoryFeatureEnabled()) {
                trackGoalHistoryVisibility();
            }
            recyclerView.setAdapter(weeklyProgressAdapter);
        } else if (!weeklyProgressAdapter.updateGoalDetails(goalDetails, activeStage, transactionAmount)
                && showUpdateScheduledPaymentInformationMessage) {
            final RecyclerView.ViewHolder stageViewHolder =
                    recyclerView.findViewHolderForAdapterPosition(1);
            if (stageViewHolder instanceof WeeklyProgressAdapter.ViewHolderActiveStage) {
                // The view holder animates its own update and returns how long that takes; the
                // other rows are refreshed only after that delay so they don't rebind
                // mid-animation.
                final long delay = ((WeeklyProgressAdapter.ViewHolderActiveStage) stageViewHolder).updateActiveStageData(
                        goalDetails,
                        activeStage,
                        firstScheduledPaymentAmount,
                        firstScheduledPaymentTimeInMs
                );
                final Runnable myRunnable = new Runnable() {
                    @Override
                    public void run() {
                        weeklyProgressAdapter.notifyItemChanged(0);
                        // Rows from 2 to the end are refreshed, skipping the active stage at 1
                        // that updated itself; with 6 items that is positions 2 to 5, a count of
                        // 4.
                        weeklyProgressAdapter.notifyItemRangeChanged(2, weeklyProgressAdapter.getItemCount() - 2);
                    }
                };
                recyclerView.postDelayed(myRunnable, delay);
            }
        } else {
            weeklyProgressAdapter.notifyDataSetChanged();
        }
        if (hasSavingsGoalHistoryFeatureEnabled() && goalDetails.getGoalProgressDto() != null
                && goalDetails.getGoalProgressDto().getStages() != null) {
            // Scrolls so the first stage that is not complete sits HISTORY_HEADER_OFFSET_VALUE
            // pixels from the top; with 3 completed stages, position 3 is brought into view. The
            // cast relies on the LinearLayoutManager set when the adapter was built.
            int scrollTo = Goal360Utils.getNumberOfCompletedStages(goalDetails.getGoalProgressDto().getStages());
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(scrollTo, HISTORY_HEADER_OFFSET_VALUE);
        }
    }

    private void showView(
            final View view,
            final String pageName,
            final String goalId,
            final boolean accessibilityAnnounce
    ) {
        // Other panels are made INVISIBLE so they keep their layout space, while the mid-stage
        // overlay is made GONE; showMiddleStageOffTrackView turns the mask and overlay back on
        // after calling this.
        emptyView.setVisibility(View.INVISIBLE);
        goalSimpleView.setVisibility(View.INVISIBLE);
        progressViewContainer.setVisibility(View.INVISIBLE);
        goalErrorView.setVisibility(View.INVISIBLE);
        goalOffTrackView.setVisibility(View.INVISIBLE);
        goalTimeUpView.setVisibility(View.INVISIBLE);
        maskOverlayView.setVisibility(View.INVISIBLE);
        goalPostStageOffTrackView.setVisibility(View.INVISIBLE);
        middleStageOffTrackOverlayView.setVisibility(View.GONE);

        // The requested view is shown after the others are hidden, so passing one of the listed
        // panels leaves only that one visible.
        view.setVisibility(View.VISIBLE);
        // make the goal details reachable by accessibility services again
        recyclerViewContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        // When the flag is set, a page event is sent with experiment context data tied to the
        // savings-goal experiment.
        if (accessibilityAnnounce) {
            final Map<String, Object> pageContextData = new HashMap<>();
            pageContextData.put(
                    "experimentvariant",
                    GoalOmnitureTag.SAVINGS_GOAL_EXPERIMENT
            );
            pageContextData.put(
                    "experimentname",
                    GoalOmnitureTag.SAVINGS_GOAL_EXPERIMENT
            );
            // The goal id is added only when present; the empty state and error page pass "", so
            // their events carry no goalid key.
            if (!StringUtils.isEmpty(goalId)) {
                pageContextData.put(
                        "goalid",
                        goalId
                );
            }
            analytics.trackPage(new TrackPageDto.Builder()
                    .pageName(pageName)
                    .productId(omnitureProductId)
                    .section("cards-accounts")
                    .pageContextData(pageContextData)
                    .build());
        }
    }

    @Override
    public void showNoGoal() {
        // No goal exists for this account, so the host hides the goal area.
        listener.onDisableGoal();
    }

    @Override
    public void showPostStageOffTrackView(
            final GoalDetailsDto goalDetails,
            final GoalStageDto activeStage,
            final int completedStageCount
    ) {
        // The completed stage count is used as the stage number, and false selects the post-stage
        // wording and buttons.
        showOffTrackView(goalDetails, activeStage, completedStageCount, false);
    }

    @Override
    public void showProgressDialog() {
        // The bar is made INVISIBLE, not GONE, when hidden, so showing it does not shift the
        // layout.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showRetrieveEmergencyFundError() {
        // A failed emergency fund lookup is handled the same way as having no goal.
        listener.onDisableGoal();
    }

    @Override
    public void showReviewGoal(final Account account, final GoalDetailsDto goalDetails) {
        // The result counts only with RESULT_OK, which makes onActivityResult call
        // presenter.onGoalReviewed.
        final Intent intent = EditGoalActivity.Companion.createIntent(getContext(), account, goalDetails, true);
        startActivityForResult(intent, REQUEST_CODE_REVIEW_GOAL);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marking the view loaded here, not in onViewCreated, means init still runs if the view is
        // created again before the first resume.
        hasLoadedView = true;
        // The host is told every time the fragment resumes, not only the first time.
        listener.onGoalStateShown();
    }

    @Override
    public void showTimeUpView(final GoalDetailsDto goalDetails, final double amountSaved) {
        listener.onEnableGoal(goalDetails);
        // The panel is switched and tracked before its texts are filled.
        showView(goalTimeUpView, "progress-goal-details-times-up", goalDetails.getId(), true);
        textViewTimeUpForGoal.setText(GoalTrackerResources.string.goal_time_up_time_up_for_goal);
        // Saved amount and target are both cut to whole numbers, so 849.99 saved of 1000.0 is
        // shown as 849 of 1,000.
        final String amountSavedText =
                getString(
                        GoalTrackerResources.string.goal_time_up_amount_saved,
                        goalDetails.getName(),
                        FormatUtil.formatIntegerWithComma((int) amountSaved),
                        FormatUtil.formatIntegerWithComma((int) goalDetails.getAmount().getAmount())
                );
        textViewTimeUpAmountSaved.setText(amountSavedText);
        // The end-goal handler is set each time this runs and deletes through the edit/delete
        // child fragment; if that fragment was never added, the tap only sends analytics.
        c.C(buttonEndGoal, new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                trackInteraction("progress-goal-details-times-up", "end-goal");
                final Fragment fragment = getChildFragmentManager().findFragmentByTag(TAG_EDIT_DELETE_GOAL_FRAGMENT);
                if (fragment instanceof EditDeleteGoalFragment) {
                    ((EditDeleteGoalFragment) fragment).onDeleteGoalClicked();
                }
            }
        });
    }

    @Override
    public void showTopUpView(final Account account, final double amount, final String pageName) {
        // Top-ups and plain transfers share REQUEST_CODE_TRANSFER, so both results go through the
        // same transfer branch of onActivityResult.
        final Intent intent = transferNav.createTopUpIntent(account.getId(), amount, pageName);
        startActivityForResult(intent, REQUEST_CODE_TRANSFER);
    }

    @Override
    public void showTransferView(final Account account, final String pageName) {
        final Intent intent = transferNav.createTransferToIntent(account.getId(), pageName);
        startActivityForResult(intent, REQUEST_CODE_TRANSFER);
    }

    @Override
    public void updateDisplayWithFirstScheduledPaymentInformation(
            final double firstScheduledPaymentAmount,
            final long firstScheduledPaymentTimeInMs
    ) {
        // When the adapter exists, a visible active-stage holder at position 1 is updated straight
        // away. The adapter is told as well, so rows bound later show the same values.
        if (weeklyProgressAdapter != null) {
            final RecyclerView.ViewHolder stageViewHolder = recyclerView.findViewHolderForAdapterPosition(1);
            if (stageViewHolder instanceof ViewHolderBaseGoalState.UpdatableScheduledPaymentInformation) {
                ((ViewHolderBaseGoalState.UpdatableScheduledPaymentInformation) stageViewHolder)
                        .updateScheduledPaymentInformation(firstScheduledPaymentAmount, firstScheduledPaymentTimeInMs);
            }

            weeklyProgressAdapter.notifyFirstScheduledPaymentInformation(
                    firstScheduledPaymentAmount,
                    firstScheduledPaymentTimeInMs
            );
        }
        // The fields are stored even when no adapter exists yet.
        this.firstScheduledPaymentTimeInMs = firstScheduledPaymentTimeInMs;
        this.firstScheduledPaymentAmount = firstScheduledPaymentAmount;
    }

    @Override
    public void updateFirstScheduledPaymentInformation(final double amount, final long timeInMs) {
        // The values go to the presenter instead of the display; it decides whether to call
        // updateDisplayWithFirstScheduledPaymentInformation.
        presenter.onReceivedFirstScheduledPaymentInformation(amount, timeInMs);
    }

    public void onEligibilityCheckError() {
        // A failed eligibility check hides the goal area in the same way as having no goal.
        listener.onDisableGoal();
    }

    @Override
    public void onTopUpGoalAccount(final int stageNumber, final int middleOrCurrentStageNumber) {
        // Top-up chosen from the post-stage off-track list; true is passed as the third argument,
        // unlike the top-up buttons, which pass false.
        presenter.onTopupGoalAccount(stageNumber, middleOrCurrentStageNumber, true);
    }

    @Override
    public void onClickOtherOptions(
            final int weeklyOffset,
            final int previousStageWeeksWithShortfall,
            final String endDate,
            final int stageNumber,
            final Integer lastActivatedStageNumber
    ) {
        // The bottom sheet gets the shortfall and scheduling details and uses this fragment as its
        // listener. It is shown on the parent fragment manager, not the child one.
        final GoalOffTrackOptionsBottomSheetDialog bottomSheetDialog =
            GoalOffTrackOptionsBottomSheetDialog.getInstance(
                weeklyOffset,
                previousStageWeeksWithShortfall,
                endDate,
                stageNumber,
                lastActivatedStageNumber
            );
        bottomSheetDialog.setPostStageOffTrackListener(this);
        bottomSheetDialog.show(getParentFragmentManager(), bottomSheetDialog.getTag());
        trackOffTrackActions("offtrack-other-options");
    }

    @Override
    public void onIncreaseWeeklyTarget(final int newWeeklyTarget, final int stageNumber) {
        // The change is not applied yet; showConfirmationDialog asks first. The success event is
        // tracked when the option is chosen, before the user confirms.
        showConfirmationDialog(newWeeklyTarget, "goal-offtrack", stageNumber);
        trackOffTrackActions("increase-weekly-successful");
    }

    @Override
    public void onReviewGoal() {
        // Reviewing goes straight to the presenter with no confirmation step.
        presenter.onReviewGoal();
        trackOffTrackActions("review-goal-successful");
    }

    @Override
    public void extendGoal(final String characterSequence,
                           final int goalWeeks,
                           final int stageNumber) {
        // characterSequence is the new end date as text; showConfirmationDialog's sibling parses
        // it as yyyy-MM-dd and shows nothing if parsing fails.
        showExtendGoalConfirmationDialog(characterSequence, goalWeeks, "goal-offtrack", stageNumber);
        trackOffTrackActions("extend-goal-successful");
    }

    public void onSetGoalClicked() {
        // The presenter decides what to open; a goal-creation screen comes back through
        // showCreateGoal.
        presenter.onCreateGoal();
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .pageName("goal-empty-state")
                .section("cards-accounts")
                .interaction("set-goal")
                .productId(omnitureProductId)
                .build());
    }

    public void onTransferClicked() {
        // Taps are ignored while the mid-stage mask is visible, so a transfer can't start from
        // behind the overlay. The page name depends on whether the progress container is the panel
        // on screen.
        if (maskOverlayView.getVisibility() != View.VISIBLE) {
            presenter.onTransferToGoalAccount();
            analytics.trackInteraction(new TrackInteractionDto.Builder()
                    .pageName(progressViewContainer.getVisibility() == View.VISIBLE
                            ? "progress-goal-details"
                            : "goal-details"
                    )
                    .section("cards-accounts")
                    .interaction("transfer")
                    .productId(omnitureProductId)
                    .build());
        }
    }

    public void onMiddleStageReviewGoal() {
        // The review button on the mid-stage overlay tracks against the mid-stage page and then
        // uses the same presenter review path.
        trackInteraction("mid-goal-offtrack", "review-goal");
        presenter.onReviewGoal();
    }

    private void showConfirmationDialog(
            final double newWeeklyTarget,
            final String pageName,
            final int stageNumber
    ) {
        // The message shows the new target cut to an int. Only the positive button acts;
        // cancelling or dismissing leaves the goal unchanged.
        DialogUtils.showTwoButtonDialog(
                getActivity(),
                null,
                getString(GoalTrackerResources.string.increase_weekly_amount_confirmation, (int) newWeeklyTarget),
                GoalTrackerResources.string.btn_confirm_increase_weekly_amount,
                BaseResources.string.btn_cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, final int buttonId) {
                        if (buttonId == DialogInterface.BUTTON_POSITIVE) {
                            // With history enabled the presenter applies the new target. Without
                            // it, no update is sent and the confirmation screen opens straight
                            // away with stageNumber as its week count.
                            if (hasSavingsGoalHistoryFeatureEnabled()) {
                                presenter.updateUserIncreasedWeeklyTarget(newWeeklyTarget, stageNumber);
                            } else {
                                trackInteraction(pageName, "increase-weekly-confirm");
                                confirmWeeklyTargetIncreased(stageNumber);
                                trackPage("weekly-target-increased");
                            }
                        }
                    }
                },
                "dialog");
    }

    private void showExtendGoalConfirmationDialog(
            final String newEndDate,
            final int delayWeeks,
            final String pageName,
            final int stageNumber
    ) {
        final Date goalEndDate;
        try {
            // The end date must be yyyy-MM-dd in the English locale; on a parse failure the error
            // is logged and no dialog is shown.
            goalEndDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(newEndDate);
        } catch (final ParseException e) {
            Timber.e(e);
            return;
        }

        // The parsed date is shown as day, short English month name and year, with a plural week
        // phrase chosen by delayWeeks.
        final SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        DialogUtils.showTwoButtonDialog(
                getActivity(),
                null,
                getString(
                        GoalTrackerResources.string.extend_goal_end_date_confirmation,
                        sdf.format(goalEndDate),
                        getResources().getQuantityString(
                                GoalTrackerResources.plurals.goal_week,
                                delayWeeks,
                                delayWeeks
                        ))
                ,
                GoalTrackerResources.string.btn_confirm_extend_goal_end_date,
                BaseResources.string.btn_cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, final int buttonId) {
                        if (buttonId == DialogInterface.BUTTON_POSITIVE) {
                            trackInteraction(pageName, "extend-goal-confirm");
                            // The presenter gets the parsed Date instead of the original text,
                            // plus the delay in weeks and the stage number.
                            presenter.onExtendGoalDate(goalEndDate, delayWeeks, stageNumber);
                        }
                    }
                },
                "dialog");
    }

    @Override
    public void showMiddleStageOffTrackView(
            final GoalDetailsDto goalDetails,
            final GoalStageDto activeStage,
            final int completedStageCount,
            final double transactionAmount,
            final double firstScheduledPaymentAmount,
            final long firstScheduledPaymentTimeInMs
    ) {
        // Reuses the weekly progress display with the mid-stage page name and no scheduled-payment
        // animation, then puts the mask and the sliding overlay over it.
        showGoalDetailsWeeklyProgressView(
                goalDetails,
                activeStage,
                transactionAmount,
                firstScheduledPaymentAmount,
                firstScheduledPaymentTimeInMs,
                false,
                true
        );
        maskOverlayView.setVisibility(View.VISIBLE);
        middleStageOffTrackOverlayView.setVisibility(View.VISIBLE);
        // Limits the overlay's minimum height to the container's current height so the panel never
        // asks to be taller than the area it covers.
        if (middleStageOffTrackOverlayView.getMinimumHeight() > progressViewContainer.getHeight()) {
            middleStageOffTrackOverlayView.setMinimumHeight(progressViewContainer.getHeight());
        }

        final Animation slideDown = AnimationUtils.loadAnimation(getContext(), GoalTrackerResources.anim.slide_up);
        middleStageOffTrackOverlayView.startAnimation(slideDown);

        // Wrapped in an Object array so getString receives it as its format arguments.
        final Object[] topUpAmount = { FormatUtil.formatIntegerWithComma((int) activeStage.getGoalOffTrackOptions().getTopUpAmount().getAmount()) };

        textViewMiddleStageOffTrackNumber.setText(getString(
                GoalTrackerResources.string.off_track_stage_number,
                completedStageCount));

        buttonMiddleStageTopupGoal.setText(getString(GoalTrackerResources.string.top_up_goal_by_amount, topUpAmount));
        // The handler reads the top-up amount from activeStage at tap time, not from the text
        // shown on the button.
        c.C(buttonMiddleStageTopupGoal, new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final double amount = activeStage.getGoalOffTrackOptions().getTopUpAmount().getAmount();
                GoalStateFragment.this.onMiddleStageTopupGoal(amount);
            }
        });
        // Hides the stage list and its children from accessibility services while the overlay is
        // up; the next showView call makes them reachable again.
        recyclerViewContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    private void onMiddleStageTopupGoal(final double topUpAmount) {
        trackInteraction("mid-goal-offtrack", "top-up-goal");
        // Mid-stage top-ups pass no stage number and false as the final argument.
        presenter.onTopupGoalAccount(topUpAmount, null, false);
    }

    private void showOffTrackView(
            final GoalDetailsDto goalDetails,
            final GoalStageDto activeStage,
            final int stageNumber,
            final boolean isViewForMiddleStageOffTrack
    ) {
        // isViewForMiddleStageOffTrack selects the page name, stage wording, which action buttons
        // show and the stage number sent when the weekly target is increased.
        final String pageName = isViewForMiddleStageOffTrack ? "mid-goal-offtrack" : "goal-offtrack";
        listener.onEnableGoal(goalDetails);
        showView(goalOffTrackView, pageName, goalDetails.getId(), true);

        // With history enabled, the post-stage panel and its list are shown and the method returns
        // early, so none of the button setup below runs on that path.
        if (hasSavingsGoalHistoryFeatureEnabled()) {
            showView(goalPostStageOffTrackView, pageName, goalDetails.getId(), true);
            textViewGoalOffTrackTitle.setText(goalDetails.getName());
            showPostStageOffTrackUplift(goalDetails, activeStage, stageNumber);
            analytics.trackPage(new TrackPageDto
                    .Builder()
                    .pageName("goal-offtrack")
                    .section("cards-accounts")
                    .build());
            return;
        }

        showView(goalOffTrackView, pageName, goalDetails.getId(), true);

        // With no off-track options, the panel stays visible with its texts and buttons left as
        // they were.
        final GoalOffTrackOptionDto goalOffTrackOptions = activeStage.getGoalOffTrackOptions();
        if (goalOffTrackOptions == null) {
            return;
        }

        // Recorded only on the non-history path; it sets the flag onActivityResult passes on after
        // confirmation and review screens.
        this.isMiddleStageOffTrack = isViewForMiddleStageOffTrack;

        textViewGoalTitle.setText(goalDetails.getName());
        textViewStage.setText(getString(
                isViewForMiddleStageOffTrack ? GoalTrackerResources.string.stage_number_off_track : GoalTrackerResources.string.stage_number_over,
                stageNumber));
        // A mid-stage view offers a top-up and a post-stage view offers a weekly increase; the
        // other button is removed from the layout.
        buttonTopUp.setVisibility(isViewForMiddleStageOffTrack ? View.VISIBLE : View.GONE);
        buttonIncreaseWeeklyAmount.setVisibility(isViewForMiddleStageOffTrack ? View.GONE : View.VISIBLE);

        final double topUpAmount = activeStage.getGoalOffTrackOptions().getTopUpAmount().getAmount();
        final String topUpAmountText = FormatUtil.formatIntegerWithComma((int) topUpAmount);
        // The progress line comes from the stage stats only for a post-stage view whose stage
        // number is between 1 and the stage count; otherwise it is cleared.
        if (isViewForMiddleStageOffTrack) {
            textViewProgress.setText(GoalTrackerResources.string.middle_stage_off_track_progress_message);
        } else if (stageNumber >= 1 && stageNumber <= goalDetails.getGoalProgressDto().getStages().size()) {
            double amountPaidSoFar = 0.0;
            double amountRequiredSoFar = 0.0;
            // Sums paid and target amounts over every week of the stage, which is at index
            // stageNumber - 1. For stage 2 with weeks paid 10 and 20 against targets 25 and 25,
            // the text gets 30.00 paid of 50 required.
            for (WeeklyProgressDto week: goalDetails.getGoalProgressDto().getStages().get(stageNumber - 1).getWeeks()) {
                amountPaidSoFar += week.getPaidAmount().getAmount();
                amountRequiredSoFar += week.getTargetAmount().getAmount();
            }

            final String progressReportMessage = getString(
                    GoalTrackerResources.string.post_stage_off_track_progress_message,
                    FormatUtil.formatDecimalWithCommaAnd2Digits(amountPaidSoFar),
                    FormatUtil.formatIntegerWithComma((int) amountRequiredSoFar)
            );
            textViewProgress.setText(progressReportMessage);
        } else {
            textViewProgress.setText("");
        }

        buttonTopUp.setText(getString(GoalTrackerResources.string.top_up_goal_button, topUpAmountText));

        // The target is kept as a double for the confirmation dialog, while the button text uses
        // its whole-number part.
        final double newWeeklyTarget = goalOffTrackOptions.getNewWeeklyTarget().getAmount();
        buttonIncreaseWeeklyAmount.setText(getString(
                GoalTrackerResources.string.increase_weekly_amount_button,
                (int)goalOffTrackOptions.getNewWeeklyTarget().getAmount()
                ));

        final Integer delayWeeks = goalOffTrackOptions.getDelayWeeks();
        buttonDelay.setText(getResources().getQuantityString(
                GoalTrackerResources.plurals.delay_goal_button,
                delayWeeks,
                delayWeeks));

        // The click handlers below capture the values computed in this call, so each call binds
        // the buttons to the current stage.
        final String newGoalEndDate = activeStage.getGoalOffTrackOptions().getNewEndDate();

        c.C(buttonTopUp, new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                trackInteraction(pageName, "top-up-goal");
                presenter.onTopupGoalAccount(topUpAmount, stageNumber, false);
            }
        });
        c.C(buttonIncreaseWeeklyAmount, new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                trackInteraction(pageName, "increase-weekly");
                // Post-stage views send the next stage number and mid-stage views the same one;
                // post-stage stage 3 sends 4.
                showConfirmationDialog(newWeeklyTarget, pageName, isViewForMiddleStageOffTrack ? stageNumber : stageNumber + 1);
            }
        });
        c.C(buttonDelay, new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                trackInteraction(pageName, "extend-goal");
                // The captured end date text is parsed only when tapped, inside the confirmation
                // dialog.
                showExtendGoalConfirmationDialog(newGoalEndDate, delayWeeks, pageName, stageNumber);
            }
        });
        c.C(buttonReviewGoal, new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                trackInteraction(pageName, "review-goal");
                presenter.onReviewGoal();
            }
        });
    }

    @Override
    public void showGoalTopupFailure() {
        // All three failure methods share one dialog and each sends its own off-track error
        // interaction.
        showGoalPostStageOfftrackUpdateFailure(GoalTrackerResources.string.goal_topup_update_fail);
        trackOffTrackActions("top-up-unavailable");
    }

    @Override
    public void showIncreaseWeeklyTargetFailure() {
        showGoalPostStageOfftrackUpdateFailure(GoalTrackerResources.string.goal_increase_weekly_target_fail);
        trackOffTrackActions("increase-weekly-error");
    }

    @Override
    public void showGoalExtendFailure() {
        showGoalPostStageOfftrackUpdateFailure(GoalTrackerResources.string.goal_extend_goal_week_fail);
        trackOffTrackActions("extend-goal-error");
    }

    private void showGoalPostStageOfftrackUpdateFailure(final int errorMessage) {
        // The only button reloads accounts through the presenter. setCancelable(false) stops back
        // or outside taps from closing it, so every dismissal goes through that reload.
        DialogUtils.showOneButtonDialog(
                this,
                getString(errorMessage),
                getString(BaseResources.string.generic_error_text),
                BaseResources.string.btn_okay,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        getPresenter().loadAccounts();
                    }
                },
                null)
                .setCancelable(false);
    }

    @Override
    public void showExtendGoalDateSuccess(final int numberOfWeeks) {
        // A page event is tracked before the confirmation screen opens; its result then triggers
        // presenter.onExtendGoalDateSuccess.
        trackPage("goal-extended");
        final Intent confirmationIntent = ConfirmationActivity.Companion.createIntent(
                getContext(),
                CONFIRMATION_LOTTIE_FILE,
                getString(GoalTrackerResources.string.post_stage_off_track_resolved_message, numberOfWeeks),
                ConfirmationActivity.ConfirmationMode.TOP
        );
        startActivityForResult(confirmationIntent, REQUEST_CODE_EXTEND_GOAL_DATE_SUCCESS);
    }

    @Override
    public void confirmWeeklyTargetIncreased(final int numberOfWeeksBehind) {
        // The same message resource as for an extended date, filled with the number of weeks
        // behind.
        final Intent confirmationIntent = ConfirmationActivity.Companion.createIntent(
                getContext(),
                CONFIRMATION_LOTTIE_FILE,
                getString(GoalTrackerResources.string.post_stage_off_track_resolved_message, numberOfWeeksBehind),
                ConfirmationActivity.ConfirmationMode.TOP
        );

        // With history enabled, the success event is sent here as well as when the option was
        // chosen in onIncreaseWeeklyTarget.
        if (hasSavingsGoalHistoryFeatureEnabled()) {
            analytics.trackInteraction(new TrackInteractionDto
                    .Builder()
                    .pageName("goal-offtrack")
                    .section("cards-accounts")
                    .interaction("increase-weekly-successful")
                    .build());
        }

        // Any return from this screen triggers presenter.onIncreaseWeeklyAmountSuccess in
        // onActivityResult.
        startActivityForResult(confirmationIntent, REQUEST_CODE_WEEKLY_AMOUNT_INCREASE_SUCCESS);
    }

    @Override
    public void goalUpdated() {
        // Called after the goal is edited; the reload is forced so the display reflects the
        // change.
        presenter.onRefreshGoal(true);
    }

    @Override
    public void goalDeleted() {
        // A deleted goal also forces a reload, so the presenter can switch to the empty or no-goal
        // state.
        presenter.onRefreshGoal(true);
    }

    private void trackGoalHistoryVisibility() {
        // On every scroll callback while item 0, the history header, is at least partly visible,
        // an interaction is sent, so one scroll gesture can send many events.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
                final View historyHeader = recyclerView.getLayoutManager().findViewByPosition(0);
                if (historyHeader != null && recyclerView.getLayoutManager()
                        .isViewPartiallyVisible(historyHeader, false, true)) {
                    analytics.trackInteraction(new TrackInteractionDto
                            .Builder()
                            .pageName("progress-goal-details")
                            .section("cards-accounts")
                            .interaction("goal-history")
                            .build());
                }
            }
        });
    }

    private void showPostStageOffTrackUplift(
            final GoalDetailsDto goalDetails,
            final GoalStageDto activeStage,
            final int stageNumber
    ) {
        // A new layout manager and adapter are set each time, replacing any list from an earlier
        // off-track display.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        goalHistoryHolder.setLayoutManager(layoutManager);
        final PostStageOffTrackAdapter postStageOffTrackAdapter =
                new PostStageOffTrackAdapter(goalDetails, stageNumber, this);
        goalHistoryHolder.setAdapter(postStageOffTrackAdapter);
        // Scrolls to the position equal to the item count, which moves the list towards its last
        // rows and the latest stage.
        goalHistoryHolder.smoothScrollToPosition(postStageOffTrackAdapter.getItemCount());
    }

    /**
     * Off-track events always use the post-stage page name and carry no product id.
     */
    private void trackOffTrackActions(final String interaction) {
        analytics.trackInteraction(new TrackInteractionDto
                .Builder()
                .pageName("goal-offtrack")
                .section("cards-accounts")
                .interaction(interaction)
                .build());
    }

    /**
     * Unlike trackOffTrackActions, this takes the page name from the caller and attaches
     * omnitureProductId.
     */
    private void trackInteraction(final String pageName, final String interactionName) {
        analytics.trackInteraction(new TrackInteractionDto
                .Builder()
                .pageName(pageName)
                .section("cards-accounts")
                .interaction(interactionName)
                .productId(omnitureProductId)
                .build());
    }

    /**
     * Page events sent here carry the product id but no experiment context data, unlike those sent
     * by showView.
     */
    private void trackPage(final String pageName) {
        analytics.trackPage(new TrackPageDto
                .Builder()
                .pageName(pageName)
                .productId(omnitureProductId)
                .section("cards-accounts")
                .build());
    }
}
