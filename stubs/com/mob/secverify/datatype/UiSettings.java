// Stand-in for SecVerify (com.mob.secverify): the look of the authorization page, kept as given
// (by setting name); the page never opens here (see SecVerify).
package com.mob.secverify.datatype;

import java.util.HashMap;
import java.util.Map;

public class UiSettings {
    private final Map<String, Object> values;

    private UiSettings(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        /**
         * The built settings only keep the map, and nothing here reads it, unlike SecVerify, whose
         * settings style the authorization page. A setting given twice keeps its last value.
         */
        public UiSettings build() {
            return new UiSettings(values);
        }

        public Builder setAgreementColorId(int v) { return put("AgreementColorId", v); }
        public Builder setAgreementOffsetBottomY(int v) { return put("AgreementOffsetBottomY", v); }
        public Builder setAgreementOffsetRightX(int v) { return put("AgreementOffsetRightX", v); }
        public Builder setAgreementOffsetX(int v) { return put("AgreementOffsetX", v); }
        public Builder setAgreementTextSize(int v) { return put("AgreementTextSize", v); }
        public Builder setAgreementUncheckHintType(int v) { return put("AgreementUncheckHintType", v); }
        public Builder setBackgroundImgId(int v) { return put("BackgroundImgId", v); }
        public Builder setCusAgreementColor1(int v) { return put("CusAgreementColor1", v); }
        public Builder setLoginBtnHeight(int v) { return put("LoginBtnHeight", v); }
        public Builder setLoginBtnImgId(int v) { return put("LoginBtnImgId", v); }
        public Builder setLoginBtnOffsetY(int v) { return put("LoginBtnOffsetY", v); }
        public Builder setLoginBtnTextColorId(int v) { return put("LoginBtnTextColorId", v); }
        public Builder setLoginBtnTextSize(int v) { return put("LoginBtnTextSize", v); }
        public Builder setLoginBtnWidth(int v) { return put("LoginBtnWidth", v); }
        public Builder setLogoHeight(int v) { return put("LogoHeight", v); }
        public Builder setLogoImgId(int v) { return put("LogoImgId", v); }
        public Builder setLogoOffsetY(int v) { return put("LogoOffsetY", v); }
        public Builder setLogoWidth(int v) { return put("LogoWidth", v); }
        public Builder setNavCloseImgId(int v) { return put("NavCloseImgId", v); }
        public Builder setNavColorId(int v) { return put("NavColorId", v); }
        public Builder setNavTextColorId(int v) { return put("NavTextColorId", v); }
        public Builder setNumberColorId(int v) { return put("NumberColorId", v); }
        public Builder setNumberOffsetY(int v) { return put("NumberOffsetY", v); }
        public Builder setNumberSizeId(int v) { return put("NumberSizeId", v); }
        public Builder setSloganOffsetY(int v) { return put("SloganOffsetY", v); }
        public Builder setSloganTextColor(int v) { return put("SloganTextColor", v); }
        public Builder setSloganTextSize(int v) { return put("SloganTextSize", v); }
        public Builder setSwitchAccColorId(int v) { return put("SwitchAccColorId", v); }
        public Builder setSwitchAccOffsetBottomY(int v) { return put("SwitchAccOffsetBottomY", v); }
        public Builder setSwitchAccTextSize(int v) { return put("SwitchAccTextSize", v); }
        public Builder setAgreementCmccText(String v) { return put("AgreementCmccText", v); }
        public Builder setAgreementCtccText(String v) { return put("AgreementCtccText", v); }
        public Builder setAgreementCuccText(String v) { return put("AgreementCuccText", v); }
        public Builder setAgreementTextStart(String v) { return put("AgreementTextStart", v); }
        public Builder setAgreementUncheckHintText(String v) { return put("AgreementUncheckHintText", v); }
        public Builder setCusAgreementNameId1(String v) { return put("CusAgreementNameId1", v); }
        public Builder setCusAgreementNameId2(String v) { return put("CusAgreementNameId2", v); }
        public Builder setCusAgreementUrl1(String v) { return put("CusAgreementUrl1", v); }
        public Builder setCusAgreementUrl2(String v) { return put("CusAgreementUrl2", v); }
        public Builder setLoginBtnTextId(String v) { return put("LoginBtnTextId", v); }
        public Builder setAgreementGravityLeft(boolean v) { return put("AgreementGravityLeft", v); }
        public Builder setAgreementHidden(boolean v) { return put("AgreementHidden", v); }
        public Builder setCheckboxDefaultState(boolean v) { return put("CheckboxDefaultState", v); }
        public Builder setCheckboxHidden(boolean v) { return put("CheckboxHidden", v); }
        public Builder setImmersiveStatusTextColorBlack(boolean v) { return put("ImmersiveStatusTextColorBlack", v); }
        public Builder setImmersiveTheme(boolean v) { return put("ImmersiveTheme", v); }
        public Builder setLogoHidden(boolean v) { return put("LogoHidden", v); }
        public Builder setNavCloseImgHidden(boolean v) { return put("NavCloseImgHidden", v); }
        public Builder setNavHidden(boolean v) { return put("NavHidden", v); }
        public Builder setNavTransparent(boolean v) { return put("NavTransparent", v); }
        public Builder setSwitchAccHidden(boolean v) { return put("SwitchAccHidden", v); }
    }
}
