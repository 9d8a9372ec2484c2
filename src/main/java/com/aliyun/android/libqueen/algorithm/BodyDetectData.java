/*
 * Holds one body-detection result: a body count set at construction, plus pose type, sport type
 * and sport count that stay 0 until their setters run. @Keep keeps the class and its members from
 * being removed or renamed by code shrinking.
 */
package com.aliyun.android.libqueen.algorithm;

import android.support.annotation.Keep;

@Keep
public class BodyDetectData {
    private int mBodyNum;

    private int mBodySportCount;
    private int mBodyPoseType;
    private int mBodySportType;

    /**
     * Only the body count is set here, and nothing checks it against the other fields.
     */
    public BodyDetectData(int bodyNum) {
        setBodyNum(bodyNum);
    }

    public int getBodyNum() {
        return mBodyNum;
    }

    public int getBodyPoseType() {
        return mBodyPoseType;
    }

    public int getBodySportCount() {
        return mBodySportCount;
    }

    public int getBodySportType() {
        return mBodySportType;
    }

    public void setBodyNum(int bodyNum) {
        mBodyNum = bodyNum;
    }

    public void setBodyPoseType(int mBodyPoseType) {
        this.mBodyPoseType = mBodyPoseType;
    }

    public void setBodySportCount(int mBodySportCount) {
        this.mBodySportCount = mBodySportCount;
    }

    public void setBodySportType(int mBodySportType) {
        this.mBodySportType = mBodySportType;
    }
}
