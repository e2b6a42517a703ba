/*
 * Names the questionnaire entry points, each paired with its text form.
 */
package com.fenletra.dto.investmentquestionnaire

enum class QuestionnaireEntryPoint(val text: String) {
    QUIZ("Quiz"),
    RECONFIRM("ReConfirm"),
    OUTCOME("Outcome");

    companion object {
        /**
         * The match ignores case, so "reconfirm" gives RECONFIRM; unmatched text gives null.
         */
        fun from(text: String): QuestionnaireEntryPoint? {
            return QuestionnaireEntryPoint.entries.find {
                it.text.equals(text, ignoreCase = true)
            }
        }
    }
}
