/*
 * Shows the settings screen for one account: its name and icon, a list of actions, an optional
 * insurance call panel, and inline renaming. onCreate gives the injected presenter its view,
 * account and onboarding flag, then calls onLoad. From then on the presenter calls back into the
 * view methods here to show actions, dialogs and child screens, and the fragment passes user input
 * and activity results back to it. Because onLoad runs before onCreateView builds the adapter, the
 * callbacks that touch the adapter check it for null. Child screens started for a result report
 * back through onActivityResult, keyed by request code.
 */
package com.fenletra.netbank.feature.accountsmgr.view;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.digitalplatform.services.aiainsurance.AiaInsuranceButtonAction;
import com.fenletra.digitalplatform.services.aiainsurance.AiaInsuranceContent;
import com.fenletra.digitalplatform.services.notificationsettings.Feature;
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSetting;
import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.honeycomb.divider.DividerFullItemDecoration;
import com.fenletra.netbank.R;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.base.BaseFragment;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.accountnotifications.overdrawnotification.mvp.OverdrawNotificationToggleActivity;
import com.fenletra.netbank.feature.accountnotifications.transactionnotification.mvp.TransactionNotificationSettingsActivity;
import com.fenletra.netbank.feature.accountsmgr.inject.AccountSettingModule;
import com.fenletra.netbank.feature.accountsmgr.inject.DaggerAccountSettingComponent;
import com.fenletra.netbank.feature.accountsmgr.model.ActionInfo;
import com.fenletra.netbank.feature.accountsmgr.presenter.AccountSettingPresenter;
import com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity;
import com.fenletra.netbank.feature.espushpreferenceonboarding.view.ESPushPreferenceOnboardingActivity;
import com.fenletra.netbank.feature.essuperguaranteeshare.view.ESSuperGuaranteeActivity;
import com.fenletra.netbank.feature.notificationsettings.view.NotificationSettingsFeatureActivity;
import com.fenletra.netbank.feature.onlinedocs.view.DocumentsActivity;
import com.fenletra.netbank.feature.products.utils.ProductsCategoryAnalyticsUtils;
import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils;
import com.fenletra.netbank.ui.legacycardsettings.activities.CardSettingsActivity;
import com.fenletra.netbank.utils.AccountUtilsKt;
import com.fenletra.netbank.utils.ListUtils;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.deeplink.DeepLinkHelper;
import com.fenletra.storage.DataStorage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Create instances through newInstance, because onCreate reads the account and the onboarding flag
 * from the arguments bundle it fills.
 */
public class AccountSettingFragment extends BaseFragment implements AccountSettingView {

    /**
     * Length of each dimming color animation, in milliseconds, as passed to
     * ObjectAnimator.setDuration.
     */
    private static final int ANIM_DIMMING_DURATION = 200;

    /**
     * Request code for the onboarding screen opened by showESPushNotificationOnboarding; its
     * result makes the presenter refresh the preference status with false.
     */
    private static final int ES_PUSH_NOTIFICATION_SETTINGS_ONBOARDING = 103;

    /**
     * Request code for the same onboarding screen opened by showPushSettingsAfterOnboarding; its
     * result refreshes the status with true instead.
     */
    private static final int ES_PUSH_NOTIFICATION_SETTINGS_AFTER_ONBOARDING = 104;

    /**
     * Key of the extra that onSuccessfulRename puts in the host activity's result intent.
     */
    public static final String EXTRA_NEW_ACCOUNT_NAME = "new_account_name";

    /**
     * Request code for CardSettingsActivity; a RESULT_OK for it sends the user to the dashboard.
     */
    public static final int LINKED_CARD_DETAILS_REQ_ID = 1028;

    public static final String PAGE_NAME_ID = "account-settings";

    /**
     * Optional callbacks on the host activity. onAttach picks the host up only if it implements
     * this interface, so these calls are skipped when it does not.
     */
    public interface AccountSettingActivityInterface {

        /**
         * Currency order selected for the account.
         *
         * @param account account
         */
        void onCurrencyOrderClick(final Account account);

