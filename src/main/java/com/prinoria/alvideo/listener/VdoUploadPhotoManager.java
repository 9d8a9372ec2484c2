/*
 * Single shared instance that lets any caller fire the one registered VdoUploadPhotoListener.
 */
package com.prinoria.alvideo.listener;

public class VdoUploadPhotoManager {
    private static VdoUploadPhotoManager uploadPhotoManager = new VdoUploadPhotoManager();
    /**
     * Holds one listener; a later setOnItemClickListener call replaces it.
     */
    private VdoUploadPhotoListener uploadPhotoListener;

    private VdoUploadPhotoManager(){}

    public static VdoUploadPhotoManager getInstance(){
        return uploadPhotoManager;
    }

    public void setOnItemClickListener(VdoUploadPhotoListener uploadPhotoListener){
        this.uploadPhotoListener = uploadPhotoListener;
    }

    public void setVdoUpload(){
        // Invokes the listener at once on the caller's thread; throws NullPointerException if none
        // was registered.
        uploadPhotoListener.onItemClick();
    }
}
