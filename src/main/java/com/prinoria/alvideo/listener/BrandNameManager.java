/*
 * Single shared instance that passes a goods id and brand name from any caller straight to one
 * registered BrandNameListener.
 */
package com.prinoria.alvideo.listener;

public class BrandNameManager {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static BrandNameManager brandNameManager = new BrandNameManager();
    /**
     * Holds one listener at a time; each registration replaces the previous one.
     */
    private BrandNameListener brandNameListener;

    private BrandNameManager(){}

    public static BrandNameManager getInstance(){
        return brandNameManager;
    }

    public void setOnItemClickListener(BrandNameListener brandNameListener){
        this.brandNameListener = brandNameListener;
    }

    public void setBrandName(String goodId, String brandName){
        // Runs synchronously on the caller's thread and throws NullPointerException if no listener
        // has been set.
        brandNameListener.onItemClick(goodId, brandName);
    }
}
