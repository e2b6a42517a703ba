/*
 * Navigation actions for onboarding; previousPage and dismiss also receive a page name.
 */
package com.fenletra.yello.ui.nav

interface OnboardingNav {
    fun showBenefits()
    fun nextPage()
    fun previousPage(page: String)
    fun dismiss(page: String)
}
