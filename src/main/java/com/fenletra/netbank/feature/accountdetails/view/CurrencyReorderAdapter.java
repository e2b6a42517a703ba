package com.fenletra.netbank.feature.accountdetails.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenletra.core.currency.Currency;
import com.fenletra.helix.services.accounts.dto.CurrencyAmount;
import com.fenletra.netbank.R;
import com.fenletra.netbank.application.FenleTraApplication;
import com.fenletra.widgets.ItemTouchUtils;

import java.util.List;

/**
 * Adapter for a list of currencies whose order can be changed by dragging.
 */
public class CurrencyReorderAdapter extends ItemTouchUtils.Adapter<CurrencyReorderAdapter.CurrencyHolder> {
    /** Currency amounts shown in the list */
    private List<CurrencyAmount> mCurrencies;

    /**
     * Constructor
     * @param currencies list of currency amounts
     * @param listener drag and drop listener
     */
    public CurrencyReorderAdapter(List<CurrencyAmount> currencies, ItemTouchUtils.OnItemDragCallback listener) {
        // The list is kept as given rather than copied, so later changes to it show in the
        // adapter. The drag listener is not used here.
        mCurrencies = currencies;
    }

    @Override
    public CurrencyHolder onCreateItemHolder(ViewGroup parent, int type) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.currency_reorder_item, parent, false);
        return new CurrencyHolder(v);
    }

    @Override
    public int getItemCount() {
        return mCurrencies.size();
    }

    @Override
    public void onBindItemHolder(CurrencyHolder holder, int position) {
        CurrencyAmount amount = mCurrencies.get(position);
        // The currency is looked up by its code. A null result makes the row show only the code.
        holder.setInfo(
            amount,
            FenleTraApplication
                    .getInstance()
                    .getAppComponent()
                    .getCurrencyUtils()
                    .findCurrencyForCurrencyCode(amount.getCurrency())
        );
    }

    /**
     * Holder for a single currency row
     */
    class CurrencyHolder extends ItemTouchUtils.ItemHolder {
        /** Handle to flag layout */
        private ImageView mFlag;

        /** Handle to currency code layout */
        private TextView mCode;

        /** Handle to currency name layout */
        private TextView mName;

        /** Content background */
        private View mContent;

        /** Divider */
        private View mDivider;

        /** Drop shadow */
        private View mShadow;

        /**
         * Construct the view by putting everything together
         */
        public CurrencyHolder(View parent) {
            super(parent);
            mContent = parent.findViewById(R.id.currency_reorder_item_content);
            mFlag = (ImageView) parent.findViewById(R.id.currency_reorder_item_flag);
            mCode = (TextView) parent.findViewById(R.id.currency_reorder_item_code);
            mName = (TextView) parent.findViewById(R.id.currency_reorder_item_name);
            mDivider = parent.findViewById(R.id.currency_reorder_item_divider);
            mShadow = parent.findViewById(R.id.currency_reorder_item_dropshadow);
            // Apply drag listener
            mFlag.setOnTouchListener(this);
        }

        @Override
        public void onItemClear() {
            // Reset default
            mContent.setBackgroundResource(com.fenletra.honeycomb.R.color.background);
            mDivider.setVisibility(View.VISIBLE);
            mShadow.setVisibility(View.GONE);
        }

        @Override
        public void onItemSelected() {
            // Select it
            mContent.setBackgroundResource(R.color.currency_reorder_select_background);
            mDivider.setVisibility(View.GONE);
            mShadow.setVisibility(View.VISIBLE);
        }

        /**
         * Shows the flag, code and name of the currency, or only the code when it is not known.
         */
        public void setInfo(CurrencyAmount amount, Currency currency) {
            if (currency != null) {
                int resource = currency.getTravelMoneyCardResource(itemView.getContext());
                // A currency without a card image falls back to the unknown-currency drawable.
                mFlag.setImageResource(resource == 0 ? R.drawable.unknown_currency : resource);
                mFlag.setVisibility(View.VISIBLE);
                mCode.setText(currency.getCurrencyCode());
                mName.setVisibility(View.VISIBLE);
                mName.setText(currency.getName(Currency.NameType.TMC));
            } else {
                mFlag.setVisibility(View.GONE);
                mName.setVisibility(View.GONE);
                mName.setText(amount.getCurrency());
                mCode.setText(amount.getCurrency());
            }
            // For an unknown currency the name view is hidden and holds the code, so the row
            // gives the shown code as its content description.
            itemView.setContentDescription(mName.getText().toString());
        }
    }
}
