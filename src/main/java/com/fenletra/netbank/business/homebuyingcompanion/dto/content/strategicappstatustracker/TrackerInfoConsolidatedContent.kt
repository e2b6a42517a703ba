/*
 * Describes the content for a home-buying application status tracker as a tree of data classes
 * with no behaviour of their own. The root holds an optional header, a page title and an ordered
 * list of stages. Each stage holds categories, a category can hold one task block, and tasks are
 * grouped into subcategories of subtasks that carry options and an optional exception. Consumers
 * read the tree from the root down, and only two fields can be reassigned after construction:
 * headerContent and expanded.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker

import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.StrategicTrackerLenderDetails
import com.fenletra.netbank.business.homebuyingcompanion.mapper.ActionType

/**
 * headerInfo is nullable, so callers must handle a tracker that has stages but no header.
 */
data class TrackerInfoConsolidatedContent(
    val headerInfo: HomeHubHeaderConsolidatedContent?,
    val pageHeader: String,
    val stagesContent: List<StageContent>,
) {

    /**
     * headerContent is a var, so it can be swapped after construction; because it is a constructor
     * property, this also changes equals and hashCode.
     */
    data class HomeHubHeaderConsolidatedContent(
        var headerContent: HeaderInfoConsolidatedContentDetails,
        val loanTerm: String,
        val applicationStatus: String,
        val expiryDate: String,
        val expiryStatus: String,
        val isInTransition: Boolean,
        val documentTypeId: String,
        val document: ApplicationDocument?,
        val showLoanTerm: Boolean,
    )

    data class HeaderInfoConsolidatedContentDetails(
        val title: String,
        val description: String,
        val descriptionUplift: String,
        val info: String,
        val viewLetterCTA: ViewLetterCtaConsolidatedContent?,
    )

    /**
     * Every field defaults to null, so a no-argument instance is valid, and each field must be
     * null-checked before use.
     */
    data class ViewLetterCtaConsolidatedContent(
        val text: String? = null,
        val accessibilityText: String? = null,
        val interactionKey: String? = null,
        val url: String? = null,
    )

    /**
     * completed and current are independent flags, so the type does not stop both being true.
     * expanded is mutable, and a null staticCategoriesContent is distinct from an empty list.
     */
    data class StageContent(
        val completed: Boolean,
        val current: Boolean,
        var expanded: Boolean,
        val title: String,
        val statusText: String,
        val categoriesContent: List<CategoryContent>,
        val staticCategoriesContent: List<StaticCategoryContent>?,
    ) {
        /**
         * Status is carried twice, as display text in statusText and as a numeric statusCode;
         * nothing here keeps the two consistent.
         */
        data class CategoryContent(
            val categoryId: String,
            val completed: Boolean,
            val current: Boolean,
            val statusText: String,
            val statusCode: Int,
            val title: String,
            val description: String,
            val ctaText: String?,
            val secondaryCtaText: String?,
            val actionUrl: String?,
            val action: ActionType,
            val tasksContent: TaskContent?,
        ) {
            /**
             * documentInstructionInfo comes from StrategicAppStatusTrackerInfoContent, which
             * resolves from this package without an import.
             */
            data class TaskContent(
                val title: String,
                val description: String,
                val info: String?,
                val subCategory: List<TaskSubCategoryContent>,
                val documentInstructionInfo: StrategicAppStatusTrackerInfoContent.DocumentInstructionInfo?,
            ) {
                data class TaskSubCategoryContent(
                    val title: String,
                    val subTasks: List<SubTaskContent>,
                ) {
                    data class SubTaskContent(
                        val id: String,
                        val title: String,
                        val actionType: ActionType,
                        val actionUrl: String?,
                        val contextFirstLine: String,
                        val contextSecondLine: String,
                        val taskContextInString: String,
                        val statusText: String,
                        val statusCode: Int,
                        val options: List<OptionContent>,
                        val taskException: TaskExceptionContent?,
                    ) {
                        /**
                         * The exception is tied to its subtask through taskId, and uploadDocuments
                         * is null when no upload is attached.
                         */
                        data class TaskExceptionContent(
                            val taskId: String,
                            val description: String,
                            val info: String,
                            val instruction: String,
                            val action: String,
                            val uploadDocuments: UploadDocuments?,
                        )

                        data class OptionContent(
                            val id: String,
                            val title: String,
                            val instruction: String,
                            val info: String,
                            val ctaAction: Action,
                            val uploadDocuments: UploadDocuments?,
                            val lenderDetails: StrategicTrackerLenderDetails?,
                            val customerName: String,
                        ) {
                            /**
                             * The CTA label is wrapped in its own type rather than stored as a
                             * bare string.
                             */
                            data class Action(
                                val actionCta: String,
                            )
                        }
                    }
                }
            }
        }

        /**
         * Unlike CategoryContent, ctaText and actionUrl are non-null here, so every static
         * category must supply both values.
         */
        data class StaticCategoryContent(
            val categoryId: String,
            val action: ActionType,
            val title: String,
            val description: String,
            val ctaText: String,
            val actionUrl: String,
        )
    }
}
