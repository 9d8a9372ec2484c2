/*
 * Starts DdVideoActivity from three triggers: when this fragment's view is created, when the
 * fragment is shown again after being hidden, and when tv_enter_video is tapped. All three go
 * through openVideo, which reads the login values from SpUtils by key and forwards them as intent
 * extras with a fixed source of 1. The launch is skipped whenever StringUtils.isFastClickActivity
 * returns true for the activity's simple name.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.prinoria.alvideo.activity.DdVideoActivity;

/**
 * 都都号：打开都都号视频首页（当前登录用户，不限展厅）；
 * 每次切到本页时打开，回到本页后也可点“进入都都号”再次打开
 */
public class DuDuFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_du_du, container, false);
        view.findViewById(R.id.tv_enter_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openVideo();
            }
        });
        // Needed for the first visit, since onHiddenChanged fires only on later show or hide
        // changes, not when the fragment is first added.
        openVideo();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible reopens the video; being hidden does nothing.
        if (!hidden) {
            openVideo();
        }
    }

    private void openVideo() {
        Context context = getActivity();
        if (!StringUtils.isFastClickActivity(DdVideoActivity.class.getSimpleName())) {
            Intent intent = new Intent(context, DdVideoActivity.class);
            intent.putExtra("Authorization", SpUtils.getSp(context, "loginId"));
            intent.putExtra("truename", SpUtils.getSp(context, "truename"));
            intent.putExtra("headurl", StringUtils.getHeardUrlByHttp(SpUtils.getSp(context, "headurl")));
            intent.putExtra("userId", SpUtils.getSp(context, "userid"));
            intent.putExtra("source", 1);
            startActivity(intent);
        }
    }
}
