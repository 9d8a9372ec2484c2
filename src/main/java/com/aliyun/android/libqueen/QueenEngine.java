/*
 * Wraps a native image-processing engine behind a Java object that holds the native handle in
 * enginePtr, which is nonzero only from a successful construction until release. Both construction
 * paths need the native library loaded by QueenLoader, fill in a default cache path, obtain the
 * handle, configure material resource paths and notify the engine observer; a zero handle makes
 * the constructor throw. Many public methods check the handle, forward to a matching native method
 * and then report the call to the observer from the EngineObserverManager singleton. Render calls
 * reset GL state first and record the first rendering thread, and release frees the owned textures
 * and handles before the native engine.
 */
package com.aliyun.android.libqueen;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.aliyun.android.libqueen.exception.InitializationException;
import com.aliyun.android.libqueen.node.BaseHandle;
import com.aliyun.android.libqueen.util.ContextManager;
import com.aliyun.android.libqueen.util.DefaultEngineObserver;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;

public class QueenEngine {

    /**
     * Reading QueenLoader here runs its static block, which attempts the library load. Field
     * initializers and static blocks run in text order, so by the static block below QueenLoader
     * has already set sThrowable.
     */
    private static boolean libraryLoaded = QueenLoader.initialize();
    /**
     * Holds the error thrown while loading the library, or null when the load succeeded.
     * Constructors pass it to InitializationException when the library is not loaded.
     */
    private static Throwable loadError;
    /**
     * Created on the first setInputBitMap call and reused for every later bitmap; released and
     * cleared in release.
     */
    private Texture2D inputTexture = null;
    /**
     * A single instance reused by every autoGenOutTexture call, which re-initializes it with the
     * latest texture id and size. It is not kept in handles; release frees it separately.
     */
    private Texture2D outTexture = null;
    /**
     * Collects every texture made by createTexture2D so that release can free them together with
     * the engine.
     */
    private ArrayList<BaseHandle> handles = new ArrayList<>();
    private Context context;
    /**
     * Native engine handle. Zero means initialization produced no engine or release has run, and
     * isInitialized tests exactly this.
     */
    private long enginePtr;
    /**
     * Stays -1 until the first render or renderTexture call stores the calling thread's id. Later
     * calls from other threads do not change it.
     */
    private long renderThreadId = -1;
    /**
     * Lazily filled by hashCodeStr so the string is built at most once.
     */
    private String hashCodeText = null;

    static {
        loadError = QueenLoader.sThrowable;
    }

    /**
     * use application context init queen engine
     *
     * @param context
     * @param withContext need gl env
     * @param toScreen
     */
    public QueenEngine(Context context, boolean withContext, boolean toScreen) throws InitializationException {
        QueenConfig config = new QueenConfig();
        config.withContext = withContext;
        config.toScreen = toScreen;
        init(context, config);
    }

    public QueenEngine(Context context) throws InitializationException {
        // Defaults to no GL context and no screen output by chaining through the two-argument
        // constructor to the three-argument one.
        this(context, false);
    }

    public QueenEngine(Context context, boolean withContext) throws InitializationException {
        this(context, withContext, false);
    }

    /**
     * use application context init queen engine
     *
     * @param context
     * @param config
     */
    public QueenEngine(Context context, QueenConfig config) throws InitializationException {
        // The caller's config object is used directly, so initEngine may write a default cachePath
        // into it.
        init(context, config);
    }

    /**
     * init with an existing native engine instance
     * @param config
     */
    public QueenEngine(Context context, long instancePtr, QueenConfig config) throws InitializationException {
        // This path skips the observer's beforeInit notification. It fails fast with the recorded
        // load error before touching the context.
        if(!isLibraryLoaded()) {
            throw new InitializationException(loadError);
        }
        this.context = context.getApplicationContext();
        ContextManager.setContext(context); // must call do this

        // Mutates the caller's config, filling in the app cache directory when no cache path was
        // given.
        if (config.cachePath == null) {
            config.cachePath = this.context.getCacheDir().getPath();
        }
        // A zero instance pointer is rejected before any native call is made.
        if (instancePtr != 0) {
            enginePtr = nInitWithEnginePtr(instancePtr, this.context, config);
            // Resource paths are configured right after the native call, before the handle is
            // checked for zero.
            QueenMaterial.getInstance().configureResourcePaths(this);
            if (!isInitialized()) {
                throw new InitializationException("queen engine initialize failure");
            }
            DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterInit(context, config, this);
        } else {
            throw new InitializationException("invalid instancePrt");
        }
    }

