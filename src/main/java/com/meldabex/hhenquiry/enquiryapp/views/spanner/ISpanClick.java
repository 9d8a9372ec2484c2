package com.meldabex.hhenquiry.enquiryapp.views.spanner;

/**
 * Interface definition for a callback to be invoked when a field with
 * a span is clicked.
 */
public interface ISpanClick {
    /**
     * Called when a span has been clicked.
     *
     * @param groupId int, Id of the clicked span
     */
    void onClick(int groupId);
}
