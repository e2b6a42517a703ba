/*
 * Runs the credit limit change flow for one account. onCreate injects dependencies, attaches this
 * view to CreditLimitPresenter and asks it to load accounts. When loading finishes, the intent's
 * account id and optional CreditLimitChange go to the presenter, which then calls back into the
 * view methods here. Those callbacks show a stepped amount dialog or a picker of allowed slabs, a
 * run of lending question dialogs, decrease and spending cap warnings, and a submit dialog that
 * shows the outcome. User choices go back to the presenter and analytics events are queued along
 * the way; success sets a result code and finishes after a short delay, while errors, cancels and
 * SSO callbacks finish at once.
 */
package com.fenletra.netbank.feature.cli.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.helix.services.creditcardchangelimit.AllowedLimitSlab;
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange;
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitRequirement;
import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.dialog.picker.DialogPicker;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.feature.cli.inject.CreditLimitModule;
import com.fenletra.netbank.feature.cli.inject.DaggerCreditLimitComponent;
import com.fenletra.netbank.feature.cli.presenter.CreditLimitPresenter;
import com.fenletra.netbank.feature.cli.rules.CreditLimitRule;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.netbank.utils.LooperProvider;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.netbank.utils.deeplink.DeepLinkHelper;
import com.fenletra.netbank.utils.deeplink.SSOActionListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the presenter's view, receives the Next action from CreditLimitChangeDialog and takes
 * the SSO callbacks, each of which ends in finish().
 */