        /**
         * CallUs item clicked.
         */
        void onCallUsClicked();
    }

    /**
     * Overlay whose background color is animated between transparent and a translucent dark color
     * while the name editor is open.
     */
    private View mDimLayout;

    private LinearLayout aiaInsuranceView;

    private Button callAiaButton;

    private RecyclerView mRecyclerView;

    /**
     * Created in initUiConfig, so it stays null until onCreateView runs; methods the presenter can
     * call earlier check for this.
     */
    private ActionsAdapter mAdapter;

    private ImageView mIcon;

    private View mInfoPanel;

    private View mPencil;

    private View mClear;

    private TextView mLabel;

    /**
     * Inline name editor, visible only in editing mode; switchMode toggles it against mLabel and
     * mPencil.
     */
    private CustomEditText mEditor;

    /**
     * Preference store read in openDeepLink to decide whether the statement preference deep link
     * may open.
     */
    @Inject
    @AppPreferencesStorage
    DataStorage appPreferences;

    @Inject
    AccountSettingPresenter mPresenter;

    /**
     * Stays null when the host activity does not implement AccountSettingActivityInterface,
     * because the failed cast in onAttach is swallowed.
     */
    private AccountSettingActivityInterface mListener;

    @Inject
    StatementSummaryUtils mStatementSummaryUtils;

    /**
     * Builds a DeepLinkHelper for the hosting activity and hands it the link unchanged.
     */
    @Override
    public void openDeepLink(String link) {
        DeepLinkHelper.Companion.build(getBaseMvpActivity()).openDeepLink(link);
    }

    /**
     * Opens the statement preference deep link only while the "StatementPreferenceSsoSwitch"
     * preference is true, which is the default when it is unset. Otherwise it shows a one-button
     * message instead.
     */
    @Override
    public void openDeepLink(String deepLinkUrl, String accountId) {
        if (appPreferences.get("StatementPreferenceSsoSwitch", true)) {
            // Extra analytics info sent with the link. For accountId "123" the "ei" value becomes
            // "ChngStatePref-123:CA".
            Map<String, String> extraEventInfo = new HashMap<>();
            extraEventInfo.put(
                    "ei",
                    String.format("%s-%s:CA",
                            "ChngStatePref",
                            accountId));
            ProductsCategoryAnalyticsUtils.openProductsDeepLink(
                    getBaseMvpActivity(), deepLinkUrl, extraEventInfo, null);
        } else {
            DialogUtils.showOneButtonDialog(this,
                    null,
                    getString(R.string.statement_preferense_sso_disable_message),
                    com.fenletra.netbank.ui.base.R.string.btn_okay,
                    null, null, DialogUtils.isCustom());
        }
    }

    @Override
    public void showMessage(final String message) {
        DialogUtils.showOneButtonDialog(this,
                null,
                message,
                com.fenletra.netbank.ui.base.R.string.btn_okay,
                null, null, DialogUtils.isCustom());
    }

    @Override
    public void showMessage(final int messageId) {
        DialogUtils.showOneButtonDialog(this,
                null,
                getString(messageId),
                com.fenletra.netbank.ui.base.R.string.btn_okay,
                null, null, DialogUtils.isCustom());
    }

    /**
     * The result comes back through onActivityResult under LINKED_CARD_DETAILS_REQ_ID, and
     * updateLinkedCardResult handles it.
     */
    @Override
    public void startCardsSettingsActivity(final int accountId) {
        Intent cardSettings = new Intent(getContext(), CardSettingsActivity.class);
        cardSettings.putExtra("accountId", accountId);
        startActivityForResult(cardSettings, LINKED_CARD_DETAILS_REQ_ID);
    }

