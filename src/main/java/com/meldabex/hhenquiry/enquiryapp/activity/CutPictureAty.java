/*
 * Turns a picture file into a square avatar image. initData decodes the file from the "path"
 * extra, downsampled, into the bitmap field. The confirm button hands that bitmap to saveCut,
 * which crops, scales and writes it, then returns the new path as the result. A null bitmap means
 * decoding failed.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 头像裁剪：取图片（path）中间的正方形，缩到 300 像素保存，以 RESULT_OK 返回新图片的 path
 */
public class CutPictureAty extends BaseActivity {
    /**
     * Edge length in pixels of the saved square; decoding also aims for a short side of at least
     * twice this.
     */
    private static final int SIZE = 300;
    private ImageView ivCut;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cut_picture);
        ivCut = (ImageView) findViewById(R.id.iv_cut);
        initData();
        initListener();
    }

    @Override
    public void initData() {
        String path = getIntent().getStringExtra("path");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Keeps the decoded short side at least twice SIZE: a 3000 px short side gives 3000/600 =
        // 5, which the decoder rounds down to 4. Smaller or unreadable images (bounds -1) get 1.
        options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / (SIZE * 2));
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(path, options);
        ivCut.setImageBitmap(bitmap);
    }

    @Override
    public void initListener() {
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bitmap == null) {
                    ToastAllUtils.toastCenter(CutPictureAty.this, "图片读取失败");
                    return;
                }
                String path = saveCut();
                if (path != null) {
                    Intent data = new Intent();
                    data.putExtra("path", path);
                    setResult(RESULT_OK, data);
                }
                // When saving failed, finishing without setResult leaves the caller with
                // RESULT_CANCELED.
                finish();
            }
        });
    }

    private String saveCut() {
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Centre crop: for 1000x750 the side is 750 and the square starts at x = 125, y = 0.
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        Bitmap cut = Bitmap.createScaledBitmap(square, SIZE, SIZE, true);
        // Falls back to the internal cache when external storage is unavailable; the timestamp
        // keeps each cut in its own file.
        File file = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "cut_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            cut.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
