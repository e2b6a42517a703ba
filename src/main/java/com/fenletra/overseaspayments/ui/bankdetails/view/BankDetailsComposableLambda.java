/*
 * Stores a complete set of arguments for ComposablesKt.BankDetailsContent and replays them in one
 * call each time invoke runs with a Composer and a flags value. Every field is final and is set
 * only by the constructor.
 */
package com.fenletra.overseaspayments.ui.bankdetails.view;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput;

import java.util.List;

import kotlin.jvm.functions.Function2;

/* Re-runs the bank details composable with the captured arguments. */
public final class BankDetailsComposableLambda implements Function2 {
    /**
     * Carried through untouched as the eleventh argument to BankDetailsContent; nothing in this
     * class reads or changes it.
     */
    public final int $$changed;
    /**
     * Likewise passed on unchanged as the twelfth argument, right after $$changed.
     */
    public final int $$default;
    public final String screenTitle;
    public final List banks;
    public final String countryCode;
    public final PayeeBankDetailsInput.IbanInput ibanInput;
    public final Function1 onBankSelected;
    public final Function1 onNavigateBack;
    public final Function1 onSearchChanged;
    public final PayeeBankDetailsInput.LocalBankAccountInput localBankAccountInput;
    public final String searchText;
    public final int tabIndex;

    /**
     * Parameters arrive in the exact order that invoke forwards them, not in field declaration
     * order, so a new argument must go at the matching position in both places.
     */
    public BankDetailsComposableLambda(String screenTitle, List banks, String searchText, String countryCode, int tabIndex, PayeeBankDetailsInput.IbanInput ibanInput, PayeeBankDetailsInput.LocalBankAccountInput localBankAccountInput, Function1 onBankSelected, Function1 onSearchChanged, Function1 onNavigateBack, int changed, int defaults) {
        this.screenTitle = screenTitle;
        this.banks = banks;
        this.searchText = searchText;
        this.countryCode = countryCode;
        this.tabIndex = tabIndex;
        this.ibanInput = ibanInput;
        this.localBankAccountInput = localBankAccountInput;
        this.onBankSelected = onBankSelected;
        this.onSearchChanged = onSearchChanged;
        this.onNavigateBack = onNavigateBack;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException. The caller's flags go last, after the stored $$changed and
        // $$default.
        return ComposablesKt.BankDetailsContent(this.screenTitle, this.banks, this.searchText, this.countryCode, this.tabIndex, this.ibanInput, this.localBankAccountInput, this.onBankSelected, this.onSearchChanged, this.onNavigateBack, this.$$changed, this.$$default, (Composer) composer, (Integer) changedFlags);
    }
}
