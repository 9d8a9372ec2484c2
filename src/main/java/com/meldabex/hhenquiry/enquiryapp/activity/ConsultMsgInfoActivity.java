/*
 * Screen with two tabs that show ConsultCommentFragment or ConsultLikeFragment in one container.
 * onCreate inflates the layout, binds the views, sets the title and loads the comment tab. A click
 * on a tab label swaps the fragment and moves an underline to that label, and the back area closes
 * the screen.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.fragment.ConsultCommentFragment;
import com.meldabex.hhenquiry.enquiryapp.fragment.ConsultLikeFragment;

public class ConsultMsgInfoActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.fl_consult_msg)
    FrameLayout flConsultMsg;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind looks up views in it, and bind must run before
        // initData writes to textTitle.
        setContentView(R.layout.activity_consult_msg_info);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("消息通知");
        // The comment tab is shown first, but no underline is set here, so neither label is marked
        // until a tab is clicked.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_consult_msg, new ConsultCommentFragment()).commit();
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ll_black, R.id.tv_comment, R.id.tv_like})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.tv_comment:
                // Each click creates a new fragment and replaces the container's contents, even
                // when the same tab is tapped again.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_consult_msg, new ConsultCommentFragment()).commit();
                startAnimation(tvComment,tvLike);
                break;
            case R.id.tv_like:
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_consult_msg, new ConsultLikeFragment()).commit();
                startAnimation(tvLike,tvComment);
                break;
        }
    }

    /**
     * Nothing animates here: text1 gets the underline drawable at its bottom and text2 loses all
     * its compound drawables.
     */
    private void startAnimation(TextView text1,TextView text2){
        Drawable drawable = getResources().getDrawable(R.drawable.bg_consult_line);
        // setCompoundDrawables draws using the drawable's own bounds, so without this line the
        // underline would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        text1.setCompoundDrawables(null, null, null, drawable);
        text2.setCompoundDrawables(null, null, null, null);
    }
}
