/*
 * Feeds a two-page ViewPager without inflating anything: instantiateItem looks up views that
 * already sit in the container by ID and returns them as the page objects. Page titles are fixed
 * English strings, and the position constants keep titles and views in step.
 */
package com.fenletra.netbank.feature.notificationsettings.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.fenletra.netbank.R;

public class NotificationSettingsTabsAdapter extends PagerAdapter {

    private static final String PUSH_NOTIFICATIONS_TITLE = "Push notifications";
    private static final String EMAIL_TITLE = "Email";

    public static final int TAB_COUNT = 2;
    public static final int PUSH_NOTIFICATIONS_POSITION = 0;
    public static final int EMAIL_POSITION = 1;

    @Override
    public int getCount() {
        return TAB_COUNT;
    }

    /**
     * Any position other than 0 or 1 has no title and returns null.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case NotificationSettingsTabsAdapter.PUSH_NOTIFICATIONS_POSITION:
                return PUSH_NOTIFICATIONS_TITLE;
            case NotificationSettingsTabsAdapter.EMAIL_POSITION:
                return EMAIL_TITLE;
            default:
                return null;
        }
    }

    /**
     * A plain identity check is enough because instantiateItem returns the page View itself as the
     * key object.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((View) object);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int resId = 0;
        switch (position) {
            case NotificationSettingsTabsAdapter.PUSH_NOTIFICATIONS_POSITION:
                resId = R.id.activity_notification_settings_feature_push_tab;
                break;
            case NotificationSettingsTabsAdapter.EMAIL_POSITION:
                resId = R.id.activity_notification_settings_feature_email_tab;
                break;
        }
        return container.findViewById(resId);
    }

}
