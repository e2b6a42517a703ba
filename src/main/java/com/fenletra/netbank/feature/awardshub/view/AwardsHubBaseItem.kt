/*
 * Common supertype that lets one adapter list hold every row kind.
 */
package com.fenletra.netbank.feature.awardshub.view

@Suppress("EmptyDefaultConstructor")
abstract class AwardsHubBaseItem()
