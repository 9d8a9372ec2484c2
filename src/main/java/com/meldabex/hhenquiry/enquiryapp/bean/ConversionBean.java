/*
 * Holds a price converted to other tax rates as a list of rows. Each row has a model, a
 * specification, a unit, and an untaxed and a taxed amount as doubles. There are no setters, so
 * fields are filled only by reflective binding, and a missing key leaves the list null.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * A price converted to other tax rates (phone_ValuationList).
 */
public class ConversionBean {

    private List<ValuationlistBean> valuationlist;

    public List<ValuationlistBean> getValuationlist() {
        return valuationlist;
    }

    public static class ValuationlistBean {
        private String model;
        private String specif;
        private String unit;
        /**
         * Both amounts are doubles with no initializer, so an absent key reads 0.0, which looks
         * the same as a real zero price.
         */
        private double notax;
        private double tax;

        public String getModel() {
            return model;
        }

        public String getSpecif() {
            return specif;
        }

        public String getUnit() {
            return unit;
        }

        public double getNotax() {
            return notax;
        }

        public double getTax() {
            return tax;
        }
    }
}
