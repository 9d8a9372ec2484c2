/*
 * Holds one concentration result: a score given at construction, an optional score array and a
 * face count, each read and written through plain accessors.
 */
package com.aliyun.android.libqueen.algorithm;

import android.support.annotation.Keep;

@Keep
public class ConcentrationDetectData {
    private int mFaceNum;

    private float score;
    private float[] scoreList;

    public ConcentrationDetectData(float score) {
        setScore(score);
    }

    public int getFaceNum() {
        return mFaceNum;
    }

    public float getScore() {
        return score;
    }

    public float[] getScoreList() {
        return scoreList;
    }

    public void setFaceNum(int faceNum) {
        mFaceNum = faceNum;
    }

    public void setScore(float score) {
        this.score = score;
    }

    /**
     * Keeps the caller's array reference, so later changes to that array show through
     * getScoreList.
     */
    public void setScoreList(float[] scoreList) {
        this.scoreList = scoreList;
    }

}
