/*
 * Feeds an expandable list of travel money card currencies in one or two groups: currencies the
 * customer holds funds in, each shown with a formatted balance, and the remaining card currencies
 * sorted by name. The full currency set is resolved once in the constructor, and setAvailableFunds
 * and sortRemainingCurrencies rebuild the remaining list and notify the view. Every position
 * method applies one rule: with no funds, or at group 1, it reads the remaining list, otherwise
 * the funds list. After setShowOtherCurrencies, call sortRemainingCurrencies or setAvailableFunds
 * so the remaining list matches the flag.
 */
package com.fenletra.netbank.feature.payments.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenletra.core.currency.Currency;
import com.fenletra.core.currency.CurrencyFormat;
import com.fenletra.helix.services.accounts.dto.CurrencyAmount;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.NetbankResourceIds.ViewIdResources;
import com.fenletra.netbank.application.FenleTraApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TMCCurrencyListAdapter extends BaseExpandableListAdapter {
	private Activity mActivity;
	private LayoutInflater mInflater;
	/**
	 * Card currencies with no matching balance in mAvailableFunds, rebuilt by
	 * sortRemainingCurrencies and left empty while showOtherCurrencies is false.
	 */
	private List<Currency> mCurrencies = new ArrayList<>();
	private List<CurrencyAmount> mAvailableFunds = new ArrayList<>();
	private List<Currency> mAllCurrencies = new ArrayList<>();
	private boolean showOtherCurrencies;

	public TMCCurrencyListAdapter(Activity activity) {
		mActivity = activity;

		mInflater = LayoutInflater.from(activity);
		// Resolves each card currency code to a Currency once, so later rebuilds only filter this
		// list.
		for (String currencyCode : FenleTraApplication.getInstance().getAppComponent().getCurrencyUtils().getTMCCurrencies()) {
			mAllCurrencies.add(FenleTraApplication.getInstance().getAppComponent().getCurrencyUtils().findCurrencyForCurrencyCode(currencyCode));
		}
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Remaining-list children are Currency objects and funds children are CurrencyAmount
		// objects, and getChildView tells them apart by type.
		if (mAvailableFunds.size() == 0 || groupPosition == 1) {
			return mCurrencies.get(childPosition);
		}

		return mAvailableFunds.get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Packs group and child into one id, e.g. group 1, child 4 gives 104, so ids stay distinct
		// while each group has at most 100 children.
		return groupPosition * 100 + childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		CurrencyHolder holder;

		// Inflates the row and looks up its views only for a new row, while recycled rows reuse
		// the holder kept in the view tag.
		if (convertView == null) {
			convertView = mInflater.inflate(NetbankResourceIds.layout.list_item_tmc_currency, parent, false);
			holder = new CurrencyHolder();

			holder.currencyFlag = (ImageView) convertView.findViewById(ViewIdResources.list_item_tmc_currency_image);
			holder.currencyCode = (TextView) convertView.findViewById(ViewIdResources.list_item_tmc_currency_code);
			holder.currencyName = (TextView) convertView.findViewById(ViewIdResources.list_item_tmc_currency_name);
			holder.amountAvailable = (TextView) convertView.findViewById(ViewIdResources.list_item_tmc_amount_available);
			holder.amountAvailableContainer = convertView.findViewById(ViewIdResources.list_item_tmc_amount_container);

			convertView.setTag(holder);
		} else {
			holder = (CurrencyHolder) convertView.getTag();
		}

		Currency currency;
		Object object = getChild(groupPosition, childPosition);

		// A plain currency has no amount, so the balance row is hidden, while a held balance is
		// resolved back to its Currency by code and shown formatted.
		if (object instanceof Currency) {
			currency = (Currency) object;
			holder.amountAvailableContainer.setVisibility(View.GONE);
		} else {
			CurrencyAmount amount = (CurrencyAmount) object;
			String currencyCode = amount.getCurrency();
			currency = FenleTraApplication.getInstance().getAppComponent().getCurrencyUtils().findCurrencyForCurrencyCode(currencyCode);

			holder.amountAvailableContainer.setVisibility(View.VISIBLE);
			holder.amountAvailable.setText(CurrencyFormat.formatCurrency(currency, Double.valueOf(amount.getAmount())));
		}

		int currencyFlagResId = currency.getTravelMoneyCardResource(mActivity);
		// A resource id of 0 means no flag image exists for the currency, so the generic
		// unknown-currency drawable is used.
		if (currencyFlagResId == 0) {
			currencyFlagResId = NetbankResourceIds.drawable.unknown_currency;
		}
		holder.currencyFlag.setImageResource(currencyFlagResId);
		holder.currencyCode.setText(currency.getCurrencyCode());
		holder.currencyName.setText(currency.getName(Currency.NameType.TMC));

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		if (mAvailableFunds.size() == 0 || groupPosition == 1) {
			return mCurrencies.size();
		}

		return mAvailableFunds.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		if (mAvailableFunds.size() == 0 || groupPosition == 1) {
			return mCurrencies;
		}

		return mAvailableFunds;
	}

	@Override
	public int getGroupCount() {
		// Two groups only when funds exist and other currencies are requested, e.g. funds with the
		// flag false leaves just group 0, the funds.
		if (mAvailableFunds.size() == 0 || !showOtherCurrencies) {
			return 1;
		}

		return 2;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		SectionHolder holder;

		if (convertView == null) {
			convertView = mInflater.inflate(NetbankResourceIds.layout.list_item_tmc_currency_selection_header, parent, false);
			holder = new SectionHolder();
			holder.sectionName = (TextView) convertView.findViewById(ViewIdResources.list_item_currency_selection_header);
			convertView.setTag(holder);
		} else {
			holder = (SectionHolder) convertView.getTag();
		}

		// The remaining-list header reads as more currencies, while the funds header is hidden, so
		// that list shows with no title.
		if (mAvailableFunds.size() == 0 || groupPosition == 1) {
			holder.sectionName.setText(NetbankResourceIds.string.list_item_more_currencies);
			holder.sectionName.setVisibility(View.VISIBLE);
		} else {
			holder.sectionName.setVisibility(View.GONE);
			holder.sectionName.setText(NetbankResourceIds.string.list_item_your_currencies);
		}

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	public void setAvailableFunds(List<CurrencyAmount> availableFunds) {
		mAvailableFunds.clear();
		// A null argument is treated as no funds, leaving the list empty.
		if (availableFunds != null) {
			mAvailableFunds.addAll(availableFunds);
		}

		// Which currencies count as held has just changed, so the remaining list is rebuilt.
		sortRemainingCurrencies();
	}

	public void setShowOtherCurrencies(boolean showOtherCurrencies) {
		this.showOtherCurrencies = showOtherCurrencies;
	}

	private class SectionHolder {
		public TextView sectionName;
	}

	private class CurrencyHolder {
		public ImageView currencyFlag;
		public TextView currencyCode;
		public TextView currencyName;
		public TextView amountAvailable;
		public View amountAvailableContainer;
	}

	public void sortRemainingCurrencies() {
		mCurrencies.clear();
		// With the flag off the list stays empty, but observers are still notified so the view
		// redraws.
		if (!showOtherCurrencies) {
			notifyDataSetChanged();
			return;
		}

		if (mAvailableFunds == null) {
			mCurrencies.addAll(mAllCurrencies);
		} else {
			// Keeps each card currency whose code matches no held balance, compared ignoring case.
			for (Currency currency : mAllCurrencies) {
				boolean found = false;
				for (CurrencyAmount amount : mAvailableFunds) {
					if (amount.getCurrency().equalsIgnoreCase(currency.getCurrencyCode())) {
						found = true;
						break;
					}
				}

				if (!found) {
					mCurrencies.add(currency);
				}
			}
		}

		// Orders by the card display name ignoring case, then notifies the view.
		Collections.sort(mCurrencies, new Comparator<Currency>() {
			@Override
			public int compare(Currency currency1, Currency currency2) {
				return currency1.getName(Currency.NameType.TMC).compareToIgnoreCase(currency2.getName(Currency.NameType.TMC));
			}
		});
		notifyDataSetChanged();
	}
}
