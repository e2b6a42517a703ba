package com.fenletra.netbank.feature.welcome

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Number of carousel pages [WelcomeOnBoardFragment] draws ("Page n of 3").
 */
private const val PAGE_COUNT = 3

/**
 * Pages of the welcome carousel, one [WelcomeOnBoardFragment] per position. The pages read
 * their user-visible hint, so the adapter keeps that behaviour.
 */
@Suppress("DEPRECATION")
class WelcomeOnBoardPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment = WelcomeOnBoardFragment.newInstance(position)

    override fun getCount(): Int = PAGE_COUNT
}
