package com.fenletra.linesofcredit.business.api.model.detail

/**
 * Container holding the [Feature] of a Line of Credit Detail Card
 */
data class OverdraftDetailContainer(val feature: Feature)
