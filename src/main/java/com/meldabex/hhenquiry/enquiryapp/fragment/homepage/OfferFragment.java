/*
 * Switches between three message pages inside fl_offer using three text tabs. showPage looks each
 * page up in the child FragmentManager by its tag, adds it only the first time it is chosen, and
 * afterwards only shows or hides it, so a page keeps its views and state while another is on
 * screen. TAGS, tabs and newPage share one index order: 0 is the system page, 1 the subscribe page
 * and 2 YunFragment.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.homepage;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.fragment.SubscribeMsgFragment;
import com.meldabex.hhenquiry.enquiryapp.fragment.SystemMsgFragment;

/**
 * 底部"消息"页：系统消息 / 订阅消息 / 聊天 三个子页，按标签加入一次，之后只显示或隐藏。
 */
public class OfferFragment extends Fragment {
    /**
     * Tags are how showPage finds pages already added, including ones the child manager restored,
     * so they must stay unique and in the same order as the tabs.
     */
    private static final String[] TAGS = {"systemMsg", "subscribeMsg", "imChat"};
    private TextView[] tabs;

    /**
     * 宿主（AlterMainActivity）实现：把未读数显示在"消息"标签上。
     */
    public interface CallBackListener {
        void setNumber(int count);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offer, container, false);
        tabs = new TextView[]{(TextView) view.findViewById(R.id.tv_system_msg),
                (TextView) view.findViewById(R.id.tv_subscribe_msg), (TextView) view.findViewById(R.id.tv_im_msg)};
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local so each listener keeps its own index.
            final int position = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPage(position);
                }
            });
        }
        showPage(0);
        return view;
    }

    private void showPage(int position) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // For position 2 on a first visit, pages 0 and 1 are hidden if they exist, page 2 is added
        // under imChat, tab 2 turns white and the other tabs turn light grey.
        for (int i = 0; i < TAGS.length; i++) {
            Fragment fragment = fm.findFragmentByTag(TAGS[i]);
            if (i == position) {
                if (fragment == null) {
                    transaction.add(R.id.fl_offer, newPage(i), TAGS[i]);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
            tabs[i].setTextColor(Color.parseColor(i == position ? "#FFFFFF" : "#CCCCCC"));
        }
        transaction.commitAllowingStateLoss();
    }

    private Fragment newPage(int position) {
        if (position == 0) {
            return new SystemMsgFragment();
        } else if (position == 1) {
            return new SubscribeMsgFragment();
        }
        return new YunFragment();
    }
}
