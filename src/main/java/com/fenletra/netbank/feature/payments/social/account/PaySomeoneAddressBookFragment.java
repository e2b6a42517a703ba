/*
 * Pay-someone screen that shows a tabbed pager of address book pages and forwards user choices to
 * the host through NetBankAddressBook. newInstance packs the contacts, the address book content
 * and the consolidation flag into arguments; onCreate unpacks them, and onCreateView hands them to
 * PaySomeoneAddressBookFragmentPagerAdapter. Selecting page 1 or 2 calls the host and, one second
 * later, scrolls the pager back to page 0, so those tabs trigger actions rather than stay open.
 * The menu's paynew item also calls the host.
 */
package com.fenletra.netbank.feature.payments.social.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.honeycomb.R;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.business.payments.model.AddressBookContent;
import com.fenletra.netbank.feature.payments.model.Account;
import com.fenletra.netbank.ui.legacy.LegacyResources;
import com.fenletra.netbank.ui.legacywidgets.SlidingTabLayout;

import java.util.ArrayList;

public class PaySomeoneAddressBookFragment extends Fragment {
    /**
     * Bundle keys shared by newInstance and onCreate; both sides must use the same constant for
     * each value.
     */
    private static final String PARAM_ADDRESS_BOOK_CONTENT = "address_book_content";
    private static final String PARAM_BSB_CONTACTS = "bsb_contacts";
    private static final String PARAM_PAY_ID_CONSOLIDATION_ENABLED = "pay_id_consolidation_enabled";
    private AddressBookContent addressBookContent;
    /**
     * Host activity cast in onAttach and cleared in onDetach; the page and menu callbacks expect
     * it to be attached.
     */
    private NetBankAddressBookContract.NetBankAddressBook addressBookListener;
    private ArrayList<Account> bsbContacts;
    private boolean isPayIdConsolidationEnabled;
    private ViewPager viewPager;

    private void navigateToDefaultPage() {
        // Waits 1000 ms, then scrolls smoothly back to page 0, so the chosen page shows briefly
        // after the host has been notified.
        this.viewPager.postDelayed(() -> {
            viewPager.setCurrentItem(0, true);
        }, 1000);
    }

    public static PaySomeoneAddressBookFragment newInstance(ArrayList<Account> bsbContacts, AddressBookContent addressBookContent, boolean payIdConsolidationEnabled) {
        PaySomeoneAddressBookFragment paySomeoneAddressBookFragment = new PaySomeoneAddressBookFragment();
        Bundle bundle = new Bundle();
        // The contacts list goes in as Serializable and the content as Parcelable, so onCreate
        // must read each back with the matching getter.
        bundle.putSerializable(PARAM_BSB_CONTACTS, bsbContacts);
        bundle.putParcelable(PARAM_ADDRESS_BOOK_CONTENT, addressBookContent);
        bundle.putBoolean(PARAM_PAY_ID_CONSOLIDATION_ENABLED, payIdConsolidationEnabled);
        paySomeoneAddressBookFragment.setArguments(bundle);
        return paySomeoneAddressBookFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            this.addressBookListener = (NetBankAddressBookContract.NetBankAddressBook) activity;
        } catch (ClassCastException unused) {
            // A host that does not implement NetBankAddressBook fails at attach; the message calls
            // the interface InteractionListener.
            throw new ClassCastException(activity.toString() + " must implement InteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getActivity().setTitle(getResources().getString(LegacyResources.string.pay_someone));
        // Enables the options menu, so onCreateOptionsMenu and onOptionsItemSelected are called
        // for this fragment.
        setHasOptionsMenu(true);
        // Without arguments the fields keep their defaults (null contacts and content, false
        // flag), and the pager adapter receives those.
        if (getArguments() != null) {
            this.bsbContacts = (ArrayList) getArguments().getSerializable(PARAM_BSB_CONTACTS);
            this.addressBookContent = (AddressBookContent) getArguments().getParcelable(PARAM_ADDRESS_BOOK_CONTENT);
            this.isPayIdConsolidationEnabled = getArguments().getBoolean(PARAM_PAY_ID_CONSOLIDATION_ENABLED);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(NetbankResourceIds.menu.paysomeone_new_menu, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(NetbankResourceIds.layout.fragment_swipe_address_book, viewGroup, false);
        SlidingTabLayout slidingTabLayout = (SlidingTabLayout) view.findViewById(NetbankResourceIds.ViewIdResources.slidingTabs);
        slidingTabLayout.setUseSameWidthForTabs(true);
        slidingTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.brand));
        this.viewPager = (ViewPager) view.findViewById(NetbankResourceIds.ViewIdResources.viewpager);
        // The pager adapter uses the child fragment manager, so its page fragments belong to this
        // fragment.
        this.viewPager.setAdapter(new PaySomeoneAddressBookFragmentPagerAdapter(getActivity(), getChildFragmentManager(), this.bsbContacts, this.addressBookContent, this.isPayIdConsolidationEnabled));
        slidingTabLayout.setTextSize(14);
        slidingTabLayout.setViewPager(this.viewPager);
        slidingTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageScrollStateChanged(int i) {
            }

            public void onPageScrolled(int i, float f, int i2) {
            }

            public void onPageSelected(int i) {
                // Page 0 is the resting page; pages 1 and 2 each call the host and schedule the
                // return to page 0, and any other index is ignored.
                switch (i) {
                    case 1:
                        addressBookListener.onOptionMobileAndEmailClicked();
                        navigateToDefaultPage();
                        return;
                    case 2:
                        addressBookListener.onIMTClicked();
                        navigateToDefaultPage();
                        return;
                    default:
                        return;
                }
            }
        });
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.addressBookListener = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the paynew item is handled here, passing the consolidation flag from the arguments;
        // every item still goes on to super afterwards.
        if (menuItem.getItemId() == NetbankResourceIds.ViewIdResources.paynew) {
            this.addressBookListener.onAddButtonClicked(this.isPayIdConsolidationEnabled);
        }
        return super.onOptionsItemSelected(menuItem);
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
