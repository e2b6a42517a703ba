package com.fenletra.netbank.feature.tokenisation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.feature.tokenisation.enums.TokenisedCardState;
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCard;
import com.fenletra.netbank.ui.tokenisation.R;

import java.util.List;

/**
 * Adapter used with the wallet to show a list of tokenisation products.
 */
public class TokenisedCardAdapter extends RecyclerView.Adapter<SelectCardViewHolder> {

    /** Contains tokenised cards that can be used for tokenisation. */
    private List<TokenisedCard> cards;
    /** Indicates which account is currently selected. */
    private int selectedAccountPosition;
    /** Handler for radiobutton clicks. */
    private SelectCardViewHolder.OnClickListener viewHolderOnClick;

    /** Creates a new instance of this class. */
    public TokenisedCardAdapter(final List<TokenisedCard> cards) {
        this.cards = cards;
        // -1 means no card is selected; getSelectedAccount returns null until a card is chosen.
        selectedAccountPosition = -1;

        viewHolderOnClick = new SelectCardViewHolder.OnClickListener() {
            @Override
            public void onClick(final int position) {
                // Taps and setSelectedCard share one path, so both refresh the old row and the new
                // row the same way.
                setRadioButtonSelection(position);
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final SelectCardViewHolder holder, final int position) {
        final TokenisedCard tokenisedCard = cards.get(position);

        holder.productName.setText(tokenisedCard.getName());
        // Only the last four digits are available, so the first twelve are masked as fixed groups.
        holder.productId.setText(String.format("XXXX XXXX XXXX %s", tokenisedCard.getLastFourDigits()));

        // Hide available funds
        holder.availableFundsLabel.setVisibility(View.GONE);
        // The checked state is set on every bind so that recycled views do not keep a stale
        // selection.
        holder.radioButton.setChecked(selectedAccountPosition == position);

        // The status view is shown only for FAILED cards and hidden in every other case, which
        // resets recycled rows.
        if (tokenisedCard.getState() == TokenisedCardState.FAILED) {
            holder.productStatus.setVisibility(View.VISIBLE);
        } else {
            holder.productStatus.setVisibility(View.GONE);
        }

        // TalkBack reads the last four digits as separate words instead of as a single number.
        holder.itemView.setContentDescription(
                holder.itemView.getContext().getResources().getString(
                        R.string.tokenised_card_number_talkback,
                        tokenisedCard.getName(),
                        AccessibilityUtils.convertNumberToWords(tokenisedCard.getLastFourDigits())));
    }

    @NonNull
    @Override
    public SelectCardViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {

        View view = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.recyclerview_tokenisable_accounts_cards, parent, false);

        return new SelectCardViewHolder(view, viewHolderOnClick);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * Returns the account associated with the currently selected product.
     *
     * @return the selected account, null otherwise
     */
    public TokenisedCard getSelectedAccount() {
        if (selectedAccountPosition == -1) {
            return null;
        }

        // The position is not re-checked, so the list must not shrink after a selection is made.
        return cards.get(selectedAccountPosition);
    }

    /**
     * Sets the selection to the specified card.
     *
     * @param paymentCard the card to select.
     */
    public void setSelectedCard(final TokenisedCard paymentCard) {
        // A card missing from the list makes indexOf return -1, which clears the selection, but
        // notifyItemChanged(-1) is then still called with that value.
        setRadioButtonSelection(cards.indexOf(paymentCard));
    }

    /**
     * Helper function to set the radio button selection.
     *
     * @param position The position in the adapter that we want to set the radio button to active.
     */
    private void setRadioButtonSelection(final int position) {
        // The previous position is kept so that its radio button can be unchecked by a rebind.
        int oldPosition = selectedAccountPosition;
        selectedAccountPosition = position;

        // There is no earlier row to refresh while nothing has been selected yet.
        if (oldPosition != -1) {
            notifyItemChanged(oldPosition);
        }

        notifyItemChanged(selectedAccountPosition);
    }
}
