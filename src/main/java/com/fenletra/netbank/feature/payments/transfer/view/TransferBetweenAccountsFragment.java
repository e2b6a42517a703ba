/*
 * Lets the user move money between two of their own accounts, including top-ups and travel money
 * card transfers that involve two currencies. newInstance packs the accounts, payment type,
 * currency codes and prefilled values into arguments, onCreate reads them back, and initLayout
 * wires the views, picks a default destination account and runs initTransferView. For travel money
 * transfers the two amount fields are linked: typing in one clears the other and shows the
 * converted value as its hint, using the rate held by updateRate, while the shared
 * automatedTextChange flag stops a programmatic edit from converting back. Currency pickers either
 * apply a rate of 1 for equal currencies or request a rate from the travel money card facade, and
 * the pay button hands the amounts to one of two activity listeners.
 */
package com.fenletra.netbank.feature.payments.transfer.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.core.currency.Currency;
import com.fenletra.core.currency.CurrencyFormat;
import com.fenletra.core.currency.CurrencyUtils;
import com.fenletra.core.dateutils.DateFormatter;
import com.fenletra.helix.services.accounts.dto.CurrencyAmount;
import com.fenletra.netbank.R;
import com.fenletra.netbank.base.EmptyPresenter;
import com.fenletra.netbank.base.mosby.MvpPresenter;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.business.payments.utils.PaymentType;
import com.fenletra.netbank.dialogs.AccountListDialog;
import com.fenletra.netbank.dialogs.BaseDialogsUtil;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.payments.base.CachedDialogInterface;
import com.fenletra.netbank.feature.payments.utils.PaymentUtils;
import com.fenletra.netbank.feature.payments.utils.UiPaymentUtils;
import com.fenletra.netbank.ui.legacycardsettings.services.ExchangeRate;
import com.fenletra.netbank.ui.legacycardsettings.services.TravelMoneyCardFacade;
import com.fenletra.netbank.ui.legacypayments.listeners.OnClickTransferListener;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.netbank.utils.ViewUtils;
import com.fenletra.netbank.widget.AccountHeaderView;
import com.fenletra.netbank.widget.AccountSummaryView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.inject.Inject;

/**
 * Implements CachedDialogInterface.View so that the host activity, cast to the presenter in
 * onAttach and told about this view in onCreateView, can ask it to show cached-data dialogs and
 * messages.
 */
