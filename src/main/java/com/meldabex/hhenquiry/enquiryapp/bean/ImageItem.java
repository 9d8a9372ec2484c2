/*
 * Serializable public-field image record with an id, two paths and a selection flag that starts
 * false.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.io.Serializable;

/**
 * 图片实体
 */
public class ImageItem implements Serializable {
	public String imageId;
	public String thumbnailPath;
	public String imagePath;
	public boolean isSelected = false;

}
