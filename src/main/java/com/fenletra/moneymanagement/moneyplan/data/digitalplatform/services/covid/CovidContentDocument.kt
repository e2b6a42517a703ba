/*
 * Describes the shape of a JSON content document that is read with Gson: two questions with their
 * answers, plan details with guidance links, and lists of plans, actions, tasks and action-task
 * mappings. Every property is nullable, so a key missing from the JSON leaves its property null
 * and readers must check each one. Records refer to one another through plain string fields named
 * as ids or answers, not through object references.
 */
package com.fenletra.moneymanagement.moneyplan.data.digitalplatform.services.covid

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName repeats its property name, so the annotation keeps the JSON key fixed even
 * if a Kotlin property is renamed.
 */
data class CovidContentDocument(
    @SerializedName("question1") val question1: Question?,
    @SerializedName("question2") val question2: Question?,
    @SerializedName("planDetails") val planDetails: PlanDetails?,
    @SerializedName("plans") val plans: Plans?,
    @SerializedName("actions") val actions: Actions?,
    @SerializedName("tasks") val tasks: Tasks?,
    @SerializedName("actionTaskMappings") val actionTaskMappings: ActionTaskMappings?
) {
    data class Question(
        @SerializedName("question") val question: String?,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("answers") val answers: List<Answer>?
    )

    data class Answer(
        @SerializedName("id") val id: String?,
        @SerializedName("answer") val answer: String?,
        @SerializedName("subtitle") val subtitle: String?
    )

    data class PlanDetails(
        @SerializedName("disclaimer") val disclaimer: String?,
        @SerializedName("guidanceTitle") val guidanceTitle: String?,
        @SerializedName("guidanceLinks") val guidanceLinks: List<GuidanceLink>?
    )

    data class GuidanceLink(
        @SerializedName("key") val key: String?,
        @SerializedName("label") val label: String?,
        @SerializedName("androidLink") val androidLink: String?
    )

    /**
     * Plans, Actions, Tasks and ActionTaskMappings each wrap one list under a key of the same
     * name, so the JSON nests as "plans": {"plans": [...]}.
     */
    data class Plans(
        @SerializedName("plans") val plans: List<Plan>?
    )

    /**
     * question1Answer, question2Answers and actions are each a single String, even where the name
     * is plural, so any splitting into several values happens outside this class.
     */
    data class Plan(
        @SerializedName("id") val id: String?,
        @SerializedName("key") val key: String?,
        @SerializedName("header") val header: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("question1Answer") val question1Answer: String?,
        @SerializedName("question2Answers") val question2Answers: String?,
        @SerializedName("actions") val actions: String?
    )

    data class Actions(
        @SerializedName("actions") val actions: List<Action>?
    )

    data class Action(
        @SerializedName("id") val id: String?,
        @SerializedName("key") val key: String?,
        @SerializedName("description") val description: String?
    )

    data class Tasks(
        @SerializedName("tasks") val tasks: List<Task>?
    )

    data class Task(
        @SerializedName("id") val id: String?,
        @SerializedName("key") val key: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("actionLabel") val actionLabel: String?,
        @SerializedName("actionUri") val actionUri: String?
    )

    data class ActionTaskMappings(
        @SerializedName("actionTaskMappings") val actionTaskMappings: List<ActionTaskMapping>?
    )

    /**
     * taskIds is likewise one String, and estimationMinutes is Int?, so a missing or null value
     * stays null rather than becoming zero.
     */
    data class ActionTaskMapping(
        @SerializedName("id") val id: String?,
        @SerializedName("actionId") val actionId: String?,
        @SerializedName("question1Answer") val question1Answer: String?,
        @SerializedName("question2Answers") val question2Answers: String?,
        @SerializedName("taskIds") val taskIds: String?,
        @SerializedName("estimationMinutes") val estimationMinutes: Int?
    )
}
