/*
 * Wraps a business Category with its own Position, which is MIDDLE unless given.
 */
package com.fenletra.creditcard.appstatustracker.ui.model

import com.fenletra.creditcard.appstatustracker.business.model.Category

data class StageCategory(val category: Category, val position: Position = Position.MIDDLE)
