/*
 * No-argument callback fired by VdoUploadPhotoManager.setVdoUpload.
 */
package com.prinoria.alvideo.listener;

public interface VdoUploadPhotoListener {
       void onItemClick();
}
