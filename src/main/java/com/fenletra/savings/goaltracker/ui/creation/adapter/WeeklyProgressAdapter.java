/*
 * Builds the scrolling goal-progress list. The rows are either a header or a run of
 * completed-stage history rows, then the active stage (or a before-start view while the goal has
 * days to start), then at most twelve rows for upcoming stages (one of them a "more" row when more
 * stages remain), then a footer with goal totals. updateGoalDetails derives currentStage,
 * stagesLeft and the history count, and getItemCount, getItemViewType and onBindViewHolder all
 * compute row positions from those values plus the history flag, so the three must stay in step.
 * The active-stage holder draws one view per week, centres the current week in a scrolling strip
 * and plays fireworks from an animation-done listener once a week or the whole stage is paid. The
 * adapter holds the scheduled payment amount and time, and they reach the active-stage and
 * before-start rows on their next bind.
 */
package com.fenletra.savings.goaltracker.ui.creation.adapter;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalDetailsDto;
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalProgressDto;
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalStageDto;
import com.fenletra.digitalplatform.services.goaltracker.dto.OffTrackUserActionOptions;
import com.fenletra.digitalplatform.services.goaltracker.dto.UserAction;
import com.fenletra.digitalplatform.services.goaltracker.dto.WeeklyProgressDto;
import com.fenletra.netbank.utils.FormatUtil;
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;
import com.fenletra.savings.goaltracker.ui.adapter.WeeklyProgressAdapterListener;
import com.fenletra.savings.goaltracker.ui.creation.utils.Goal360Utils;
import com.fenletra.savings.goaltracker.ui.databinding.GoalBeforeStartViewBinding;
import com.fenletra.savings.goaltracker.ui.databinding.GoalWeeklyHistoryItemBinding;
import com.fenletra.savings.goaltracker.ui.databinding.GoalWeeklyProgressActiveStageBinding;
import com.fenletra.savings.goaltracker.ui.databinding.GoalWeeklyProgressFooterBinding;
import com.fenletra.savings.goaltracker.ui.databinding.GoalWeeklyProgressHeaderBinding;
import com.fenletra.savings.goaltracker.ui.databinding.GoalWeeklyProgressRemainingStageMoreBinding;
import com.fenletra.savings.goaltracker.ui.databinding.GoalWeeklyProgressStartStageBinding;
import com.fenletra.savings.goaltracker.ui.widget.GoalWeeklyProgressView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import timber.log.Timber;

