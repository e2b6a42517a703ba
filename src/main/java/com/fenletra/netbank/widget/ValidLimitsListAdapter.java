package com.fenletra.netbank.widget;

import android.app.Activity;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.ui.legacy.LegacyResources;
import com.fenletra.netbank.utils.Constants;
import com.fenletra.netbank.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that displays a list of payment limits provided as a list of strings.
 */
public class ValidLimitsListAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private final List<String> mInterval = new ArrayList<String>();
    
    /**
     * Shown in place of the amount when a BPAY limit equals UNLIMITED_AMOUNT.
     */
    public static final String UNLIMITED = "Unlimited";
    private static final String UNLIMITED_AMOUNT = "999999999";
    
    private Constants.PaymentLimitType mPaymentLimitType = Constants.PaymentLimitType.NONE;
    
    ListView mListView;
    private String mCurrentInterval;
    private boolean mIsCreated;
    private boolean mSelectionDone;
    
    private int mPosition = -1;

    public ValidLimitsListAdapter(Activity activity) {
        mInflater = LayoutInflater.from(activity);
    }

    /* Overloaded constructor to pass in the provided ListView */

    public ValidLimitsListAdapter(Activity activity, ListView listView) {
        mInflater = LayoutInflater.from(activity);
        mListView = listView;
    }
    
    /**
     * Needs setCurrentInterval called first; a null current interval throws here.
     */
    private boolean isPositionCurrentLimit(String currentLimit) {
        return mCurrentInterval.equalsIgnoreCase(String.valueOf(currentLimit));
    }

    @Override
    public int getCount() {
        return mInterval.size();
    }

    @Override
    public Object getItem(int position) {
        return mInterval.get(position);
    }

    @Override
    public long getItemId(int id) {
        return 0;
    }

    /**
     * Every limit string must parse as a number, or Double.valueOf throws.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = mInflater.inflate(NetbankResourceIds.layout.list_payment_intervals, parent, false);
            
            holder = new ViewHolder();
            holder.txtPaymentInterval = (TextView) convertView.findViewById(NetbankResourceIds.ViewIdResources.txt_payment_intervals);
            holder.radioCurrent = (ImageView) convertView.findViewById(NetbankResourceIds.ViewIdResources.interval_selected_radio);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }

        String limit = (String) getItem(position);
        String paymentAmount = Format.formatCurrencyNoDecimals(Double.valueOf(limit));
        String limitSuffix = "(current limit)";  

        // mPosition is only updated once marked created, so the current-limit suffix only appears
        // after isCreated(true).
        if (mIsCreated && isPositionCurrentLimit(limit)) {
            mPosition = position;
        }
 
        setTextBasedOnPaymentTypeAndLimit(position, holder, limit, paymentAmount, limitSuffix);
        
        if (mIsCreated && !mSelectionDone) {
            // Scrolls to the current limit once after creation; -1 is passed if it is not in the
            // list.
            mListView.setSelection(mInterval.indexOf(mCurrentInterval));
            mSelectionDone = true;
        }

        // Checks the current limit and highlights
        holder.radioCurrent.setImageResource(isPositionCurrentLimit(limit) ? LegacyResources.drawable.btn_radio_on_holo_light
                : LegacyResources.drawable.btn_radio_off_holo_light);

        return convertView;

    }

    /**
     * Text rules: BPAY unlimited gives "Unlimited", with the suffix on the current row; other rows
     * show the formatted amount, with the suffix when current.
     */
    private void setTextBasedOnPaymentTypeAndLimit(int position, ViewHolder holder, String limit, String paymentAmount,
            String limitSuffix) {
        // Set text based on BPAY PaymentType
        if (mPaymentLimitType == Constants.PaymentLimitType.BPAY && limit.equalsIgnoreCase(UNLIMITED_AMOUNT) && mPosition == position) {
            String listItem = UNLIMITED + " " + limitSuffix;
            // The span begins after "Unlimited" plus a space, where the suffix starts.
            int suffixFontSize = (UNLIMITED.length() + 1);
            SpannableString ss =
                    StringUtils.increaseFontSize(listItem, 1.0f, suffixFontSize,
                            limitSuffix.length());
            holder.txtPaymentInterval.setText(ss);
        // Shows the string 'Unlimited' for a limit that is not the current one, if BPAY
        } else if (mPaymentLimitType == Constants.PaymentLimitType.BPAY && limit.equalsIgnoreCase(UNLIMITED_AMOUNT) && mPosition != position) {
            holder.txtPaymentInterval.setText(UNLIMITED);
        // Shows the string 'paymentAmount (current limit)' for the current limit
        } else if (mPosition == position) {
            String listItem = paymentAmount + " " + limitSuffix;
            int suffixFontSize = (paymentAmount.length() + 1);
            SpannableString ss =
                    StringUtils.increaseFontSize(listItem, 1.0f, suffixFontSize,
                            limitSuffix.length());
            holder.txtPaymentInterval.setText(ss);
        // Sets the list item 'paymentAmount' for limits that are not the current limit    
        } else {
            holder.txtPaymentInterval.setText(paymentAmount);
        }
    }

    /* Holds the views of a list row */

    private class ViewHolder {
        public TextView txtPaymentInterval;
        public ImageView radioCurrent;
    }

    /* Checks if the current list has already been created */

    public void isCreated(boolean isCreated) {
        mIsCreated = isCreated;
        mSelectionDone = false;

    }

    /* Sets the required current interval */

    public void setCurrentInterval(String currentInterval) {
         mCurrentInterval = currentInterval;
    }

    /* Sets the list of intervals to be used in the list */

    public void setIntervals(List<String> intervals) {
        // A null list leaves the adapter empty; callers should call notifyDataSetChanged
        // afterwards.
        mInterval.clear();
        if (null != intervals) {
            mInterval.addAll(intervals);
        }
    }

    /* Sets the paymentType for use in deciding when to use 'Unlimited' */

    public void setPaymentType(Constants.PaymentLimitType paymentLimitType) {
        mPaymentLimitType = paymentLimitType;
    }
}
