/*
 * Holds one fixed, hard-coded instance of each questionnaire DTO: an intro page, a set of question
 * items, a confirmation page, a list of earlier responses and three result page variants. Nothing
 * here is computed. The values are literals passed to constructors. The parts are kept consistent
 * only by hand: each question's lastAnswerId names one of its own options, and that option's text
 * is repeated in lastAnsweredQuestions. No code checks that these still match, so an edit in one
 * place needs the same edit in the other.
 */
package com.fenletra.dto.investmentquestionnaire

import com.fenletra.dto.investmentquestionnaire.QuestionnaireStatus.Response

/**
 * As a Kotlin object there is exactly one instance, and its properties are initialised together
 * the first time the object is accessed. Every property is a val with no setter, so each one
 * always returns the same instance.
 */
object QuestionnairePreviewData {

    /**
     * The body is a raw triple-quoted string, so the double quotes inside the attributes need no
     * escaping. The text is stored exactly as typed, including the curly apostrophes. The tags and
     * attributes (align, size, class) are kept as plain characters and are not parsed here.
     */
    val introPage = QuestionnaireIntro(
        title = "Answer 3 questions before you invest",
        body = """<p align="left">We’ll ask you a few questions about your investment preferences.</p><span>1x</span><p align="left" >Your answers will determine whether you’re likely to be in the target market for any of the Everyday Investing funds.</p><span>1x</span><p size="medium" align="left"><b>You'll only be able to invest in the funds your answers indicate you are likely to be in the target market for.</b></p><span>1x</span><p class="secondary" align="left">This information is not personal advice. You should seek your own advice before making an investment decision.</p>""",
        primaryButtonActionText = "Get Started"
    )

    /**
     * Holds four QuestionItems, kept in list order. The IDs follow a visible pattern: question
     * EDIQQ00n owns answers EDIQAn01 upward, so question three owns EDIQA301 through EDIQA305.
     * from() leaves lastAnswerId null, but every item here sets it to one of its own options:
     * EDIQA102 is the second option of question one, EDIQA203 and EDIQA303 are the third options
     * of questions two and three, and EDIQA401 is the first option of question four. Only question
     * four sets questionDescription; the others keep the null default. Only the risk question's
     * options have answerDescription text. The rest use "", which is also what from() stores when
     * a description is missing.
     */
    val questionPage = com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion(
        questionItems = listOf(
            com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion.QuestionItem(
                question = com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion.Question(
                    questionId = "EDIQQ001",
                    questionText = "What would be the main goal of your investing?"
                ),
                answerOptions = listOf(
                    com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion.AnswerOption(
                        answerId = "EDIQA101",
                        answerText = "I want to protect my investable assets and not lose any money",
                        answerDescription = ""
                    ),
                    com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion.AnswerOption(
                        answerId = "EDIQA102",
                        answerText = "I want my investable assets to keep up with the cost of living",
                        answerDescription = ""
                    ),
                    com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion.AnswerOption(
                        answerId = "EDIQA103",
                        answerText = "I want to grow my investable assets over time and earn some income from them",
                        answerDescription = ""
                    ),
                    com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion.AnswerOption(
                        answerId = "EDIQA104",
                        answerText = "I want to grow my investable assets a lot over a long time",
                        answerDescription = ""
                    )
                ),
                lastAnswerId = "EDIQA102"
            ),
            com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion.QuestionItem(
                question = com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion.Question(
                    questionId = "EDIQQ002",
                    questionText = "How long do you think you will have your money invested?"
                ),
                answerOptions = listOf(
                    com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion.AnswerOption(
                        answerId = "EDIQA201",
                        answerText = "0-2 years",
                        answerDescription = ""
                    ),
                    com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion.AnswerOption(
                        answerId = "EDIQA202",
                        answerText = "3-5 years",
                        answerDescription = ""
                    ),
                    com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion.AnswerOption(
                        answerId = "EDIQA203",
                        answerText = "6-8 years",
                        answerDescription = ""
                    ),
                    com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion.AnswerOption(
                        answerId = "EDIQA204",
                        answerText = "9+ years",
                        answerDescription = ""
                    )
                ),
                lastAnswerId = "EDIQA203"
            ),
            com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion.QuestionItem(
                question = com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion.Question(
                    questionId = "EDIQQ003",
                    questionText = "What level of investment risk are you comfortable with and what level of return are you seeking?"
                ),
                answerOptions = listOf(
                    com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion.AnswerOption(
                        answerId = "EDIQA301",
                        answerText = "Low",
                        answerDescription = "I am comfortable with minimal market ups and downs and potential losses. I am seeking with a low target return."
                    ),
                    com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion.AnswerOption(
                        answerId = "EDIQA302",
                        answerText = "Medium",
                        answerDescription = "I am comfortable with low market ups and downs and potential losses. I am seeking a moderate target return."
                    ),
                    com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion.AnswerOption(
                        answerId = "EDIQA303",
                        answerText = "High",
                        answerDescription = "I am comfortable with high market ups and downs and potential losses. I am seeking a high target return."
                    ),
                    com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion.AnswerOption(
                        answerId = "EDIQA304",
                        answerText = "Very High",
                        answerDescription = "I am comfortable with very high market ups and downs and potential losses. I am seeking a very high target return."
                    ),
                    com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion.AnswerOption(
                        answerId = "EDIQA305",
                        answerText = "Extremely High",
                        answerDescription = "I am comfortable with extremely high market ups and downs and potential losses. I am seeking to maximise target return."
                    )
                ),
                lastAnswerId = "EDIQA303"
            ),
            com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion.QuestionItem(
                question = com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion.Question(
                    questionId = "EDIQQ004",
                    questionText = "What type of investment are you seeking?",
                    questionDescription = "Investments generally aim to generate returns in the form of income or growth in value over time. Some investments aim to avoid or minimise the risk of loss to the money you put in, but are more likely to generate low or modest returns (like a bank deposit). Other investments aim to generate higher returns, but you could lose some or even a lot of the money you put in."
                ),
                answerOptions = listOf(
                    com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion.AnswerOption(
                        answerId = "EDIQA401",
                        answerText = "I am seeking an investment that aims to avoid or minimise the risk of loss to money I put in, but which is more likely to generate low or modest returns.",
                        answerDescription = ""
                    ),
                    com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion.AnswerOption(
                        answerId = "EDIQA402",
                        answerText = "I am seeking an investment that aims to generate higher returns, but where I risk losing some or even a lot of the money I put in.",
                        answerDescription = ""
                    )
                ),
                lastAnswerId = "EDIQA401"
            )
        )
    )

