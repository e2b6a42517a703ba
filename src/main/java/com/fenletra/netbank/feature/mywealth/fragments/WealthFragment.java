package com.fenletra.netbank.feature.mywealth.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.mywealth.adapters.AssetsListAdapter;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;

/**
 * The wealth view of the landing page: the portfolio's asset types as a list, with the disclaimer
 * link under it. The portfolio comes from the host, which must implement {@link WealthListener}.
 */
public class WealthFragment extends Fragment {

    private WealthListener mListener;

    private AssetsListAdapter mAdapter;

    public static WealthFragment newInstance() {
        return new WealthFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (WealthListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.getClass().getName() + " must implement "
                    + WealthListener.class.getName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wealth, container, false);
        ListView listView = view.findViewById(R.id.list);

        // The disclaimer sits under the last asset type and opens the disclaimer pages.
        View footer = inflater.inflate(R.layout.assets_list_footer, listView, false);
        c.C(footer.findViewById(R.id.TextViewDisclaimer), v -> mListener.onDisclaimerClicked());
        listView.addFooterView(footer, null, false);

        mAdapter = new AssetsListAdapter(requireActivity(), R.layout.list_item_wealthportfolio,
                mListener.getPortfolio());
        listView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A portfolio marked stale is fetched again; the presenter answers with updateAssetListView.
        PortfolioHolder portfolioHolder = mListener.getPortfolio();
        if (portfolioHolder == null || !portfolioHolder.hasData() || portfolioHolder.isNeedsRefresh()) {
            mListener.updateWealthData();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Shows the portfolio the presenter loaded; before the view exists the list is built from the
     * host's portfolio when it is created.
     */
    public void updateAssetListView(PortfolioHolder portfolioHolder) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
