/*
 * Exercises CovidSituationActivity's answer selection without running the activity lifecycle. The
 * activity is only constructed, a separately inflated binding is put into its private viewBinding
 * field, and setQuestion then installs a CovidSituationAdapter on the list. The test takes the
 * adapter's private onAnswerSelected callback and calls it as the list would, then reads the
 * activity's private userAnswers to see the effect. All three private members are reached by
 * reflection, so renaming any of them breaks this test at run time, not at compile time.
 */
package com.fenletra.netbank.ui.covidresponse.covid.situation

import android.app.Application
import android.view.LayoutInflater
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent
import com.fenletra.netbank.ui.covidresponse.databinding.ActivityCovidQuestionsBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The situation question's answers: "none of the above" (id "0") is exclusive with every other
 * answer, and the others toggle freely.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CovidSituationActivityTest {

    /**
     * get() without create() means onCreate never runs, so nothing has set the binding.
     */
    private val screen = Robolectric.buildActivity(CovidSituationActivity::class.java).get()
    private val binding = ActivityCovidQuestionsBinding.inflate(LayoutInflater.from(screen))

    private fun answer(id: String) = CovidContent.Answer(id = id, answer = "Answer $id", subtitle = null)

    private val question = CovidContent.Question(
        question = "What is your situation?",
        subtitle = "",
        answers = listOf(answer("1"), answer("2"), answer("3"), answer("0")),
    )

    /**
     * Everything not under test is empty, so the content carries little beyond the answers.
     */
    private val content = CovidContent(
        question1 = question,
        question2 = question,
        planDetails = CovidContent.PlanDetails(disclaimer = "", guidanceTitle = "", guidanceLinks = emptyList()),
        plans = emptyList(),
        actions = emptyList(),
        tasks = emptyList(),
        actionTaskMappings = emptyList(),
    )

    @Suppress("UNCHECKED_CAST")
    private fun tap(): (Boolean, String) -> Unit {
        // This must happen before setQuestion, which reaches questionsList through viewBinding.
        CovidSituationActivity::class.java.getDeclaredField("viewBinding").apply { isAccessible = true }.set(screen, binding)
        screen.setQuestion("1", content)
        val adapter = binding.questionsList.adapter as CovidSituationAdapter
        // The callback takes the ticked state and the answer id.
        return CovidSituationAdapter::class.java.getDeclaredField("onAnswerSelected")
            .apply { isAccessible = true }.get(adapter) as (Boolean, String) -> Unit
    }

    /**
     * Read fresh on each call and compared as an ordered list, so selections are expected in tap
     * order.
     */
    @Suppress("UNCHECKED_CAST")
    private fun selected(): List<String> =
        CovidSituationActivity::class.java.getDeclaredField("userAnswers")
            .apply { isAccessible = true }.get(screen) as List<String>

    @Test
    fun noneOfTheAboveIsExclusiveWithTheOtherAnswers() {
        val onAnswer = tap()

        onAnswer(true, "1")
        onAnswer(true, "3")
        assertEquals(listOf("1", "3"), selected())

        // "None of the above" clears every other answer.
        onAnswer(true, "0")
        assertEquals(listOf("0"), selected())

        // Any other answer clears "none of the above" first.
        onAnswer(true, "2")
        assertEquals(listOf("2"), selected())

        // Unticking removes only that answer.
        onAnswer(true, "1")
        onAnswer(false, "2")
        assertEquals(listOf("1"), selected())
    }
}
