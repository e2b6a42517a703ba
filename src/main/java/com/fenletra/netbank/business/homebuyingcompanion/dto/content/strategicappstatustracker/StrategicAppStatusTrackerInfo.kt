/*
 * Models the status tracker content as nested immutable data classes: a full tracker and an
 * optional compact summary. Tracker.tasks maps a string key to a task group. Each group holds
 * bundles, and each bundle holds tasks with a status, a context and options. Stages hold
 * categories with an ActionType, while task actions are plain nullable strings.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker

import com.fenletra.netbank.business.homebuyingcompanion.mapper.ActionType

data class StrategicAppStatusTrackerInfo(
    val tracker: Tracker,
    val compactTracker: CompactTracker?,
) {
    data class Tracker(
        val stages: List<Stage>,
        val tasks: Map<String, TaskToGroup>,
    ) {

        /**
         * The map key in Tracker.tasks and this id are separate fields, and nothing here makes
         * them match.
         */
        data class TaskToGroup(
            val id: String,
            val groups: List<Group>,
        ) {

            /**
             * The group id may be null, unlike bundle and task ids.
             */
            data class Group(

                val id: String?,
                val bundles: List<Bundle>,
            ) {

                data class Bundle(
                    val id: String,
                    val tasks: List<Task>,
                ) {

                    /**
                     * Status is a raw Int with no range checked here; action may be null, while
                     * each option carries a non-null action.
                     */
                    data class Task(
                        val id: String,
                        val taskContext: Map<String, String>,
                        val status: Int,
                        val options: List<Option>,
                        val action: String?,
                    ) {

                        data class Option(
                            val id: String,
                            val action: String,
                        )
                    }
                }
            }
        }
    }

    data class Stage(
        val id: String,
        val status: Int,
        val categories: List<Category>,
    ) {

        data class Category(
            val id: String,
            val status: Int,
            val action: ActionType,
            val context: Map<String, String>,
        )
    }

    /**
     * Here the categories list and each category's id and context may be null, so readers must
     * handle absent values.
     */
    data class CompactTracker(
        val currentStage: String,
        val incompleteCategories: List<String>,
        val categories: List<Category>?,
    ) {

        data class Category(
            val id: String?,
            val context: Map<String, String>?
        )
    }
}
