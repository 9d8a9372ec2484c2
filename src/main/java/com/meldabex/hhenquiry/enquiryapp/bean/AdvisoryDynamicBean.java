/*
 * Data holder for a counted list of entries. totalCount and list are reached through getters and
 * setters, and each ListBean entry carries about thirty values for one item, again behind plain
 * accessors. Every numeric field is a boxed Integer, so any value never set reads as null rather
 * than 0. The outer isShowAll flag is the only public field and has no getter.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class AdvisoryDynamicBean {
    /**
     * Per-instance flag, false for every new object; the accessors below do not cover it, so it is
     * read and written directly.
     */
    public boolean isShowAll = false;


    /**
     * Null until set; totalCount is stored independently of list, so nothing here keeps it equal
     * to list.size().
     */
    private Integer totalCount;
    private List<ListBean> list;

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the stored reference itself, so changes made through it are seen by this object; it
     * is null when never set.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry of the list. All fields are private and change only through setters, and none are
     * validated, so empty or null strings pass through as given.
     */
    public static class ListBean {

        private Integer tid;
        private String title;
        private String thumbnailurl;
        private Integer attentionNum;
        private Integer createuser;
        private String username;
        private Integer type;
        private Integer num;
        private String playurl;
        private Integer checks;
        private Integer state;
        private String company;
        private String img;
        private String headurl;
        private String tcover;
        private String comaddress;
        private String industry;
        private String createdate;
        private String updatedate;
        private String updateuser;
        private String checktime;
        private Integer checkuser;
        private String checkname;
        private String tcontent;
        private String treprint;
        /**
         * tlist and hlist are typed as Object, so their contents carry no static type; callers
         * must check with instanceof and cast before use.
         */
        private Object tlist;
        private Object hlist;
        private String bgurl;
        private String dowurl;
        private Integer tshare;
        private Integer likeNum;
        private Integer dotLike;
        private Integer commentNum;
        /**
         * aid is declared last but its accessors come first among the methods; field and method
         * order has no effect on behaviour.
         */
        private Integer aid;

        public String getThumbnailurl() {
            return thumbnailurl;
        }

        public void setThumbnailurl(String thumbnailurl) {
            this.thumbnailurl = thumbnailurl;
        }

        /**
         * Returns null when aid was never set; unboxing the result into an int in that case throws
         * NullPointerException.
         */
        public Integer getAid() {
            return aid;
        }

        public void setAid(Integer aid) {
            this.aid = aid;
        }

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


        /**
         * Counts such as attentionNum, likeNum, dotLike, commentNum and tshare are Integer, so
         * arithmetic on them needs a null check first; for example, adding one to a null likeNum
         * throws NullPointerException on unboxing.
         */
        public Integer getAttentionNum() {
            return attentionNum;
        }

        public void setAttentionNum(Integer attentionNum) {
            this.attentionNum = attentionNum;
        }

        public Integer getCreateuser() {
            return createuser;
        }

        public void setCreateuser(Integer createuser) {
            this.createuser = createuser;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getNum() {
            return num;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public String getPlayurl() {
            return playurl;
        }

        public void setPlayurl(String playurl) {
            this.playurl = playurl;
        }

        /**
         * checks and state are plain Integer values with no range enforced here; any int, or null,
         * is stored as given.
         */
        public Integer getChecks() {
            return checks;
        }

        public void setChecks(Integer checks) {
            this.checks = checks;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTcover() {
            return tcover;
        }

        public void setTcover(String tcover) {
            this.tcover = tcover;
        }

        public String getComaddress() {
            return comaddress;
        }

        public void setComaddress(String comaddress) {
            this.comaddress = comaddress;
        }

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        /**
         * Dates are kept as raw strings with no parsing or format check, so comparing two of them
         * compares text, not time.
         */
        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public String getUpdatedate() {
            return updatedate;
        }

        public void setUpdatedate(String updatedate) {
            this.updatedate = updatedate;
        }

        public String getUpdateuser() {
            return updateuser;
        }

        public void setUpdateuser(String updateuser) {
            this.updateuser = updateuser;
        }

        public String getChecktime() {
            return checktime;
        }

        public void setChecktime(String checktime) {
            this.checktime = checktime;
        }

        public Integer getCheckuser() {
            return checkuser;
        }

        public void setCheckuser(Integer checkuser) {
            this.checkuser = checkuser;
        }

        public String getCheckname() {
            return checkname;
        }

        public void setCheckname(String checkname) {
            this.checkname = checkname;
        }

        public String getTcontent() {
            return tcontent;
        }

        public void setTcontent(String tcontent) {
            this.tcontent = tcontent;
        }

        public String getTreprint() {
            return treprint;
        }

        public void setTreprint(String treprint) {
            this.treprint = treprint;
        }

        /**
         * Returns whatever object was stored, with no conversion; see the field declaration for
         * how to treat it.
         */
        public Object getTlist() {
            return tlist;
        }

        public void setTlist(Object tlist) {
            this.tlist = tlist;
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

        public String getBgurl() {
            return bgurl;
        }

        public void setBgurl(String bgurl) {
            this.bgurl = bgurl;
        }

        public String getDowurl() {
            return dowurl;
        }

        public void setDowurl(String dowurl) {
            this.dowurl = dowurl;
        }

        public Integer getTshare() {
            return tshare;
        }

        public void setTshare(Integer tshare) {
            this.tshare = tshare;
        }

        public Integer getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(Integer likeNum) {
            this.likeNum = likeNum;
        }

        /**
         * dotLike is an Integer like the other counters; nothing here ties it to likeNum, so
         * updating one leaves the other unchanged.
         */
        public Integer getDotLike() {
            return dotLike;
        }

        public void setDotLike(Integer dotLike) {
            this.dotLike = dotLike;
        }

        public Integer getCommentNum() {
            return commentNum;
        }

        /**
         * Stores the value as given; a negative or null commentNum is accepted.
         */
        public void setCommentNum(Integer commentNum) {
            this.commentNum = commentNum;
        }
    }
}
