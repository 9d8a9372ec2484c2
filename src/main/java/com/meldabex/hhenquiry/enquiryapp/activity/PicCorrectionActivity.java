/*
 * Shows a right-aligned panel where the user reports a problem with a picture: they tap one of
 * three error-type rows, may attach one photo, and submit. onClick drives everything. The rows set
 * isType. The photo box opens the image selector, whose result comes back through
 * onActivityResult; that method compresses and rotates the pick into compressPsth. The submit
 * button calls submitCorrection, which sends that file, or submit2Correction, which sends none.
 * Both requests send pid from the launching intent, and both finish the activity once a JSON reply
 * is parsed.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.FileUtilss;
import com.meldabex.hhenquiry.enquiryapp.utils.HttpUtil;
import com.meldabex.hhenquiry.enquiryapp.utils.ImageCompress;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PicCorrectionActivity extends Activity implements View.OnClickListener {

    private RelativeLayout rl_pic_dim;
    private RelativeLayout rl_pic_error;
    private RelativeLayout rl_pic_incline;
    private TextView tv_pic_num;
    /**
     * Page number from the intent, used only in the header text.
     */
    private int num;
    /**
     * Id from the intent, sent to the server as tid; it is 0 when the extra is absent.
     */
    private int pid;
    /**
     * Paths returned by the selector. Whether this list is empty decides if submit attaches a
     * file, and it is passed back to the selector so the current pick starts preselected.
     */
    private ArrayList<String> onePath = new ArrayList<>();
    /**
     * Compressed copies of onePath, in the same order. submitCorrection uploads element 0, so this
     * list must be filled first, which onActivityResult does.
     */
    private ArrayList<String> compressPsth = new ArrayList<>();
    private ImageView iv_add_photo;
    /**
     * For each of the three rows, true means the next tap selects it, and false means it is
     * currently selected, so the next tap clears it.
     */
    private boolean isCheck = true;
    private boolean isCheck1 = true;
    private boolean isCheck2 = true;
    private Button btn_correction;
    /**
     * Chosen error type sent as type: 0, 1 or 2 for the three rows, or 101 meaning none is chosen,
     * which blocks submission.
     */
    private int isType = 101;
    private LoadingDialog loadingDialog;

    private ImageView iv_gou;
    private ImageView iv_gou1;
    private ImageView iv_gou2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_pic_correction);
        Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        //这些参数决定了弹出框的样式
        p.height = (int) (d.getHeight() * 0.6); // 高度设置为屏幕的0.6
        p.width = (int) (d.getWidth() * 1.0); // 宽度设置为屏幕的1.0
        p.alpha = 1.0f; // 设置本身透明度
        p.dimAmount = 0.0f; // 设置黑暗度
        getWindow().setAttributes(p); // 设置生效
        getWindow().setGravity(Gravity.RIGHT); // 设置靠右对齐
        initView();
        initData();
        initListener();
    }



    private void initView() {
        rl_pic_dim = (RelativeLayout) findViewById(R.id.rl_pic_dim);
        rl_pic_error = (RelativeLayout) findViewById(R.id.rl_pic_error);
        rl_pic_incline = (RelativeLayout) findViewById(R.id.rl_pic_incline);
        iv_gou = (ImageView) findViewById(R.id.iv_gou);
        iv_gou1 = (ImageView) findViewById(R.id.iv_gou1);
        iv_gou2 = (ImageView) findViewById(R.id.iv_gou2);
        tv_pic_num = (TextView) findViewById(R.id.tv_pic_num);
        iv_add_photo = (ImageView) findViewById(R.id.iv_add_photo);
        btn_correction = (Button) findViewById(R.id.btn_correction);
    }

    private void initData() {
        loadingDialog = new LoadingDialog(this);
        pid = getIntent().getIntExtra("pid", 0);
        num = getIntent().getIntExtra("num", 0);
        tv_pic_num.setText("图片纠错：(第" + num + "页)");
        LogUtils.i("pid", "" + pid);
    }

    private void initListener() {
        rl_pic_dim.setOnClickListener(this);
        rl_pic_error.setOnClickListener(this);
        rl_pic_incline.setOnClickListener(this);
        iv_add_photo.setOnClickListener(this);
        btn_correction.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Worked sequence: tapping dim gives isType 0 and isCheck false. Tapping error then gives
        // isType 1 and isCheck1 false, and resets isCheck to true. Tapping dim again therefore
        // selects it rather than clearing it.
        switch (v.getId()) {
            case R.id.rl_pic_dim:
                // isType is set first and is overwritten with 101 only when this tap clears an
                // existing selection.
                isType = 0;
                if (isCheck) {
                    iv_gou.setVisibility(View.VISIBLE);
                    iv_gou1.setVisibility(View.GONE);
                    iv_gou2.setVisibility(View.GONE);
                    isCheck = false;
                } else {
                    iv_gou.setVisibility(View.GONE);
                    iv_gou1.setVisibility(View.GONE);
                    iv_gou2.setVisibility(View.GONE);
                    isCheck = true;
                    isType = 101;
                }
                // Resetting the other rows' flags keeps only one row marked as selected, matching
                // the single visible check mark.
                isCheck1 = true;
                isCheck2 = true;
                break;
            case R.id.rl_pic_error:
                isType = 1;
                if (isCheck1) {
                    iv_gou.setVisibility(View.GONE);
                    iv_gou1.setVisibility(View.VISIBLE);
                    iv_gou2.setVisibility(View.GONE);
                    isCheck1 = false;
                } else {
                    iv_gou.setVisibility(View.GONE);
                    iv_gou1.setVisibility(View.GONE);
                    iv_gou2.setVisibility(View.GONE);
                    isCheck1 = true;
                    isType = 101;
                }
                isCheck = true;
                isCheck2 = true;
                break;
            case R.id.rl_pic_incline:
                isType = 2;
                if (isCheck2) {
                    iv_gou.setVisibility(View.GONE);
                    iv_gou1.setVisibility(View.GONE);
                    iv_gou2.setVisibility(View.VISIBLE);
                    isCheck2 = false;
                } else {
                    iv_gou.setVisibility(View.GONE);
                    iv_gou1.setVisibility(View.GONE);
                    iv_gou2.setVisibility(View.GONE);
                    isCheck2 = true;
                    isType = 101;
                }
                isCheck1 = true;
                isCheck = true;
                break;
            case R.id.btn_correction:
                // A picked photo selects the upload variant; without one, the report goes out with
                // only the type.
                if (0 != onePath.size()) {
                    if (101 != isType) {
                        //纠错和图片
                        submitCorrection();
                    } else {
                        ToastAllUtils.toastCenter(PicCorrectionActivity.this, "请选择一种错误类型");
                    }
                } else {
                    if (101 != isType) {
                        //纠错
                        submit2Correction();
                    } else {
                        ToastAllUtils.toastCenter(PicCorrectionActivity.this, "请选择一种错误类型");
                    }
                }
                break;
            case R.id.iv_add_photo:
                MultiImageSelector selector = MultiImageSelector.create(PicCorrectionActivity.this);
                selector.showCamera(true);
                // count(1) with multi() limits the pick to one image; 110 is the request code that
                // onActivityResult matches.
                selector.count(1);
                selector.multi();
                selector.origin(onePath);
                selector.start(PicCorrectionActivity.this, 110);
                break;
        }
    }

    /**
     * Posts the correction without a picture. It sends tid from pid, creatuser from the stored
     * userid, type from isType, a fixed status of 0 and tstatus of 1, and the token.
     */
    private void submit2Correction() {
        loadingDialog.setMsg("正在提交数据");
        loadingDialog.show();

        OkGo.post("https://www.enquiry-host.example/api/phone_AddCorrection")
                .tag(this)
                .params("tid", pid)
                .params("creatuser", SpUtils.getSp(this, "userid"))
                .params("type", isType)
                .params("status", 0)
                .params("tstatus", 1)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        LogUtils.i("图片纠错成功2；", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.optInt("code");
                            String message = jsonObject.optString("message");
                            // Both branches show the server message, so any parsed reply ends with
                            // the toast and finish. A parse failure leaves the activity open, with
                            // the dialog already dismissed.
                            if (100 == code) {
                                ToastAllUtils.toastCenter(PicCorrectionActivity.this, message);
                            } else {
                                ToastAllUtils.toastCenter(PicCorrectionActivity.this, message);
                            }
                            finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        e.printStackTrace();
                        ToastAllUtils.toastCenter(PicCorrectionActivity.this, "数据提交失败");
                    }
                });
    }

    /**
     * Sends the same request as submit2Correction plus correctionpicfile, the first compressed
     * path. It relies on compressPsth being non-empty, which holds once onActivityResult has
     * processed a pick.
     */
    private void submitCorrection() {
        loadingDialog.setMsg("正在提交数据");
        loadingDialog.show();

        OkGo.post("https://www.enquiry-host.example/api/phone_AddCorrection")
                .tag(this)
                .params("tid", pid)
                .params("creatuser", SpUtils.getSp(this, "userid"))
                .params("type", isType)
                .params("status", 0)
                .params("tstatus", 1)
                .params("correctionpicfile", new File(compressPsth.get(0)))
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        LogUtils.i("图片纠错成功；", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.optInt("code");
                            String message = jsonObject.optString("message");
                            if (100 == code) {
                                ToastAllUtils.toastCenter(PicCorrectionActivity.this, message);
                            } else {
                                ToastAllUtils.toastCenter(PicCorrectionActivity.this, message);
                            }
                            finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        e.printStackTrace();
                        ToastAllUtils.toastCenter(PicCorrectionActivity.this, "数据提交失败");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with request code 110 and non-null data is taken, whatever resultCode is.
        if (requestCode == 110 && data != null) {
            //拿到所有返回的图片
            onePath = data.getStringArrayListExtra("select_result");
            Picasso.with(this).load(new File(onePath.get(0))).into(iv_add_photo);
            compressPsth.clear();
            for (int i = 0; i < onePath.size(); i++) {
                // The bounds work out to 189*8 = 1512 wide by 252*8 = 2016 high.
                String out_compress = compress(onePath.get(i), 189 * 8, 252 * 8, PicCorrectionActivity.this);
                compressPsth.add(out_compress);
            }
        }
    }

    /**
     * Decodes the image within the given bounds through ImageCompress. It then rotates the bitmap
     * by the angle HttpUtil reads from the original file, saves it under the original file name
     * with FileUtilss, and returns the path in the Photo_LJ folder of external storage. Two source
     * files with the same name map to the same output path.
     */
    public String compress(String oldimgpath, int maxWidth, int maxHeight, Context context) {

        ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
        options.uri = Uri.fromFile(new File(oldimgpath));
        options.maxWidth = maxWidth;
        options.maxHeight = maxHeight;

        ImageCompress imageCompress = new ImageCompress();
        Bitmap bitmap = imageCompress.compressFromUri(context, options);
        //按原图旋转角度校正后存放在 sdcard/Photo_LJ
        String name = new File(oldimgpath).getName();
        int degree = HttpUtil.getBitmapDegree(oldimgpath);
        Matrix matrix = new Matrix();
        // Example: a degree of 90 turns a 1512x2016 bitmap into 2016x1512, while 0 leaves it
        // unchanged.
        matrix.postRotate(degree);
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        FileUtilss.saveBitmap(bitmap1, name);
        return Environment.getExternalStorageDirectory() + "/Photo_LJ/" + name;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog in case the activity closes while a request is still running.
        loadingDialog.dismiss();
    }
}
