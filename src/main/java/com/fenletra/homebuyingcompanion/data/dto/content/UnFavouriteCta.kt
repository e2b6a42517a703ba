package com.fenletra.homebuyingcompanion.data.dto.content

import Na.c_2

/**
 * Property names differ from keys: confirmCta, cancelCta and titleFavorite read "confirmCTA",
 * "cancelCTA" and "title". The error fields are separate from the confirm and cancel actions.
 */
data class UnFavouriteCta(
    @c_2("text")
    val text: String?,

    @c_2("interactionKey")
    val interactionKey: String?,

    @c_2("confirmCTA")
    val confirmCta: Cta?,

    @c_2("cancelCTA")
    val cancelCta: Cta?,

    @c_2("title")
    val titleFavorite: String?,

    @c_2("errorMessage")
    val errorMessage: String?,

    @c_2("errorTitle")
    val errorTitle: String?,

    @c_2("errorConfirmationText")
    val errorConfirmationText: String?
)
