/*
 * Inflates the article layout and returns it as the fragment's view with no further setup, keeping
 * the attaching Context and logging attach and view-destroy events through LogUtils.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;

public class ArticleFragment extends Fragment {


    private static final String TAG = "ArticleFragment";
    private Context mContext;


    @Override
    public void onAttach(Context context) {
        // The context is stored before super.onAttach so it is set before any later lifecycle
        // callback runs.
        mContext = context;
        LogUtils.i(TAG,"onAttach");
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent leaves the view unattached and applies no container layout
        // params; the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_article, null);


        return view;
    }


    @Override
    public void onDestroyView() {
        LogUtils.i(TAG,"ArticleFragment");
        super.onDestroyView();
    }
}
