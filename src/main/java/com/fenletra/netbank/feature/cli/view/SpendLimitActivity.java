/*
 * Runs the screen where the user turns a card spending cap on or off and types its amount, acting
 * as a passive view that SpendLimitPresenter drives through SpendLimitChangeView. onCreate binds
 * the views, injects the dependencies, attaches this activity to the presenter and only then calls
 * presenter.onCreate, so presenter callbacks find the views and fields already set. The switch and
 * the keyboard Done action pass the account id from the intent extras to the presenter, which
 * calls back to show the amount field, inline errors, progress, the submit dialog and its success
 * view. When the submit dialog reports success, the activity returns result code 513 with the new
 * amount and finishes.
 */
package com.fenletra.netbank.feature.cli.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange;
import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.selection.Switch;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.databinding.ActivityCreditSpendLimitBinding;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.feature.cli.inject.CreditLimitModule;
import com.fenletra.netbank.feature.cli.inject.DaggerCreditLimitComponent;
import com.fenletra.netbank.feature.cli.presenter.SpendLimitPresenter;
import com.fenletra.netbank.feature.payments.widget.AmountEditText;
import com.fenletra.netbank.ui.base.BaseResources;
import com.google.android.material.textfield.TextInputLayout;
import javax.inject.Inject;

public class SpendLimitActivity extends BaseActivity implements SpendLimitChangeView, CompoundButton.OnCheckedChangeListener {
    public static final int REQUEST_CODE_SPEND_LIMIT_CHANGE = 258;
    /**
     * Result code set by finishActivityAfterSuccess along with SPEND_LIMIT_SUCCESS_AMOUNT_EXTRA;
     * it is not RESULT_OK, so a caller must test for this value.
     */
    public static final int RESULT_CODE_SPEND_LIMIT_CHANGE_SUCCESS = 513;
    public static final String SPEND_LIMIT_SUCCESS_AMOUNT_EXTRA = "SpendLimitSuccessAmountExtra";
    /**
     * Extra keys written by createInstance and read back by onAccountLoadFinished,
     * onCheckedChanged and the Done handler.
     */
    private static final String INTENT_EXTRA_ACCOUNT_ID = "AccountId";
    private static final String INTENT_EXTRA_CREDIT_LIMIT = "Credit_Limit_Extra";
    private static final String INTENT_EXTRA_FROM_SETTINGS = "From_Setting_Extra";
    @Inject
    Analytics analyticsInterface;
    @Inject
    DeviceRegistrationHandler deviceRegistrationHandler;
    @Inject
    SpendLimitPresenter spendLimitPresenter;
    private View divider;
    private TextInputLayout mInputAmountLayout;
    private AmountEditText spendLimitText;
    private ScrollView rootScrollView;
    private InputMethodManager imm;
    private int screenHeight;
    private int screenWidth;
    private Switch spendLimitSwitch;
    private CreditLimitSubmitDialog spendLimitSubmitDialog;
    private int tickAnimationDuration;
    private TextView spendLimitChooseText;
    private ImageView topImage;

    /**
     * Packs the account id, the parcelable CreditLimitChange and the settings flag into an
     * explicit intent for this activity.
     */
    public static Intent createInstance(Context context, String accId, CreditLimitChange creditLimit,
                                        boolean fromSettingScreen) {
        Intent intent = new Intent(context, SpendLimitActivity.class);
        intent.putExtra(INTENT_EXTRA_ACCOUNT_ID, accId);
        intent.putExtra(INTENT_EXTRA_CREDIT_LIMIT, creditLimit);
        intent.putExtra(INTENT_EXTRA_FROM_SETTINGS, fromSettingScreen);
        return intent;
    }

    /**
     * Logs "SL-error" and shows an error dialog whose button closes the screen; because isError is
     * true, a titleResId of -1 falls back to the generic error title.
     */
    @Override
    public void showWarningMessageWithFinishOnClick(int titleResId, String message) {
        analyticsInterface.queueTrackInteraction("SL-error");
        showFullScreenMessageDialog(titleResId, message, true, true);
    }

