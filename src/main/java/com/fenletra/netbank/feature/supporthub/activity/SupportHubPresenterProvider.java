package com.fenletra.netbank.feature.supporthub.activity;

import com.fenletra.netbank.feature.supporthub.SupportHubPresenter;

/**
 * Lets fragments reach the host activity's SupportHubPresenter without knowing the activity type.
 */
public interface SupportHubPresenterProvider {

    SupportHubPresenter getSupportHubPresenter();
}
