/*
 * A stateless data object that acts as a spacer entry among limit-reduction contents.
 */
package com.fenletra.linesofcredit.ui.model

data object LimitReductionSpacerItem : LimitReductionContent
