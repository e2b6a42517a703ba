/*
 * Abstract base for the card screens. It holds four things: card details, a renew listener, an
 * analytics page name and accessibility text. Card details are kept in the arguments as JSON and
 * parsed again on first use. Subclasses fill the two buffers through setTitle, appendReadText,
 * setPageName and appendPageSegment. onResume then tracks the page, falling back to getPageName
 * when no name was set, and announces the text.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.base.BaseMvpFragment;
import com.fenletra.netbank.ui.legacycardsettings.CardDetails;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

public abstract class TmcBaseFragment extends BaseMvpFragment
{
    /**
     * Argument key for the card details in their JSON form.
     */
    private static final String EXTRA_CARD_DETAISL = "CardDetails";

    private CardDetails mCardDetails;
    protected OnRenewClickListener mListener;
    private StringBuffer mPageName;
    private StringBuffer mTextToRead;

    protected void appendReadText(int resId)
    {
        appendReadText(getString(resId));
    }

    /**
     * Joins non-empty pieces with a newline and ignores null or empty text; "Title" then "Error"
     * gives "Title\nError".
     */
    protected void appendReadText(String text)
    {
        if (TextUtils.isEmpty(text))
        {
            return;
        }
        if (mTextToRead == null)
        {
            mTextToRead = new StringBuffer();
        }
        if (mTextToRead.length() > 0)
        {
            mTextToRead.append("\n");
        }
        mTextToRead.append(text);
    }

    protected void setTitle(int titleId)
    {
        setTitle(getString(titleId));
    }

    /**
     * Needs an AppCompatActivity whose support action bar has a custom view with action_bar_title.
     * It replaces the read text with the title, so call it before appendReadText.
     */
    protected void setTitle(String title)
    {
        if (!TextUtils.isEmpty(title))
        {
            TextView textView = (TextView) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView()
                    .findViewById(LegacyCardSettingsResources.ViewIds.action_bar_title);
            textView.setText(title);
            if (mTextToRead != null)
            {
                mTextToRead.delete(0, mTextToRead.length());
            }
            setReadText(title);
        }
    }

    protected void appendPageSegment(String pageName)
    {
        if (TextUtils.isEmpty(pageName))
        {
            return;
        }
        if (mPageName == null)
        {
            mPageName = new StringBuffer();
        }
        mPageName.append(pageName);
    }

    /**
     * Parses the JSON argument only while no details are cached; later calls return the cached
     * object.
     */
    protected CardDetails getCardDetails()
    {
        if (mCardDetails == null && getArguments() != null)
        {
            mCardDetails = CardDetails.fromJson(getArguments().getString(EXTRA_CARD_DETAISL));
        }
        return mCardDetails;
    }

    protected abstract String getPageName();

    protected String getSectionName()
    {
        return "cards-accounts";
    }

    /**
     * By default the back press is not handled here; subclasses may override this.
     */
    public boolean handleBack()
    {
        return false;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        queueTrackPage();
        readAccessibleText();
    }

    protected void queueTrackPage()
    {
        // getPageName is asked only when no name has been set; if it returns an empty name,
        // nothing is tracked.
        if (mPageName == null || mPageName.length() <= 0)
        {
            setPageName(getPageName());
        }
        if (mPageName != null && mPageName.length() > 0)
        {
            OmnitureAnalyticsUtils.queueTrackPageByName(mPageName.toString(), getSectionName());
        }
    }

    protected void readAccessibleText()
    {
        if (mTextToRead != null && mTextToRead.length() > 0)
        {
            AccessibilityUtils.queueEventOnWindowsChanged(getActivity(), mTextToRead.toString());
        }
    }

    /**
     * Only a different non-null instance is written to a new arguments Bundle, which replaces the
     * old one; passing null clears the cache but keeps the arguments.
     */
    protected void setCardDetails(CardDetails info)
    {
        if (info != null && info != mCardDetails)
        {
            Bundle bundle = new Bundle();
            bundle.putString(EXTRA_CARD_DETAISL, info.toJson());
            setArguments(bundle);
        }
        mCardDetails = info;
    }

    public void setInfo(OnRenewClickListener listener, CardDetails cardDetails)
    {
        this.mListener = listener;
        setCardDetails(cardDetails);
    }

    public void setListener(OnRenewClickListener listener)
    {
        this.mListener = listener;
    }

    /**
     * Clears the buffer first, so an empty name leaves it empty and queueTrackPage falls back to
     * getPageName.
     */
    protected void setPageName(String pageName)
    {
        if (mPageName != null)
        {
            mPageName.delete(0, mPageName.length());
        }
        appendPageSegment(pageName);
    }

    /**
     * Clears the buffer first, then applies the same empty-text rule as appendReadText.
     */
    protected void setReadText(String text)
    {
        if (mTextToRead != null)
        {
            mTextToRead.delete(0, mTextToRead.length());
        }
        appendReadText(text);
    }

    /**
     * Callback for reissue actions: a reissue press with a single-card flag, and a done press
     * after ordering.
     */
    public interface OnRenewClickListener
    {
        void onReissueButtonClick(boolean single);

        void onOrderedDoneClick();
    }
}
