/*
 * Models a titled subsection with optional body and key, plus its actions.
 */
package com.fenletra.smartaccess.business.model

data class SubSections(
    val title: String,
    val body: String?,
    val actions: List<Action>,
    val key: String?
)
