/*
 * Data holder for one item with nested collections. The outer object wraps a single
 * TakebyhandBean, which holds its own values and a list of TlistBean entries; each of those holds
 * a list of ClistBean entries, whose own clist is typed only as Object. The three nested classes
 * implement Serializable while the outer wrapper does not, so only a TakebyhandBean and what it
 * contains can pass through Java serialization. Unlike AdvisoryDynamicBean, many counters here are
 * primitive int, so an unset value reads as 0 and cannot be told apart from a real zero.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.io.Serializable;
import java.util.List;

public class AdvisoryInfoBean {

    /**
     * Null until set; getTakebyhand returns this reference directly, so callers must handle null
     * when nothing was assigned.
     */
    private TakebyhandBean takebyhand;


    public TakebyhandBean getTakebyhand() {
        return takebyhand;
    }

    public void setTakebyhand(TakebyhandBean takebyhand) {
        this.takebyhand = takebyhand;
    }


    /**
     * Serializable with no declared serialVersionUID, so the JVM computes one from the class
     * shape, and adding, removing or retyping a field changes it so that previously serialized
     * instances fail to deserialize. Serialization also needs every field value at run time to be
     * serializable: the Object-typed fields and the List held in tlist must contain serializable
     * objects, or writing throws NotSerializableException.
     */
    public static class TakebyhandBean implements Serializable {
        private String thumbnailurl;

        public String getThumbnailurl() {
            return thumbnailurl;
        }

        public void setThumbnailurl(String thumbnailurl) {
            this.thumbnailurl = thumbnailurl;
        }

        /**
         * Fields typed Object, such as aid, bgurl, checkname, checktime and checkuser, accept any
         * value and expose no static type; readers must test with instanceof and cast.
         */
        private Object aid;
        /**
         * Primitive ints start at 0, so a missing attentionNum reads as zero; the same holds for
         * checks, commentNum, createuser, dotLike and likeNum.
         */
        private int attentionNum;
        private Object bgurl;
        private Object checkname;
        private int checks;
        private Object checktime;
        private Object checkuser;

        /**
         * Text fields such as comaddress, company and createdate are plain Strings with no format
         * rules; createdate is not parsed, so ordering by it compares text.
         */
        private String comaddress;
        private int commentNum;
        private String company;
        private String createdate;
        private int createuser;
        private int dotLike;
        private String dowurl;
        private String headurl;
        private Object hlist;
        private String img;
        private String industry;
        private Object lid;
        private int likeNum;
        private Object num;
        private String playurl;

        /**
         * The accessors for state sit above the field's own declaration further down; order inside
         * a class does not affect behaviour.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getPlayurl() {
            return playurl;
        }

        public void setPlayurl(String playurl) {
            this.playurl = playurl;
        }

        /**
         * Primitive, so state reads as 0 until set; the two methods above read and write this
         * field.
         */
        private int state;

        /**
         * tcontent and tcover are typed String in AdvisoryDynamicBean's entries but Object here,
         * so here they may hold anything and must be treated as untyped.
         */
        private Object tcontent;
        private Object tcover;
        /**
         * tid is a primitive int here, while the nested TlistBean declares its tid as Integer;
         * copying a null TlistBean tid into this field by unboxing throws NullPointerException.
         */
        private int tid;
        private String title;
        private Object treprint;
        private int tshare;
        private int type;
        private Object updatedate;
        private Object updateuser;
        private String username;
        /**
         * The only typed collection at this level, with each element a TlistBean. It is null until
         * set, so callers iterating it must check first.
         */
        private List<TlistBean> tlist;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Returns aid as stored, which may be null or any type; no conversion is performed.
         */
        public Object getAid() {
            return aid;
        }

        public void setAid(Object aid) {
            this.aid = aid;
        }

        public int getAttentionNum() {
            return attentionNum;
        }

        public void setAttentionNum(int attentionNum) {
            this.attentionNum = attentionNum;
        }

        public Object getBgurl() {
            return bgurl;
        }

        public void setBgurl(Object bgurl) {
            this.bgurl = bgurl;
        }

        public Object getCheckname() {
            return checkname;
        }

        public void setCheckname(Object checkname) {
            this.checkname = checkname;
        }

        public int getChecks() {
            return checks;
        }

        public void setChecks(int checks) {
            this.checks = checks;
        }

        public Object getChecktime() {
            return checktime;
        }

        public void setChecktime(Object checktime) {
            this.checktime = checktime;
        }

        public Object getCheckuser() {
            return checkuser;
        }

        public void setCheckuser(Object checkuser) {
            this.checkuser = checkuser;
        }

        public String getComaddress() {
            return comaddress;
        }

        public void setComaddress(String comaddress) {
            this.comaddress = comaddress;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public int getCreateuser() {
            return createuser;
        }

        public void setCreateuser(int createuser) {
            this.createuser = createuser;
        }

        public int getDotLike() {
            return dotLike;
        }

        public void setDotLike(int dotLike) {
            this.dotLike = dotLike;
        }

        public String getDowurl() {
            return dowurl;
        }

        public void setDowurl(String dowurl) {
            this.dowurl = dowurl;
        }

        public String getHeadurl() {
            return headurl;
        }

        public void setHeadurl(String headurl) {
            this.headurl = headurl;
        }

        public Object getHlist() {
            return hlist;
        }

        public void setHlist(Object hlist) {
            this.hlist = hlist;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public Object getLid() {
            return lid;
        }

        public void setLid(Object lid) {
            this.lid = lid;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public Object getNum() {
            return num;
        }

        public void setNum(Object num) {
            this.num = num;
        }

        public Object getTcontent() {
            return tcontent;
        }

        public void setTcontent(Object tcontent) {
            this.tcontent = tcontent;
        }

        public Object getTcover() {
            return tcover;
        }

        public void setTcover(Object tcover) {
            this.tcover = tcover;
        }

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Object getTreprint() {
            return treprint;
        }

        public void setTreprint(Object treprint) {
            this.treprint = treprint;
        }

        /**
         * tshare and type are primitive ints; type is not limited to any set of values here, so
         * any int is accepted.
         */
        public int getTshare() {
            return tshare;
        }

        public void setTshare(int tshare) {
            this.tshare = tshare;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Object getUpdatedate() {
            return updatedate;
        }

        public void setUpdatedate(Object updatedate) {
            this.updatedate = updatedate;
        }

        public Object getUpdateuser() {
            return updateuser;
        }

        public void setUpdateuser(Object updateuser) {
            this.updateuser = updateuser;
        }

        /**
         * Returns the live list reference, so adding to or removing from the result changes this
         * object's contents.
         */
        public List<TlistBean> getTlist() {
            return tlist;
        }

        public void setTlist(List<TlistBean> tlist) {
            this.tlist = tlist;
        }

        /**
         * Second level of nesting. Its fields mirror ClistBean's, except that tid is a boxed
         * Integer that may be null and clist is a typed list of ClistBean rather than an Object.
         */
        public static class TlistBean implements Serializable {
            private int cid;
            private String content;
            private String createdate;
            /**
             * createuser, ctype, hid, parentid and receiver are primitive ints that default to 0;
             * no relation between parentid and any other entry's cid is checked here.
             */
            private int createuser;
            private int ctype;
            private int dotLike;
            private String headurl;
            private int hid;
            private int likeNum;
            private int parentid;
            private int receiver;
            private String reheadurl;
            private String reusername;
            /**
             * The only boxed numeric field in this class; every other number is a primitive int
             * that reads as 0 when unset.
             */
            private Integer tid;
            private String title;
            private String username;
            /**
             * Each element is a ClistBean; it is null until set, and the getter returns this same
             * reference.
             */
            private List<ClistBean> clist;

            public int getCid() {
                return cid;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }


            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreatedate() {
                return createdate;
            }

            public void setCreatedate(String createdate) {
                this.createdate = createdate;
            }

            public int getCreateuser() {
                return createuser;
            }

            public void setCreateuser(int createuser) {
                this.createuser = createuser;
            }

            public int getCtype() {
                return ctype;
            }

            public void setCtype(int ctype) {
                this.ctype = ctype;
            }

            public int getDotLike() {
                return dotLike;
            }

            public void setDotLike(int dotLike) {
                this.dotLike = dotLike;
            }

            public String getHeadurl() {
                return headurl;
            }

            public void setHeadurl(String headurl) {
                this.headurl = headurl;
            }

            public int getHid() {
                return hid;
            }

            public void setHid(int hid) {
                this.hid = hid;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public int getParentid() {
                return parentid;
            }

            public void setParentid(int parentid) {
                this.parentid = parentid;
            }

            public int getReceiver() {
                return receiver;
            }

            public void setReceiver(int receiver) {
                this.receiver = receiver;
            }

            public String getReheadurl() {
                return reheadurl;
            }

            public void setReheadurl(String reheadurl) {
                this.reheadurl = reheadurl;
            }

            public String getReusername() {
                return reusername;
            }

            public void setReusername(String reusername) {
                this.reusername = reusername;
            }

            /**
             * May return null; unboxing it into an int throws NullPointerException.
             */
            public Integer getTid() {
                return tid;
            }

            public void setTid(Integer tid) {
                this.tid = tid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            /**
             * Returns the list itself, so edits through it change this entry; serializing the
             * entry also needs the list implementation and every element to be serializable.
             */
            public List<ClistBean> getClist() {
                return clist;
            }

            public void setClist(List<ClistBean> clist) {
                this.clist = clist;
            }

            /**
             * Deepest typed level. Its fields match TlistBean's names, but tid is a primitive int
             * and clist is an untyped Object, so any further nesting below this point has no
             * static type.
             */
            public static class ClistBean implements Serializable {
                private int cid;
                /**
                 * Typed as Object, so whatever it holds must itself be serializable when the
                 * enclosing entry is serialized, and readers must inspect it with instanceof
                 * before use.
                 */
                private Object clist;
                private String content;
                private String createdate;
                private int createuser;
                private int ctype;
                private int dotLike;
                private String headurl;
                private int hid;
                private int likeNum;
                private int parentid;
                private int receiver;
                private String reheadurl;
                private String reusername;
                /**
                 * Primitive, so a missing tid reads as 0 here, while the same name in TlistBean
                 * reads as null.
                 */
                private int tid;
                private String title;
                private String username;

                public int getCid() {
                    return cid;
                }

                public void setCid(int cid) {
                    this.cid = cid;
                }

                /**
                 * Returns the stored object unchanged; it may be null, a list, or any other type
                 * passed to setClist.
                 */
                public Object getClist() {
                    return clist;
                }

                public void setClist(Object clist) {
                    this.clist = clist;
                }

                public String getContent() {
                    return content;
                }

                /**
                 * content is stored as given, with no length or emptiness check.
                 */
                public void setContent(String content) {
                    this.content = content;
                }

                public String getCreatedate() {
                    return createdate;
                }

                public void setCreatedate(String createdate) {
                    this.createdate = createdate;
                }

                public int getCreateuser() {
                    return createuser;
                }

                public void setCreateuser(int createuser) {
                    this.createuser = createuser;
                }

                public int getCtype() {
                    return ctype;
                }

                public void setCtype(int ctype) {
                    this.ctype = ctype;
                }

                public int getDotLike() {
                    return dotLike;
                }

                public void setDotLike(int dotLike) {
                    this.dotLike = dotLike;
                }

                public String getHeadurl() {
                    return headurl;
                }

                public void setHeadurl(String headurl) {
                    this.headurl = headurl;
                }

                public int getHid() {
                    return hid;
                }

                public void setHid(int hid) {
                    this.hid = hid;
                }

                /**
                 * likeNum and dotLike are independent ints with no bound checks; nothing here
                 * keeps either non-negative or consistent with the other.
                 */
                public int getLikeNum() {
                    return likeNum;
                }

                public void setLikeNum(int likeNum) {
                    this.likeNum = likeNum;
                }

                public int getParentid() {
                    return parentid;
                }

                public void setParentid(int parentid) {
                    this.parentid = parentid;
                }

                public int getReceiver() {
                    return receiver;
                }

                public void setReceiver(int receiver) {
                    this.receiver = receiver;
                }

                public String getReheadurl() {
                    return reheadurl;
                }

                public void setReheadurl(String reheadurl) {
                    this.reheadurl = reheadurl;
                }

                public String getReusername() {
                    return reusername;
                }

                public void setReusername(String reusername) {
                    this.reusername = reusername;
                }

                /**
                 * Returns 0 when tid was never set, since the field is a primitive int.
                 */
                public int getTid() {
                    return tid;
                }

                public void setTid(int tid) {
                    this.tid = tid;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getUsername() {
                    return username;
                }

                /**
                 * Stores the given string as is; null and empty strings are accepted.
                 */
                public void setUsername(String username) {
                    this.username = username;
                }
            }
        }
    }
}
