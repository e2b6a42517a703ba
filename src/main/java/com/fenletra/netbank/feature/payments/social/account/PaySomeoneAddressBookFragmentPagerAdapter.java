/*
 * Supplies a three-tab pager for picking a payee. The first tab holds an AccountContactFragment
 * built from the BSB contact list, and the second and third tabs each get a plain Fragment. Tab
 * titles and spoken accessibility titles come from string resources through the stored Context.
 * The second tab's text depends on the PayID consolidation flag, and its visible title also
 * depends on the optional AddressBookContent. Every position lookup accepts only 0 to 2 and throws
 * IllegalStateException for any other value.
 */
package com.fenletra.netbank.feature.payments.social.account;

import android.content.Context;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.business.payments.model.AddressBookContent;
import com.fenletra.netbank.feature.payments.model.Account;
import com.fenletra.netbank.feature.payments.social.account.presenter.AccountContactFragment;
import com.fenletra.netbank.ui.legacywidgets.ITabAccessibility;

import java.util.ArrayList;

public class PaySomeoneAddressBookFragmentPagerAdapter extends FragmentPagerAdapter implements ITabAccessibility {

    /**
     * Page count reported to the pager. It must equal the number of positions handled in getItem,
     * getPageTitle and getPageTitleAccessibility, or the pager will request a position that
     * throws.
     */
    private int totalFragments = 3;
    private Context mContext;
    private ArrayList<Account> bsbContacts;
    /**
     * May be null, in which case getPayIdTabTitle uses a resource string instead.
     */
    private AddressBookContent addressBookContent;
    private boolean isPayIdConsolidationEnabled;

    public PaySomeoneAddressBookFragmentPagerAdapter(Context context, FragmentManager fm, ArrayList<Account> bsbContacts,
                                              AddressBookContent addressBookContent, boolean enablePayIdConsolidation) {
        super(fm);
        mContext = context;
        this.bsbContacts = bsbContacts;
        this.addressBookContent = addressBookContent;
        isPayIdConsolidationEnabled = enablePayIdConsolidation;
    }

    @Override
    public int getCount() {
        return totalFragments;
    }

    /**
     * FragmentPagerAdapter calls this only when the FragmentManager does not already hold a
     * fragment for the position, so each call builds a new instance.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = AccountContactFragment.Companion.newContactInstance(bsbContacts);
                break;
            case 1:
            // Positions 1 and 2 share one branch, and each gets a new plain Fragment.
            case 2: {
                fragment = new Fragment();
                break;
            }
            default:
                throw new IllegalStateException("unknown position");
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String tabTitle;
        switch (position) {
            case 0:
                tabTitle = mContext.getResources().getString(NetbankResourceIds.string.payments_bankaccount_tabtitle);
                break;
            case 1:
                tabTitle = getPayIdTabTitle();
                break;
            case 2:
                tabTitle = mContext.getResources().getString(NetbankResourceIds.string.payments_imt_tabtitle);
                break;
            default:
                throw new IllegalStateException("unknown page");
        }
        return tabTitle;
    }

    @Override
    public CharSequence getPageTitleAccessibility(int position) {
        String tabTitle;
        switch (position) {
            case 0:
                tabTitle = mContext.getResources().getString(NetbankResourceIds.string.payments_bankaccount_tabtitle_talkback);
                break;
            case 1:
                tabTitle = getPayIdTabContentDescription();
                break;
            case 2:
                tabTitle = mContext.getResources().getString(NetbankResourceIds.string.payments_imt_tabtitle_talkback);
                break;
            default:
                throw new IllegalStateException("unknown page");
        }
        return tabTitle;
    }

    /**
     * Unlike the visible title, the spoken description ignores AddressBookContent and depends only
     * on the consolidation flag.
     */
    private String getPayIdTabContentDescription() {
        String description;
        if (isPayIdConsolidationEnabled) {
            description = mContext.getResources().getString(NetbankResourceIds.string.payments_payid_tabtitle_talkback);
        } else {
            description = mContext.getResources().getString(NetbankResourceIds.string.payments_mobile_tabtitle_talkback);
        }
        return description;
    }

    /**
     * With the flag off, returns the mobile title. With the flag on, a null AddressBookContent or
     * a null PayID title gives the default PayID title, and a title with no subtitle is used as
     * is. When both are present they become the two arguments of the format resource, so title A
     * and subtitle B produce that format filled with A and then B.
     */
    private String getPayIdTabTitle() {
        String payIdTabTitle;
        if (isPayIdConsolidationEnabled) {
            if (addressBookContent == null) {
                payIdTabTitle = mContext.getResources().getString(NetbankResourceIds.string.payments_mobile_tabtitle_payid);
            } else if (addressBookContent.getPayIdTitle() == null || addressBookContent.getPayIdSubtitle() == null) {
                if (addressBookContent.getPayIdTitle() == null) {
                    payIdTabTitle = mContext.getResources().getString(NetbankResourceIds.string.payments_mobile_tabtitle_payid);
                } else {
                    payIdTabTitle = addressBookContent.getPayIdTitle();
                }
            } else {
                payIdTabTitle = mContext.getResources().getString(NetbankResourceIds.string.payments_mobile_tabtitle_payid_format,
                        addressBookContent.getPayIdTitle(), addressBookContent.getPayIdSubtitle());
            }
        } else {
            payIdTabTitle = mContext.getResources().getString(NetbankResourceIds.string.payments_mobile_tabtitle);
        }
        return payIdTabTitle;
    }

}
