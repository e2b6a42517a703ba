/*
 * Inflates a condensed account layout and fills it from a domain Account. The constructor looks up
 * each child view once, and setAccount() then hides every amount section before filling the icon,
 * name and identifier lines. Travel money accounts show up to three per-currency rows, and when
 * there are more than three currencies the third row becomes a count of the remaining ones. Other
 * accounts show one available-funds line and one balance line, each taken from the last currency
 * entry that has a code. Currency lookups go through the application's UiAppComponent.
 */
package com.fenletra.netbank.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenletra.core.currency.Currency;
import com.fenletra.core.currency.CurrencyFormat;
import com.fenletra.core.currency.CurrencyUtils;
import com.fenletra.helix.services.accounts.dto.CurrencyAmount;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.inject.HasUiAppComponent;
import com.fenletra.netbank.inject.UiAppComponent;
import com.fenletra.netbank.ui.legacy.R;
import com.fenletra.netbank.utils.AccountUtilsKt;

import java.util.List;

public class AccountCondensedView extends RelativeLayout {

    /**
     * Lookups happen once in the constructor; every later method writes to these cached
     * references.
     */
    private ImageView mAccountImageView;
    private TextView mAccountIdentifierTextView;
    private TextView mAccountIdentifierTextView2;
    private TextView mAccountNameTextView;
    private View availableFundsLayout;
    private TextView availableFundsAmount;
    private TextView availableFundsLabel;

    private View balanceSection1;
    private TextView balanceLabel1;
    private TextView balanceAmount1;

    private View balanceSection2;
    private TextView balanceLabel2;
    private TextView balanceAmount2;

    private View balanceSection3;
    private TextView balanceLabel3;
    private TextView balanceAmount3;

    private TextView balanceNoCurrencies;

    public AccountCondensedView(Context context) {
        this(context, null);
    }

    public AccountCondensedView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated layout to this view, so the findViewById calls below search the
        // inflated children.
        inflater.inflate(R.layout.view_account_condensed, this, true);

        availableFundsLayout = findViewById(R.id.available_funds_layout);
        balanceSection1 = findViewById(R.id.balance_layout_1);
        balanceSection2 = findViewById(R.id.balance_layout_2);
        balanceSection3 = findViewById(R.id.balance_layout_3);
        mAccountImageView = (ImageView) findViewById(R.id.account_image);
        mAccountNameTextView = (TextView) findViewById(R.id.account_name);
        mAccountIdentifierTextView = (TextView) findViewById(R.id.account_identifier);
        mAccountIdentifierTextView2 = (TextView) findViewById(R.id.account_identifier_2);
        balanceNoCurrencies = (TextView) findViewById(R.id.balance_no_currencies);

