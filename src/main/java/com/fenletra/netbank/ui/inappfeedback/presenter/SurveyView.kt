package com.fenletra.netbank.ui.inappfeedback.presenter

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.inappfeedback.model.Feedback
import com.fenletra.netbank.business.inappfeedback.model.StepInfo

/**
 * A [BaseMvpView] holding all Ui interaction definitions for a Survey.
 */
interface SurveyView : BaseMvpView {

    /**
     * Load [steps] into providing Ui.
     *
     * @param steps a [List] of [StepInfo] for a supported question answering
     * type.
     */
    fun loadView(steps: List<StepInfo>)

    /**
     * Present a single page of a survey.
     *
     * @param progress current step being displayed.
     * @param count total number of steps present in the survey.
     * @param step the step configuration to present.
     * @param feedback feedback previously answered for the survey.
     */
    fun showStep(progress: Int, count: Int, step: StepInfo, feedback: Feedback?)

    /**
     * Present confirmation to the users, instructing a feedback submission.
     */
    fun showSurveyComplete()

    /**
     * Present confirmation leaving process in-progress.
     */
    fun showExitConfirm()

    /**
     * Dismiss the containing view.
     */
    fun dismiss()

    /**
     * Enquire if the Switchblade [folder] provided is enabled at the current
     * Environment.
     *
     * @param folder folder to be enquired about.
     *
     * @return a [Boolean] indicating the enablement of the provided [folder].
     */
    fun checkSwitchbladeEnabled(folder: String): Boolean
}
