/*
 * Handles the Essential Super push-preference settings screen: it tracks the view's toggles with
 * analytics, saves the chosen settings and reports whether any alert is left on.
 * onPushNotificationUpdated builds a setting for the Essential Super account and hands it back to
 * the view, which later passes the full list to onNextClicked. That method sends one update per
 * setting on the IO scheduler, waits for all of them, then tells the view the outcome or shows an
 * error.
 */
package com.fenletra.netbank.feature.espushpreferenceonboarding.presenter;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.digitalplatform.services.notificationsettings.Feature;
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSetting;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel;
import com.fenletra.netbank.feature.espushpreferenceonboarding.view.ESPushPreferenceSettingsView;
import com.fenletra.netbank.utils.ListUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ESPushPreferenceSettingsPresenter extends BaseMvpPresenter<ESPushPreferenceSettingsView> {

    private final AccountsModel accountsModel;
    private Analytics analytics;
    private final NotificationSettingsModel notificationSettingsModel;

    public ESPushPreferenceSettingsPresenter(final NotificationSettingsModel notificationSettingsModel,
                                             final AccountsModel accountsModel, final Analytics analytics) {
        this.notificationSettingsModel = notificationSettingsModel;
        this.accountsModel = accountsModel;
        this.analytics = analytics;
    }

    /**
     * Returns true as soon as one setting is enabled; an empty list gives false, and so do two
     * settings that are both disabled.
     */
    private boolean isPreferenceOn(final ArrayList<NotificationSetting> esPushPreferencesList) {
        boolean isOn = false;

        if (!ListUtils.isEmpty(esPushPreferencesList)) {
            for (final NotificationSetting e : esPushPreferencesList) {
                if (e.isEnabled()) {
                    isOn = true;
                    break;
                }
            }
        }
        return isOn;
    }

    /**
     * Interaction events from this screen put the notify page in subSubSection rather than
     * pageName.
     */
    private void trackInteraction(final String interaction) {
        final TrackInteractionDto analyticsDto = new TrackInteractionDto.Builder()
                .section("ess-super-notifications")
                .subSubSection("onboarding-preference-settings-notify")
                .interaction(interaction)
                .build();
        analytics.trackInteraction(analyticsDto);
    }

    public void onNextClicked(final ArrayList<NotificationSetting> esPushPreferencesList) {
        trackInteraction("next");

        getView().showProgressDialog();
        // flatMap subscribes to every update at once, so the requests run concurrently and may
        // finish in any order; toList emits a single list only after all of them complete, and the
        // first failure goes to the error consumer instead.
        subscribe(Flowable.fromIterable(esPushPreferencesList)
                        .flatMap(new Function<NotificationSetting, Publisher<NotificationSetting>>() {
                            @Override
                            public Publisher<NotificationSetting> apply(final NotificationSetting e) {
                                return notificationSettingsModel
                                        .updatePushNotificationSetting(Feature.ESSENTIALSUPER, e)
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                        .toFlowable();
                            }
                        })
                        .toList(),
                new Consumer<List<NotificationSetting>>() {
                    @Override
                    public void accept(final List<NotificationSetting> esPushPreferenceStatusList) {
                        getView().hideProgressDialog();

                        // The status comes from the submitted list, not from the update responses;
                        // an empty list completes at once with no requests and reports false.
                        getView().showPreferenceStatus(isPreferenceOn(esPushPreferencesList));
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) {
                        getView().hideProgressDialog();
                        getView().showError();
                    }
                });
    }

    /**
     * alertType must be non-null. It is matched ignoring case, so each toggle is tracked once.
     */
    public void onPushNotificationUpdated(final String alertType, final boolean isSelected,
                                          final boolean isReadOnly) {
        // Only these two alert types are tracked, each as an on or off event; any other type still
        // reaches the view, without analytics.
        if (alertType.equalsIgnoreCase("employercontributionstopped")) {
            trackInteraction(isSelected ? "emp-contri-on" : "emp-contri-off");
        } else if (alertType.equalsIgnoreCase("othersuperfound")) {
            trackInteraction(isSelected ? "other-superfunds-on" : "other-superfunds-off");
        }

        // The account number always comes from the Essential Super account, not from the caller.
        getView().updatePushNotificationSetting(new NotificationSetting(alertType, isSelected,
                isReadOnly, accountsModel.getEssentialSuperAccount().getAccountNumber()));
    }
}