        // The three balance sections reuse the same label and amount ids, so each one is searched
        // inside its own section; a search from the root would return only the first match.
        availableFundsLabel =
                (TextView) availableFundsLayout.findViewById(com.fenletra.accounts.details.ui.api.R.id.available_funds_label);
        availableFundsAmount =
                (TextView) availableFundsLayout.findViewById(com.fenletra.accounts.details.ui.api.R.id.available_funds_amount);
        balanceLabel1 =
                (TextView) balanceSection1.findViewById(com.fenletra.accounts.details.ui.api.R.id.balance_item_label);
        balanceAmount1 =
                (TextView) balanceSection1.findViewById(com.fenletra.accounts.details.ui.api.R.id.balance_item_amount);
        balanceLabel2 =
                (TextView) balanceSection2.findViewById(com.fenletra.accounts.details.ui.api.R.id.balance_item_label);
        balanceAmount2 =
                (TextView) balanceSection2.findViewById(com.fenletra.accounts.details.ui.api.R.id.balance_item_amount);
        balanceLabel3 =
                (TextView) balanceSection3.findViewById(com.fenletra.accounts.details.ui.api.R.id.balance_item_label);
        balanceAmount3 =
                (TextView) balanceSection3.findViewById(com.fenletra.accounts.details.ui.api.R.id.balance_item_amount);
    }

    private UiAppComponent getAppComponent() {
        // Requires the application object to implement HasUiAppComponent; otherwise the cast
        // throws ClassCastException.
        return ((HasUiAppComponent) getContext().getApplicationContext()).getAppComponent();
    }

    public void setAccount(Account account) {

        // Hides every optional section first, so reusing the view for another account leaves no
        // stale rows. With a null account they stay hidden, while the icon, name and identifiers
        // keep their earlier values.
        availableFundsLayout.setVisibility(GONE);
        balanceSection1.setVisibility(GONE);
        balanceSection2.setVisibility(GONE);
        balanceSection3.setVisibility(GONE);
        balanceNoCurrencies.setVisibility(GONE);

        int iconResourceId;
        if (account != null) {
            iconResourceId = AccountUtilsKt.getIconResId(account);

            mAccountImageView.setImageResource(iconResourceId);
            mAccountNameTextView.setText(account.getAccountName());

            if (account.isTravelMoney()) {
                List<String> tmcNumbers = account.getTmcNumbers();
                // The first travel money number goes in the first identifier line, and the second
                // line is shown only when there are at least two numbers; with none, the first
                // line is emptied.
                if (tmcNumbers != null && tmcNumbers.size() > 0) {
                    String maskedNumber = tmcNumbers.get(0);
                    mAccountIdentifierTextView.setText(maskedNumber);
                    mAccountIdentifierTextView2.setVisibility(GONE);
                } else {
                    mAccountIdentifierTextView.setText("");
                    mAccountIdentifierTextView2.setVisibility(GONE);
                }
                if (tmcNumbers != null && tmcNumbers.size() > 1) {
                    String maskedNumber = tmcNumbers.get(1);
                    mAccountIdentifierTextView2.setText(maskedNumber);
                    mAccountIdentifierTextView2.setVisibility(VISIBLE);
                }
            } else {
                // Non-travel accounts show only the formatted account number, and the second
                // identifier line stays hidden.
                mAccountIdentifierTextView.setText(account.getFormattedNumber());
                mAccountIdentifierTextView2.setVisibility(GONE);
            }

            if (account.isTravelMoney()) {
                //if we are looking at travel money account, we want to retrieve the available
                // funds and show the currency names

                CurrencyUtils currencyUtils = getAppComponent().getCurrencyUtils();

                List<CurrencyAmount> currenciesAmounts = account.getAvailableFunds();

                if (currenciesAmounts != null && currenciesAmounts.size() > 0) {

                    // Walks every entry, but only indexes 0, 1 and 2 are drawn; the default branch
                    // ignores the rest.
                    for (int i = 0; i < currenciesAmounts.size(); i++) {

                        CurrencyAmount currencyAmount = currenciesAmounts.get(i);
                        String amount = currencyAmount.getAmount();
                        Currency currency = currencyUtils
                                .findCurrencyForCurrencyCode(currencyAmount.getCurrency());

                        // An unknown code falls back to the AUD lookup; if that is null too, the
                        // label below becomes an empty string.
                        if (currency == null) {
                            //if the currency is not found, default to AUD
                            currency = getAppComponent().getCurrencyUtils().findCurrencyForCurrencyCode("AUD");
                        }

                        switch (i) {
                            case 0:
                                balanceLabel1.setText(currency != null ? currency.getName(Currency.NameType.TMC) : "");
                                // Double.valueOf throws NullPointerException on a null amount and
                                // NumberFormatException on text that is not a number.
                                balanceAmount1.setText(CurrencyFormat.formatCurrency(currency, Double.valueOf(amount)));
                                balanceSection1.setVisibility(VISIBLE);
                                break;
                            case 1:
                                balanceLabel2.setText(currency != null ? currency.getName(Currency.NameType.TMC) : "");
                                balanceAmount2.setText(CurrencyFormat.formatCurrency(currency, Double.valueOf(amount)));
                                balanceSection2.setVisibility(VISIBLE);
                                break;
                            case 2:
                                // The third row either shows the third currency or, with more than
                                // three, a count of everything from the third onward. Example:
                                // with five currencies it reads "3 " plus the string resource,
                                // with "..." as the amount. With exactly three, the third currency
                                // is shown normally.
                                if (currenciesAmounts.size() > 3) {
                                    //if has more than 3 currencies show how many more they have
                                    String additionalCurr = String.valueOf(currenciesAmounts.size() - 2)
                                            + " " + getContext().getString(R.string.tmc_more_currencies);
                                    balanceLabel3.setText(additionalCurr);
                                    balanceAmount3.setText("...");
                                } else {
                                    balanceLabel3.setText(currency != null ? currency.getName(Currency.NameType.TMC) : "");
                                    balanceAmount3.setText(CurrencyFormat.formatCurrency(currency, Double.valueOf(amount)));
                                }
                                balanceSection3.setVisibility(VISIBLE);
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    // A null or empty funds list shows the no-currencies message instead of any
                    // rows.
                    balanceNoCurrencies.setVisibility(VISIBLE);
                }
            } else {
                List<CurrencyAmount> currenciesAmounts;
                String availableFunds = null;

                currenciesAmounts = account.getAvailableFunds();
                if (currenciesAmounts != null) {
                    // Each entry with a currency code overwrites availableFunds, so the last one
                    // wins. AUD is formatted from its double value, and any other code is written
                    // as the code, a space, and the amount without symbols (e.g. "USD " followed
                    // by the number).
                    for (CurrencyAmount currencyAmount : account.getAvailableFunds()) {
                        if (currencyAmount.getCurrency() != null) {
                            if (currencyAmount.getCurrency().equalsIgnoreCase("AUD")) {
                                availableFunds = Format.formatCurrency(Double.valueOf(currencyAmount.getAmount()));
                            } else {
                                Currency currency = getAppComponent().getCurrencyUtils()
                                        .findCurrencyForCurrencyCode(currencyAmount.getCurrency());
                                availableFunds = String.format(
                                                "%s %s", currencyAmount.getCurrency(),
                                                CurrencyFormat.formatCurrencyWithoutSymbols(
                                                        currency,
                                                        Double.valueOf(currencyAmount.getAmount())
                                                ));
                            }
                        }
                    }
                }

                // The already formatted string goes through Format's string overloads twice: once
                // for the shown text and once for the accessibility description.
                if (!TextUtils.isEmpty(availableFunds)) {
                    availableFundsLabel.setText(R.string.account_available_funds);
                    availableFundsAmount.setText(
                            Format.formatCurrency(availableFunds));
                    availableFundsAmount.setContentDescription(
                            Format.formatCurrencyForContentDescription(availableFunds));
                    availableFundsLayout.setVisibility(View.VISIBLE);
                }

                List<CurrencyAmount> balancesCurrencyAmounts;
                String balance = null;

                balancesCurrencyAmounts = account.getBalances();


                if (balancesCurrencyAmounts != null) {
                    // Same last-entry-wins rule as the available funds loop above, applied to the
                    // account's balances.
                    for (CurrencyAmount currencyAmount : account.getBalances()) {
                        if (currencyAmount.getCurrency() != null) {
                            if (!account.isTravelMoney()) {
                                if (currencyAmount.getCurrency().equalsIgnoreCase("AUD")) {
                                    balance = Format.formatCurrency(Double.valueOf(currencyAmount.getAmount()));
                                } else {
                                    Currency currency = getAppComponent().getCurrencyUtils().
                                            findCurrencyForCurrencyCode(currencyAmount.getCurrency());
                                    balance = String.format(
                                            "%s %s", currencyAmount.getCurrency(),
                                            CurrencyFormat.formatCurrencyWithoutSymbols(
                                                    currency,
                                                    Double.valueOf(currencyAmount.getAmount())
                                            ));
                                }

                            }
                        }
                    }
                }

                // In this branch section 1 is not used for currencies, so it serves as the single
                // balance row with the balance label.
                if (!TextUtils.isEmpty(balance)) {
                    balanceLabel1.setText(R.string.account_balance);
                    balanceAmount1.setText(Format.formatCurrency(balance));
                    balanceAmount1.setContentDescription(
                            Format.formatCurrencyForContentDescription(balance));
                    balanceSection1.setVisibility(VISIBLE);
                }
            }
        }
    }
}
