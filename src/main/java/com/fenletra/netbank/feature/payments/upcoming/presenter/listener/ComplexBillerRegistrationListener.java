package com.fenletra.netbank.feature.payments.upcoming.presenter.listener;

/**
 * An interface that exposes methods from the complex registration presenter to its panels.
 */
public interface ComplexBillerRegistrationListener {
    /**
     * Check if the given user-entered answer matches the given regex.
     *
     * @param answer the user-entered answer
     * @param regex  the regex to check
     * @return true if the answer matches the regex, false otherwise
     */
    boolean validateAnswerWithRegex(String answer, String regex);

    /**
     * Used to handle when the next button is clicked when the 'need more info' page is shown.
     */
    void onNeedInfoNextButtonClick();

    /**
     * Handle user clicking the next button, including validating the answer and progressing to the next question.
     *
     * @param currentQuestionIndex the current question index
     * @param answer               the user-entered answer
     */
    void onNextButtonClick(int currentQuestionIndex, String answer);
}
