/*
 * Callback that receives a goods id and a brand string relayed by BrandNameManager.
 */
package com.prinoria.alvideo.listener;

public interface BrandNameListener {
    void onItemClick(String goodsId, String brands);
}
