package com.fenletra.businessoverdraft.ui.model

/**
 * Open base for detail content blocks; subclasses such as Heading override id.
 */
open class Content(
    open val id: Int
)
