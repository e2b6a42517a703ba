/*
 * Renders one loan row on a property's details list, picking its data by position from either the
 * property's linked loans or its liability records. The constructor fixes both the index and which
 * source it indexes, so the flag must match the data the index was taken from. getView inflates a
 * new row on every call and ignores convertView. It fills the name, an optional account number and
 * a display value from a Loan, then tags the row with either the account number or the link id.
 * Rows always report themselves disabled.
 */
package com.fenletra.netbank.feature.mywealth.view.model.property;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenletra.netbank.R;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.feature.mywealth.listeners.OnPortfolioDataListener;
import com.fenletra.netbank.feature.mywealth.models.loan.Loan;
import com.fenletra.netbank.feature.mywealth.models.property.PropertyAsset;
import com.fenletra.netbank.feature.mywealth.view.model.AssetItem;
import com.fenletra.netbank.utils.StringUtils;

public class PropertyDetailsLoanAssetItem implements AssetItem<PropertyAsset> {

    private boolean mIsLinkedLoan;
    private final int mPosition;

    public PropertyDetailsLoanAssetItem(int position, boolean isLinkedLoan) {
        mPosition = position;
        mIsLinkedLoan = isLinkedLoan;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent, PropertyAsset
            Asset, final OnPortfolioDataListener onPortfolioDataListener) {
        View view = inflater.inflate(R.layout.list_item_property_loan_details, parent, false);
        Loan loan;
        // Linked loans come from the property's loan list; others are built from its liabilities
        if (mIsLinkedLoan) {
            // The loan taken from the list has its display value overwritten on every call with
            // the balance formatted as currency, so the label follows the current balance.
            loan = Asset.getLoans().get(mPosition);
            loan.setDisplayValue(Format.formatCurrency(Asset.getLoans().get(mPosition).getBalance().doubleValue()));
        } else {
            loan = new Loan();
            // The numeric balance is parsed from the liability's balance string, while the display
            // value below reuses that same string unformatted.
            loan.setBalance(Format.getBalanceValue(Asset.getLiabilityCollection().get(mPosition).getAccountBalance()));
            loan.setDisplayValue(Asset.getLiabilityCollection().get(mPosition).getAccountBalance());
            loan.setAccountNumber(Asset.getLiabilityCollection().get(mPosition).getAccountNumber());
            // The flag is true only for an exact, case-sensitive match of the account type. A null
            // type gives false rather than an exception because the literal is the receiver.
            loan.setIsOfi("ofi".equals(Asset.getLiabilityCollection().get(mPosition).getAccountType()));

            if (loan.isOfi()) {
                loan.setLinkAssetLiabilityId(String.valueOf(Asset.getLiabilityCollection().get(mPosition).getOfiId()));
            }

            loan.setInstitutionId(Asset.getLiabilityCollection().get(mPosition).getFinancialInstitute());
            loan.setName(Asset.getLiabilityCollection().get(mPosition).getAccountName());
        }

        TextView loanName = view.findViewById(R.id.txtAssetName);
        loanName.setText(loan.getName());

        view.findViewById(R.id.txtAssetAccountNumber).setVisibility(loan.isOfi() ? View.INVISIBLE : View.VISIBLE);

        // Rows with a null or empty account number, or with the flag set, hide the number and are
        // tagged with the link id. For a non-flagged liability row that id is never assigned
        // above.
        if (StringUtils.isEmpty(loan.getAccountNumber()) || loan.isOfi()) {
            view.findViewById(R.id.txtAssetAccountNumber).setVisibility(View.GONE);
            view.setTag(loan.getLinkAssetLiabilityId());
        } else {
            view.setTag(loan.getAccountNumber());
            view.findViewById(R.id.txtAssetAccountNumber).setVisibility(View.VISIBLE);
            TextView accountNumber = (TextView) view.findViewById(R.id.txtAssetAccountNumber);
            accountNumber.setText(loan.getAccountNumber());
        }

        TextView loanValue = (TextView) view.findViewById(R.id.txtAssetAccountValue);
        loanValue.setText(loan.getDisplayValue());

        return view;
    }

}
