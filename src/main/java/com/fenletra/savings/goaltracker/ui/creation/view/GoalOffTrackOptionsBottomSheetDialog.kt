/*
 * A bottom sheet that offers three ways to handle a goal stage that is off track: extend the goal
 * by some weeks, raise the weekly target, or review the goal. getInstance stores the figures in
 * the fragment arguments. onCreateView reads them back to label the buttons and to fill the
 * callback values. Each button calls one method on postStageOffTrackListener and then dismisses
 * the sheet, so the caller must assign the listener before the user taps anything.
 */
package com.fenletra.savings.goaltracker.ui.creation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.savings.goaltracker.ui.R
import com.fenletra.savings.goaltracker.ui.creation.adapter.PostStageOffTrackAdapter
import com.fenletra.savings.goaltracker.ui.databinding.PostStageOffTrackOptionsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class GoalOffTrackOptionsBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Set by the caller after getInstance. It is not kept in the arguments. Reading it before it
     * is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var postStageOffTrackListener: PostStageOffTrackAdapter.GoalPostStageOffTrackListener

    private var viewBinding: PostStageOffTrackOptionsBinding by viewBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        viewBinding = PostStageOffTrackOptionsBinding.inflate(inflater, container, false)

        val bundle = arguments
        // With no arguments, no labels or click listeners are set, so the buttons keep their
        // layout defaults and do nothing.
        if (bundle != null) {
            // The week count both picks the plural form and fills the placeholder. For example, 1
            // gives the singular form and 3 gives the plural form with "3". A missing key gives 0.
            viewBinding.extendGoalByWeek.text = viewBinding.extendGoalByWeek.resources
                    .getQuantityString(R.plurals.delay_goal_button,
                            bundle.getInt(KEY_EXTEND_WEEKS, 0),
                            bundle.getInt(KEY_EXTEND_WEEKS, 0))
            viewBinding.increaseWeeklyTarget.text = viewBinding.increaseWeeklyTarget.resources
                    .getString(
                            R.string.increase_weekly_amount_button,
                            bundle.getInt(KEY_NEW_WEEKLY_TARGET, 0)
                    )
            viewBinding.extendGoalByWeek.setOnClickListener {
                // requireNotNull throws IllegalArgumentException if the extend date was never put
                // in the arguments.
                postStageOffTrackListener.extendGoal(requireNotNull(bundle.getString(KEY_EXTEND_DATE)),
                        bundle.getInt(KEY_EXTEND_WEEKS),
                        bundle.getInt(KEY_STAGE_NUMBER))
                // The sheet closes only after the listener has handled the choice.
                dismiss()
            }
            viewBinding.increaseWeeklyTarget.setOnClickListener {
                postStageOffTrackListener
                        .onIncreaseWeeklyTarget(bundle.getInt(KEY_NEW_WEEKLY_TARGET),
                                bundle.getInt(KEY_STAGE_NUMBER))
                dismiss()
            }
            viewBinding.goalReview.setOnClickListener {
                postStageOffTrackListener.onReviewGoal()
                dismiss()
            }
        }
        return viewBinding.root
    }

    companion object {
        private const val KEY_TARGET_AMOUNT = "target_amount"
        private const val KEY_EXTEND_WEEKS = "extend_weeks"
        private const val KEY_EXTEND_DATE = "extend_date"
        private const val KEY_NEW_WEEKLY_TARGET = "new_weekly_target"
        private const val KEY_STAGE_NUMBER = "stage_number"

        /**
         * Builds the sheet with every value it needs stored in its arguments, so the labels and
         * callbacks can be rebuilt from the bundle alone.
         */
        @JvmStatic
        fun getInstance(
            targetAmount: Int,
            extendWeeks: Int,
            extendDate: String,
            stageNumber: Int,
            newWeeklyTarget: Int
        ): GoalOffTrackOptionsBottomSheetDialog {
            val goalOffTrackOptionsBottomSheetDialog =
                    GoalOffTrackOptionsBottomSheetDialog()
            val bundle = Bundle()
            bundle.putInt(KEY_TARGET_AMOUNT, targetAmount)
            bundle.putInt(KEY_EXTEND_WEEKS, extendWeeks)
            bundle.putInt(KEY_STAGE_NUMBER, stageNumber)
            bundle.putString(KEY_EXTEND_DATE, extendDate)
            bundle.putInt(KEY_NEW_WEEKLY_TARGET, newWeeklyTarget)
            goalOffTrackOptionsBottomSheetDialog.arguments = bundle
            return goalOffTrackOptionsBottomSheetDialog
        }
    }
}
