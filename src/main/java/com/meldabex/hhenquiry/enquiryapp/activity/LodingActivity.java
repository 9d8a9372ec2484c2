/*
 * Shows a screen whose title is set right after binding, with a back row that closes it. Two
 * private helpers build notifications: initData creates several NotificationCompat builders with
 * sound or vibration settings, then calls showNotification, which posts one notification with id 0
 * through the system NotificationManager.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;

public class LodingActivity extends AppCompatActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loding);
        ButterKnife.bind(this);
        // setText must follow ButterKnife.bind, since textTitle is null until bound.
        textTitle.setText("正在开发");
        mContext = this;
    }

    private void initData() {
        new NotificationCompat.Builder(mContext).
                setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).build();

        Uri notification = null;
        notification = Uri.parse("android.resource://" + getPackageName() + R.raw.music16);

        RingtoneManager.getRingtone(this, notification);
        new NotificationCompat.Builder(mContext).
                setSound(notification).build();

        new NotificationCompat.Builder(mContext).
                setSound(notification).setVibrate(new long[]{0, 1000, 1000, 1000}).build();
        showNotification();
    }

    private void showNotification() {
        Uri notification = null;
        notification = Uri.parse("android.resource://" + getPackageName() + R.raw.music17);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext)
                .setSmallIcon(R.drawable.video_icon)
                .setContentTitle("Message Notice")
                .setContentText("Message Context")
                .setSound(notification)
                .setVibrate(new long[]{0, 1000, 1000, 1000})
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        // getSystemService returns Object, hence the cast to NotificationManager.
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Posting with the fixed id 0 replaces any earlier notification from this app that used id
        // 0 instead of adding a second one.
        manager.notify(0, builder.build());
    }

    @OnClick(R.id.ll_black)
    public void onViewClicked() {
        finish();
    }
}
