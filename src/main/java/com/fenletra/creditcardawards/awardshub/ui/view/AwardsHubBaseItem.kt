package com.fenletra.creditcardawards.awardshub.ui.view

/**
 * [AwardsHubBaseItem] is the data object that will be rendered in the UI. It is an abstract class and
 * will be inherited by specific Item classes.
 */
abstract class AwardsHubBaseItem