    /**
     * Throws an unchecked exception when the handle is zero. In practice this happens after
     * release, so guarded methods called on a released engine fail here rather than passing a zero
     * handle to native code.
     */
    private void ensureInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("queen engine is illegal state");
        }
    }

    /**
     * The observer sees beforeInit even for attempts that then fail the library check. afterInit
     * and resource-path setup happen only after a nonzero handle was obtained; otherwise the
     * failure surfaces as InitializationException.
     */
    private void init(Context context, QueenConfig config) throws InitializationException {
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().beforeInit(context, config);
        if (isLibraryLoaded()) {
            initEngine(context, config);
            if (isInitialized()) {
                QueenMaterial.getInstance().configureResourcePaths(this);
                DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterInit(context, config, this);
            } else {
                throw new InitializationException("queen engine initialize failure");
            }
        } else {
            throw new InitializationException(loadError);
        }
    }

    /**
     * Leaves enginePtr at zero when the library is missing, which init then reports through the
     * library check.
     */
    private void initEngine(Context context, QueenConfig config) {
        if (isLibraryLoaded()) {
            this.context = context.getApplicationContext();
            ContextManager.setContext(context); // must call do this
            if (config.cachePath == null) {
                config.cachePath = this.context.getCacheDir().getPath();
            }
            // A zero result is treated by init as an initialization failure.
            enginePtr = nInit(this.context, config);
        }
    }

    private boolean isInitialized() {
        return enginePtr != 0;
    }

    private static boolean isLibraryLoaded() {
        return libraryLoaded;
    }


    /**
     * 增加算法
     * @param materialPath
     * @return true if success
     */
    public boolean addMaterial(String materialPath) {
        // Delegates with source mode 0.
        return addMaterial(materialPath,0);
    }
    /**
     * 增加算法
     * @param materialPath
     * @return true if success
     */
    public boolean addMaterial(String materialPath, int srcMode) {
        ensureInitialized();
        // The native success flag is reported to the observer together with the path, then
        // returned unchanged.
        boolean ret =  nAddMaterial(enginePtr, materialPath, srcMode);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterAddMaterial(materialPath, ret);
        return ret;
    }
    /**
     * Does not check or use the engine handle, so it runs even on a released engine. The native
     * result goes to the observer and back to the caller.
     */
    public long allocateNativeBuffer(byte[] src) {
        long ret = nAllocateNativeBuffer(src);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterAllocateNativeBuffer(src, ret);
        return ret;
    }

    /**
     * auto create out texture
     * @see QueenEngine#autoGenOutTexture(boolean)
     */
    public Texture2D autoGenOutTexture() {
        return autoGenOutTexture(false);
    }

    /**
     * auto create out texture
     * @param inversed whether to swap the output width and height
     */
    public Texture2D autoGenOutTexture(boolean inversed) {
        // A texture id of zero or below returns null and leaves any previous outTexture untouched.
        ensureInitialized();
        int textureId = nAutoGenOutTexture(enginePtr, inversed);
        if (textureId <= 0) {
            return null;
        }
        if (outTexture == null) {
            outTexture = new Texture2D(enginePtr);
        }
        // nGetOutSize fills the array as width then height. With inversed set, the two are
        // swapped: an output of {720, 1280} initializes the texture as 1280 wide and 720 high.
        int[] size = new int[2];
        nGetOutSize(enginePtr, size);
        if (inversed) {
            outTexture.init(textureId, size[1], size[0], false);
        } else {
            outTexture.init(textureId, size[0], size[1], false);
        }
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterAutoGenOutTexture(inversed,outTexture);
        return outTexture;
    }

    /**
     * Reads the id straight from native code without checking the handle.
     */
    public int getAutoGenOutTextureId() {
        return nGetOutTextureId(enginePtr);
    }

     /**
      * Package-private accessor for the thread id recorded by the first render call, or -1 before
      * any render.
      */
     long getRenderThreadId(){
        return renderThreadId;
    }

    public void cleanScreen4ArWriting(){
        nCleanScreen4ArWriting(enginePtr);
    }


    /**
     * copy src data into dst buffer
     */
    public long copyNativeBuffer(long src, long dst) {
        // Passes the current handle unchecked and reports the native result to the observer before
        // returning it.
        long ret = nCopyNativeBuffer(enginePtr, src, dst);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterCopyNativeBuffer(src,dst,ret);
        return ret;
    }

    public Texture2D createTexture2D() {
        ensureInitialized();
        // Each call creates a new texture bound to this engine. It is tracked so release can free
        // it.
        Texture2D texture2D = new Texture2D(enginePtr);
        handles.add(texture2D);
        return texture2D;
    }

    /**
     * Called at the start of render, renderTexture and updateInputTextureBufferAndRunAlg, so each
     * GPU pass starts from a reset GL state.
     */
    void resetGlState() {
        ensureInitialized();
        nResetAllGLState(enginePtr);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterResetAllGLState();
    }

    public void enableBeautyType(int type, boolean enable) {
        // The overloads funnel into the four-argument form. Missing arguments default to smooth
        // false and rgba 0.
        enableBeautyType(type, enable, false);
    }

    public void enableBeautyType(int type, boolean enable, int params) {
        // The int argument is passed through as the rgba value, with smooth false.
        enableBeautyType(type, enable, false, params);
    }

    public void enableBeautyType(int type, boolean enable, boolean smooth) {
        enableBeautyType(type, enable, smooth, 0);
    }

    public void enableBeautyType(int type, boolean enable, boolean smooth, int rgba) {
        ensureInitialized();
        nEnableBeautyType(enginePtr, type, enable, smooth, rgba);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterEnableBeautyType(type, enable, smooth, rgba);
    }

    public void enableDebugLog() {
        ensureInitialized();
        setLogDebug(enginePtr, true);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterEnableDebugLog();
    }

    /**
     * @param enable whether print data
     * @deprecated
     */
    @Deprecated
    public void enableFacePointDebug(boolean enable) {
        ensureInitialized();
        // Same native call as enableDetectPointDebug with index 0, but it reports through the
        // face-point observer hook.
        nEnableDetectPointDebug(enginePtr, 0, enable);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterEnableFacePointDebug(enable);
    }

    public void enableDetectPointDebug(int index, boolean enable) {
        ensureInitialized();
        nEnableDetectPointDebug(enginePtr, index, enable);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterEnableDetectPointDebug(index, enable);
    }

    public float getBeautyParam(int type) {
        ensureInitialized();
        return nGetBeautyParams(enginePtr, type);
    }

    public Context getContext() {
        return context;
    }

    public long getEngineHandler() {
        return enginePtr;
    }

    /**
     * Synchronized like release, so the handle cannot be zeroed while this call is reading it. It
     * returns null after release or when native code returns null. A non-HashMap result would fail
     * the cast.
     */
    public synchronized HashMap getEngineRuntimeInfo() {
        if (enginePtr == 0) {
            return null;
        }
        Object o = nGetEngineRuntimeInfo(enginePtr);
        if (o != null) {
            return (HashMap) o;
        }
        return null;
    }

    public long getLicenseExpirationTime() {
        // Uses the raw handle without the initialization check.
        return nGetLicenseExpirationTime(getEngineHandler());
    }

    public String hashCodeStr() {
        // Computed once from this object's hashCode. The class does not override hashCode, so the
        // value is the identity hash.
        if (hashCodeText == null) {
            hashCodeText = String.valueOf(this.hashCode());
        }
        return hashCodeText;
    }

    public boolean isRenderAsync() {
        // Always false.
        return false;
    }

    public void processBufferData(byte[] buffer, byte[] outBuffer, int width, int height, int outWidth, int outHeight,
                              int inFormat, int outFormat, int rotation) {
        ensureInitialized();
        QueenUtil.checkThread(this);
        // Input and output sizes and formats are passed separately, so the output buffer may
        // differ in size and format from the input.
        nProcessBufferAndRunAlg(enginePtr, buffer, outBuffer, width, height, outWidth, outHeight, inFormat, outFormat, rotation);
    }

    public synchronized void release() {
        // On an already released engine this skips all freeing, but the observer is still notified
        // on every call.
        if (isInitialized()) {
            // Java-side textures were created with this handle, so they are freed before the
            // native engine is released.
            if (inputTexture != null) {
                inputTexture.release();
                inputTexture = null;
            }

            if (outTexture != null) {
                outTexture.release();
                outTexture = null;
            }

            for (BaseHandle handle : handles) {
                handle.release();
            }
            nRelease(enginePtr);
            // Zeroing the handle makes guarded methods throw afterwards and makes a second release
            // skip nRelease.
            enginePtr = 0;
        }
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterRelease();
    }

    public void releaseNativeBuffer(long handle) {
        nReleaseNativeBuffer(handle);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterReleaseNativeBuffer(handle);
    }

    public boolean removeMaterial(String materialPath) {
        ensureInitialized();
        boolean ret = nRemoveMaterial(enginePtr, materialPath);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterRemoveMaterial(materialPath, ret);
        return ret;
    }

    /**
     * render out result (save in out texture)
     */
    public int render() {
        ensureInitialized();
        // Order: observer notification, GL reset, thread recording, native render, then the
        // observer receives the native return code.
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().beforeRender();
        resetGlState();
        if(-1 == renderThreadId){
            renderThreadId = Thread.currentThread().getId();
        }
        int ret = nRender(enginePtr);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterRender(ret);
        return ret;
    }

    public int renderTexture(float[] matrix) {
        ensureInitialized();
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().beforeRenderTexture(matrix);
        resetGlState();
        // The transform matrix is pushed before rendering. This is the same native call as
        // updateInputMatrix, but without its observer notification.
        nUpdateOesTextureMatrix(enginePtr, matrix);
        if(-1 == renderThreadId){
            renderThreadId = Thread.currentThread().getId();
        }
        int ret = nRender(enginePtr);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterRenderTexture(matrix, ret);
        return ret;
    }

    public void resetBodySportPoseDetectCount(boolean start) {
        // Passing false does nothing; only true resets the native count.
        if (start) {
            nResetBodySportPoseDetectCount(enginePtr);
        }
    }


    public void setAISegmentBackgroundImage(String path, boolean blur, boolean flip) {
        ensureInitialized();
        nSetAISegmentBackgroundImage(enginePtr, path, blur,flip);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterSetAISegmentBackgroundImage(path);
    }


    /**
     *  Set human portrait segmentation foreground padding
     * @param value  padding value
     */
    public void setAISegmentForegroundPadding(int value){
        ensureInitialized();
        nSetAISegmentForegroundPadding(enginePtr,value);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterSetAISegmentForegroundPadding(value);
    }
    /**
     * 设置算法异步
     * @param algFeature
     * @param asych
     */
    public void setAlgAsych(int algFeature, boolean asych) {
        ensureInitialized();
        nSetAlgAsych(enginePtr,algFeature,asych);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterSetAlgAsych(algFeature,asych);
    }

    public void setAlgResourcePath(int algFeature, String path) {
        ensureInitialized();
        nSetAlgResourcePath(enginePtr, algFeature, path);
    }
    public void setArWriting(boolean enable, int livenessType) {
        // Neither this method nor setPowerSaving, setSegmentInfoFlipY or setBodyPoseDetectType
        // checks the handle first.
        nSetArWriting(enginePtr, enable, livenessType);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterSetArWriting(enable,livenessType);
    }
    public void setBeautyParam(int type, float value) {
        ensureInitialized();
        nSetBeautyParams(enginePtr, type, value);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterSetBeautyParam(type, value);
    }

    public void setBodyPoseDetectType(int type) {
        nSetBodyPoseDetectType(enginePtr, type);
    }

    public void setFilter(String filter) {
        setFilter(filter, false);
    }
    public void setFilter(String filter, boolean refresh) {
        ensureInitialized();
        nSetFilter(enginePtr, filter, refresh);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterSetFilter(filter, refresh);
    }

    /**
     * set green screen image
     * @param image
     */
    public void setGreenScreen(String image, boolean multi, float cropRange, boolean update) {
        // Delegates with level 2. The observer is not told the level in either overload.
        setGreenScreen(image, multi, cropRange, update, 2);
    }

    public void setGreenScreen(String image, boolean multi, float cropRange, boolean update, int level) {
        ensureInitialized();
        nSetGreenScreen(enginePtr, image, multi, cropRange, update,level);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterSetGreenScreen(image, multi, cropRange, update);
    }

    public void setHairColor(float r, float g, float b) {
        ensureInitialized();
        nSetHairColor(enginePtr, r, g, b);
    }

    public void setInputBitMap(Bitmap bitmap) {
        ensureInitialized();
        // On the first bitmap: create and fill the texture, register it as non-OES input at the
        // bitmap's size, then set input flip 0 and render/face flip (0, 2). Later calls only
        // upload new pixels into the same texture, without calling nSetInputTexture again.
        if (inputTexture == null) {
            inputTexture = new Texture2D(enginePtr);
            inputTexture.initWithBitmap(bitmap);
            nSetInputTexture(enginePtr, inputTexture.getTextureId(), bitmap.getWidth(), bitmap.getHeight(), false);
            setInputFlip(0);
            setRenderAndFaceFlip(0, 2);
        } else {
            inputTexture.updateWithBitmap(bitmap);
        }
        // Reports the texture id from after the create-or-update step.
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterSetInputBitmap(bitmap, inputTexture.getTextureId());
    }

    public void setInputFlip(int type) {
        ensureInitialized();
        nSetInputFlip(enginePtr, type);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterSetInputFlip(type);
    }

    public void setInputTexture(int textId, int w, int h, boolean isOES) {
        ensureInitialized();
        // Logs the handle, texture id, size, OES flag and calling thread for each input change.
        Log.i("QueenEngine#", enginePtr +" setInputTexture [" +
                "textureId: " + textId +
                ", width: " + w +
                ", height: " + h +
                ", isOES: " + isOES +
                ", thread_id: " + Thread.currentThread().getId() +
                "]");
        nSetInputTexture(enginePtr, textId, w, h, isOES);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterSetInputTexture(textId, w, h, isOES);
    }

    public void setMakeupAlpha(int index, float makeupAlpha ,float facePieceAlpha) {
        ensureInitialized();
        nSetMakeupAlpha(enginePtr, index, makeupAlpha, facePieceAlpha);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterSetMakeupAlpha(index, makeupAlpha, facePieceAlpha);
    }

    public void setMakeupImage(int index, String[] filePathArray, int width, int height) {
        ensureInitialized();
        nSetMakeupImage(enginePtr, index, filePathArray, width, height);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterSetMakeupImage(index, filePathArray, width, height);
    }

    public void setOutputRect(int x, int y, int w, int h) {
        ensureInitialized();
        nSetOutputRect(enginePtr, x, y, w, h);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterSetOutputRect(x, y, w, h);
    }

    public void setPowerSaving(boolean enable) {
        nSetPowerSaving(enginePtr, enable);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterSetPowerSaving(enable);
    }

    public void setPureColorToBackground(String bg, int color, float alpha) {
        ensureInitialized();
        nSetPureColorToBackground(enginePtr, bg, color, alpha);
    }

    public void setRenderAndFaceFlip(int x, int y) {
        ensureInitialized();
        nSetRenderAndFaceFlip(enginePtr, x, y);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterSetRenderAndFaceFlip(x, y);
    }

    /**
     * render viewport
     */
    public void setScreenViewport(int x, int y, int w, int h) {
        ensureInitialized();
        nSetScreenViewport(enginePtr, x, y, w, h);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterSetScreenViewport(x, y, w, h);
    }

    public void setSegmentBackgroundProcessType(int type){
        ensureInitialized();
        nSetSegmentBackgroundProcessType(enginePtr,type);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterSetSegmentBackgroundProcessType(type);
    }

    public void setSegmentInfoFlipY(boolean doFlipY){
        nSetSegmentInfoFlipY(enginePtr,doFlipY);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterSetSegmentInfoFlipY(doFlipY);
    }
    public void setSegmentPerformanceMode(int levels) {
        ensureInitialized();
        nSetSegmentPerformanceMode(enginePtr,levels);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterSetSegmentPerformanceMode(levels);
    }

    public void updateBodyShape(int id, float value) {
        ensureInitialized();
        nUpdateBodyShape(enginePtr, id, value);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterUpdateBodyShape(id, value);
    }

    public void updateFaceShape(int id, float value) {
        ensureInitialized();
        nUpdateFaceShape(enginePtr, id, value);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterUpdateFaceShape(id, value);
    }

    public void updateInputDataAndRunAlg(Bitmap image) {
        ensureInitialized();
        QueenUtil.checkThread(this);
        // The buffer is sized from getByteCount, so it holds exactly the bitmap's pixel bytes. A
        // 100x50 bitmap at 4 bytes per pixel gives 20000 bytes.
        ByteBuffer byteBuffer = ByteBuffer.allocate(image.getByteCount());
        image.copyPixelsToBuffer(byteBuffer);
        // Sends the pixels with format code 2 and zero rotation, degree, flip and flipAxis. The
        // chained overloads notify the observer once, and the line below notifies it again with
        // the bitmap.
        updateInputDataAndRunAlg(byteBuffer.array(), 2, image.getWidth(), image.getHeight(), 0, 0, 0, 0);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterUpdateInputDataAndRunAlg(image);
    }

    public void updateInputDataAndRunAlg(byte[] data, int format, int w, int h, int rotation, int degree, int flip, int flipAxis) {
        QueenUtil.checkThread(this);
        // Defaults swapPixel to false; the next overload defaults the contrast flag to false.
        // Every overload in the chain calls checkThread again.
        updateInputDataAndRunAlg(data, format, w, h, rotation, degree, flip, flipAxis, false);
    }

    public void updateInputDataAndRunAlg(byte[] data, int format, int w, int h, int rotation, int degree, int flip, int flipAxis, boolean swapPixel) {
        QueenUtil.checkThread(this);
        updateInputDataAndRunAlg(data, format, w, h, rotation, degree, flip, flipAxis, swapPixel, false);
    }

    public void updateInputDataAndRunAlg(byte[] data, int format, int w, int h, int rotation, int degree, int flip, int flipAxis, boolean swapPixel, boolean ConstrastImage) {
        ensureInitialized();
        QueenUtil.checkThread(this);
        nUpdateInputDataAndRunAlg(enginePtr, data, format, w, h, rotation, degree, flip, flipAxis, swapPixel, ConstrastImage);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterUpdateInputDataAndRunAlg(data,format,w,h,rotation,degree,flip,flipAxis,swapPixel,ConstrastImage);
    }

    public void updateInputMatrix(float[] matrix) {
        ensureInitialized();
        nUpdateOesTextureMatrix(enginePtr, matrix);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterUpdateInputMatrix(matrix);
    }

    public void updateInputNativeBufferAndRunAlg(long buffer, int format, int w, int h, int rotation, int degree, int flip, int flipAxis) {
        ensureInitialized();
        QueenUtil.checkThread(this);
        nUpdateInputNativeBufferAndRunAlg(enginePtr, buffer, format, w, h, rotation, degree, flip, flipAxis);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterUpdateInputNativeBufferAndRunAlg(buffer,format,w,h,rotation,degree,flip,flipAxis);
    }

    public void updateInputTexture(int textID){
        ensureInitialized();
        nUpdateInputTextureId(enginePtr, textID);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterUpdateInputTexture(textID);
    }
    public void updateInputTextureBufferAndRunAlg(int textId, int w, int h, boolean useOES) {
        ensureInitialized();
        // The GL state is reset before the thread check and before the texture is handed to native
        // code.
        resetGlState();
        QueenUtil.checkThread(this);
        nUpdateInputTextureBufferAndRunAlg(enginePtr, textId, w, h, useOES);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterUpdateInputTextureBufferAndRunAlg(textId, w, h, useOES);
    }

    public void updateOutTexture(int textId, int w, int h) {
        // Defaults to a non-OES texture.
        updateOutTexture(textId, w, h, false);
    }

    public void updateOutTexture(int textId, int w, int h, boolean OES) {
        ensureInitialized();
        nUpdateOutTexture(enginePtr, textId, w, h, OES);
        DefaultEngineObserver.EngineObserverManager.getInstance().getEngineObserver().afterUpdateOutTexture(textId, w, h, OES);
    }

    /**
     * JNI bindings into the library loaded by QueenLoader. Their names and signatures must match
     * the exported native symbols, so renaming or changing a parameter type breaks the link at
     * call time.
     */
    private native long nInit(Context context, QueenConfig config);
    private native long nInitWithEnginePtr(long engineMak, Context context, QueenConfig config);
    private native void nRelease(long enginePtr);

    private native void nSetScreenViewport(long enginePtr, int x, int y, int width, int height);

    private native void nSetInputTexture(long enginePtr, int textId, int w, int h, boolean isOES);
    private native void nSetOutputRect(long enginePtr, int x, int y, int w, int h);
    private native void nSetInputFlip(long enginePtr, int type);
    private native void nSetRenderAndFaceFlip(long enginePtr, int renderFlip, int faceFlip);
    private native void nSetPowerSaving(long enginePtr, boolean enable);
    private native void nSetHairColor(long enginePtr, float r, float g, float b);
    private native void nSetPureColorToBackground(long enginePtr, String bg, int color, float alpha);
    private native void nSetGreenScreen(long enginePtr, String image, boolean multi, float cropRange, boolean update, int level);
    private native void nSetFilter(long enginePtr, String filter, boolean isDir);

    private native void nEnableBeautyType(long enginePtr, int type, boolean enable, boolean smooth, int rgba);
    private native void nSetBeautyParams(long enginePtr, int type, float value);
    private native void setLogDebug(long enginePtr, boolean enable);
    private native float nGetBeautyParams(long enginePtr, int type);
    private native void nUpdateInputDataAndRunAlg(long enginePtr, byte[] data, int format, int w, int h, int rotation, int degree, int flip, int flipAxis, boolean swapPixel,boolean ConstrastImage);
    private native void nProcessBufferAndRunAlg(long enginePtr, byte[] buffer, byte[] outBuffer, int width, int height, int outWidth, int outHeight, int inFormat, int outFormat, int rotation);
    private native void nUpdateInputNativeBufferAndRunAlg(long enginePtr, long buffer, int format, int w, int h, int rotation, int degree, int flip, int flipAxis);
    private native void nUpdateInputTextureBufferAndRunAlg(long enginePtr, int textId, int w, int h, boolean useOES);
    private native void nUpdateInputTextureId(long enginePtr, int textID);
    private native void nUpdateOesTextureMatrix(long enginePtr, float[] matrix);

    // detect
    private native void nEnableDetectPointDebug(long enginePtr, int type, boolean enable);

    // result
    private native int nGetOutTextureId(long enginePtr);
    private native void nGetOutSize(long enginePtr, int[] wh);

    // render
    private native int nAutoGenOutTexture(long enginePtr, boolean reverse);
    private native void nUpdateOutTexture(long enginePtr, int textId, int w, int h, boolean OES);
    private native int nRender(long enginePtr);

    // AR
    private native boolean nAddMaterial(long enginePtr, String materialPath, int srcType);
    private native boolean nRemoveMaterial(long enginePtr, String materialPath);
    private native void nSetAISegmentBackgroundImage(long enginePtr, String path, boolean blur, boolean flip);
    private native void nSetAISegmentForegroundPadding(long enginePtr, int value);
    private native void nSetBodyPoseDetectType(long enginePtr, int value);
    private native void nSetAlgAsych(long enginePtr, int algFeature,boolean asych );
    private native void nSetAlgResourcePath(long enginePtr, int algFeature, String path);
    private native void nSetArWriting(long enginePtr, boolean enable, int livenessType);
    private native void nSetMakeupAlpha(long enginePtr, int index, float makeupAlpha ,float facePieceAlpha);
    private native void nSetMakeupImage(long enginePtr, int index, String[] filePathArray, int width, int height);
    private native void nSetSegmentBackgroundProcessType(long enginePtr, int type);
    private native void nSetSegmentInfoFlipY(long enginePtr, boolean doFlipY);
    private native void nSetSegmentPerformanceMode(long enginePtr, int levels);
    private native void nResetBodySportPoseDetectCount(long enginePtr);

    private native void nCleanScreen4ArWriting(long enginePtr);

    private native void nResetAllGLState(long enginePtr);

    // beauty (shape, effect)
    private native void nUpdateBodyShape(long enginePtr, int id, float value);
    private native void nUpdateFaceShape(long enginePtr, int id, float value);

    private native Object nGetEngineRuntimeInfo(long enginePtr);
    private native long nGetLicenseExpirationTime(long enginePtr);

    private native void nReleaseNativeBuffer(long nativeBuffer);
    private native long nAllocateNativeBuffer(byte[] buffer);
    private native long nCopyNativeBuffer(long enginePtr, long src, long dst);
}