    /**
     * Animates the target's background color between two values. The from and to colors are picked
     * by index into dimmingColors, so the same array serves both directions.
     */
    private void animateDimming(final View target, final boolean fadingIn,
            final Animator.AnimatorListener listener) {
        final int[] dimmingColors =
                new int[]{
                        ContextCompat.getColor(
                                getContext(), com.fenletra.netbank.ui.base.R.color.cba_black_transparent_60),
                        Color.TRANSPARENT
                };
        final ArgbEvaluator colorEvaluator = new ArgbEvaluator();
        // With fadingIn true, from is index 1 (transparent) and to is index (1+1)%2 = 0 (the dark
        // color). With fadingIn false, from is index 0 and to is index (0+1)%2 = 1. So fadingIn
        // true means the dim color appears.
        final int from = dimmingColors[fadingIn ? 1 : 0];
        final int to = dimmingColors[((fadingIn ? 1 : 0) + 1) % 2];
        final ObjectAnimator colorAnimation =
                ObjectAnimator.ofObject(target, "backgroundColor", colorEvaluator, from, to);
        colorAnimation.setDuration(ANIM_DIMMING_DURATION);
        if (listener != null) {
            colorAnimation.addListener(listener);
        }
        colorAnimation.start();
    }

    /**
     * Joins two product tags with ",;". For example, "A" and "B" become "A,;B".
     */
    private String getCombinedProductIdsTag(String firstProductId, String secondProductId) {
        return String.format("%s,;%s", firstProductId, secondProductId);
    }

    /**
     * Product tag sent with the edit-nickname analytics event. A manage-loan account takes
     * priority over an insurance account, and any other account falls back to the fixed default
     * tag.
     */
    private String getEditNicknameProductId() {
        if (mPresenter.isManageLoanEnabledForAccount()) {
            return "OHL4000000000000";
        } else if (mPresenter.isAiaInsuranceEnabledForAccount()) {
            return mPresenter.getAiaInsuranceProductCode();
        } else {
            return "SS947";
        }
    }

    /**
     * Product tag for the hide-account analytics events, using the same priority as
     * getEditNicknameProductId. A manage-loan account sends its tag joined with the hide tag
     * through getCombinedProductIdsTag.
     */
    private String getProductIdForHideDialog() {
        if (mPresenter.isManageLoanEnabledForAccount()) {
            return getCombinedProductIdsTag("OHL4000000000000",
                    "SS948");
        } else if (mPresenter.isAiaInsuranceEnabledForAccount()) {
            return mPresenter.getAiaInsuranceProductCode();
        } else {
            return "SS948";
        }
    }