public class TransferBetweenAccountsFragment extends Hilt_TransferBetweenAccountsFragment
    implements CachedDialogInterface.View {

    private final BaseDialogsUtil baseDialogsUtil = new BaseDialogsUtil();

    /**
     * Destination candidates from the "toAccounts" argument; used to choose the default
     * destination, to fill the account picker dialog and to decide whether the destination can be
     * changed at all.
     */
    private ArrayList<Account> mToAccounts;

    /**
     * Currency found for the "AUD" code in onCreate; it becomes the fixed side of a travel money
     * transfer whenever the other account is not a travel money account.
     */
    private Currency mAudCurrencyCode;

    /**
     * Both currencies may stay null until arguments, a picker or updateRate set them; while either
     * is null the refresh methods return early and the input filters fall back to two decimal
     * places.
     */
    private Currency mSourceCurrency = null;
    private Currency mTargetCurrency = null;
    private TextView sourceAmount;
    private TextView targetAmount;
    private ImageButton editToButton;
    private View toAccountView;
    private AccountHeaderView toAccountHeaderView;
    private AccountSummaryView toAccountSummaryView;
    private TextView noToAccountView;
    private OnClickTransferListener mOnClickTransferListener;
    private TMCTransferListener mTMCTransferListener;
    private View sourceCurrencyViewSelector;
    private View targetCurrencyViewSelector;
    private ImageView sourceCurrencyViewSelectorImage;
    private ImageView targetCurrencyViewSelectorImage;
    private ImageView toCurrencyFlag;
    private TextView targetCurrencyCodeTextView;
    private TextView targetCurrencyRateTextView;
    private ImageView fromCurrencyFlag;
    private TextView sourceCurrencyCodeTextView;
    private TextView sourceCurrencyRateTextView;
    private PaymentType type;

    @Inject
    CurrencyUtils mCurrencyUtils;
    /**
     * Last rate applied by updateRate; null until the first one, and the target field's watcher
     * and focus listener skip conversion while it is null.
     */
    private ExchangeRate exchangeRate;
    /**
     * Stays -1 unless the "to_account_id" argument is present; getToAccount only honours ids
     * greater than zero.
     */
    private int mSelectedToAccountId = -1;
    /**
     * Set to true just before this class calls setText on an amount field; the next
     * afterTextChanged of either field resets it and skips the conversion, so a derived value
     * never triggers the reverse calculation.
     */
    private boolean automatedTextChange;
    private CachedDialogInterface.Presenter cachedDialogInterface;

    @Inject
    TravelMoneyCardFacade travelMoneyCardFacade;

    @Override
    public MvpPresenter createPresenter() {
        // No presenter logic lives in this screen; all work is done by the fragment and the host
        // activity.
        return EmptyPresenter.INSTANCE;
    }

    @Override
    public String getAnalyticsPage() {
        // Also used as the prefix for interaction tracking and the account picker's analytics tag.
        return "transfer-details";
    }

    @Override
    protected void initLayout(final View view, final Bundle savedInstanceState) {
        toAccountView = view.findViewById(R.id.payment_detail_to_account);
        toAccountHeaderView = toAccountView.findViewById(R.id.account_header);
        toAccountSummaryView = toAccountView.findViewById(R.id.account_summary);
        noToAccountView = view.findViewById(com.fenletra.netbank.ui.legacypayments.R.id.payment_detail_no_to_account_hint);
        sourceCurrencyViewSelector = view.findViewById(com.fenletra.netbank.ui.legacypayments.R.id.payment_currency_selector_1);
        sourceCurrencyViewSelectorImage = view.findViewById(com.fenletra.netbank.ui.legacypayments.R.id.payment_currency_selector_image_1);
        fromCurrencyFlag = view.findViewById(com.fenletra.netbank.ui.legacypayments.R.id.payment_currency_flag_1);
        sourceCurrencyCodeTextView = view.findViewById(com.fenletra.netbank.ui.legacypayments.R.id.payment_currency_code_1);
        sourceCurrencyRateTextView = view.findViewById(com.fenletra.netbank.ui.legacypayments.R.id.payment_currency_code_rate_1);
        sourceAmount = view.findViewById(com.fenletra.netbank.ui.legacypayments.R.id.payment_amount_currency_1);
        targetCurrencyViewSelector = view.findViewById(com.fenletra.netbank.ui.legacypayments.R.id.payment_currency_selector_2);
        targetCurrencyViewSelectorImage = view.findViewById(com.fenletra.netbank.ui.legacypayments.R.id.payment_currency_selector_image_2);
        toCurrencyFlag = view.findViewById(com.fenletra.netbank.ui.legacypayments.R.id.payment_currency_flag_2);
        targetCurrencyCodeTextView = view.findViewById(com.fenletra.netbank.ui.legacypayments.R.id.payment_currency_code_2);
        targetCurrencyRateTextView = view.findViewById(com.fenletra.netbank.ui.legacypayments.R.id.payment_currency_code_rate_2);
        targetAmount = view.findViewById(com.fenletra.netbank.ui.legacypayments.R.id.payment_amount_currency_2);

        // Returning an empty string rejects the whole keystroke, while returning null accepts the
        // edit unchanged, as the InputFilter contract defines.
        final InputFilter fromCurrencyFilter = new InputFilter() {

            @Override
            public CharSequence filter(final CharSequence source, final int start, final int end,
                                       final Spanned dest, final int dstart, final int dend) {
                // The candidate text is the current text with the replaced range swapped for the
                // new input. For example, with 2 decimals, appending "5" to "12.34" gives "12.345",
                // which is rejected.
                String newText = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
                // Length is checked on the whole candidate text, separators included, against a
                // limit kept in an integer resource.
                if (newText.length() > getResources().getInteger(R.integer.tmc_amount_max_length)) {
                    return "";
                }

                // Two decimal places are assumed until a source currency is known.
                int decimalDigits = 2;
                if (mSourceCurrency != null) {
                    decimalDigits = mSourceCurrency.getNumberOfDecimalPlaces();
                }

                int dotPos = newText.indexOf('.');

                // A currency with no decimal places rejects any dot, so "12" followed by "." is
                // refused.
                if (decimalDigits == 0 && dotPos >= 0) {
                    return "";
                }

                // Only the digits after the first dot are counted; with two places "1.2" and
                // "1.23" pass, while "0.001" is rejected.
                if (dotPos >= 0 && newText.length() > dotPos + 1
                    && newText.substring(dotPos + 1).length() > decimalDigits) {
                    return "";
                }

                return null;
            }
        };
        // Same length and decimal rules as the source filter, but checked against the target
        // currency.
        final InputFilter toCurrencyFilter = new InputFilter() {

            @Override
            public CharSequence filter(final CharSequence source, final int start, final int end,
                                       final Spanned dest, final int dstart, final int dend) {
                String newText = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
                if (newText.length() > getResources().getInteger(R.integer.tmc_amount_max_length)) {
                    return "";
                }

                int decimalDigits = 2;
                if (mTargetCurrency != null) {
                    decimalDigits = mTargetCurrency.getNumberOfDecimalPlaces();
                }

                int dotPos = newText.indexOf('.');

                if (decimalDigits == 0 && dotPos >= 0) {
                    return "";
                }

                if (dotPos >= 0 && newText.length() > dotPos + 1
                    && newText.substring(dotPos + 1).length() > decimalDigits) {
                    return "";
                }

                return null;
            }
        };
        // Typing in the target field recalculates the source side as a hint.
        targetAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                          final int after) {
                // No action required
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before,
                                      final int count) {
                // No action required
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // A programmatic change only clears the flag; neither the other field nor the pay
                // button is touched.
                if (automatedTextChange) {
                    automatedTextChange = false;
                } else {
                    if (exchangeRate != null) {
                        // false makes refreshFromAmount derive the source purely from target
                        // divided by rate, ignoring any source text.
                        refreshFromAmount(false);
                    }
                    // Runs even without a rate, so the pay button tracks whether either field
                    // holds text.
                    setPayNowButtonVisibility();
                }
            }
        });
        targetAmount.setFilters(new InputFilter[]{toCurrencyFilter});

        // Typing in the source field recalculates the target side as a hint.
        sourceAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                          final int after) {
                // No action required
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before,
                                      final int count) {
                // No action required
            }

            @Override
            public void afterTextChanged(final Editable s) {
                if (automatedTextChange) {
                    automatedTextChange = false;
                } else {
                    if (exchangeRate != null) {
                        // false makes refreshToAmount derive the target purely from rate times
                        // source, ignoring any target text.
                        refreshToAmount(false);
                    }
                    setPayNowButtonVisibility();
                }
            }
        });
        sourceAmount.setFilters(new InputFilter[]{fromCurrencyFilter});

        // On focus, a converted hint on this field becomes editable text; for a hint such as "=
        // 1,234.50" the commas are removed, the regex finds "1234.50", and with two decimals
        // "%.2f" writes "1234.50" into the field.
        c.D(targetAmount, new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                if (hasFocus) {
                    String hint = targetAmount.getHint().toString();
                    // A hint equal to the placeholder means nothing was converted, so there is no
                    // value to move into the text.
                    if (!hint.equalsIgnoreCase(getString(R.string.payments_amount_hint))) {
                        hint = hint.replaceAll(",", "");
                        String amount = hint;   //make a copy for initialisation
                        final Pattern pattern = Pattern.compile("[\\d.]+");
                        final Matcher matcher = pattern.matcher(hint);
                        // Without a match amount stays the whole hint, Double.valueOf then throws
                        // and the field is cleared.
                        if (matcher.find()) {
                            amount = matcher.group();
                        }
                        // Set before setText so the watcher does not convert this value back to
                        // the source side.
                        automatedTextChange = true;
                        try {
                            final Double amt = Double.valueOf(amount);
                            // A zero amount leaves the field empty so the placeholder shows
                            // instead of "0.00".
                            if (0 == amt) {
                                targetAmount.setText("");
                            } else {
                                // Builds the pattern from the currency's decimal places, e.g.
                                // "%.0f" for a currency with none and "%.3f" for one with three.
                                String decFormat = "%.";
                                if (mTargetCurrency != null) {
                                    decFormat += mTargetCurrency.getNumberOfDecimalPlaces();
                                } else {
                                    decFormat += "2";
                                }
                                decFormat += "f";
                                targetAmount.setText(String.format(decFormat, amt));
                            }
                        } catch (final NumberFormatException e) {
                            targetAmount.setText("");
                        }
                    }
                    // The hint is reset in every focus case, since any converted value now sits in
                    // the text or was cleared.
                    targetAmount.setHint(getString(R.string.payments_amount_hint));
                    if (exchangeRate != null) {
                        // true keeps the source field's own text when it parses as a number and
                        // only falls back to target divided by rate when it is empty or invalid.
                        refreshFromAmount(true);
                    }
                } else {
                    // Losing focus drops any converted hint back to the placeholder.
                    targetAmount.setHint(getString(R.string.payments_amount_hint));
                }
            }
        });

        c.D(sourceAmount, new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                if (hasFocus) {
                    String hint = sourceAmount.getHint().toString();
                    if (!hint.equalsIgnoreCase(getString(R.string.payments_amount_hint))) {
                        hint = hint.replaceAll(",", "");
                        String amount = hint;   //make a copy for initialisation
                        final Pattern pattern = Pattern.compile("[\\d.]+");
                        final Matcher matcher = pattern.matcher(hint);
                        if (matcher.find()) {
                            amount = matcher.group();
                        }
                        automatedTextChange = true;
                        try {
                            final Double amt = Double.valueOf(amount);
                            if (0 == amt) {
                                sourceAmount.setText("");
                            } else {
                                String decFormat = "%.";
                                if (mSourceCurrency != null) {
                                    decFormat += mSourceCurrency.getNumberOfDecimalPlaces();
                                } else {
                                    decFormat += "2";
                                }
                                decFormat += "f";
                                sourceAmount.setText(String.format(decFormat, amt));
                            }
                        } catch (final NumberFormatException e) {
                            sourceAmount.setText("");
                        }
                    }
                    sourceAmount.setHint(getString(R.string.payments_amount_hint));
                    // Called without a rate check; refreshToAmount itself uses a rate of 0, and so
                    // the placeholder hint, while currencies differ and no rate is known.
                    refreshToAmount(true);
                } else {
                    sourceAmount.setHint(getString(R.string.payments_amount_hint));
                }
            }
        });

        View.OnClickListener sourceCurrenyClickListener = new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                // Both the selector and the flag open the source currency picker without a title,
                // listing the from account's available funds.
                showSourceCurrencyPicker(null, fromAccount);
            }
        };

        c.C(sourceCurrencyViewSelector, sourceCurrenyClickListener);
        c.C(fromCurrencyFlag, sourceCurrenyClickListener);

        View.OnClickListener targetCurrencyClickListener = new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                // Both the selector and the flag open the target picker for the current
                // destination account.
                showTargetCurrencyPicker(null, toAccount);
            }
        };

        c.C(targetCurrencyViewSelector, targetCurrencyClickListener);
        c.C(toCurrencyFlag, targetCurrencyClickListener);

        // The overflow button of the destination row, labelled for accessibility; initTransferView
        // hides it when there is only one destination.
        editToButton = toAccountView.findViewById(com.fenletra.netbank.ui.legacy.R.id.overflow_button);
        editToButton.setContentDescription(getString(R.string.acc_select_account_to));
        final Button payButton = view.findViewById(R.id.payment_detail_pay_btn);
        // Relies on type having been read from the arguments in onCreate.
        if (type.equals(PaymentType.TOP_UP)) {
            payButton.setText(getString(com.fenletra.netbank.ui.legacypayments.R.string.payments_top_up_now));
        } else {
            payButton.setText(getString(com.fenletra.netbank.ui.legacypayments.R.string.payments_transfer));
        }

        c.C(payButton, new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // For travel money each amount comes from the typed text, or from the hint when
                // the field is empty, because the side the user did not type holds its converted
                // value only as a hint; both are passed through
                // CurrencyFormat.formatCurrencyWithoutSymbols with that side's currency.
                if (isTravelMoneyPayment) {
                    if (mTMCTransferListener != null) {
                        String amount;
                        String amountTo;
                        if (TextUtils.isEmpty(sourceAmount.getText().toString())) {
                            amount = CurrencyFormat.formatCurrencyWithoutSymbols(mSourceCurrency, sourceAmount.getHint().toString());
                        } else {
                            amount = CurrencyFormat.formatCurrencyWithoutSymbols(mSourceCurrency, sourceAmount.getText().toString());
                        }
                        if (TextUtils.isEmpty(targetAmount.getText().toString())) {
                            amountTo = CurrencyFormat.formatCurrencyWithoutSymbols(mTargetCurrency, targetAmount.getHint().toString());
                        } else {
                            amountTo = CurrencyFormat.formatCurrencyWithoutSymbols(mTargetCurrency, targetAmount.getText().toString());
                        }
                        mTMCTransferListener.onTMCTransferClicked(getActivity(), fromAccount, toAccount,
                            mSourceCurrency, mTargetCurrency, amount, amountTo, exchangeRate);
                    }

                } else {
                    // Ordinary transfers use the form's amount and description instead of the two
                    // currency fields.
                    if (mOnClickTransferListener != null) {
                        mOnClickTransferListener.onTransferClicked(getActivity(), getFromAccount(),
                            toAccount, getAmount(), getDescription(), true, type);
                    }
                }
            }
        });

        // The destination must be set before initTransferView, which reads toAccount for the
        // top-up check and the target currency picker.
        final Account toAccount = getToAccount();
        setToAccount(toAccount);
        initTransferView();
    }

    /**
     * Prefers the account with mSelectedToAccountId; otherwise the first account whose id differs
     * from the from account, and only when every account shares that id, the first account; e.g.
     * from id 7 and accounts [7, 9] with no selection give 9, while [7] alone gives 7 and an empty
     * list gives null.
     */
    private Account getToAccount() {
        final int fromAccountId = fromAccount != null ? fromAccount.getId() : -1;
        Account toAccount = null;
        Account toAccountAux = null;
        Account toAccountAux2 = null;
        for (final Account account : mToAccounts) {
            if (mSelectedToAccountId > 0 && mSelectedToAccountId == account.getId()) {
                toAccount = account;
                break;
            } else if (toAccountAux == null && account.getId() != fromAccountId) {
                toAccountAux = account;

            } else if (toAccountAux2 == null) {
                toAccountAux2 = account;
            }
        }
        if (toAccount == null) {
            toAccount = toAccountAux != null ? toAccountAux : toAccountAux2;
        }
        return toAccount;
    }

    /**
     * Builds the argument bundle read by onCreate and initTransferView; the layout keys choose the
     * screen and destination row layouts, and onResume reads a "trackPage" flag that this method
     * does not set, which getBoolean reads as false when absent.
     */
    public static TransferBetweenAccountsFragment newInstance(final List<Account> fromAccounts,
                                                              final int selectedAccount,
                                                              final List<Account> toAccounts,
                                                              final int toAccountId,
                                                              final PaymentType type,
                                                              final String currencyFrom, final String currencyTo,
                                                              final double amount, final String description) {
        final TransferBetweenAccountsFragment tbaf = new TransferBetweenAccountsFragment();

        final Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("fromAccounts", new ArrayList<>(fromAccounts));
        bundle.putParcelableArrayList("toAccounts", new ArrayList<>(toAccounts));
        bundle.putInt("selectedAccount", selectedAccount);
        // Leaving the key out when the id is negative keeps mSelectedToAccountId at -1 in
        // onCreate.
        if (toAccountId > -1) {
            bundle.putInt("to_account_id", toAccountId);
        }
        bundle.putInt("EXTRA_LAYOUT_RESOURCE_FRAGMENT",
            com.fenletra.netbank.ui.legacypayments.R.layout.fragment_transfer_details);
        bundle.putInt("EXTRA_LAYOUT_RESOURCE_TO_VIEW", com.fenletra.netbank.ui.legacy.R.layout.list_item_account_new);
        // onCreate restores this with PaymentType.valueOf, so the stored string must be an enum
        // constant's name.
        bundle.putString("payment_type", type.toString());
        if (currencyFrom != null) {
            bundle.putString("source_currency_code", currencyFrom);
        }
        if (currencyTo != null) {
            bundle.putString("target_currency_code", currencyTo);
        }
        bundle.putDouble("amount", amount);
        bundle.putString("description", description);
        tbaf.setArguments(bundle);
        return tbaf;
    }

    /**
     * The host activity must implement all three listener interfaces; any failed cast is rethrown
     * as a ClassCastException naming the activity.
     */
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        try {
            mOnClickTransferListener = (OnClickTransferListener) activity;
            mTMCTransferListener = (TMCTransferListener) activity;
            cachedDialogInterface = (CachedDialogInterface.Presenter) activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException(activity.getClass().getName() + " must implement "
                + TMCTransferListener.class.getName());
        }
    }

    /**
     * Restores the destination list, preselected destination id, payment type and both currencies
     * from the arguments built by newInstance.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        mToAccounts = args.getParcelableArrayList("toAccounts");
        if (args.containsKey("to_account_id")) {
            mSelectedToAccountId = args.getInt("to_account_id");
        }
        type = PaymentType.valueOf(getArguments().getString("payment_type"));

        final String sourceCurrencyCode = args.getString("source_currency_code");
        final String targetCurrencyCode = args.getString("target_currency_code");

        // AUD is looked up once here and later serves as the fixed currency for non travel money
        // accounts.
        mAudCurrencyCode = mCurrencyUtils.findCurrencyForCurrencyCode("AUD");
        mSourceCurrency = mCurrencyUtils.findCurrencyForCurrencyCode(sourceCurrencyCode);
        mTargetCurrency = mCurrencyUtils.findCurrencyForCurrencyCode(targetCurrencyCode);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // The view is registered with the activity's presenter before the layout is inflated.
        cachedDialogInterface.onCachedFeatureViewAttached(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mOnClickTransferListener = null;
    }

    /**
     * Sets the action bar and activity title by payment type and queues page tracking only when
     * the "trackPage" argument is true.
     */
    @Override
    public void onResume() {
        super.onResume();
        final AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        final ActionBar actionBar = appCompatActivity.getSupportActionBar();

        final boolean trackPage = getArguments().getBoolean("trackPage");

        if (PaymentType.TOP_UP.equals(type)) {
            actionBar.setTitle(R.string.action_bar_title_top_up);
            getActivity().setTitle(R.string.action_bar_title_top_up);
            if (trackPage) {
                OmnitureAnalyticsUtils.queueTrackPageByName("top-up", "payments");
            }
        } else {
            actionBar.setTitle(R.string.action_bar_title_transfer_detail);
            getActivity().setTitle(R.string.action_bar_title_transfer_detail);
            if (trackPage) {
                OmnitureAnalyticsUtils.queueTrackPageByName("transfer-details", "payments");
            }
        }
    }

    /**
     * Rechecks travel money mode after every change of source account and switches between the two
     * transfer panels; in travel money mode the pay button state follows the amount fields,
     * otherwise it is always enabled.
     */
    @Override
    public void setFromAccount(final Account fromAccount) {
        super.setFromAccount(fromAccount);
        isTravelMoneyPayment = isTravelMoneyPayment();
        if (isTravelMoneyPayment) {
            mainTransferView.setVisibility(View.GONE);
            tmcTransferView.setVisibility(View.VISIBLE);
            showCurrencySelectors();
            setPayNowButtonVisibility();
            // With both currencies known and a source that is not a travel money account, a rate
            // from AUD to the target is requested unless the source currency already differs from
            // AUD; with either currency unknown the source picker opens titled "Transfer from".
            if (this.fromAccount != null && mSourceCurrency != null && mTargetCurrency != null) {
                if (!this.fromAccount.isTravelMoney()) {
                    if (!mSourceCurrency.equals(mAudCurrencyCode)) {
                        travelMoneyCardFacade.getExchangeRate(getActivity(), "AUD", mTargetCurrency.getCurrencyCode());
                    }
                }
            } else {
                showSourceCurrencyPicker("Transfer from", this.fromAccount);
            }
        } else {
            mainTransferView.setVisibility(View.VISIBLE);
            tmcTransferView.setVisibility(View.GONE);
            payNowButton.setEnabled(true);
        }
    }

    /**
     * A null destination hides the account row and shows the no-destination hint, leaving
     * toAccount unchanged.
     */
    public void setToAccount(final Account toAccount) {
        if (toAccount != null) {
            this.toAccount = toAccount;
            isTravelMoneyPayment = isTravelMoneyPayment();
            toAccountHeaderView.setAccount(this.toAccount);
            toAccountSummaryView.setAccount(this.toAccount);
            noToAccountView.setVisibility(View.GONE);
            if (isTravelMoneyPayment) {
                mainTransferView.setVisibility(View.GONE);
                tmcTransferView.setVisibility(View.VISIBLE);
                showCurrencySelectors();
                setPayNowButtonVisibility();
                // Mirrors setFromAccount: for a non travel money destination with a target other
                // than AUD, a rate from the source to AUD is requested.
                if (this.toAccount != null && mSourceCurrency != null && mTargetCurrency != null) {
                    if (!this.toAccount.isTravelMoney()) {
                        if (!mTargetCurrency.equals(mAudCurrencyCode)) {
                            travelMoneyCardFacade.getExchangeRate(getActivity(), mSourceCurrency.getCurrencyCode(), "AUD");
                        }
                    }
                }
            } else {
                mainTransferView.setVisibility(View.VISIBLE);
                tmcTransferView.setVisibility(View.GONE);
                payNowButton.setEnabled(true);
            }

        } else {
            toAccountView.setVisibility(View.GONE);
            noToAccountView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns early in travel money mode while the fragment is not attached, since the steps below
     * need the activity.
     */
    private void initTransferView() {

        if (isTravelMoneyPayment && this.getActivity() == null) {
            return;
        }

        if (isTravelMoneyPayment) {
            // Disabled until an amount is typed; setPayNowButtonVisibility enables it again.
            payNowButton.setEnabled(false);
        }
        showCurrencySelectors();

        // With fewer than two destinations there is nothing to switch to, so the edit control is
        // hidden.
        if (accountsLessThanTwo()) {
            editToButton.setVisibility(View.GONE);
        } else {
            ViewUtils.makeAccountViewEditable(toAccountView, new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    editToAccountBtnClicked();
                }
            }, com.fenletra.netbank.ui.base.R.drawable.ic_pencil);
        }
        setupForTopUp();
        // Equal currencies need no lookup, so a rate of 1 is applied at once; differing ones are
        // requested from the facade.
        if (this.mSourceCurrency != null && this.mTargetCurrency != null) {
            if (mTargetCurrency.equals(mSourceCurrency)) {
                exchangeRate = new ExchangeRate(mSourceCurrency, mTargetCurrency, 1, null, null);
                updateRate(exchangeRate);
            } else {
                travelMoneyCardFacade.getExchangeRate(getActivity(), mSourceCurrency.getCurrencyCode(),
                    mTargetCurrency.getCurrencyCode());
            }
        }
        // A travel money destination from an ordinary account needs a target currency before any
        // amount can be converted, so the picker opens straight away.
        if (!fromTravelMoney() && toTravelMoney() && this.mTargetCurrency == null) {
            showTargetCurrencyPicker(null, toAccount);
        }
        if (amount != null) {
            double amt = getArguments().getDouble("amount");
            if (amt > 0) {
                // Going through Double.toString keeps the short decimal form, and scale is raised
                // to two, e.g. 12.5 gives "12.5", scale 1, then "12.50", and 100.0 gives "100.00".
                BigDecimal bigDecimal = new BigDecimal(Double.toString(amt));
                if (bigDecimal.scale() < 2) {
                    bigDecimal = bigDecimal.setScale(2);
                }
                amount.setText(Format.formatCurrency(bigDecimal.toString()));
                amount.setContentDescription(Format.formatCurrencyForContentDescription(bigDecimal.toString()));
                // With an amount prefilled focus moves on to the description.
                description.requestFocus();
            }
        }
        if (description != null) {
            String desc = getArguments().getString("description");
            // A non-blank prefilled description is filled in and loses focus.
            if (desc != null && StringUtils.isNotBlank(desc)) {
                description.setText(desc);
                description.clearFocus();
            }
        }
    }

    private boolean accountsLessThanTwo() {
        return mToAccounts.size() < 2;
    }

    /**
     * Opens the destination list with the current destination marked; choosing one replaces it
     * and, for a travel money account, opens its currency picker.
     */
    private void editToAccountBtnClicked() {
        OmnitureAnalyticsUtils.queueTrackInteraction(getAnalyticsPage(), "change to account");

        AccountListDialog.showAccountListDialog(getActivity(), mToAccounts,
            R.string.payments_transfer_account_list_title, toAccount.getId(),
            new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(final AdapterView<?> adapterView, final View view, final int i, final long id) {
                    setToAccount(mToAccounts.get(i));
                    if (toAccount.isTravelMoney()) {
                        showTargetCurrencyPicker(null, toAccount);
                    }
                }
            }, getAnalyticsPage() + ":select-to-account"
        );
    }

    /**
     * Derives the source amount as target divided by rate and shows it only as the source field's
     * hint, e.g. rate 0.65 and target 65 give a hint of "= " plus 100 formatted in the source
     * currency.
     */
    private void refreshFromAmount(final boolean sourceUpdated) {
        if (mSourceCurrency == null || mTargetCurrency == null) {
            return;
        }
        double rate = 1;
        if (!mSourceCurrency.equals(mTargetCurrency)) {
            // Reads exchangeRate without a null check, so callers only reach this with a rate set
            // when currencies differ.
            rate = exchangeRate.getRate();
        }
        double targetAmount = 0;
        double sourceAmount;
        try {
            // This local reads the target field's text; unparsable text leaves the target at 0.
            final String sourceAmountText = this.targetAmount.getText().toString();
            targetAmount = Double.valueOf(sourceAmountText);
        } catch (final NumberFormatException e) {
            // No action required
        }
        if (sourceUpdated) {
            try {
                final String extAmountText = this.sourceAmount.getText().toString();
                sourceAmount = Double.valueOf(extAmountText);
            } catch (final NumberFormatException e) {
                sourceAmount = targetAmount / rate;
            }
        } else {
            sourceAmount = targetAmount / rate;
        }
        // The flag and empty text keep the watcher from reacting and let the hint show; a zero
        // result shows the placeholder instead of "= 0.00".
        automatedTextChange = true;
        this.sourceAmount.setText("");
        if (sourceAmount == 0) {
            this.sourceAmount.setHint(R.string.payments_amount_hint);
        } else {
            this.sourceAmount.setHint("= "
                + CurrencyFormat.formatCurrency(mSourceCurrency, sourceAmount));
        }
    }

    /**
     * Derives the target amount as rate times source and shows it only as the target field's hint,
     * e.g. rate 0.65 and source 200 give a hint of "= " plus 130 formatted in the target currency.
     */
    private void refreshToAmount(final boolean targetUpdated) {
        if (mSourceCurrency == null || mTargetCurrency == null) {
            return;
        }
        double rate = 1;
        if (!mSourceCurrency.equals(mTargetCurrency)) {
            // Without a known rate for differing currencies the rate is 0, so the target becomes 0
            // and the placeholder hint is shown.
            rate = 0;
            if (exchangeRate != null) {
                rate = exchangeRate.getRate();
            }
        }
        double sourceUpdated = 0;
        double targetAmount;
        try {
            // The local named sourceUpdated holds the parsed source amount; unparsable text leaves
            // it at 0.
            final String sourceUpdatedText = this.sourceAmount.getText().toString();
            sourceUpdated = Double.valueOf(sourceUpdatedText);
        } catch (final NumberFormatException e) {
            // No action required
        }

        if (targetUpdated) {
            try {
                final String extAmountText = this.targetAmount.getText().toString();
                targetAmount = Double.valueOf(extAmountText);
            } catch (final NumberFormatException e) {
                targetAmount = rate * sourceUpdated;
            }
        } else {
            targetAmount = rate * sourceUpdated;
        }
        automatedTextChange = true;
        this.targetAmount.setText("");
        if (targetAmount == 0) {
            this.targetAmount.setHint(R.string.payments_amount_hint);
        } else {
            this.targetAmount.setHint("= "
                + CurrencyFormat.formatCurrency(mTargetCurrency, targetAmount));
        }
    }

    /**
     * Returns early before the views exist; the button is enabled when either field holds
     * non-blank text, since the other side's converted hint is used on pay.
     */
    private void setPayNowButtonVisibility() {
        if (targetAmount == null || sourceAmount == null) {
            return;
        }
        if (targetAmount.getText().toString().trim().equalsIgnoreCase("")
            && sourceAmount.getText().toString().trim().equalsIgnoreCase("")) {
            payNowButton.setEnabled(false);
        } else {
            payNowButton.setEnabled(true);
        }
    }

    private boolean fromTravelMoney() {
        return fromAccount != null && this.fromAccount.isTravelMoney();
    }

    private boolean toTravelMoney() {
        return toAccount != null && this.toAccount.isTravelMoney();
    }

    private boolean fromAndToTravelMoney() {
        return this.fromAccount.isTravelMoney() && this.toAccount.isTravelMoney();
    }

    private void setupForTopUp() {
        // A top-up whose source equals its destination switches the source to the first default
        // deposit account with a different id; nothing changes if none exists.
        if (type.equals(PaymentType.TOP_UP) && getFromAccount().getId() == toAccount.getId()) {
            for (final Account account : fromAccounts) {
                if (account.isDefaultDeposit()
                    && account.getId() != toAccount.getId()) {
                    setFromAccount(account);
                    break;
                }
            }
        }
    }

    /**
     * The picker lists the currencies held in the from account's available funds and reports the
     * choice to mSourceCurrencySelectionListener.
     */
    private void showSourceCurrencyPicker(final String title, final Account fromAccount) {
        final List<CurrencyAmount> availableFunds = fromAccount.getAvailableFunds();
        PaymentUtils.showTMCCurrenciesDialog(getActivity(), title, availableFunds,
            mSourceCurrencySelectionListener, true, false);
    }

    /**
     * The picker lists the currencies held in the destination account's available funds and
     * reports the choice to mTargetCurrencySelectionListener.
     */
    private void showTargetCurrencyPicker(final String title, final Account toAccount) {
        final List<CurrencyAmount> availableFunds = toAccount.getAvailableFunds();
        PaymentUtils.showTMCCurrenciesDialog(getActivity(), title, availableFunds,
            mTargetCurrencySelectionListener, true, true);
    }

    /**
     * The chosen source currency is not stored directly; it becomes mSourceCurrency only through
     * updateRate, either at once with a rate of 1 or once a requested rate is applied.
     */
    private UiPaymentUtils.OnCurrencySelectListener mSourceCurrencySelectionListener = new UiPaymentUtils.OnCurrencySelectListener() {

        @Override
        public void onCurrencySelect(final Currency currency, final boolean deselected) {
            OmnitureAnalyticsUtils.queueTrackPageByName("tmc-transfer-from-currency-" + currency.getCurrencyCode(),
                getAnalyticsPage());
            // A travel money destination without a target currency also gets its picker opened,
            // titled for the destination.
            if (toAccount != null && toAccount.isTravelMoney() && mTargetCurrency == null) {
                showTargetCurrencyPicker(getString(R.string.transfer_to), toAccount);
            }
            // A non travel money destination, or no target yet, sets the target to AUD, so the
            // comparison below never sees a null target.
            if ((toAccount != null && !toAccount.isTravelMoney()) || mTargetCurrency == null) {
                mTargetCurrency = mAudCurrencyCode;
            }
            if (mTargetCurrency.equals(currency)) {
                exchangeRate = new ExchangeRate(currency, mTargetCurrency, 1, null, null);
                updateRate(exchangeRate);
            } else {
                travelMoneyCardFacade.getExchangeRate(getActivity(), currency.getCurrencyCode(), mTargetCurrency.getCurrencyCode());
            }
        }
    };

    /**
     * Mirrors the source listener: the chosen currency reaches mTargetCurrency only through
     * updateRate.
     */
    private UiPaymentUtils.OnCurrencySelectListener mTargetCurrencySelectionListener = new UiPaymentUtils.OnCurrencySelectListener() {

        @Override
        public void onCurrencySelect(final Currency currency, final boolean deselected) {
            OmnitureAnalyticsUtils.queueTrackPageByName("tmc-transfer-to-currency-" + currency.getCurrencyCode(),
                getAnalyticsPage());
            // A non travel money source, or no source yet, sets the source to AUD before comparing
            // currencies.
            if ((fromAccount != null && !fromAccount.isTravelMoney()) || mSourceCurrency == null) {
                mSourceCurrency = mAudCurrencyCode;
            }

            if (mSourceCurrency.equals(currency)) {
                exchangeRate = new ExchangeRate(mSourceCurrency, currency, 1, null, null);
                updateRate(exchangeRate);
            } else {
                travelMoneyCardFacade.getExchangeRate(getActivity(), mSourceCurrency.getCurrencyCode(), currency.getCurrencyCode());
            }
        }
    };

    /**
     * Returns early before the layout exists; a currency side can only be changed when its account
     * is a travel money account, and INVISIBLE keeps the arrow's space in the layout.
     */
    private void showCurrencySelectors() {
        if (sourceCurrencyViewSelectorImage == null) {
            return;
        }
        if (fromTravelMoney()) {
            sourceCurrencyViewSelectorImage.setVisibility(View.VISIBLE);
            sourceCurrencyViewSelector.setClickable(true);
        } else {
            sourceCurrencyViewSelectorImage.setVisibility(View.INVISIBLE);
            sourceCurrencyViewSelector.setClickable(false);
        }
        if (toTravelMoney()) {
            targetCurrencyViewSelectorImage.setVisibility(View.VISIBLE);
            targetCurrencyViewSelector.setClickable(true);
        } else {
            targetCurrencyViewSelectorImage.setVisibility(View.INVISIBLE);
            targetCurrencyViewSelector.setClickable(false);
        }
    }

    /**
     * Takes both currencies from the given rate, overriding any earlier choice, refreshes flags,
     * codes and the rate line, then focuses the source field and recomputes the target hint from
     * the typed source amount.
     */
    void updateRate(final ExchangeRate exchangeRate) {
        this.exchangeRate = exchangeRate;
        mSourceCurrency = exchangeRate.getSourceCurrency();
        mTargetCurrency = exchangeRate.getTargetCurrency();
        if (toCurrencyFlag != null) {
            toCurrencyFlag.setImageResource(mTargetCurrency.getTravelMoneyCardResource(getActivity()));
        }
        if (targetCurrencyCodeTextView != null) {
            targetCurrencyCodeTextView.setText(mTargetCurrency.getCurrencyCode());
        }
        if (fromCurrencyFlag != null) {
            fromCurrencyFlag.setImageResource(mSourceCurrency.getTravelMoneyCardResource(getActivity()));
        }
        if (sourceCurrencyCodeTextView != null) {
            sourceCurrencyCodeTextView.setText(mSourceCurrency.getCurrencyCode());
        }
        if (sourceCurrencyRateTextView != null) {
            // The source side is always shown as one unit, for example its symbol followed by
            // "1.00", against which the target rate is read.
            sourceCurrencyRateTextView.setText(mSourceCurrency.getCurrencySymbol() + "1.00");
        }
        if (mSourceCurrency != null && mTargetCurrency != null) {
            if (targetCurrencyRateTextView != null) {
                // Shows the target symbol with the rate's original string shortened by
                // formateExchangeRate, e.g. "0.65432" becomes "0.654".
                targetCurrencyRateTextView.setText(mTargetCurrency.getCurrencySymbol() + formateExchangeRate(exchangeRate.getOrigRate()));
            }
            if (sourceAmount != null) {
                sourceAmount.requestFocus();
                refreshToAmount(false);
            }
        }
    }

    // Keeps at most three digits after the decimal point
    private static String formateExchangeRate(final String orignalRate) {
        String rate = orignalRate;
        final int dotIndex = rate.indexOf('.');
        // A dot at index 0 leaves the string unchanged; "1.23456" has its dot at 1 and is cut at
        // index 5 to "1.234", while "1.2" is shorter than that and stays as it is.
        if (dotIndex > 0) {
            rate = rate.substring(0, Math.min(rate.length(), dotIndex + 4));
        }
        return rate;
    }

    /**
     * Shows a one-button alert with the last cached time in the HTML message; pressing the button
     * and cancelling are reported to the activity's presenter separately.
     */
    @Override
    public void showCachedDataDialog(long lastUpdateTimestampMills) {
        final String title = getString(R.string.cached_transfer_dialog_title);
        final CharSequence message = Html.fromHtml(
            getString(R.string.cached_transfer_dialog_message,
                DateFormatter.toLastCachedTimeDayDate(lastUpdateTimestampMills)));
        final DialogInterface.OnClickListener onClickListener = (dialogInterface, i) ->
            cachedDialogInterface.onCachedDataDialogOKClicked();
        final String accessibilityText = getString(R.string.accessibility_alert);

        DialogUtils.showSingleButtonWithLargeIcon(this, title, message, com.fenletra.netbank.ui.base.R.drawable.ic_alert_error,
            R.string.cached_transfer_continue_button, onClickListener, accessibilityText)
            .setOnCancelListener(dialogInterface -> cachedDialogInterface.onCachedDataDialogCancelled());
    }

    @Override
    public void showCachedDataResilienceMessage(final long lastUpdateTimestampMills) {
        // The message is only shown while the fragment is attached to an activity.
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            final String message = String.format(
                getString(R.string.cached_data_generic_resilience_message),
                DateFormatter.toLastCachedTimeDayDate(lastUpdateTimestampMills));
            baseDialogsUtil.showResilienceMessage(message, activity);
        }
    }
}
