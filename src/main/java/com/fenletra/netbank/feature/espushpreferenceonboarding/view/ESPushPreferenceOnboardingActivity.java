/*
 * Runs the push-notification preference onboarding as a series of pages that are swapped into one
 * placeholder by a ScenesManager. The Dagger-built presenter decides which page comes next and
 * calls the show methods here. Each show method fills a Bundle with title, text, button and image
 * keys and shows a scene ID, which onSceneCreate turns into a scene object. Taps on the Next
 * button and switch results go back to the presenter, either through onClick or through
 * ESPreferenceChangeListener. A trip to the system notification settings returns through
 * onActivityResult, and exitOnboarding is the only way the flow ends.
 */
package com.fenletra.netbank.feature.espushpreferenceonboarding.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.digitalplatform.services.notificationsettings.NotificationSetting;
import com.fenletra.netbank.R;
import com.fenletra.netbank.base.AppBaseMvpActivity;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.feature.espushpreferenceonboarding.inject.DaggerESPushPreferenceOnboardingComponent;
import com.fenletra.netbank.feature.espushpreferenceonboarding.inject.ESPushPreferenceOnboardingComponent;
import com.fenletra.netbank.feature.espushpreferenceonboarding.inject.ESPushPreferenceOnboardingModule;
import com.fenletra.netbank.feature.espushpreferenceonboarding.presenter.ESPushPreferenceOnboardingPresenter;
import com.fenletra.netbank.utils.IntentUtils;
import com.fenletra.widgets.ScenesManager;
import com.fenletra.widgets.UiScene;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity responsible for displaying the onboarding screens for push notification preferences.
 */
