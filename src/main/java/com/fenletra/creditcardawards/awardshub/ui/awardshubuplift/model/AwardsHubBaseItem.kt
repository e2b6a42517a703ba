/*
 * Sealed root for awards hub entries, so `when` checks over its subtypes can be exhaustive.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model

sealed class AwardsHubBaseItem
