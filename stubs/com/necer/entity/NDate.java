// Stand-in for NCalendar (com.necer): a date the calendar reports, with its solar holiday if any.
package com.necer.entity;

import org.joda.time.LocalDate;

public class NDate {
    public LocalDate localDate;
    /** The name of the solar (Gregorian) holiday on that date, or "" if none. */
    public String solarHoliday;
}