    /**
     * Binds every view field and wires all listeners. Called from onCreateView before the
     * presenter is told the view exists, so presenter callbacks find the fields set.
     */
    private void initUiConfig(final View containerView) {
        mIcon = containerView.findViewById(R.id.account_image);
        mDimLayout = containerView.findViewById(R.id.dim_layout);
        mInfoPanel = containerView.findViewById(R.id.account_info_panel);
        mRecyclerView = containerView.findViewById(R.id.account_setting_options);
        LinearLayoutManager manager = new LinearLayoutManager(containerView.getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // Divider under an item unless its view type or the next item's view type excludes it
        mRecyclerView.addItemDecoration(new DividerFullItemDecoration(requireContext(),
                integer -> integer >= 0
                        && mAdapter.getItemViewType(integer) != 8
                        && !(mAdapter.getItemViewType(integer + 1) == 9
                        || mAdapter.getItemViewType(integer) == 10)));
        mAdapter = new ActionsAdapter();
        mRecyclerView.setAdapter(mAdapter);
        aiaInsuranceView = containerView.findViewById(R.id.aia_insurance_view);
        callAiaButton = containerView.findViewById(R.id.button_call_aia);
        mEditor = containerView.findViewById(R.id.account_name_editor);
        mEditor.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, final int actionId,
                    final KeyEvent event) {
                // IME actions can arrive with a null KeyEvent, hence the null check. A hardware
                // Enter counts only on key down, so one press triggers the rename once rather than
                // on both down and up.
                if (EditorInfo.IME_ACTION_DONE == actionId
                        || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    OmnitureAnalyticsUtils.queueTrackInteraction("account-settings",
                            "nickname-done",
                            "SS947",
                            "complete-selfservice");
                    // Surrounding spaces are trimmed before the presenter validates and saves the
                    // name. Returning true consumes the action.
                    mPresenter.onRename(mEditor.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        mEditor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count,
                    final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before,
                    final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Updates the clear button after every edit, including programmatic setText calls
                // in switchMode and the clear handler.
                updateClearView(s.toString());
            }
        });
        mEditor.setOnKeyPreImeCallback(new CustomEditText.OnKeyPreImeCallback() {
            @Override
            public void onKeyPreIme(final int keyCode, final KeyEvent event) {
                // Back pressed while the editor has focus, reacting on key up, leaves editing
                // mode. Passing null as the account toggles the views back without resetting the
                // label text or touching the soft keyboard.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    OmnitureAnalyticsUtils.queueTrackInteraction("account-settings",
                            "nickname-cancel");
                    switchMode(null, false);
                }
            }
        });
        mClear = containerView.findViewById(R.id.account_edit_clear);
        c.C(mClear, new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Empties the editor, updates the clear button at once, and keeps focus in the
                // field so the user can keep typing.
                mEditor.setText("");
                updateClearView("");
                mEditor.requestFocus();
            }
        });
        // Shared by the pencil icon and the name label, so tapping either one asks the presenter
        // to start editing.
        final View.OnClickListener editClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OmnitureAnalyticsUtils.queueTrackInteraction("account-settings",
                        "edit-nickname",
                        getEditNicknameProductId(),
                        "start-selfservice");
                mPresenter.onEditing();
            }
        };
        // Runs after aiaInsuranceView and callAiaButton are bound above, because the presenter may
        // answer through showAiaInsuranceInfo, which uses both.
        mPresenter.getAiaInsuranceInfoIfRequired();
        mPencil = containerView.findViewById(R.id.account_edit_pencil);
        c.C(mPencil, editClickListener);
        mLabel = containerView.findViewById(R.id.account_name_label);
        c.C(mLabel, editClickListener);
        c.C(mDimLayout, null);
    }

    /**
     * Obtains the Account Setting Fragment instance with the Account info.
     *
     * @param account account information object
     * @return instance of {@link AccountSettingFragment}
     */
    public static AccountSettingFragment newInstance(Account account, boolean offerESOnboarding) {
        // These argument keys must match the ones onCreate reads back.
        Bundle extras = new Bundle();
        extras.putParcelable("selectedAccountInfo", account);
        extras.putBoolean("essential_super_account_", offerESOnboarding);
        AccountSettingFragment fragment = new AccountSettingFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * Reads the settings list returned under "PREFERENCES" by the screen opened with request code
     * 101. Only a list that ListUtils.isEmpty reports as non-empty is passed to the presenter.
     */
    private void refreshESSettingsStatus(final Intent data) {
        final List<NotificationSetting> notificationSettings =
                (List<NotificationSetting>) data.getExtras().getSerializable(
                        "PREFERENCES");
        if (!ListUtils.isEmpty(notificationSettings)) {
            updateESNotificationStatus(notificationSettings);
        }
    }

    private void showFullScreenMessageDialog(@NonNull String title, @NonNull String message,
            boolean showTransactionId) {
        DialogUtils.showFullScreenMessageOneButtonDialog(getActivity(),
                title,
                message,
                showTransactionId,
                null);
    }

    /**
     * Toggles between label mode and editing mode. The label, icon and soft keyboard are updated
     * only when an account is given. The dim overlay and info panel are animated whenever a fade
     * is needed.
     */
    private void switchMode(final Account info, final boolean editing) {
        int animRes = 0;
        boolean visible = true;
        mPencil.setVisibility(editing ? View.GONE : View.VISIBLE);
        mLabel.setVisibility(editing ? View.GONE : View.VISIBLE);
        mEditor.setVisibility(editing ? View.VISIBLE : View.GONE);
        mClear.setVisibility(editing ? View.VISIBLE : View.GONE);
        if (null != info) {
            final String label = info.getAccountName();
            mLabel.setText(label);
            mIcon.setImageResource(AccountUtilsKt.getIconResId(info));
            InputMethodManager imm =
                    (InputMethodManager) getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (editing) {
                final String name = info.getAccountName();
                final int maxLength = getResources().getInteger(
                        R.integer.max_nickname_length);
                // The length limit is the larger of the configured maximum and the current name,
                // so setText below, which runs through the filters, never cuts an existing longer
                // name. For example, a 40-character name with a maximum of 30 gets a limit of 40.
                mEditor.setFilters(
                        new InputFilter[]{
                                new InputFilter.LengthFilter(Math.max(name.length(), maxLength))
                        });
                mEditor.setText(name);
                // Puts the cursor at the end of the name. The hint shows the product name once the
                // field is cleared.
                mEditor.setSelection(name.length());
                mEditor.setHint(info.getProductName());
                mEditor.requestFocus();
                imm.showSoftInput(mEditor, InputMethodManager.SHOW_IMPLICIT);
                mEditor.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
            } else {
                imm.hideSoftInputFromWindow(mEditor.getWindowToken(), 0);
            }
        }
        // Entering editing with the overlay not visible makes it visible at once so the fade-in
        // can be seen. Otherwise, whenever the overlay is not GONE it fades out and is set to GONE
        // only when the animation ends. When neither applies, animRes stays 0 and nothing is
        // animated.
        if (editing && mDimLayout.getVisibility() != View.VISIBLE) {
            animRes = R.anim.fade_in;
            mDimLayout.setVisibility(View.VISIBLE);
        } else if (mDimLayout.getVisibility() != View.GONE) {
            animRes = R.anim.fade_out;
            visible = false;
        }
        if (animRes != 0) {
            final boolean toVisible = visible;
            // Only the overlay's animation has a listener that sets the final visibility. The info
            // panel below gets the same color change with no listener.
            animateDimming(mDimLayout, visible, new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {
                    // NO-OP
                }

                @Override
                public void onAnimationEnd(final Animator animation) {
                    mDimLayout.setVisibility(toVisible ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // NO-OP
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    // NO-OP
                }
            });
            animateDimming(mInfoPanel, visible, null);
        }
    }

    /**
     * Uses INVISIBLE rather than GONE so the clear button keeps its space in the layout.
     * Visibility is only set when it actually changes.
     */
    private void updateClearView(final String content) {
        if (null != mClear) {
            final int visibility = TextUtils.isEmpty(content) ? View.INVISIBLE : View.VISIBLE;
            if (visibility != mClear.getVisibility()) {
                mClear.setVisibility(visibility);
            }
        }
    }

    private void updateESNotificationStatus(List<NotificationSetting> notificationSettings) {
        mPresenter.handleESPushPreference(notificationSettings, false);
    }

    /**
     * Only RESULT_OK leads to the dashboard; any other result leaves the user on this screen.
     */
    private void updateLinkedCardResult(final int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            moveToDashboard();
        }
    }

    /**
     * Opens the dialer with the number already filled in, using the call URI built from a string
     * resource. If no app can handle the intent, nothing happens.
     */
    @Override
    public void callAiaInsurance(String callNumber) {
        Intent call = new Intent(Intent.ACTION_DIAL,
                Uri.parse(getString(com.fenletra.netbank.ui.base.R.string.action_call_intent, callNumber)));
        try {
            startActivity(call);
        } catch (ActivityNotFoundException e) {
            // No app on this device can dial.
        }
    }

    /**
     * Public entry point with no override; it only tells the presenter the screen is complete.
     */
    public void handleBack() {
        mPresenter.onComplete();
    }

    @Override
    public void hideSpinner() {
        hideProgressDialog();
    }

    /**
     * setFlags replaces any flags createIntent may have set with FLAG_ACTIVITY_CLEAR_TOP. If a
     * dashboard is already in the task, the activities above it are closed.
     */
    public void moveToDashboard() {
        Intent dashboardIntent = DashboardActivity.createIntent(getActivity());
        dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().startActivity(dashboardIntent);
    }

    @Override
    public void onActivityResult(final int requestCode,
            final int resultCode,
            final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes each result by request code. Only the linked-card case looks at resultCode. Codes
        // 101, 103 and 104 react to any result, and 101 also reads extras from data. Unknown codes
        // are ignored.
        switch (requestCode) {
            case ES_PUSH_NOTIFICATION_SETTINGS_AFTER_ONBOARDING:
                mPresenter.getESPushNotificationPreferenceStatus(true);
                break;
            case ES_PUSH_NOTIFICATION_SETTINGS_ONBOARDING:
                mPresenter.getESPushNotificationPreferenceStatus(false);
                break;
            case 101:
                refreshESSettingsStatus(data);
                break;
            case LINKED_CARD_DETAILS_REQ_ID:
                updateLinkedCardResult(resultCode, data);
                break;
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the interface leaves mListener null instead of
            // failing the attach.
            mListener = (AccountSettingActivityInterface) activity;
        } catch (ClassCastException e) {
            // ignored
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Dependencies are injected before super.onCreate and before anything below reads
        // mPresenter.
        DaggerAccountSettingComponent.builder()
                .appComponent(getAppComponent())
                .accountSettingModule(
                        new AccountSettingModule())
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);
        final Account account = getArguments().getParcelable("selectedAccountInfo");
        // The presenter gets its view, account and onboarding flag before onLoad. onLoad can call
        // back into view methods, such as showActions, before onCreateView has run.
        mPresenter.setAccountSettingsView(this);
        mPresenter.setAccount(account);
        mPresenter.setESAccountOnboarding(
                getArguments().getBoolean("essential_super_account_", false));
        mPresenter.onLoad();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        final View inflated =
                inflater.inflate(
                        R.layout.layer_account_setting, container, false);
        // Views are bound before the presenter is told about view creation, so its callbacks find
        // them ready.
        initUiConfig(inflated);
        mPresenter.onCreateView();
        return inflated;
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the fragment's own destroy logic runs.
        mPresenter.onRelease();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Assumes the host is an AppCompatActivity whose support action bar has a custom view
        // containing action_bar_title.
        final ActionBar supportActionBar =
                ((AppCompatActivity) getActivity()).getSupportActionBar();
        ((TextView) supportActionBar.getCustomView()
                .findViewById(R.id.action_bar_title))
                .setText(R.string.account_settings);
        AccessibilityUtils.setTitleAndNavigationDescription(getActivity(),
                R.string.account_settings_page,
                R.string.close_account_settings);
        // Page tracking checks account kinds in a fixed order: Essential Super first, then manage
        // loan, then insurance, then the default page.
        if (mPresenter.isEssentialSuperAccount()) {
            OmnitureAnalyticsUtils.queueTrackPageByName("ess-super-account-settings",
                    "accounts-view");
        } else if (mPresenter.isManageLoanEnabledForAccount()) {
            OmnitureAnalyticsUtils.queueTrackPageByName("account-settings",
                    "account-details-view",
                    null,
                    null,
                    "OHL4000000000000",
                    null);
        } else if (mPresenter.isAiaInsuranceEnabledForAccount()) {
            OmnitureAnalyticsUtils.queueTrackPageByName("account-settings",
                    "account-details-view",
                    null,
                    null,
                    mPresenter.getAiaInsuranceProductCode(),
                    null);
        } else {
            OmnitureAnalyticsUtils.queueTrackPageByName("account-settings", "account-details-view");
        }
    }

    /**
     * Only records the result on the host activity; the activity is finished elsewhere. A later
     * showAccounts sets RESULT_CANCELED, which replaces this result.
     */
    @Override
    public void onSuccessfulRename(final String accountName) {
        final Intent data = new Intent();
        data.putExtra(EXTRA_NEW_ACCOUNT_NAME, accountName);
        getActivity().setResult(514, data);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EdgeToEdgeKt.applyEdgeToEdgePadding(mRecyclerView, false, true, 0);
    }

    /**
     * Public entry point with no override; it forwards to the presenter.
     */
    public void remindESOnboardingNextTime() {
        mPresenter.remindESOnboardingNextTime();
    }

    @Override
    public void resetActions() {
        // The presenter may call this from onLoad in onCreate, before initUiConfig has created the
        // adapter.
        if (null != mAdapter) {
            mAdapter.resetSettingActions();
        }
    }

    /**
     * After sharing, the onboarding flag is cleared so the presenter no longer treats this visit
     * as onboarding.
     */
    public void shareAccountDetailsWithEmployer() {
        mPresenter.shareAccountDetailsWithEmployer();
        mPresenter.setESAccountOnboarding(false);
    }

    @Override
    public void sharePDF(final Uri fileUri) {
        OmnitureAnalyticsUtils.queueTrackInteraction("employer-contributions-doc");
        // The read-URI grant lets whichever viewer the user picks in the chooser open the file.
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(fileUri, "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(
                    Intent.createChooser(intent, getString(
                            R.string.open_file)));
        } catch (ActivityNotFoundException e) {
            // there is no pdf viewer installed in the device
            showMessage(R.string.install_pdf_viewer);
        }
    }

    /**
     * Tells the presenter the screen is complete, returns RESULT_CANCELED and closes the host.
     * Nothing happens if the fragment is already detached.
     */
    @Override
    public void showAccounts() {
        if (null != getActivity()) {
            mPresenter.onComplete();
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().finish();
        }
    }

    @Override
    public void showActions(final List<ActionInfo> actions) {
        // Same null guard as resetActions, for calls from the presenter that arrive before the
        // view exists.
        if (null != mAdapter) {
            mAdapter.setActions(actions);
        }
    }

    @Override
    public void showAiaInsuranceInfo(AiaInsuranceContent aiaInsuranceContent) {
        // A null content leaves the panel as it is. A null title hides the title and call button.
        // Otherwise the button is wired only when the first call action exists, and the
        // description is set in every non-null case.
        if (aiaInsuranceContent != null) {
            aiaInsuranceView.setVisibility(View.VISIBLE);
            TextView callAiaTitle = aiaInsuranceView.findViewById(R.id.call_aia_title);
            if (aiaInsuranceContent.getTitle() == null) {
                callAiaTitle.setVisibility(View.GONE);
                callAiaButton.setVisibility(View.GONE);
            } else {
                callAiaTitle.setText(aiaInsuranceContent.getTitle());
                List<AiaInsuranceButtonAction> callNowButtonActions =
                        aiaInsuranceContent.getCallNowButtonActions();
                if (callNowButtonActions != null && callNowButtonActions.size() > 0
                        && callNowButtonActions.get(0) != null) {
                    // Only the first action is used. Its number is captured when the listener is
                    // bound and passed to the presenter on click.
                    String buttonName = callNowButtonActions.get(0).getButtonName();
                    String callNumber = callNowButtonActions.get(0).getButtonCallNumber();
                    callAiaButton.setText(buttonName);
                    c.C(callAiaButton,
                            view -> mPresenter.onAiaInsuranceClick(callNumber));
                }
            }
            TextView callAiaMessage = aiaInsuranceView.findViewById(R.id.call_aia_message);
            callAiaMessage.setText(aiaInsuranceContent.getDescription());
        }
    }

    @Override
    public void showCurrencyOrder(final Account account) {
        // Forwarded only when the host implements AccountSettingActivityInterface; otherwise the
        // request is dropped.
        if (null != mListener) {
            mListener.onCurrencyOrderClick(account);
        }
    }

    /**
     * Opens the same onboarding screen as showPushSettingsAfterOnboarding. Only the request code
     * differs, and that decides the flag onActivityResult passes to the presenter.
     */
    @Override
    public void showESPushNotificationOnboarding() {
        final Intent intent = ESPushPreferenceOnboardingActivity.createIntent(getContext());
        startActivityForResult(intent, ES_PUSH_NOTIFICATION_SETTINGS_ONBOARDING);
    }

    @Override
    public void showESPushNotificationPreferenceActivity(
            ArrayList<NotificationSetting> notificationSettings) {
        // Opened under request code 101. The updated list comes back in the result extras and is
        // read by refreshESSettingsStatus.
        final Intent intent = NotificationSettingsFeatureActivity.createIntent(getContext(),
                Feature.ESSENTIALSUPER, false, notificationSettings);
        startActivityForResult(intent, 101);
    }

    @Override
    public void showEditInfo(final Account info) {
        switchMode(info, true);
    }

    @Override
    public void showGenericErrorLegacy() {
        getBaseMvpActivity().showGenericErrorLegacy();
    }

    /**
     * The hide confirmation. A negative button cancels and a positive button confirms. Essential
     * Super accounts log the confirmation under their own page name with a fixed tag.
     */
    @Override
    public void showHideConfirm() {
        DialogUtils.showTwoButtonDialog(this, null,
                getString(R.string.hide_account_tips),
                R.string.hide_account_dialog_ok,
                com.fenletra.netbank.ui.base.R.string.btn_cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if (whichButton == DialogInterface.BUTTON_NEGATIVE) {
                            mPresenter.onHideCancel();
                            OmnitureAnalyticsUtils.queueTrackInteraction(
                                    "account-settings",
                                    "hide-account-cancel",
                                    getProductIdForHideDialog(),
                                    "complete-selfservice");
                        } else if (whichButton == DialogInterface.BUTTON_POSITIVE) {
                            mPresenter.onHideConfirm();
                            if (mPresenter.isEssentialSuperAccount()) {
                                OmnitureAnalyticsUtils.queueTrackInteraction(
                                        "ess-super-account-settings",
                                        "hide-account-confirm",
                                        "SS948",
                                        "complete-selfservice");
                            } else {
                                OmnitureAnalyticsUtils.queueTrackInteraction(
                                        "account-settings",
                                        "hide-account-confirm",
                                        getProductIdForHideDialog(),
                                        "complete-selfservice");
                            }
                        }
                    }
                }, null);
        // Logged as soon as the dialog is shown, before the user picks a button.
        OmnitureAnalyticsUtils.queueTrackInteraction("account-settings",
                "hide-account-switch",
                getProductIdForHideDialog(),
                "start-selfservice");
    }

    /**
     * Unlike switchMode, this requires a non-null account, because it reads the name to build the
     * accessibility description for both the pencil and the label.
     */
    @Override
    public void showLabelInfo(final Account info) {
        switchMode(info, false);
        final String description = getString(R.string.account_edit_text_field, info.getAccountName());
        mPencil.setContentDescription(description);
        mLabel.setContentDescription(description);
    }

    @Override
    public void showPushSettingsAfterOnboarding() {
        final Intent intent = ESPushPreferenceOnboardingActivity.createIntent(getContext());
        startActivityForResult(intent, ES_PUSH_NOTIFICATION_SETTINGS_AFTER_ONBOARDING);
    }

    @Override
    public void showSpinner() {
        forceShowProgressDialog();
    }

    /**
     * Passes the account number and product code as extras under the keys "account_number" and
     * "product_code".
     */
    @Override
    public void startDocumentActivity(final String accountNumber, final String productCode) {
        final Intent intent = new Intent(getContext(), DocumentsActivity.class);
        intent.putExtra("account_number", accountNumber);
        intent.putExtra("product_code", productCode);
        startActivity(intent);
    }

    @Override
    public void startOverdrawNotificationActivity(final Account account) {
        startActivity(OverdrawNotificationToggleActivity.Companion.createIntent(getContext(),
                account));
    }

    @Override
    public void startSuperGuaranteeAccountDetailsActivity(final Account account) {
        startActivity(ESSuperGuaranteeActivity.createIntent(getContext(), account));
    }

    @Override
    public void startTransactionNotificationSettingsActivity(final Account account) {
        OmnitureAnalyticsUtils.queueTrackInteraction("ir-preferences");
        startActivity(TransactionNotificationSettingsActivity.createIntent(getContext(), account));
    }

    /**
     * Public entry point with no override; it forwards the analytics data to the presenter.
     */
    public void trackInteraction(final TrackInteractionDto trackInteractionDto) {
        mPresenter.trackInteraction(trackInteractionDto);
    }

    /**
     * Clears the onboarding flag on the presenter without sharing anything, unlike
     * shareAccountDetailsWithEmployer.
     */
    public void updateGetStartedOnboardingExit() {
        mPresenter.setESAccountOnboarding(false);
    }
}
