/*
 * Fills a card of account figures: an available-funds row, three balance rows built from one
 * shared item layout, a no-currencies message and a get-started button. The two-argument
 * constructor inflates either the default layout or one named by a customLayout attribute, and
 * caches each child view in a public field. Each setAccount overload first hides every figure row
 * and then shows only the rows its account supplies. Travel-money accounts list up to three
 * per-currency rows, while other accounts show one available-funds figure and one balance. The
 * injected CurrencyUtils is read only by the two non-legacy overloads, so it must be set before
 * they run.
 */
package com.fenletra.netbank.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenletra.accounts.interfaces.business.model.LegacyAccount;
import com.fenletra.core.currency.Currency;
import com.fenletra.core.currency.CurrencyFormat;
import com.fenletra.core.currency.CurrencyUtils;
import com.fenletra.helix.services.accounts.dto.CurrencyAmount;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.ui.legacy.R;
import com.fenletra.netbank.utils.AccountUtilsKt;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AccountSummaryView extends Hilt_AccountSummaryView {
    /**
     * Package-private so the members injector can assign it directly; it looks up currencies by
     * their code.
     */
    @Inject
    CurrencyUtils currencyUtils;
    /**
     * These child views are assigned once, in the two-argument constructor, right after inflation.
     */
    public View availableFundsLayout;
    public View balanceSection1;
    public View balanceSection2;
    public View balanceSection3;
    public TextView balanceNoCurrencies;
    public TextView availableFundsLabel;
    public TextView availableFundsAmount;
    public TextView balanceLabel1;
    public TextView balanceAmount1;
    public TextView balanceLabel2;
    public TextView balanceAmount2;
    public TextView balanceLabel3;
    public TextView balanceAmount3;
    public View buttonGetStarted;
    /**
     * When true, setAccount(Account) uses the second balance row for the pending amount of a
     * non-travel account.
     */
    private boolean displayPendingAmount;

    public AccountSummaryView(Context context) {
        // Null attributes make getLayoutId fall back to the default layout.
        this(context, null);
    }

    /**
     * Shows the legacy account's available funds and balance, each only when its string is
     * non-empty. No currency lookup is done, so both strings go to Format as text.
     */
    public void setAccount(LegacyAccount account) {
        // Every row is reset first, so a view reused for another account keeps no row from the
        // earlier one. A null account leaves them all hidden.
        balanceNoCurrencies.setVisibility(View.GONE);

        availableFundsLayout.setVisibility(View.GONE);
        balanceSection1.setVisibility(View.GONE);
        balanceSection2.setVisibility(View.GONE);
        balanceSection3.setVisibility(View.GONE);
        if (account != null) {
            String availableFunds = account.getAvailableFunds();
            if (!TextUtils.isEmpty(availableFunds)) {
                availableFundsLabel.setText(R.string.account_available_funds);
                availableFundsAmount.setText(Format.formatCurrency(availableFunds));
                availableFundsAmount.setContentDescription(Format.formatCurrencyForContentDescription(availableFunds));
                availableFundsLayout.setVisibility(View.VISIBLE);
            }

            String balance = account.getBalance();
            if (!TextUtils.isEmpty(balance)) {
                balanceLabel1.setText(R.string.account_balance);
                balanceAmount1.setText(Format.formatCurrency(balance));
                balanceAmount1.setContentDescription(Format.formatCurrencyForContentDescription(balance));
                balanceSection1.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Inflates the layout and looks up the child views; the single-argument constructor comes
     * here too.
     */
    public AccountSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(getLayoutId(attrs),
                this, true);
        // Lookups work only because the layout was attached to this view just above. A custom
        // layout must contain every one of these ids, since findViewById returns null for a
        // missing one.
        availableFundsLayout = findViewById(R.id.available_funds_layout);
        balanceSection1 = findViewById(R.id.balance_layout_1);
        balanceSection2 = findViewById(R.id.balance_layout_2);
        balanceSection3 = findViewById(R.id.balance_layout_3);
        balanceNoCurrencies = findViewById(R.id.balance_no_currencies);

        availableFundsLabel = availableFundsLayout.findViewById(R.id.available_funds_label);
        availableFundsAmount = availableFundsLayout.findViewById(R.id.available_funds_amount);

        // The three sections reuse one item layout, so their label and amount views share ids.
        // Each is therefore found by searching inside its own section rather than across the whole
        // view.
        balanceLabel1 = balanceSection1.findViewById(com.fenletra.accounts.details.ui.api.R.id.balance_item_label);
        balanceAmount1 = balanceSection1.findViewById(com.fenletra.accounts.details.ui.api.R.id.balance_item_amount);

        balanceLabel2 = balanceSection2.findViewById(com.fenletra.accounts.details.ui.api.R.id.balance_item_label);
        balanceAmount2 = balanceSection2.findViewById(com.fenletra.accounts.details.ui.api.R.id.balance_item_amount);

        balanceLabel3 = balanceSection3.findViewById(com.fenletra.accounts.details.ui.api.R.id.balance_item_label);
        balanceAmount3 = balanceSection3.findViewById(com.fenletra.accounts.details.ui.api.R.id.balance_item_amount);

        buttonGetStarted = findViewById(R.id.buttonGetStarted);
    }

    /**
     * First call Available funds then call Balances.
     */
    public void setAccount(Account account) {
        balanceNoCurrencies.setVisibility(View.GONE);

        availableFundsLayout.setVisibility(View.GONE);
        balanceSection1.setVisibility(View.GONE);
        balanceSection2.setVisibility(View.GONE);
        balanceSection3.setVisibility(View.GONE);
        // A null account leaves everything hidden. Travel-money accounts get one row per currency;
        // other accounts get a single funds figure and a single balance.
        if (account != null) {
            if (account.isTravelMoney()) {
                List<CurrencyAmount> availableFunds = account.getAvailableFunds();
                // A null or empty funds list shows only the no-currencies message.
                if (availableFunds != null && availableFunds.size() > 0) {
                    for (int i = 0; i < availableFunds.size(); i++) {
                        CurrencyAmount balance = availableFunds.get(i);
                        String amountValue = balance.getAmount();
                        String currencyCode = balance.getCurrency();
                        // An unknown code falls back to the AUD entry. If that is also missing,
                        // the label is blank and the null currency is passed to the formatter.
                        Currency currency = currencyUtils.findCurrencyForCurrencyCode(currencyCode);
                        // If currency cannot be found identify it as AUD
                        if (currency == null) {
                            currency = currencyUtils.findCurrencyForCurrencyCode("AUD");
                        }
                        // Only indexes 0 to 2 are drawn, one per row. Later indexes reach default
                        // and are skipped, since row three summarises them when there are more
                        // than three.
                        switch (i) {
                            case 0:
                                balanceLabel1.setText(currency == null ?"" :
                                        currency.getName(Currency.NameType.TMC));
                                // A non-numeric amount throws NumberFormatException and a null one
                                // throws NullPointerException; this method catches neither.
                                balanceAmount1.setText(CurrencyFormat.formatCurrency(currency, Double.valueOf(amountValue)));
                                balanceSection1.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                balanceLabel2
                                        .setText(currency == null ? "" : currency.getName(Currency.NameType.TMC));
                                balanceAmount2.setText(CurrencyFormat.formatCurrency(currency, Double.valueOf(amountValue)));
                                balanceSection2.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                // With more than three currencies the third row summarises the
                                // rest. For five entries it reads "3 " plus the more-currencies
                                // text, because size minus two counts the entries from index 2 on,
                                // and the amount shows an ellipsis.
                                if (availableFunds.size() > 3) {
                                    balanceLabel3.setText(String.valueOf(availableFunds.size() - 2) + " " +
                                            getContext().getString(R.string.tmc_more_currencies));
                                    balanceAmount3.setText("...");
                                } else {
                                    balanceLabel3.setText(currency == null ? "" : currency.getName(Currency.NameType.TMC));
                                    balanceAmount3.setText(CurrencyFormat.formatCurrency(currency, Double.valueOf(amountValue)));
                                }
                                balanceSection3.setVisibility(View.VISIBLE);
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    balanceNoCurrencies.setVisibility(View.VISIBLE);
                }
            } else {
                // Starts empty rather than null; the isEmpty check below treats both as "nothing
                // to show".
                String availableFunds = "";
                if (account.getAvailableFunds() != null) {
                    // Each entry that has a currency overwrites the result, so the last such entry
                    // wins and entries without a currency are skipped. AUD amounts are formatted
                    // as money. Any other currency becomes its code, a space and the symbol-free
                    // amount, e.g. "USD " followed by the figure.
                    for (CurrencyAmount balance : account.getAvailableFunds()) {
                        if (balance.getCurrency() != null) {
                            if (balance.getCurrency().equalsIgnoreCase("AUD")){
                                availableFunds = Format.formatCurrency(Double.valueOf(balance.getAmount()));
                            }else{
                                Currency currency = currencyUtils.findCurrencyForCurrencyCode(balance.getCurrency());
                                availableFunds = String.format("%s %s", balance.getCurrency(), CurrencyFormat.formatCurrencyWithoutSymbols(currency, Double.valueOf(balance.getAmount())));
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(availableFunds)) {
                    availableFundsLabel.setText(R.string.account_available_funds);
                    // The shown text and its spoken description both come from the String forms in
                    // Format, applied to the string built above.
                    availableFundsAmount.setText(Format.formatCurrency(availableFunds));
                    availableFundsAmount.setContentDescription(Format.formatCurrencyForContentDescription(availableFunds));
                    availableFundsLayout.setVisibility(View.VISIBLE);
                }
                String balance = null;
                if (account.getBalances() != null) {
                    // Same last-entry-wins rule as the funds loop; the result fills balance row
                    // one.
                    for (CurrencyAmount balanceObj : account.getBalances()) {
                        if (balanceObj.getCurrency() != null && !account.isTravelMoney()) {
                            if (balanceObj.getCurrency().equalsIgnoreCase("AUD"))  {
                                balance = Format.formatCurrency(Double.valueOf(balanceObj.getAmount()));
                            } else {
                                Currency currency = currencyUtils.findCurrencyForCurrencyCode(balanceObj.getCurrency());
                                balance = String.format("%s %s", balanceObj.getCurrency(), CurrencyFormat.formatCurrencyWithoutSymbols(currency, Double.valueOf(balanceObj.getAmount())));
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(balance)) {
                    balanceLabel1.setText(R.string.account_balance);
                    balanceAmount1.setText(Format.formatCurrency(balance));
                    balanceAmount1.setContentDescription(Format.formatCurrencyForContentDescription(balance));
                    balanceSection1.setVisibility(View.VISIBLE);
                }

                // Row two holds the pending amount here, so for non-travel accounts it never shows
                // a second balance.
                if (displayPendingAmount) {
                    balanceLabel2.setText(R.string.account_details_header_pending_amount);
                    if (!TextUtils.isEmpty(account.getPendingAmount())) {
                        // A pending amount that parses as a number is formatted as money; any
                        // other text is shown as it is, since the parse failure is caught.
                        try {
                            balanceAmount2.setText(Format.formatCurrency(Double.valueOf(account.getPendingAmount())));
                        } catch (NumberFormatException nfe) {
                            balanceAmount2.setText(account.getPendingAmount());
                        }
                        balanceAmount2.setVisibility(VISIBLE);
                    } else {
                        // With no pending amount the row and its label stay visible, and only the
                        // amount view is hidden.
                        balanceAmount2.setVisibility(GONE);
                    }
                    balanceAmount2.setContentDescription(Format.formatCurrencyForContentDescription(availableFunds));
                    balanceSection2.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Applies the same rules as setAccount(Account) to the service account type. The travel-money
     * test is done by AccountUtilsKt, and there is no pending-amount row.
     */
    public void setAccount(com.fenletra.helix.services.accounts.dto.Account account) {
        balanceNoCurrencies.setVisibility(View.GONE);

        availableFundsLayout.setVisibility(View.GONE);
        balanceSection1.setVisibility(View.GONE);
        balanceSection2.setVisibility(View.GONE);
        balanceSection3.setVisibility(View.GONE);
        if (account != null) {
            if (AccountUtilsKt.isTravelMoney(account)) {
                List<CurrencyAmount> availableFunds = account.getAvailableFunds();
                if (availableFunds != null && availableFunds.size() > 0) {
                    for (int i = 0; i < availableFunds.size(); i++) {
                        CurrencyAmount balance = availableFunds.get(i);
                        String amountValue = balance.getAmount();
                        String currencyCode = balance.getCurrency();
                        Currency currency = currencyUtils.findCurrencyForCurrencyCode(currencyCode);
                        // If currency cannot be found identify it as AUD
                        if (currency == null) {
                            // Same AUD fallback as the other overload. A code that is unknown even
                            // after the fallback leaves the label blank.
                            currency = currencyUtils.findCurrencyForCurrencyCode("AUD");
                        }
                        switch (i) {
                            case 0:
                                balanceLabel1.setText(currency == null ?"" :
                                        currency.getName(Currency.NameType.TMC));
                                balanceAmount1.setText(CurrencyFormat.formatCurrency(currency, Double.valueOf(amountValue)));
                                balanceSection1.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                balanceLabel2
                                        .setText(currency == null ? "" : currency.getName(Currency.NameType.TMC));
                                balanceAmount2.setText(CurrencyFormat.formatCurrency(currency, Double.valueOf(amountValue)));
                                balanceSection2.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                // Row three either summarises the remaining currencies (size minus
                                // two of them) or shows the third currency itself.
                                if (availableFunds.size() > 3) {
                                    balanceLabel3.setText(String.valueOf(availableFunds.size() - 2) + " " +
                                            getContext().getString(R.string.tmc_more_currencies));
                                    balanceAmount3.setText("...");
                                } else {
                                    balanceLabel3.setText(currency == null ? "" : currency.getName(Currency.NameType.TMC));
                                    balanceAmount3.setText(CurrencyFormat.formatCurrency(currency, Double.valueOf(amountValue)));
                                }
                                balanceSection3.setVisibility(View.VISIBLE);
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    balanceNoCurrencies.setVisibility(View.VISIBLE);
                }
            } else {
                // Null here, where the other overload starts with an empty string;
                // TextUtils.isEmpty accepts both.
                String availableFunds = null;
                if (account.getAvailableFunds() != null) {
                    for (CurrencyAmount balance : account.getAvailableFunds()) {
                        if (balance.getCurrency() != null) {
                            if (balance.getCurrency().equalsIgnoreCase("AUD")){
                                availableFunds = Format.formatCurrency(Double.valueOf(balance.getAmount()));
                            } else {
                                Currency currency = currencyUtils.findCurrencyForCurrencyCode(balance.getCurrency());
                                availableFunds = String.format("%s %s", balance.getCurrency(), CurrencyFormat.formatCurrencyWithoutSymbols(currency, Double.valueOf(balance.getAmount())));
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(availableFunds)) {
                    availableFundsLabel.setText(R.string.account_available_funds);
                    availableFundsAmount.setText(Format.formatCurrency(availableFunds));
                    availableFundsAmount.setContentDescription(Format.formatCurrencyForContentDescription(availableFunds));
                    availableFundsLayout.setVisibility(View.VISIBLE);
                }
                String balance = null;
                if (account.getBalances() != null) {
                    for (CurrencyAmount balanceObj : account.getBalances()) {
                        // Every entry that has a currency overwrites balance, so only the last one
                        // is shown.
                        if (balanceObj.getCurrency() != null && !AccountUtilsKt.isTravelMoney(account)) {
                            if (balanceObj.getCurrency().equalsIgnoreCase("AUD"))  {
                                balance = Format.formatCurrency(Double.valueOf(balanceObj.getAmount()));
                            } else {
                                Currency currency = currencyUtils.findCurrencyForCurrencyCode(balanceObj.getCurrency());
                                balance = String.format("%s %s", balanceObj.getCurrency(), CurrencyFormat.formatCurrencyWithoutSymbols(currency, Double.valueOf(balanceObj.getAmount())));
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(balance)) {
                    balanceLabel1.setText(R.string.account_balance);
                    balanceAmount1.setText(Format.formatCurrency(balance));
                    balanceAmount1.setContentDescription(Format.formatCurrencyForContentDescription(balance));
                    balanceSection1.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Reads a customLayout reference from the app's own attribute namespace, so a layout file can
     * supply its own layout. With no attributes, or without that attribute, the default layout is
     * used.
     */
    private int getLayoutId(AttributeSet attrs) {
        if (attrs == null) {
            return R.layout.view_account_summary;
        }

        return attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "customLayout",
                R.layout.view_account_summary);
    }

    /**
     * INVISIBLE keeps the button's space in the layout, and clearing the listener stops taps from
     * reaching the earlier handler. Rows hidden by showGetStart are not restored here; the next
     * setAccount call resets them.
     */
    public void hideGetStart() {
        buttonGetStarted.setVisibility(View.INVISIBLE);
        buttonGetStarted.setOnClickListener(null);
    }

    /**
     * Also makes the funds row and the first balance row invisible while keeping their space. Call
     * it after setAccount, since each setAccount call sets those rows to GONE and may show them
     * again.
     */
    public void showGetStart(OnClickListener onClickListener) {
        buttonGetStarted.setVisibility(View.VISIBLE);
        buttonGetStarted.setOnClickListener(onClickListener);
        availableFundsLayout.setVisibility(INVISIBLE);
        balanceSection1.setVisibility(INVISIBLE);
    }
}
