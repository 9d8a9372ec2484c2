/*
 * Shows the user's profile: name, round avatar, an unread-notice dot, and a child container that
 * switches between the user's own videos and liked videos. Most state comes from static fields of
 * ServiceCommon, which other screens also set: TRUE_NAME, HEAD_URL and AVATAR_NORMAL for the
 * profile, MESSAGE_STATUS for the dot, LOOK_PHOTO for a photo handed back to this screen, and
 * UPLOAD_VIDEO to reload the video tab. Name and avatar changes update the view first and are then
 * posted to the server; a rejected change only shows a toast. picturePath holds the locally chosen
 * avatar path, and once it has one, taps on the avatar open a viewer instead of the picker.
 */
package com.prinoria.alvideo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prinoria.alvideo.R;
import com.prinoria.alvideo.listener.DelLikeVideoListener;
import com.prinoria.alvideo.listener.DelLikeVideoManager;
import com.prinoria.alvideo.uitl.DensityUtils;
import com.prinoria.alvideo.uitl.FileUtils;
import com.prinoria.alvideo.uitl.ServiceCommon;
import com.prinoria.alvideo.uitl.ToastUtils;
import com.prinoria.alvideo.view.VdoChangeNameDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

//我的
public class VideoMineFragment extends Fragment {

    /**
     * Set from getContext() in onCreateView and used afterwards by Glide, dialogs, toasts and
     * intents, including in network callbacks.
     */
    private Context mContext;
    private ImageView iv_back, iv_photo, iv_notice;
    private TextView tv_name;
    private TextView tv_my_video, tv_my_like, tv_upload_photo;
    private FrameLayout fl_like;
    private ImageView iv_dot, iv_change_name;
    /**
     * The first entry is the local avatar file shown in the viewer; onActivityResult replaces the
     * whole list and onResume appends to it.
     */
    private ArrayList<String> picturePath = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_mine, container, false);
        iv_back = (ImageView) view.findViewById(R.id.iv_back);
        iv_photo = (ImageView) view.findViewById(R.id.iv_photo);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_my_video = (TextView) view.findViewById(R.id.tv_my_video);
        tv_my_like = (TextView) view.findViewById(R.id.tv_my_like);
        fl_like = (FrameLayout) view.findViewById(R.id.fl_like);
        iv_notice = (ImageView) view.findViewById(R.id.iv_notice);
        iv_dot = (ImageView) view.findViewById(R.id.iv_dot);
        iv_change_name = (ImageView) view.findViewById(R.id.iv_change_name);
        tv_upload_photo = (TextView) view.findViewById(R.id.tv_upload_photo);
        mContext = getContext();
        //android7.0及以上清空VmPolicy,允许直接使用文件路径
        if (Build.VERSION.SDK_INT >= 24) {
            // setVmPolicy applies to the whole process, so the empty policy stays in force after
            // this fragment is gone.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        initData();

        initListener();

        return view;
    }


    private void initData() {
        //姓名
        tv_name.setText(!TextUtils.isEmpty(ServiceCommon.TRUE_NAME) ? ServiceCommon.TRUE_NAME : "");//姓名
        boolean messageStatus = ServiceCommon.MESSAGE_STATUS;
        // The dot is shown only from here; onResume can hide it but never shows it again.
        if (messageStatus) {
            iv_dot.setVisibility(View.VISIBLE);
        } else {
            iv_dot.setVisibility(View.GONE);
        }

        // With no head URL the layout's own visibility of iv_photo and tv_upload_photo is kept.
        if (!TextUtils.isEmpty(ServiceCommon.HEAD_URL)) {
            iv_photo.setVisibility(View.VISIBLE);
            tv_upload_photo.setVisibility(View.GONE);
            RequestOptions circleCrop1 = new RequestOptions()
                    .placeholder(R.mipmap.bg_photo_new)
                    .circleCrop();
            Glide.with(mContext).load(ServiceCommon.HEAD_URL)
                    .placeholder(R.mipmap.bg_photo_new)
                    .apply(circleCrop1)
                    .fallback(R.mipmap.bg_photo_new)
                    .into(iv_photo);
        }

        //默认我的视频
        getChildFragmentManager().beginTransaction().replace(R.id.fl_like, new MyVideoFragment()).commit();
    }

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // vdoFilePath is set when the fragment is constructed, so it is ready here; the
                // cast requires the host activity to be DdVideoActivity.
                FileUtils.deleteFD(vdoFilePath);
                ((DdVideoActivity) getActivity()).finishAct();
            }
        });
        // Tabs use this fragment's child FragmentManager, so fl_like is looked up in this
        // fragment's own view.
        tv_my_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen tab turns blue and the other gray; every tap builds a new child
                // fragment, even when that tab is already showing.
                tv_my_video.setTextColor(Color.parseColor("#3366FF"));
                tv_my_like.setTextColor(Color.parseColor("#999999"));
                getChildFragmentManager().beginTransaction().replace(R.id.fl_like, new MyVideoFragment()).commit();
            }
        });
        tv_my_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_my_like.setTextColor(Color.parseColor("#3366FF"));
                tv_my_video.setTextColor(Color.parseColor("#999999"));
                getChildFragmentManager().beginTransaction().replace(R.id.fl_like, new MyLikeVideoFragment()).commit();
            }
        });

        DelLikeVideoManager.getInstance().setOnItemClickListener(new DelLikeVideoListener() {
            @Override
            public void delLikeVideo(int pos) {
                // The handler only logs the position it is given.
                Log.i("delLikeVideo",pos+"");
            }
        });

        iv_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, VdoNoticeActivity.class));//通知
            }
        });

        tv_upload_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a local avatar path the viewer opens on it; otherwise the picker opens for
                // one image with camera allowed, passing the current list as the preselection, and
                // request code 110 is matched in onActivityResult.
                if (picturePath != null && picturePath.size() > 0) {
                    Intent intent = new Intent(mContext, LookPhotoActivity.class);
                    intent.putExtra("picturePath", picturePath.get(0));
                    startActivity(intent);
                } else {
                    MultiImageSelector multiImageSelector = MultiImageSelector.create(mContext);
                    multiImageSelector.showCamera(true);
                    multiImageSelector.count(1);
                    multiImageSelector.multi();
                    multiImageSelector.origin(picturePath);
                    multiImageSelector.start(VideoMineFragment.this, 110);
                }
            }
        });

        iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prefers the local file, then the server avatar under the "headUrl" extra; if
                // both are empty the tap does nothing.
                if (picturePath != null && picturePath.size() > 0) {
                    Intent intent = new Intent(mContext, LookPhotoActivity.class);
                    intent.putExtra("picturePath", picturePath.get(0));
                    startActivity(intent);
                } else {
                    String avatarNormal = ServiceCommon.AVATAR_NORMAL;
                    if(!TextUtils.isEmpty(avatarNormal)){
                        Intent intent = new Intent(mContext, LookPhotoActivity.class);
                        intent.putExtra("headUrl", avatarNormal);
                        startActivity(intent);
                    }
                }
            }
        });

        iv_change_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new VdoChangeNameDialog(mContext, new VdoChangeNameDialog.CurDiaCallbackListener() {

                    @Override
                    public void onCommit(String name) {
                        // The label changes before the server replies and is not restored if the
                        // update fails.
                        tv_name.setText(name);
                        updateName(name);
                    }
                }).show();
            }
        });

    }

    //修改昵称
    private void updateName(final String name) {
        PostRequest post = OkGo.post("https://www.video-app.example/info-admin/vod/user/updateNickName")
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("nickName",name);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    // Only a non-success code is reported, with the server's message; success
                    // shows nothing.
                    if (DensityUtils.RESPONSE_SUCCESS != code) {
                        String message = jsonObject.optString("message");
                        ToastUtils.show(mContext, "" + message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If data is null, picturePath keeps its earlier contents and is still checked below.
        if (requestCode == 110) {
            if (data != null) {
                picturePath = data.getStringArrayListExtra("select_result");
            }
            if (picturePath != null && picturePath.size() > 0) {
                Log.i("picturePath", picturePath.get(0));
                tv_upload_photo.setVisibility(View.GONE);
                iv_photo.setVisibility(View.VISIBLE);
                RequestOptions circleCrop1 = new RequestOptions()
                        .placeholder(R.mipmap.bg_photo_new)
                        .circleCrop();
                Glide.with(mContext).load(new File(picturePath.get(0)))
                        .apply(circleCrop1)
                        .into(iv_photo);

                // The new avatar is shown locally before this upload; a failed upload only shows a
                // toast.
                updatePicture(picturePath.get(0));
            }
        }
    }

    //修改头像
    private void updatePicture(String path) {
        PostRequest post = OkGo.post("https://www.video-app.example/info-admin/vod/user/updateAvatar")
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("file", new File(path));
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (DensityUtils.RESPONSE_SUCCESS != code) {
                        String message = jsonObject.optString("message");
                        ToastUtils.show(mContext, "" + message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Built from external storage when the fragment is constructed; the back button passes it to
     * FileUtils.deleteFD.
     */
    private String vdoFilePath = Environment.getExternalStorageDirectory() + "/hhxj/download/video/";

    @Override
    public void onResume() {
        super.onResume();
        boolean messageStatus = ServiceCommon.MESSAGE_STATUS;
        // VdoNoticeActivity clears MESSAGE_STATUS after a successful load, so coming back from it
        // hides the dot.
        if (!messageStatus) {
            iv_dot.setVisibility(View.GONE);
        }
        // LOOK_PHOTO is read once: its path is added to picturePath, loaded into iv_photo, then
        // reset to "" so the next resume skips it. Example: with picturePath ["a"] and LOOK_PHOTO
        // "b", the list becomes ["a", "b"] and taps still open "a".
        if (!TextUtils.isEmpty(ServiceCommon.LOOK_PHOTO)) {
            if (picturePath != null) {
                picturePath.add(ServiceCommon.LOOK_PHOTO);
            }
            RequestOptions circleCrop1 = new RequestOptions()
                    .placeholder(R.mipmap.bg_photo_new)
                    .circleCrop();
            Glide.with(mContext).load(new File(ServiceCommon.LOOK_PHOTO))
                    .apply(circleCrop1)
                    .into(iv_photo);
            ServiceCommon.LOOK_PHOTO = "";
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The flag is cleared before the reload, so each upload refreshes the video list once,
            // the next time this fragment is shown.
            if (ServiceCommon.UPLOAD_VIDEO) {
                ServiceCommon.UPLOAD_VIDEO = false;
                getChildFragmentManager().beginTransaction().replace(R.id.fl_like, new MyVideoFragment()).commit();
            }
        }
    }
}
