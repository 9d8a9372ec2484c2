/*
 * Bundles the recording settings into one object built with a fluent Builder. Each setter writes
 * one field of the object under construction and returns the Builder for chaining. The camera,
 * flash, quality, codec and display-mode settings are enums from the Aliyun short-video SDK; the
 * rest are plain ints, booleans and an array of filter names. getMaxDuration is the only way code
 * outside the class can read a value.
 */
package com.prinoria.alvideo.uitl;

import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;
import com.aliyun.svideosdk.common.struct.recorder.CameraType;
import com.aliyun.svideosdk.common.struct.recorder.FlashType;

/**
 * 录制参数（分辨率、比例、滤镜、美颜、摄像头、闪光灯、时长、画质、编码等），由Builder生成。
 * 录制交给系统相机（见 AliyunVideoRecorder），它只用得上最长时长。
 */
public class AliyunSnapVideoParam {

    private int resolutionMode;
    private int ratioMode;
    private int recordMode;
    private String[] filterList;
    private int beautyLevel;
    private boolean beautyStatus;
    private CameraType cameraType;
    private FlashType flashType;
    private boolean needClip;
    /**
     * AliyunVideoRecorder divides this by 1000 into whole seconds, so any part under a second is
     * dropped.
     */
    private int maxDuration;
    private int minDuration;
    private VideoQuality videoQuality;
    private int gop;
    private VideoCodecs videoCodec;
    private int frameRate;
    private VideoDisplayMode cropMode;
    private int sortMode;

    /** 最长录制时长（毫秒） */
    public int getMaxDuration() {
        return maxDuration;
    }

    /**
     * A Builder owns exactly one param object, created along with it, and has no reset. Reusing a
     * Builder after build therefore keeps changing the instance it already handed out.
     */
    public static class Builder {
        private final AliyunSnapVideoParam param = new AliyunSnapVideoParam();

        public Builder setResolutionMode(int resolutionMode) {
            param.resolutionMode = resolutionMode;
            return this;
        }

        public Builder setRatioMode(int ratioMode) {
            param.ratioMode = ratioMode;
            return this;
        }

        public Builder setRecordMode(int recordMode) {
            param.recordMode = recordMode;
            return this;
        }

        /**
         * The array reference is stored as given, so later changes to the caller's array show
         * through this param.
         */
        public Builder setFilterList(String[] filterList) {
            param.filterList = filterList;
            return this;
        }

        public Builder setBeautyLevel(int beautyLevel) {
            param.beautyLevel = beautyLevel;
            return this;
        }

        public Builder setBeautyStatus(boolean beautyStatus) {
            param.beautyStatus = beautyStatus;
            return this;
        }

        public Builder setCameraType(CameraType cameraType) {
            param.cameraType = cameraType;
            return this;
        }

        public Builder setFlashType(FlashType flashType) {
            param.flashType = flashType;
            return this;
        }

        public Builder setNeedClip(boolean needClip) {
            param.needClip = needClip;
            return this;
        }

        /**
         * Takes milliseconds; any value under 1000 reaches the camera as a limit of 0 seconds.
         */
        public Builder setMaxDuration(int maxDuration) {
            param.maxDuration = maxDuration;
            return this;
        }

        public Builder setMinDuration(int minDuration) {
            param.minDuration = minDuration;
            return this;
        }

        public Builder setVideoQuality(VideoQuality videoQuality) {
            param.videoQuality = videoQuality;
            return this;
        }

        public Builder setGop(int gop) {
            param.gop = gop;
            return this;
        }

        public Builder setVideoCodec(VideoCodecs videoCodec) {
            param.videoCodec = videoCodec;
            return this;
        }

        public Builder setFrameRate(int frameRate) {
            param.frameRate = frameRate;
            return this;
        }

        public Builder setCropMode(VideoDisplayMode cropMode) {
            param.cropMode = cropMode;
            return this;
        }

        public Builder setSortMode(int sortMode) {
            param.sortMode = sortMode;
            return this;
        }

        /**
         * Each call returns the same instance, not a copy.
         */
        public AliyunSnapVideoParam build() {
            return param;
        }
    }
}
