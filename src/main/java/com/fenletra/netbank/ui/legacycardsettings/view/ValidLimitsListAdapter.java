/*
 * Fills a ListView with payment limit amounts held as numeric strings. Each row shows a formatted
 * amount and a radio image that is on for the row equal to the current limit. Callers set the
 * intervals, the current value and the payment type before rows are drawn. After isCreated(true),
 * the first drawn row scrolls the list once to the current limit, and the matching row gets a
 * "(current limit)" label. For BPAY, the amount 999999999 is shown as Unlimited.
 */
package com.fenletra.netbank.ui.legacycardsettings.view;

import android.app.Activity;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.ui.legacy.LegacyResources;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;
import com.fenletra.netbank.utils.Constants;
import com.fenletra.netbank.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ValidLimitsListAdapter extends BaseAdapter {
    /**
     * List used to display all available payment intervals.
     */
    private final List<String> mInterval;
    private final LayoutInflater mInflater;
    public final static String UNLIMITED = "Unlimited";

    /**
     * Must be set before any row is drawn, because isPositionCurrentLimit calls equalsIgnoreCase
     * on it and a null value would throw.
     */
    private String mCurrentInterval;

    private Constants.PaymentLimitType mPaymentLimitType;
    /**
     * These two flags gate the one-time scroll in getView: isCreated sets the first and clears the
     * second, and the first drawn row sets the second.
     */
    private boolean mIsCreated;
    private boolean mSelectionDone;
    private static final String UNLIMITED_AMOUNT = "999999999";
    /**
     * Position of the row most recently found equal to the current limit while mIsCreated is true;
     * it stays -1 until then, so no row is labelled before that.
     */
    private int mPosition;
    /**
     * Only the two-argument constructor sets this; getView uses it for the scroll once mIsCreated
     * is true.
     */
    ListView mListView;

    /**
     * Basic constructor
     *
     * @param anActivity
     *            Activity that is instantiating the adapter.
     */
    public ValidLimitsListAdapter(final Activity anActivity) {
        mInterval = new ArrayList<String>();
        mInflater = LayoutInflater.from(anActivity);
        mPaymentLimitType = Constants.PaymentLimitType.NONE;
        mPosition = -1;
    }

    public ValidLimitsListAdapter(final Activity anActivity, ListView lv) {
        mInterval = new ArrayList<String>();
        mInflater = LayoutInflater.from(anActivity);
        mPaymentLimitType = Constants.PaymentLimitType.NONE;
        mPosition = -1;
        mListView = lv;
    }

    public void setIntervals(final List<String> intervals) {
        // Copies the given values into the adapter's own list, and a null argument leaves the list
        // empty.
        mInterval.clear();
        if (intervals != null) {
            mInterval.addAll(intervals);
        }
    }

    public void setCurrentInterval(String interval) {
        mCurrentInterval = interval;
    }

    private boolean isPositionCurrentLimit(String interval) {
        return mCurrentInterval.equalsIgnoreCase(String.valueOf(interval));
    }

    /**
     * Calling this again with true clears mSelectionDone, so the next drawn row scrolls the list
     * again.
     */
    public void isCreated(boolean created) {
        mIsCreated = created;
        mSelectionDone = false;
    }

    public void setPaymentType(Constants.PaymentLimitType paymentType) {
        mPaymentLimitType = paymentType;
    }

    @Override
    public int getCount() {
        return mInterval.size();
    }

    @Override
    public Object getItem(final int aPosition) {
        return mInterval.get(aPosition);
    }

    @Override
    public long getItemId(final int aPosition) {
        return 0;
    }

    @Override
    public View getView(final int aPosition, final View aConvertView, final ViewGroup aParent) {
        View intervalView = aConvertView;
        final ViewHolder holder;

        // Inflate custom layout and create view holder
        if (intervalView == null) {
            intervalView = mInflater.inflate(LegacyCardSettingsResources.layout.list_payment_intervals, aParent, false);

            holder = new ViewHolder();
            holder.txtPaymentInterval = (TextView) intervalView
                    .findViewById(LegacyCardSettingsResources.ViewIds.txt_payment_intervals);
            holder.radioCurrent = (ImageView) intervalView
                    .findViewById(LegacyCardSettingsResources.ViewIds.interval_selected_radio);
            intervalView.setTag(holder);
        }
        else {
            holder = (ViewHolder) intervalView.getTag();
        }
        final String interval = (String) getItem(aPosition);

        // Every interval must parse as a double, or Double.valueOf throws NumberFormatException
        // while the row is drawn.
        final String intervalCurrency = Format.formatCurrencyNoDecimals(Double.valueOf(interval));

        // mPosition is updated before the text is set, so the matching row gets its label in the
        // same bind.
        if (mIsCreated && isPositionCurrentLimit(interval)) {
            mPosition = aPosition;
        }

        setTextBasedOnPaymentTypeAndLimit(aPosition, holder, interval, intervalCurrency, "(current limit)");
        // Keep the current limit selected in the list
        if (mIsCreated && !mSelectionDone) {
            // Moves the list to the current limit once after creation; indexOf returns -1 if the
            // current value is not in the list.
            mListView.setSelection(mInterval.indexOf(mCurrentInterval));
            mSelectionDone = true;
        }

        // The radio image is recomputed on every bind, ignoring case and independent of
        // mIsCreated, so a recycled view does not keep the previous row's image.
        holder.radioCurrent.setImageResource(isPositionCurrentLimit(interval) ?
                LegacyResources.drawable.btn_radio_on_holo_light :
                LegacyResources.drawable.btn_radio_off_holo_light);

        return intervalView;
    }

    private void setTextBasedOnPaymentTypeAndLimit(int position, ViewHolder holder,
                                                   final String interval, final String intervalCurrency, String aString) {
        // mPosition == position picks the labelled row. In the unlimited case the font call gets
        // start 10, just after "Unlimited" and its space, and length 15, the length of "(current
        // limit)".
        if (mPaymentLimitType == Constants.PaymentLimitType.BPAY
                && interval.equalsIgnoreCase(UNLIMITED_AMOUNT)
                && mPosition == position) {
            // show unlimited together with the "current limit" label

            SpannableString s = StringUtils.increaseFontSize(UNLIMITED + " " + aString, 1f, UNLIMITED.length() + 1, aString.length());
            holder.txtPaymentInterval.setText(s);
        } else if (mPaymentLimitType == Constants.PaymentLimitType.BPAY
                && interval.equalsIgnoreCase(UNLIMITED_AMOUNT)
                && !(mPosition == position)) {
            // display just unlimited

            holder.txtPaymentInterval.setText(UNLIMITED);
        } else if (mPosition == position) {
            // show the amount together with the "current limit" label

            SpannableString s = StringUtils.increaseFontSize(intervalCurrency + " " + aString, 1f, intervalCurrency.length() + 1, aString.length());
            holder.txtPaymentInterval.setText(s);

        } else {
            // not the current position, display the amount only

            holder.txtPaymentInterval.setText(intervalCurrency);
        }
    }

    /**
     * ViewHolder class - references to views inside a layout
     */
    private class ViewHolder {
        /**
         * Field to hold text for new limit amount set by user.
         */
        public TextView txtPaymentInterval;
        /**
         * Radio button denoting the current limit selected by the user.
         */
        public ImageView radioCurrent;
    }
}
