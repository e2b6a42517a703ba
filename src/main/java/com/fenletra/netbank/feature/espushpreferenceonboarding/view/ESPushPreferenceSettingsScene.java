/*
 * Shows one switch for each notification setting whose alert type the mapper recognises, built
 * from the list the activity puts in the Bundle. onInflate binds the layout and injects the
 * fields, and onActivate then attaches the presenter, reads the Bundle and builds the switches, so
 * that order is required. Switch toggles and the Next tap go to this scene's own presenter. Its
 * answers return through updatePushNotificationSetting, which edits the shared list in place, and
 * through showPreferenceStatus and showError, which are relayed to the hosting activity.
 */
package com.fenletra.netbank.feature.espushpreferenceonboarding.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.digitalplatform.services.notificationsettings.NotificationSetting;
import com.fenletra.netbank.R;
import com.fenletra.netbank.application.FenleTraApplication;
import com.fenletra.netbank.databinding.SceneEsPushPreferenceSettingsBinding;
import com.fenletra.netbank.fcm.NotificationManagerHelper;
import com.fenletra.netbank.feature.espushpreferenceonboarding.inject.DaggerESPushPreferenceOnboardingComponent;
import com.fenletra.netbank.feature.espushpreferenceonboarding.inject.ESPushPreferenceOnboardingComponent;
import com.fenletra.netbank.feature.espushpreferenceonboarding.inject.ESPushPreferenceOnboardingModule;
import com.fenletra.netbank.feature.espushpreferenceonboarding.presenter.ESPushPreferenceSettingsPresenter;
import com.fenletra.netbank.feature.login.forcepasswordchange.view.BaseMvpScene;
import com.fenletra.netbank.feature.notificationsettings.util.NotificationSettingStringMapper;
import com.fenletra.netbank.widget.SwitchWidget;

import java.util.ArrayList;

import javax.inject.Inject;

public class ESPushPreferenceSettingsScene extends BaseMvpScene implements ESPushPreferenceSettingsView {

    /**
     * These keys must equal the literal strings the activity writes into the Bundle.
     */
    private static final String PAGE_ARGS_BUTTON_TEXT = "pageArgumentsButtonText";

    private static final String PAGE_ARGS_IMAGE = "pageArgumentsImage";

    private static final String PAGE_ARGS_TITLE = "pageArgumentsTitle";

    /**
     * The injected fields stay null until component.inject runs in onInflate.
     */
    @Inject
    NotificationManagerHelper notificationManagerHelper;

    @Inject
    ESPushPreferenceSettingsPresenter presenter;

    @Inject
    NotificationSettingStringMapper notificationSettingStringMapper;

    /**
     * The hosting activity, which receives Next results, errors and the device-disabled signal.
     */
    private final ESPreferenceChangeListener nextClickListener;

    /**
     * Source of truth for switch order: child views follow this list, skipping alert types the
     * mapper does not define.
     */
    private ArrayList<NotificationSetting> currentPushNotificationSettings;

    private SceneEsPushPreferenceSettingsBinding viewBinding;

    ESPushPreferenceOnboardingComponent component;

    /**
     * Allows for the Activity to hook into the View's nextClick
     */
    public interface ESPreferenceChangeListener {

        void showError();

        /**
         * Pushes back decision to activity
         * @param newStatus boolean value depending on users choice
         */
        void onNext(boolean newStatus);

        /**
         * Alerts the activity that a preference cannot be modified
         * because the preferences of the device are not enabled
         */
        void showDeviceNotificationDisabled();
    }

    protected ESPushPreferenceSettingsScene(final ESPreferenceChangeListener nextClickListener) {
        super(R.layout.scene_es_push_preference_settings);
        this.nextClickListener = nextClickListener;
    }

    @Override
    protected void onInflate(final ViewGroup container) {
        // Create binding from existing or inflated layout
        viewBinding = SceneEsPushPreferenceSettingsBinding.bind(container);
        // Next sends the list as it stands, including any updates applied since the page was
        // shown.
        viewBinding.buttonNext.setOnClickListener(buttonNext -> presenter.onNextClicked(currentPushNotificationSettings));

        component =
                DaggerESPushPreferenceOnboardingComponent.builder().appComponent(
                        FenleTraApplication.getAppComponent(
                                container.getContext())).eSPushPreferenceOnboardingModule(
                        new ESPushPreferenceOnboardingModule()).build();
        // Injection runs here, before onActivate uses presenter, the mapper or the helper.
        component.inject(this);
    }

    @Override
    protected void initSharedElements() {
        // Registers the Next button under the key "NextButton" for shared-element transitions
        // between scenes.
        getSceneSharedElements().put("NextButton", viewBinding.buttonNext);
    }

