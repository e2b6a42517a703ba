/*
 * Binds a date-section header: the date text and a relative label built from the item's day count.
 * A count of 0 shows "Today", 1 shows "Yesterday", and any other value, negative included, is
 * formatted, so 5 shows "5 days ago".
 */
package com.fenletra.netbank.feature.accountdetails.view;

import android.view.View;
import android.widget.TextView;

import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.accountdetails.model.TransactItem;
import com.fenletra.widgets.ItemTouchUtils;

/**
 * View holder for date section.
 */
class DateSectionHolder extends ItemTouchUtils.ItemHolder {

    private TextView mDate;

    private TextView mPassDays;

    public DateSectionHolder(View itemView) {
        super(itemView);
        // Obtain item views
        mDate = (TextView) itemView
                .findViewById(R.id.section_date);
        mPassDays = (TextView) itemView
                .findViewById(R.id.section_period);
    }

    protected void setInfo(TransactItem item) {
        mDate.setText(item.getDate());
        int passDays = item.getPeriod();
        // Only exactly 0 and 1 get words. Any other count, including a negative one, falls through
        // to the formatted text.
        if (passDays == 0) {
            mPassDays.setText("Today");
        } else if (passDays == 1) {
            mPassDays.setText("Yesterday");
        } else {
            mPassDays.setText(String.format("%d days ago", passDays));
        }
    }
}
