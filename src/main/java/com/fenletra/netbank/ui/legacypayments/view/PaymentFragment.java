/*
 * Base for the legacy payment-details screens. onCreate reads the arguments: payment type, source
 * accounts, optional destination, title and flags. onCreateView then inflates the page, fills two
 * view stubs with a from-account row and a caller-chosen destination layout, wires the amount and
 * description fields, and finally calls initLayout for subclasses. The chosen source account lives
 * in fromAccount and selectedAccountId and decides whether Pay is enabled. showSpinner and
 * enableControls(false) freeze the form through the shared disableScroll and controlsEnabled
 * flags, and hideSpinner or onError undo that. The description field switches between a custom
 * DescriptionView panel and the system keyboard, tracked by descriptionKeyBoardOpen.
 */
package com.fenletra.netbank.ui.legacypayments.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.base.BaseMvpFragment;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.business.Validation;
import com.fenletra.netbank.dialogs.AccountListDialog;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.payments.widget.AmountEditText;
import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources;
import com.fenletra.netbank.utils.KeyboardUtils;
import com.fenletra.netbank.utils.ListUtils;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.netbank.utils.ViewUtils;
import com.fenletra.netbank.widget.AccountHeaderView;
import com.fenletra.netbank.widget.AccountSummaryView;
import com.fenletra.netbank.widget.DescriptionView;
import com.fenletra.netbank.widget.PayeeView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply getAnalyticsPage and usually override initLayout, which runs only after every
 * common view field below has been bound.
 */
public abstract class PaymentFragment extends BaseMvpFragment {

    /**
     * Argument key for the page layout to inflate; when it is absent, onCreateView falls back to
     * the default legacy details layout.
     */
    protected static final String EXTRA_LAYOUT_RESOURCE_FRAGMENT = "EXTRA_LAYOUT_RESOURCE_FRAGMENT";

    /**
     * Argument key for the layout inflated into the to-account stub; it is read with getInt, so a
     * missing key yields 0.
     */
    protected static final String EXTRA_LAYOUT_RESOURCE_TO_VIEW = "EXTRA_LAYOUT_RESOURCE_TO_VIEW";

    /**
     * Argument key for the boolean that turns on inline amount and description validation
     * listeners.
     */
    protected static final String LONG_DESCRIPTION = "LongDescription";

    /**
     * Argument keys read in onCreate; a missing payment type reads as 0 through getInt.
     */
    protected static final String EXTRA_PAYMENT_TYPE = "paymentType";
    protected static final String PAYMENT_TITLE = "paymentTile";
    protected static final String EXTRA_PAYID_NAME = "payIdName";

    public static final int TYPE_OTHER = 1;

    public static final int TYPE_NEW_ACCOUNT = 4;

    public static final int TYPE_CARDLESS_CASH = 5;

    /**
     * Holds -1 only until onCreate overwrites it from the arguments.
     */
    protected int paymentType = -1;

    /**
     * Id of the chosen source account, updated by setFromAccount; getFromAccount only matches it
     * when it is above 0, so -1 or 0 means no preselection.
     */
    protected int selectedAccountId = -1;

    protected int layoutResource;

    protected String paymentTitle;

    protected String payIdName;

    /**
     * Source accounts from the arguments; may be null, which setAccountsArguments and
     * tryEnablePayButton both guard against.
     */
    protected ArrayList<Account> fromAccounts;

    /**
     * Set only when the "toAccount" argument is this domain Account type; toPayAccount below
     * covers the payments-model type instead.
     */
    protected Account toAccount;

    protected com.fenletra.netbank.feature.payments.model.Account toPayAccount;

    protected Account fromAccount;

    protected ScrollView paymentDetailScrollView;

    /**
     * Cached result of isTravelMoneyPayment, refreshed only inside setFromAccount, so later
     * changes to toAccount are not reflected until the next call.
     */
    protected boolean isTravelMoneyPayment;

    protected TextInputLayout textInputLayout;

    protected TextInputLayout textInputLayoutAmount;

    protected TextInputLayout textInputLayoutReference;

