package com.fenletra.netbank.widget;

import androidx.viewpager.widget.ViewPager;

/**
 * A PageIndicator is responsible to show an visual indicator on the total views and the current selected item.<br>
 * It also has the ability to show the progress of the scrolling of views.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {

  /**
   * Bind the indicator to a ViewPager.
   *
   * @param view The view pager to be attached.
   */
  void setViewPager(ViewPager view);

  /**
   * Bind the indicator to a ViewPager.
   *
   * @param view        The view pager to be attached.
   * @param initialPage The initial page to be set.
   */
  void setViewPager(ViewPager view, int initialPage);

  /**
   * <p>Set the current page of both the ViewPager and indicator.</p>
   *
   * @param item The item to be set.
   */
  void setCurrentItem(int item);

  /**
   * Set a page change listener which will receive forwarded events.
   *
   * @param listener The listener for the pager.
   */
  void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

  /**
   * <p>Notify the indicator that the fragment list has changed.</p>
   */
  void notifyDataSetChanged();

  /**
   * Redeclared so implementations spell out each pager event that the indicator must track.
   */
  @Override
  void onPageScrollStateChanged(int state);

  /**
   * positionOffset runs from 0 to 1 between page position and the next; with a 1080 pixel page,
   * 0.5 matches 540 offset pixels.
   */
  @Override
  void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

  /**
   * Called with the newly selected page index, which the indicator shows as the current item.
   */
  @Override
  void onPageSelected(int position);
}
