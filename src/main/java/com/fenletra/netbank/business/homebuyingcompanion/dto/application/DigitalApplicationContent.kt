/*
 * Non-null title and description text for one digital application state.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.application

data class DigitalApplicationContent(
    val title: String,
    val description: String
)
