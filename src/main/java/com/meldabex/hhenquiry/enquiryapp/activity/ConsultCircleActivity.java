/*
 * Screen with three tabs over a NoSrcollViewPage: page 0 AttentionFragment, page 1
 * DynamicFragment, page 2 ArticleFragment. Tapping a tab label enlarges and underlines that label
 * and switches the pager. The add button opens a popup with three choices, each run through
 * checkTakeMediaPermission: open ConsultIssueActivity, record a video in DeftRecordVideoActivity,
 * or pick one video with PictureSelector. onActivityResult forwards a recorded or picked video
 * path to ConsultIssueVideoActivity. The add and message buttons both branch on the stored
 * "userid", and onNewIntent passes each new intent to MobLink.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.fragment.ArticleFragment;
import com.meldabex.hhenquiry.enquiryapp.fragment.AttentionFragment;
import com.meldabex.hhenquiry.enquiryapp.fragment.DynamicFragment;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.GlideEngine;
import com.meldabex.hhenquiry.enquiryapp.utils.PermissionUtil;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NoSrcollViewPage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;

import java.util.ArrayList;
import java.util.List;

/**
 * SceneRestorable is implemented, but onReturnSceneData is empty, so restored MobLink scenes are
 * accepted and ignored.
 */
public class ConsultCircleActivity extends BaseActivity implements SceneRestorable {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_dynamic)
    TextView tvDynamic;
    @BindView(R.id.tv_article)
    TextView tvArticle;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.vp_view)
    NoSrcollViewPage vpView;
    /**
     * List order fixes the page indices 0, 1 and 2 that onViewClicked passes to setCurrentItem,
     * and the pager adapter reads this list directly.
     */
    private List<Fragment> mList;
    private Context mContext;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.iv_red_dot)
    ImageView ivRedDot;

    /**
     * Replaced on every startAnimation call; only the latest set is referenced here.
     */
    private ObjectAnimator objectAnimator1;
    private ObjectAnimator objectAnimator2;
    private ObjectAnimator objectAnimator3;
    private ObjectAnimator objectAnimator4;
    private ObjectAnimator objectAnimator5;
    private ObjectAnimator objectAnimator6;
    private AnimatorSet animatorSet;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_circle);
        // Binding must come before initData, which uses vpView and the tab TextViews.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }


    @Override
    public void initData() {
        // The highlight starts on the dynamic tab to match page 1, selected below.
        startAnimation(tvDynamic,tvArticle,tvAttention);
        mList = new ArrayList<>();
        mList.clear();
        mList.add(new AttentionFragment());
        mList.add(new DynamicFragment());
        mList.add(new ArticleFragment());
        // The adapter reads mList on demand, so the list must be filled before setAdapter.
        vpView.setAdapter(new ContentsPagerAdapter(getSupportFragmentManager()));
        vpView.setCurrentItem(1);//设置当前页面为第二页
    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.ll_black, R.id.tv_attention, R.id.tv_dynamic, R.id.tv_article, R.id.iv_add, R.id.tv_search, R.id.iv_msg})
    public void onViewClicked(View view) {
        // Read once per click; only the iv_add and iv_msg branches use it.
        String userId = SpUtils.getSp(mContext, "userid");
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.tv_attention:
                // The first argument is the tab that gets the highlight; the other two are reset.
                startAnimation(tvAttention,tvDynamic,tvArticle);
                vpView.setCurrentItem(0);
                break;
            case R.id.tv_dynamic:
                startAnimation(tvDynamic,tvArticle,tvAttention);
                vpView.setCurrentItem(1);
                break;
            case R.id.tv_article:
                startAnimation(tvArticle,tvDynamic,tvAttention);
                vpView.setCurrentItem(2);
                break;
            case R.id.iv_add:
                // When StringUtils.isNull(userId) returns false, a CurrencyDialog whose confirm
                // opens NewLoginActivity is shown; otherwise the button spins and the popup opens.
                if (!StringUtils.isNull(userId)) {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                } else {
                    // One full turn in 1000 ms, started just before the popup is shown.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(ivAdd, "rotation", 0f, 360f);
                    animator.setDuration(1000);
                    animator.start();
                    showPopuWindow(view);
                }
                break;
            case R.id.tv_search:
                intent = new Intent(mContext,ConsultCircleSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_msg:
                if (!StringUtils.isNull(userId)) {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                } else {
                    intent = new Intent(mContext,ConsultMineActivity.class);
                    // Tells ConsultMineActivity which screen opened it.
                    intent.putExtra("ACTIVITY","ConsultCircleActivity");
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 弹出popuwindow
     *
     * @param v
     */
    private void showPopuWindow(View v) {
        View popupView = View.inflate(mContext, R.layout.popu_consult_add, null);
        /**控件初始化*/
        TextView tvPicture = popupView.findViewById(R.id.tv_picture);
        TextView tvVideo = popupView.findViewById(R.id.tv_video);
        TextView tvNativeVideo = popupView.findViewById(R.id.tv_native_video);
        // The final true makes the popup focusable, so it takes focus from the activity while
        // shown.
        final PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch to the popup's normal handling.
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
        // Drops the popup under the add button, shifted 100 pixels to the left.
        popupWindow.showAsDropDown(v, -100, 0);

        /**照片问意见**/
        tvPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 opens ConsultIssueActivity, type 2 the recorder and type 3 the gallery.
                // The popup is dismissed right after the check, whether or not permission was
                // granted.
                checkTakeMediaPermission(1);
                popupWindow.dismiss();
            }
        });

        /**录视频问意见**/
        tvVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkTakeMediaPermission(2);
                popupWindow.dismiss();
            }
        });


        /**从相册选取视频**/
        tvNativeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkTakeMediaPermission(3);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Built in initData, after mList is filled, and serves the fragments from mList in list order.
     */
    class ContentsPagerAdapter extends FragmentPagerAdapter {
        public ContentsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mList.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }
    }

    /**
     * 动画渐进指示线
     */
    private void startAnimation(TextView tv1,TextView tv2,TextView tv3) {
        // tv1 animates to 1.1 on both axes, tv2 to 1.1 on X and 1.0 on Y, tv3 to 1.0 on both. With
        // a single value, each animator runs from the view's current scale to that value.
        objectAnimator1 = ObjectAnimator.ofFloat(tv1, "scaleX", 1.1f);
        objectAnimator2 = ObjectAnimator.ofFloat(tv1, "scaleY", 1.1f);
        objectAnimator3 = ObjectAnimator.ofFloat(tv2, "scaleX", 1.1f);
        objectAnimator4 = ObjectAnimator.ofFloat(tv2, "scaleY", 1.0f);
        objectAnimator5 = ObjectAnimator.ofFloat(tv3, "scaleX", 1.0f);
        objectAnimator6 = ObjectAnimator.ofFloat(tv3, "scaleY", 1.0f);
        // All six animators start together and share the 500 ms duration set on the set.
        animatorSet = new AnimatorSet();
        animatorSet.play(objectAnimator1).with(objectAnimator2)
                .with(objectAnimator3)//同时播放动画
                .with(objectAnimator4)//同时播放动画
                .with(objectAnimator5)
                .with(objectAnimator6);
        animatorSet.setDuration(500);
        animatorSet.start();

        Drawable drawable = getResources().getDrawable(R.drawable.bg_wirte_line);
        // setCompoundDrawables uses the drawable's bounds as given, so without this line the
        // underline would have zero size and not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv1.setCompoundDrawables(null, null, null, drawable);
        tv2.setCompoundDrawables(null, null, null, null);
        tv3.setCompoundDrawables(null, null, null, null);
    }

    /**
     * 检验所需的权、限并设置跳转
     */
    private void checkTakeMediaPermission(int type) {
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int externalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int recordPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        // 0 is PackageManager.PERMISSION_GRANTED; all three permissions must be granted before any
        // of the three actions runs.
        if (cameraPermission == 0 && externalStoragePermission == 0 && recordPermission == 0) {
            if (1 == type) {
                Intent intent = new Intent(mContext, ConsultIssueActivity.class);
                startActivity(intent);
            } else if (2 == type) {
                Intent intent = new Intent(mContext, DeftRecordVideoActivity.class);
                // Request code 100 is for the recorder; its result (111, "pathUrl") is forwarded in onActivityResult.
                startActivityForResult(intent, 100);
            } else if (3 == type) {
                //从相册选视频
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofVideo())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                        .maxSelectNum(1)// 最大图片选择数量
                        .videoQuality(1)// 视频质量 0 or 1
                        .videoMinSecond(3)// 视频最短秒数
                        .videoMaxSecond(12)// 显示多少秒以内的视频
                        .isDragFrame(true)// 是否可拖动裁剪框(固定)
                        .isCamera(false)// 是否显示拍照按钮
                        .recordVideoSecond(13)//录制视频秒数
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }
        } else {
            // Only CAMERA is checked for a rationale; when it applies, a dialog explains before
            // PermissionUtil asks again, otherwise the request is made at once.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {

                new MaterialDialog.Builder(this)
                        .content("你必须允许相应权限")
                        .positiveText("确定")
                        .positiveColor(getResources().getColor(R.color.colorTitle))
                        .negativeText("取消")
                        .negativeColor(getResources().getColor(R.color.bg_button_login))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                PermissionUtil.requestPermissionForCamera(ConsultCircleActivity.this);
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        }).build().show();

            } else {
                PermissionUtil.requestPermissionForCamera(this);  //申请权限
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The PictureSelector pick answers with CHOOSE_REQUEST. A null data intent, for example
        // from a cancelled pick, is ignored.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            // 视频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection or a blank path returns without opening anything.
            if (selectList == null || selectList.size() <= 0 || TextUtils.isEmpty(selectList.get(0).getPath()))
                return;
            String pathUrl = selectList.get(0).getPath();
            Intent intent = new Intent(mContext, ConsultIssueVideoActivity.class);
            intent.putExtra("pathUrl", pathUrl);
            // Both the picked and the recorded path set the same "pathVideo" marker, so
            // ConsultIssueVideoActivity receives both the same way.
            intent.putExtra("pathVideo", "ViDEO");
            startActivity(intent);
        } else if (requestCode == 100 && resultCode == 111 && data != null) {//录制的视频
            Intent intent = new Intent(mContext, ConsultIssueVideoActivity.class);
            intent.putExtra("pathUrl", data.getStringExtra("pathUrl"));
            intent.putExtra("pathVideo", "ViDEO");
            startActivity(intent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so MobLink receives the latest one
        // rather than the intent that first started the activity.
        this.setIntent(intent);
        //刷新Intent
        MobLink.updateNewIntent(getIntent(), this);
    }

    /**
     * Empty body: a scene delivered by MobLink has no effect on this screen.
     */
    @Override
    public void onReturnSceneData(Scene scene) {
    }
}
