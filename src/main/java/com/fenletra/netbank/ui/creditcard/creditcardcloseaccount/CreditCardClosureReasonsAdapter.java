/*
 * Shows a header row followed by the closure reasons in a RecyclerView and lets the customer pick
 * one. Adapter position 0 is the header and position p is reasons[p - 1], so every lookup and
 * notify shifts by one between the two. selectedPosition, an index into reasons, is the only
 * mutable state. A tap moves it and rebinds the old and new rows so the tick follows. It then
 * passes the chosen reason's code, not its description, to the listener.
 */
package com.fenletra.netbank.ui.creditcard.creditcardcloseaccount;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.business.creditcard.creditcardcloseaccount.model.CreditCardClosureReason;
import com.fenletra.netbank.ui.creditcard.R;

import java.util.List;

/**
 * The closure reasons list: the title as its header, then one row per reason. The chosen reason
 * is ticked and its code handed to the listener.
 */
public class CreditCardClosureReasonsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_HEADER = 0;

    private static final int VIEW_TYPE_REASON = 1;

    public interface ClosureReasonsClickListener {
        void onClosureReasonsClick(String reason);
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView headerText;

        HeaderViewHolder(View view) {
            super(view);
            headerText = view.findViewById(R.id.closure_reasons_header_text);
        }
    }

    static class ReasonViewHolder extends RecyclerView.ViewHolder {
        final TextView reasonText;
        final ImageView selectedImage;

        ReasonViewHolder(View view) {
            super(view);
            reasonText = view.findViewById(R.id.closure_reasons_text);
            selectedImage = view.findViewById(R.id.closure_reasons_selected_image);
        }
    }

    private final String title;

    private final List<CreditCardClosureReason> reasons;

    private final ClosureReasonsClickListener listener;

    /**
     * The position of the chosen reason in the list, or -1 before one is chosen.
     */
    private int selectedPosition = -1;

    public CreditCardClosureReasonsAdapter(final String title,
            final List<CreditCardClosureReason> reasons,
            final ClosureReasonsClickListener listener) {
        this.title = title;
        this.reasons = reasons;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(final int position) {
        return position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_REASON;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_HEADER) {
            return new HeaderViewHolder(inflater.inflate(
                    R.layout.list_item_credit_card_closure_reasons_header, parent, false));
        }
        return new ReasonViewHolder(inflater.inflate(
                R.layout.list_item_credit_card_closure_reasons, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).headerText.setText(title);
            return;
        }
        final ReasonViewHolder reasonHolder = (ReasonViewHolder) holder;
        // Example: with three reasons there are four rows, and binding position 2 shows
        // reasons[1], ticked only if selectedPosition is 1.
        final CreditCardClosureReason reason = reasons.get(position - 1);
        reasonHolder.reasonText.setText(reason.getDescription());
        // INVISIBLE rather than GONE keeps the tick's space, so the text sits in the same place
        // whether a row is chosen or not.
        reasonHolder.selectedImage.setVisibility(
                position - 1 == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        reasonHolder.itemView.setSelected(position - 1 == selectedPosition);
        reasonHolder.itemView.setOnClickListener(view -> {
            final int previous = selectedPosition;
            // Reads the holder's position when the tap happens rather than capturing the bound
            // position, which can be out of date if rows move without a rebind.
            selectedPosition = reasonHolder.getBindingAdapterPosition() - 1;
            // There is no previous row to clear on the first tap, while selectedPosition is still
            // -1. Example: moving from reasons[0] to reasons[2] rebinds adapter positions 1 and 3.
            if (previous >= 0) {
                notifyItemChanged(previous + 1);
            }
            notifyItemChanged(selectedPosition + 1);
            listener.onClosureReasonsClick(reasons.get(selectedPosition).getCode());
        });
    }

    @Override
    public int getItemCount() {
        // One more than the reasons for the header, so an empty list still shows the title.
        return reasons.size() + 1;
    }
}