    @Override
    public void showWarningMessageWithFinishOnClick(int titleResId, int messageResId) {
        analyticsInterface.queueTrackInteraction("SL-error");
        showFullScreenMessageDialog(titleResId, getString(messageResId), true, true);
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    /**
     * Builds an empty result intent that carries only the amount string the submit dialog passes
     * back.
     */
    private void finishActivityAfterSuccess(String amount) {
        Intent spendLimitActivity = new Intent();
        spendLimitActivity.putExtra(SPEND_LIMIT_SUCCESS_AMOUNT_EXTRA, amount);
        setResult(RESULT_CODE_SPEND_LIMIT_CHANGE_SUCCESS, spendLimitActivity);
        finish();
    }

    /**
     * Clears the inline error as soon as the field holds any text; an empty field leaves any
     * current error in place.
     */
    private TextWatcher getTextWatcherListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String amountString = spendLimitText.getText().toString();
                if (!amountString.isEmpty()) {
                    mInputAmountLayout.setErrorEnabled(false);
                    mInputAmountLayout.setError(null);
                }
            }
        };
    }

    /**
     * A titleResId of -1 means no title, except for errors, where it becomes the generic error
     * title. For example, (-1, msg, true, true) shows the generic title and finishes on tap, while
     * (-1, msg, false, false) shows no title and only closes the dialog.
     */
    private void showFullScreenMessageDialog(int titleResId, String message, boolean isError, final boolean finishActivity) {
        // Use a generic error message if required
        if (isError && titleResId == -1) {
            titleResId = BaseResources.string.generic_error_title;
        }
        String title = null;

        if (titleResId != -1) {
            title = getString(titleResId);
        }

        DialogUtils.showFullScreenMessageOneButtonDialog(this, title, message, isError,
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finishActivity) {
                        finish();
                    }
                }
            });
    }

    @Override
    public void dismissSpendLimitSubmitDialog() {
        spendLimitSubmitDialog.dismissDialog();
    }

    @Override
    public String getDeviceIdString() {
        return deviceRegistrationHandler.getDeviceId();
    }

    @Override
    public void hideProgressBar() {
        hideProgressDialog();
    }

    @Override
    public void initView(boolean isSwitchOn) {
        // The listener is detached while the state is set in code, so this change does not reach
        // onCheckedChanged and loop back to the presenter.
        spendLimitSwitch.setOnCheckedChangeListener(null);
        spendLimitSwitch.setChecked(isSwitchOn);
        spendLimitSwitch.setOnCheckedChangeListener(this);

        spendLimitSwitch.setContentDescription(spendLimitSwitch.isChecked() ?
                        getString(NetbankResourceIds.string.spend_limit_switch_on_accessibility) :
                        getString(NetbankResourceIds.string.spend_limit_title));
        // Each call adds another watcher to the field.
        spendLimitText.addTextChangedListener(getTextWatcherListener());
        // Syncs field visibility and keyboard with the switch state just applied.
        showAmount(spendLimitSwitch.isChecked());
    }

    @Override
    public void onAccountLoadFinished() {
        // Reads the CreditLimitChange passed in through createInstance and hands it to the
        // presenter.
        CreditLimitChange creditLimit = getIntent().getParcelableExtra(INTENT_EXTRA_CREDIT_LIMIT);
        spendLimitPresenter.onAccountLoadFinish(creditLimit);
    }

    @Override
    public void onBackPressed() {
        analyticsInterface.queueTrackInteraction("cancel");
        super.onBackPressed();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Each user toggle sends the account id and the new state to the presenter.
        spendLimitPresenter.onCheckedChanged(getIntent().getStringExtra(INTENT_EXTRA_ACCOUNT_ID), checked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        final View rootView = findViewById(android.R.id.content).getRootView();
        // Pads the root by the system bars and display cutout, then returns CONSUMED so child
        // views do not apply the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            androidx.core.graphics.Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        // The layout is inflated through setContentViewWithToolbar and the returned view is bound.
        final ActivityCreditSpendLimitBinding binding = ActivityCreditSpendLimitBinding.bind(
                setContentViewWithToolbar(NetbankResourceIds.layout.activity_credit_spend_limit));

        spendLimitSwitch = binding.spendLimitSwitch;
        divider = binding.divider;
        mInputAmountLayout = binding.amountLayout;
        spendLimitText = binding.spendAmountText;
        spendLimitChooseText = binding.spendLimitHeader;
        // Kept so the Done handler can scroll down to a newly shown inline error.
        rootScrollView = binding.getRoot(); // ScrollView
        topImage = binding.topImage;

        // Injection must come before attachView below, because spendLimitPresenter is null until
        // then.
        DaggerCreditLimitComponent.builder()
                .appComponent(getAppComponent())
                .creditLimitModule(new CreditLimitModule())
                .build()
                .inject(this);

        getSupportActionBar().setTitle(NetbankResourceIds.string.spend_limit_title);
        if (getToolbar() != null) {
            getToolbar().setBackgroundColor(getColor(R.color.background));
        }

        // Set before presenter.onCreate, because showAmount uses imm if the presenter calls it
        // during that step.
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        spendLimitPresenter.attachView(this);

        spendLimitPresenter.onCreate();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Screen size is read once here and used only to size the submit dialog.
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        tickAnimationDuration = getResources().getInteger(BaseResources.integer.cli_tick_mark_animation_duration);

        spendLimitText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Submits on the Done action or on the Enter key. Enter counts only on
                // ACTION_DOWN, so the matching key-up does not submit a second time.
                if ((actionId == EditorInfo.IME_ACTION_DONE) ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    spendLimitPresenter.onNextButtonClicked(getIntent().getStringExtra(INTENT_EXTRA_ACCOUNT_ID), spendLimitText.getPlainAmount());

                    // isErrorEnabled is read right after the presenter call, so only an inline
                    // error set during that call picks the scroll branch. Otherwise the top image
                    // and keyboard are hidden.
                    if (mInputAmountLayout.isErrorEnabled()) {
                        rootScrollView.scrollTo(0, rootScrollView.getBottom());
                    } else {
                        topImage.setVisibility(View.INVISIBLE);
                        imm.hideSoftInputFromWindow(spendLimitText.getWindowToken(), 0);
                    }
                    // True consumes the event, so the editor takes no default action for it.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is torn down after the base class has finished its own destroy steps.
        spendLimitPresenter.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, the toolbar home arrow included, acts as back and logs "cancel".
        onBackPressed();
        return true;
    }

    @Override
    public void setSpendLimitText(int minCreditValue, int maxCreditValue, int creditValue) {
        // Fills the header with the allowed range, formatted as currency without decimals.
        spendLimitChooseText.setText(getString(NetbankResourceIds.string.spend_choose_limit, Format.formatCurrencyNoDecimals(minCreditValue), Format.formatCurrencyNoDecimals(maxCreditValue)));
        // A credit value of 0 leaves the field empty so the hint shows; 1500 shows "1500".
        spendLimitText.setText(creditValue == 0 ? "" : String.valueOf(creditValue));
    }

    @Override
    public void showAmount(boolean switchChecked) {
        // When the switch is on, the divider and amount field show and the field takes focus with
        // the keyboard. When it is off, both hide and the text and keyboard are cleared.
        divider.setVisibility(switchChecked ? View.VISIBLE : View.GONE);
        mInputAmountLayout.setVisibility(switchChecked ? View.VISIBLE : View.GONE);

        if (switchChecked) {
            spendLimitText.requestFocus();
            imm.showSoftInput(spendLimitText, 1);
        } else {
            // Clearing the text fires the watcher, but because the text is now empty it leaves any
            // error alone.
            spendLimitText.getText().clear();
            imm.hideSoftInputFromWindow(spendLimitText.getWindowToken(), 0);
        }
    }

    @Override
    public void showInlineMessage(int messageId) {
        // The enabled-error state set here is what the Done handler checks and what the watcher
        // clears.
        mInputAmountLayout.setErrorEnabled(true);
        mInputAmountLayout.setError(getString(messageId));
    }

    @Override
    public void showProgressBar() {
        showProgressDialog();
    }

    @Override
    public void showSpendLimitSubmitDialog(int amount) {
        // Each call replaces the stored dialog, so dismissSpendLimitSubmitDialog and
        // showSuccessView act on the most recent one. Its finishActivity callback routes to
        // finishActivityAfterSuccess.
        spendLimitSubmitDialog = new CreditLimitSubmitDialog(
                new CreditLimitSubmitDialog.CreditLimitSubmitDialogListener() {
                    @Override
                    public void finishActivity(String amount) {
                        finishActivityAfterSuccess(amount);
                    }
                }, getString(NetbankResourceIds.string.spend_limit_success_message));
        spendLimitSubmitDialog
                .createCreditLimitSubmitDialog(amount, screenWidth, screenHeight)
                .show(this, "");
    }

    @Override
    public void showSuccessView(int oldAmount, int newAmount, int message, int warningMessageId) {
        // The analytics label depends on newAmount: any positive value reports enable, and 0 or
        // less reports disable.
        analyticsInterface.queueTrackInteraction(null, newAmount > 0 ?
                "spending-cap-enable-successful" : "spending-cap-disable-successful",
                "SS1008", "complete-selfservice");
        spendLimitSubmitDialog.setTitleString(getString(message));
        // A warningMessageId below 0 means no warning text.
        if (warningMessageId > -1) {
            spendLimitSubmitDialog.setWarningText(getString(warningMessageId));
        }
        // Runs the dialog's success animation, using the tick duration read from resources in
        // onCreate.
        spendLimitSubmitDialog.showSuccessView(oldAmount, newAmount, tickAnimationDuration);
    }
}
