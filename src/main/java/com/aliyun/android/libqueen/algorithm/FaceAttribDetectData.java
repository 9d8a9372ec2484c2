/*
 * Collects attribute entries per face. setFaceAttribInfo finds or appends a FaceInfo for the index
 * and adds one FaceAttribInfo to it, while the face count is stored separately and never checked
 * against the list size.
 */
package com.aliyun.android.libqueen.algorithm;

import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class FaceAttribDetectData {
    private int mFaceNum;

    private List<FaceInfo> mFaceInfos;

    public FaceAttribDetectData(int faceNum) {
        setFaceNum(faceNum);
        // faceNum is only the starting capacity, and a negative value makes ArrayList throw
        // IllegalArgumentException.
        mFaceInfos = new ArrayList<>(faceNum);
    }

    public List<FaceInfo> getFaceInfos() {
        return mFaceInfos;
    }

    public int getFaceNum() {
        return mFaceNum;
    }

    public void setFaceAttribInfo(int faceIndex, String attribName, String attribValue, float attribScore) {
        FaceInfo faceInfo;
        // Any index at or past the end appends just one FaceInfo, so indices must arrive in order
        // from 0. With an empty list, index 2 creates its face at position 0. A negative index
        // reaches get and throws.
        if (mFaceInfos.size() <= faceIndex) {
            faceInfo = new FaceInfo();
            mFaceInfos.add(faceInfo);
        } else {
            faceInfo = mFaceInfos.get(faceIndex);
        }
        FaceAttribInfo attribInfo = new FaceAttribInfo(attribName, attribValue, attribScore);
        faceInfo.mAttribInfos.add(attribInfo);
    }

    public void setFaceNum(int faceNum) {
        mFaceNum = faceNum;
    }

    public static final class FaceInfo {
        public List<FaceAttribInfo> mAttribInfos;

        public FaceInfo() {
            mAttribInfos = new ArrayList<>(5);
        }
    }

    public static final class FaceAttribInfo {
        public String name;

        public String value;

        public float score;

        public FaceAttribInfo(String name, String value, float score) {
            this.name = name;
            this.value = value;
            this.score = score;
        }
    }
}
