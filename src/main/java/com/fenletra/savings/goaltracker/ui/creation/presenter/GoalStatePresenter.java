/*
 * Drives the goal-tracker screen for one account by checking whether the account can hold a goal,
 * then loading either the goal's details or an emergency fund and choosing which view state to
 * show. fetchGoal is the main path: a successful eligibility result with a goal id leads to a
 * goal-details lookup, while a missing goal id or a failed check leads to the emergency-fund
 * lookup. State kept across calls (account, loaded goal, stage number, top-up flag, first
 * scheduled payment) is read by the later review, transfer, top-up and extend callbacks, so most
 * of them need init to have run first. Per-stage off-track dismissals live in DataStorage, and
 * extra history updates are sent when the history feature switch is on.
 */
package com.fenletra.savings.goaltracker.ui.creation.presenter;

import android.text.TextUtils;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult;
import com.fenletra.business.dto.Result;
import com.fenletra.business.dto.reason.ReasonStatus;
import com.fenletra.business.savingsgoal.model.AccountEligibility;
import com.fenletra.business.savingsgoal.model.GoalEligibilityModel;
import com.fenletra.digitalplatform.services.goaltracker.dto.EditGoalRequest;
import com.fenletra.digitalplatform.services.goaltracker.dto.EmergencyFundAccount;
import com.fenletra.digitalplatform.services.goaltracker.dto.EmergencyFundRequestedAccountResponse;
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalDetailsDto;
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalStageDto;
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalTopupUpdateRequest;
import com.fenletra.digitalplatform.services.goaltracker.dto.TimeFrameDto;
import com.fenletra.digitalplatform.services.goaltracker.dto.UpdateOffTrackRequest;
import com.fenletra.digitalplatform.services.goaltracker.dto.UserAction;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.session.FeaturePage;
import com.fenletra.netbank.ui.inappfeedback.manager.SessionVisitFeedbackManager;
import com.fenletra.repository.goaltracker.GoalTrackerRepository;
import com.fenletra.savings.goaltracker.ui.GoalTrackerSwitch;
import com.fenletra.savings.goaltracker.ui.creation.domain.Category;
import com.fenletra.savings.goaltracker.ui.creation.view.GoalStateView;
import com.fenletra.storage.DataStorage;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class GoalStatePresenter extends BaseMvpPresenter<GoalStateView> {

    private static final String NOOFFTRACKDATA = "noOfftrackData";

    private final GoalTrackerRepository goalTrackerRepository;
    private AccountsModel accountsModel;
    private DataStorage dataStorage;
    /**
     * Set by fetchGoal and replaced in loadAccounts with the freshly loaded account of the same
     * id, so balances shown after a transfer are current.
     */
    private Account goalAccount;
    private GoalTrackerSwitch goalTrackerSwitch;
    private GoalDetailsDto goalDetailsDto;
    /**
     * Set only when the eligibility result is eligible; stays null on the emergency-fund path.
     */
    private String goalId;
    private String emergencyFundId;
    private GoalEligibilityModel goalEligibilityModel;
    private SessionVisitFeedbackManager sessionVisitFeedbackManager;
    private FeaturePage featurePage = new GoalSaverFeaturePageImpl();
    /**
     * One-based number of the stage the goal is on, set in showGoalDetails; it stays 0 until then,
     * and the stageNumber - 1 keys written elsewhere refer to the previous stage.
     */
    private int stageNumber;
    private List<Category> categories;
    /**
     * Kept from the last onTopupGoalAccount call that passed a stage; a null stage leaves the
     * earlier value in place.
     */
    private int goalTopupStageNumber;
    /**
     * True while a top-up started from an off-track prompt is waiting for its transfer result;
     * onTransferMade reads it and resets it.
     */
    private boolean trackGoalOffTrackTopup;
    /**
     * Both first-payment fields stay 0 until onReceivedFirstScheduledPaymentInformation supplies
     * them; every details view is passed the current values.
     */
    private double firstScheduledPaymentAmount;
    private long firstScheduledPaymentTimeInMs;

    public GoalStatePresenter(GoalTrackerRepository goalTrackerRepository, DataStorage dataStorage,
            AccountsModel accountsModel, GoalTrackerSwitch goalTrackerSwitch, GoalEligibilityModel goalEligibilityModel,
            List<Category> categories, SessionVisitFeedbackManager sessionVisitFeedbackManager) {
        this.goalTrackerRepository = goalTrackerRepository;
        this.dataStorage = dataStorage;
        this.accountsModel = accountsModel;
        this.goalTrackerSwitch = goalTrackerSwitch;
        this.categories = categories;
        this.goalEligibilityModel = goalEligibilityModel;
        this.sessionVisitFeedbackManager = sessionVisitFeedbackManager;
    }

    public void init(Account account) {

        // The first load animates the progress view.
        fetchGoal(account, true);
    }

    /**
     * Runs only for a successful eligibility call; an ineligible account gets the no-goal view, an
     * eligible one with a goal id loads that goal, and an eligible one without an id falls back to
     * the emergency fund with no error on absence.
     */
    private void doOnRetrieveGoalSuccess(Result<AccountEligibility, ReasonStatus> result,
            final boolean shouldAnimate) {
        if (result.data.getEligible()) {
            goalId = result.data.getGoalId();
            if (goalId != null) {
                getView().showProgressDialog();
                subscribe(
                        goalTrackerRepository.retrieveGoalDetailsById(goalId),
                        new Consumer<Result<GoalDetailsDto, ReasonStatus>>() {
                            @Override
                            public void accept(Result<GoalDetailsDto, ReasonStatus> result)
                                    throws Exception {
                                getView().hideProgressDialog();
                                // Feedback is considered only after the goal lookup returns,
                                // whatever its outcome.
                                showFeedbackIfRequired();
                                goalDetailsDto = result.data;
                                // The details are used only when they are for the goal id that was
                                // asked for; otherwise the result's reason status decides between
                                // the empty state and an inline error.
                                if (goalDetailsDto != null && goalId.equals(goalDetailsDto.getId())
                                ) {
                                    getView().setGoalDetails(goalDetailsDto, goalAccount);
                                    if (!goalDetailsDto.isTimeout()) {
                                        showGoalDetails(shouldAnimate);
                                    } else {
                                        // A goal whose time frame has run out skips stage handling
                                        // and shows the time-up view with the account's available
                                        // balance.
                                        getView().showTimeUpView(goalDetailsDto,
                                                goalAccount.getAvailableBalanceAmountAUD());
                                    }
                                } else if (result.reason.getStatus()
                                        == ReasonStatus.Status.NOT_FOUND) {
                                    // Clearing the eligibility cache makes the next fetch ask
                                    // again instead of reusing the stale goal id.
                                    goalEligibilityModel.clearCache();
                                    getView().showEmptyState();
                                } else {
                                    getView().showInlineError(null);
                                    Timber.e("Error retrieving goal");
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getView().hideProgressDialog();
                                getView().showInlineError(null);
                            }
                        }
                );
            } else {
                showEmergencyFundDetails(false);
            }
        } else {
            getView().showNoGoal();
        }
    }

    private void doOnRetrieveGoalFailure() {
        showEmergencyFundDetails(true);
    }

    /**
     * The account is stored before subscribing because every callback on this path reads
     * goalAccount.
     */
    private void fetchGoal(Account account, final boolean shouldAnimate) {
        goalAccount = account;
        getView().showProgressDialog();
        subscribe(goalEligibilityModel.checkGoalEligibility(
                goalAccount, accountsModel.getAccounts(true)
                ),
                new Consumer<Result<AccountEligibility, ReasonStatus>>() {
                    @Override
                    public void accept(Result<AccountEligibility, ReasonStatus> result)
                            throws Exception {
                        // The dialog is hidden here only on success; on failure the emergency-fund
                        // lookup shows it again and hides it in its own callbacks.
                        if (result.isSuccessful) {
                            getView().hideProgressDialog();
                            doOnRetrieveGoalSuccess(result, shouldAnimate);
                        } else {
                            doOnRetrieveGoalFailure();
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        doOnRetrieveGoalFailure();
                    }
                }
        );
    }

    /**
     * Called after a transfer so the balance is re-read: the goal account is swapped for the
     * reloaded one with the same id and the goal details are fetched again, animated. A failed
     * load, or an account no longer in the list, shows an inline error instead.
     */
    public void loadAccounts() {
        accountsModel.loadAccountsWithCallback(false, (AccountsRequestResult result) -> {
                    if (result.isSuccess()
                            && accountsModel.getAccountById(goalAccount.getId(), false) != null) {
                        goalAccount = accountsModel.getAccountById(goalAccount.getId(), false);
                        retrieveGoalDetails(goalId, true);
                    } else {
                        getView().showInlineError(null);
                        Timber.e("Could not load accounts");
                    }
                }
        );
    }

    /**
     * Same outcome handling as the lookup in doOnRetrieveGoalSuccess, but success is judged by
     * isSuccessful and non-null data rather than an id match, and no feedback prompt is
     * considered.
     */
    private void retrieveGoalDetails(String goalId, final boolean shouldAnimate) {
        getView().showProgressDialog();
        subscribe(goalTrackerRepository.retrieveGoalDetailsById(goalId),
                new Consumer<Result<GoalDetailsDto, ReasonStatus>>() {
                    @Override
                    public void accept(Result<GoalDetailsDto, ReasonStatus> result) throws Exception {
                        getView().hideProgressDialog();
                        if (result.isSuccessful && result.data != null) {
                            goalDetailsDto = result.data;
                            getView().setGoalDetails(goalDetailsDto, goalAccount);
                            if (!goalDetailsDto.isTimeout()) {
                                showGoalDetails(shouldAnimate);
                            } else {
                                getView().showTimeUpView(goalDetailsDto,
                                        goalAccount.getAvailableBalanceAmountAUD());
                            }
                        } else if (result.reason.getStatus() == ReasonStatus.Status.NOT_FOUND) {
                            goalEligibilityModel.clearCache();
                            getView().showEmptyState();
                        } else {
                            getView().showInlineError(null);
                            Timber.e("Error retrieving goal");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().hideProgressDialog();
                        getView().showInlineError(null);
                    }
                }
        );
    }

    /**
     * showErrorIfNoFund is true when reached after a failed eligibility check and false when the
     * account is eligible but has no goal, so a missing fund shows an error in the first case and
     * the empty state in the second.
     */
    private void showEmergencyFundDetails(final boolean showErrorIfNoFund) {
            getView().showProgressDialog();
        subscribe(goalTrackerRepository.retrieveEmergencyFunds(goalAccount),
            result -> {
                getView().hideProgressDialog();
                if (result != null && result.isSuccessful) {
                    EmergencyFundRequestedAccountResponse fundDetails = result.data;
                    // Only an EmergencyFundAccount response carries a fund id; any other response
                    // type is treated as no fund and clears the stored id.
                    if (fundDetails instanceof EmergencyFundAccount) {
                        emergencyFundId = ((EmergencyFundAccount) fundDetails).getFundId();
                        getView().showEmergencyFundDetails(emergencyFundId, goalAccount.getAccountName());

                        showFeedbackIfRequired();

                    } else {
                        emergencyFundId = null;
                        if (showErrorIfNoFund) {
                            getView().showRetrieveEmergencyFundError();
                        } else {
                            getView().showEmptyState();
                        }
                    }
                } else {
                    getView().showRetrieveEmergencyFundError();
                }
            }, throwable -> {
                getView().hideProgressDialog();
                getView().showRetrieveEmergencyFundError();
            }
        );
    }

    private void showFeedbackIfRequired() {
        // Feedback is offered only on visits 3-5 and 33-35
        if (sessionVisitFeedbackManager.shouldShowFeedback(featurePage, it
                -> (it >= 3 && it <= 5) || (it >= 33 && it <= 35))) {
            // The feedback prompt is told whether the account is a goal-saver account.
            getView().showFeedback(goalAccount.isGoalSaver());
        }
    }

    public void onGoalCreated() {
        // A new goal means the whole eligibility and details chain is re-run, without animation.
        onRefreshGoal(false);
    }

    public void onEmergencyFundCreated(String fundId, String accountName) {
        getView().showEmergencyFundDetails(fundId, accountName);
    }

    public void onCreateGoal() {
        getView().showCreateGoal(goalAccount);
    }

    public void onReviewGoal() {
        getView().showReviewGoal(goalAccount, goalDetailsDto);
    }

    /**
     * Passing true writes false under the previous stage's key, so shouldShowPostStageOffTrackView
     * returns false and the post-stage off-track view is not shown again; for example, on stage 3
     * the key for stage 2 is cleared.
     */
    public void onGoalReviewed(boolean resetOffTrack) {
        goalTrackerRepository.invalidateGoalDetailsCache();
        if (resetOffTrack) {
            dataStorage.set(getStorageCacheKey(goalId, stageNumber - 1), false);
        }
        onRefreshGoal(false);
    }

    public void onTransferToGoalAccount() {
        getView().showTransferView(goalAccount, getTransferDescription());
    }

    public void onTransferMade(String transferFrom, String transferTo, boolean intentional, String message) {
        // Returns early only when both ends are given, the goal account is not the source, and
        // either the goal account is not the destination or the transfer is marked intentional. A
        // missing end, the goal account as source, or an unintentional transfer into it carries
        // on.
        if (!TextUtils.isEmpty(transferFrom) && !TextUtils.isEmpty(transferTo)
                && !goalAccount.getAccountNumberHash().equalsIgnoreCase(transferFrom)
                && (!goalAccount.getAccountNumberHash().equalsIgnoreCase(transferTo) || intentional)) {
            return;
        }
        goalTrackerRepository.invalidateGoalDetailsCache();
        // A top-up started from an off-track prompt is recorded in the goal history first, and
        // accounts are reloaded only after that update succeeds; otherwise accounts are reloaded
        // straight away.
        if (hasSavingsGoalHistoryFeatureEnabled() && trackGoalOffTrackTopup  && goalAccount.getAccountNumberHash().equals(transferTo)) {
            updateGoalTopupInHistory(message);
        } else {
            loadAccounts();
        }
        // Reset after each handled transfer so a later transfer is not recorded as an off-track
        // top-up; an early return above leaves the flag set.
        trackGoalOffTrackTopup = false;
    }

    public void onIncreaseWeeklyAmountSuccess(boolean resetOffTrack) {

        if (resetOffTrack) {
            dataStorage.set(getStorageCacheKey(goalId, stageNumber - 1), false);
        }
        // With the history feature on, details are fetched again; without it, the view is redrawn
        // from the details already held.
        if (hasSavingsGoalHistoryFeatureEnabled()) {
            retrieveGoalDetails(goalId, true);
        } else {
            showGoalDetails(false);
        }
    }

    public void onExtendGoalDateSuccess(boolean resetOffTrack) {
        if (resetOffTrack){
            dataStorage.set(getStorageCacheKey(goalId, stageNumber - 1), false);
        }
        // The cache is invalidated before re-reading so the new end date is returned; the redraw
        // is not animated.
        goalTrackerRepository.invalidateGoalDetailsCache();
        retrieveGoalDetails(goalId, false);
    }

    /**
     * Clears both the goal-details and eligibility caches so that every lookup is repeated for the
     * current account.
     */
    public void onRefreshGoal(boolean shouldAnimate) {
        goalTrackerRepository.invalidateGoalDetailsCache();
        goalEligibilityModel.clearCache();
        fetchGoal(goalAccount, shouldAnimate);
    }

    /**
     * Stores the off-track flag and stage for onTransferMade, which runs when the transfer result
     * comes back.
     */
    public void onTopupGoalAccount(double amount, Integer selectedStageNumber,
            boolean trackGoalOffTrackTopup) {
        this.trackGoalOffTrackTopup = trackGoalOffTrackTopup;
        if (selectedStageNumber != null) {
            goalTopupStageNumber = selectedStageNumber;
        }
        getView().showTopUpView(goalAccount, amount, getTransferDescription());
    }

    /**
     * Records the top-up message against the held goal and the stored top-up stage; a failure
     * shows the top-up error and skips the account reload.
     */
    private void updateGoalTopupInHistory(String message) {
        subscribe(goalTrackerRepository.updateGoalTopup(goalDetailsDto.getId(),
                goalTopupStageNumber, new GoalTopupUpdateRequest(message)),
                new Action() {
                    @Override
                    public void run() {
                        loadAccounts();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        getView().showGoalTopupFailure();
                    }
                });
    }

    /**
     * Matches the goal's category against the configured categories by key, ignoring case, and
     * returns the first match's description; no list or no match gives "". goalDetailsDto must be
     * loaded when the list is non-null.
     */
    public String getTransferDescription() {
        if (categories != null) {
            for (Category category : categories) {
                if (category.getKey().equalsIgnoreCase(goalDetailsDto.getCategory())) {
                    return category.getTransferDescription();
                }
            }
        }
        return "";
    }

    /**
     * The values are stored as well as shown so that later showGoalDetails calls pass them to
     * every details view.
     */
    public void onReceivedFirstScheduledPaymentInformation(double firstScheduledPaymentAmount,
            long firstScheduledPaymentTimeInMs) {

        this.firstScheduledPaymentAmount = firstScheduledPaymentAmount;
        this.firstScheduledPaymentTimeInMs = firstScheduledPaymentTimeInMs;
        getView().updateDisplayWithFirstScheduledPaymentInformation(firstScheduledPaymentAmount,
                firstScheduledPaymentTimeInMs);
    }

    /**
     * Picks the view from the on-track flags of the current and previous stages: previous
     * off-track shows the post-stage view until dismissed, current off-track shows the
     * middle-stage view, and otherwise the weekly progress view appears.
     */
    private void showGoalDetails(boolean shouldAnimate) {
        GoalStageDto activeStage = getActiveStage();
        GoalStageDto oldStage = null;
        boolean isOldStageOffTrack = false;
        boolean isCurrentStageOffTrack = false;

        if (activeStage != null) {
            // onStage is one-based, so the current stage sits at index stageNumber - 1; on stage 3
            // the current stage is stages.get(2) and the previous one stages.get(1).
            stageNumber = goalDetailsDto.getGoalProgressDto().getOnStage();

            List<GoalStageDto> stages = goalDetailsDto.getGoalProgressDto().getStages();
            Boolean onTrack = stages.get(stageNumber - 1).isOnTrack();
            // A null on-track flag counts as on track.
            isCurrentStageOffTrack = (onTrack != null) && !onTrack;

            int oldStageNumber = stageNumber - 1;
            // Stage 1 has no previous stage, so only the current stage's flag can apply.
            if (oldStageNumber >= 1) {
                oldStage = stages.get(oldStageNumber - 1);
                onTrack = oldStage.isOnTrack();
                isOldStageOffTrack = (onTrack != null) && !onTrack;
            }
            if (isOldStageOffTrack && isCurrentStageOffTrack) {
                // With both stages off track, the previous stage's post-stage view comes first;
                // once it is dismissed, the current stage's middle-stage view follows.
                if (shouldShowPostStageOffTrackView(goalId, oldStageNumber)) {
                    getView().showPostStageOffTrackView(goalDetailsDto, oldStage, oldStageNumber);
                } else {
                    getView().showMiddleStageOffTrackView(goalDetailsDto, activeStage, stageNumber,
                            goalAccount.getAvailableBalanceAmountAUD(),
                            firstScheduledPaymentAmount, firstScheduledPaymentTimeInMs);

                }
            } else if (isOldStageOffTrack) {
                // With only the previous stage off track, a dismissed post-stage view falls back
                // to normal weekly progress.
                if (shouldShowPostStageOffTrackView(goalId, oldStageNumber)) {
                    getView().showPostStageOffTrackView(goalDetailsDto, oldStage, oldStageNumber);
                } else {
                    getView().showGoalDetailsWeeklyProgressView(goalDetailsDto, activeStage,
                            goalAccount.getAvailableBalanceAmountAUD(),
                            firstScheduledPaymentAmount, firstScheduledPaymentTimeInMs,
                            shouldAnimate, false);
                }
            } else if (isCurrentStageOffTrack) {
                getView().showMiddleStageOffTrackView(goalDetailsDto, activeStage, stageNumber,
                        goalAccount.getAvailableBalanceAmountAUD(), firstScheduledPaymentAmount,
                        firstScheduledPaymentTimeInMs);
            } else {
                getView().showGoalDetailsWeeklyProgressView(goalDetailsDto, activeStage,
                        goalAccount.getAvailableBalanceAmountAUD(), firstScheduledPaymentAmount,
                        firstScheduledPaymentTimeInMs, shouldAnimate, false);
            }
        } else {
            // With no active stage the weekly view is still shown, with a null stage.
            getView().showGoalDetailsWeeklyProgressView(goalDetailsDto, activeStage,
                    goalAccount.getAvailableBalanceAmountAUD(), firstScheduledPaymentAmount,
                    firstScheduledPaymentTimeInMs, shouldAnimate, false);
        }
    }

    private boolean shouldShowPostStageOffTrackView(String goalId, int stageNum) {
        String storageKey = getStorageCacheKey(goalId, stageNum);

        // Defaults to true when nothing is stored, so the post-stage view shows until a review,
        // weekly-increase or extend step writes false for that stage.
        return dataStorage.get(storageKey, true);
    }

    public void updateUserIncreasedWeeklyTarget(double newContribution, int stageNumber) {
        getView().showProgressDialog();
        // The action is sent as the string form of its index, and the new weekly amount as the
        // string form of the double.
        UpdateOffTrackRequest updateOffTrackRequest =
                new UpdateOffTrackRequest(
                        String.valueOf(UserAction.INCREASE_WEEKLY_TARGET.getIndex()),
                        String.valueOf(newContribution));
        subscribe(goalTrackerRepository.updateOffTrackAction(goalId, stageNumber,
                updateOffTrackRequest),
                () -> {
                    getView().hideProgressDialog();
                    // The stage parameter, not the stageNumber field, is passed to the
                    // confirmation.
                    getView().confirmWeeklyTargetIncreased(stageNumber);
                },
                e -> {
                    getView().hideProgressDialog();
                    getView().showIncreaseWeeklyTargetFailure();
                });
    }

    public void onExtendGoalDate(final Date date, final int delayWeeks, final int stageNumber) {
        getView().showProgressDialog();
        // The new end date is sent as year-month-day digits in the English locale; the other
        // request fields are left null or false.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        EditGoalRequest goalRequest = new EditGoalRequest(
                null,
                new TimeFrameDto(
                        "endDate",
                        format.format(date),
                        null, null
                ),
                false,
                null
        );
        subscribe(goalTrackerRepository.editGoal(goalId,
                goalRequest),
                new Action() {
                    @Override
                    public void run() throws Exception {
                        // The progress dialog stays up through the extra history update when the
                        // feature is on, and is hidden by whichever step finishes last.
                        if (hasSavingsGoalHistoryFeatureEnabled()) {
                            updateExtendGoalDetails(delayWeeks, stageNumber);
                        } else {
                            updateExtendGoalSuccess();
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().hideProgressDialog();
                        getView().showInlineError(goalDetailsDto);
                    }
                });
    }

    /**
     * Records the extension in weeks against the given stage; if this step fails the
     * extend-failure message is shown, even though the date edit has already gone through.
     */
    private void updateExtendGoalDetails(final int delayWeeks, final int stageNumber) {
        UpdateOffTrackRequest updateOffTrackRequest =
                new UpdateOffTrackRequest(
                        String.valueOf(UserAction.EXTEND_GOAL.getIndex()),
                        String.valueOf(delayWeeks));
        subscribe(goalTrackerRepository.updateOffTrackAction(goalId, stageNumber,
                updateOffTrackRequest),
                new Action() {
                    @Override
                    public void run() throws Exception {
                        updateExtendGoalSuccess();
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().hideProgressDialog();
                        getView().showGoalExtendFailure();
                    }
                });
    }

    private void updateExtendGoalSuccess() {
        getView().hideProgressDialog();
        // Uses the stageNumber field from the last showGoalDetails, not the stage passed to
        // onExtendGoalDate.
        getView().showExtendGoalDateSuccess(stageNumber);
    }

    /**
     * Returns the first stage flagged as on-stage; null when the details, progress or stage list
     * are missing, or when no stage is flagged.
     */
    private GoalStageDto getActiveStage() {
        if (goalDetailsDto == null || goalDetailsDto.getGoalProgressDto() == null || goalDetailsDto
                .getGoalProgressDto().getStages() == null) {
            return null;
        }
        for (GoalStageDto stage : goalDetailsDto.getGoalProgressDto().getStages()) {
            if (stage.isOnStage()) {
                return stage;
            }
        }
        return null;
    }

    /**
     * Builds account hash, goal id and stage joined by underscores, e.g. hash "abc", goal "g1" and
     * stage 2 give "abc_g1_2"; it reads goalAccount, so an account must already be set.
     */
    private String getStorageCacheKey(String goalId, int stageNum) {
        StringBuffer cacheKeyValue = new StringBuffer();
        cacheKeyValue.append(goalAccount.getAccountNumberHash());
        cacheKeyValue.append("_");
        cacheKeyValue.append(goalId);
        cacheKeyValue.append("_");
        cacheKeyValue.append(Integer.toString(stageNum));
        return cacheKeyValue.toString();
    }

    private boolean hasSavingsGoalHistoryFeatureEnabled() {
        // The goal history switch gates the history updates for top-ups and extensions, and the
        // re-fetch after a weekly increase.
        return goalTrackerSwitch.isGoal360HistoryViewEnabled();
    }
}
