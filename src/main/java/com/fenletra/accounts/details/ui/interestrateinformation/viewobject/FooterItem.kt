package com.fenletra.accounts.details.ui.interestrateinformation.viewobject

/**
 * Entries of the interest rate footer: a title, body text or a list of bullet points.
 */
sealed class FooterItem {
    /**
     * The mapper emits these in a fixed order: title, first body, bullet points, second body.
     */
    data class TitleItem(val title: String) : FooterItem()
    /**
     * Never built with an empty list; the mapper drops empty criteria.
     */
    data class BulletPointsItem(val bulletPoints: List<String>) : FooterItem()
    data class BodyItem(val body: String) : FooterItem()
}
