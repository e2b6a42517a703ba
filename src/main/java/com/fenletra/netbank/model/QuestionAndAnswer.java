/*
 * Mutable question-and-answer pair that also tracks whether it is shown expanded, a flag that
 * callers set and read through setExpended and isExpended.
 */
package com.fenletra.netbank.model;

public class QuestionAndAnswer implements Question{

    private String mQuestion;
    private String mAnswer;
    /**
     * Defaults to false, so new entries start collapsed.
     */
    private boolean isExpended;

    public String getmAnswer() {
        return mAnswer;
    }

    public String getmQuestion() {
        return mQuestion;
    }

    public boolean isExpended() {
        return isExpended;
    }

    public void setExpended(boolean expended) {
        isExpended = expended;
    }

    public void setmAnswer(String mAnswer) {
        this.mAnswer = mAnswer;
    }

    public void setmQuestion(String mQuestion) {
        this.mQuestion = mQuestion;
    }

}
