/*
 * Supplies one news page per NewsCategory constant, in declaration order, each titled with the
 * constant's getNewsCategory text. A state pager adapter creates pages on demand, so each getItem
 * call builds a new NewsPageFragment.
 */
package com.fenletra.netbank.feature.mywealth.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenletra.netbank.feature.mywealth.fragments.NewsPageFragment;
import com.fenletra.netbank.feature.mywealth.models.news.NewsCategory;

public class NewsFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public NewsFragmentPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
    }

    @Override
    public int getCount() {
        // The count and the lookups use the same enum order, so positions run from 0 to the number
        // of constants minus one.
        return NewsCategory.values().length;
    }

    @Override
    public Fragment getItem(int position) {
        return NewsPageFragment.newInstance(NewsCategory.values()[position]);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return NewsCategory.values()[position].getNewsCategory();
    }

}
