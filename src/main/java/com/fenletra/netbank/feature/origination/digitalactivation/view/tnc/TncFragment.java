/*
 * Shows the account-opening terms screen and passes the open-account tap to the host activity.
 * newInstance packs the flags and page details into arguments. onCreateView inflates the binding,
 * and init reads those arguments to choose the title, subtitle and button text. onAttach captures
 * the host as the OnNavigationListener that the button calls. The binding lives only between
 * onCreateView and onDestroyView, the listener only between onAttach and onDetach, and each resume
 * queues a page-view analytics event.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.tnc;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.R;
import com.fenletra.netbank.databinding.FragmentOriginationAcceptTncBinding;
import com.fenletra.netbank.feature.origination.digitalactivation.OriginationPageDetails;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

public class TncFragment extends Fragment {
    private static final String PARAM_PAGE_DETAILS = "pageDetails";
    private static final String PARAM_MULTIPLE_ACCOUNT = "multipleAccount";
    private static final String PARAM_HAS_CQ5_COPY = "hasCQ5Copy";
    private OnNavigationListener mListener;
    private FragmentOriginationAcceptTncBinding viewBinding;

    /**
     * Text is chosen in priority order: page details when hasCQ5Copy is set, else the
     * multiple-account strings, else the layout defaults. The button label depends only on
     * multipleAccount, so with both flags true the page shows page-details titles with the
     * multiple-account button text.
     */
    private void init(View view) {
        boolean multipleAccount = getArguments().getBoolean(PARAM_MULTIPLE_ACCOUNT);
        boolean hasCQ5Copy = getArguments().getBoolean(PARAM_HAS_CQ5_COPY);
        OriginationPageDetails pageDetails = (OriginationPageDetails)getArguments().getSerializable(PARAM_PAGE_DETAILS);
        if(hasCQ5Copy){
            viewBinding.pageTitle.setText(pageDetails.getTitle(this.getContext()));
            viewBinding.pageSubTitle.setText(pageDetails.getSubTitle());
            // The content description is copied from the displayed text so accessibility services
            // read the same subtitle.
            viewBinding.pageSubTitle.setContentDescription(viewBinding.pageSubTitle.getText());
        } else {
            if (multipleAccount) {
                viewBinding.pageTitle.setText(R.string.tnc_page_title_multiple_accounts);
                viewBinding.pageSubTitle.setText(R.string.tnc_page_sub_title_multiple_accounts);
                viewBinding.pageSubTitle.setContentDescription(viewBinding.pageSubTitle.getText());
            }
        }
        if(multipleAccount){
            viewBinding.btnOpenAccount.setText(R.string.open_multiple_account);
        }
        c.C(
                viewBinding.btnOpenAccount, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickSubmit();
                    }
                }
        );
    }

    /**
     * Values go in a Bundle rather than fields, so the framework can recreate the fragment with
     * the same values; pageDetails is stored as a Serializable.
     */
    public static TncFragment newInstance(boolean multipleAccount, OriginationPageDetails pageDetails, boolean hasCQ5Copy) {
        Bundle args = new Bundle();
        args.putBoolean(PARAM_MULTIPLE_ACCOUNT, multipleAccount);
        args.putBoolean(PARAM_HAS_CQ5_COPY, hasCQ5Copy);
        args.putSerializable(PARAM_PAGE_DETAILS, pageDetails);
        TncFragment fragment = new TncFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fails at attach time, with a descriptive message, if the host context does not implement
     * OnNavigationListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mListener = (OnNavigationListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnNavigationListener");
        }
    }

    /**
     * Navigation is handed off before the interaction event is queued; this needs the fragment
     * attached, since mListener is null after onDetach.
     */
    void onClickSubmit() {
        mListener.onOpenAccountClick();
        OmnitureAnalyticsUtils.queueTrackPageInteraction("origination" ,"terms-conditions", "open-account");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        viewBinding = FragmentOriginationAcceptTncBinding.inflate(inflater, container, false);
        View view = viewBinding.getRoot();
        init(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not keep the view hierarchy after its view is destroyed.
        viewBinding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onPause() {
        c.k(this);        super.onPause();
    }

    @Override
    public void onResume() {
        c.n(this);        super.onResume();
        OmnitureAnalyticsUtils.queueTrackPageByName("terms-conditions", "origination");
    }

    @Override
    public void onStart() {
        c.q(this);        super.onStart();
    }

    @Override
    public void onStop() {
        c.t(this);        super.onStop();
    }

    public interface OnNavigationListener {
        void onOpenAccountClick();
    }
}
