// Stand-in for NCalendar (com.necer): told the date picked in a MonthCalendar.
package com.necer.listener;

import com.necer.entity.NDate;

public interface OnMonthSelectListener {
    void onMonthSelect(NDate date, boolean isClick);
}