public class CreditLimitChangeActivity
        extends BaseActivity
        implements CreditLimitChangeView,
        CreditLimitChangeDialog.CreditLimitChangeListener,
        SSOActionListener {

    private static final String INTENT_EXTRA_ACCOUNT_ID = "AccountId";

    /**
     * Holds the Parcelable CreditLimitChange put in by the four-argument createInstance;
     * onAccountLoadFinished reads it back, and it is null when the activity was started through
     * another overload.
     */
    private static final String INTENT_EXTRA_CREDIT_LIMIT = "Credit_Limit_Extra";

    /**
     * Only the presence of this extra matters: isFromSettings tests it for null, so any non-null
     * string marks entry from settings.
     */
    private static final String INTENT_EXTRA_FROM_SETTINGS = "From_Setting_Extra";

    /**
     * The key under which the new amount is returned with RESULT_CODE_CREDIT_CHANGE_SUCCESS; the
     * spend limit result uses its own literal key instead.
     */
    public static final String CREDIT_LIMIT_SUCCESS_AMOUNT_EXTRA = "CreditLimitSuccessAmountExtra";

    /**
     * The step size handed to CreditLimitChangeDialog.initValue for the stepped amount chooser.
     */
    private static final int DEFAULT_INCREMENTAL_VALUE = 100;

    /**
     * The dialog id given to the slab picker; onDialogActionClicked compares incoming ids against
     * it to route the picker's result.
     */
    private static final int CREDIT_LIMIT_PICKER = 2000;

    /**
     * Bundle key for the raw limit values, which travel with the picker and come back in
     * onDialogActionClicked, so the activity keeps no list of its own.
     */
    private static final String CREDIT_LIMIT_VALUES = "credit_limit_values";

    /**
     * Bundle key for the CreditLimitChange carried through the picker the same way.
     */
    private static final String CREDIT_LIMIT_CHANGE = "credit_limit_change";

    /**
     * Milliseconds finishActivityAfterSuccess waits before setting the result and finishing.
     */
    private static final int DELAY_SUCCESS_MESSAGE_DISPLAY = 1000;

    public static final String INTENT_ACCOUNT_SETTINGS = "From_Account_Setting";

    /**
     * Result codes returned to the caller; the spend limit code carries the amount under
     * "SpendLimitSuccessAmountExtra".
     */
    public static final int RESULT_CODE_CREDIT_CHANGE_SUCCESS = 512;

    public static final int RESULT_CODE_SPEND_LIMIT_CHANGE_SUCCESS = 513;

    @Inject
    DeviceRegistrationHandler deviceRegistrationHandler;

    @Inject
    CreditLimitPresenter creditLimitPresenter;

    /**
     * Created in showCreditLimitChangeView; onDestroy dismisses it only if it was ever created.
     */
    private CreditLimitChangeDialog creditLimitChangeDialog;

    /**
     * Created by showSubmitDialog and reused by showSuccessView and
     * dismissCreditLimitSubmitDialog, so those two must only be called after showSubmitDialog.
     */
    private CreditLimitSubmitDialog creditLimitSubmitDialog;

    /**
     * Screen size in pixels, read once in onCreate and passed to the submit dialog for its sizing.
     */
    private int screenWidth;

    private int screenHeight;

    /**
     * Read from resources in onCreate and passed to the submit dialog's success view for its tick
     * animation.
     */
    private int tickAnimationDuration;

    /**
     * Set in setLendingQuestionsData and used in the lending question titles.
     */
    private String customerName;

    /**
     * Arrays indexed by lending question number, all filled by setLendingQuestionsData; that call
     * must come before showLendingQuestionsDialog, which indexes them directly.
     */
    private String[] questions;

    private String[] positiveButtonTexts;

    private String[] negativeButtonTexts;

    private String[] positiveButtonOmnitureTexts;

    private String[] negativeButtonOmnitureTexts;

    @Inject
    CreditLimitRule creditLimitRule;

    @Inject
    Analytics analyticsInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar();
        // The toolbar layout is set but its action bar is hidden for this screen.
        getSupportActionBar().hide();
        // Injection has to happen before the next lines, because creditLimitPresenter and the
        // other injected fields are null until inject(this) runs.
        DaggerCreditLimitComponent.builder()
                .appComponent(getAppComponent())
                .creditLimitModule(new CreditLimitModule())
                .build()
                .inject(this);
        creditLimitPresenter.attachView(this);
        // Starts the account load whose completion arrives in onAccountLoadFinished, which in turn
        // hands the intent data to the presenter.
        creditLimitPresenter.loadAccounts();
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        tickAnimationDuration = getResources().getInteger(BaseResources.integer.cli_tick_mark_animation_duration);
    }

    @Override
    protected void onDestroy() {
        // The change dialog is dismissed before the activity goes away; the presenter is released
        // after super.onDestroy().
        if (creditLimitChangeDialog != null) {
            creditLimitChangeDialog.dismiss();
        }
        super.onDestroy();
        creditLimitPresenter.onDestroy();
    }

    /**
     * Builds a launch intent with only the account id, so no CreditLimitChange extra is present
     * and isFromSettings is false.
     */
    public static Intent createInstance(Context baseContext, String accountId) {
        Intent intent = new Intent(baseContext, CreditLimitChangeActivity.class);
        intent.putExtra(INTENT_EXTRA_ACCOUNT_ID, accountId);
        return intent;
    }

    /**
     * Adds the settings marker, so the stepped dialog gets false for its second initValue
     * argument.
     */
    public static Intent createInstance(Context baseContext, String accountId, String from_account_setting) {
        Intent intent = new Intent(baseContext, CreditLimitChangeActivity.class);
        intent.putExtra(INTENT_EXTRA_ACCOUNT_ID, accountId);
        intent.putExtra(INTENT_EXTRA_FROM_SETTINGS, from_account_setting);
        return intent;
    }

    /**
     * Also carries a ready CreditLimitChange, which reaches the presenter through
     * onAccountLoadFinished.
     */
    public static Intent createInstance(Context baseContext,
                                        String accountId,
                                        CreditLimitChange creditLimitChange,
                                        String from_account_setting) {
        Intent intent = new Intent(baseContext, CreditLimitChangeActivity.class);
        intent.putExtra(INTENT_EXTRA_ACCOUNT_ID, accountId);
        intent.putExtra(INTENT_EXTRA_CREDIT_LIMIT, creditLimitChange);
        intent.putExtra(INTENT_EXTRA_FROM_SETTINGS, from_account_setting);

        return intent;
    }

    @Override
    public void showLendingQuestionsDialog(final CreditLimitChange creditLimitChange,
                                           final CreditLimitRequirement creditLimitRequirement,
                                           final String accountNumber,
                                           final int questionNumber) {
        // Builds one dialog for the given question number; the title, text, buttons and analytics
        // tags all depend on that index.
        CommonDialog.Config config = new CommonDialog.Config(R.style.DialogTheme, false);

        switch (questionNumber) {
            case 0:
                // The first question's title names the customer and the selected new hard limit,
                // formatted as currency without decimals.
                config.setTitle(getString(NetbankResourceIds.string.cli_lending_question_title_first,
                        customerName,
                        Format.formatCurrencyNoDecimals(Double.valueOf(creditLimitChange.hardLimit
                                .getSelectedAmount()).doubleValue())));
                break;
            case 2:
            case 3:
                // these questions are shown without a title
                break;
            case 4:
                config.setTitle(getString(NetbankResourceIds.string.cli_lending_question_title_last,
                        customerName));
                break;
            // Question 1 and any number not listed above get just the customer's first name as
            // title.
            default:
                config.setTitle(customerName);
        }

        config.setCustomView(NetbankResourceIds.layout.cli_lending_question_dialog, new CommonDialog.OnInflateListener() {
            @Override
            public void onCustomViewInflate(CommonDialog dialog, View customView) {
                TextView textMessage = customView.findViewById(NetbankResourceIds.ViewIdResources.dialog_message);
                // The message text comes from questions, where entries 2 and 3 already have the
                // APR and facility fee filled in.
                textMessage.setText(questions[questionNumber]);
            }
        });

        // The last question is tagged as the application submit and question 1 as its start; the
        // others use the positive tag array. In every case the same change, requirement and
        // account go to the presenter's continue handler.
        config.setPositiveButton(positiveButtonTexts[questionNumber], new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (questionNumber == CreditLimitPresenter.getNumberOfLendingQuestions() - 1) {
                    analyticsInterface.queueTrackInteraction(null, "confirm-limit-increase", "CLI01", "app-submit");
                } else if (questionNumber == 1) {
                    analyticsInterface.queueTrackInteraction(null, "confirm-limit-increase", "CLI01", "app-start");
                } else {
                    analyticsInterface.queueTrackInteraction(positiveButtonOmnitureTexts[questionNumber]);
                }
                creditLimitPresenter.onLendingQuestionContinueClicked(creditLimitChange,
                        creditLimitRequirement, accountNumber);
            }
        });

        // Declining the last question gets its own tag, and the others use the negative tag array;
        // the presenter's cancel handler is then called with the account and change.
        config.setNegativeButton(negativeButtonTexts[questionNumber], new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (questionNumber == CreditLimitPresenter.getNumberOfLendingQuestions() - 1) {
                    analyticsInterface.queueTrackInteraction("decline-limit-increase");
                } else {
                    analyticsInterface.queueTrackInteraction(negativeButtonOmnitureTexts[questionNumber]);
                }
                creditLimitPresenter.onLendingQuestionCancelClicked(accountNumber, creditLimitChange);
            }
        });
        // Page tag per question: the last one is "CLI-submit" and the others are "RLQ" plus the
        // one-based number, so question 0 gives "RLQ1" and question 2 gives "RLQ3".
        if (questionNumber == CreditLimitPresenter.getNumberOfLendingQuestions() - 1) {
            analyticsInterface.queueTrackPageByName("CLI-submit", "credit-limit-change");
        } else {
            String s = String.format("%s%s", "RLQ", questionNumber + 1);
            analyticsInterface.queueTrackPageByName(s, "credit-limit-change");
        }
        CommonDialog.create(config).show(this, "");
    }

    @Override
    public void setLendingQuestionsData(String topUpRate, String facilityFee, String apr) {
        // The stored first name is capitalized; when the preference is absent, the default passed
        // here is null.
        customerName = StringUtils
                .capitalizeFirstLetter(getAppPreferences().get("CustomerFirstName", null));

        questions = getResources().getStringArray(NetbankResourceIds.array.cli_lending_questions);
        // Entries 2 and 3 of the question array are format strings, filled with the APR and the
        // facility fee respectively.
        questions[2] = String.format(questions[2], apr);
        questions[3] = String.format(questions[3], facilityFee);

        positiveButtonTexts = getResources().getStringArray(NetbankResourceIds.array.cli_lending_questions_positive_buttons);

        negativeButtonTexts = getResources().getStringArray(NetbankResourceIds.array.cli_lending_questions_negative_buttons);

        positiveButtonOmnitureTexts = getResources()
                .getStringArray(NetbankResourceIds.array.cli_lending_questions_positive_buttons_omniture);

        negativeButtonOmnitureTexts = getResources()
                .getStringArray(NetbankResourceIds.array.cli_lending_questions_negative_buttons_omniture);
    }

    @Override
    public void showProgressBar() {
        showProgressDialog();
    }

    @Override
    public void hideProgressBar() {
        hideProgressDialog();
    }

    @Override
    public void showMessage(int stringResId) {
        // A one-button dialog with no title and an OK button that does nothing beyond closing.
        DialogUtils.showOneButtonDialog(this,
                null,
                getString(stringResId),
                BaseResources.string.btn_okay,
                null,
                null,
                DialogUtils.isCustom());
    }

    @Override
    public void showRetrieveError(int image, int stringResId) {
        // Load failures are tagged and shown as a full-screen error that finishes the activity
        // when dismissed.
        analyticsInterface.queueTrackInteraction("retrieve-CL-error");
        showFullScreenMessageDialog(image, getString(stringResId), true, true);
    }

    public void showDecreaseWarningMessage(final CreditLimitChange creditLimitChange,
                                           final String accountId, final String monthFee) {

        // The warning names the monthly fee when one is known, or uses the plain decrease text
        // otherwise.
        String warningMessage = getDecreaseWarningMessage(monthFee);

        DialogUtils.showTwoButtonDialog(this,
                getString(NetbankResourceIds.string.cli_decrease_message_title),
                warningMessage,
                NetbankResourceIds.string.cli_decrease_message_button_ok,
                BaseResources.string.btn_cancel,
                (DialogInterface dialog, int which) -> {
                    // Cancel tags and finishes; confirm tags and submits the selected hard limit
                    // together with the current one as a credit limit request.
                    switch (which) {
                        case DialogInterface.BUTTON_NEGATIVE:
                            analyticsInterface.queueTrackInteraction("cancel-limit-decrease");
                            finish();
                            break;
                        case DialogInterface.BUTTON_POSITIVE:
                            String completeSelfService = "complete-selfservice";
                            String prop07CLI02 = "confirm-limit-decrease";
                            analyticsInterface.queueTrackInteraction(null, prop07CLI02, "CLI02", completeSelfService);
                            creditLimitPresenter.submitCreditLimitRequest(accountId,
                                    creditLimitChange.hardLimit.getSelectedAmount(),
                                    creditLimitChange.hardLimit.getCurrentCLAmount());
                            break;
                    }
                },
                null
        );
    }

    @Override
    public void showDecreaseWarningMessageWithSpendCap(final CreditLimitChange creditLimitChange,
                                                       final String accountId, final String monthFee) {

        // Offers three choices before a decrease: keep the limit with a spending cap, go ahead
        // with the decrease, or cancel.
        DialogUtils.showThreeButtonDialog(this,
                NetbankResourceIds.string.cli_intercept_decrease_message_title,
                getString(NetbankResourceIds.string.cli_intercept_decrease_warning_message),
                NetbankResourceIds.string.cli_spending_cap_button_ok,
                NetbankResourceIds.string.cli_decrease_message_button_intercept_ok,
                BaseResources.string.btn_cancel,
                (DialogInterface dialog, int which) -> {
                    // Cancel finishes; neutral moves to the plain decrease warning, which then
                    // submits the decrease; positive submits a spend limit request carrying the
                    // selected, current and spend limit amounts.
                    switch (which) {
                        case DialogInterface.BUTTON_NEGATIVE:
                            analyticsInterface.queueTrackInteraction("cancel-limit-decrease");

                            finish();
                            break;
                        case DialogInterface.BUTTON_NEUTRAL:
                            analyticsInterface.queueTrackInteraction("decrease-credit-limit");
                            showDecreaseWarningMessage(creditLimitChange, accountId, monthFee);
                            break;
                        case DialogInterface.BUTTON_POSITIVE:
                            analyticsInterface.queueTrackInteraction("spending-cap");
                            creditLimitPresenter.submitSpendLimitRequest(accountId,
                                    creditLimitChange.hardLimit.getSelectedAmount(),
                                    creditLimitChange.hardLimit.getCurrentCLAmount(),
                                    creditLimitChange.spendLimit.getSpendLimit());
                            break;
                    }
                },
                null
        );
    }

    private String getDecreaseWarningMessage(final String monthFee) {

        String warningMessage;

        // A null fee picks the message without a fee.
        if (monthFee != null) {
            warningMessage = getString(NetbankResourceIds.string.cli_decrease_warning_message_with_monthly_fee,
                    monthFee);
        } else {
            warningMessage = getString(NetbankResourceIds.string.cli_decrease_warning_message);
        }

        return warningMessage;
    }

    @Override
    public void showWarningMessageWithFinishOnClick(int image, int stringResId) {
        analyticsInterface.queueTrackInteraction("credit-limit-change-error");
        showFullScreenMessageDialog(image, getString(stringResId), true, true);
    }

    @Override
    public void showInfoMessageWithFinishOnClick(int image, int stringResId) {
        showFullScreenMessageDialog(image, getString(stringResId), false, true);
    }

    @Override
    public void showRetrieveError(int image, String error) {
        analyticsInterface.queueTrackInteraction("retrieve-CL-error");
        showFullScreenMessageDialog(image, error, true, true);
    }

    @Override
    public void showWarningMessageWithFinishOnClick(int image, String error) {
        analyticsInterface.queueTrackInteraction("credit-limit-change-error");
        showFullScreenMessageDialog(image, error, true, true);
    }

    @Override
    public String getDeviceIdString() {
        return deviceRegistrationHandler.getDeviceId();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showSubmitDialog(int messageId, int title, boolean isSpendLimitChanged) {
        // Tags the outcome page, then creates the submit dialog that later shows either the
        // success view or a dismissal.
        analyticsInterface.queueTrackPageByName("CL-outcome", "credit-limit-change");
        // The listener turns the dialog's finish callback into a delayed
        // finishActivityAfterSuccess, using the isSpendLimitChanged value captured from this call.
        creditLimitSubmitDialog = new CreditLimitSubmitDialog(new CreditLimitSubmitDialog.CreditLimitSubmitDialogListener() {
            @Override
            public void finishActivity(final String creditLimitremaining) {
                finishActivityAfterSuccess(creditLimitremaining, isSpendLimitChanged);
            }
        },
                getString(title));
        CommonDialog creditLimitSubmitDialogFragment = creditLimitSubmitDialog
                .createCreditLimitSubmitDialog(messageId, screenWidth, screenHeight);

        creditLimitSubmitDialogFragment.show(this, "");
    }

    @Override
    public void showSuccessView(int previousLimit, int newLimit, boolean isSpendLimitChanged, int disclaimerId) {
        // Tags the result before animating the change from previous to new limit in the submit
        // dialog created by showSubmitDialog.
        tagSuccessView(previousLimit, newLimit, isSpendLimitChanged);
        creditLimitSubmitDialog.showSuccessView(previousLimit, newLimit, tickAnimationDuration);
        // An id of -1 or below means no disclaimer, so no warning text is set.
        if (disclaimerId > -1) {
            creditLimitSubmitDialog.setWarningText(getString(disclaimerId));
        }
    }

    @Override
    public void dismissCreditLimitSubmitDialog() {
        creditLimitSubmitDialog.dismissDialog();
    }

    @Override
    public void showTwoButtonCliHelpPage(int title, int message, final String accountNumber,
                                         final CreditLimitChange creditLimitChange) {
        // The cancel button uses dismissClickListener, which closes the dialog and finishes the
        // activity; the help button asks the presenter to start the long form.
        DialogUtils.showFullScreenMessageTwoButtonDialog(
                this,
                getStringForResId(title),
                getStringForResId(message),
                false,
                dismissClickListener,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        creditLimitPresenter.startCliLongForm(accountNumber, creditLimitChange);
                        analyticsInterface.queueTrackInteraction("goToLongForm");
                    }
                },
                getString(NetbankResourceIds.string.btnCancel),
                getString(NetbankResourceIds.string.clir_help_button_text));
    }

    @Override
    public void gotoApplyCreditLongForm(String accountNumber) {
        // Opens a deep link, built for this activity, with the account number as its argument.
        DeepLinkHelper.Companion.build(this).openDeepLink(accountNumber);
    }

    private void showFullScreenMessageDialog(int image, String message, boolean isError, final boolean shouldFinish) {
        // The image argument is used as a string resource id for the title. Errors with -1 fall
        // back to the generic error title, while non-errors with -1 get no title at all.
        if (isError && image == -1) {
            image = BaseResources.string.generic_error_title;
        }

        DialogUtils.showFullScreenMessageOneButtonDialog(
                this,
                image == -1 ? null : getStringForResId(image),
                message,
                isError,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Every caller in this class passes true, so dismissing these dialogs
                        // always finishes the activity.
                        if (shouldFinish) {
                            finish();
                        }
                    }
                });
    }

    private void tagSuccessView(int previousLimit, int newLimit, boolean isSpendLimitChanged) {
        // For a spending cap, a positive new limit counts as enabling it and zero or less as
        // disabling it.
        if (isSpendLimitChanged) {
            String spendCapEnabledEvent = "";
            if (newLimit > 0) {
                spendCapEnabledEvent = "spending-cap-enable-successful";
            } else {
                spendCapEnabledEvent = "spending-cap-disable-successful";
            }
            analyticsInterface.queueTrackPageInteraction("credit-card", "spending-cap", spendCapEnabledEvent);
        } else {
            // Only a strict rise counts as an increase: 5000 to 6000 is tagged as an increase,
            // while 6000 to 6000 is tagged as a decrease.
            String creditLimitChangedEvent = previousLimit < newLimit ? "credit-limit-increase-successful" :
                    "credit-limit-decrease-successful";
            analyticsInterface.queueTrackInteraction(creditLimitChangedEvent);
        }
    }

    @Override
    public String getStringForResId(int res) {
        return getString(res);
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    public void onAccountLoadFinished() {
        // This extra is null when the activity was started without a CreditLimitChange; the
        // presenter receives it as is, together with the account id.
        CreditLimitChange creditLimitChange =
                getIntent().getParcelableExtra(INTENT_EXTRA_CREDIT_LIMIT);
        String accountId = getIntent().getStringExtra(INTENT_EXTRA_ACCOUNT_ID);
        creditLimitPresenter.onActivate(creditLimitChange, accountId);
    }

    private void finishActivityAfterSuccess(final String amount, final boolean isSpendLimitChanged) {
        // Posts to the current looper, or to the main one if there is none, so that the success
        // view stays visible for the delay before the activity finishes.
        Handler handler = new Handler(LooperProvider.getCurrentOrMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag chooses both the result code and the extra key under which the amount
                // is returned.
                if (isSpendLimitChanged) {
                    setResult(RESULT_CODE_SPEND_LIMIT_CHANGE_SUCCESS, new Intent()
                            .putExtra("SpendLimitSuccessAmountExtra", amount));
                } else {
                    setResult(RESULT_CODE_CREDIT_CHANGE_SUCCESS, new Intent()
                            .putExtra(CREDIT_LIMIT_SUCCESS_AMOUNT_EXTRA, amount));
                }

                finish();
            }
        }, DELAY_SUCCESS_MESSAGE_DISPLAY);
    }

    private String getTopInfoText(final int stringResId, final Object[] args) {
        // Null args give the plain string; otherwise the args fill the format placeholders.
        return (args != null) ? getString(stringResId, args) : getString(stringResId);
    }

    private boolean isFromSettings() {
        return (getIntent().getStringExtra(INTENT_EXTRA_FROM_SETTINGS) != null);
    }

    @Override
    public void showCreditLimitChangeView(CreditLimitChange creditLimitChange,
                                          int currencyCloudLimit,
                                          int currentCreditLimit,
                                          int builtInLimit) {
        int infoText = NetbankResourceIds.string.cli_select_limit_text_new;

        // Shows the current limit and the larger of the two other limits; for example, 8000 and
        // 10000 produce 10000 as the second value.
        Object[] creditLimitContent = {
                Format.formatCurrencyNoDecimals(currentCreditLimit),
                Format.formatCurrencyNoDecimals(Math.max(currencyCloudLimit, builtInLimit))
        };

        String topInfoText = getTopInfoText(infoText, creditLimitContent);
        creditLimitChangeDialog = new CreditLimitChangeDialog();
        // The second argument is true unless the activity was opened from settings.
        creditLimitChangeDialog.initValue(creditLimitChange,
                !isFromSettings(),
                topInfoText,
                DEFAULT_INCREMENTAL_VALUE);
        creditLimitChangeDialog
                .show(getSupportFragmentManager(), CreditLimitChangeDialog.class.getSimpleName());
    }

    @Override
    public void showCreditLimitChangeViewForNeo(CreditLimitChange creditLimitChange,
                                                List<AllowedLimitSlab> allowedLimits,
                                                int defaultSelectedIndex,
                                                int currentCreditLimit) {

        // The rule yields two lists from the same slabs: raw values, which are kept in the bundle,
        // and display strings, which the picker shows. The picked position is later used against
        // the raw list.
        List<String> creditLimitItems = creditLimitRule.getCreditLimitItems(allowedLimits);

        List<String> creditLimitDisplayItems = creditLimitRule.getCreditLimitDisplayItems(allowedLimits);

        // The bundle travels with the picker and comes back in onDialogActionClicked, so the
        // change and values need no fields here.
        Bundle bundle = new Bundle();
        bundle.putParcelable(CREDIT_LIMIT_CHANGE, creditLimitChange);
        bundle.putStringArrayList(CREDIT_LIMIT_VALUES, new ArrayList(creditLimitItems));

        DialogPicker.newInstance(CREDIT_LIMIT_PICKER,
                bundle,
                getString(NetbankResourceIds.string.cli_select_limit_title),
                getString(NetbankResourceIds.string.cli_current_limit_title,
                        Format.formatCurrencyNoDecimals(currentCreditLimit)),
                new ArrayList(creditLimitDisplayItems),
                defaultSelectedIndex)
                .show(this);
    }

    @Override
    public void onDialogActionClicked(int dialogId, Bundle bundle, int buttonType, Bundle bundle1) {

        // Only the picker's id paired with button type 7 is handled as a selection; the chosen
        // position is read from the returned bundle.
        if (dialogId == CREDIT_LIMIT_PICKER && buttonType == 7) {
            int selectedPosition = bundle.getInt("dialogPickerSelectedOptionPosition");

            String accountNumber = getIntent().getStringExtra(INTENT_EXTRA_ACCOUNT_ID);

            ArrayList<String> creditLimitItems =
                    bundle.getStringArrayList(CREDIT_LIMIT_VALUES);

            CreditLimitChange creditLimitChange =
                    bundle.getParcelable(CREDIT_LIMIT_CHANGE);

            // If the values, the change or the account id is missing, a generic error is shown
            // instead of calling the presenter.
            if (creditLimitItems == null || creditLimitChange == null || accountNumber == null) {
                showGenericErrorAlertDialog();
            } else {
                creditLimitPresenter.onCreditLimitChosenForNeo(selectedPosition,
                        creditLimitItems,
                        creditLimitChange,
                        accountNumber);
            }
        } else if (dialogId == 1000 && buttonType == 2000) {
            finish();
        }

    }

    /**
     * Shared cancel handler for the help page: closes the dialog and finishes the activity.
     */
    DialogInterface.OnClickListener dismissClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            finish();
        }
    };

    @Override
    public void onDialogCancelled(int dialogCode, Bundle extra) {
        // Any cancelled dialog ends the flow, whatever its code.
        finish();
    }

    @Override
    public void onNextClicked(CreditLimitChange creditLimitChange) {
        String accountNumber = getIntent().getStringExtra(INTENT_EXTRA_ACCOUNT_ID);
        // Passes the stepped dialog's change and the intent's account id to the presenter; the
        // third argument is always null from here.
        creditLimitPresenter.onCreditLimitNextClicked(creditLimitChange,
                accountNumber, null);
    }

    @Override
    public boolean ssoDone(String code) {
        // Finishes the activity and returns false.
        finish();
        return false;
    }

    @Override
    public void ssoStepUp() {
        finish();
    }

    @Override
    public void ssoCancel() {
        finish();
    }
}
