package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import Na.c_2

/**
 * Every field is nullable, so confirmation and error may both be absent.
 */
data class AppointmentCancelCta(
    @c_2("confirmation")
    val confirmation: AppointmentConfirmation?,
    @c_2("error")
    val error: AppointmentError?,
    @c_2("interactionKey")
    val interactionKey: String?,
    @c_2("text")
    val text: String?
)
