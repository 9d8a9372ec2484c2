/*
 * Acts as a launcher rather than a screen of its own. Each time its view is created, it resets
 * four shared ChangeInfo fields and starts MsgPriceAct with the stored user id, returning its own
 * inflated layout behind that activity. The remaining callbacks only log.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.MsgPriceAct;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;

public class MsgPriceFragment extends Fragment {
	//类别
	private int tId;

	/**
	 * tId is kept only in the field, not in the arguments, so a fragment recreated by the system
	 * starts with 0.
	 */
	public static MsgPriceFragment newInstance(int tId){
		MsgPriceFragment fragment = new MsgPriceFragment();
		fragment.tId = tId;

		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View viewCache = inflater.inflate(R.layout.fragment_msg_price, container, false);

		//清缓存-----------------
		ChangeInfo.OPEN_LOCATION = 1;
		ChangeInfo.msgCityName = "";
		ChangeInfo.isFirstPic = false;
		ChangeInfo.picTypes = "";

		// The reset above runs before the launch, so MsgPriceAct reads the cleared ChangeInfo
		// values.
		Intent intent = new Intent(getContext(), MsgPriceAct.class);
		intent.putExtra("userId", SpUtils.getSp(getContext(), "userid"));
		getContext().startActivity(intent);

		return viewCache;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);

		LogUtils.i("MsgPriceFragment", hidden+" =hidden");
	}

	@Override
	public void onResume() {
		super.onResume();

		LogUtils.i("MsgPriceFragment", "onResume");

	}


}
