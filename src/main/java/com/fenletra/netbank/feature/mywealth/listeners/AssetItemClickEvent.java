/*
 * Carries a click on an asset list row: the row position, plus optionally the tapped view and a
 * ClickType saying which action was requested.
 */
package com.fenletra.netbank.feature.mywealth.listeners;

import android.view.View;

public class AssetItemClickEvent extends ClickEvent
{
    protected ClickType mClickType;

    protected int mPosition;

    /**
     * The shorter constructors all chain to the three-argument one, and any argument they leave
     * out is stored as null, so getView and getClickType may return null.
     */
    public AssetItemClickEvent(int position)
    {
        this(null, null, position);
    }

    public AssetItemClickEvent(View view, int position)
    {
        this(view, null, position);
    }

    public AssetItemClickEvent(ClickType clickType, int position)
    {
        this(null, clickType, position);
    }

    public AssetItemClickEvent(View view, ClickType clickType, int position)
    {
        super(view);
        mClickType = clickType;
        mPosition = position;
    }

    public ClickType getClickType()
    {
        return mClickType;
    }

    public int getPosition()
    {
        return mPosition;
    }

    public enum ClickType
    {
        OPEN_NEWS,
        OPEN_EXPLORE,
        OPEN_SMSF
    }
}
