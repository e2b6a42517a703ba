package com.fenletra.chat.ceba.ui.view.components;

import functions.Function1;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.runtime.e0_2;

import java.time.LocalDate;

/**
 * Holds the layout scope and seven state holders, and passes each picked date to onDateSelected
 * together with all of them, in field order.
 */
public final class DateSelectorDateChangeHandler implements Function1 {
    public final j_2 layoutScope;
    public final e0_2 selectedDate;
    public final e0_2 displayedMonth;
    public final e0_2 showPicker;
    public final e0_2 minDate;
    public final e0_2 maxDate;
    public final e0_2 yearPage;
    public final e0_2 dateFormat;

    public DateSelectorDateChangeHandler(j_2 layoutScope, e0_2 selectedDate, e0_2 displayedMonth, e0_2 showPicker, e0_2 minDate, e0_2 maxDate, e0_2 yearPage, e0_2 dateFormat) {
        this.layoutScope = layoutScope;
        this.selectedDate = selectedDate;
        this.displayedMonth = displayedMonth;
        this.showPicker = showPicker;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.yearPage = yearPage;
        this.dateFormat = dateFormat;
    }

    @Override
    public final Object invoke(Object date) {
        // The argument is cast to LocalDate, so any other type throws ClassCastException. Null
        // passes the cast unchanged.
        return DateSelectorViewKt$DateSelectorViewForPreview$2$2.onDateSelected(
                this.layoutScope,
                this.selectedDate,
                this.displayedMonth,
                this.showPicker,
                this.minDate,
                this.maxDate,
                this.yearPage,
                this.dateFormat,
                (LocalDate) date
        );
    }
}
