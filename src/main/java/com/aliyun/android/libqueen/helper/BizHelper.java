/*
 * Batches usage events and posts them as JSON to a log endpoint. stat queues an event and, when no
 * flush is pending, schedules flushEvents 2 s later. flushEvents takes the queue under the class
 * lock, adds app and device tags from buildTags, and posts through RequestHelper, re-queueing
 * events on failure. The tags carry a session id made once per process and a device UUID that is
 * cached in memory and persisted to a properties file on external storage by delayed, retried
 * writes.
 */
package com.aliyun.android.libqueen.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.support.annotation.Keep;
import android.support.annotation.RestrictTo;
import android.text.TextUtils;

import com.aliyun.android.libqueen.util.ContextManager;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class BizHelper {
    /**
     * This list is shared between caller threads and executor threads, and every add, read and
     * swap of it happens under the BizHelper.class lock.
     */
    private static ArrayList<StatEvent> pendingEvents = new ArrayList<>();
    /**
     * True means no flush is queued, so the next stat schedules one. stat sets it to false, and
     * flushEvents sets it back to true when it takes the queue.
     */
    private static boolean flushScheduled = true; //上传是否在2s后执行
    //UUID文件写入重试次数
    private static int uploadRetries;
    //session id
    private static String sessionId;
    /**
     * Filled by getDeviceUUID from the file or a new UUID, then returned on every later call.
     */
    private static String cachedDeviceUuid;

    /**
     * Each stat call rewrites this flag, so the latest value before a flush picks the URL for the
     * whole batch.
     */
    private static boolean testMode = false;

    /**
     * Returns false when ContextManager has no context.
     */
    public static boolean checkWriteFilePermission() {
        final Context context = ContextManager.getContext();
        return context != null
                && context.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE",
                Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 生成uuid
     */
    private static String generateUuid() {
        // A random UUID string has 36 characters including four hyphens, so the result has 32 hex
        // characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String getSessionId() {
        if (null == sessionId) {
            sessionId = generateUuid();
        }
        return sessionId;
    }

    private static Map<String, String> buildTags() {
        Map<String, String> tags = new HashMap<>();
        // With no context set, the map stays empty. An exception part way through leaves only the
        // tags put before it.
        try {
            Context context = ContextManager.getContext();
            if (null != context) {
                tags.put("appid", context.getPackageName());
                tags.put("appname", getAppName());
                tags.put("appver", getAppVersion());
                tags.put("br", Build.BRAND);
                tags.put("mo", Build.MODEL);
                tags.put("logv", "v1.1");
                tags.put("os", "android");
                tags.put("osv", String.valueOf(Build.VERSION.SDK_INT));
                tags.put("sdkv", "6.1.0-aio-pro");
                tags.put("per", getWriteFilePermission());
                tags.put("sid", getSessionId());
                tags.put("uid", getDeviceUUID());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tags;
    }

    public synchronized static String getAppName() {
        String appName = "";
        try {
            Context context = ContextManager.getContext();
            // Any failure, such as a missing context or a label resource that cannot be found, is
            // caught and leaves the empty name.
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int stringId = packageInfo.applicationInfo.labelRes;
            appName = context.getResources().getString(stringId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * 获取App版本名称
     */
    public static String getAppVersion() {
        String appVersion = "";
        try {
            Context context = ContextManager.getContext();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            appVersion = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    /**
     * 写入UUID到文件
     */
    private static void writeUuidFile(final File file, final String uuid) {
        // Does nothing for a null file or an empty uuid. Each attempt runs 3000 ms later on the
        // scheduled executor.
        if (null != file && !TextUtils.isEmpty(uuid)) {
            ExecutorHelper.getInstance().submitDelay(new Runnable() {
                @Override
                public void run() {
                    boolean result = false;
                    try {
                        // result ends true only when the file exists or was created and the
                        // properties were stored without throwing.
                        if (file.exists() || file.createNewFile()) {
                            result = true;
                            FileWriter fileWriter;
                            Properties p = new Properties();
                            p.setProperty("UUID", uuid);
                            if (result) {
                                fileWriter = new FileWriter(file);
                                p.store(fileWriter, null);
                                fileWriter.close();
                            }
                        }
                    } catch (Throwable e) {
                        result = false;
                    }
                    // The counter counts attempts since getDeviceUUID reset it. A failed attempt
                    // reschedules itself while the count is below 10, so the tenth failure stops
                    // the chain, about 30 s after the first try.
                    uploadRetries++;
                    if (!result && uploadRetries < 10) {
                        writeUuidFile(file, uuid);
                    }
                }
            }, 3000);
        }
    }

    /**
     * 从文件获取UUID
     */
    @Keep
    public synchronized static String getDeviceUUID() {
        //cache
        if (!TextUtils.isEmpty(cachedDeviceUuid)) {
            return cachedDeviceUuid;
        }

        //file
        String fileName = "alivc_data.txt";
        // The lookup order is cache, then file, then generate. It runs under the class lock, so
        // concurrent callers all get one value.
        File dir = new File(Environment.getExternalStorageDirectory(), "AlivcData");
        File file = new File(dir, fileName);
        // The file is read only if the directory exists or can be created. A missing or unreadable
        // file throws and is ignored, which leaves the cache empty so that a new UUID is made
        // below.
        if (dir.exists() || dir.mkdir()) {
            try {
                Properties p = new Properties();
                FileReader fileReader = new FileReader(file);
                p.load(fileReader);
                fileReader.close();
                cachedDeviceUuid = p.getProperty("UUID");
            } catch (Throwable e) {
            }
        }

        //generate
        if (TextUtils.isEmpty(cachedDeviceUuid)) {
            // The new UUID is cached at once, so later calls return it even while the file write
            // is pending or failing. The retry counter restarts for this write.
            uploadRetries = 0;
            cachedDeviceUuid = generateUuid();

            //file
            writeUuidFile(file, cachedDeviceUuid);
        }

        return cachedDeviceUuid;
    }

    @Keep
    public static String getWriteFilePermission() {
        return checkWriteFilePermission() ? "1" : "0";
    }

    private static void flushEvents() {
        ArrayList<StatEvent> events;
        // Swapping the list under the lock lets stat keep adding to a fresh list while this batch
        // is sent. Resetting the flag lets the next stat schedule another flush.
        synchronized (BizHelper.class) {
            events = pendingEvents;
            pendingEvents = new ArrayList<>();
            flushScheduled = true;
        }
        if (events == null || events.size() <= 0) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("__topic__", "");
            jsonObject.put("__source__", "");
            JSONArray jsonArray = new JSONArray();
            jsonObject.put("__logs__", jsonArray);
            for (StatEvent event : events) {
                JSONObject object = new JSONObject();
                object.put("event", event.eventName);
                object.put("stm", String.valueOf(event.timestampMillis));
                object.put("args", event.args);
                if (!event.statLogId.isEmpty()) {
                    object.put("stat_log_id", event.statLogId);
                }
                jsonArray.put(object);
            }
            // Tags are built at send time, so one set of app and device values covers every event
            // in the batch.
            Map<String, String> tags = buildTags();
            JSONObject jsonTags = new JSONObject();
            for (Map.Entry<String, String> entry : tags.entrySet()) {
                jsonTags.put(entry.getKey(), entry.getValue());
            }
            jsonObject.put("__tags__", jsonTags);
            String body = jsonObject.toString();
            String requestUrl = testMode
                    ? "https://sdk-log.example/logstores/testing_https_log/track"
                    : "https://sdk-log.example/logstores/https_log/track";

            Map<String, String> headers = new HashMap<>();
            headers.put("x-log-apiversion", "0.6.0");
            // The size header counts UTF-8 bytes, not characters: a body holding "é" has length 1
            // but adds 2 bytes here.
            headers.put("x-log-bodyrawsize", String.valueOf(body.getBytes(Charset.forName("UTF-8")).length));

            RequestHelper.getInstance().post(requestUrl, headers, body, new RequestHelper.IRequestListener() {
                @Override
                public void onFail(int statusCode) {
                    synchronized (BizHelper.class) {
                        // Failed events go back into the queue only if the total stays at or under
                        // 1000. With 990 already queued, a failed batch of 20 (1010 in total) is
                        // dropped. Re-queued events wait for the flush that a later stat
                        // schedules.
                        if (pendingEvents.size() + events.size() <= 1000) {
                            pendingEvents.addAll(events);
                        }
                    }
                }

                @Override
                public void onSuccess(int statusCode, String body) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Keep
    public static void stat(String eventName, String args, String statLogId, boolean testMode) {
        BizHelper.testMode = testMode;
        StatEvent event = new StatEvent();
        event.eventName = eventName;
        event.timestampMillis = System.currentTimeMillis();
        event.args = args;
        event.statLogId = statLogId;
        boolean needPost = false;
        // Only the first event after a flush schedules one, so events arriving within the 2000 ms
        // window go out as one batch. The scheduling call itself runs outside the lock.
        synchronized (BizHelper.class) {
            pendingEvents.add(event);
            if (flushScheduled) {
                flushScheduled = false;
                needPost = true;
            }
        }
        if (needPost) {
            ExecutorHelper.getInstance().submitDelay(new Runnable() {
                @Override
                public void run() {
                    flushEvents();
                }
            }, 2000);
        }
    }

    private static class StatEvent {
        String eventName;
        long timestampMillis;
        String args;
        String statLogId;
    }
}