    @Override
    protected void onActivate(final Bundle data) {
        // The view is attached first so that presenter callbacks can reach this scene.
        presenter.attachView(this);
        final String pageTitle = data.getString(PAGE_ARGS_TITLE);
        final String buttonText = data.getString(PAGE_ARGS_BUTTON_TEXT);
        final int imageResId = data.getInt(PAGE_ARGS_IMAGE);
        // Unchecked cast back to the ArrayList the activity stored; if the key were absent, the
        // list would be null and updateSwitches would throw when it iterates.
        currentPushNotificationSettings =
                (ArrayList<NotificationSetting>) data.getSerializable(ESPushPreferenceOnboardingActivity.PREFERENCES);

        // A null or empty title hides the title view instead of showing blank text.
        if (TextUtils.isEmpty(pageTitle)) {
            viewBinding.titleOnboarding.setVisibility(View.GONE);
        } else {
            viewBinding.titleOnboarding.setVisibility(View.VISIBLE);
            viewBinding.titleOnboarding.setText(pageTitle);
        }

        if (TextUtils.isEmpty(buttonText)) {
            viewBinding.buttonNext.setVisibility(View.GONE);
        } else {
            viewBinding.buttonNext.setVisibility(View.VISIBLE);
            viewBinding.buttonNext.setText(buttonText);
        }

        // getInt returns 0 when the key is absent, so 0 keeps the layout's own image.
        if (imageResId != 0) {
            viewBinding.imageOnboarding.setImageResource(imageResId);
        }

        updateSwitches();

    }

    @Override
    public void showError() {
        nextClickListener.showError();
    }

    @Override
    public void showPreferenceStatus(final boolean isOn) {
        nextClickListener.onNext(isOn);
    }

    @Override
    public void updatePushNotificationSetting(final NotificationSetting setting) {
        // Looks the setting up by alert type; an unknown type returns null and the update is
        // dropped.
        final Integer position = getPushNotificationPosition(setting.getAlertType());
        if (position != null) {
            // remove(int) is called through intValue so the index overload is used rather than
            // remove(Object); together with add at the same position this replaces the entry in
            // place.
            currentPushNotificationSettings.remove(position.intValue());
            currentPushNotificationSettings.add(position, setting);
            // The child index counts only the settings before it that passed the isDefined filter
            // in updateSwitches; a type that is not defined has no switch to redraw.
            if (notificationSettingStringMapper.isDefined(setting.getAlertType())) {
                updateSwitch(
                        (SwitchWidget) viewBinding.switchContainer.getChildAt(getSwitchIndex(position)),
                        setting
                );
            }
        }
    }

    /**
     * Converts a list position into a child index by counting the defined types before it, e.g.
     * list [defined, undefined, defined] and position 2 gives index 1.
     */
    private int getSwitchIndex(final int position) {
        int index = 0;
        for (int i = 0; i < position; i++) {
            if (notificationSettingStringMapper.isDefined(currentPushNotificationSettings.get(i).getAlertType())) {
                index++;
            }
        }
        return index;
    }

    /**
     * Retrieves the position of the push notification type from the list.
     * @param type alert type to look up
     * @return position of the setting in the list, or null if not found
     */
    private Integer getPushNotificationPosition(final String type) {
        // Returns null when the list is empty or when no entry matches; with duplicate types the
        // first match wins.
        Integer position = null;
        if (!currentPushNotificationSettings.isEmpty()) {
            for (int i = 0; i < currentPushNotificationSettings.size(); i++) {
                if (currentPushNotificationSettings.get(i).getAlertType().equals(type)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    private void updateSwitch(final SwitchWidget switchWidget, final NotificationSetting notificationSetting) {

        switchWidget.setText(notificationSettingStringMapper.getLabelStringRes(notificationSetting.getAlertType()));
        // The old listener is cleared before setChecked so that setting the state from code does
        // not send an update to the presenter.
        switchWidget.setOnCheckedChangeListener(null);
        switchWidget.setChecked(notificationSetting.isEnabled());
        switchWidget.setDescriptionVisibility(View.VISIBLE);
        switchWidget.setDescription(
                notificationSettingStringMapper.getAlertTypeDescriptionStringRes(notificationSetting.getAlertType())
        );

        // Each listener captures the setting it was built with; a later updateSwitch call replaces
        // it with one that holds the new setting.
        switchWidget.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // With device notifications off, every switch is rebuilt from the unchanged list,
            // which undoes the user's toggle, and the activity is told.
            if (!notificationManagerHelper.areNotificationsEnabled()) {
                updateSwitches();
                nextClickListener.showDeviceNotificationDisabled();
            } else {
                // The read-only flag is passed along so the presenter can decide how to treat the
                // change.
                presenter.onPushNotificationUpdated(
                        notificationSetting.getAlertType(),
                        isChecked,
                        notificationSetting.isReadOnly()
                );
            }
        });

        // Clears any loading or error state left from a previous update of this switch.
        switchWidget.hideLoading();
        switchWidget.hideError();
    }

    private void updateSwitches() {
        // Removing all children first keeps each child index aligned with the count that
        // getSwitchIndex computes.
        viewBinding.switchContainer.removeAllViews();
        for (final NotificationSetting notificationSetting : currentPushNotificationSettings) {
            if (notificationSettingStringMapper.isDefined(notificationSetting.getAlertType())) {
                final SwitchWidget switchWidget = new SwitchWidget(getContext());
                updateSwitch(switchWidget, notificationSetting);
                viewBinding.switchContainer.addView(switchWidget);
            }
        }
        // Requests a redraw after children were replaced.
        viewBinding.switchContainer.invalidate();
    }
}
