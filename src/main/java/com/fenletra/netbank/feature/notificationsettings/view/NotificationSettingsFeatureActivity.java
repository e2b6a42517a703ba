/*
 * Shows and edits one feature's push and email notification settings as rows of switches, built
 * from the lists the presenter sends back. onCreate reads the feature and flags from the intent
 * and sets up the screen: a two-tab pager (push and email) for most features, or a single push
 * list in alternate views for ESSENTIALSUPER. It then starts the presenter, which calls the view
 * methods here to show lists, per-row loading, errors, dialogs and device notification state. Each
 * toggle, error tap or disabled tap becomes a new NotificationSetting sent to the presenter, and
 * replies are matched back to rows by alert type. Rows exist only for types the string mapper
 * defines, so list index and row index can differ and are converted on each lookup. A
 * device-notification flag changes how push rows are drawn, and for ESSENTIALSUPER a back press
 * returns the current push list to the caller.
 */
package com.fenletra.netbank.feature.notificationsettings.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.digitalplatform.services.notificationsettings.Feature;
import com.fenletra.digitalplatform.services.notificationsettings.NotificationDeliveryType;
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSetting;
import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.databinding.ActivityNotificationSettingsFeatureSettingsBinding;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.feature.notificationsettings.adapter.NotificationSettingsTabsAdapter;
import com.fenletra.netbank.feature.notificationsettings.presenter.NotificationSettingsFeaturePresenter;
import com.fenletra.netbank.feature.notificationsettings.util.NotificationSettingStringMapper;
import com.fenletra.netbank.utils.IntentUtils;
import com.fenletra.netbank.utils.ListUtils;
import com.fenletra.netbank.utils.LooperProvider;
import com.fenletra.netbank.utils.UIUtils;
import com.fenletra.netbank.widget.SwitchWidget;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotificationSettingsFeatureActivity extends
        Hilt_NotificationSettingsFeatureActivity<NotificationSettingsFeatureView, NotificationSettingsFeaturePresenter>
        implements NotificationSettingsFeatureView{

    /**
     * Delay in milliseconds before the settings-check overlay is shown or hidden; both delayed
     * actions test their condition again when they run, since state can change in between.
     */
    private static final long ANIMATION_DELAY = 400;
    /**
     * Key for the serialized settings list, used both for the incoming ESSENTIALSUPER list read in
     * onCreate and for the list returned by setESResult.
     */
    public static final String PREFERENCES = "PREFERENCES";
    private static final String FEATURE_EXTRA = "FeatureExtra";
    private static final String IS_NOT_AVAILABLE_EXTRA = "IsUnavailableExtra";
    public static final int REQUEST_CODE_NOTIFICATION_UPDATE = 101;
    /**
     * Read from the intent in onCreate; it picks the layout mode (tabs or ESSENTIALSUPER single
     * list) and is passed to every presenter call.
     */
    private Feature feature;
    /**
     * Defaults to false when the extra is missing and is only forwarded to
     * presenter.onViewCreated.
     */
    private boolean isNotAvailable;
    /**
     * Device-level notification state, false until showDeviceNotificationsEnabled runs. While
     * false, push rows are shown unchecked and stay enabled even when read-only; email rows ignore
     * it.
     */
    private boolean areDeviceNotificationsEnabled;
    private String title;
    /**
     * Set only for ESSENTIALSUPER in onCreate and added to every push NotificationSetting built
     * for that feature; other features and email rows never carry it.
     */
    private String accountNumber;
    /**
     * Both lists hold every setting, but their switch containers have rows only for the types the
     * mapper defines. Lookups by alert type return a list index, and switchAt finds its row.
     */
    private List<NotificationSetting> currentPushNotificationSettings = new ArrayList<>();
    private List<NotificationSetting> currentEmailNotificationSettings = new ArrayList<>();

    @Inject
    AccountsModel accountsModel;

    @Inject
    NotificationSettingStringMapper notificationSettingStringMapper;

    @Inject
    NotificationSettingsFeaturePresenter notificationSettingsFeaturePresenter;

    private ActivityNotificationSettingsFeatureSettingsBinding viewBinding;

    ProgressBar loader;

    LinearLayout errorLayout;

    TabLayout tabs;

    ViewPager viewPager;

    TextView pushNotificationDescription;

    /**
     * Assigned from the binding in onCreate and, for ESSENTIALSUPER, swapped to alternate views by
     * setUpESView, so later code uses whichever view is current.
     */
    LinearLayout pushNotificationSettings;

    TextView emailNotificationDescription;

    LinearLayout emailNotificationSettings;

    LinearLayout pushNotificationSettingsContainer;

    @NonNull
    @Override
    public NotificationSettingsFeaturePresenter createPresenter() {
        return notificationSettingsFeaturePresenter;
    }

    @Override
    public int getLayoutResId() {
        return com.fenletra.netbank.R.layout.activity_notification_settings_feature_settings;
    }

    public static Intent createIntent(@NonNull final Context context, @NonNull final Feature feature) {
        return createIntent(context, feature, false, null);
    }

    public static Intent createIntent(@NonNull final Context context, @NonNull final Feature feature,
                                      final boolean isNotAvailable) {
        return createIntent(context, feature, isNotAvailable, null);
    }

    /**
     * Both shorter overloads land here. The list is bundled only when non-null, so callers that
     * pass none leave no PREFERENCES extra; ESSENTIALSUPER is the only feature whose onCreate
     * reads it.
     */
    public static Intent createIntent(@NonNull final Context context, @NonNull final Feature feature,
                                      final boolean isNotAvailable, final ArrayList<NotificationSetting> preferences ) {
        final Intent intent = new Intent(context, NotificationSettingsFeatureActivity.class);
        intent.putExtra(FEATURE_EXTRA, feature);
        intent.putExtra(IS_NOT_AVAILABLE_EXTRA, isNotAvailable);
        if(preferences != null) {
            final Bundle bundle = new Bundle();
            bundle.putSerializable(PREFERENCES, preferences);
            intent.putExtras(bundle);
        }
        return intent;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityNotificationSettingsFeatureSettingsBinding
                .bind(findViewById(com.fenletra.netbank.R.id.notification_settings_feature_settings_root_container));
        loader = viewBinding.loader;
        errorLayout = viewBinding.activityNotificationSettingsErrorLayout;
        tabs = viewBinding.activityNotificationSettingsFeatureTabs;
        viewPager = viewBinding.activityNotificationSettingsFeaturePager;
        pushNotificationDescription = viewBinding.activityNotificationSettingsFeaturePushDescription;
        pushNotificationSettings = viewBinding.activityNotificationSettingsFeaturePushNotifications;
        emailNotificationDescription = viewBinding.activityNotificationSettingsFeatureEmailDescription;
        emailNotificationSettings = viewBinding.activityNotificationSettingsFeatureEmailNotifications;
        pushNotificationSettingsContainer = viewBinding.activityNotificationSettingsFeaturePushContainer;

        // Extras are read before setupView because setupView uses feature and title, and the title
        // resource comes from the mapper for this feature.
        feature = (Feature) getIntent().getSerializableExtra(FEATURE_EXTRA);
        title = getString(notificationSettingStringMapper.getFeatureTitleStringRes(feature));
        isNotAvailable = getIntent().getBooleanExtra(IS_NOT_AVAILABLE_EXTRA, false);

        // Views are configured before the presenter starts, since presenter callbacks fill the
        // containers that setupView, and setUpESView for ESSENTIALSUPER, select.
        setupView();

        // ESSENTIALSUPER starts from the caller's list and needs the account number for outgoing
        // updates, so accountNumber is set before onViewCreated. When the list is empty neither
        // happens and the presenter is not started here; other features start it with no list.
        if(Feature.ESSENTIALSUPER == feature) {
            final List<NotificationSetting> settings =
                    (List<NotificationSetting>) getIntent().getExtras().getSerializable(PREFERENCES);
            if(!ListUtils.isEmpty(settings)) {
                accountNumber = accountsModel.getEssentialSuperAccount().getAccountNumber();
                presenter.onViewCreated(feature, isNotAvailable, settings);
            }
        } else {
            presenter.onViewCreated(feature, isNotAvailable, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including the return from the system notification settings screen
        // that showDeviceNotificationsSettings opens.
        presenter.onPageLoad(feature);
    }

    private void setupView() {
        getSupportActionBar().setTitle(title);
        setTitle(title);

        // Reset Progress Bar drawable colour
        loader.getIndeterminateDrawable()
                .setColorFilter(ContextCompat.getColor(this, R.color.brand), PorterDuff.Mode.SRC_IN);

        // ESSENTIALSUPER hides the tabs and uses the alternate push views; other features get a
        // push/email pager and keep pushNotificationSettingsContainer hidden.
        if (Feature.ESSENTIALSUPER == feature) {
            setUpESView();
        } else {
            // Other features show push and email settings in tabs instead
            UIUtils.setVisibility(View.GONE, pushNotificationSettingsContainer);

            final NotificationSettingsTabsAdapter adapter = new NotificationSettingsTabsAdapter();
            viewPager.setAdapter(adapter);
            tabs.setupWithViewPager(viewPager);

            final ViewPager.OnPageChangeListener listener = new TabLayout
                    .TabLayoutOnPageChangeListener(tabs);

            // Wraps TabLayoutOnPageChangeListener so the tab strip still follows swipes, and adds
            // a presenter call for page 0 (push) or page 1 (email) plus refreshed tab
            // descriptions. Any other position only refreshes descriptions.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    listener.onPageSelected(position);
                    if (position == 0) {
                        presenter.onPushNotificationsTabSelected(feature);
                    } else if (position == 1) {
                        presenter.onEmailNotificationsTabSelected(feature);
                    }
                    updateTabsContentDescription(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    listener.onPageScrollStateChanged(state);
                }
            });
            // Labels tab 0 as selected before any page change has been reported.
            updateTabsContentDescription(0);
        }

        // The overlay's back and confirm buttons are routed to the presenter; the overlay itself
        // is shown and hidden by showSettingsCheck and hideSettingsCheck.
        settingsCheck.setBackButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotificationSettingsFeatureActivity.this.presenter.onSettingsBackClicked();
            }
        });

        settingsCheck.setButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotificationSettingsFeatureActivity.this.presenter.onSettingsCheckClicked();
            }
        });

        // The same feature description goes on both description views; for ESSENTIALSUPER the push
        // view is already the alternate one set by setUpESView.
        final Integer descriptionResId = notificationSettingStringMapper.getFeatureDescriptionStringRes(feature);
        pushNotificationDescription.setText(descriptionResId);
        emailNotificationDescription.setText(descriptionResId);

        // The loading announcement happens only once the lifecycle is at least STARTED; the same
        // check guards the later title announcements in this class.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            AccessibilityUtils.queueEventOnWindowsChanged(this,
                    getString(com.fenletra.netbank.ui.base.R.string.loading) + " " + title);
        }
    }

    private void showSettingsCheck() {
        // Toolbar and main layout are taken out of accessibility while the overlay is up, so
        // screen readers stay on it; hideSettingsCheck restores them and announces the title
        // again.
        ViewCompat.setImportantForAccessibility(getToolbar(), View.INVISIBLE);
        ViewCompat.setImportantForAccessibility(mainLayout, View.INVISIBLE);
        settingsCheck.show();
    }

    private void hideSettingsCheck() {
        ViewCompat.setImportantForAccessibility(getToolbar(), View.VISIBLE);
        ViewCompat.setImportantForAccessibility(mainLayout, View.VISIBLE);
        settingsCheck.hide();
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            AccessibilityUtils.queueEventOnWindowsChanged(this, title);
        }
    }

    /**
     * Returns the index of the first setting whose alert type equals the given type, or null when
     * the list is empty or nothing matches. The index is into the settings list, not the row
     * container; callers convert it with switchAt.
     */
    private Integer getPushNotificationPosition(String type) {
        if (!currentPushNotificationSettings.isEmpty()) {
            for (int i = 0; i < currentPushNotificationSettings.size(); i++) {
                if (currentPushNotificationSettings.get(i).getAlertType().equals(type)) {
                    return i;
                }
            }
        }
        return null;
    }

    /**
     * Same search over the email list; null means the type has no entry, and every caller then
     * does nothing.
     */
    private Integer getEmailNotificationPosition(String type) {
        if (!currentEmailNotificationSettings.isEmpty()) {
            for (int i = 0; i < currentEmailNotificationSettings.size(); i++) {
                if (currentEmailNotificationSettings.get(i).getAlertType().equals(type)) {
                    return i;
                }
            }
        }
        return null;
    }

    /**
     * Builds each tab's spoken label from an optional selected prefix, the tab text, the tab label
     * string and its relative position. For two tabs with tab 0 selected, tab 0 gets the prefix
     * and position arguments "1" and "2", and tab 1 gets no prefix with "2" and "2".
     */
    private void updateTabsContentDescription(final int selectedTabPosition) {
        final int tabCount = tabs.getTabCount();

        for (int i = 0; i < tabCount; i++) {
            final TabLayout.Tab tab = tabs.getTabAt(i);

            // Null tabs are skipped, and missing tab text becomes an empty string.
            if (tab != null) {
                final StringBuilder contentDescription = new StringBuilder();

                if (selectedTabPosition == i) {
                    contentDescription.append(getString(com.fenletra.netbank.R.string.selected_content_description));
                }

                contentDescription
                        .append(" ")
                        .append(tab.getText() != null ? tab.getText().toString() : "")
                        .append(" ")
                        .append(getString(com.fenletra.netbank.R.string.tab_label))
                        .append(" ")
                        .append(getString(com.fenletra.netbank.R.string.relative_position,
                                Integer.toString(i + 1),
                                Integer.toString(tabCount)));

                tab.setContentDescription(contentDescription.toString());
            }
        }
    }

    @Override
    public void showPushNotificationSettings(@NonNull final List<NotificationSetting> pushSettings) {
        // The list is kept by reference and later edited in place by
        // updatePushNotificationSetting, so its order must match the rows built below. Old rows
        // are removed first so that repeated calls do not stack them.
        this.currentPushNotificationSettings = pushSettings;
        pushNotificationSettings.removeAllViews();
        for (final NotificationSetting setting : pushSettings) {
            // Only types the mapper defines get a row; the rest stay in the list, which is why row
            // index and list index can differ.
            if (notificationSettingStringMapper.isDefined(setting.getAlertType())) {
                final SwitchWidget switchWidget = new SwitchWidget(this);
                updateSwitch(switchWidget, setting, NotificationDeliveryType.PUSH);
                pushNotificationSettings.addView(switchWidget);
            }
        }
        pushNotificationSettings.invalidate();
        // For ESSENTIALSUPER the tabs and pager stay hidden; for other features they are shown now
        // that rows exist.
        if (Feature.ESSENTIALSUPER != feature) {
            tabs.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
        }
        loader.setVisibility(View.GONE);

        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            AccessibilityUtils.queueEventOnWindowsChanged(this, title);
        }
    }

    @Override
    public void showPushNotificationSettingLoading(@NonNull final String type) {
        // Unknown types are ignored; a known type is mapped to its row through switchAt.
        final Integer pos = getPushNotificationPosition(type);

        if (pos != null) {
            final SwitchWidget switchWidget = switchAt(pushNotificationSettings, currentPushNotificationSettings, pos);
            switchWidget.showLoading();
        }
    }

    @Override
    public void showPushNotificationSettingError(@NonNull final String type) {
        final Integer pos = getPushNotificationPosition(type);

        if (pos != null) {
            final SwitchWidget switchWidget = switchAt(pushNotificationSettings, currentPushNotificationSettings, pos);
            switchWidget.showError();
        }
    }

    @Override
    public void updatePushNotificationSetting(@NonNull final NotificationSetting setting) {
        // The new setting goes back at the same index rather than being appended, so list
        // positions still line up with rows, and the row is then redrawn from it. A setting whose
        // type is not in the list is dropped.
        final Integer pos = getPushNotificationPosition(setting.getAlertType());

        if (pos != null) {
            currentPushNotificationSettings.remove(pos.intValue());
            currentPushNotificationSettings.add(pos, setting);
            final SwitchWidget switchWidget = switchAt(pushNotificationSettings, currentPushNotificationSettings, pos);
            updateSwitch(switchWidget, setting, NotificationDeliveryType.PUSH);
        }
    }

    @Override
    public void showPushNotificationDisabledDialog(@NonNull final NotificationSetting setting) {
        // Push uses one fixed message; OK reports back to the presenter with the setting that was
        // tapped.
        DialogUtils.showOneButtonDialog(this,
                null,
                getString(com.fenletra.netbank.R.string.notification_setting_disabled),
                com.fenletra.netbank.ui.base.R.string.ok_got_it,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.onPushNotificationDisabledOkClicked(feature, setting);
                    }
                },
                null);
    }

    @Override
    public void showPushNotificationErrorDialog(@NonNull final NotificationSetting setting) {
        // The positive button retries and the negative button cancels, both with the setting
        // captured when the dialog was built; any other button value is ignored.
        DialogUtils.showTwoButtonDialog(this,
                null,
                getString(com.fenletra.netbank.ui.base.R.string.generic_error_message),
                com.fenletra.netbank.ui.base.R.string.btn_try_again,
                com.fenletra.netbank.ui.base.R.string.btn_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_NEGATIVE:
                                presenter.onPushNotificationErrorCancelClicked(feature, setting);
                                break;
                            case DialogInterface.BUTTON_POSITIVE:
                                presenter.onPushNotificationErrorRetryClicked(feature, setting);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    @Override
    public void showEmailNotificationSettings(@NonNull final List<NotificationSetting> emailSettings) {
        // Like the push version, but the tabs and pager are always made visible, whatever the
        // feature.
        this.currentEmailNotificationSettings = emailSettings;
        emailNotificationSettings.removeAllViews();
        for (final NotificationSetting setting : emailSettings) {
            if (notificationSettingStringMapper.isDefined(setting.getAlertType())) {
                final SwitchWidget switchWidget = new SwitchWidget(this);
                updateSwitch(switchWidget, setting, NotificationDeliveryType.EMAIL);
                emailNotificationSettings.addView(switchWidget);
            }
        }
        emailNotificationSettings.invalidate();
        tabs.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
    }

    @Override
    public void showEmailNotificationSettingError(@NonNull final String type) {
        final Integer pos = getEmailNotificationPosition(type);

        if (pos != null) {
            final SwitchWidget switchWidget = switchAt(emailNotificationSettings, currentEmailNotificationSettings, pos);
            switchWidget.showError();
        }
    }

    @Override
    public void showEmailNotificationSettingLoading(@NonNull final String type) {
        final Integer pos = getEmailNotificationPosition(type);

        if (pos != null) {
            final SwitchWidget switchWidget = switchAt(emailNotificationSettings, currentEmailNotificationSettings, pos);
            switchWidget.showLoading();
        }
    }

    @Override
    public void updateEmailNotificationSetting(@NonNull final NotificationSetting setting) {
        // Same in-place replacement as for push, so email list positions keep matching rows.
        final Integer pos = getEmailNotificationPosition(setting.getAlertType());

        if (pos != null) {
            currentEmailNotificationSettings.remove(pos.intValue());
            currentEmailNotificationSettings.add(pos, setting);
            final SwitchWidget switchWidget = switchAt(emailNotificationSettings, currentEmailNotificationSettings, pos);
            updateSwitch(switchWidget, setting, NotificationDeliveryType.EMAIL);
        }
    }

    @Override
    public void showEmailNotificationDisabledDialog(@NonNull final NotificationSetting setting) {
        // Unlike push, the message depends on the alert type and comes from the mapper.
        DialogUtils.showOneButtonDialog(this,
                null,
                getString(notificationSettingStringMapper.getEmailDisabledStringRes(setting.getAlertType())),
                com.fenletra.netbank.ui.base.R.string.ok_got_it,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.onEmailNotificationDisabledOkClicked(feature, setting);
                    }
                },
                null);
    }

    @Override
    public void showEmailNotificationErrorDialog(@NonNull final NotificationSetting setting) {
        DialogUtils.showTwoButtonDialog(this,
                null,
                getString(com.fenletra.netbank.ui.base.R.string.generic_error_message),
                com.fenletra.netbank.ui.base.R.string.btn_try_again,
                com.fenletra.netbank.ui.base.R.string.btn_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_NEGATIVE:
                                presenter.onEmailNotificationErrorCancelClicked(feature, setting);
                                break;
                            case DialogInterface.BUTTON_POSITIVE:
                                presenter.onEmailNotificationErrorRetryClicked(feature, setting);
                                break;
                            default:
                                break;
                        }
                    }
                },
                null);
    }

    @Override
    public void showNotificationSettingsError() {
        // Only the loader and error layout change; rows and tabs keep whatever visibility they
        // had.
        loader.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);

        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            AccessibilityUtils.queueEventOnWindowsChanged(this, title);
        }
    }

    /**
     * Applies a setting to a row: label, enabled and checked state, an optional description,
     * listeners for the delivery type, then clears loading and error. It also refreshes existing
     * rows, so it must leave a row fully reset.
     */
    private void updateSwitch(@NonNull final SwitchWidget widget,
                              @NonNull final NotificationSetting notificationSetting,
                              @NonNull final NotificationDeliveryType type) {
        widget.setText(notificationSettingStringMapper.getLabelStringRes(notificationSetting.getAlertType()));
        // A read-only row is still enabled when it is a push row and device notifications are off.
        // Example: push, device off, readOnly true gives true || false, so the row is enabled.
        widget.setEnabled((type == NotificationDeliveryType.PUSH && !areDeviceNotificationsEnabled) || notificationSetting.isReadOnly() == false);
        // The old listener is cleared before setChecked so that a state set from code is not sent
        // to the presenter as a user change.
        widget.setOnCheckedChangeListener(null);
        // Push rows show unchecked while device notifications are off, whatever the setting says;
        // email rows show the setting. Example: push, device off, enabled true gives (false ||
        // false) && true, so the row is unchecked.
        widget.setChecked((type != NotificationDeliveryType.PUSH || areDeviceNotificationsEnabled) && notificationSetting.isEnabled());

        // Only ESSENTIALSUPER rows show a per-type description.
        if(Feature.ESSENTIALSUPER == feature) {
            widget.setDescriptionVisibility(View.VISIBLE);
            widget.setDescription(
                    notificationSettingStringMapper.getAlertTypeDescriptionStringRes(notificationSetting.getAlertType()));
        }

        switch (type) {
            case PUSH:
                // Each callback sends a new setting with the same type and read-only flag. Checked
                // changes use the new state, while error and disabled taps use the row's state at
                // tap time. ESSENTIALSUPER also adds the account number.
                widget.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(Feature.ESSENTIALSUPER == feature) {
                            presenter.onPushNotificationUpdated(feature,
                                    new NotificationSetting(notificationSetting.getAlertType(),
                                            isChecked,
                                            notificationSetting.isReadOnly(),
                                            accountNumber));
                        } else {
                            presenter.onPushNotificationUpdated(feature,
                                    new NotificationSetting(notificationSetting.getAlertType(),
                                            isChecked,
                                            notificationSetting.isReadOnly()));
                        }
                    }
                });
                widget.setOnErrorClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(Feature.ESSENTIALSUPER == feature) {
                            presenter.onPushNotificationErrorClicked(feature,
                                    new NotificationSetting(notificationSetting.getAlertType(),
                                            widget.isChecked(),
                                            notificationSetting.isReadOnly(),
                                            accountNumber));
                        } else {
                            presenter.onPushNotificationErrorClicked(feature,
                                    new NotificationSetting(notificationSetting.getAlertType(),
                                            widget.isChecked(),
                                            notificationSetting.isReadOnly()));
                        }
                    }
                });
                widget.setOnDisabledClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(Feature.ESSENTIALSUPER == feature) {
                            presenter.onPushNotificationDisabledClicked(feature,
                                    new NotificationSetting(notificationSetting.getAlertType(),
                                            widget.isChecked(),
                                            notificationSetting.isReadOnly(),
                                            accountNumber));
                        } else {
                            presenter.onPushNotificationDisabledClicked(feature,
                                    new NotificationSetting(notificationSetting.getAlertType(),
                                            widget.isChecked(),
                                            notificationSetting.isReadOnly()));
                        }
                    }
                });
                break;
            case EMAIL:
                // Email settings built here never carry an account number, for any feature.
                widget.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        presenter.onEmailNotificationUpdated(feature,
                                new NotificationSetting(notificationSetting.getAlertType(),
                                        isChecked,
                                        notificationSetting.isReadOnly()));
                    }
                });
                widget.setOnErrorClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.onEmailNotificationErrorClicked(feature,
                                new NotificationSetting(notificationSetting.getAlertType(),
                                        widget.isChecked(),
                                        notificationSetting.isReadOnly()));
                    }
                });
                widget.setOnDisabledClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.onEmailNotificationDisabledClicked(feature,
                                new NotificationSetting(notificationSetting.getAlertType(),
                                        widget.isChecked(),
                                        notificationSetting.isReadOnly()));
                    }
                });
                break;
        }
        // Cleared last, after listeners and state are set, so a refreshed row drops any spinner or
        // error shown during its update.
        widget.hideLoading();
        widget.hideError();
    }

    @Override
    public void showDeviceNotificationsSettings() {
        // Opens the system notification settings for this app's package and uid; onResume runs the
        // page load again when the user comes back.
        startActivity(IntentUtils.createNotificationSettingsIntent(getPackageName(), getApplicationInfo().uid));
    }

    @Override
    public void showDeviceNotificationsDisabled() {
        // The overlay is offered only on the push tab, or for ESSENTIALSUPER, which has no tabs,
        // and only when it is not already showing. The condition is tested again after the delay,
        // since the tab or the overlay may have changed.
        if (!settingsCheck.isShowing() && (tabs.getSelectedTabPosition() == 0 || Feature.ESSENTIALSUPER == feature)) {
            new Handler(LooperProvider.getCurrentOrMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if ((!settingsCheck.isShowing()) && (tabs.getSelectedTabPosition() == 0 || Feature.ESSENTIALSUPER == feature)) {
                        showSettingsCheck();
                    }
                }
            }, ANIMATION_DELAY);
        }

        // The flag and the push rows change at once, whether or not the overlay will show, so the
        // rows turn unchecked straight away.
        areDeviceNotificationsEnabled = false;
        updatePushNotificationSettings();
    }

    @Override
    public void showDeviceNotificationsEnabled() {
        // Hiding is delayed the same way and checked again before it happens.
        if (settingsCheck.isShowing()) {
            new Handler(LooperProvider.getCurrentOrMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (settingsCheck.isShowing()) {
                        hideSettingsCheck();
                    }
                }
            }, ANIMATION_DELAY);
        }

        // Rows are redrawn only on a change from off to on, so repeated calls do nothing more. The
        // first call always redraws, because the flag starts false.
        if (!areDeviceNotificationsEnabled) {
            areDeviceNotificationsEnabled = true;
            updatePushNotificationSettings();
        }
    }

    /**
     * Walks the list by index and skips entries the mapper does not define, since they have no row.
     */
    private void updatePushNotificationSettings() {
        // Assumes the rows were built from this same list by showPushNotificationSettings. For a
        // list of A (defined), B (undefined) and C (defined), A refreshes row 0, B is skipped and
        // C refreshes row 1.
        int child = 0;
        for (int i = 0; i < currentPushNotificationSettings.size(); i++) {
            final NotificationSetting setting = currentPushNotificationSettings.get(i);
            if (!notificationSettingStringMapper.isDefined(setting.getAlertType())) {
                continue;
            }
            final SwitchWidget widget = (SwitchWidget) pushNotificationSettings.getChildAt(child++);
            updateSwitch(widget, setting, NotificationDeliveryType.PUSH);
        }
    }

    /**
     * Returns the row of the setting at this list index. Entries the mapper does not define have
     * no row, so they are not counted.
     */
    private SwitchWidget switchAt(LinearLayout container, List<NotificationSetting> settings, int position) {
        // For the same A, B, C list and position 2, only A is counted, so child 1 is returned,
        // which is the row for C.
        int child = 0;
        for (int i = 0; i < position; i++) {
            if (notificationSettingStringMapper.isDefined(settings.get(i).getAlertType())) {
                child++;
            }
        }
        return (SwitchWidget) container.getChildAt(child);
    }

    @Override
    public void hideDeviceNotificationsDialog() {
        // Hides the overlay without telling the presenter, unlike a back press, which also calls
        // onSettingsCheckCancelled.
        hideSettingsCheck();
    }

    @Override
    public void onBackPressed() {
        // While the overlay is showing, back only closes it and reports the cancel; the activity
        // stays open.
        if (settingsCheck.isShowing()) {
            hideSettingsCheck();
            presenter.onSettingsCheckCancelled();
        } else {
            // For updating E/S notification list
            if(feature == Feature.ESSENTIALSUPER) {
                // The result must be set before super.onBackPressed finishes the activity, or the
                // caller would not receive it.
                setESResult();
            }
            super.onBackPressed();
        }
    }

    private void setESResult() {
        final Bundle bundle = new Bundle();
        // A copy of the push list as last edited by updatePushNotificationSetting is sent, and
        // RESULT_OK is set on every back press for this feature.
        bundle.putSerializable(PREFERENCES,
                new ArrayList<>(currentPushNotificationSettings));

        final Intent data = new Intent();
        data.putExtras(bundle);

        setResult(Activity.RESULT_OK, data);
    }

    private void setUpESView() {
        // Runs inside setupView before the description is set and before the presenter fills rows,
        // so both land in the alternate views. Email fields are left as bound.
        UIUtils.setVisibility(View.GONE, tabs);
        UIUtils.setVisibility(View.GONE, viewPager);

        pushNotificationSettings = viewBinding.activityNotificationSettingsFeaturePushNotifications1;
        pushNotificationDescription = viewBinding.activityNotificationSettingsFeaturePushDescription1;
    }
}
