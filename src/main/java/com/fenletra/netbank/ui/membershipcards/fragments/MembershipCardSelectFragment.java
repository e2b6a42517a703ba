/*
 * Lists the card resources passed in arguments under the key MembershipCards in a RecyclerView,
 * with a text field that filters the list as the user types. onAttach casts the host activity to
 * MerchantsAdapter.IMembershipCardOnSelectedListener, onCreateView hands that listener and the
 * list to a MerchantsAdapter, and onDetach clears the fragment's reference. The lifecycle
 * overrides call matching c hooks before the superclass.
 */
package com.fenletra.netbank.ui.membershipcards.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.netbank.business.membershipcards.model.MembershipCardResources;
import com.fenletra.netbank.ui.loyaltycards.R;
import com.fenletra.netbank.ui.membershipcards.model.MerchantsAdapter;

import java.util.ArrayList;

/**
 * This fragment lists the {@link MembershipCardResources} to choose from when adding a membership card
 */
public class MembershipCardSelectFragment extends Fragment {

    public static String TAG = "MembershipCardSelect";
    private RecyclerView mRecyclerView;
    private MerchantsAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private MerchantsAdapter.IMembershipCardOnSelectedListener mListener;

    /**
     * Creates a new instance of Membership Card Select Fragment
     *
     * @param cardMerchants List of Membership Cards available for add
     * @return the Fragment instance
     */
    public static MembershipCardSelectFragment newInstance(ArrayList<MembershipCardResources> cardMerchants) {
        MembershipCardSelectFragment fragment = new MembershipCardSelectFragment();
        Bundle args = new Bundle();
        // The list travels in arguments, so it is still there when the system recreates the
        // fragment; onCreateView reads it back under the same key.
        args.putParcelableArrayList("MembershipCards", cardMerchants);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Throws if the host does not implement the listener, so a missing implementation
            // fails on attach rather than on the first selection.
            mListener = (MerchantsAdapter.IMembershipCardOnSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_membership_card_select, container, false);
        EditText membershipCardNameET = (EditText) view.findViewById(R.id.membership_card_name);
        // Only afterTextChanged acts; the other two callbacks are empty.
        membershipCardNameET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes the full current text on every edit; mAdapter is assigned later in this
                // method, before the view is returned and can take input.
                mAdapter.setFilter(s.toString());
            }
        });

        mRecyclerView = (RecyclerView) view.findViewById(R.id.my_recycler_view);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Requires the arguments set by newInstance, read under the same key.
        ArrayList<MembershipCardResources> membershipCardsResource =
                getArguments().getParcelableArrayList("MembershipCards");

        // Specify an adapter
        mAdapter = new MerchantsAdapter(membershipCardsResource, mListener);
        mRecyclerView.setAdapter(mAdapter);
        EdgeToEdgeKt.applyEdgeToEdgePadding(mRecyclerView, false, true, 0);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the fragment's reference to the host activity once detached.
        mListener = null;
    }

    @Override
    public void onPause() {
        c.k(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        c.n(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        c.q(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        c.t(this);
        super.onStop();
    }
}