public class ESPushPreferenceOnboardingActivity
        extends AppBaseMvpActivity<ESPushPreferenceOnboardingView, ESPushPreferenceOnboardingPresenter>
        implements ESPushPreferenceOnboardingView, ScenesManager.Creator, View.OnClickListener,
        ESPushPreferenceSettingsScene.ESPreferenceChangeListener {
    /**
     * Bundle key for the notification settings passed to the preferences scene
     */
    public static final String PREFERENCES = "preferences";

    /**
     * Scene ID for Keep getting paid
     */
    private static final int SCENE_ID_KEEP_GETTING_PAID = 1;

    /**
     * Scene ID for Error
     */
    private static final int SCENE_ID_ERROR = 2;

    /**
     * Scene ID for Preference Settings
     */
    private static final int SCENE_ID_PREFERENCES = 3;

    /**
     * Scene ID for Preference Off
     */
    private static final int SCENE_ID_PREFERENCES_OFF = 4;

    /**
     * Scene ID for Success
     */
    private static final int SCENE_ID_SUCCESS = 5;

    /**
     * Scene ID for opt out message
     */
    private static final int SCENE_ID_OPT_OUT = 6;

    /**
     * Scene ID for settings info
     */
    private static final int SCENE_ID_SETTINGS_INFO = 7;

    /**
     * Scene ID for settings off
     */
    private static final int SCENE_ID_SETTINGS_OFF = 8;

    /**
     * Request code to ensure correct identification during onActivityResult
     */
    public static final int TURN_ON_NOTIFICATION_REQUEST = 101;

    /**
     * Built in onCreate and used by every show method, so no page can be shown before onCreate has
     * run.
     */
    private ScenesManager scenesManager;

    @Override
    public ESPushPreferenceOnboardingPresenter createPresenter() {

        // A new component is built each time a presenter is requested, wiring the app-wide
        // component to this feature's module; the presenter comes from that component rather than
        // being constructed here.
        final ESPushPreferenceOnboardingComponent component =
                DaggerESPushPreferenceOnboardingComponent.builder()
                    .appComponent(getAppComponent())
                    .eSPushPreferenceOnboardingModule(new ESPushPreferenceOnboardingModule())
                    .build();

        return component.getESPushPreferenceOnboardingPresenter();
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        // Returning true tells the base activity that this screen may only run for an
        // authenticated user.
        return true;
    }

    /**
     * Using intent to launch the ESPushPreferenceOnboardingActivity
     * @param context context
     * @return an intent
     */
    public static Intent createIntent(Context context) {

        return new Intent(context, ESPushPreferenceOnboardingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // setUpView must come first because it sets the content view, and findViewById below would
        // find no master_fragment_placeholder without it.
        setUpView();
        // Passing this as the Creator routes every showScene ID through onSceneCreate, and scenes
        // are inflated into the placeholder view.
        scenesManager = new ScenesManager.Builder().setActivity(this)
                .setCreator(this)
                .setPlaceholder((ViewGroup) findViewById(R.id.master_fragment_placeholder))
                .build();

        // The presenter starts only after scenesManager exists, because any show method it calls
        // dereferences that field.
        getPresenter().onInitialise();
    }

    private void setUpView() {

        setContentViewWithToolbar();
        // Flat toolbar with the page background, a blank title and no up arrow, which matches the
        // blocked back button so the user has no way out of the toolbar.
        getToolbar().setElevation(0);
        getToolbar().setBackgroundResource(com.fenletra.honeycomb.R.color.background);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the notification-settings request trigger a refresh; any other request
        // code is left to the base class.
        if (requestCode == TURN_ON_NOTIFICATION_REQUEST) {
            /*
            This is practically the case when the user is directed from the switch page and comes
            back from the phones settings.
             */
            getPresenter().refreshAppNotificationSettings();
        }
    }

    /**
     * The empty body swallows back presses, so the flow can be left only through exitOnboarding.
     */
    @Override
    public void onBackPressed() {
        // Dont allow back presses.
    }

    @Override
    public UiScene onSceneCreate(int id) {

        // Maps scene IDs to scene instances; an unknown ID returns null.
        switch (id) {
            case SCENE_ID_KEEP_GETTING_PAID:
            case SCENE_ID_ERROR:
            case SCENE_ID_PREFERENCES_OFF:
            case SCENE_ID_SUCCESS:
            case SCENE_ID_OPT_OUT:
            case SCENE_ID_SETTINGS_INFO:
            case SCENE_ID_SETTINGS_OFF:
                // Seven page IDs share one scene class built from this activity alone, so those
                // pages differ only by the Bundle each show method passes.
                return new InstantReceiptOnboardingScene(this);
            case SCENE_ID_PREFERENCES:
                // Only the preferences page gets the switch scene, which reports back through this
                // activity's ESPreferenceChangeListener methods.
                return new ESPushPreferenceSettingsScene(this);
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {

        // Every click is forwarded whatever the view, so the presenter's own state decides what
        // Next means on the current page.
        getPresenter().onNextButtonClicked();
    }

    @Override
    public void onNext(boolean enabled) {
        // Reached from the switch scene's showPreferenceStatus with the choice the presenter
        // computed.
        getPresenter().setPreferenceStatus(enabled);
    }

    @Override
    public void showPageKeepGettingPaid() {

        // These literal keys must match the ones the scenes read; the switch scene reads the same
        // strings through its PAGE_ARGS constants.
        Bundle data = new Bundle();
        data.putString("pageArgumentsTitle",
                getString(R.string.es_onboarding_page_keep_getting_paid_title));
        data.putString("pageArgumentsText",
                getString(R.string.es_onboarding_page_keep_getting_paid_text));
        data.putString("pageArgumentsButtonText", getString(R.string.btn_next));
        data.putInt("pageArgumentsImage", R.drawable.ir_onboarding_stay_in);
        scenesManager.showScene(SCENE_ID_KEEP_GETTING_PAID, data);
    }

    @Override
    public void showError() {
        // The scene's error signal is handed to the presenter, which may then call launchErrorPage
        // to actually show the error page.
        getPresenter().showErrorPage();
    }

    @Override
    public void showSpinner() {

        showProgressDialog();
    }

    @Override
    public void hideSpinner() {

        hideProgressDialog();
    }

    @Override
    public void showSettingsScreen(List<NotificationSetting> notificationSettings) {

        Bundle data = new Bundle();
        data.putString("pageArgumentsTitle", getString(R.string.notify_me_title));
        data.putString("pageArgumentsButtonText", getString(R.string.btn_next));
        data.putInt("pageArgumentsImage", R.drawable.ir_onboarding_settings);
        // The list is copied into an ArrayList because putSerializable needs a Serializable type;
        // the switch scene casts it back to ArrayList and edits it in place.
        data.putSerializable(PREFERENCES, new ArrayList<>(notificationSettings));

        scenesManager.showScene(SCENE_ID_PREFERENCES, data);
    }

    @Override
    public void showSettingsOffScreen() {

        Bundle data = new Bundle();
        data.putString("pageArgumentsTitle",
                getString(R.string.es_onboarding_page_change_settings_off_text));
        data.putString("pageArgumentsButtonText", getString(R.string.btn_next));
        data.putInt("pageArgumentsImage", R.drawable.ir_onboarding_turned_off);
        scenesManager.showScene(SCENE_ID_PREFERENCES_OFF, data);
    }

    @Override
    public void showSettingsInfo() {

        Bundle data = new Bundle();
        data.putString("pageArgumentsTitle",
                getString(R.string.es_onboarding_page_change_settings_remind_text));
        data.putString("pageArgumentsButtonText",
                getString(R.string.es_onboarding_page_keep_great_btn_text));
        data.putInt("pageArgumentsImage", R.drawable.ir_onboarding_turned_off);
        scenesManager.showScene(SCENE_ID_SETTINGS_INFO, data);
    }

    @Override
    public void launchErrorPage() {

        Bundle data = new Bundle();
        data.putString("pageArgumentsTitle",
                getString(com.fenletra.netbank.ui.base.R.string.generic_error_title));
        data.putString("pageArgumentsText",
                getString(com.fenletra.netbank.ui.base.R.string.generic_error_text));
        data.putString("pageArgumentsButtonText",
                getString(com.fenletra.netbank.ui.base.R.string.btn_okay));
        data.putInt("pageArgumentsImage", R.drawable.ir_onboarding_sorry);
        scenesManager.showScene(SCENE_ID_ERROR, data);
    }

    @Override
    public void showPhoneNotificationSettingsOff() {

        Bundle data = new Bundle();
        data.putString("pageArgumentsTitle", getString(R.string.ir_onboarding_page_settings_off_title));
        // The text key is set to an empty string so this page carries no body text.
        data.putString("pageArgumentsText", "");
        data.putString("pageArgumentsButtonText", getString(R.string.btn_next));
        data.putInt("pageArgumentsImage", R.drawable.ir_onboarding_settings_off);
        scenesManager.showScene(SCENE_ID_SETTINGS_OFF, data);
    }

    @Override
    public void showSettingsSuccessScreen() {

        Bundle data = new Bundle();
        data.putString("pageArgumentsTitle", getString(R.string.es_onboarding_page_great_text));
        data.putString("pageArgumentsButtonText", getString(R.string.btn_next));
        data.putInt("pageArgumentsImage", R.drawable.ir_onboarding_great);
        scenesManager.showScene(SCENE_ID_SUCCESS, data);
    }

    /**
     * The settings intent is built from this app's package name and uid; its result comes back to
     * onActivityResult under TURN_ON_NOTIFICATION_REQUEST.
     */
    @Override
    public void showAppNotificationScreen() {
        /*
        The value 101 is just an identifier used to identify the request when the user gets
        notifications screen or enables the notifications for the banking app in the phone's
        settings.
         */
        startActivityForResult(IntentUtils.createNotificationSettingsIntent(getPackageName(),
                getApplicationInfo().uid), TURN_ON_NOTIFICATION_REQUEST);
    }

    @Override
    public void showAppNotificationSettingsDialog() {

        // Empty title; the positive button is labelled Settings and the negative button Cancel,
        // and each one maps to its own presenter callback below.
        DialogUtils.showTwoButtonDialog(this, "",
                getString(R.string.ir_onboarding_page_settings_off_dialog),
                R.string.btn_settings, com.fenletra.netbank.ui.base.R.string.btn_cancel,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Any button index other than positive or negative, such as a neutral
                        // button, is ignored.
                        switch (which) {
                            case DialogInterface.BUTTON_NEGATIVE:
                                getPresenter().onDialogCancel();
                                break;
                            case DialogInterface.BUTTON_POSITIVE:
                                getPresenter().onDialogGoToSettings();
                                break;
                            default:
                                // ignore
                                break;
                        }
                    }
                });
    }

    @Override
    public void showDeviceNotificationDisabled() {

        // Called by the switch scene when a toggle was refused because device notifications are
        // off; the presenter decides what to show next.
        getPresenter().checkAppNotificationStatus();
    }

    @Override
    public void exitOnboarding() {

        // The caller receives RESULT_OK before the activity finishes.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
