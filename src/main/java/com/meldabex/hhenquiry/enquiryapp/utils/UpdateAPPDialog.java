/*
 * Update prompt that shows the new version and, for optional updates, a later button. The update
 * button opens an ApkDownloadDialog with a download URL built from the bean and closes this
 * dialog. setDownloadInfo should be called after construction so the views exist and the bean is
 * set.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.HHZJAppVersionBean;

public class UpdateAPPDialog extends Dialog {

    private TextView tv_version, tv_tale_late;
    private ImageView iv_once_update;
    private HHZJAppVersionBean.DownloadzoneListBean zmAppVersionBean;

    public UpdateAPPDialog(@NonNull Context context) {

        super(context, R.style.com_dialog);
        initView();

    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.apk_new_download_layout, null);

        setContentView(view);

        Window window = getWindow();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // A BitmapDrawable with no bitmap draws nothing, so only the layout's own background
        // shows.
        window.setBackgroundDrawable(new BitmapDrawable());

        tv_version = (TextView) view.findViewById(R.id.tv_version);
        iv_once_update = (ImageView) view.findViewById(R.id.iv_once_update);
        tv_tale_late = (TextView) view.findViewById(R.id.tv_tale_late);

        tv_tale_late.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        iv_once_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApkDownloadDialog dialog = new ApkDownloadDialog(getContext());
                // If setDownloadInfo was never called with a bean, the download dialog opens with
                // no URL set.
                if (zmAppVersionBean != null) {
                    String downloadUrl = "http://download.example/files/"+zmAppVersionBean.getUrl();
                    dialog.setDownloadUrl(downloadUrl);
                }

                dialog.show();
                dismiss();
            }
        });
    }

    /**
     * 设置下载信息
     */
    public void setDownloadInfo(HHZJAppVersionBean.DownloadzoneListBean zmAppVersionBean) {
        if (zmAppVersionBean != null) {
            this.zmAppVersionBean = zmAppVersionBean;
            // Example: app_version "2.1" displays as "V2.1".
            tv_version.setText("V" + zmAppVersionBean.getApp_version());
            //coerce : 0:非强制更新 1:强制更新
            int coerce = zmAppVersionBean.getCoerce();
            // A coerce value other than 0 or 1 leaves the later button as the layout defines it.
            if (coerce == 0) {
                tv_tale_late.setVisibility(View.VISIBLE);
            } else if (coerce == 1) {
                tv_tale_late.setVisibility(View.GONE);
            }
        }
    }

}
