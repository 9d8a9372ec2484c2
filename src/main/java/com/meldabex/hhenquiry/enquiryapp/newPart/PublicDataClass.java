/*
 * Shares two static, mutable search-choice beans across the app; they stay null until some code
 * assigns them, and any class may overwrite them.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart;

import com.meldabex.hhenquiry.enquiryapp.newPart.bean.LookBooksSearchChoiceBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.PicturesSearchChoiceBean;

public class PublicDataClass {
    public static PicturesSearchChoiceBean areaMajorYearBean;//分分类属性年份地区
    public static LookBooksSearchChoiceBean lookBooksMajorBean;//分分类属性科目

}
