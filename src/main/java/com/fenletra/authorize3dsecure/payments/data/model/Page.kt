/*
 * Page model whose only property is one non-null Template.
 */
package com.fenletra.authorize3dsecure.payments.data.model

data class Page(
    val template: Template
)
