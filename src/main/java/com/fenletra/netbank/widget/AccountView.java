/*
 * Shows one bank account as a header card: icon, name, account or card numbers and balance rows,
 * or for insurance accounts an address and policy type. setAccount drives the work: it fills the
 * identifier rows through setDetailInfo, then either fills the balance rows through setBalanceInfo
 * or, for insurance, hides the summary and shows the progress/error container until
 * setAddressAndType supplies the address. Two values carry over between calls. The pending amount
 * must be set with setPendingAmount before setAccount for a card to show it, and the spoken label
 * chosen by setAccount is the one setAddressAndType reads. setAccountDetailsView and
 * setForOfferView toggle the balance block and the overflow button, and the button's listener
 * learns which of the two is showing.
 */
package com.fenletra.netbank.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.core.currency.Currency;
import com.fenletra.core.currency.CurrencyFormat;
import com.fenletra.core.currency.CurrencyUtils;
import com.fenletra.helix.services.accounts.dto.CurrencyAmount;
import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.application.FenleTraApplication;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.data.model.CardsHelper;
import com.fenletra.netbank.databinding.ViewAccountInfoBinding;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.ui.legacy.LegacyResources;
import com.fenletra.netbank.utils.AccountUtilsKt;
import com.fenletra.netbank.utils.ListUtils;

import java.util.List;

public class AccountView extends FrameLayout {

    /**
     * Called by the overflow button's click handler; while it is null, taps on the button do
     * nothing.
     */
    private OverFlowButtonClickListener mOnOverFlowButtonClickListener;

    /**
     * Spoken before the address in setAddressAndType. Starts as the vehicle label and is switched
     * to the policy address label by setAccount for home insurance, and back to the vehicle label
     * for other insurance accounts.
     */
    private String mPolicyInfo = " Vehicle details";
    /**
     * Raw pending amount text for card accounts, read only when setBalanceInfo runs; setting it
     * after setAccount has no visible effect until setAccount runs again.
     */
    private String pendingAmount;

    /**
     * Assigned by every constructor through initialise, so every other method can assume it is
     * non-null.
     */
    ViewAccountInfoBinding viewBinding;

    /**
     * isSetup receives whether the balance block is visible at the time of the tap: true after
     * setAccountDetailsView, false after setForOfferView or showHeaderProgress.
     */
    public interface OverFlowButtonClickListener {
        void onClick(boolean isSetup);
    }

    public AccountView(Context context) {
        super(context);
        initialise(context);
    }