    /**
     * The tooltip message uses \n\n for paragraph breaks, while the body uses markup, so the two fields
     * must stay in their own formats. The 60 days in the body is fixed wording here and is not
     * derived from any value in this file.
     */
    val confirmationPage = QuestionnaireConfirmation(
        title = "Review & confirm your answers",
        tooltipMessage = "Your answers will help us determine which funds you’re likely to be in the target market for.\n\nIf you’ve already invested in a fund, you can withdraw your holdings at any time.",
        body = """<p size="medium" align="left"><b>If your answers indicate you’re not likely to be in the target market for any of the funds, you won’t be able to invest.</b> If your circumstances change, you can update your answers after 60 days.</p><p size="medium" align="left">If you’re eligible for a fund and your circumstances change, you can update your answers the next time you invest.</p><span>1x</span>""",
        primaryActionText = "Submit",
        secondaryActionText = "Update",
    )

    /**
     * Each Response stores question and answer text, not IDs, so it matches questionPage only by
     * identical strings. Each answer is the text of the option named by the matching item's
     * lastAnswerId. For example, question two's EDIQA203 is "6-8 years", and the "High" entry also
     * copies that option's answerDescription word for word. The entries follow the same order as
     * questionItems. Changing any question or option text in questionPage without changing it here
     * leaves the two lists out of step, and nothing will report the mismatch.
     */
    val lastAnsweredQuestions = listOf(
        Response(
            question = "What would be the main goal of your investing?",
            answer = "I want my investable assets to keep up with the cost of living",
            answerDescription = ""
        ),
        Response(
            question = "How long do you think you will have your money invested?",
            answer = "6-8 years",
            answerDescription = ""
        ),
        Response(
            question = "What level of investment risk are you comfortable with and what level of return are you seeking?",
            answer = "High",
            answerDescription = "I am comfortable with high market ups and downs and potential losses. I am seeking a high target return."
        ),
        Response(
            question = "What type of investment are you seeking?",
            answer = "I am seeking an investment that aims to avoid or minimise the risk of loss to money I put in, but which is more likely to generate low or modest returns.",
            answerDescription = ""
        )
    )

    /**
     * Holds one PageContent for each of three outcomes. The titles contain the literal token
     * {fundName} and one body contains {DD MMM YYYY}; nothing in this object replaces them, so
     * whatever displays the text must substitute them. Only eligibleForOtherFund fills
     * eligibleFundCopy and ineligibleFundCopy, each with a line ending in a colon; the other two
     * variants set both to "". These bodies mark paragraph breaks with \n\n in plain strings, as
     * the confirmation tooltip does, unlike the markup used in the intro and confirmation bodies.
     */
    val resultPage = QuestionnaireResult(
        eligibleForCurrentFund = QuestionnaireResult.PageContent(
            title = "Based on your answers, you’re likely to be in the target market for {fundName}",
            body = "You can make an investment if you’d like to.",
            actionButtonText = "Invest",
            eligibleFundCopy = "",
            ineligibleFundCopy = "",
        ),
        eligibleForOtherFund = QuestionnaireResult.PageContent(
            title = "You’re not likely to be in the target market for {fundName}",
            body = "This means you’re unable to make an investment in this fund.\n\nIf you’ve already invested in this fund, you can withdraw your holdings at any time.",
            actionButtonText = "OK",
            eligibleFundCopy = "Based on your answers, you’re likely to be in the target market for:",
            ineligibleFundCopy = "Based on your answers, you’re not likely to be in the target market for:",
        ),
        notEligibleForAnyFund = QuestionnaireResult.PageContent(
            title = "Based on your answers, you’re not likely to be in the target market for any of the funds",
            body = "If your circumstances change, you can answer these questions again after {DD MMM YYYY}.\n\nIf you’ve already invested in a fund, you can withdraw your holdings at any time.",
            actionButtonText = "OK",
            eligibleFundCopy = "",
            ineligibleFundCopy = "",
        )
    )
}
