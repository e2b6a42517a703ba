package com.fenletra.netbank.feature.findus.model;

import android.database.MatrixCursor;

/**
 * Cursor whose string form is the row label. This suits adapters that show a row by calling
 * toString.
 */
public class MatrixCursorWithText extends MatrixCursor
{
    public MatrixCursorWithText(String[] columnNames)
    {
        super(columnNames);
    }

    /**
     * Requires a "text" column; if it is missing getColumnIndex returns -1 and getString fails.
     */
    @Override
    public String toString()
    {
        // Returns the "text" column of the current row.
        return getString(getColumnIndex("text"));
    }
}
