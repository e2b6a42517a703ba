package com.fenletra.savings.goaltracker.ui.onboarding.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.savings.goaltracker.ui.databinding.FragmentGoalOnboardingViewpagerBinding
import com.fenletra.savings.goaltracker.ui.domain.AutomationMode

/**
 * The onboarding pager fragment. Its pages that animate implement AnimationOnPageSelectedFragment
 * and are told when they are selected.
 */
class ViewPagerFragment : Fragment() {

    private var viewBinding: FragmentGoalOnboardingViewpagerBinding by viewBinding()
    private var listener: ViewPagerFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? ViewPagerFragmentListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentGoalOnboardingViewpagerBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val automationMode = BundleCompat.getSerializable(args, ARG_AUTOMATION_MODE, AutomationMode::class.java)
            ?: AutomationMode.NON_AUTOMATED
        val pages = listOf<Fragment>(
            ViewPagerPage1Fragment.newInstance(args.getString(ARG_PAGE1_TEXT)),
            ViewPagerPage2Fragment.newInstance(args.getString(ARG_PAGE2_TEXT)),
            ViewPagerLastPageFragment.newInstance(args.getString(ARG_PAGE3_TEXT)),
        )
        val pager = viewBinding.onboardingViewPager
        pager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = pages.size
            override fun getItem(position: Int): Fragment = pages[position]
        }
        viewBinding.onboardingViewPagerIndicator.setViewPager(pager)
        viewBinding.onboardingViewPagerIndicator.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                onPageShown(position, automationMode)
            }
        })
        // The first page is shown without a page change, so it is reported here.
        pager.post { onPageShown(pager.currentItem, automationMode) }
    }

    private fun onPageShown(position: Int, automationMode: AutomationMode) {
        listener?.onPageShown(position)
        // The selected page is already instantiated; the adapter hands back that instance (it may
        // be one restored from state rather than one built in onViewCreated).
        val pager = viewBinding.onboardingViewPager
        val page = pager.adapter?.instantiateItem(pager, position)
        (page as? AnimationOnPageSelectedFragment)?.startAnimation(automationMode)
    }

    /**
     * A pager page that plays its animation when it is selected; the automation mode picks the
     * animation where a page has more than one.
     */
    interface AnimationOnPageSelectedFragment {
        fun startAnimation(automationMode: AutomationMode)
    }

    /** The host hears which page is shown. */
    interface ViewPagerFragmentListener {
        fun onPageShown(position: Int)
    }

    companion object {
        private const val ARG_PAGE1_TEXT = "page1Text"
        private const val ARG_PAGE2_TEXT = "page2Text"
        private const val ARG_PAGE3_TEXT = "page3Text"
        private const val ARG_AUTOMATION_MODE = "automationMode"

        fun newInstance(page1Text: String, page2Text: String, page3Text: String, automationMode: AutomationMode) =
            ViewPagerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PAGE1_TEXT, page1Text)
                    putString(ARG_PAGE2_TEXT, page2Text)
                    putString(ARG_PAGE3_TEXT, page3Text)
                    putSerializable(ARG_AUTOMATION_MODE, automationMode)
                }
            }
    }
}
