/*
 * Holds the comparison report of two periods of one area as a flat set of int counts, most paired
 * with a list of rows. Each count is kept apart from its list, so nothing here ties duonum to
 * duolist.size(), and either may be read alone. Rows come in three shapes: DuolistBean for
 * single-period items, MnamelistBean with paired fields for changed attributes, and OnlistBean
 * with paired fields plus a percent for price moves. The subclasses add no fields and only give
 * each list its own element type. The catalogue averages nest a Serializable item type.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of phone_baogaonum: the comparison report of two periods of one area. Counts and lists
 * of added/removed items, of items whose name, model, specification, unit or remark changed, of
 * price rises and falls, the item totals of both periods and the catalogue averages (clist).
 */
public class DataReportBean {
    /**
     * nownum and oldnum hold the item totals of the two periods. num has no list beside it, and
     * all three read 0 when the answer omits them.
     */
    private int nownum;
    private int oldnum;
    private int num;
    private int duonum;
    /**
     * ShaolistBean extends DuolistBean without adding fields. Code that reads a DuolistBean
     * therefore also accepts every ShaolistBean row, and duolist and shaolist differ only in which
     * list a row came from.
     */
    private List<DuolistBean> duolist;
    private int shaonum;
    private List<ShaolistBean> shaolist;
    private int mnamenum;
    /**
     * The five changed-item lists (mnamelist, modellist, standardlist, unitslist and infolist) all
     * share MnamelistBean's fields. A row does not itself record which attribute changed; that is
     * known only from the list it came from.
     */
    private List<MnamelistBean> mnamelist;
    private int modelnum;
    private List<ModellistBean> modellist;
    private int standardnum;
    private List<StandardlistBean> standardlist;
    private int unitsnum;
    private List<UnitslistBean> unitslist;
    private int infonum;
    private List<InfolistBean> infolist;
    private int onnum;
    /**
     * onlist and unlist share OnlistBean's fields, so whether a price rose or fell is told by the
     * list holding the row, not by the row type's fields.
     */
    private List<OnlistBean> onlist;
    private int unnum;
    private List<UnlistBean> unlist;
    /**
     * clist has no count field beside it, so the number of catalogues is its size, and it is null
     * when the answer omits it.
     */
    private List<ClistBean> clist;

    public int getNownum() {
        return nownum;
    }

    public int getOldnum() {
        return oldnum;
    }

    public int getNum() {
        return num;
    }

    public int getDuonum() {
        return duonum;
    }

    public List<DuolistBean> getDuolist() {
        return duolist;
    }

    public int getShaonum() {
        return shaonum;
    }

    public List<ShaolistBean> getShaolist() {
        return shaolist;
    }

    public int getMnamenum() {
        return mnamenum;
    }

    public List<MnamelistBean> getMnamelist() {
        return mnamelist;
    }

    public int getModelnum() {
        return modelnum;
    }

    public List<ModellistBean> getModellist() {
        return modellist;
    }

    public int getStandardnum() {
        return standardnum;
    }

    public List<StandardlistBean> getStandardlist() {
        return standardlist;
    }

    public int getUnitsnum() {
        return unitsnum;
    }

    public List<UnitslistBean> getUnitslist() {
        return unitslist;
    }

    public int getInfonum() {
        return infonum;
    }

    public List<InfolistBean> getInfolist() {
        return infolist;
    }

    public int getOnnum() {
        return onnum;
    }

    public List<OnlistBean> getOnlist() {
        return onlist;
    }

    public int getUnnum() {
        return unnum;
    }

    public List<UnlistBean> getUnlist() {
        return unlist;
    }

    public List<ClistBean> getClist() {
        return clist;
    }

    /**
     * One row of the report: an item added in the newer period.
     */
    public static class DuolistBean {
        /**
         * Unlike MnamelistBean's doubles, notprice and price here are strings, so they must be
         * parsed before any arithmetic and may hold text that is not a number.
         */
        private String mname;
        private String model;
        private String standard;
        private String info;
        private String units;
        private String notprice;
        private String price;

        public String getMname() {
            return mname;
        }

        public String getModel() {
            return model;
        }

        public String getStandard() {
            return standard;
        }

        public String getInfo() {
            return info;
        }

        public String getUnits() {
            return units;
        }

