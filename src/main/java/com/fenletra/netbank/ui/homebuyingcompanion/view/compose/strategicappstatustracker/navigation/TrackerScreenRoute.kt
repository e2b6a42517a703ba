/*
 * Defines the route patterns for the tracker screens. The brace placeholders take their names from
 * the ARG_ constants, and each helper builds a concrete route by filling those segments in the
 * same order. Values are inserted unencoded, so a value that contains "/" adds segments and no
 * longer fits the pattern.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker.navigation

sealed class TrackerScreenRoute(val screen: String) {
    data object Home : TrackerScreenRoute("home_screen")
    data object Tasks : TrackerScreenRoute("tasks_screen/{$ARG_SELECTED_CATEGORY_ID}") {
        /**
         * For example, passCategoryId("42") gives "tasks_screen/42", which matches the pattern
         * with selectedCategoryId set to 42.
         */
        fun passCategoryId(categoryId: String): String = "tasks_screen/$categoryId"
    }

    data object DocumentBundle :
        TrackerScreenRoute("document_bundle_screen/{$ARG_SELECTED_CATEGORY_ID}/{$ARG_SELECTED_TASK_ID}") {
        fun passValues(
            categoryId: String,
            taskId: String
        ): String {
            return "document_bundle_screen/$categoryId/$taskId"
        }
    }

    data object DocumentSubmission :
        TrackerScreenRoute(
            "document_submission_screen/{$ARG_SELECTED_CATEGORY_ID}/{$ARG_SELECTED_TASK_ID}/{$ARG_SELECTED_TASK_CONTEXT}/{$ARG_SELECTED_OPTION_ID}"
        ) {
        fun passValues(
            categoryId: String,
            taskId: String,
            taskContextInString: String,
            optionId: String
        ): String {
            // The argument order must match the placeholder order in the pattern above, or values
            // land under the wrong argument names.
            return "document_submission_screen/$categoryId/$taskId/$taskContextInString/$optionId"
        }
    }
}
