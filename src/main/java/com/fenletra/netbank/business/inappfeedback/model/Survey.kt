package com.fenletra.netbank.business.inappfeedback.model

import com.fenletra.helix.services.content.Answer
import com.fenletra.helix.services.content.Question

/**
 * Helper to manage the list of questions and answers and determine feedback state.
 *
 * API format: each question and all possible answers are indexed. When a feedback is submitted
 * back to the server, only the [Feedback.mappingId] of the selected answer is posted
 * instead of the complete question/answer pair.
 *
 * Note that there may be no valid or single answer for a question. A free text answer has no index;
 * it is saved with a mapping id of -1 and the actual text is sent back in the request instead.
 */
class Survey(
    val journeyId: String,
    questions: List<Question>,
    answers: List<Answer>
) {
    /**
     * Questions whose type StepType.from does not recognise are dropped, so step indexes can
     * differ from the question list's positions.
     */
    private val mSteps: List<StepInfo> = ArrayList<StepInfo>().apply {
        questions.forEach { question ->
            StepType.from(question.type)
                ?.let { parseStep(it, question, answers) }
                ?.let { add(it) }
        }
    }

    val count: Int get() = mSteps.size

    /**
     * Accumulated feedback throughout the survey.
     *
     * It's big enough so we don't need to worry about adding.
     */
    val feedbacks: MutableList<Feedback?> = ArrayList<Feedback?>(count).apply {
        // One null slot per step, so feedbacks[progress] can be assigned for any valid step
        // without growing the list.
        for (i in 0 until count) {
            add(null)
        }
    }

    /**
     * Throws once progress reaches count; check isFinished before reading.
     */
    val currentFeedback: Feedback? get() = feedbacks[progress]

    /**
     * Throws when the survey has no steps.
     */
    val lastStep get() = mSteps[mSteps.size - 1]

    private fun parseStep(type: StepType, question: Question, answers: List<Answer>): StepInfo {
        // Answers keep only those for this question, ordered by index; ones without text are
        // skipped, so a list position may not equal the answer's index.
        return StepInfo(
            type = type,
            question = question,
            options = answers.filter { it.questionId == question.id }
                .sortedBy { it.index }
                .mapNotNull { it.text }
                .toCollection(ArrayList())
        )
    }

    var progress: Int = 0
        private set

    val step: StepInfo get() = mSteps[progress]

    val steps: List<StepInfo> get() = mSteps

    /**
     * Uses >= so that stepping past the last step counts as finished.
     */
    val isFinished: Boolean get() = progress >= count

    val isOnLastStep: Boolean get() = progress == count - 1

    /**
     * Unbounded: progress can pass count, and step then throws.
     */
    fun moveForward() {
        progress++
    }

    /**
     * Unbounded: progress can go below zero, and step then throws.
     */
    fun moveBackward() {
        progress--
    }

    fun saveFeedback(selection: Int, freeText: String?) {
        val step = mSteps[progress]
        // Any negative selection is treated as free text, stored as -1 with the given text, which
        // may be null.
        val feedback = if (selection >= 0) {
            Feedback(
                questionId = step.question.id,
                mappingId = selection,
                text = null
            )
        } else {
            Feedback(
                questionId = step.question.id,
                mappingId = -1,
                text = freeText
            )
        }
        // Saving again on the same step replaces the earlier feedback.
        feedbacks[progress] = feedback
    }
}
