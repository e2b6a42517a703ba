/*
 * Lists the screen operations GoalStatePresenter can request from GoalStateFragment. Each method
 * shows one goal state, an error, a confirmation or a navigation target.
 */
package com.fenletra.savings.goaltracker.ui.creation.view;

import com.fenletra.digitalplatform.services.goaltracker.dto.GoalDetailsDto;
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalStageDto;
import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.domain.Account;

/**
 * Screen contract of the goal state screen: GoalStatePresenter drives it and GoalStateFragment
 * implements it.
 */
public interface GoalStateView extends BaseMvpView
{
    /**
     * Reports how many weeks behind the goal is when the weekly target has been raised.
     */
    void confirmWeeklyTargetIncreased(int numberOfWeeksBehind);

    void setGoalDetails(GoalDetailsDto goalDetailsDto, Account account);

    void showCreateGoal(Account account);

    void showEmergencyFundDetails(String emergencyFundId, String emergencyFundName);

    void showEmptyState();

    void showExtendGoalDateSuccess(int numberOfWeeks);

    void showFeedback(boolean isGoalSaver);

    /**
     * Shows weekly progress for the active stage, with the first scheduled payment's amount and
     * its time in milliseconds. Two flags control whether a scheduled-payment notice is shown and
     * whether the goal details are updated.
     */
    void showGoalDetailsWeeklyProgressView(GoalDetailsDto goalDetails, GoalStageDto activeStage, double transactionAmount, double firstScheduledPaymentAmount, long firstScheduledPaymentTimeInMs, boolean showUpdateScheduledPaymentInformationMessage, boolean updateGoalDetails);

    void showGoalExtendFailure();

    void showGoalTopupFailure();

    void showIncreaseWeeklyTargetFailure();

    void showInlineError(GoalDetailsDto goalDetails);

    void showMiddleStageOffTrackView(GoalDetailsDto goalDetails, GoalStageDto activeStage, int completedStageCount, double transactionAmount, double firstScheduledPaymentAmount, long firstScheduledPaymentTimeInMs);

    void showNoGoal();

    void showPostStageOffTrackView(GoalDetailsDto goalDetails, GoalStageDto activeStage, int completedStageCount);

    void showRetrieveEmergencyFundError();

    void showReviewGoal(Account account, GoalDetailsDto goalDetails);

    void showTimeUpView(GoalDetailsDto goalDetails, double amountSaved);

    /**
     * Unlike showTransferView, this takes an amount to pre-fill alongside the account and page
     * name.
     */
    void showTopUpView(Account account, double amount, String pageName);

    void showTransferView(Account account, String pageName);

    /**
     * Updates the first scheduled payment's amount and its time in milliseconds on the screen
     * already shown.
     */
    void updateDisplayWithFirstScheduledPaymentInformation(double firstScheduledPaymentAmount, long firstScheduledPaymentTimeInMs);
}
