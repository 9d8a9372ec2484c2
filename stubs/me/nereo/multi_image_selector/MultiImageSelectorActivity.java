// Stand-in for multi-image-selector (me.nereo.multi_image_selector): a grid of the device's images
// (MediaStore), newest first, with a 拍照 cell when the camera is offered. In single mode a tap
// returns that image; in multi mode taps mark up to count images and 完成 returns them. The paths
// are returned as a String ArrayList in EXTRA_RESULT.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.utils.ScreenUtils;

public class MultiImageSelectorActivity extends Activity {
    public static final String EXTRA_RESULT = "select_result";
    static final String EXTRA_SHOW_CAMERA = "show_camera";
    static final String EXTRA_COUNT = "max_select_count";
    /**
     * This extra is a boolean here. The library sends and reads it as an int mode (MODE_SINGLE or
     * MODE_MULTI).
     */
    static final String EXTRA_MULTI = "select_count_mode";
    static final String EXTRA_ORIGIN = "default_list";
    private static final int REQUEST_CAMERA = 100;
    private static final String CAMERA = "";

    private final List<String> cells = new ArrayList<>();
    private ArrayList<String> selected = new ArrayList<>();
    private boolean multi;
    private int count;
    private Button done;
    private File photo;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        multi = intent.getBooleanExtra(EXTRA_MULTI, true);
        count = intent.getIntExtra(EXTRA_COUNT, 9);
        if (intent.getStringArrayListExtra(EXTRA_ORIGIN) != null) {
            selected = new ArrayList<>(intent.getStringArrayListExtra(EXTRA_ORIGIN));
        }
        if (intent.getBooleanExtra(EXTRA_SHOW_CAMERA, true)) cells.add(CAMERA);
        cells.addAll(queryImages());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setPadding(24, 0, 0, 0);
        done = new Button(this);
        done.setVisibility(multi ? View.VISIBLE : View.GONE);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the list even when it is empty. The library disables its done button
                // while nothing is selected.
                finishWith(selected);
            }
        });
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(done);
        root.addView(bar);
        final int size = ScreenUtils.getScreenWidth(this) / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return cells.size();
            }

            @Override
            public Object getItem(int position) {
                return cells.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return cell(cells.get(position), size);
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(cells.get(position));
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showCount();
    }

    /**
     * All images go into one grid. The library also lets the user switch between image folders.
     */
    private List<String> queryImages() {
        List<String> paths = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        } catch (SecurityException e) {
            Toast.makeText(this, "没有读取图片的权限", Toast.LENGTH_SHORT).show();
        }
        return paths;
    }

    private View cell(String path, int size) {
        FrameLayout frame = new FrameLayout(this);
        frame.setLayoutParams(new AbsListView.LayoutParams(size, size));
        if (CAMERA.equals(path)) {
            TextView camera = new TextView(this);
            camera.setText("拍照");
            camera.setGravity(Gravity.CENTER);
            camera.setBackgroundColor(Color.DKGRAY);
            camera.setTextColor(Color.WHITE);
            frame.addView(camera);
            return frame;
        }
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Picasso.with(this).load(new File(path)).resize(size, size).centerCrop().into(image);
        frame.addView(image);
        if (multi && selected.contains(path)) {
            TextView mark = new TextView(this);
            mark.setText("✔");
            mark.setTextColor(Color.WHITE);
            mark.setBackgroundColor(0x88000000);
            mark.setGravity(Gravity.CENTER);
            frame.addView(mark);
        }
        return frame;
    }

    private void pick(String path) {
        if (CAMERA.equals(path)) {
            takePhoto();
        } else if (!multi) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            finishWith(one);
        } else if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= count) {
            Toast.makeText(this, "最多只能选择" + count + "张图片", Toast.LENGTH_SHORT).show();
        } else {
            selected.add(path);
        }
        showCount();
        adapter.notifyDataSetChanged();
    }

    private void showCount() {
        done.setText("完成(" + selected.size() + "/" + count + ")");
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            return;
        }
        photo = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", photo);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && photo != null) {
            ArrayList<String> result = new ArrayList<>(multi ? selected : new ArrayList<String>());
            result.add(photo.getAbsolutePath());
            finishWith(result);
        }
    }

    private void finishWith(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, paths));
        finish();
    }
}
