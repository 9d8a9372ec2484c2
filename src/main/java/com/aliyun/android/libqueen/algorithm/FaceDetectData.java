/*
 * Holds face detections as two lists that are filled independently, one of bounding boxes and one
 * of yaw/pitch/roll angles, plus a face count set separately. Each add call appends one entry, and
 * only list position links a box to its angles.
 */
package com.aliyun.android.libqueen.algorithm;

import android.support.annotation.Keep;

import java.util.ArrayList;

@Keep
public class FaceDetectData {
    private int mFaceNum;

    private ArrayList<FaceInfoBox> mFaceBoxs;
    private ArrayList<FaceInfoYPR> mFaceYPRs;

    /**
     * Both lists start with capacity 5 and grow past it; the count given here does not size them.
     */
    public FaceDetectData(int faceNum) {
        mFaceBoxs = new ArrayList<>(5);
        mFaceYPRs = new ArrayList<>(5);
        setFaceNum(faceNum);
    }

    public void addFaceBox(float left, float bottom, float width, float height) {
        FaceInfoBox faceBox = new FaceInfoBox(left, bottom, width, height);
        mFaceBoxs.add(faceBox);
    }

    public void addFaceYPR(float yaw, float pitch, float roll) {
        FaceInfoYPR faceYPR = new FaceInfoYPR(yaw, pitch, roll);
        mFaceYPRs.add(faceYPR);
    }

    public ArrayList<FaceInfoBox> getFaceBoxs() {
        return mFaceBoxs;
    }

    public int getFaceNum() {
        return mFaceNum;
    }

    public ArrayList<FaceInfoYPR> getFaceYPRs() {
        return mFaceYPRs;
    }

    public void setFaceNum(int faceNum) {
        mFaceNum = faceNum;
    }

    /**
     * This is an inner class, not a static one, so code outside this class needs an enclosing
     * instance to create it, as in data.new FaceInfoBox(...).
     */
    @Keep
    public final class FaceInfoBox {
        public float left;
        public float bottom;
        public float width;
        public float height;

        /**
         * Values are stored exactly as given, with the box described by its left and bottom edges
         * plus its size.
         */
        public FaceInfoBox(float left, float bottom, float width, float height) {
            this.left = left;
            this.bottom = bottom;
            this.width = width;
            this.height = height;
        }
    }

    @Keep
    public final class FaceInfoYPR {
        public float yaw;
        public float pitch;
        public float roll;

        public FaceInfoYPR(float yaw, float pitch, float roll) {
            this.yaw = yaw;
            this.pitch = pitch;
            this.roll = roll;
        }
    }
}
