/*
 * Builds a two-wheel amount selector: one wheel shows the thousands and the other a three-digit
 * remainder, and together they pick an amount between a minimum and a maximum in fixed steps.
 * setValues must be called before getValue or setValue: it stores the bounds, builds the label
 * lists, configures both wheels, attaches listeners and selects the minimum. The wheels turn
 * independently, so some label pairs fall outside the range; the value-change listeners then move
 * both wheels back to the nearest bound. When a wheel stops on a new position, an accessibility
 * announcement reads out the combined amount.
 */
package com.fenletra.netbank.feature.cli.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.ui.legacywidgets.NumberPickerCustom;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

public class AmountPicker extends FrameLayout {

    private static final int DIVIDER_VALUE_THOUSAND = 1000;

    /**
     * Sorted wheel labels. A wheel's selected index is an index into its list, so positions and
     * labels must stay in step.
     */
    ArrayList<String> hundredsList;
    ArrayList<String> thousandsList;

    Set<Integer> thousandsSet;
    Set<Integer> hundredsSet;
    int maxValueInt;
    int minValueInt;
    int incrementInt;
    NumberPickerCustom hundredsPicker;
    NumberPickerCustom thousandsPicker;

    public AmountPicker(Context context) {
        this(context, null);
    }

    public AmountPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In layout edit mode nothing is inflated, so both picker fields stay null.
        if (!isInEditMode()) {
            init();
        }
    }

    /**
     * Example: a minimum of 500, a maximum of 2500 and a step of 500 give 500, 1000, 1500, 2000
     * and 2500. The thousands set is {0,1,2} and the remainder set is {0,500}, giving labels
     * "0","1","2" and "000","500". The TreeSets keep both lists ascending and free of duplicates.
     * The step must be positive for the loop to end.
     */
    private void generateValues(int increment) {

        thousandsSet = new TreeSet<>();
        hundredsSet = new TreeSet<>();
        ArrayList<Integer> finalValues = new ArrayList<>();

        int currVal = minValueInt;
        while (currVal <= maxValueInt) {
            finalValues.add(currVal);
            currVal += increment;
        }

        for (Integer finalVal : finalValues) {
            int thousands = finalVal / DIVIDER_VALUE_THOUSAND;
            int hundreds = finalVal % DIVIDER_VALUE_THOUSAND;
            thousandsSet.add(thousands);
            hundredsSet.add(hundreds);
        }

        thousandsList = new ArrayList<>();
        hundredsList = new ArrayList<>();

        for (int thousand : thousandsSet) {
            thousandsList.add(String.valueOf(thousand));
        }

        for (int hundred : hundredsSet) {
            String hundredStr = String.format(Locale.ENGLISH, "%03d", hundred);
            hundredsList.add(hundredStr);
        }
    }

    /**
     * Example: "2" and "500" give 2 * 1000 + 500 = 2500.
     */
    private int getFinalValue(String thousands, String hundredsFormatted) {
        int fullVal = Integer.valueOf(thousands) * DIVIDER_VALUE_THOUSAND +
                Integer.valueOf(hundredsFormatted);
        return fullVal;
    }

    /**
     * Matches against the padded labels. The remainder is padded to three digits, so a value such
     * as 50 matches "050". Returns -1 when no label matches.
     */
    private int getPositionForHundred(int value) {
        String remainderStr = String.format(Locale.ENGLISH, "%03d", value % DIVIDER_VALUE_THOUSAND);
        int position = 0;
        for (String pickerValues : hundredsList) {
            if (pickerValues.equals(remainderStr)) {
                return position;
            }
            position++;
        }
        return -1;
    }

    /**
     * Example: 2500 yields "2". Returns -1 when no thousands label matches.
     */
    private int getPositionForThousand(int value) {
        String thousandStr = String.valueOf(value / DIVIDER_VALUE_THOUSAND);
        int position = 0;
        for (String pickerValues : thousandsList) {
            if (pickerValues.equals(thousandStr)) {
                return position;
            }
            position++;
        }
        return -1;
    }

    /**
     * Inflates the layout into this frame and binds both wheels by id.
     */
    private void init() {
        inflate(getContext(), NetbankResourceIds.layout.amount_picker_layout, this);
        hundredsPicker = (NumberPickerCustom) findViewById(NetbankResourceIds.ViewIdResources.hundreds);
        thousandsPicker = (NumberPickerCustom) findViewById(NetbankResourceIds.ViewIdResources.thousands);
    }

    /**
     * Each wheel's range runs over label indexes, so its maximum is the label count minus one.
     * Wrapping is off, so the wheels stop at both ends. Blocking descendant focus keeps focus on
     * this frame, which sends the amount announcements. The listeners are set up after the labels
     * exist because they copy the label arrays when created.
     */
    private void populateValues(int increment) {

        generateValues(increment);

        String[] hundredsStr = hundredsList.toArray(new String[0]);
        String[] thousandsStr = thousandsList.toArray(new String[0]);

        hundredsPicker.setMinValue(0);
        hundredsPicker.setMaxValue(hundredsStr.length - 1);
        hundredsPicker.setDisplayedValues(hundredsStr);
        hundredsPicker.setFocusableInTouchMode(true);
        hundredsPicker.setWrapSelectorWheel(false);

        thousandsPicker.setMinValue(0);
        thousandsPicker.setMaxValue(thousandsStr.length - 1);
        thousandsPicker.setDisplayedValues(thousandsStr);
        thousandsPicker.setFocusableInTouchMode(true);
        thousandsPicker.setWrapSelectorWheel(false);
        String formattedThousands = "Thousands picker value ";
        thousandsPicker.setCustomEditTextContentDescription(formattedThousands);
        String formattedHundreds = "Hundreds picker value ";
        hundredsPicker.setCustomEditTextContentDescription(formattedHundreds);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setupHundredsPickerListener();
        setupThousandsPickerListener();

        setValue(minValueInt);
    }

    /**
     * Posts the announcement through the wheel with a 500 ms delay. The event is sent from this
     * frame, so onInitializeAccessibilityEvent adds the amount text.
     */
    private void sendAccessibilityEventForAmount(final View numberPicker) {
        numberPicker.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            }
        }, 500);
    }

    private void setupHundredsPickerListener() {
        final String[] hundredsStr = hundredsList.toArray(new String[0]);
        final String[] thousandsStr = thousandsList.toArray(new String[0]);

        // Example: with a minimum of 500, choosing "0" and then "000" gives 0 < 500, so
        // setValue(500) moves the wheels to "0" and "500".
        hundredsPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            String thousands = thousandsStr[thousandsPicker.getValue()];
            String hundredsFormatted = hundredsStr[hundredsPicker.getValue()];
            int fullVal = getFinalValue(thousands, hundredsFormatted);
            if (fullVal > maxValueInt) {
                setValue(maxValueInt);
            } else if (fullVal < minValueInt) {
                setValue(minValueInt);
            }
        });
        hundredsPicker.setOnScrollListener(new NumberPickerCustom.OnScrollListener() {
            // Index captured when the listener is created, before populateValues selects the
            // minimum. Later stops compare against the last index where scrolling stopped.
            int oldValue = hundredsPicker.getValue();

            @Override
            public void onScrollStateChange(NumberPickerCustom view, int scrollState) {
                // 0: scrolling has stopped
                if (scrollState == 0) {
                    int diff = view.getValue() - oldValue;
                    oldValue = view.getValue();
                    if (diff != 0) {
                        sendAccessibilityEventForAmount(hundredsPicker);
                    }
                }
            }
        });
    }

    private void setupThousandsPickerListener() {
        final String[] hundredsStr = hundredsList.toArray(new String[0]);
        final String[] thousandsStr = thousandsList.toArray(new String[0]);
        // Same clamping as the remainder wheel, but it sets both wheel positions directly instead
        // of calling setValue.
        thousandsPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            String thousands = thousandsStr[thousandsPicker.getValue()];
            String hundredsFormatted = hundredsStr[hundredsPicker.getValue()];
            int fullVal = getFinalValue(thousands, hundredsFormatted);
            if (fullVal > maxValueInt) {
                int thousandsPosition = getPositionForThousand(maxValueInt);
                int hundredPosition = getPositionForHundred(maxValueInt);
                thousandsPicker.setValue(thousandsPosition);
                hundredsPicker.setValue(hundredPosition);
            } else if (fullVal < minValueInt) {
                int thousandsPosition = getPositionForThousand(minValueInt);
                int hundredPosition = getPositionForHundred(minValueInt);
                thousandsPicker.setValue(thousandsPosition);
                hundredsPicker.setValue(hundredPosition);
            }
        });
        thousandsPicker.setOnScrollListener(new NumberPickerCustom.OnScrollListener() {
            int oldValue = thousandsPicker.getValue();

            @Override
            public void onScrollStateChange(NumberPickerCustom view, int scrollState) {
                // 0: scrolling has stopped
                if (scrollState == 0) {
                    int diff = view.getValue() - oldValue;
                    oldValue = view.getValue();
                    if (diff != 0) {
                        sendAccessibilityEventForAmount(thousandsPicker);
                    }
                }
            }
        });
    }

    /**
     * Joins the two labels as text: "2" + "500" gives 2500, and "0" + "050" gives "0050", which
     * parses as 50.
     */
    public int getValue() {
        StringBuilder finalValueBuilder = new StringBuilder();
        finalValueBuilder.append(thousandsList.get(thousandsPicker.getValue()));
        finalValueBuilder.append(hundredsList.get(hundredsPicker.getValue()));

        int finalValue = Integer.valueOf(finalValueBuilder.toString());
        return finalValue;
    }

    /**
     * Adds the current amount as spoken text, for example "2500 dollars selected".
     */
    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        int amount = getValue();
        event.getText().add(Integer.toString(amount) + " dollars selected");
    }

    /**
     * An exact selection needs both the thousands part and the three-digit remainder of the value
     * to be present among the generated labels.
     */
    public void setValue(int value) {
        int thousandsPosition = getPositionForThousand(value);
        int hundredPosition = getPositionForHundred(value);
        thousandsPicker.setValue(thousandsPosition);
        hundredsPicker.setValue(hundredPosition);
    }

    /**
     * Entry point that replaces the bounds and rebuilds the labels, wheels and listeners, then
     * selects the minimum.
     */
    public void setValues(int minValueInt, int maxValueInt, int incrementInt) {

        this.maxValueInt = maxValueInt;
        this.minValueInt = minValueInt;
        this.incrementInt = incrementInt;
        populateValues(incrementInt);
    }

}
