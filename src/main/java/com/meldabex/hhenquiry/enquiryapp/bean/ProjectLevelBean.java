/*
 * Holds one row of a level list that is built through the constructor, not parsed. Only selected
 * can change afterwards, so the list toggles rows with setSelected.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

/**
 * One complexity level row: level ("Ⅱ级"), its description, coefficient text and selected state.
 */
public class ProjectLevelBean {
    private String level;
    private String name;
    /**
     * num is text, so any coefficient arithmetic must parse it first.
     */
    private String num;
    private boolean selected;

    public ProjectLevelBean(String level, String name, String num, boolean selected) {
        this.level = level;
        this.name = name;
        this.num = num;
        this.selected = selected;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
