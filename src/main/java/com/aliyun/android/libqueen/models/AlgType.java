package com.aliyun.android.libqueen.models;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 算法类型
 */
@Retention(RetentionPolicy.SOURCE)
@Documented
public @interface AlgType {

    /**
     * 默认的人脸检测算法
     */
    int kFaceDetect = 0x0000000;
    /**
     * 美颜人脸检测算法
     */
    int kPixelAiFaceDetect = 0x0000001;
    /**
     * 3D人脸识别
     */
    int kPixelAiFace3D = 0x0000002;
    /**
     * 高精妆容算法
     */
    int kPixelAiFace3DMakeup = 0x0000003;
    /**
     * 3D Avatar人脸识别
     */
    int kPixelAiFace3DAvatar = 0x0000004;
    /**
     * 手势识别
     */
    int kPixelAiHand = 0x0000005;
    /**
     * 背景分割
     */
    int kPixelAiSegment = 0x0000006;
    /**
     * ROI算法（美肤里非全屏效果使用）
     */
    int kPixelAiRoi = 0x0000007;
    /**
     * 图像分类
     */
    int kPixelAiImageRecognition = 0x0000008;
    /**
     * 绿幕抠像
     */
    int kGreenScreen = 0x0000009;
    /**
     * 虚拟置景幕
     */
    int kBokehAiSegment = 10;
    /**
     * 色度抠图
     */
    int kColorRangeCutout = 11;
    /**
     * 微动检测
     */
    int kBokehAiBodyDetect = 13;
    /**
     * 通用手势识别
     */
    int kAAiGestureDetect = 14;
    /**
     * 人体属性识别模型
     */
    int kFaceAttribDetect = 15;
    /**
     * 人像分割（AI绿幕）
     */
    int kQueenAIBodySegment = 17;
    /**
     * 换发色
     */
    int kHairRecolor = 22;
    /**
     * 脸型调整
     */
    int kQueenAutoFaceShape = 23;
    /**
     * 空手写算法
     */
    int kAAiArWritingDetect = 0x00000015;
    /**
     * 面部表情检测算法
     */
    int kFaceExpressionDetect = 0x00000014;
    /**
     * 微动检测人体骨骼关键点信息检测
     */
    int kQueenAIBodySportDetect = 0x00000019;
    /**
     * 息屏时长检测(专注力检测)
     */
    int kQueenConcentrationDetect = 0x0000001a;
}
