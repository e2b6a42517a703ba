package com.fenletra.moneymanagement.moneyplan.data.digitalplatform.services.covid

import json.JsonFieldName

/**
 * Every field in this document and its nested classes is nullable, so a missing key in the JSON
 * leaves the field null instead of failing to parse; readers must handle null at each level.
 */
data class CovidContentDocument(
    @JsonFieldName("question1") val question1: Question?,
    @JsonFieldName("question2") val question2: Question?,
    @JsonFieldName("planDetails") val planDetails: PlanDetails?,
    @JsonFieldName("plans") val plans: Plans?,
    @JsonFieldName("actions") val actions: Actions?,
    @JsonFieldName("tasks") val tasks: Tasks?,
    @JsonFieldName("actionTaskMappings") val actionTaskMappings: ActionTaskMappings?
) {
    data class Question(
        @JsonFieldName("question") val question: String?,
        @JsonFieldName("subtitle") val subtitle: String?,
        @JsonFieldName("answers") val answers: List<Answer>?
    )

    data class Answer(
        @JsonFieldName("id") val id: String?,
        @JsonFieldName("answer") val answer: String?,
        @JsonFieldName("subtitle") val subtitle: String?
    )

    data class PlanDetails(
        @JsonFieldName("disclaimer") val disclaimer: String?,
        @JsonFieldName("guidanceTitle") val guidanceTitle: String?,
        @JsonFieldName("guidanceLinks") val guidanceLinks: List<GuidanceLink>?
    )

    /**
     * Only an Android link is mapped; other keys in the JSON object are not read into this class.
     */
    data class GuidanceLink(
        @JsonFieldName("key") val key: String?,
        @JsonFieldName("label") val label: String?,
        @JsonFieldName("androidLink") val androidLink: String?
    )

    /**
     * The list sits under its own "plans" key, so the JSON nests a "plans" object inside the
     * top-level "plans" field; the same pattern holds for Actions, Tasks and ActionTaskMappings.
     */
    data class Plans(
        @JsonFieldName("plans") val plans: List<Plan>?
    )

    /**
     * question2Answers and actions are single strings, not lists, so any splitting into several
     * values happens outside this class.
     */
    data class Plan(
        @JsonFieldName("id") val id: String?,
        @JsonFieldName("key") val key: String?,
        @JsonFieldName("header") val header: String?,
        @JsonFieldName("title") val title: String?,
        @JsonFieldName("question1Answer") val question1Answer: String?,
        @JsonFieldName("question2Answers") val question2Answers: String?,
        @JsonFieldName("actions") val actions: String?
    )

    data class Actions(
        @JsonFieldName("actions") val actions: List<Action>?
    )

    data class Action(
        @JsonFieldName("id") val id: String?,
        @JsonFieldName("key") val key: String?,
        @JsonFieldName("description") val description: String?
    )

    data class Tasks(
        @JsonFieldName("tasks") val tasks: List<Task>?
    )

    data class Task(
        @JsonFieldName("id") val id: String?,
        @JsonFieldName("key") val key: String?,
        @JsonFieldName("title") val title: String?,
        @JsonFieldName("description") val description: String?,
        @JsonFieldName("actionLabel") val actionLabel: String?,
        @JsonFieldName("actionUri") val actionUri: String?
    )

    data class ActionTaskMappings(
        @JsonFieldName("actionTaskMappings") val actionTaskMappings: List<ActionTaskMapping>?
    )

    /**
     * taskIds is one string rather than a list, and estimationMinutes is a nullable Int, so a
     * missing estimate stays null rather than becoming zero.
     */
    data class ActionTaskMapping(
        @JsonFieldName("id") val id: String?,
        @JsonFieldName("actionId") val actionId: String?,
        @JsonFieldName("question1Answer") val question1Answer: String?,
        @JsonFieldName("question2Answers") val question2Answers: String?,
        @JsonFieldName("taskIds") val taskIds: String?,
        @JsonFieldName("estimationMinutes") val estimationMinutes: Int?
    )
}
