/*
 * Describes a click inside a nested share list: the outer account position, the inner share
 * position, the tapped view and an optional ClickType.
 */
package com.fenletra.netbank.feature.mywealth.listeners;

import android.view.View;

public class ShareAccountItemClickEvent extends ClickEvent
{
    protected int mAccountPosition;

    protected ClickType mClickType;

    protected int mSharePosition;

    /**
     * Without a click type the event is a plain row click, and mClickType stays null.
     */
    public ShareAccountItemClickEvent(View view, int accountPosition, int sharePosition)
    {
        this(view, null, accountPosition, sharePosition);
    }

    public ShareAccountItemClickEvent(View view, ClickType clickType, int accountPosition,
        int sharePosition)
    {
        super(view);
        mClickType = clickType;
        mAccountPosition = accountPosition;
        mSharePosition = sharePosition;
    }

    public int getAccountPosition()
    {
        return mAccountPosition;
    }

    public ClickType getClickType()
    {
        return mClickType;
    }

    public int getSharePosition()
    {
        return mSharePosition;
    }

    /**
     * This ClickType is separate from the one in AssetItemClickEvent, even though both contain
     * OPEN_NEWS and OPEN_EXPLORE.
     */
    public enum ClickType
    {
        OPEN_NEWS,
        OPEN_EXPLORE,
        JOIN_COMMSEC,
        GET_ADVICE
    }
}
