/*
 * Adapts a one-argument function call into a call of
 * DateSelectorViewKt$DateSelectorViewForPreview$2$2.onDateSelected. It passes along the j_2 value
 * and the seven MutableState holders given at construction, together with the chosen date. The
 * handler keeps references to these holders, not copies, so any state the callee writes through
 * them is the same state its creator reads.
 */
package com.fenletra.chat.ceba.ui.view.components;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.runtime.MutableState;

import java.time.LocalDate;

public final class DateSelectorDateChangeHandler implements Function1 {
    public final j_2 layoutScope;
    public final MutableState selectedDate;
    public final MutableState displayedMonth;
    public final MutableState showPicker;
    public final MutableState minDate;
    public final MutableState maxDate;
    public final MutableState yearPage;
    public final MutableState dateFormat;

    public DateSelectorDateChangeHandler(j_2 layoutScope, MutableState selectedDate, MutableState displayedMonth, MutableState showPicker, MutableState minDate, MutableState maxDate, MutableState yearPage, MutableState dateFormat) {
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
        // The argument is cast to LocalDate before forwarding. Any other type throws
        // ClassCastException, while null passes the cast unchanged.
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