    public AccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialise(context);
    }

    public AccountView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialise(context);
    }

    /**
     * Used for insurance accounts: it hides every balance and address row and shows the
     * progress/error container instead, which stays up until setAddressAndType hides it again.
     */
    private void hideAccountSummaryView() {
        viewBinding.availableFundsLayout.getRoot().setVisibility(GONE);
        viewBinding.balanceLayout1.getRoot().setVisibility(GONE);
        viewBinding.balanceLayout2.getRoot().setVisibility(GONE);
        viewBinding.balanceLayout3.getRoot().setVisibility(GONE);
        viewBinding.accountBalanceLayout.setVisibility(GONE);
        viewBinding.accountAddressLayout.getRoot().setVisibility(GONE);
        viewBinding.accountProgressErrorContainer.getRoot().setVisibility(VISIBLE);
    }

    private void initialise(Context context) {
        // Passing true attaches the inflated layout directly as this FrameLayout's child.
        viewBinding = ViewAccountInfoBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Adds one inflated row per available-funds entry to the travel money list and returns true.
     * With a null or empty list it returns false without touching the list, so the caller can show
     * the no-currencies text instead.
     */
    private boolean loadCurrencies(Account account, CurrencyUtils currencyUtils) {
        boolean isMultiCurrencyLoaded = false;
        List<CurrencyAmount> currencies = account.getAvailableFunds();
        if (!ListUtils.isEmpty(currencies)) {
            // Clears rows from an earlier call, so binding the same view again does not duplicate
            // currencies.
            viewBinding.travelMoneyCurrencies.removeAllViews();
            viewBinding.travelMoneyCurrencies.setVisibility(VISIBLE);
            for (CurrencyAmount currencyAmount : currencies) {
                String balance = currencyAmount.getAmount();
                String code = currencyAmount.getCurrency();
                Currency currency = currencyUtils.findCurrencyForCurrencyCode(code);
                // An unrecognised code falls back to AUD for the name, flag and formatting, while
                // the code row still shows the original code text.
                if (currency == null) {
                    currency = currencyUtils.findCurrencyForCurrencyCode("AUD");
                }

                // then add views to the list
                View balanceItem = LayoutInflater.from(getContext())
                        .inflate(NetbankResourceIds.layout.view_currency_item, viewBinding.travelMoneyCurrencies, false);

                // update the code
                TextView codeView = (TextView) balanceItem.findViewById(NetbankResourceIds.ViewIdResources.currency_item_code);
                codeView.setText(code);

                // update the name
                TextView nameView = (TextView) balanceItem.findViewById(NetbankResourceIds.ViewIdResources.currency_item_name);
                nameView.setText(currency.getName(Currency.NameType.TMC));

                // flag
                ImageView flagView = (ImageView) balanceItem.findViewById(NetbankResourceIds.ViewIdResources.currency_item_flag);
                int resId = currency.getTravelMoneyCardResource(getContext());
                // Zero means there is no flag drawable for this currency, so the generic
                // unknown-currency image is used.
                if (resId == 0) {
                    resId = NetbankResourceIds.drawable.unknown_currency;
                }
                flagView.setImageResource(resId);

                // amount
                TextView balanceView = (TextView) balanceItem.findViewById(NetbankResourceIds.ViewIdResources.currency_item_balance);
                // The amount arrives as text, for example "12.5", and is parsed to a double before
                // being formatted in this currency's style.
                balanceView.setText(CurrencyFormat.formatCurrency(currency, Double.valueOf(balance)));

                // add the view to the list
                viewBinding.travelMoneyCurrencies.addView(balanceItem);
            }
            isMultiCurrencyLoaded = true;
        }
        return isMultiCurrencyLoaded;
    }

    /**
     * Builds the screen reader text for an identifier row. With a null or empty BSB, as travel
     * money cards pass, only the number is read. Otherwise the BSB is read, then the number, each
     * converted to words.
     */
    private void setAccountContentDescription(View view, String bsb, String number) {
        String accountDescription;
        if (bsb == null || bsb.length() == 0) {
            accountDescription = String.format(getResources().getString(LegacyResources.string.pay_account_number_talkback), AccessibilityUtils.convertNumberToWords(number));
        } else {
            accountDescription = String.format(getResources().getString(LegacyResources.string.pay_bsb_account_talkback), AccessibilityUtils.convertNumberToWords(bsb), AccessibilityUtils.convertNumberToWords(number));
        }
        view.setContentDescription(accountDescription);
    }

    /**
     * Hides every balance row first, so a reused view never keeps rows from a previous account,
     * then shows only the rows this account has data for. A null account leaves everything hidden.
     */
    private void setBalanceInfo(Account account) {
        viewBinding.balanceNoCurrencies.setVisibility(GONE);
        viewBinding.travelMoneyCurrencies.setVisibility(GONE);
        viewBinding.availableFundsLayout.getRoot().setVisibility(GONE);
        viewBinding.balanceLayout1.getRoot().setVisibility(GONE);
        viewBinding.balanceLayout2.getRoot().setVisibility(GONE);
        viewBinding.balanceLayout3.getRoot().setVisibility(GONE);
        viewBinding.accountAddressLayout.getRoot().setVisibility(GONE);
        viewBinding.accountProgressErrorContainer.getRoot().setVisibility(GONE);
        if (account == null) {
            return;
        }
        CurrencyUtils currencyUtils = FenleTraApplication.getAppComponent(getContext())
                .getCurrencyUtils();
        // Travel money lists every currency. Other accounts get at most one available-funds row
        // and one balance row, plus a pending row for cards.
        if (account.isTravelMoney()) {
            boolean isMultiCurrencyLoaded = loadCurrencies(account, currencyUtils);
            if (!isMultiCurrencyLoaded) {
                viewBinding.balanceNoCurrencies.setVisibility(VISIBLE);
            }
        } else {
            String availableFundsAmount = null;
            String balance = null;
            if (account.getAvailableFunds() != null) {
                // Each pass overwrites availableFundsAmount, so with several entries the last one
                // with a non-null code is shown. AUD is formatted as plain currency. Other codes
                // are prefixed, so USD and 10 give "USD " followed by the amount formatted without
                // symbols.
                for (CurrencyAmount amount : account.getAvailableFunds()) {
                    String currencyCode = amount.getCurrency();
                    if (currencyCode != null) {
                        if (currencyCode.equalsIgnoreCase("AUD")) {
                            availableFundsAmount = Format.formatCurrency(Double.valueOf(amount.getAmount()));
                        } else {
                            Currency currency = currencyUtils.findCurrencyForCurrencyCode(currencyCode);
                            availableFundsAmount = String.format("%s %s", amount.getCurrency(), CurrencyFormat.formatCurrencyWithoutSymbols(currency, Double.valueOf(amount.getAmount())));
                        }
                    }
                }
            }

            // The row stays hidden when the list is null or no entry had a currency code.
            if (!TextUtils.isEmpty(availableFundsAmount)) {
                viewBinding.availableFundsLayout.availableFundsLabel.setText(
                        LegacyResources.string.account_available_funds);
                viewBinding.availableFundsLayout.availableFundsAmount.setText(Format.formatCurrency(availableFundsAmount));
                viewBinding.availableFundsLayout.availableFundsAmount.setContentDescription(
                        Format.formatCurrencyForContentDescription(availableFundsAmount));
                viewBinding.availableFundsLayout.getRoot().setVisibility(VISIBLE);
            }
            if (account.getBalances() != null) {
                // Same rule as the available-funds loop: the last entry with a non-null code wins.
                for (CurrencyAmount amount : account.getBalances()) {
                    String currencyCode = amount.getCurrency();
                    if (currencyCode != null && !account.isTravelMoney()) {
                        if (currencyCode.equalsIgnoreCase("AUD")) {
                            balance = Format.formatCurrency(Double.valueOf(amount.getAmount()));
                        } else {
                            Currency currency = currencyUtils.findCurrencyForCurrencyCode(currencyCode);
                            balance = String.format("%s %s", amount.getCurrency(), CurrencyFormat.formatCurrencyWithoutSymbols(currency, Double.valueOf(amount.getAmount())));
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(balance)) {
                viewBinding.balanceLayout1.balanceItemLabel.setText(LegacyResources.string.account_balance);
                viewBinding.balanceLayout1.balanceItemAmount.setText(Format.formatCurrency(balance));
                viewBinding.balanceLayout1.balanceItemAmount.setContentDescription(
                        Format.formatCurrencyForContentDescription(balance));
                viewBinding.balanceLayout1.getRoot().setVisibility(VISIBLE);
            }

            // For cards the pending row and its label are always shown; the amount appears only
            // when setPendingAmount supplied non-empty text.
            if (account.isCard()) {
                viewBinding.balanceLayout2.balanceItemLabel.setText(LegacyResources.string.account_details_header_pending_amount);
                if (!TextUtils.isEmpty(pendingAmount)) {
                    // If the pending text cannot be formatted as a number, it is shown exactly as
                    // given.
                    try {
                        viewBinding.balanceLayout2.balanceItemAmount.setText(Format.formatCurrency(pendingAmount));
                    } catch (NumberFormatException formatEx) {
                        viewBinding.balanceLayout2.balanceItemAmount.setText(pendingAmount);
                    }
                    // The spoken description comes from the pending amount.
                    viewBinding.balanceLayout2.balanceItemAmount.setContentDescription(
                            Format.formatCurrencyForContentDescription(pendingAmount));
                    viewBinding.balanceLayout2.balanceItemAmount.setVisibility(VISIBLE);
                } else {
                    viewBinding.balanceLayout2.balanceItemAmount.setVisibility(GONE);
                }
                viewBinding.balanceLayout2.getRoot().setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Fills the icon, the name and two identifier rows. Travel money accounts show up to two valid
     * card numbers. Other accounts show the formatted number in the first row and the CCP
     * description, when present, in the second.
     */
    private void setDetailInfo(Account account) {
        int accountIconResId = AccountUtilsKt.getIconResId(account);
        viewBinding.accountImage.setImageResource(accountIconResId);
        viewBinding.accountName.setText(account.getAccountName());
        if (account.isTravelMoney()) {
            List<String> cardNumbers = CardsHelper.getValidTMCCardNumbers(account.getTmcNumbers(),
                    account.getAccountNumberHash());
            //            don't show last card ending if there are no cards available.
            if (cardNumbers != null && cardNumbers.size() != 0) {
                String accountIdentifierText = cardNumbers.get(0);
                updateCardNumberAndStatus(viewBinding.accountIdentifier1, accountIdentifierText, true);
                setAccountContentDescription(viewBinding.accountIdentifier1, null, accountIdentifierText);
            } else {
                viewBinding.accountIdentifier1.setVisibility(GONE);
            }
            // The second card row appears only when there are at least two valid card numbers.
            if (cardNumbers != null && cardNumbers.size() > 1) {
                String accountIdentifier2Text = cardNumbers.get(1);
                updateCardNumberAndStatus(viewBinding.accountIdentifier2, accountIdentifier2Text, true);
                setAccountContentDescription(viewBinding.accountIdentifier2, null, accountIdentifier2Text);
            } else {
                viewBinding.accountIdentifier2.setVisibility(GONE);
            }
        } else {
            updateCardNumberAndStatus(viewBinding.accountIdentifier1, account.getFormattedNumber(), false);
            setAccountContentDescription(viewBinding.accountIdentifier1, account.getBsb(),
                    account.getAccountNumberWithoutBsb());
            // show the CCP description when there is one
            if (TextUtils.isEmpty(account.getCcpDescription())) {
                viewBinding.accountIdentifier2.setVisibility(GONE);
            } else {
                viewBinding.accountIdentifier2.setVisibility(VISIBLE);
                viewBinding.accountIdentifier2.setText(account.getCcpDescription());
            }
        }
    }

    /**
     * Shows the overflow button with the given icon. A description id of zero leaves the current
     * content description unchanged. The click handler is attached again on each call.
     */
    private void setOverflowButton(int iconID, int accoutDescriptionID) {
        viewBinding.accountOptions.setVisibility(VISIBLE);
        viewBinding.accountOptions.setImageResource(iconID);
        if (accoutDescriptionID != 0) {
            viewBinding.accountOptions.setContentDescription(getContext().getText(accoutDescriptionID));
        }
        // Visibility is read when the button is tapped, so a later switch between details and
        // offer mode changes the value the listener receives.
        c.C(viewBinding.accountOptions, v -> {
            if (mOnOverFlowButtonClickListener != null) {
                mOnOverFlowButtonClickListener.onClick(viewBinding.accountBalanceLayout.getVisibility() == VISIBLE);
            }
        });
    }

    /**
     * The else branch clears any lock icon left from an earlier binding of the same TextView.
     */
    private void updateCardNumberAndStatus(TextView view, String numberText, boolean isTMC) {
        view.setVisibility(VISIBLE);
        view.setText(numberText);
        if (isTMC && CardsHelper.isBlockedTMCCard(numberText)) {
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, LegacyResources.drawable.tmc_lock_card, 0);
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Hides only the spinner; the container around it and the error view keep their state.
     */
    public void hideHeaderProgress() {
        viewBinding.accountProgressErrorContainer.progressContainer.setVisibility(GONE);
    }

    /**
     * A null account is ignored and the previous content stays. Call setPendingAmount before this
     * for cards; call setAddressAndType after it for insurance, so the right spoken label is used.
     */
    public void setAccount(Account account) {
        if (account == null) {
            return;
        }

        setDetailInfo(account);

        // Insurance accounts show no balances; their address and type arrive later through
        // setAddressAndType.
        if (!account.isInsuranceAccount()) {
            setBalanceInfo(account);
        } else {
            if (account.isHomeInsurance()) {
                // The leading space is there because this label is joined directly to the address
                // in setAddressAndType.
                mPolicyInfo = " Policy address";
            } else {
                mPolicyInfo = " Vehicle details";
            }
            hideAccountSummaryView();
        }

        // re-measure once the new content is in place
        post(new Runnable() {
            @Override
            public void run() {
                AccountView.this.requestLayout();
            }
        });
    }

    /**
     * Making the balance block visible is also what makes the overflow listener receive true.
     */
    public void setAccountDetailsView(boolean bShowOverFlowButton) {
        viewBinding.accountBalanceLayout.setVisibility(VISIBLE);
        if (bShowOverFlowButton) {
            setOverflowButton(R.drawable.icon_control_accordion_open24,
                    NetbankResourceIds.string.account_details_overflow_button_content_description_offer);
        } else {
            viewBinding.accountOptions.setVisibility(GONE);
        }
    }

    /**
     * Undoes the progress/error container shown by hideAccountSummaryView. The spoken address is
     * prefixed with the label chosen by setAccount.
     */
    public void setAddressAndType(String address, String type) {
        viewBinding.accountProgressErrorContainer.getRoot().setVisibility(GONE);
        viewBinding.accountBalanceLayout.setVisibility(VISIBLE);
        viewBinding.accountAddressLayout.getRoot().setVisibility(VISIBLE);
        viewBinding.accountAddressLayout.accountAddressLine1.setText(address);
        viewBinding.accountAddressLayout.accountAddressLine1.setContentDescription(mPolicyInfo.concat(address));
        viewBinding.accountAddressLayout.accountType.setText(type);
        viewBinding.accountAddressLayout.accountType.setContentDescription("Policy Type".concat(type));
    }

    /**
     * Offer mode hides the balance block, so the overflow listener receives false, and the button
     * shows a close icon.
     */
    public void setForOfferView() {
        viewBinding.accountBalanceLayout.setVisibility(GONE);
        setOverflowButton(R.drawable.icon_control_close24,
                NetbankResourceIds.string.account_details_overflow_button_content_description_close_offer);
    }

    public void setOnOverFlowButtonClickListener(OverFlowButtonClickListener l) {
        mOnOverFlowButtonClickListener = l;
    }

    public void setPendingAmount(String amount) {
        pendingAmount = amount;
    }

    /**
     * Shows only the error view; the spinner's visibility is controlled separately by
     * showHeaderProgress and hideHeaderProgress.
     */
    public void showErrorView() {
        viewBinding.accountProgressErrorContainer.errorView.setVisibility(VISIBLE);
    }

    /**
     * Hiding the balance block here also means the overflow listener receives false until
     * setAccountDetailsView runs again.
     */
    public void showHeaderProgress() {
        viewBinding.accountBalanceLayout.setVisibility(GONE);
        viewBinding.accountProgressErrorContainer.errorView.setVisibility(GONE);
        viewBinding.accountProgressErrorContainer.progressContainer.setVisibility(
                VISIBLE);
        viewBinding.accountProgressErrorContainer.getRoot().setVisibility(VISIBLE);
    }

}
