/*
 * Shows one text view with the title passed to newInstance, on a background picked at random from
 * six fixed colours each time the view is created.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

import java.util.Random;

/**
 * 内容页面
 */

public class TabFragment extends Fragment {

    private int[] colors = {0xFF009999, 0xFFC6E2FF, 0xFF668B8B, 0xFF7A67EE, 0xFFCD853F, 0xFFEECFA1};
    public static final String TITLE_TAG = "tabTitle";

    public static TabFragment newInstance(String s) {
        Bundle args = new Bundle();
        TabFragment fragment = new TabFragment();
        args.putString(TITLE_TAG, s);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tab, container, false);
        TextView tv = (TextView) root.findViewById(R.id.tv);
        Random random = new Random();
        // The bound is exclusive, so with six colours the index runs from 0 to 5. A recreated view
        // may get a different colour.
        int colorIndex = random.nextInt(colors.length);
        tv.setBackgroundColor(colors[colorIndex]);
        // A fragment made with the plain constructor has no arguments, so its text stays as the
        // layout sets it.
        if (getArguments() != null) {
            tv.setText(getArguments().getString(TITLE_TAG));
        }
        return root;
    }
}
