package com.fenletra.netbank.feature.tokenisation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.core.currency.Currency;
import com.fenletra.core.currency.CurrencyFormat;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.feature.tokenisation.model.TokenisableAccount;
import com.fenletra.netbank.inject.HasUiAppComponent;
import com.fenletra.netbank.inject.UiAppComponent;
import com.fenletra.netbank.ui.tokenisation.R;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Adapter used with the wallet to show a list of tokenisable products.
 */
public class TokenisableCardsAccountsAdapter extends RecyclerView.Adapter<SelectCardViewHolder> {

    /**
     * Matches each run of four digits that is not at the end of the string, so "1234567812345678"
     * becomes "1234 5678 1234 5678" with no trailing space after the last block.
     */
    private static final Pattern FOUR_DIGIT_REGEX = Pattern.compile("(\\d{4}(?!$))");

    /** Contains eligible accounts that can be used for tokenisation. */
    private List<TokenisableAccount> cardsAccounts;
    /** Indicates which account is currently selected. */
    private int selectedAccountPosition;
    /** Handler for radiobutton clicks. */
    private SelectCardViewHolder.OnClickListener viewHolderOnClick;

    /** Creates a new instance of this class. */
    public TokenisableCardsAccountsAdapter(final List<TokenisableAccount> accounts) {
        this.cardsAccounts = accounts;
        // -1 means nothing is selected, so getSelectedAccount returns null until the user taps a
        // row.
        selectedAccountPosition = -1;

        viewHolderOnClick = new SelectCardViewHolder.OnClickListener() {
            @Override
            public void onClick(final int position) {
                // The old position is captured before it is overwritten so that both the
                // previously checked row and the new one get rebound.
                int oldPosition = selectedAccountPosition;
                selectedAccountPosition = position;

                // Skipped on the first tap, because -1 is not a valid adapter position to notify.
                if (oldPosition != -1) {
                    notifyItemChanged(oldPosition);
                }

                // Rebinding the tapped row sets its radio button from selectedAccountPosition;
                // tapping the already selected row notifies the same position twice.
                notifyItemChanged(selectedAccountPosition);
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final SelectCardViewHolder holder, final int position) {
        // Rows are read straight from the list passed to the constructor, so changes to that list
        // need a matching notify call.
        TokenisableAccount item = cardsAccounts.get(position);

        holder.productName.setText(item.getDisplayName());

        // Group the card number into blocks of four digits
        holder.productId.setText(FOUR_DIGIT_REGEX.matcher(item.getCardNumber()).replaceAll("$0 "));

        // Only show the Available Funds amount if the card has this available
        if (item.getAvailableFunds() != null) {
            // Rows without available funds clear the funds text and content description below, so
            // a recycled holder does not keep the previous card's values.
            holder.availableFundsAmount.setText(
                    getFormattedFunds(holder.availableFundsAmount.getContext(), item.getAvailableFunds()));

            // TalkBack reads the name, the card number spoken as words and the funds, so the
            // grouped digits are never spoken as one large number.
            holder.itemView.setContentDescription(
                    holder.itemView.getContext().getResources().getString(
                            R.string.tokenisable_card_number_talkback,
                            item.getDisplayName(),
                            AccessibilityUtils.convertNumberToWords(item.getCardNumber()),
                            Format.formatCurrencyForContentDescription(item.getAvailableFunds())));
        } else {
            holder.availableFundsAmount.setText(null);
            holder.itemView.setContentDescription(null);
        }

        // The radio state comes only from selectedAccountPosition, which keeps a single row
        // checked even when views are recycled.
        holder.radioButton.setChecked(selectedAccountPosition == position);
    }

    @NonNull
    @Override
    public SelectCardViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.recyclerview_tokenisable_accounts_cards, parent, false);
        // All holders share one listener, so every row click goes through the same selection
        // state.
        return new SelectCardViewHolder(view, viewHolderOnClick);
    }

    @Override
    public int getItemCount() {
        return cardsAccounts.size();
    }

    /**
     * Returns the account associated with the currently selected product.
     *
     * @return the selected account, null otherwise
     */
    public TokenisableAccount getSelectedAccount() {
        // Null here means no row has been tapped yet.
        if (selectedAccountPosition == -1) {
            return null;
        }

        return cardsAccounts.get(selectedAccountPosition);
    }

    /**
     * Helper function to format the available funds based on the currency type.
     *
     * @param context the context used to get the application component from
     * @param funds   the string containing the currency and the amount to be parsed.
     * @return a formatted string containing the currency type, and its currency symbol.
     */
    private String getFormattedFunds(final Context context, final String funds) {
        // Split the string up between the currency and the amount
        String[] fundsParts = funds.split(",");
        // Funds are expected as "CODE,AMOUNT", for example "AUD,1234.50"; input with no comma
        // throws ArrayIndexOutOfBoundsException on the next line.
        String currency = fundsParts[0];
        String amount = fundsParts[1];
        // AUD goes through the app's default currency format, while any other code is shown as the
        // currency followed by the amount without a symbol.
        if (currency.equalsIgnoreCase("AUD")) {
            // Double.valueOf throws NumberFormatException if the amount part is not numeric.
            return Format.formatCurrency(Double.valueOf(amount));
        } else {
            // The currency lookup needs the app component, so a context whose application does not
            // implement HasUiAppComponent fails here.
            Currency currencyTypeObject = getAppComponent(context).getCurrencyUtils()
                                                                  .findCurrencyForCurrencyCode(currency);
            return String.format("%s %s",
                                 currencyTypeObject,
                                 CurrencyFormat.formatCurrencyWithoutSymbols(currencyTypeObject,
                                                                             Double.valueOf(amount)));
        }
    }

    /**
     * Helper function to obtain the app component for the provided context.
     *
     * @param context the context
     * @return the app component
     */
    protected UiAppComponent getAppComponent(Context context) {
        // Only the application context is checked, so an Activity context works as long as its
        // application implements the interface.
        if (context.getApplicationContext() instanceof HasUiAppComponent) {
            return ((HasUiAppComponent) context.getApplicationContext()).getAppComponent();
        } else {
            // Fails fast with a clear message rather than a bare cast failure later.
            throw new ClassCastException("Application class must implement HasUiAppComponent interface");
        }
    }
}
