/*
 * Shows the user's uploaded pictures in a pull-to-refresh list, fetched from a server one page at
 * a time. onCreate binds the views, sets both pull directions and their labels, wires the
 * listeners and asks for the first page. Pull-down resets mPage to 1 and pull-up raises it by one;
 * each waits one second on mhandler before calling getData. getData posts the user id, type, page
 * and page size. Its success callback parses the JSON into beans, fills dataList and ends the
 * refresh, while any error closes the screen.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.activity.sharePictures;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.MyCollectPicturesAdapter;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.MyCollectPicturesListBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Use for   : 我的图片上传
 */

public class MyUploadActivity extends AppCompatActivity implements View.OnClickListener{
	@BindView(R.id.title_tv)
	TextView titleTv;
	@BindView(R.id.back_btn)
	ImageView backBtn;
	@BindView(R.id.listView)
	PullToRefreshListView listView;

	private Activity act;
	private MyCollectPicturesAdapter adapterNew;
	private ArrayList<MyCollectPicturesListBean.PicturesBean> dataList;

	private Handler mhandler;
	/**
	 * mPage is the startNo sent to the server; it starts at 1, so after two pull-ups the request
	 * asks for page 3.
	 */
	private int mPage = 1;
	private int firstLoad = 0;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_only_list_title);

		// Binding must run before titleTv, backBtn or listView are used, since they stay null
		// until then.
		ButterKnife.bind(this);
		act = this;
		titleTv.setText("我的上传");

		init();
		listenInit();
		getData();
	}

	private void init() {
		mhandler = new Handler();
		dataList = new ArrayList<>();
		// Mode.BOTH turns on both pull-down refresh and pull-up loading, so either callback of
		// OnRefreshListener2 can fire.
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.getLoadingLayoutProxy();
		ILoadingLayout startLabels = listView.getLoadingLayoutProxy(true, false);
		ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
		startLabels.setPullLabel("下拉刷新");
		startLabels.setRefreshingLabel("正在刷新…");
		startLabels.setReleaseLabel("松开刷新");
		endLabels.setPullLabel("上拉加载");
		endLabels.setRefreshingLabel("正在加载…");
		endLabels.setReleaseLabel("松开加载更多");
	}

	private void listenInit() {
		backBtn.setOnClickListener(this);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (dataList.size() > 0) {
					// The position is shifted down by one before indexing dataList, so position 1
					// maps to the first item; position 0 gives -1 and shows the toast.
					int itemNum = position - 1;
					if (itemNum < 0 || dataList.get(itemNum) == null) {
						Toast.makeText(act, "数据不能为空", Toast.LENGTH_SHORT).show();
						return;
					}
				}
			}
		});
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				mhandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// Clearing and notifying first empties the visible list at once; mPage = 1
						// then makes the response replace the contents.
						dataList.clear();
						if (adapterNew != null) {
							adapterNew.notifyDataSetChanged();
						}
						mPage = 1;
						getData();
					}
				}, 1000);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				mhandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// Raising mPage before the request makes it fetch the next page, for
						// example page 2 after the first load.
						mPage += 1;
						getData();
					}
				}, 1000);
			}
		});
	}


	@Override
	public void onClick(View v) {
		int vId = v.getId();
		if (vId == R.id.back_btn) {
			finish();
		}
	}

	/**
	 * Builds one page request. A response for page 1 replaces dataList, and later pages are
	 * appended to it.
	 */
	private void getData() {
		OkGo.post("https://www.company.example/app/phone_mycollectionq")
				.tag(this)
				.params("collectionq.cfounder", SpUtils.getSp(act,"userid"))  //注册人
				.params("collectionq.type",2)
				.params("startNo",mPage)
				.params("pageLength",20)
				.params("token", ApiUrlInfo.TOKEN_URL)
				.execute(new StringCallback() {
					@Override
					public void onSuccess(String s, Call call, Response response) {
						if(s != null && !s.equals("")){
							try{
								// A malformed body makes Gson throw; the catch below leaves
								// dataList as it was, and the refresh is still completed.
								MyCollectPicturesListBean picturesBean = new Gson().fromJson(s,MyCollectPicturesListBean.class);
								if(picturesBean != null){
									if(mPage == 1){
										dataList.clear();
									}
									dataList.addAll(picturesBean.getClist());
									//设置adapter
									if(firstLoad == 0){
										adapterNew = new MyCollectPicturesAdapter(act,dataList);
										listView.setAdapter(adapterNew);
									}else {
										adapterNew.notifyDataSetChanged();
									}
								}
							}catch (Exception e){
								e.printStackTrace();
							}
						}else {
							Toast.makeText(act,"请求为空",Toast.LENGTH_SHORT).show();
						}
						// This runs on every success path, including an empty body or a parse
						// error, so the refresh indicator stops in each case.
						listView.onRefreshComplete();
					}

					@Override
					public void onError(Call call, Response response, Exception e) {
						super.onError(call, response, e);
						Toast.makeText(act,"数据请求失败",Toast.LENGTH_SHORT).show();
						// Any request error ends the activity after the toast, whether it happens
						// on the first load or on a later pull.
						finish();
						e.printStackTrace();
					}
				});
	}
}
