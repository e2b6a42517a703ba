/*
 * Shows a two-button dialog with two number wheels, one for years and one for months, and hands
 * the chosen pair to a Listener when Done is pressed. The two show overloads differ only in the
 * host used to build the dialog. Both call configureDialog, which wires the buttons and, once the
 * custom layout is inflated, fills and presets the wheels. The pickers are stored on the dialog
 * config under their view ids, so the Done handler, which runs later, can read them back.
 */
package com.fenletra.savings.goaltracker.ui.creation.dialogs;

import android.content.DialogInterface;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;

public class DialogYearsMonthsPicker
{
    /**
     * Returns the same config that configureDialog has filled.
     */
    public static CommonDialog.Config show(final Fragment fragment, final int years, final int months, 
    		final int maxYears, final int maxMonths, final Listener listener)
    {
        final CommonDialog.Config config = DialogUtils.showTwoButtonMinWidthDialog(fragment,
                fragment.getString(GoalTrackerResources.string.choose_year_month), null, 0, 0, null, null);
        
        DialogYearsMonthsPicker.configureDialog(config, years, months, maxYears, maxMonths, listener);

        return config;
    }

    public static CommonDialog.Config show(final FragmentActivity activity, final int years, final int months, 
    		final int maxYears, final int maxMonths, final Listener listener)
    {
        final CommonDialog.Config config = DialogUtils.showTwoButtonMinWidthDialog(activity,
                activity.getString(GoalTrackerResources.string.choose_year_month), null, 0, 0, null, null);

        DialogYearsMonthsPicker.configureDialog(config, years, months, maxYears, maxMonths, listener);

        return config;
    }

    // Help method for binding all action listeners and others to the dialog.
    private static void configureDialog(final CommonDialog.Config config, final int years, final int months, 
    		final int maxYears, final int maxMonths, final Listener listener)
    {
        // Done reads the pickers back from config, so it depends on the inflate callback below
        // having stored them. The listener must be non-null because it is called without a check.
        // Cancel gets no handler and reports nothing.
        config.setPositiveButton(BaseResources.string.btn_done,
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    final NumberPicker yearsNumberPicker = (NumberPicker) config.getObject(
                    		GoalTrackerResources.ViewIds.yearsPicker);
                    final NumberPicker monthsNumberPicker = (NumberPicker) config.getObject(
                    		GoalTrackerResources.ViewIds.monthsPicker);
                    
                    listener.onYearMonthEntered(yearsNumberPicker.getValue(), monthsNumberPicker.getValue());
                }
            }).setNegativeButton(BaseResources.string.btn_cancel, null);

        config.setCustomView(GoalTrackerResources.layout.dialog_years_months_picker, new CommonDialog.OnInflateListener()
        {
            @Override
            public void onCustomViewInflate(final CommonDialog dialog, final View customView)
            {
	            // Labels match the wheel range one to one: maxYears 3 gives {"0","1","2","3"},
	            // four entries for values 0 to 3. Precondition: maxYears and maxMonths are at
	            // least 0.
	            final String[] yearsArray = new String[maxYears + 1];
	    		for (int i=0; i <= maxYears; i++)
	    		{
	        		yearsArray[i] = Integer.toString(i);
	        	}
            	final String[] monthsArray = new String[maxMonths + 1];
	    		for (int i=0; i <= maxMonths; i++)
	    		{
	        		monthsArray[i] = Integer.toString(i);
	        	}
	    		
                // The dialog itself is also kept on config, keyed by the layout id.
                config.setObject(GoalTrackerResources.layout.dialog_years_months_picker, dialog);

                final NumberPicker yearsNumberPicker = (NumberPicker) customView.findViewById(GoalTrackerResources.ViewIds.yearsPicker);
                config.setObject(GoalTrackerResources.ViewIds.yearsPicker, yearsNumberPicker);
                
                // Min and max are set before setDisplayedValues so the label array length matches
                // the range NumberPicker checks it against.
                yearsNumberPicker.setMinValue(0);
                yearsNumberPicker.setMaxValue(maxYears);
                yearsNumberPicker.setDisplayedValues(yearsArray);
                yearsNumberPicker.setFocusableInTouchMode(true);
                // With wrapping off, setValue clamps rather than wraps: years 5 with maxYears 3
                // shows 3, and -1 shows 0.
                yearsNumberPicker.setWrapSelectorWheel(false);
                yearsNumberPicker.setValue(years);
                
                final NumberPicker monthsNumberPicker = (NumberPicker) customView.findViewById(GoalTrackerResources.ViewIds.monthsPicker);
                config.setObject(GoalTrackerResources.ViewIds.monthsPicker, monthsNumberPicker);
                
                monthsNumberPicker.setMinValue(0);
                monthsNumberPicker.setMaxValue(maxMonths);
                monthsNumberPicker.setDisplayedValues(monthsArray);
                monthsNumberPicker.setFocusableInTouchMode(true);
                monthsNumberPicker.setWrapSelectorWheel(false);
                // The same clamping applies here: months 14 with maxMonths 11 shows 11.
                monthsNumberPicker.setValue(months);
            }
        });
    }

    public interface Listener
    {
        void onYearMonthEntered(int years, int months);
    }
}