    protected Button payNowButton;

    protected EditText amount;

    protected EditText description;

    protected boolean isLongDescriptionEnabled;

    protected DescriptionView descriptionView;

    /**
     * Pending busy-state runnable posted by showSpinner; hideSpinner removes it so the busy
     * indicator cannot appear after the spinner was already hidden.
     */
    private Runnable postDelayRunnable;

    /**
     * True while controls are disabled; the scroll view's touch listener then consumes touches and
     * its accessibility delegate drops child events.
     */
    private boolean disableScroll = false;

    private View blockView;

    private AccountHeaderView fromAccountHeaderView;

    protected TextView paymentToTextView;

    private AccountSummaryView fromAccountSummaryView;

    /**
     * Mirrors the last enableControls value; allowBackPress uses it when the layout has no amount
     * field.
     */
    private boolean controlsEnabled = true;

    /**
     * True while the custom description panel is showing instead of the system keyboard.
     */
    private boolean descriptionKeyBoardOpen;

    /**
     * Together with the next flag, makes each analytics interaction be queued at most once per
     * fragment instance.
     */
    private boolean hasSystemKeypadTracked;

    private boolean hasDescriptionWidgetTracked;

    protected int pageLayoutResource = -1;

    protected View tmcTransferView;

    protected View mainTransferView;

