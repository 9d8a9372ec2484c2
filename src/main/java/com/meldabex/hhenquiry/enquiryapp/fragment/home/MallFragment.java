/*
 * Shows a mall home page. When the view is created, and on every pull-to-refresh, it sends two
 * independent GET requests that carry the stored login token and the tId as appType. The first
 * response is parsed into AdvertisingBean; it fills the auto-playing image banner and two ad lists
 * (lvComMember and gvInfo) and installs their click handlers. The second is parsed into
 * TopToolBean and fills one of two tool grids. Both callbacks stop the refresh spinner, so
 * whichever finishes first ends it. The click handlers read appadvertising1, list2 and list3,
 * which each response replaces, or clears and refills.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.FreeReceiveActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MallDrawActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.adapter.AdvertisingAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.TopToolAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.AdvertisingAdapterBean;
import com.meldabex.hhenquiry.enquiryapp.bean.AdvertisingBean;
import com.meldabex.hhenquiry.enquiryapp.bean.TopToolBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollGridView;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.meldabex.hhenquiry.enquiryapp.views.SuperSwipeRefreshLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MallFragment extends Fragment {
	private Context mContext;
	//顶部广告轮播图数据
	private List<AdvertisingBean.DataBean.Appadvertising1Bean> appadvertising1;
	/**
	 * Image URLs handed to the banner, rebuilt by initAds from appadvertising1 and kept in that
	 * list's order.
	 */
	private List<String> mris = new ArrayList<>();
	/**
	 * Rows behind lvComMember. The list is cleared and refilled in place, so the click handler,
	 * which reads this field, always sees the current rows.
	 */
	private List<AdvertisingAdapterBean> list2 = new ArrayList<>();
	/**
	 * Rows behind gvInfo, kept the same way as list2.
	 */
	private List<AdvertisingAdapterBean> list3 = new ArrayList<>();
	/**
	 * Restored from the arguments in onCreateView, so the value survives when the system recreates
	 * the fragment without calling newInstance.
	 */
	private int tId;
	/**
	 * These six fields are filled by MallFragment$$ViewBinder when ButterKnife.bind runs in
	 * onCreateView, and are null before that.
	 */
	@BindView(R.id.swipe_refresh)
	SuperSwipeRefreshLayout swipe_refresh;
	@BindView(R.id.banner)
	Banner banner;
	@BindView(R.id.grid_tool)
	NoScrollGridView gridTool;
	@BindView(R.id.grid_tool2)
	NoScrollGridView gridTool2;
	@BindView(R.id.lv_com_member)
	NoScrollListView lvComMember;
	@BindView(R.id.gv_info)
	NoScrollGridView gvInfo;

	/**
	 * tId is kept in this field and the arguments, and sent as the appType parameter of both home requests.
	 */
	public static MallFragment newInstance(int tId){
		MallFragment fragment = new MallFragment();
		fragment.tId = tId;
		Bundle args = new Bundle();
		args.putInt("tId", tId);
		fragment.setArguments(args);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself.
		View viewCache = inflater.inflate(R.layout.fragment_mall_info, container, false);
		mContext = getContext();
		if (getArguments() != null) {
			// Falls back to the field when the key is absent; for example, tId 3 set by
			// newInstance stays 3.
			tId = getArguments().getInt("tId", tId);
		}
		// Binding must come before initData and initListener, which use swipe_refresh directly and
		// the other bound views through the request callbacks.
		ButterKnife.bind(this, viewCache);

		initData();

		initListener();

		return viewCache;
	}

	private void initData() {
		swipe_refresh.setColorSchemeColors(Color.parseColor("#d70a30"));

		//请求顶部轮播图回调
		requestBanner();
		//请求广告回调
		requestAdvert();
	}

	private void initListener() {
		// A pull starts both requests again, and the spinner stays on until one of their callbacks
		// turns it off.
		swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {

				//请求顶部轮播图回调
				requestBanner();
				//请求广告回调
				requestAdvert();
			}
		});
	}

	private void requestBanner() {
		OkGo.get("https://api.mall.example/info-admin/v1/backnew/content/getHomeAPPAdvertising")
			.headers("Authorization", SpUtils.getSp(mContext, "loginId"))
			.params("appType", tId)
			.execute(new StringCallback() {
				@Override
				public void onSuccess(String response, Call call, Response response2) {
					try {
						// The spinner is stopped before parsing, so a parse error caught below
						// still ends the refresh.
						if (null != swipe_refresh && swipe_refresh.isRefreshing()) {
							swipe_refresh.setRefreshing(false);
						}

						parseBannerJson(response);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onError(Call call, Response response, Exception e) {
					// On failure only the spinner is reset; the banner and lists keep what the
					// last successful response put there.
					super.onError(call, response, e);
					if (null != swipe_refresh && swipe_refresh.isRefreshing()) {
						swipe_refresh.setRefreshing(false);
					}
				}
			});
	}

	private void parseBannerJson(String response){
		Gson gson = new Gson();
		AdvertisingBean advertisingBean = gson.fromJson(response, AdvertisingBean.class);
		// A body that parses to null, or that has no data object, leaves every view unchanged.
		if (null != advertisingBean) {

			final AdvertisingBean.DataBean data = advertisingBean.getData();

			if (null != data) {
				//广告数据居多,单独用一个方法接收
				setAdvertisingAdapterData(data);
			}
		}
	}

	private void setAdvertisingAdapterData(AdvertisingBean.DataBean data){
		//轮播图广告
		appadvertising1 = data.getAppadvertising1();
		// appadvertising1 is replaced even when the new list is null or empty. In that case the
		// banner keeps its images, and the banner click handler, which checks this field, does
		// nothing.
		if (appadvertising1 != null && appadvertising1.size() > 0) {
			initAds(appadvertising1);
		}

		//星标企业推荐
		final List<AdvertisingBean.DataBean.Appadvertising2Bean> appadvertising2 = data.getAppadvertising2();
		// When this section is missing or empty, list2, lvComMember and its click handler keep
		// their previous state.
		if (null != appadvertising2 && appadvertising2.size() > 0) {
			// Clearing before the loop keeps a refresh from appending copies of the previous rows.
			list2.clear();
			for (AdvertisingBean.DataBean.Appadvertising2Bean appadvertising2Bean : appadvertising2) {
				// Only entries whose picture URL passes StringUtils.isNull are copied, so list2
				// can hold fewer rows than appadvertising2.
				if (StringUtils.isNull(appadvertising2Bean.getApicUrl())) {
					AdvertisingAdapterBean appadBean2 = new AdvertisingAdapterBean();
					appadBean2.setAlink(appadvertising2Bean.getAlink());
					appadBean2.setApicUrl(appadvertising2Bean.getApicUrl());
					appadBean2.setAname(appadvertising2Bean.getAname());
					appadBean2.setAmainTitle(appadvertising2Bean.getAmainTitle());
					list2.add(appadBean2);
				}
			}

			AdvertisingAdapter listAdapter = new AdvertisingAdapter(mContext, list2, 1);
			lvComMember.setAdapter(listAdapter);
			//处理点击事件
			lvComMember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// position comes from the adapter built over list2, so it indexes list2
					// directly. The size check ignores clicks once the list is empty.
					if (list2.size() > 0) {
						String alink = list2.get(position).getAlink();
						String amainTitle = list2.get(position).getAmainTitle();
						String aname = list2.get(position).getAname();

						// For this list, a link that fails the check makes the click do nothing,
						// unlike gvInfo, which has an else branch.
						if (StringUtils.isNull(alink)) {
							// When the stored userid passes the check, MallDrawActivity opens.
							// Otherwise a dialog appears whose confirm button opens
							// NewLoginActivity.
							if (StringUtils.isNull(SpUtils.getSp(mContext, "userid"))) {
								if (!StringUtils.isFastClickActivity(MallDrawActivity.class.getSimpleName())) {
									Intent intent = new Intent(mContext, MallDrawActivity.class);
									String titleString = aname;
									if (!StringUtils.isNull(aname)) {
										titleString = "详情信息";
									}
									intent.putExtra("titleName", titleString);
									intent.putExtra("webUrl", alink);
									intent.putExtra("activityDraw", 1);//是活动
									startActivity(intent);
								}
							} else {//登录
								new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消",
									new CurrencyDialog.CurDiaCallbackListener() {
										@Override
										public void onCommit() {
											startActivity(new Intent(mContext, NewLoginActivity.class));
										}
									}).show();
							}
						}
					}
				}
			});
		}

		//品牌资讯广告
		final List<AdvertisingBean.DataBean.Appadvertising3Bean> appadvertising3 = data.getAppadvertising3();
		if (null != appadvertising3 && appadvertising3.size() > 0) {
			// The same rebuild as list2, here into list3 and gvInfo.
			list3.clear();
			for (AdvertisingBean.DataBean.Appadvertising3Bean appadvertising3Bean : appadvertising3) {
				if (StringUtils.isNull(appadvertising3Bean.getApicUrl())) {
					AdvertisingAdapterBean appadBean2 = new AdvertisingAdapterBean();
					appadBean2.setAlink(appadvertising3Bean.getAlink());
					appadBean2.setApicUrl(appadvertising3Bean.getApicUrl());
					appadBean2.setAname(appadvertising3Bean.getAname());
					appadBean2.setAmainTitle(appadvertising3Bean.getAmainTitle());
					list3.add(appadBean2);
				}
			}

			AdvertisingAdapter listAdapter2 = new AdvertisingAdapter(mContext, list3, 2);
			gvInfo.setAdapter(listAdapter2);
			//处理点击事件
			gvInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					if (list3.size() > 0) {
						String alink = list3.get(position).getAlink();
						String amainTitle = list3.get(position).getAmainTitle();
						String aname = list3.get(position).getAname();

						// The same link and userid branches as lvComMember, followed by an extra
						// branch for links that fail the check.
						if (StringUtils.isNull(alink)) {
							if (StringUtils.isNull(SpUtils.getSp(mContext, "userid"))) {
								if (!StringUtils.isFastClickActivity(MallDrawActivity.class.getSimpleName())) {
									Intent intent = new Intent(mContext, MallDrawActivity.class);
									String titleString = aname;
									if (!StringUtils.isNull(aname)) {
										titleString = "详情信息";
									}
									intent.putExtra("titleName", titleString);
									intent.putExtra("webUrl", alink);
									intent.putExtra("activityDraw", 1);
									startActivity(intent);
								}
							} else {//登录
								new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消",
									new CurrencyDialog.CurDiaCallbackListener() {
										@Override
										public void onCommit() {
											startActivity(new Intent(mContext, NewLoginActivity.class));
										}
									}).show();
							}
						} else {
							// In that branch, only the item named 行行商城 leads anywhere: it opens
							// FreeReceiveActivity under the same userid check. Every other item
							// shows a toast.
							if ("行行商城".equals(aname)) {//行行商城
								if (StringUtils.isNull(SpUtils.getSp(mContext, "userid"))) {
									if (!StringUtils.isFastClickActivity(FreeReceiveActivity.class.getSimpleName())) {
										startActivity(new Intent(mContext, FreeReceiveActivity.class));
									}
								} else {//登录
									new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消",
										new CurrencyDialog.CurDiaCallbackListener() {
											@Override
											public void onCommit() {
												startActivity(new Intent(mContext, NewLoginActivity.class));
											}
										}).show();
								}

							} else {
								ToastUtils.showToast(mContext, "暂无链接");
							}
						}
					}
				}
			});
		}
	}

	//轮播图
	private void initAds(List<AdvertisingBean.DataBean.Appadvertising1Bean> appadvertising1) {
		// Cleared first so the banner shows only the latest images, in the same order as
		// appadvertising1.
		mris.clear();
		for (int i = 0; i < appadvertising1.size(); i++) {
			mris.add(appadvertising1.get(i).getApicUrl());
		}
		setBannerPic(mris);
	}

	//设置轮播图
	private void setBannerPic(List<String> listBanner) {
		// Every call reconfigures and restarts the banner, so a refresh replaces the image list
		// rather than adding to it. Slides advance every 3000 ms.
		banner.setBannerStyle(1);
		banner.setImageLoader(new MyLoader());
		banner.setImages(listBanner);
		banner.setBannerAnimation(Transformer.Default);
		banner.setDelayTime(3000);
		banner.isAutoPlay(true);
		banner.setIndicatorGravity(7).setOnBannerListener(
			new OnBannerListener() {
				@Override
				public void OnBannerClick(int position) {
					// position is used to index appadvertising1. This lines up because mris was
					// built from that list in the same order.
					if (null != appadvertising1 && appadvertising1.size() > 0) {
						String aname = appadvertising1.get(position).getAname();
						String alink = appadvertising1.get(position).getAlink();

						if (StringUtils.isNull(alink)) {
							// Unlike the two ad lists, this path has no isFastClickActivity check
							// and passes aname unchanged as the title.
							if (StringUtils.isNull(SpUtils.getSp(mContext, "userid"))) {
								Intent intent = new Intent(mContext, MallDrawActivity.class);
								intent.putExtra("titleName", aname);
								intent.putExtra("webUrl", alink);

								startActivity(intent);
							} else {//登录
								new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消",
									new CurrencyDialog.CurDiaCallbackListener() {
										@Override
										public void onCommit() {
											startActivity(new Intent(mContext, NewLoginActivity.class));
										}
									}).show();
							}
						}
					}
				}
			}).start();
	}

	//请求广告回调
	private void requestAdvert(){
		// Runs in parallel with requestBanner, and its response fills only the tool grids.
		OkGo.get("https://api.mall.example/info-admin/v1/backnew/appIndex/getAppIndexEnableAll")
			.headers("Authorization", SpUtils.getSp(mContext, "loginId"))
			.params("appType", tId)
			.execute(new StringCallback() {
				@Override
				public void onSuccess(String response, Call call, Response response2) {
					try {
						if (null != swipe_refresh && swipe_refresh.isRefreshing()) {
							swipe_refresh.setRefreshing(false);
						}

						parseAdvertJson(response);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onError(Call call, Response response, Exception e) {
					super.onError(call, response, e);
					if (null != swipe_refresh && swipe_refresh.isRefreshing()) {
						swipe_refresh.setRefreshing(false);
					}
				}
			});
	}

	private void parseAdvertJson(String response){
		//其他广告解析
		Gson gson = new Gson();
		TopToolBean toolBean = gson.fromJson(response, TopToolBean.class);
		if (null != toolBean) {
			List<TopToolBean.DataBean> data = toolBean.getData();
			if (null != data && data.size() > 0) {
				TopToolAdapter adapter = new TopToolAdapter(mContext, data);
				// Exactly four tools go into gridTool and any other count goes into gridTool2; for
				// example, 5 items show gridTool2 and hide gridTool. The hidden grid keeps its old
				// adapter.
				if (4 == data.size()) {
					gridTool.setVisibility(View.VISIBLE);
					gridTool2.setVisibility(View.GONE);
					gridTool.setAdapter(adapter);
					// StringUtils.setOnclickGridTool receives the same data list as the adapter,
					// so click positions match the shown items.
					StringUtils.setOnclickGridTool(gridTool, data, mContext);
				} else {
					gridTool2.setVisibility(View.VISIBLE);
					gridTool.setVisibility(View.GONE);
					gridTool2.setAdapter(adapter);
					StringUtils.setOnclickGridTool(gridTool2, data, mContext);
				}
			}
		}
	}

	//自定义顶部轮播图
	private class MyLoader extends ImageLoader {
		@Override
		public void displayImage(Context context, Object path, ImageView imageView) {
			// path is an element of the list given to setImages, here a String URL from mris,
			// which is why the cast holds.
			Picasso.with(context).load((String) path).into(imageView);
		}
	}
}
