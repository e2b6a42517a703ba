/*
 * Fixes each step of the travel form as an enum constant that carries its resource ids, keyboard
 * input type and two flags, which screens read through plain getters. getPages returns the steps
 * in declaration order, and getButtonText picks the next button's label. Position equals ordinal
 * for every constant, from 0 to 6, so reordering constants or changing a position breaks lookups
 * by position.
 */
package com.fenletra.netbank.feature.travel.model;

import android.text.InputType;

import com.fenletra.netbank.NetbankResourceIds;

import java.util.Arrays;
import java.util.List;

/**
 * The pages of the travel notification form, one per constant; declaration order must match
 * getPosition() because TravelInsurancePresenter indexes getPages() by position (departure 1, return
 * 2, destinations 3, contact 4). The page tag is also the tag of the page's fragment.
 */
public enum TravelFormPages
{
    // NOTE:Order is important here
    TravelInit(0, "TravelInit", "-init", NetbankResourceIds.string.travel_form_title, 0, 0, 0,
            NetbankResourceIds.drawable.heading_pictogram_globe, 0, false, false),
    /**
     * The two date pages have a picker dialog title and the date input type but no validation
     * error id; they differ only in their texts and pictogram.
     */
    TravelDeparture(1, "TravelDeparture", "-departuredate", NetbankResourceIds.string.travel_departure_date_title,
            NetbankResourceIds.string.travel_departure_date_hint, NetbankResourceIds.string.travel_departure_date_dialog,
            0, NetbankResourceIds.drawable.heading_pictogram_plane, InputType.TYPE_DATETIME_VARIATION_DATE, false, true),
    TravelReturn(2, "TravelReturn", "-returndate", NetbankResourceIds.string.travel_return_date_title,
            NetbankResourceIds.string.travel_return_date_hint, NetbankResourceIds.string.travel_return_date_dialog,
            0, NetbankResourceIds.drawable.heading_pictogram_plane_back, InputType.TYPE_DATETIME_VARIATION_DATE, false,
            true),
    /**
     * Destinations has a validation error id instead of a dialog title; TYPE_TEXT_FLAG_MULTI_LINE
     * is OR-ed into TYPE_CLASS_TEXT, which gives a multi-line text input.
     */
    TravelDestinations(3, "TravelDestinations", "-destinations", NetbankResourceIds.string.travel_countries_title,
            NetbankResourceIds.string.travel_countries_hint, 0, NetbankResourceIds.string.travel_error_destinations,
            NetbankResourceIds.drawable.heading_pictogram_globe,
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, false, true),
    /**
     * This is the only page whose edit text is focusable; its input type is plain single-line
     * text.
     */
    TravelContact(4, "TravelContact", "-contact", NetbankResourceIds.string.travel_contact_title,
            NetbankResourceIds.string.travel_contact_hint, 0, NetbankResourceIds.string.travel_error_contacts,
            NetbankResourceIds.drawable.heading_pictogram_contact, InputType.TYPE_CLASS_TEXT, true, true),
    /**
     * Summary and confirm take no input: hint, dialog title, validation error and input type are
     * all 0, as for TravelInit.
     */
    TravelSummary(5, "TravelSummary", "-summary", NetbankResourceIds.string.travel_summary_title, 0, 0, 0,
            NetbankResourceIds.drawable.heading_pictogram_checklist, 0, false, true),
    TravelConfirm(6, "TravelConfirm", "-confirm", NetbankResourceIds.string.travel_form_confirm_title, 0, 0, 0,
            NetbankResourceIds.drawable.heading_pictogram_checklist, 0, false, true);

    /**
     * Equal to ordinal() for each constant.
     */
    private final int mPosition;
    private final String mPageTag;
    private final String mOmniturePageTag;
    private final int mTitle;
    private final int mHint;
    private final int mDialogTitle;
    private final int mValidationError;
    private final int mImageId;
    /**
     * An android.text.InputType bit set, or 0 where the page has no text entry.
     */
    private final int mInputType;
    private final boolean mIsEditTextFocusable;
    private final boolean mGoToStack;

    TravelFormPages(final int pPosition,
                    final String pPageTag,
                    final String pOmniturePageTag,
                    final int pTitle,
                    final int pHint,
                    final int pDialogTitle,
                    final int pValidationError,
                    final int pImageId,
                    final int pInputType,
                    final boolean pIsEditTextFocusable,
                    final boolean pGoToStack)
    {
        mPosition = pPosition;
        mPageTag = pPageTag;
        mOmniturePageTag = pOmniturePageTag;
        mTitle = pTitle;
        mHint = pHint;
        mDialogTitle = pDialogTitle;
        mValidationError = pValidationError;
        mImageId = pImageId;
        mInputType = pInputType;
        mIsEditTextFocusable = pIsEditTextFocusable;
        mGoToStack = pGoToStack;
    }

    /**
     * Returns a fixed-size list in declaration order.
     */
    public static List<TravelFormPages> getPages()
    {
        // values() builds a new array on each call, so callers never share a list; the list has a
        // fixed size, and add or remove throws UnsupportedOperationException.
        return Arrays.asList(values());
    }

    public int getPosition()
    {
        return mPosition;
    }

    public String getPageTag()
    {
        return mPageTag;
    }

    /**
     * Appended to the eligibility prefix ("eligible" or "noneligible") to name the page in analytics.
     */
    public String getOmniturePageTag()
    {
        return mOmniturePageTag;
    }

    public int getTitle()
    {
        return mTitle;
    }

    public int getHint()
    {
        return mHint;
    }

    public int getDialogTitle()
    {
        return mDialogTitle;
    }

    public int getValidationError()
    {
        return mValidationError;
    }

    public int getImageID()
    {
        return mImageId;
    }

    public int getInputType()
    {
        return mInputType;
    }

    public boolean getIsEditTextFocusable()
    {
        return mIsEditTextFocusable;
    }

    /**
     * The first page starts the form and is not added to the back stack; every later page is.
     */
    public boolean shouldGoToStack()
    {
        return mGoToStack;
    }

    /**
     * The next button reads "edit" while a page is being edited from the summary.
     */
    public int getButtonText(Boolean isInEditMode)
    {
        // A null argument counts as false: null and FALSE both give the view label, and only TRUE
        // gives the edit label.
        return Boolean.TRUE.equals(isInEditMode)
                ? NetbankResourceIds.string.travel_next_button_text_edit
                : NetbankResourceIds.string.travel_next_button_text_view;
    }
}