        public String getNotprice() {
            return notprice;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * One row of the report: an item dropped from the newer period.
     */
    public static class ShaolistBean extends DuolistBean {
    }

    /**
     * One row of the report: an item whose material name changed (fields 2: the other period).
     */
    public static class MnamelistBean {
        /**
         * Each attribute comes as a pair, the plain field and its 2 twin for the other period, so
         * one row can show both values side by side.
         */
        private String mname;
        private String mname2;
        private String model;
        private String model2;
        private String standard;
        private String standard2;
        private String info;
        private String info2;
        private String units;
        private String units2;
        /**
         * The prices in this row type are doubles with no initializer, so a missing price reads
         * 0.0 and cannot be told from a real zero.
         */
        private double notprice;
        private double notprice2;
        private double price;
        private double price2;

        public String getMname() {
            return mname;
        }

        public String getMname2() {
            return mname2;
        }

        public String getModel() {
            return model;
        }

        public String getModel2() {
            return model2;
        }

        public String getStandard() {
            return standard;
        }

        public String getStandard2() {
            return standard2;
        }

        public String getInfo() {
            return info;
        }

        public String getInfo2() {
            return info2;
        }

        public String getUnits() {
            return units;
        }

        public String getUnits2() {
            return units2;
        }

        public double getNotprice() {
            return notprice;
        }

        public double getNotprice2() {
            return notprice2;
        }

        public double getPrice() {
            return price;
        }

        public double getPrice2() {
            return price2;
        }
    }

    /**
     * One row of the report: an item whose model changed.
     */
    public static class ModellistBean extends MnamelistBean {
    }

    /**
     * One row of the report: an item whose specification changed.
     */
    public static class StandardlistBean extends MnamelistBean {
    }

    /**
     * One row of the report: an item whose unit changed.
     */
    public static class UnitslistBean extends MnamelistBean {
    }

    /**
     * One row of the report: an item whose remark changed.
     */
    public static class InfolistBean extends MnamelistBean {
    }

    /**
     * One row of the report: an item whose price rose, with the rise in percent.
     */
    public static class OnlistBean {
        /**
         * The fields pair up as in MnamelistBean, but the prices are strings. Because this is not
         * a subclass of MnamelistBean, the two types cannot share code that reads prices.
         */
        private String mname;
        private String mname2;
        private String model;
        private String model2;
        private String standard;
        private String standard2;
        private String info;
        private String info2;
        private String units;
        private String units2;
        private String price;
        private String price2;
        /**
         * priceOnorUn holds the rise or fall in percent as a double. A row without it reads 0.0,
         * the same value as an unchanged price.
         */
        private double priceOnorUn;

        public String getMname() {
            return mname;
        }

        public String getMname2() {
            return mname2;
        }

        public String getModel() {
            return model;
        }

        public String getModel2() {
            return model2;
        }

        public String getStandard() {
            return standard;
        }

        public String getStandard2() {
            return standard2;
        }

        public String getInfo() {
            return info;
        }

        public String getInfo2() {
            return info2;
        }

        public String getUnits() {
            return units;
        }

        public String getUnits2() {
            return units2;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice2() {
            return price2;
        }

        public double getPriceOnorUn() {
            return priceOnorUn;
        }
    }

    /**
     * One row of the report: an item whose price fell, with the fall in percent.
     */
    public static class UnlistBean extends OnlistBean {
    }

    /**
     * Catalogue average: the catalogue name, its average change (price, as text) and its items.
     */
    public static class ClistBean {
        /**
         * price holds the catalogue's average change as text, so it needs parsing before it can be
         * compared or sorted. templatedataList is null for a catalogue sent without items.
         */
        private String cname;
        private String price;
        private List<TemplatedataListBean> templatedataList;

        public String getCname() {
            return cname;
        }

        public String getPrice() {
            return price;
        }

        public List<TemplatedataListBean> getTemplatedataList() {
            return templatedataList;
        }

        /**
         * One item of the catalogue in both periods. Serializable: the list is handed to
         * CatalogReporeActivity as an Intent extra.
         */
        public static class TemplatedataListBean implements Serializable {
            /**
             * Every field is a String or a double, which lets the whole row serialize. Adding a
             * field whose type is not Serializable would make writing the list throw
             * NotSerializableException at runtime.
             */
            private String mname;
            private String mname2;
            private String model;
            private String model2;
            private String standard;
            private String standard2;
            private String info;
            private String info2;
            private String units;
            private String units2;
            private String price;
            private String price2;
            /**
             * No serialVersionUID is declared, so the serialization id is computed from the class
             * shape, and adding, removing or retyping any field changes it.
             */
            private double priceOnorUn;

            public String getMname() {
                return mname;
            }

            public String getMname2() {
                return mname2;
            }

            public String getModel() {
                return model;
            }

            public String getModel2() {
                return model2;
            }

            public String getStandard() {
                return standard;
            }

            public String getStandard2() {
                return standard2;
            }

            public String getInfo() {
                return info;
            }

            public String getInfo2() {
                return info2;
            }

            public String getUnits() {
                return units;
            }

            public String getUnits2() {
                return units2;
            }

            public String getPrice() {
                return price;
            }

            public String getPrice2() {
                return price2;
            }

            public double getPriceOnorUn() {
                return priceOnorUn;
            }
        }
    }
}
