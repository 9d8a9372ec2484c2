/*
 * Holds one project type for ThreeHelper, which finds id, parent id, label and subscribe by their
 * annotations rather than by name. Renaming a field therefore changes nothing there, but dropping
 * an annotation makes that value fall back to ThreeHelper's default.
 */
package com.meldabex.hhenquiry.enquiryapp.bean.four;

/**
 * One project type of the subscribe tree. ThreeHelper reads the marked fields by reflection.
 */
public class FileBean
{
    @TreeNodeId
    private int id;
    @TreeNodepId
    private int pId;
    @TreeNodeLabel
    private String label;
    @TreeNodeSubId
    private int subscribe;

    public FileBean(int id, int pId, String label, int subscribe)
    {
        this.id = id;
        this.pId = pId;
        this.label = label;
        this.subscribe = subscribe;
    }
}
