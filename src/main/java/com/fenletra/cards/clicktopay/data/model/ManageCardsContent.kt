package com.fenletra.cards.clicktopay.data.model

import Na.c_2

/**
 * Each property maps to the JSON key named in its c_2 annotation; all seven are non-null, so
 * content lacking any key cannot be treated as complete.
 */
data class ManageCardsContent(
    @c_2("addSuccess")
    val addSuccess: ManageCardsOutcomeContent,
    @c_2("addPending")
    val addPending: ManageCardsOutcomeContent,
    @c_2("deleteSuccess")
    val deleteSuccess: ManageCardsOutcomeContent,
    @c_2("deletePending")
    val deletePending: ManageCardsOutcomeContent,
    @c_2("noEligibleCards")
    val noEligibleCards: ManageCardsOutcomeContent,
    @c_2("noCardSelectedAlert")
    val noCardSelectedAlert: ManageCardsOutcomeContent,
    @c_2("deleteCardConfirmationAlert")
    val deleteCardConfirmationAlert: ManageCardsOutcomeContent
)
