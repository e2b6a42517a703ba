/*
 * Pairs PayMoreThanMinimumContent with loading-screen content; unlike PayMinimumScreenContent, it
 * has no third nested page.
 */
package com.fenletra.betterbusinessloan.business.model

data class PayMoreThanMinimumScreenContent(
    val payMoreThanMinimum: PayMoreThanMinimumContent,
    val loadingScreen: LoadingScreenContent
)
