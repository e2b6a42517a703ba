package com.fenletra.linesofcredit.ui.model

import androidx.compose.runtime.Stable

/**
 *
 * A base content model identified by an [id], extended by [Heading].
 *
 */
@Stable
open class Content(open val id: Int)
