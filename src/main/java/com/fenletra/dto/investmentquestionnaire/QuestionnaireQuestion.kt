/*
 * Converts a QuestionnaireResponse into the question model. from() maps each questionnaire entry
 * to a QuestionItem, built from a Question and that entry's AnswerOptions, and keeps the order of
 * both lists.
 */
package com.fenletra.dto.investmentquestionnaire

data class QuestionnaireQuestion(
    val questionItems: List<QuestionItem>,
) {

    /**
     * lastAnswerId defaults to null, and from() never sets it, so every item it builds has no
     * previous answer.
     */
    data class QuestionItem(
        val question: Question,
        val answerOptions: List<AnswerOption>,
        val lastAnswerId: String? = null,
    )

    data class Question(
        val questionId: String,
        val questionText: String,
        val questionDescription: String? = null,
    )

    data class AnswerOption(
        val answerId: String,
        val answerText: String,
        val answerDescription: String,
    )

    companion object {
        fun from(response: QuestionnaireResponse): QuestionnaireQuestion {
            val questionItems = response.questionnaire.map { questionDto ->
                val question = QuestionnaireQuestion.Question(
                    questionId = questionDto.question.questionId,
                    questionText = questionDto.question.questionText,
                    questionDescription = questionDto.question.questionDescription
                )

                // A null answerDescription becomes "", so AnswerOption can keep that field
                // non-null.
                val answerOptions = questionDto.answers.map { answer ->
                    QuestionnaireQuestion.AnswerOption(
                        answerId = answer.answerId,
                        answerText = answer.answerText,
                        answerDescription = answer.answerDescription ?: ""
                    )
                }

                // lastAnswerId is left out here, so it takes its null default.
                QuestionnaireQuestion.QuestionItem(
                    question = question,
                    answerOptions = answerOptions,
                )
            }

            return QuestionnaireQuestion(
                questionItems = questionItems,
            )
        }
    }
}