    protected LinearLayout toAccountLinearLayout;
    protected View fromAccountView;
    protected TextView noFromAccountView;
    protected EditText reference;
    protected Button paymentDetailPayButtonView;
    /**
     * For plain EditText amount fields it first runs the shared amount formatting focus handling,
     * which AmountEditText skips, and then validates when the amount field loses focus.
     */
    private View.OnFocusChangeListener onAmountFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (!(view instanceof AmountEditText)) {
                Format.AMOUNT_FOCUS_CHANGE_LISTENER.onFocusChange(view, hasFocus);
            }
            if (!hasFocus && view.getId() == LegacyPaymentsResources.ViewIds.payment_detail_amount) {
                validateAmount();
            }
        }
    };

    /**
     * Re-validates on every edit, so the description error appears or clears as soon as the text
     * becomes blank or non-blank.
     */
    private TextWatcher descriptionTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Do nothing
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Do nothing
        }

        @Override
        public void afterTextChanged(Editable s) {
            validateDescription();
        }
    };

    /**
     * Returns null once the fragment is detached; otherwise it casts the host, assuming it is an
     * AppCompatActivity.
     */
    private ActionBar getActionBar() {
        if (getActivity() == null) {
            return null;
        }
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    /**
     * Chooses the initial source account and the Pay state: with one account it is shown but not
     * editable, with two or more a pencil affordance opens the chooser, and with none or a null
     * list the hint is shown and Pay is disabled.
     */
    private void setAccountsArguments() {
        if (fromAccounts != null && fromAccounts.size() > 0) {
            setFromAccount(getFromAccount());
        } else {
            setFromAccount(null);
        }
        if (fromAccounts != null && fromAccounts.size() >= 2) {
            ViewUtils.makeAccountViewEditable(fromAccountView, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    editFromAccountBtnClicked(fromAccounts);
                }
            }, com.fenletra.netbank.ui.base.BaseResources.drawable.ic_pencil);
        }
        payNowButton.setEnabled(fromAccounts != null && fromAccounts.size() > 0 && fromAccount != null);
    }

    /**
     * Inline validation is installed only for the long-description flow, so other flows never show
     * amount or description errors while typing.
     */
    private void setAmountDescriptionInlineValidationListeners() {
        if (isLongDescriptionEnabled) {
            c.D(amount, onAmountFocusChangeListener);
            description.addTextChangedListener(descriptionTextWatcher);
        }
    }

    /**
     * While submitting, the amount field is disabled, so back presses are refused; layouts without
     * an amount field fall back to controlsEnabled.
     */
    public boolean allowBackPress() {
        return amount != null ? amount.isEnabled() : controlsEnabled;
    }

    /**
     * Opening uses slide_up with a 500 ms start offset, hides the keyboard when it starts, and
     * when it ends waits 100 ms, scrolls to the Pay button and queues a TalkBack announcement.
     * Closing uses slide_down with no listener.
     */
    protected void animateDescriptionView(boolean open) {
        int resID = open ? com.fenletra.netbank.ui.legacy.LegacyResources.anim.slide_up : com.fenletra.netbank.ui.legacy.LegacyResources.anim.slide_down;
        Animation slide = AnimationUtils.loadAnimation(getActivity(), resID);
        if (open) {
            slide.setStartOffset(500);
            slide.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    KeyboardUtils.hideKeyboard(getActivity(), description);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    description.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            paymentDetailScrollView.smoothScrollTo(0, paymentDetailPayButtonView.getTop());
                            AccessibilityUtils.queueEventOnWindowsChanged(getActivity(),
                                    getResources().getString(LegacyPaymentsResources.string.descriptionview_talkback));
                        }
                    }, 100);
                }
            });
        }
        descriptionView.startAnimation(slide);
        // Visibility is set right after the animation starts, so the final state does not depend
        // on the animation finishing.
        descriptionView.setVisibility(open ? View.VISIBLE : View.INVISIBLE);
    }
      /*
     * Implement in child classes to set analytics page for each flow.
     */

    public abstract String getAnalyticsPage();

    /**
     * Without an amount field this returns null. AmountEditText supplies its own plain value.
     * Otherwise "$" and "," are stripped and a single decimal digit is padded: "$1,234.5" becomes
     * "1234.50", while "12" stays "12".
     */
    protected String getAmount() {
        if (amount != null) {
            if (amount instanceof AmountEditText) {
                return ((AmountEditText) amount).getPlainAmount();
            } else {
                String amountValue = amount.getText().toString();
                amountValue = amountValue.replace("$", "").replace(",", "");
                if (amountValue.matches("^\\d+\\.\\d$")) {
                    amountValue += "0";
                }
                return amountValue;
            }
        }
        return null;
    }

    /**
     * Line breaks become spaces before trimming, so "Rent\nshare " yields "Rent share"; assumes
     * the description field exists.
     */
    protected String getDescription() {
        return description.getText().toString().replace("\n", " ").replace("\r", " ").trim();
    }

    /**
     * Priority is the account matching selectedAccountId (only if it is above 0), then the first
     * default deposit, then the first in the list. Example: with ids 7 and 9 and selectedAccountId
     * -1, a default-deposit 9 wins, otherwise 7. Needs a non-empty list, which
     * setAccountsArguments checks.
     */
    protected Account getFromAccount() {
        Account preSelectedAccount = null;
        for (Account account : fromAccounts) {
            if (selectedAccountId > 0 && selectedAccountId == account.getId()) {
                preSelectedAccount = account;
                break;
            }
        }
        if (preSelectedAccount == null) {
            for (Account account : fromAccounts) {
                if (account.isDefaultDeposit()) {
                    preSelectedAccount = account;
                    break;
                }
            }
        }

        if (preSelectedAccount == null) {
            preSelectedAccount = fromAccounts.get(0);
        }

        return preSelectedAccount;
    }

    /**
     * Requires fromAccount to be set; there is no null check.
     */
    protected int getFromAccountId() {
        return fromAccount.getId();
    }

    /**
     * A missing or blank reference field yields null rather than an empty string.
     */
    protected String getReference() {
        if (reference != null && !StringUtils.isBlank(reference.getText().toString()))
            return reference.getText().toString();
        return null;
    }

    /**
     * The flag is cleared even if the panel was already hidden, so click and focus handlers start
     * from a closed state.
     */
    public void hideDescriptionKeypad() {
        if (descriptionView.getVisibility() == View.VISIBLE) {
            animateDescriptionView(false);
        }
        descriptionKeyBoardOpen = false;
    }

    /**
     * Cancels the pending busy runnable first. Controls are re-enabled only when a PayeeView
     * exists; tryEnablePayButton then recomputes Pay because enableControls(true) enables it
     * unconditionally.
     */
    public void hideSpinner() {
        if (postDelayRunnable != null) {
            paymentDetailScrollView.removeCallbacks(postDelayRunnable);
        }
        PayeeView payeeView = null;
        if (getView() != null) {
            payeeView = (PayeeView) getView().findViewById(LegacyPaymentsResources.ViewIds.payeeView);
        }

        if (payeeView != null) {
            payeeView.getProgressBar().setVisibility(View.INVISIBLE);
            enableControls(true);
            tryEnablePayButton();
        }
    }

    /*
     * to be overriden by all subsclasses to populate fields and overridden inputs to the layout
     */

    protected void initLayout(View v, Bundle args) {
        // Override this method
    }

    public boolean isDescriptionKeyBoardOpen() {
        return descriptionKeyBoardOpen;
    }

    /**
     * True if either side of the transfer is a travel money account.
     */
    protected boolean isTravelMoneyPayment() {
        return (fromAccount != null && fromAccount.isTravelMoney())
                || (toAccount != null && toAccount.isTravelMoney());
    }

    /**
     * Expects non-null arguments. An empty title falls back to a default string resource, and
     * selectedAccount defaults to -1 when absent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();

        paymentType = b.getInt(EXTRA_PAYMENT_TYPE);

        fromAccounts = b.getParcelableArrayList("fromAccounts");

        isLongDescriptionEnabled = b.getBoolean(LONG_DESCRIPTION);

        payIdName = b.getString(EXTRA_PAYID_NAME);

        paymentTitle = b.getString(PAYMENT_TITLE);

        if (StringUtils.isEmpty(paymentTitle)) {
            paymentTitle = getString(LegacyPaymentsResources.string.action_bar_title_pay_to_mobile_email);
        }

        // The same argument is checked against both Account types; whichever matches fills
        // toPayAccount or toAccount.
        Parcelable selectedToAccount = b.getParcelable("toAccount");
        if (selectedToAccount instanceof com.fenletra.netbank.feature.payments.model.Account) {
            toPayAccount = (com.fenletra.netbank.feature.payments.model.Account) selectedToAccount;
        }
        if (selectedToAccount instanceof Account) {
            toAccount = b.getParcelable("toAccount");
        }

        selectedAccountId = b.getInt("selectedAccount", -1);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Picks the page layout from the arguments or falls back to the default legacy details
        // layout.
        Bundle extras = getArguments();
        if (extras.containsKey(EXTRA_LAYOUT_RESOURCE_FRAGMENT)) {
            pageLayoutResource = getArguments().getInt(EXTRA_LAYOUT_RESOURCE_FRAGMENT);
        } else {
            pageLayoutResource = LegacyPaymentsResources.layout.fragment_payment_details_legacy;
        }
        View v = inflater.inflate(pageLayoutResource, container, false);
        final ScrollView legacyPaymentDetailScrollView = v.findViewById(LegacyPaymentsResources.ViewIds.legacy_payment_details_scrollview);
        if (legacyPaymentDetailScrollView != null) {
            // Pads left, right and bottom by the system bars, cutout and IME, so content stays
            // above the keyboard; top padding stays 0. clipToPadding false lets content scroll
            // into the padding. Returning CONSUMED stops the insets from reaching child views.
            ViewCompat.setOnApplyWindowInsetsListener(legacyPaymentDetailScrollView, new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {

                    final Insets systemBars = insets.getInsets(
                            WindowInsetsCompat.Type.systemBars()
                                    | WindowInsetsCompat.Type.displayCutout()
                                    | WindowInsetsCompat.Type.ime()
                    );

                    legacyPaymentDetailScrollView.setClipToPadding(false);
                    v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);

                    return WindowInsetsCompat.CONSUMED;
                }
            });
        }
        mainTransferView = v.findViewById(LegacyPaymentsResources.ViewIds.fragment_transfer_main);
        tmcTransferView = v.findViewById(LegacyPaymentsResources.ViewIds.fragment_tmc_transfer_main);
        layoutResource = getArguments().getInt(EXTRA_LAYOUT_RESOURCE_TO_VIEW);
        // The from-account stub always gets the account row layout; it must be inflated before
        // setAccountsArguments, which reads fromAccountView.
        ViewStub fromAccountStub = v.findViewById(LegacyPaymentsResources.ViewIds.payment_detail_from_account_stub);
        fromAccountStub.setLayoutResource(com.fenletra.netbank.ui.legacy.LegacyResources.layout.list_item_account_new);
        fromAccountStub.inflate();
        fromAccountView = v.findViewById(LegacyPaymentsResources.ViewIds.payment_detail_from_account);
        ViewStub toAccountStub = v.findViewById(LegacyPaymentsResources.ViewIds.payment_detail_to_account_stub);

        noFromAccountView = v.findViewById(LegacyPaymentsResources.ViewIds.payment_detail_no_from_account_hint);
        paymentToTextView = v.findViewById(LegacyPaymentsResources.ViewIds.payments_pay_to);
        // The destination stub uses the caller-supplied layout from EXTRA_LAYOUT_RESOURCE_TO_VIEW.
        toAccountStub.setLayoutResource(layoutResource);
        toAccountStub.inflate();

        textInputLayoutAmount = v.findViewById(LegacyPaymentsResources.ViewIds.textInputLayoutAmount);
        amount = v.findViewById(LegacyPaymentsResources.ViewIds.payment_detail_amount);
        if (amount != null) {
            amount.setContentDescription(getResources().getString(LegacyPaymentsResources.string.enter_amount_talkback));
            // Only plain EditText amounts get the shared filters, formatting watcher and
            // formatting focus listener; AmountEditText is left as is.
            if (!(amount instanceof AmountEditText)) {
                amount.setFilters(Validation.AMOUNT_INPUT_FILTERS);
                amount.addTextChangedListener(Format.AMOUNT_TEXT_WATCHER);
                c.D(amount, Format.AMOUNT_FOCUS_CHANGE_LISTENER);
            }
        }
        textInputLayout = v.findViewById(LegacyPaymentsResources.ViewIds.textInputLayoutDescription);
        description = v.findViewById(LegacyPaymentsResources.ViewIds.payment_detail_description);

        if (description != null) {
            description.setContentDescription(getResources().getString(LegacyPaymentsResources.string.enter_description_talkback));
            // descriptionView is looked up only when a description field exists, which is why
            // later wiring checks both for null.
            descriptionView = v.findViewById(LegacyPaymentsResources.ViewIds.description_view);
            description.setFilters(Validation.DESCRIPTION_INPUT_FILTERS);
        }
        textInputLayoutReference = v.findViewById(LegacyPaymentsResources.ViewIds.textInputLayoutReference);
        reference = v.findViewById(LegacyPaymentsResources.ViewIds.payment_detail_reference);
        paymentDetailScrollView = v.findViewById(LegacyPaymentsResources.ViewIds.paymentDetailScrollView);
        paymentDetailPayButtonView = v.findViewById(LegacyPaymentsResources.ViewIds.payment_detail_pay_btn);
        blockView = v.findViewById(LegacyPaymentsResources.ViewIds.blockView);
        ImageButton fromOverFlowView = fromAccountView.findViewById(com.fenletra.netbank.ui.legacy.LegacyResources.LegacyIds.overflow_button);
        fromOverFlowView.setVisibility(View.GONE);
        fromOverFlowView.setContentDescription(getString(LegacyPaymentsResources.string.acc_select_account_from));
        // Pay must be bound before setAccountsArguments, which sets its enabled state.
        payNowButton = paymentDetailPayButtonView;
        setAccountsArguments();

        if (paymentDetailScrollView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(paymentDetailScrollView, new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    final Insets systemBars = insets.getInsets(
                            WindowInsetsCompat.Type.systemBars()
                                    | WindowInsetsCompat.Type.displayCutout()
                                    | WindowInsetsCompat.Type.ime()
                    );

                    paymentDetailScrollView.setClipToPadding(false);
                    v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);

                    return WindowInsetsCompat.CONSUMED;
                }
            });
            // Returning disableScroll consumes touches while busy, so the form cannot be scrolled
            // away from the spinner.
            paymentDetailScrollView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return disableScroll;
                }
            });

            // Returning false while busy stops child accessibility events from being sent.
            paymentDetailScrollView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
                    return !disableScroll;
                }
            });

            if (description != null && descriptionView != null) {
                c.C(description, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        int inputType = description.getInputType();
                        description.setInputType(InputType.TYPE_NULL);
                        description.setInputType(inputType);
                        // A tap on the focused field with the panel closed opens the panel; a tap
                        // while the panel is open swaps it for the system keyboard and queues the
                        // manual-keyboard analytics once.
                        if (description.hasFocus() && !descriptionKeyBoardOpen) {
                            showDescriptionKeypad();
                        } else if (descriptionKeyBoardOpen && description.hasFocus()) {
                            hideDescriptionKeypad();
                            if (!hasSystemKeypadTracked) {
                                OmnitureAnalyticsUtils.queueTrackPageInteraction("payments", "payment-details", "manual-description", null, "manual-keyboard");
                                hasSystemKeypadTracked = true;
                            }
                            showSystemKeypad(description);
                        }
                    }
                });
                c.D(description, new View.OnFocusChangeListener() {

                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Gaining focus hides the system keyboard and opens the panel. Losing
                        // focus closes it and validates, and this validation runs whether or not
                        // the long-description flag is set.
                        if (hasFocus) {
                            if (!descriptionKeyBoardOpen) {
                                KeyboardUtils.hideKeyboard(getActivity(), description);
                                showDescriptionKeypad();
                            }
                        } else {
                            hideDescriptionKeypad();
                            validateDescription();
                        }
                    }
                });

                // Panel callbacks: Done closes the panel, a keyboard request swaps in the system
                // keyboard, and picking a suggestion fills the field.
                descriptionView.setDescriptionViewListener(new DescriptionView.DescriptionViewListener() {

                    @Override
                    public void onDone() {
                        hideDescriptionKeypad();
                    }

                    @Override
                    public void onRequestSystemKeyboard() {
                        if (!hasSystemKeypadTracked) {
                            OmnitureAnalyticsUtils.queueTrackPageInteraction("payments", "payment-details", "manual-description", null, "manual-keyboard");
                            hasSystemKeypadTracked = true;
                        }
                        hideDescriptionKeypad();
                        showSystemKeypad(description);
                    }

                    @Override
                    public void onDescriptionSelected(String description) {
                        if (!hasDescriptionWidgetTracked) {
                            OmnitureAnalyticsUtils.queueTrackPageInteraction("payments", "payment-details", "suggestive-description", null, "suggestive-keyboard");
                            hasDescriptionWidgetTracked = true;
                        }
                        // PaymentFragment.this is needed because the parameter shadows the field;
                        // the cursor is then moved to the end of the chosen text.
                        PaymentFragment.this.description.setText(description);
                        PaymentFragment.this.description.setSelection(description.length());
                        hideDescriptionKeypad();
                    }
                });
            }
        }
        // Inline validation is added after the base wiring, and initLayout runs last so subclasses
        // see every bound view.
        setAmountDescriptionInlineValidationListeners();
        initLayout(v, getArguments());
        return v;
    }

    /**
     * Does nothing without a PayeeView; otherwise it undoes the busy state and then resets the
     * payee view.
     */
    public void onError() {
        PayeeView payeeView = null;

        if (getView() != null) {
            payeeView = (PayeeView) getView().findViewById(LegacyPaymentsResources.ViewIds.payeeView);
        }
        if (payeeView != null) {
            hideSpinner();
            payeeView.resetView();
        }
    }

    /**
     * Only resets the payee view; unlike onError it does not re-enable controls.
     */
    public void onPaymentCancelled() {
        PayeeView payeeView = null;

        if (getView() != null) {
            payeeView = (PayeeView) getView().findViewById(LegacyPaymentsResources.ViewIds.payeeView);
        }
        if (payeeView != null) {
            payeeView.resetView();
        }
    }

    /**
     * A null account hides the row and shows the hint but keeps the previous fromAccount and
     * selectedAccountId. The travel money flag is recomputed in both cases.
     */
    protected void setFromAccount(Account fromAccount) {

        if (fromAccount != null) {
            selectedAccountId = fromAccount.getId();
            this.fromAccount = fromAccount;
            fromAccountHeaderView = fromAccountView.findViewById(com.fenletra.netbank.ui.legacy.LegacyResources.LegacyIds.account_header);
            fromAccountSummaryView = fromAccountView.findViewById(com.fenletra.netbank.ui.legacy.LegacyResources.LegacyIds.account_summary);
            fromAccountHeaderView.setAccount(fromAccount);
            fromAccountSummaryView.setAccount(fromAccount);
        } else {
            fromAccountView.setVisibility(View.GONE);
            noFromAccountView.setVisibility(View.VISIBLE);
        }
        isTravelMoneyPayment = isTravelMoneyPayment();
    }

    /**
     * Takes a string resource id and applies it to the from-row overflow button.
     */
    public void setFromButtonContentDescription(int contetnDesc) {
        ImageButton fromOverFlowView = fromAccountView.findViewById(com.fenletra.netbank.ui.legacy.LegacyResources.LegacyIds.overflow_button);
        fromOverFlowView.setContentDescription(getString(contetnDesc));
    }

    /**
     * Shows a 280-character counter and replaces the description filters with the PayID set.
     */
    public void setLongDescriptionWithCounter() {
        textInputLayout.setCounterEnabled(true);
        textInputLayout.setCounterMaxLength(280);
        description.setFilters(Validation.PAYID_PAYMENTS_DESCRIPTION_INPUT_FILTERS);
    }

    /**
     * Reveals the reference field and applies the PayID reference filters.
     */
    public void setPayIdReferenceField() {
        textInputLayoutReference.setVisibility(View.VISIBLE);
        reference.setFilters(Validation.PAYID_PAYMENTS_REFERENCE_INPUT_FILTERS);
    }

    protected void showDescriptionKeypad() {
        // The flag is set before animating, so focus and click handlers arriving during the
        // animation see the panel as open.
        descriptionKeyBoardOpen = true;
        KeyboardUtils.hideKeyboard(getActivity(), description);
        animateDescriptionView(true);
    }

    /**
     * Disables controls, scrolls to the top over 400 ms, and shows the busy state after the same
     * 400 ms. The runnable clears its own field first, so a later hideSpinner has nothing to
     * cancel.
     */
    public void showSpinner() {
        View v = getView();
        if (v == null) {
            return;
        }

        final PayeeView payeeView = v.findViewById(LegacyPaymentsResources.ViewIds.payeeView);
        if (payeeView != null) {
            enableControls(false);

            ObjectAnimator scrollToTop = ObjectAnimator.ofInt(paymentDetailScrollView, "scrollY", 0);
            scrollToTop.setDuration(400L);
            scrollToTop.start();
            postDelayRunnable = new Runnable() {

                @Override
                public void run() {
                    postDelayRunnable = null;

                    paymentDetailScrollView.scrollTo(0, 0);
                    payeeView.showBusy();
                    if (getActivity() != null) {
                        AccessibilityUtils.queueEventOnWindowsChanged(getActivity(),
                                getResources().getString(com.fenletra.honeycomb.R.string.default_progress_dialog_message));
                    }
                }
            };

            paymentDetailScrollView.postDelayed(postDelayRunnable, 400L);
        }
    }

    protected void showSystemKeypad(View view) {
        // SHOW_FORCED asks for the keyboard even when no explicit user request is detected.
        KeyboardUtils.showKeyboard(getActivity(), view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * After the payee done animation ends, the root background is reset, and the transaction
     * layout is made invisible and slides down. The caller's listener receives that slide's
     * callbacks. Nothing happens without a PayeeView or once the view is gone.
     */
    public void showTickAnimation(final Animation.AnimationListener animListener) {
        PayeeView payeeView = null;

        if (getView() != null) {
            payeeView = (PayeeView) getView().findViewById(LegacyPaymentsResources.ViewIds.payeeView);
        }
        if (payeeView != null) {
            payeeView.showDoneAnimation(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {
                    // Empty method
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    // Empty method
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    View v = getView();
                    if (v == null) {
                        return;
                    }

                    if (v.findViewById(LegacyPaymentsResources.ViewIds.rootLayout) != null) {
                        v.findViewById(LegacyPaymentsResources.ViewIds.rootLayout).setBackgroundColor(getResources()
                                .getColor(com.fenletra.honeycomb.R.color.background));
                    }
                    int resID = com.fenletra.netbank.ui.legacy.LegacyResources.anim.slide_down;
                    Animation slide = AnimationUtils.loadAnimation(getActivity(), resID);
                    View mainView = v.findViewById(LegacyPaymentsResources.ViewIds.transactionDetailLayout);
                    mainView.setVisibility(View.INVISIBLE);
                    mainView.startAnimation(slide);
                    slide.setAnimationListener(animListener);

                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // Empty method
                }
            });

        }

    }

    /**
     * "0.00" parses to 0 and shows the invalid error, "12.50" clears the error, and blank shows
     * the empty error. An unparsable value leaves whatever error was already shown. An empty
     * string is passed to setError to clear it.
     */
    protected void validateAmount() {
        final String enteredAmount = getAmount();
        if (!StringUtils.isBlank(enteredAmount)) {
            try {
                Double amountValue = Double.valueOf(enteredAmount);
                if (amountValue == 0) {
                    textInputLayoutAmount.setError(getString(LegacyPaymentsResources.string.payid_payments_amount_validation_error_invalid));
                } else {
                    textInputLayoutAmount.setError("");
                }
            } catch (NumberFormatException ignored) {
                // Do nothing
            }
        } else if (StringUtils.isBlank(enteredAmount)) {
            textInputLayoutAmount.setError(getString(LegacyPaymentsResources.string.payid_payments_amount_validation_error_empty));
        }
    }

    /**
     * Blank means empty or whitespace after getDescription's line-break replacement and trim.
     */
    protected void validateDescription() {
        if (StringUtils.isBlank(getDescription())) {
            textInputLayout.setError(getString(LegacyPaymentsResources.string.payid_payments_description_validation_error));
        } else {
            textInputLayout.setError("");
        }
    }

    /**
     * Drives the freeze used during submission: disableScroll, the fields, Pay, the action bar
     * home button and the from-account row, plus the optional blocking overlay shown while
     * disabled.
     */
    public void enableControls(boolean enable) {
        disableScroll = !enable;
        controlsEnabled = enable;

        payNowButton.setEnabled(enable);
        if (amount != null) {
            amount.setEnabled(enable);
        }
        if (description != null) {
            description.setEnabled(enable);
        }
        if (getActionBar() != null) {
            getActionBar().setHomeButtonEnabled(enable);
        }
        fromAccountView.findViewById(com.fenletra.netbank.ui.legacy.LegacyResources.LegacyIds.overflow_button).setEnabled(enable);
        fromAccountView.findViewById(com.fenletra.netbank.ui.legacy.LegacyResources.LegacyIds.overflow_button).setClickable(enable);
        fromAccountView.setClickable(enable);
        if (blockView != null) {
            blockView.setVisibility(enable ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /*
     * The listener for the Choose Account Button
     */

    public void editFromAccountBtnClicked(final List<Account> fromAccounts) {
        OmnitureAnalyticsUtils.queueTrackInteraction(getAnalyticsPage(), "change-account");
        AccountListDialog.showAccountListDialog(getActivity(), fromAccounts, LegacyPaymentsResources.string.choose_account, selectedAccountId,
                new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        setFromAccount(fromAccounts.get(position));
                    }
                }, getAnalyticsPage() + ":select-from-account");

    }

    /**
     * Pay is enabled only when a non-empty account list exists and a source account has been
     * chosen.
     */
    private void tryEnablePayButton() {

        if (ListUtils.isEmpty(fromAccounts) || fromAccount == null) {
            payNowButton.setEnabled(false);
        } else {
            payNowButton.setEnabled(true);
        }
    }
}
