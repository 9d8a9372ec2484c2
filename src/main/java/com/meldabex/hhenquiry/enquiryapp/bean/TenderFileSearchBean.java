/*
 * Wraps the search result in its own list field, tenderFileLists, while each row inherits every
 * field and getter from TenderFileBean's row type.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 招标文件搜索列表 (phone_tenderfilelistjson)
 */
public class TenderFileSearchBean {
    private List<TenderFileListsBean> tenderFileLists;

    public List<TenderFileListsBean> getTenderFileLists() {
        return tenderFileLists;
    }

    /** A row of the search: the same fields as a row of the list. */
    public static class TenderFileListsBean extends TenderFileBean.TenderfileListBean {
    }
}
