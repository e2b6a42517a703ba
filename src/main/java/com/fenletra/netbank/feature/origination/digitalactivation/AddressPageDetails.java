/*
 * Describes the three address entry pages, street, suburb and postcode, in declaration order. Each
 * page carries a position index, title and hint string resource ids, a heading pictogram drawable
 * id, an input type code, a character limit and a tag string. The position values 0, 1 and 2 match
 * declaration order, so getPosition() equals ordinal() for each constant, and getCount() and
 * getPages() report the pages in that same order.
 */
package com.fenletra.netbank.feature.origination.digitalactivation;

import com.fenletra.netbank.NetbankResourceIds;

import java.util.Arrays;
import java.util.List;

public enum AddressPageDetails
{
    // NOTE:Order is important here
    STREET(0, NetbankResourceIds.string.street_title, NetbankResourceIds.string.street_hint,
           NetbankResourceIds.drawable.heading_pictogram_address,
           96,
           0, "street"),
    SUBURB(1, NetbankResourceIds.string.suburb_title, NetbankResourceIds.string.suburb_hint,
           NetbankResourceIds.drawable.heading_pictogram_address,
           96,
           0, "suburb"),
    /**
     * Postcode is the only page with a nonzero character limit, 4, and its input type code differs
     * from the 96 used by the other two; its hint uses the postcode string rather than a separate
     * hint resource.
     */
    POSTCODE(2, NetbankResourceIds.string.postcode_title, NetbankResourceIds.string.postcode,
             NetbankResourceIds.drawable.heading_pictogram_address,
             2,
             4, "postcode");

    private final int mPosition;
    private final int mTitle;
    private final int mHint;
    private final int mImageId;
    private final int mInputType;
    private final int mMaxCharacters;
    private final String mPageTag;

    AddressPageDetails(final int pPosition,
                       final int pTitle,
                       final int pHint,
                       final int pImageId,
                       final int pInputType,
                       final int pMaxCharacters,
                       final String pPageTag)
    {
        mPosition = pPosition;
        mTitle = pTitle;
        mHint = pHint;
        mImageId = pImageId;
        mInputType = pInputType;
        mPageTag = pPageTag;
        mMaxCharacters = pMaxCharacters;
    }

    public static int getCount()
    {
        return values().length;
    }

    public static List<AddressPageDetails> getPages()
    {
        // Arrays.asList wraps the fresh array that values() returns, so the list is fixed-size and
        // edits to it never change the enum.
        return Arrays.asList(values());
    }

    public int getHint()
    {
        return mHint;
    }

    public int getImageID()
    {
        return mImageId;
    }

    public int getInputType()
    {
        return mInputType;
    }

    public int getMaxCharacters()
    {
        return mMaxCharacters;
    }

    public String getPageTag()
    {
        return mPageTag;
    }

    public int getPosition()
    {
        return mPosition;
    }

    public int getTitle()
    {
        return mTitle;
    }
}