@SuppressLint("UnusedResources")
public class WeeklyProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Caps the upcoming-stage rows. With more stages left than this, the row at stage position + 9
     * becomes the "more" row, the rows after it show the last stages, and the stages in between
     * are not listed.
     */
    private static final int MAX_DISPLAYING_STAGES = 12;

    /**
     * These are the view types returned by getItemViewType and switched on in onCreateViewHolder.
     * STAGE_START, REMAINING_STAGE and REMAINING_STAGE_FINAL all build the same ViewHolderStage,
     * so they differ only in the decision getItemViewType makes.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_FOOTER = 1;
    private static final int VIEW_TYPE_ACTIVE_STAGE = 2;
    private static final int VIEW_TYPE_REMAINING_STAGE = 3;
    private static final int VIEW_TYPE_REMAINING_STAGE_FINAL = 4;
    private static final int VIEW_TYPE_MORE = 5;
    private static final int VIEW_TYPE_STAGE_START = 6;
    private static final int VIEW_TYPE_BEFORE_START = 7;
    private static final int VIEW_TYPE_GOAL_HISTORY = 8;

    /**
     * True until the active-stage row has been bound once. onBindViewHolder then clears it, so
     * later binds of that row, for example after the holder is recycled, draw the weeks without
     * animating.
     */
    private boolean shouldAnimate = true;

    /**
     * Number of rows at the top used for history when the flag is on: row 0 is the history title
     * and row p shows stage p - 1. It stays 0 when the flag is off, so the position formulas can
     * add it unconditionally.
     */
    private int numberOfStageHistoryToBeShown = 0;
    private GoalDetailsDto goalDetailsDto;

    // SCHEDULED PAYMENT RELATED
    private long firstFuturePaymentTimeMs;
    /**
     * Amount and time of the first scheduled payment. They are set at construction or by
     * notifyFirstScheduledPaymentInformation and passed to the active-stage and before-start rows
     * when those bind.
     */
    private double firstFuturePaymentAmount;

    /**
     * May be null; both click paths check it before calling.
     */
    private WeeklyProgressAdapterListener weeklyProgressAdapterListener;

    // ACTIVE STAGE
    private GoalStageDto activeStage;
    /**
     * Stage number from the goal progress, with a missing value read as 0. Upcoming stage numbers
     * run from currentStage + 1.
     */
    private int currentStage;
    /**
     * Total stages minus currentStage. Added to currentStage it gives the final stage number, as
     * the final-stage row uses it.
     */
    private int stagesLeft;

    /**
     * Balance given to updateGoalDetails. The header shows it, and the footer uses it to compute
     * the amount still to save.
     */
    private double currentBalance;
    /**
     * Fixed at construction. When on, the list has history rows and no header; when off, row 0 is
     * the header and every position formula shifts by one.
     */
    private boolean hasSavingsGoalHistoryEnabled;

    public WeeklyProgressAdapter(GoalDetailsDto goalDetailsDto, GoalStageDto activeStageDto, double balance,
                                 double firstFuturePaymentAmount, long firstFuturePaymentTimeMs, boolean enableSavingsGoalHistoryFlag, WeeklyProgressAdapterListener weeklyProgressAdapterListener) {

        this.firstFuturePaymentTimeMs = firstFuturePaymentTimeMs;
        this.firstFuturePaymentAmount = firstFuturePaymentAmount;
        this.weeklyProgressAdapterListener = weeklyProgressAdapterListener;
        this.hasSavingsGoalHistoryEnabled = enableSavingsGoalHistoryFlag;
        // The flag must be assigned before this call, because updateGoalDetails reads
        // hasSavingsGoalHistoryEnabled to decide whether to count history rows.
        updateGoalDetails(goalDetailsDto, activeStageDto, balance);
    }

    /**
     * Example: stagesLeft 20 gives 12, and stagesLeft 5 gives 5.
     */
    private int getNumberOfStagesToBeDisplayed() {
        return stagesLeft > MAX_DISPLAYING_STAGES ? MAX_DISPLAYING_STAGES : stagesLeft;
    }

    /**
     * The flag check keeps history rows out when the feature is off, whatever
     * numberOfStageHistoryToBeShown holds.
     */
    private boolean isHistoryItem(int position) {
        return position >= 0 && position < numberOfStageHistoryToBeShown && hasSavingsGoalHistoryEnabled;
    }

    @Override
    public int getItemCount() {
        // With history on, the rows are history, active stage, N stage rows and footer, giving N +
        // 2 + history. With history off, they are header, active stage, N stage rows and footer,
        // giving N + 3, since history is 0. Example: history off with stagesLeft 5 gives 8 rows.
        return getNumberOfStagesToBeDisplayed()
                + (hasSavingsGoalHistoryEnabled ? 2 : 3)
                + numberOfStageHistoryToBeShown;
    }

    @Override
    public int getItemViewType(int position) {

        // Checked first so that, while the goal has not started, the active-stage slot uses the
        // before-start layout. onBindViewHolder tells the two apart by the holder's class.
        if (position == getStagePosition(hasSavingsGoalHistoryEnabled) && goalDetailsDto.getDaysToStart() != null) {
            return VIEW_TYPE_BEFORE_START;
        }

        if (position == 0 && !hasSavingsGoalHistoryEnabled) {
            return VIEW_TYPE_HEADER;
        }

        if (isHistoryItem(position)) {
            return VIEW_TYPE_GOAL_HISTORY;
        }

        if (position == getStagePosition(hasSavingsGoalHistoryEnabled)) {
            return VIEW_TYPE_ACTIVE_STAGE;
        }

        // The footer is the last row, getItemCount - 1, and the next check places the final stage
        // just before it. Example with history off and N = 5: final stage at 6, footer at 7.
        if (position == getNumberOfStagesToBeDisplayed() + (hasSavingsGoalHistoryEnabled ? 1 : 2) + numberOfStageHistoryToBeShown) {
            return VIEW_TYPE_FOOTER;
        }

        if (position == getNumberOfStagesToBeDisplayed() + (hasSavingsGoalHistoryEnabled ? 0 : 1) + numberOfStageHistoryToBeShown) {
            return VIEW_TYPE_REMAINING_STAGE_FINAL;
        }

        // Example with history off and stagesLeft 20: stage position 1 plus 9 puts the "more" row
        // at position 10, with the final stage at 13 and the footer at 14.
        if (stagesLeft > MAX_DISPLAYING_STAGES && position == getStagePosition(hasSavingsGoalHistoryEnabled) + MAX_DISPLAYING_STAGES - 3) {
            return VIEW_TYPE_MORE;
        }

        // This is the first row after the active stage. The footer and final checks run earlier,
        // so with a single stage left that row is typed as final instead.
        if (position == (hasSavingsGoalHistoryEnabled ? 1 + numberOfStageHistoryToBeShown : 2)) {
            return VIEW_TYPE_STAGE_START;
        }

        return VIEW_TYPE_REMAINING_STAGE;
    }

    /**
     * Only stores the values. Rows already on screen keep their old payment text until they are
     * bound again.
     */
    public void notifyFirstScheduledPaymentInformation(double amount, long nextPaymentTimeMillis) {
        this.firstFuturePaymentAmount = amount;
        this.firstFuturePaymentTimeMs = nextPaymentTimeMillis;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The branches follow getItemViewType's position order, except that the before-start and
        // active-stage rows share one branch and are split by the holder's class. Each cast relies
        // on getItemViewType having returned the matching type for the same position.
        if (position == 0 && !hasSavingsGoalHistoryEnabled) {
            ((ViewHolderHeader) holder).bindData(goalDetailsDto, currentBalance);
        } else if (isHistoryItem(position)) {
            ((ViewHolderHistory) holder).bindData(goalDetailsDto.getGoalProgressDto(), position);
        } else if (position == getStagePosition(hasSavingsGoalHistoryEnabled)) {
            // While the goal has not started, getItemViewType typed this slot as before-start, so
            // the holder is a ViewHolderBeforeStart. Otherwise, the first scheduled payment amount
            // and time fill the active stage's balance and time parameters.
            if (holder instanceof ViewHolderBeforeStart) {
                ((ViewHolderBeforeStart) holder).bindData(goalDetailsDto, firstFuturePaymentAmount, firstFuturePaymentTimeMs);
            } else {
                // Active stage
                ((ViewHolderActiveStage) holder).bindData(goalDetailsDto,
                        activeStage, this, shouldAnimate, firstFuturePaymentAmount, firstFuturePaymentTimeMs, hasSavingsGoalHistoryEnabled);
                if (shouldAnimate) {
                    shouldAnimate = false;
                }
            }
        } else if (position == getNumberOfStagesToBeDisplayed() + (hasSavingsGoalHistoryEnabled ? 1 : 2) + numberOfStageHistoryToBeShown) {
            // Footer
            ((ViewHolderFooter) holder).bindData(goalDetailsDto, currentBalance, weeklyProgressAdapterListener);
        } else if (position == getNumberOfStagesToBeDisplayed() + (hasSavingsGoalHistoryEnabled ? 0 : 1) + numberOfStageHistoryToBeShown) {
            // Final stage
            ((ViewHolderStage) holder).bindData(currentStage + stagesLeft, currentStage, currentStage + stagesLeft);
        } else {
            // Remaining rows map position to stage number as position + currentStage - offset -
            // history, where offset is 1 with the header and 0 without. Example with history off,
            // currentStage 3 and stagesLeft 5: position 2 gives stage 4, position 5 gives 7, and
            // the final row at 6 is bound directly as stage 8.
            if (stagesLeft > MAX_DISPLAYING_STAGES) {
                int positionOfMoreButton = getStagePosition(hasSavingsGoalHistoryEnabled) + MAX_DISPLAYING_STAGES - 3;
                // Rows after the "more" row add stagesLeft - 12 to skip the hidden stages. Example
                // with history off, currentStage 0 and stagesLeft 20: positions 2 to 9 show stages
                // 1 to 8, position 11 shows 11 + 20 - 12 - 1 = 18, position 12 shows 19, and the
                // final row shows 20, so stages 9 to 17 are not listed.
                if (position == positionOfMoreButton) {
                    // More
                    ((ViewHolderMore) holder).bindData();
                } else if (position > positionOfMoreButton) {
                    ((ViewHolderStage) holder).bindData(position + currentStage + stagesLeft - MAX_DISPLAYING_STAGES - (hasSavingsGoalHistoryEnabled ? 0 : 1) -
                            numberOfStageHistoryToBeShown, currentStage, currentStage + stagesLeft);
                } else {
                    ((ViewHolderStage) holder).bindData(position + currentStage - (hasSavingsGoalHistoryEnabled ? 0 : 1) - numberOfStageHistoryToBeShown,
                            currentStage, currentStage + stagesLeft);
                }
            } else {
                ((ViewHolderStage) holder).bindData(position + currentStage - (hasSavingsGoalHistoryEnabled ? 0 : 1) - numberOfStageHistoryToBeShown,
                        currentStage, currentStage + stagesLeft);
            }
        }
    }

    /**
     * The adapter passes itself to the active-stage holder's bindData as its click listener. Each
     * click received is forwarded to onTransferRequested when a listener exists.
     */
    @Override
    public void onClick(View view) {
        if (weeklyProgressAdapterListener != null) {
            weeklyProgressAdapterListener.onTransferRequested();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                return new ViewHolderHeader(GoalWeeklyProgressHeaderBinding.inflate(inflater, parent, false));
            case VIEW_TYPE_ACTIVE_STAGE:
                return new ViewHolderActiveStage(GoalWeeklyProgressActiveStageBinding.inflate(inflater, parent, false));
            case VIEW_TYPE_STAGE_START:
            case VIEW_TYPE_REMAINING_STAGE:
            case VIEW_TYPE_REMAINING_STAGE_FINAL:
                return new ViewHolderStage(GoalWeeklyProgressStartStageBinding.inflate(inflater, parent, false));
            case VIEW_TYPE_BEFORE_START:
                return new ViewHolderBeforeStart(GoalBeforeStartViewBinding.inflate(inflater, parent, false));
            case VIEW_TYPE_MORE:
                return new ViewHolderMore(GoalWeeklyProgressRemainingStageMoreBinding.inflate(inflater, parent, false));
            case VIEW_TYPE_FOOTER:
                return new ViewHolderFooter(GoalWeeklyProgressFooterBinding.inflate(inflater, parent, false));
            case VIEW_TYPE_GOAL_HISTORY:
                return new ViewHolderHistory(GoalWeeklyHistoryItemBinding.inflate(inflater, parent, false));
        }
        return null;
    }

    /**
     * Replaces the goal state and reports whether the stage changed. A different onStage (null
     * read as 0) always counts. An equal onStage counts only when both the new and the stored
     * active stage are non-null and not equal. It makes no notify call itself, so the caller
     * decides what to refresh from the result.
     */
    public boolean updateGoalDetails(GoalDetailsDto goalDetailsDto,
                                     GoalStageDto activeStageDto, double balance) {
        // Check on stage change
        Integer oldOnStage = this.goalDetailsDto != null ? this.goalDetailsDto.getGoalProgressDto().getOnStage() : null;
        // With no stored details, as on the constructor's call, the old stage is 0 and the stored
        // active stage is null, so a goal on stage 0 at construction returns false.
        if (oldOnStage == null) {
            oldOnStage = 0;
        }
        Integer onStage = goalDetailsDto.getGoalProgressDto().getOnStage();
        if (onStage == null) {
            onStage = 0;
        }

        // Check on active stage change
        boolean stageActuallyChanged = true;
        if (onStage.equals(oldOnStage)) {
            // Check that the existing stage has changed
            if (activeStageDto != null && this.activeStage != null && !activeStageDto.equals(this.activeStage)) {
                stageActuallyChanged = true;
            } else {
                stageActuallyChanged = false;
            }
        }

        this.goalDetailsDto = goalDetailsDto;
        this.currentBalance = balance;
        this.activeStage = activeStageDto;
        this.currentStage = onStage;
        // Example: 10 total stages while on stage 3 leaves 7.
        this.stagesLeft = this.goalDetailsDto.getGoalProgressDto().getTotalStages() - this.currentStage;

        // When the flag is on but the stage list is null, the previous history count is kept
        // rather than reset.
        if (hasSavingsGoalHistoryEnabled && this.goalDetailsDto != null &&
                this.goalDetailsDto.getGoalProgressDto() != null &&
                this.goalDetailsDto.getGoalProgressDto().getStages() != null) {
            this.numberOfStageHistoryToBeShown = Goal360Utils.getNumberOfCompletedStages(this.goalDetailsDto.getGoalProgressDto().getStages());
        }

        return stageActuallyChanged;
    }

    // Active stage comes right after the history items, or after the header when history is disabled
    private int getStagePosition(boolean isEnabled) {
        return isEnabled ? numberOfStageHistoryToBeShown : 1;
    }

    /**
     * Built only when history is off. It shows the name, the reason and the balance against the
     * goal amount.
     */
    static class ViewHolderHeader extends RecyclerView.ViewHolder {

        private GoalWeeklyProgressHeaderBinding viewBinding;

        public ViewHolderHeader(GoalWeeklyProgressHeaderBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void bindData(GoalDetailsDto goalDetailsDto, double balance) {
            viewBinding.textViewGoalHeaderGoalName.setText(goalDetailsDto.getName());
            viewBinding.textViewGoalReason.setText(goalDetailsDto.getReason());
            // The goal amount is cast to int before formatting, so its fractional part is dropped,
            // while the balance keeps two decimals.
            String goalProgress = itemView.getResources().getString(GoalTrackerResources.string.goal_progress, FormatUtil.formatDecimalWithCommaAnd2Digits(balance),
                    FormatUtil.formatIntegerWithComma((int) goalDetailsDto.getAmount().getAmount()));
            viewBinding.textViewGoalProgress.setText(goalProgress);
            // The same values fill a separate accessibility string, which becomes the progress
            // text's content description.
            String goalAccessibility = itemView.getResources().getString(GoalTrackerResources.string.accessibility_goal_progress,
                    FormatUtil.formatDecimalWithCommaAnd2Digits(balance),
                    FormatUtil.formatIntegerWithComma((int) goalDetailsDto.getAmount().getAmount()));
            viewBinding.textViewGoalProgress.setContentDescription(goalAccessibility);
        }
    }

    /**
     * Binds one history row from its adapter position. This works because history rows come first,
     * so the title is at position 0.
     */
    public static class ViewHolderHistory extends RecyclerView.ViewHolder {

        private GoalWeeklyHistoryItemBinding viewBinding;

        public ViewHolderHistory(GoalWeeklyHistoryItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        void bindData(GoalProgressDto goalProgressDto, int position) {
            // Row 0 is the title row: it hides weeks 2 to 4 and leaves week 1 as it is.
            if (position == 0) {
                viewBinding.stageIndex.setText(GoalTrackerResources.string.goal_history_title);
                viewBinding.week2.setVisibility(View.GONE);
                viewBinding.week3.setVisibility(View.GONE);
                viewBinding.week4.setVisibility(View.GONE);
            } else {
                // Row p shows stage p - 1 from the list and labels it as stage p. Example: row 3
                // shows stage index 2, labelled stage 3.
                GoalStageDto stageDto = goalProgressDto.getStages().get(position - 1);
                if (stageDto != null) {
                    viewBinding.stageIndex.setText(viewBinding.stageIndex.getResources().getString(GoalTrackerResources.string.stage_number_full, position));

                    // Up to four weeks are shown, each only when the stage has it. A stage with
                    // two weeks updates week1 and week2 and leaves week3 and week4 untouched.
                    if (stageDto.getWeeks() != null) {
                        if (stageDto.getWeeks().size() > 0) {
                            updateWeeklyProgress(viewBinding.week1, stageDto.getWeeks().get(0));
                        }

                        if (stageDto.getWeeks().size() > 1) {
                            updateWeeklyProgress(viewBinding.week2, stageDto.getWeeks().get(1));
                        }

                        if (stageDto.getWeeks().size() > 2) {
                            updateWeeklyProgress(viewBinding.week3, stageDto.getWeeks().get(2));
                        }

                        if (stageDto.getWeeks().size() > 3) {
                            updateWeeklyProgress(viewBinding.week4, stageDto.getWeeks().get(3));
                        }
                    }

                    // Hidden first and shown only when both the action and its value are present
                    // and the action matches one of the two handled values. This way a reused row
                    // never keeps an earlier message.
                    viewBinding.userAction.setVisibility(View.GONE);
                    if (stageDto.getOffTrackUserActionOptions() != null) {

                        OffTrackUserActionOptions offTrackUserActionOptions = stageDto.getOffTrackUserActionOptions();

                        // if the object doesn't have all the required details, we won't print the bottom message
                        if (offTrackUserActionOptions.getUserAction() != null &&
                                offTrackUserActionOptions.getUserActionValue() != null) {
                            viewBinding.userAction.setVisibility(View.VISIBLE);

                            // Matched case-insensitively against each enum's string value; any
                            // other action hides the line again.
                            if (offTrackUserActionOptions.getUserAction().equalsIgnoreCase(UserAction.EXTEND_GOAL.getValue())) {
                                viewBinding.userAction.setText(viewBinding.userAction.getResources().
                                        getString(GoalTrackerResources.string.goal_history_user_extend_goal, offTrackUserActionOptions.getUserActionValue().toString()));
                            } else if (offTrackUserActionOptions.getUserAction().equalsIgnoreCase(UserAction.INCREASE_WEEKLY_TARGET.getValue())) {
                                viewBinding.userAction.setText(viewBinding.userAction.getResources().
                                        getString(GoalTrackerResources.string.goal_history_user_increase_weekly_target, offTrackUserActionOptions.getUserActionValue().toString()));
                            } else {
                                viewBinding.userAction.setVisibility(View.GONE);
                            }

                        }
                    }
                }
            }
        }

        /**
         * Shows the week and switches it to the unpaid icon when either amount is missing or the
         * paid amount is below the target. An overpaid week counts as paid.
         */
        void updateWeeklyProgress(View view, WeeklyProgressDto week) {
            // Made visible because the title row hides weeks 2 to 4 and the same holder can be
            // reused for a stage row.
            view.setVisibility(View.VISIBLE);
            if (week != null && (week.getPaidAmount() == null ||
                    week.getTargetAmount() == null ||
                    week.getPaidAmount().getAmount() < week.getTargetAmount().getAmount())) {
                ((ImageView) view).setImageResource(GoalTrackerResources.drawable.ic_goal_unpaid_week);
            }
        }

    }

    /**
     * Active stage row: a scrolling strip of week views padded with placeholders so the current
     * week sits in the middle, plus stage and days labels, scheduled-payment text and fireworks.
     * bindData builds the strip from scratch; updateActiveStageData reuses the existing week views
     * and only updates their amounts.
     */
    public static class ViewHolderActiveStage extends ViewHolderBaseGoalState
            implements ViewHolderBaseGoalState.UpdatableScheduledPaymentInformation {

        /**
         * Used with the current week to size the placeholders so the current week lands in the
         * middle of the strip; the worked example is in bindData.
         */
        private static final int WEEKS_NUMBER = 4;

        /**
         * Stagger between weeks: week i starts after 500 * (i - 1), so four weeks start at 0, 500,
         * 1000 and 1500.
         */
        private static final int ANIMATION_DELAY = 500;

        private GoalWeeklyProgressActiveStageBinding viewBinding;

        public ViewHolderActiveStage(GoalWeeklyProgressActiveStageBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * Shows the fireworks view and plays the given raw animation; the next bindData hides it
         * again.
         */
        private void playFireworksAnimation(int animationId) {
            viewBinding.lottieFireworksView.setVisibility(View.VISIBLE);

            viewBinding.lottieFireworksView.setAnimation(animationId);
            viewBinding.lottieFireworksView.playAnimation();
        }

        private void playStageCompletedAnimation() {
            playFireworksAnimation(GoalTrackerResources.raw.fireworks_stage_completed);
        }

        private void playWeekCompletedAnimation() {
            playFireworksAnimation(GoalTrackerResources.raw.fireworks_week_completed);
        }

        /**
         * Builds one content description for the whole strip, one sentence per week. The
         * percentage is truncated: 30 paid of 40 gives 0.75 and "75". The amount left is target
         * minus paid, cast to int (10 here), and it goes negative when a week is overpaid. Only
         * the current week adds the days-remaining text.
         */
        private void setActiveStageAccessibility(GoalStageDto activeStage) {
            int currentWeek = activeStage.getCurrentWeek();
            StringBuffer accessibilityText = new StringBuffer();
            for (int i = 1; i <= activeStage.getWeeks().size(); i++) {
                WeeklyProgressDto weeklyDetails = activeStage.getWeeks().get(i - 1);
                double progress = weeklyDetails.getPaidAmount().getAmount() / weeklyDetails.getTargetAmount().getAmount();
                double targetAmount = weeklyDetails.getTargetAmount().getAmount() - weeklyDetails.getPaidAmount().getAmount();

                if (i == currentWeek) {
                    String daysRemaining = viewBinding.scrollview.getResources().getQuantityString(GoalTrackerResources.plurals.day_left, activeStage.getRemainingDays(), activeStage.getRemainingDays());
                    accessibilityText.append(viewBinding.scrollview.getResources().getString(GoalTrackerResources.string.accessibility_active_stage_current_week, i, Integer.toString((int) (progress * 100)), (int) targetAmount, daysRemaining));
                    accessibilityText.append(" ");
                } else {
                    accessibilityText.append(viewBinding.scrollview.getResources().getString(GoalTrackerResources.string.accessibility_active_stage_non_current_week, i, Integer.toString((int) (progress * 100)), (int) targetAmount));
                    accessibilityText.append(" ");
                }
            }
            viewBinding.scrollview.setContentDescription(accessibilityText.toString());
        }

        /**
         * Sets the stage title, target and days text, then lets the scheduled-payment text replace
         * the days text when there is one. The order matters because
         * updateScheduledPaymentInformation sets textViewDaysToGo's visibility after it has been
         * filled.
         */
        private void updateLabels(GoalDetailsDto goalDetailsDto, GoalStageDto activeStage, double currentBalance, long nextScheduledPaymentTimeMs) {

            Integer onStage = goalDetailsDto.getGoalProgressDto().getOnStage();
            Integer remainingDays = activeStage.getRemainingDays();
            // The first week's target stands in for every week in the stage-target text.
            int weekTarget = (int) activeStage.getWeeks().get(0).getTargetAmount().getAmount();

            viewBinding.rootView.setBackgroundColor(ContextCompat.getColor(viewBinding.rootView.getContext(), com.fenletra.honeycomb.R.color.backgroundSecondary));

            Resources res = viewBinding.rootView.getResources();

            // Final wording appears only on the last stage of a goal with more than one stage; a
            // single-stage goal on stage 1 keeps the numbered label.
            boolean displayFinal = goalDetailsDto.getGoalProgressDto().getStages().size() == onStage && onStage != 1;

            viewBinding.textViewStageNumber.setText(displayFinal ? res.getString(GoalTrackerResources.string.goal_final_stage) :
                    res.getString(GoalTrackerResources.string.active_stage_week_number, onStage));
            viewBinding.textViewStageNumber.setContentDescription(res.getString(GoalTrackerResources.string.accessibility_stage_number, onStage, goalDetailsDto.getGoalProgressDto().getStages().size()));
            viewBinding.textViewStageTarget.setText(res.getQuantityString(GoalTrackerResources.plurals.active_stage_target, activeStage.getWeeks().size(), FormatUtil.formatIntegerWithComma(weekTarget), activeStage.getWeeks().size()));

            // Positive remaining days show as days left. Zero or negative values are negated into
            // the days-ahead plural, so -2 reads as 2 days ahead and 0 as 0.
            if (remainingDays > 0) {
                viewBinding.textViewDaysToGo.setText(res.getQuantityString(GoalTrackerResources.plurals.active_stage_days_left_in_week, remainingDays, remainingDays));
            } else {
                viewBinding.textViewDaysToGo.setText(res.getQuantityString(GoalTrackerResources.plurals.active_stage_days_ahead, -remainingDays, -remainingDays));
            }

            updateScheduledPaymentInformation(currentBalance, nextScheduledPaymentTimeMs);
        }

        /**
         * Rebuilds the strip on every bind: it clears the container and adds leading placeholders,
         * one view per week and trailing placeholders. It then wires the fireworks, the centring
         * scroll and the touch snapping to the current week's view. animate is passed to each week
         * view, and the adapter passes true only on the first bind.
         */
        @SuppressLint("ClickableViewAccessibility")
        public void bindData(GoalDetailsDto goalDetailsDto, GoalStageDto activeStage, View.OnClickListener clickListener, boolean animate,
                             double currentBalance, long nextScheduledPaymentTimeMs, boolean hasSavingsGoalHistoryEnabledFlag) {

            // Reset so a reused holder does not keep showing fireworks from a previous bind; only
            // the animation-done path makes them visible again.
            viewBinding.lottieFireworksView.setVisibility(View.INVISIBLE);

            int currentWeek = activeStage.getCurrentWeek();

            updateLabels(goalDetailsDto, activeStage, currentBalance, nextScheduledPaymentTimeMs);

            // add the weekly views
            viewBinding.activeStageContainer.removeAllViews();
            final LayoutInflater layoutInflater = LayoutInflater.from(viewBinding.activeStageContainer.getContext());

            // filling in weeks (completed + remaining) with placeholders to look nice and centered
            int leadingPlaceholders = WEEKS_NUMBER - currentWeek - (currentWeek - 1);
            // The count is 4 - 2 * currentWeek + 1. For a four-week stage, week 1 gives 3
            // placeholders before the weeks, week 2 gives 1, week 3 gives -1 and week 4 gives -3.
            // Negative values add that many placeholders after the weeks instead. The current week
            // then sits at child 3 of 7, 2 of 5, 2 of 5 and 3 of 7 respectively, the middle each
            // time.
            for (int i = 0; i < leadingPlaceholders; i++) {
                View view = layoutInflater
                        .inflate(GoalTrackerResources.layout.goal_week_placehiolder_view,
                                viewBinding.activeStageContainer, false);

                viewBinding.activeStageContainer.addView(view);
            }

            // After the loop, weeklyProgressView holds the last week's view and
            // activeWeekProgressView the current week's. The stage-completed fireworks wait on the
            // former and the week-completed ones on the latter.
            GoalWeeklyProgressView activeWeekProgressView = null;
            GoalWeeklyProgressView weeklyProgressView = null;
            View selectedChild = null;
            // Both start true. Any week below its target clears stageCompleted, while
            // weekCompleted is set from the current week alone.
            boolean stageCompleted = true;
            boolean weekCompleted = true;

            for (int i = 1; i <= activeStage.getWeeks().size(); i++) {
                double targetAmount = activeStage.getWeeks().get(i - 1).getTargetAmount().getAmount();
                double paidAmount = activeStage.getWeeks().get(i - 1).getPaidAmount().getAmount();
                // A ratio of 1 or more means the week's target is met, so an overpaid week still
                // counts.
                double weekProgressRatio = paidAmount / targetAmount;

                if (weekProgressRatio < 1) {
                    stageCompleted = false;
                }

                // The current week uses its own layout and becomes the child the scroll centres
                // on.
                if (i == currentWeek) {
                    selectedChild = layoutInflater.inflate(GoalTrackerResources.layout.goal_active_week_view, viewBinding.activeStageContainer, false);

                    weeklyProgressView = selectedChild.findViewById(GoalTrackerResources.ViewIds.goalWeeklyProgressView);
                    weeklyProgressView.setWeeklyAmount(targetAmount, paidAmount, true, ANIMATION_DELAY * (i - 1), animate, false);
                    viewBinding.activeStageContainer.addView(selectedChild);
                    weekCompleted = weekProgressRatio >= 1;
                    activeWeekProgressView = weeklyProgressView;
                } else {
                    final View innerView = layoutInflater.inflate(GoalTrackerResources.layout.goal_week_view, viewBinding.activeStageContainer, false);
                    weeklyProgressView = innerView.findViewById(GoalTrackerResources.ViewIds.goalWeeklyProgressView);
                    weeklyProgressView.setWeeklyAmount(
                            targetAmount,
                            paidAmount,
                            false, ANIMATION_DELAY * (i - 1), animate, false
                    );

                    viewBinding.activeStageContainer.addView(innerView);

                }
            }

            // This is weeks.size() - currentWeek, so the loop bound reduces to 4 - weeks.size(). A
            // four-week stage adds nothing here, and a two-week stage adds 2.
            int remainingDaysInStage = activeStage.getWeeks().size() - currentWeek;
            for (int i = 0; i < WEEKS_NUMBER - currentWeek - remainingDaysInStage; i++) {
                final View innerView = layoutInflater.inflate(GoalTrackerResources.layout.goal_week_placehiolder_view, viewBinding.activeStageContainer, false);
                viewBinding.activeStageContainer.addView(innerView);

            }

            // play the fireworks once the completed stage (last week) or completed active week has finished animating
            if (stageCompleted || weekCompleted) {
                // A completed stage takes precedence. The listener goes on the last week's view,
                // which has the largest start delay, and the stage animation plays instead of the
                // week one.
                if (stageCompleted) {
                    activeWeekProgressView = weeklyProgressView;
                }
                boolean isStageCompletedFlag = stageCompleted;
                boolean isWeekCompletedFlag = weekCompleted;
                GoalWeeklyProgressView finalWeeklyProgressView = activeWeekProgressView;
                finalWeeklyProgressView.setProgressAnimationListener(
                        new GoalWeeklyProgressView.ProgressAnimationListener() {

                            @Override
                            public void onAnimationDone() {
                                // The listener removes itself, so the fireworks play once per
                                // bind.
                                finalWeeklyProgressView.setProgressAnimationListener(null);

                                if (isStageCompletedFlag) {
                                    triggerStageCompletedAnimation(ViewHolderActiveStage.this);
                                } else if (isWeekCompletedFlag) {
                                    triggerWeekCompletedAnimation(ViewHolderActiveStage.this);
                                }
                            }
                        }
                );
            }

            // Negative leadingPlaceholders from the example above are added at the end, which
            // keeps the current week centred.
            if (leadingPlaceholders < 0) {
                for (int i = 0; i < -leadingPlaceholders; i++) {
                    View view = layoutInflater
                            .inflate(GoalTrackerResources.layout.goal_week_placehiolder_view,
                                    viewBinding.activeStageContainer, false);
                    viewBinding.activeStageContainer.addView(view);
                }
            }

            // Captured for both the layout listener and the touch listener, so the initial scroll
            // and every release centre on the same view.
            final View childToScroll = selectedChild;
            // Centres the current week in the horizontal scroll after layout. This listener
            // removes itself after the first global layout pass.
            viewBinding.scrollview.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removed on its first call, so later layout passes do not undo a
                            // user's scrolling.
                            viewBinding.scrollview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // The offset centres the child: left 300, width 100 and scroll width
                            // 400 give 300 + 50 - 200 = 150.
                            viewBinding.scrollview.scrollTo(
                                    childToScroll.getLeft() + childToScroll.getWidth() / 2 -
                                            viewBinding.scrollview.getWidth() / 2, 0);
                        }
                    }
            );

            viewBinding.scrollview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only ACTION_UP is consumed: on release the strip smoothly scrolls back to
                    // the current week. All other events return false and fall through to the
                    // view's own handling. performClick is called because the touch is handled
                    // here.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        viewBinding.scrollview.smoothScrollTo(childToScroll.getLeft() + childToScroll.getWidth() / 2 -
                                viewBinding.scrollview.getWidth() / 2, 0);
                        viewBinding.scrollview.performClick();
                        return true;
                    } else {
                        return false;
                    }
                }
            });

            c.C(viewBinding.buttonTransfer, clickListener);
            // With history on, the transfer button's content description wraps the top-up label in
            // the history accessibility string.
            if (hasSavingsGoalHistoryEnabledFlag) {
                String accessibility = viewBinding.scrollview.getResources().getString(GoalTrackerResources.string.accessibility_history_view, viewBinding.scrollview.getResources().getString(GoalTrackerResources.string.btn_top_up_goal));
                viewBinding.buttonTransfer.setContentDescription(accessibility);
            }

            // Runs last, so the description reflects the weeks just bound.
            setActiveStageAccessibility(activeStage);
        }

        /**
         * Static accessor used by updateActiveStageData to reach a holder's binding.
         */
        static GoalWeeklyProgressActiveStageBinding getViewBinding(ViewHolderActiveStage activeStage) {
            return activeStage.viewBinding;
        }

        /**
         * These static wrappers let the anonymous listeners trigger a given holder's private
         * animation methods, passing ViewHolderActiveStage.this.
         */
        static void triggerStageCompletedAnimation(ViewHolderActiveStage activeStage) {
            activeStage.playStageCompletedAnimation();
        }

        static void triggerWeekCompletedAnimation(ViewHolderActiveStage activeStage) {
            activeStage.playWeekCompletedAnimation();
        }

        /**
         * Updates amounts on the week views bindData created instead of rebuilding the strip, so
         * the container must hold no more progress views than the stage has weeks. It returns the
         * last computed startDelay plus 500.
         */
        public long updateActiveStageData(GoalDetailsDto goalDetailsDto, GoalStageDto activeStage,
                                          double currentBalance, long nextScheduledPaymentTimeMs) {
            // animate only pending views
            int animationDelayTotal = 0;
            long startDelay = 0;

            int currentWeek = 0;
            GoalWeeklyProgressView weeklyProgressView = null;
            boolean isWeekDone = false;
            // Placeholders have no progress view and are skipped, so the k-th progress view found
            // maps to week k however many placeholders come first.
            for (int i = 0; i < ViewHolderActiveStage.getViewBinding(this).activeStageContainer.getChildCount(); i++) {
                if (!(ViewHolderActiveStage.getViewBinding(this).activeStageContainer.getChildAt(i).findViewById(
                        GoalTrackerResources.ViewIds.goalWeeklyProgressView) instanceof GoalWeeklyProgressView)) {
                    continue;
                }

                GoalWeeklyProgressView weekView = ViewHolderActiveStage.getViewBinding(this).activeStageContainer.getChildAt(i)
                        .findViewById(GoalTrackerResources.ViewIds.goalWeeklyProgressView);
                WeeklyProgressDto week = activeStage.getWeeks().get(currentWeek++);
                // currentWeek has already been incremented, so week k starts at 500 * k minus 500
                // for each earlier week not reported done. Example: with weeks 1 and 2 not done
                // and weeks 3 and 4 done, the delays are 500, 500, 500 and 1000, and the method
                // returns 1500.
                startDelay = ANIMATION_DELAY * currentWeek - animationDelayTotal;
                // The third argument marks the week matching the stage's current week. The boolean
                // result drives both the delay bookkeeping and the choice of which view gets the
                // listener.
                isWeekDone = weekView.updateWeeklyAmount(
                        week.getTargetAmount().getAmount(),
                        week.getPaidAmount().getAmount(),
                        currentWeek == activeStage.getCurrentWeek(),
                        startDelay, false);
                if (!isWeekDone) {
                    animationDelayTotal += ANIMATION_DELAY;
                }
                // The last view reported done wins, so the listener sits on the rightmost done
                // week.
                if (isWeekDone) {
                    weeklyProgressView = weekView;
                }
            }

            updateLabels(goalDetailsDto, activeStage, currentBalance, nextScheduledPaymentTimeMs);

            // When no week is reported done, no listener is set and the fireworks keep their
            // current visibility.
            if (weeklyProgressView != null) {
                weeklyProgressView.setProgressAnimationListener(
                        new GoalWeeklyProgressView.ProgressAnimationListener() {
                            @Override
                            public void onAnimationDone() {
                                // Completion is recomputed from the stage data when the animation
                                // ends, using the same rules as bindData. If neither the stage nor
                                // the current week is complete, the fireworks are hidden.
                                boolean isStageCompletedFlag = true;
                                boolean isWeekCompletedFlag = true;
                                for (int i = 1; i <= activeStage.getWeeks().size(); i++) {
                                    double targetAmount = activeStage.getWeeks().get(i - 1).getTargetAmount().getAmount();
                                    double paidAmount = activeStage.getWeeks().get(i - 1).getPaidAmount().getAmount();
                                    double weekProgressRatio = paidAmount / targetAmount;

                                    if (weekProgressRatio < 1) {
                                        isStageCompletedFlag = false;
                                    }

                                    if (i == activeStage.getCurrentWeek()) {
                                        isWeekCompletedFlag = weekProgressRatio >= 1;
                                    }
                                }

                                if (isStageCompletedFlag) {
                                    triggerStageCompletedAnimation(ViewHolderActiveStage.this);
                                } else if (isWeekCompletedFlag) {
                                    triggerWeekCompletedAnimation(ViewHolderActiveStage.this);
                                } else {
                                    getViewBinding(ViewHolderActiveStage.this).lottieFireworksView.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                );
            }

            setActiveStageAccessibility(activeStage);
            return startDelay + ANIMATION_DELAY;
        }

        @Override
        public void updateScheduledPaymentInformation(double currentBalance, long nextScheduledPaymentTimeMs) {
            // Only when a scheduled-payment description exists does it replace the days-to-go
            // text. Otherwise the days-to-go text is shown again.
            CharSequence description = calculateScheduledPaymentInformation(currentBalance, nextScheduledPaymentTimeMs, true);
            if (description != null) {
                viewBinding.textViewDaysToGo.setVisibility(View.INVISIBLE);
                viewBinding.textViewScheduledPayment.setVisibility(View.VISIBLE);
                viewBinding.textViewScheduledPayment.setText(description);
            } else {
                viewBinding.textViewDaysToGo.setVisibility(View.VISIBLE);
                viewBinding.textViewScheduledPayment.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Footer row showing name, reason, money and time to go, end date and a looping category
     * animation chosen by resource name.
     */
    static class ViewHolderFooter extends RecyclerView.ViewHolder {

        private static final String CATEGORY_LOTTIE_FILE_PREFIX = "savings_goals_category_";
        private GoalWeeklyProgressFooterBinding viewBinding;

        public ViewHolderFooter(GoalWeeklyProgressFooterBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void bindData(GoalDetailsDto goalDetailsDto, double currentBalance, WeeklyProgressAdapterListener weeklyProgressAdapterListener) {
            viewBinding.textViewGoalName.setText(goalDetailsDto.getName());
            viewBinding.textViewGoalReason.setText(goalDetailsDto.getReason());

            // Clamped at 0 so an over-saved goal shows nothing left: an amount of 1000 with a
            // balance of 1200 gives 0.
            double moneyToGo = goalDetailsDto.getAmount().getAmount() - currentBalance;
            moneyToGo = moneyToGo < 0 ? 0 : moneyToGo;
            String moneyToGoText = itemView.getResources().getString(GoalTrackerResources.string.goal_progress_to_go,
                    FormatUtil.formatDecimalWithCommaAnd2Digits(moneyToGo));
            viewBinding.textViewMoneyToGo.setText(moneyToGoText);

            String timeToGoText = itemView.getResources().getString(GoalTrackerResources.string.goal_time_remaining,
                    goalDetailsDto.getGoalProgressDto().getTimeRemaining());
            viewBinding.textViewTimeToGo.setText(timeToGoText);

            Integer onStage = goalDetailsDto.getGoalProgressDto().getOnStage();
            // The final-stage text is hidden once onStage equals the number of stages; a null
            // onStage keeps it visible.
            boolean displayFinal = onStage != null && onStage == goalDetailsDto.getGoalProgressDto().getStages().size();
            viewBinding.textViewFinalStage.setVisibility(displayFinal ? View.GONE : View.VISIBLE);

            StringBuffer categoryLottieFileNameBuffer = new StringBuffer();
            categoryLottieFileNameBuffer.append(CATEGORY_LOTTIE_FILE_PREFIX).append(goalDetailsDto.getCategory());
            // Looks up a raw resource named prefix + category at run time; getIdentifier returns 0
            // when no such resource exists.
            int categoryLottiefileIdentifier = viewBinding.getRoot().getResources().getIdentifier(categoryLottieFileNameBuffer.toString(), "raw",
                    viewBinding.getRoot().getContext().getPackageName());

            // Date formatting and the animation share one try block, so an unparsable end date
            // also skips the category animation, and any failure is only logged.
            try {
                // Converts the end date from yyyy-MM-dd to dd MMM yyyy with English month names,
                // whatever the device locale.
                SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                SimpleDateFormat outFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

                // With a null end date, the end-date text is left as it was.
                if (goalDetailsDto.getTimeframe().getEndDate() != null) {
                    String goalEndDate = outFormat.format(inFormat.parse(goalDetailsDto.getTimeframe().getEndDate()));
                    String endDateText = itemView.getResources().getString(GoalTrackerResources.string.goal_end_date, goalEndDate);
                    viewBinding.textViewEndDate.setText(endDateText);
                }

                viewBinding.lottieViewCategory.setAnimation(categoryLottiefileIdentifier);
                // -1 is the infinite repeat value, so the category animation loops.
                viewBinding.lottieViewCategory.setRepeatCount(-1);
                viewBinding.lottieViewCategory.playAnimation();
            } catch (Exception ex) {
                Timber.e(ex);
            }

            // The lambda reads the listener at click time and skips the call when it is null.
            c.C(viewBinding.editButton, view -> {
                if (weeklyProgressAdapterListener != null) {
                    weeklyProgressAdapterListener.onEditButtonClicked();
                }
            });
        }
    }

    /**
     * One upcoming-stage row, used for the start, middle and final stages. The icon and label
     * depend only on the numbers passed in, not on the view type.
     */
    static class ViewHolderStage extends RecyclerView.ViewHolder {

        private GoalWeeklyProgressStartStageBinding viewBinding;

        public ViewHolderStage(GoalWeeklyProgressStartStageBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void bindData(int stageNumber, int currentStage, int finalStage) {
            // The active stage is the one after currentStage. Example: currentStage 3 makes stage
            // 4 active and, with 5 stages left, stage 8 final.
            boolean isActive = stageNumber == currentStage + 1;
            boolean isFinalStage = stageNumber == finalStage;

            // Accessibility state is reset on every bind because holders are reused; only the
            // final-stage branch turns it back on.
            viewBinding.textViewStageNumber.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            viewBinding.textViewStageNumber.setContentDescription("");

            // A stage that is both next and last gets the combined start-end icon.
            if (isActive && isFinalStage) {
                viewBinding.imageViewStageIcon.setImageResource(GoalTrackerResources.drawable.goal_progress_start_end_stage);
            } else if (isActive) {
                viewBinding.imageViewStageIcon.setImageResource(GoalTrackerResources.drawable.goal_progress_start_stage);
            } else if (isFinalStage) {
                // Stages left is finalStage - currentStage: 8 - 3 gives 5.
                String accessibilityText = itemView.getResources().getQuantityString(GoalTrackerResources.plurals.accessibility_stage_left, finalStage - currentStage, finalStage - currentStage);
                viewBinding.textViewStageNumber.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                viewBinding.textViewStageNumber.setContentDescription(accessibilityText);

                viewBinding.imageViewStageIcon.setImageResource(GoalTrackerResources.drawable.goal_progress_final_stage);
            } else {
                viewBinding.imageViewStageIcon.setImageResource(GoalTrackerResources.drawable.goal_progress_middle_stage);
            }

            // The active stage uses the full stage label; the others use the short one.
            viewBinding.textViewStageNumber.setText(viewBinding.textViewStageNumber.getResources().getString(isActive ? GoalTrackerResources.string.stage_number_full : GoalTrackerResources.string.stage_number, stageNumber));
        }
    }

    /**
     * Row standing in for the stages not listed. Its content comes from the layout alone, since
     * bindData sets nothing.
     */
    static class ViewHolderMore extends RecyclerView.ViewHolder {

        public ViewHolderMore(GoalWeeklyProgressRemainingStageMoreBinding remainingStageMoreBinding) {
            super(remainingStageMoreBinding.getRoot());
        }

        public void bindData() {
        }
    }
}
