/*
 * Onboarding page ids, each carrying its zero-based pager position.
 */
package com.fenletra.investinghub.ui.view.model

enum class OnboardingItemId(val index: Int) {
    CVP(0),
    PRODUCTS_EXPLORE(1),
    TRADE(2)
}
