/*
 * Downloads an image URL on a new thread, decodes it, saves it as a JPEG under DCIM/Camera on
 * external storage and asks the media scanner to index it. The outcome is shown as a toast posted
 * to the main thread through a Handler.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载网络图片保存到相册
 */
public class DonwloadSaveImg {

    public static void donwloadImg(final Context context, final String filePath) {
        // Created here on the main looper so the toast can be shown from the worker thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String message;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(filePath).openConnection();
                    InputStream in = conn.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    // A stream that does not decode to a bitmap counts as a failure, as does any
                    // exception from the network, the decode or the write.
                    message = bitmap != null && saveFile(context, bitmap) ? "图片保存成功！" : "图片保存失败！";
                } catch (Exception e) {
                    e.printStackTrace();
                    message = "图片保存失败！";
                }
                final String msg = message;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastAllUtils.toastCenter(context, msg);
                    }
                });
            }
        }).start();
    }

    private static boolean saveFile(Context context, Bitmap bitmap) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera");
        // Fails only if the folder is missing and cannot be created.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        // Naming the file by the time in milliseconds keeps each save from replacing the last.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        // Quality 100 is the highest JPEG setting.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.flush();
        out.close();
        // 通知相册刷新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}
