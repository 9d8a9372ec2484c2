/*
 * Runs the membership purchase screen. A category tab (set from the launching intent or by a tap)
 * drives createView, which fetches that category's plans through requestDataOther; parameJsonOther
 * fills up to three tier rows and picks a default tier. The tier choice feeds getIntegralData and
 * paserIntegeal, which choose a default red packet, and then getDkIntegral, which asks the server
 * for the payable amount. The fields vsid, rplid, cardType, ifIntegral, ifBalance and vipAid hold
 * the shared selection that each request reads. The pay button either opens PayMemberActivity or
 * posts a prepay order and runs Alipay on a worker thread, whose result reaches mHandler and opens
 * the success or failure screen.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.MemberAreaAdapter;
import com.meldabex.hhenquiry.enquiryapp.alipay.AuthResult;
import com.meldabex.hhenquiry.enquiryapp.alipay.PayResult;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MineBalanceBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgPricCityTwoBean;
import com.meldabex.hhenquiry.enquiryapp.bean.NewMemberPayBean;
import com.meldabex.hhenquiry.enquiryapp.bean.RedBagManageBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastUtils;
import com.meldabex.hhenquiry.enquiryapp.views.ListScrollView;
import com.meldabex.hhenquiry.enquiryapp.views.MsgPriceAreaDialog;
import com.meldabex.hhenquiry.enquiryapp.views.RedBagDialog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single-screen activity whose Butter Knife-bound views are written by both click handlers and
 * network callbacks; all selection state lives in plain fields that later requests read at call
 * time.
 */
public class NewMemberPayActivity extends BaseActivity {

	@BindView(R.id.ll_right_view)
	LinearLayout llRightView;
	@BindView(R.id.ll_pay_type)
	LinearLayout llPayType;
	@BindView(R.id.tv_dis_money)
	TextView tvDisMoney;
	@BindView(R.id.tv_dis_content)
	TextView tvDisContent;
	@BindView(R.id.ll_pay_type2)
	LinearLayout llPayType2;
	@BindView(R.id.tv_dis_money2)
	TextView tvDisMoney2;
	@BindView(R.id.tv_dis_content2)
	TextView tvDisContent2;
	@BindView(R.id.ll_pay_type3)
	LinearLayout llPayType3;
	@BindView(R.id.tv_dis_money3)
	TextView tvDisMoney3;
	@BindView(R.id.tv_dis_content3)
	TextView tvDisContent3;
	@BindView(R.id.ll_integral)
	LinearLayout llIntegral;
	@BindView(R.id.iv_select)
	ImageView ivSelect;
	@BindView(R.id.ll_black)
	LinearLayout llBlack;
	@BindView(R.id.text_menu)
	TextView textMenu;
	@BindView(R.id.text_title)
	TextView textTitle;
	@BindView(R.id.iv_pay_card)
	ImageView ivPayCard;
	@BindView(R.id.ll_pay_card)
	LinearLayout llPayCard;
	@BindView(R.id.iv_select2)
	ImageView ivSelect2;
	@BindView(R.id.ll_balance)
	LinearLayout llBalance;
	@BindView(R.id.tv_pay_card)
	TextView tvPayCard;
	@BindView(R.id.iv_user)
	ImageView ivUser;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_money)
	TextView tvMoney;
	@BindView(R.id.tv_money2)
	TextView tvMoney2;
	@BindView(R.id.tv_money3)
	TextView tvMoney3;
	@BindView(R.id.tv_month)
	TextView tvMonth;
	@BindView(R.id.tv_month2)
	TextView tvMonth2;
	@BindView(R.id.tv_month3)
	TextView tvMonth3;
	@BindView(R.id.tv_ok_pay)
	TextView tvOkPay;
	@BindView(R.id.tv_user_notice)
	TextView tv_user_notice;

	@BindView(R.id.tv_hint_activity)
	TextView tvHintActivity;
	@BindView(R.id.tv_activity_phone)
	TextView tvActivityPhone;
	@BindView(R.id.rl_hint_activity)
	RelativeLayout rlHintActivity;
	@BindView(R.id.iv_apply_invoice)
	ImageView iv_apply_invoice;
	@BindView(R.id.rl_bottom)
	RelativeLayout rlBottom;
	@BindView(R.id.ll_red_bag)
	LinearLayout llRedBag;
	@BindView(R.id.tv_balance_content)
	TextView tvBalanceContent;
	@BindView(R.id.tv_integral_content)
	TextView tvIntegralContent;
	@BindView(R.id.tv_redbag_money)
	TextView tvRedbagMoney;
	@BindView(R.id.tv_redbag_content)
	TextView tvRedbagContent;

	@BindView(R.id.iv_member_pic)
	ImageView ivMemberPic;
	@BindView(R.id.tv_member_content)
	TextView tvMemberContent;

	@BindView(R.id.scroll_view)
	ListScrollView scroll_view;

	@BindView(R.id.iv_activity)
	ImageView ivActivity;

	@BindView(R.id.ll_pay_cz)
	LinearLayout llPayCz;
	@BindView(R.id.tv_getIntegral)
	TextView tv_getIntegral;
	@BindView(R.id.ll_member_height)
	LinearLayout ll_member_height;
	@BindView(R.id.tv_total_money)
	TextView tvTotalMoney;
	@BindView(R.id.tv_hint)
	TextView tvHint;
	@BindView(R.id.tv_msg_price)
	TextView tvMsgPrice;
	@BindView(R.id.tv_bid_msg)
	TextView tvBidMsg;
	@BindView(R.id.tv_gqde)
	TextView tvGqde;
	@BindView(R.id.tv_xxjhy)
	TextView tvXxjhy;
	@BindView(R.id.tv_qdde)
	TextView tvQdde;
	@BindView(R.id.tv_gxtj)
	TextView tvGxtj;
	@BindView(R.id.tv_zxf)
	TextView tvZxf;

	@BindView(R.id.tv_material_msg)
	TextView tvMaterialMsg;
	private Context mContext;
	private Object hintMsg;
	private LoadingDialog loadingDialog;
	/**
	 * Toggle flags for the integral, balance and card rows. Each setImageViewBg* method reads the
	 * value before inverting it, so the value here decides what the next tap does.
	 */
	private boolean isSelect = true;
	private boolean isSelect2 = true;
	private boolean isSelect3 = true;
	/**
	 * Local tab index from 1 to 7, set by the tab handlers and setingClickType; parameJsonOther
	 * rebuilds the area list only when it is 1.
	 */
	private int payType;
	/**
	 * Id of the selected plan tier. It is sent to getPayMoney, the prepay order, the hint-message
	 * request and the success screen, so it must be set before any of those run.
	 */
	private int vsid;
	/**
	 * Price of the selected tier. paserIntegeal uses it as the threshold that decides which red
	 * packets qualify, and RedBagDialog receives it too.
	 */
	private double amoney;
	private int fellv;
	/**
	 * Flags sent as 0 or 1 to the server: ifIntegral for point deduction, cardType as ifCard for
	 * the account card, and ifBalance for the balance.
	 */
	private int ifIntegral = 0;
	private int cardType = 0;
	private int ifBalance = 0;
	/**
	 * Entry type from the launching intent, such as msgMb or bidMb. It chooses the starting tab
	 * and is forwarded to the pay and failure screens.
	 */
	private String mbOpen;

	/**
	 * Red packets offered in RedBagDialog. paserIntegeal clears it and refills it with the server
	 * list plus one trailing no-discount entry whose rplid is 0.
	 */
	private List<RedBagManageBean.DataBean> memRedBagList = new ArrayList<>();
	/**
	 * Id of the applied red packet. setLinearLayoutBg resets it to 0, and paserIntegeal or the
	 * dialog callback sets it again before getDkIntegral sends it.
	 */
	private int rplid;
	private String integral = "0";
	private String rpsmoney = "0";
	private String balance = "";

	private RedBagDialog redBagDialog;
	public static final int FINISH_PAY = 101;
	/**
	 * Area rows for the info-price tab; the first row is preselected and its area id goes into
	 * vipAid.
	 */
	private List<NewMemberPayBean.AreaslistBean> areaslist = new ArrayList<>();
	/**
	 * Tier list from the last plan response. Indexes 0, 1 and 2 map to the rows llPayType,
	 * llPayType2 and llPayType3.
	 */
	private List<NewMemberPayBean.VipsettingslistBean> vipsettingslist;
	private MemberAreaAdapter adapterss;
	/**
	 * Selected area id. The non-area tabs reset it to 0, and createView(1) or parameJsonOther set
	 * it to the first area.
	 */
	private int vipAid = 0;
	/**
	 * Order id taken from the prepay response and passed to the failure screen.
	 */
	private int vpoid;

	/**
	 * Category code sent to the server and passed to PayMemberActivity and the success screen (0,
	 * 1, 2, 3, 4, 9 or 10, depending on the tab).
	 */
	private int dataVstype;

	/**
	 * Account card money. getDkIntegral updates it from cardMoney, and the card toggle works only
	 * while it is above 0.
	 */
	private double totalMoney;

	private LinearLayout imageViewBg;
	/**
	 * Amount that getDkIntegral says must still be paid. The pay button opens PayMemberActivity
	 * when it is above 0 and otherwise calls adminPay directly.
	 */
	private double orderPayMoney;
	/**
	 * String form of orderPayMoney, handed to the success and pay screens as the paid amount.
	 */
	private String selAmoney;
	private String invoiceNum;
	/**
	 * City list for MsgPriceAreaDialog. It is filled by paserCityJson and stays null until that
	 * response arrives.
	 */
	private List<MsgPricCityTwoBean.AlistssBean> alistss;

	/**
	 * The handler is created on the main thread with the activity, so payment results sent from
	 * the worker threads are handled on the UI thread, where starting activities and showing
	 * toasts is allowed.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {

				case SDK_AUTH_FLAG: {
					@SuppressWarnings("unchecked")
					AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
					String resultStatus = authResult.getResultStatus();

					// resultStatus 为“9000”且 resultCode 为“200”则代表授权成功
					if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
						Toast.makeText(mContext, "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()),
								Toast.LENGTH_SHORT).show();

					} else {
						// 其他状态值则为授权失败
						Toast.makeText(mContext, "授权失败" + String.format("authCode:%s", authResult.getAuthCode()),
								Toast.LENGTH_SHORT).show();
					}
					break;
				}
				case SDK_PAY_FLAG: {
					@SuppressWarnings("unchecked")
					PayResult payResult = new PayResult((Map<String, String>) msg.obj);
					// The returned result string is not used here; only the status code decides
					// the branch.
					payResult.getResult();
					String resultStatus = payResult.getResultStatus();
					// 判断resultStatus 为9000则代表支付成功
					if (TextUtils.equals(resultStatus, "9000")) {
						// The success screen receives the amount, category, area and tier, and
						// finish() takes this screen off the back stack.
						Intent intent = new Intent(mContext, PaySuccessActivity.class);
						intent.putExtra("payMoney", selAmoney);
						intent.putExtra("dataVstype", dataVstype);
						intent.putExtra("areaId", vipAid);
						intent.putExtra("vsid", vsid);
						NewMemberPayActivity.this.startActivity(intent);
						NewMemberPayActivity.this.finish();
					} else {
						// 判断resultStatus 为非“9000”则代表可能支付失败
						Intent intent = new Intent(mContext, PayUnSuccessActivity.class);
						// The failure screen gets vpoid from the last prepay response, which is 0
						// if none has arrived.
						intent.putExtra("vpoid", vpoid);
						intent.putExtra("mbOpen", mbOpen);
						NewMemberPayActivity.this.startActivity(intent);
						NewMemberPayActivity.this.finish();
					}
					break;
				}
				default:
					break;
			}
		};
	};

	/**
	 * Both payment paths post with SDK_PAY_FLAG; no sender of SDK_AUTH_FLAG appears in this class.
	 */
	private static final int SDK_PAY_FLAG = 1;
	private static final int SDK_AUTH_FLAG = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_member_pay);
		// Binding has to happen before initData, because initData writes straight into the bound
		// views.
		ButterKnife.bind(this);
		mContext = this;
		initData();
		initListener();
	}

	/**
	 * Sets up the static parts of the screen from the intent and SharedPreferences, then starts
	 * the network requests.
	 */
	@Override
	public void initData() {
		textTitle.setText("查看会员支付");
		loadingDialog = new LoadingDialog(mContext);
		// Sets the global ChangeInfo flag when StringUtils.isNull returns true for the
		// msgRedPacket extra.
		if (StringUtils.isNull(getIntent().getStringExtra("msgRedPacket"))) {
			ChangeInfo.IS_MSG_RED_PACKET = true;
		}
		// The original prices in the three tier rows are drawn struck through, next to the
		// discounted amoney values.
		tvDisMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		tvDisMoney2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		tvDisMoney3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

		String leastTime = SpUtils.getSp(mContext, "leastTime");
		// The yellow badge and the stored leastTime text are shown only when StringUtils.isNull
		// returns true for the stored value; otherwise the gray not-a-member text appears.
		if (StringUtils.isNull(leastTime)) {
			ivMemberPic.setImageResource(R.mipmap.iv_yellow_member);
			tvMemberContent.setText(leastTime + "");
		} else {
			ivMemberPic.setImageResource(R.mipmap.iv_gray_member);
			tvMemberContent.setText("当前未开通本平台会员");
		}
		mbOpen = getIntent().getStringExtra("mbOpen");
		// When StringUtils.isNull returns false for the extra, mbOpen is replaced by msgMb, and
		// that value then drives both the tab hiding below and setingClickType.
		if (!StringUtils.isNull(mbOpen)) {
			mbOpen = "msgMb";
		}
		if ("materialMb".equals(mbOpen)) {
			tvBidMsg.setVisibility(View.GONE);
			tvGxtj.setVisibility(View.GONE);//共享图集
			tvQdde.setVisibility(View.GONE);//清单定额
			tvXxjhy.setVisibility(View.GONE);//信息价
		} else if("bidMb".equals(mbOpen)){
			tvMaterialMsg.setVisibility(View.GONE);
			tvGxtj.setVisibility(View.GONE);//共享图集
			tvQdde.setVisibility(View.GONE);//清单定额
			tvXxjhy.setVisibility(View.GONE);//信息价
		}else {
			tvMaterialMsg.setVisibility(View.GONE);
			tvBidMsg.setVisibility(View.GONE);
			// Integer extras for the three categories; a value of 0 or less hides that tab, and an
			// absent extra defaults to 0 and so also hides it.
			int msg = getIntent().getIntExtra("msgPrice", 0);
			int ding = getIntent().getIntExtra("listingQuota", 0);
			int qing = getIntent().getIntExtra("standardPic", 0);

			if (msg <= 0) {
				tvXxjhy.setVisibility(View.GONE);//信息价
			}
			if (ding <= 0) {
				tvQdde.setVisibility(View.GONE);//清单定额
			}
			if (qing <= 0) {
				tvGxtj.setVisibility(View.GONE);//共享图集
			}
		}

		// Without a network connection no tab content is built, so the tier rows stay empty until
		// the screen is reopened.
		if (StringUtils.isNetworkAvailable(mContext)) {
			setingClickType();
		} else {
			ToastAllUtils.toastCenter(mContext, "请检查当前网络链接状态哦！");
		}

		String payCard = getIntent().getStringExtra("payCard");
		if (!TextUtils.isEmpty(payCard)) {
			// A PAYCARD entry preselects the card. Flipping isSelect3 here keeps the toggle in
			// step, so the next tap on the card row turns the card off.
			if ("PAYCARD".equals(payCard)) {
				cardType = 1;
				ivPayCard.setBackgroundResource(R.mipmap.mem_but2_bg);
				isSelect3 = !isSelect3;
				getDkIntegral();
			}
		}
		// The balance and city requests run separately from the plan chain, and their callbacks
		// only update their own views or fields.
		requestBalance();
		requestCityData();
	}

	@Override
	public void initListener() {

	}

	/**
	 * One Butter Knife handler serves every clickable view; each case sets the shared selection
	 * fields and then triggers the matching request.
	 */
	@OnClick({R.id.tv_zxf, R.id.tv_gqde, R.id.tv_gxtj, R.id.tv_qdde, R.id.tv_xxjhy, R.id.ll_pay_type, R.id.ll_pay_type2, R.id.ll_pay_type3, R.id.ll_black, R.id.ll_integral, R.id.ll_pay_card, R.id.ll_balance, R.id.tv_user_notice, R.id.ll_red_bag, R.id.tv_activity_phone, R.id.iv_apply_invoice, R.id.tv_ok_pay, R.id.tv_getIntegral, R.id.ll_pay_cz, R.id.tv_msg_price, R.id.tv_bid_msg, R.id.tv_material_msg})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ll_pay_type:
				// Highlights the first tier row, which also clears the red packet. getIntegralData
				// then picks a new default packet for this price and asks for a new payable
				// amount.
				setLinearLayoutBg(llPayType, llPayType2, llPayType3);
				// Tier rows are read by position, so a tap on a row with no tier behind it only
				// changes the highlight and clears the red packet.
				if (vipsettingslist != null && vipsettingslist.size() > 0) {
					vsid = vipsettingslist.get(0).getVsid();
					amoney = vipsettingslist.get(0).getAmoney();
					fellv = vipsettingslist.get(0).getIntegral();
					getIntegralData(amoney);

					getHintMsg();
				}
				break;

			case R.id.tv_qdde://清单定额
				// Each category case sets the server code dataVstype and the local index payType,
				// highlights tier row 3 with its own tab, and lets createView load that category's
				// plans.
				dataVstype = 1;
				payType = 2;
				vipAid = 0;
				setLinearLayoutBg(llPayType3, llPayType2, llPayType);
				setTextColorAndBackground(tvQdde, tvGxtj, tvZxf, tvGqde, tvXxjhy, tvBidMsg, tvMaterialMsg);
				createView(2);
				break;
			case R.id.tv_zxf://咨询费会员
				dataVstype = 3;
				payType = 4;
				vipAid = 0;
				setLinearLayoutBg(llPayType3, llPayType2, llPayType);
				setTextColorAndBackground(tvZxf, tvGqde, tvXxjhy, tvQdde, tvGxtj, tvBidMsg, tvMaterialMsg);
				createView(4);
				break;
			case R.id.tv_gxtj://共享图集
				dataVstype = 2;
				payType = 3;
				vipAid = 0;
				setLinearLayoutBg(llPayType3, llPayType2, llPayType);
				setTextColorAndBackground(tvGxtj, tvZxf, tvGqde, tvXxjhy, tvQdde, tvBidMsg, tvMaterialMsg);
				createView(3);
				break;
			case R.id.tv_xxjhy://材料信息价
				// This case does not reset vipAid, because createView(1) and parameJsonOther set
				// it from the first area.
				dataVstype = 0;
				payType = 1;
				setLinearLayoutBg(llPayType3, llPayType2, llPayType);
				setTextColorAndBackground(tvXxjhy, tvQdde, tvGxtj, tvZxf, tvGqde, tvBidMsg, tvMaterialMsg);
				createView(1);
				break;
			case R.id.tv_gqde://工期定额
				dataVstype = 4;
				payType = 5;//工期定额会员
				vipAid = 0;
				setLinearLayoutBg(llPayType3, llPayType2, llPayType);
				setTextColorAndBackground(tvGqde, tvXxjhy, tvQdde, tvGxtj, tvZxf, tvBidMsg, tvMaterialMsg);
				createView(5);
				break;
			case R.id.tv_bid_msg://招标信息会员
				dataVstype = 9;
				payType = 6;
				vipAid = 0;
				setLinearLayoutBg(llPayType3, llPayType2, llPayType);
				setTextColorAndBackground(tvBidMsg, tvGqde, tvXxjhy, tvQdde, tvGxtj, tvZxf, tvMaterialMsg);
				createView(6);
				break;
			case R.id.tv_material_msg://品牌材料会员
				dataVstype = 10;
				payType = 7;
				vipAid = 0;
				setLinearLayoutBg(llPayType3, llPayType2, llPayType);
				setTextColorAndBackground(tvMaterialMsg, tvGqde, tvXxjhy, tvQdde, tvGxtj, tvZxf, tvBidMsg);
				createView(7);
				break;
			case R.id.ll_pay_type2:
				setLinearLayoutBg(llPayType2, llPayType, llPayType3);
				if (vipsettingslist != null && vipsettingslist.size() > 1) {
					vsid = vipsettingslist.get(1).getVsid();
					amoney = vipsettingslist.get(1).getAmoney();
					fellv = vipsettingslist.get(1).getIntegral();
					getIntegralData(amoney);

					getHintMsg();
				}
				break;
			case R.id.ll_pay_type3:
				setLinearLayoutBg(llPayType3, llPayType2, llPayType);
				if (vipsettingslist != null && vipsettingslist.size() > 2) {
					vsid = vipsettingslist.get(2).getVsid();
					amoney = vipsettingslist.get(2).getAmoney();
					fellv = vipsettingslist.get(2).getIntegral();
					getIntegralData(amoney);
					getHintMsg();
				}
				break;
			case R.id.tv_ok_pay:
				// Example: with a payable amount of 58 the pay screen opens, and with 0 after
				// card, balance or red packet deductions the order is submitted here via adminPay.
				// A NaN amount also fails this test and goes to adminPay.
				if (orderPayMoney > 0) {
					Intent intent = new Intent(mContext, PayMemberActivity.class);
					intent.putExtra("payType", dataVstype);//请求接口类型
					intent.putExtra("totalMoney", (selAmoney));//支付金额
					// vsname is set only in parameJsonOther to the default tier, so a tap on
					// another tier row changes vsid but not this value.
					intent.putExtra("time", (vsname));//支付日期
					intent.putExtra("cardType", (cardType));//是否使用账户会员卡
					intent.putExtra("ifIntegral", (ifIntegral));//是否抵扣积分
					intent.putExtra("ifBalance", (ifBalance));//是否使用余额充值
					intent.putExtra("rplid", (rplid));//是否使用红包
					intent.putExtra("vsid", (vsid));//会员id
					intent.putExtra("vipAid", (vipAid));//地域
					intent.putExtra("mbOpen", (mbOpen));//会员入口类型
					startActivity(intent);
				} else {
					adminPay();
				}
				break;
			case R.id.iv_apply_invoice://领取发票
				Intent intent1 = new Intent(mContext, ApplyInvoiceActivity.class);
				startActivity(intent1);
				break;
			case R.id.ll_black:
				finish();
				break;
			case R.id.ll_integral:
				//积分
				setImageViewBg(ivSelect, isSelect);
				break;
			case R.id.ll_pay_card://选择账户
				// totalMoney comes from the last getDkIntegral or requestTotalMoney response, so
				// before either answers it is 0 and the card cannot be turned on.
				if (totalMoney > 0) {
					setImageViewBg3(ivPayCard, isSelect3);
				} else {
					ToastAllUtils.toastCenter(mContext, "很抱歉！暂无可用余额哦！");
				}
				break;
			case R.id.ll_balance:

				setImageViewBg2(ivSelect2, isSelect2);
				break;
			case R.id.ll_red_bag:
				// A second tap closes an open dialog instead of stacking a new one.
				if (redBagDialog != null && redBagDialog.isShowing()) {
					redBagDialog.dismiss();
					return;
				}
				if (memRedBagList != null && memRedBagList.size() > 0) {
					// A new dialog is built on each open, so it shows the list and amoney as they
					// are at that moment.
					redBagDialog = new RedBagDialog(mContext, memRedBagList, amoney);
					redBagDialog.setYesOnclickListener(new RedBagDialog.onYesOnclickListener() {
						@Override
						public void onYesClick(String str, String name, int rplId) {
							tvRedbagContent.setText(str);
							if (!TextUtils.isEmpty(name)) {
								tvRedbagMoney.setText("-" + StringUtils.subZeroAndDot(name));
							} else {
								tvRedbagMoney.setText("0");
							}
							rpsmoney = name;//被使用的红包的 money
							rplid = rplId;//点击哪一个获取到哪一个id
							//重新请求支付所需金额
							getDkIntegral();
						}
					});
					redBagDialog.show();
				} else {
					ToastAllUtils.toastCenter(mContext, "暂无可用红包哦！");
				}
				break;
			case R.id.tv_user_notice:
				Intent intent = new Intent(mContext, ReadAgreementActivity.class);
				intent.putExtra("privacy", "privacy");
				startActivity(intent);
				break;
			case R.id.tv_activity_phone://拨打电话
				String activityPhone = tvActivityPhone.getText().toString().trim();
				// The hint service text is expected to have a full-width colon; the part after the
				// first one is taken as the number to dial.
				if (StringUtils.isNull(activityPhone) && activityPhone.contains("：")) {
					String sPhone = activityPhone.split("：")[1];
					AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
					builder.setTitle("温馨提示");
					builder.setMessage("确认要拨打" + sPhone + "吗？");
					builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							// ACTION_DIAL only opens the dialer with the number filled in; the
							// user still has to place the call.
							Intent intent = new Intent(Intent.ACTION_DIAL);
							intent.setData(Uri.parse("tel:" + sPhone));
							startActivity(intent);
						}
					});
					builder.show();
				}
				break;
			case R.id.tv_getIntegral://获取积分
				Intent intent2 = new Intent(mContext, IntegralActivity.class);
				startActivity(intent2);
				break;
			case R.id.ll_pay_cz://充值会员
				Intent intent3 = new Intent(mContext, BalancePayActivity.class);
				startActivity(intent3);
				break;
			case R.id.tv_msg_price:
				//选择地区
				if (alistss != null && alistss.size() > 0) {
					// A new dialog is created on every tap, so the isShowing check is always false
					// at this point.
					MsgPriceAreaDialog areaDialog = new MsgPriceAreaDialog(mContext, alistss);
					if (!areaDialog.isShowing()) {
						areaDialog.show();
					}
				} else {
					ToastAllUtils.toastCenter(mContext, "小助手查询不到哦！");
				}
				break;
		}
	}

	/**
	 * 提交预支付订单
	 */
	private void adminPay() {
		// Builds the prepay body. The nested normalDto repeats the same card, integral, balance,
		// red packet and tier flags that getDkIntegral used, plus the area id, so the order
		// matches the quoted amount.
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("deviceType", 3);
			jsonObject.put("paySceneType", 3);
			jsonObject.put("payType", 2);
			JSONObject jsonObject2 = new JSONObject();
			jsonObject2.put("ifCard", cardType);
			jsonObject2.put("ifIntegral", ifIntegral);
			jsonObject2.put("ifBalance", ifBalance);
			jsonObject2.put("rplid", rplid);
			jsonObject2.put("vsid", vsid);
			jsonObject2.put("areaId", vipAid);
			jsonObject.put("normalDto", jsonObject2);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		MediaType JSON = MediaType.parse("application/json; charset=utf-8");
		RequestBody requestBody = RequestBody.create(JSON, String.valueOf(jsonObject));
		// The stored loginId is sent as the Authorization header, as in every info-admin request
		// in this class.
		OkGo.<String>post("https://www.costquery.example/info-admin/pay/prepay").requestBody(requestBody).headers("Authorization", SpUtils.getSp(mContext, "loginId"))//把登录时候的id 给带上
				.execute(new StringCallback() {
					@Override
					public void onSuccess(String string, Call call, Response response) {
						LogUtils.i("onSuccess", string);
						try {
							JSONObject jsonObject1 = new JSONObject(string);
							int code = jsonObject1.optInt("code");
							String message = jsonObject1.optString("message");
							// Only code 200 counts as accepted; any other code shows the message
							// and opens the failure screen with the current vpoid.
							if (200 == code) {
								JSONObject dataObject = jsonObject1.getJSONObject("data");
								String prepayStr = dataObject.getString("prepayStr");
								vpoid = dataObject.optInt("vpoid");
								// A non-empty prepayStr means an external payment step is still
								// needed; an empty one means the server finished the order, so the
								// success screen opens at once.
								if (!TextUtils.isEmpty(prepayStr)) {
									//跳转支付宝
									Runnable payRunnable = new Runnable() {
										@Override
										public void run() {
											// payV2 blocks until the Alipay flow ends, so it runs
											// on a new thread. Its result map is handed to
											// mHandler, because the UI cannot be touched from that
											// thread.
											PayTask alipay = new PayTask(NewMemberPayActivity.this);
											Map<String, String> result = alipay.payV2(prepayStr, true);
											Message msg = new Message();
											msg.what = SDK_PAY_FLAG;
											msg.obj = result;
											mHandler.sendMessage(msg);
										}
									};
									// 必须异步调用
									Thread payThread = new Thread(payRunnable);
									payThread.start();
								} else {
									//说明是 会员充值成功了
									if (StringUtils.isNull(message)) {
										ToastAllUtils.toastCenter(mContext, message);
									}
									Intent intent = new Intent(mContext, PaySuccessActivity.class);
									intent.putExtra("payMoney", selAmoney);//支付金额
									intent.putExtra("dataVstype", dataVstype);//接口类型
									intent.putExtra("areaId", vipAid);//选择的地区
									intent.putExtra("vsid", vsid);//会员id
									NewMemberPayActivity.this.startActivity(intent);
									NewMemberPayActivity.this.finish();
								}
							} else {
								//直接跳入支付失败的界面
								if (StringUtils.isNull(message)) {
									ToastAllUtils.toastCenter(mContext, message);
								}
								Intent intent = new Intent(mContext, PayUnSuccessActivity.class);
								intent.putExtra("vpoid", vpoid);
								intent.putExtra("mbOpen", mbOpen);
								NewMemberPayActivity.this.startActivity(intent);
								NewMemberPayActivity.this.finish();
							}
						} catch (JSONException e) {
							// A malformed response is only logged, and the user stays on this
							// screen without feedback.
							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * Replaces the right-hand panel for tab index 1 to 7 and then requests that category's plans.
	 * The indexes map to server vstypes 0, 1, 2, 3, 4, 9 and 10; any other index only clears the
	 * panel.
	 */
	private void createView(int index) {
		llRightView.removeAllViews();
		if (1 == index) {
			//地区显示
			View view = LayoutInflater.from(mContext).inflate(R.layout.view_area_item, null);
			ListView listView = (ListView) view.findViewById(R.id.lv_area);
			//使 ScrollView指定到 ListView
			scroll_view.setListView(listView);

			// A fresh adapter is created each time, and parameJsonOther later fills it through
			// setData once the area list arrives.
			adapterss = new MemberAreaAdapter(mContext);
			listView.setAdapter(adapterss);
			// Marks only the first area as selected and takes its id as the default vipAid before
			// the server list is reloaded.
			if (areaslist.size() > 0) {
				for (int i = 0; i < areaslist.size(); i++) {
					if (i == 0) {
						areaslist.get(i).setIsselect(true);
					} else {
						areaslist.get(i).setIsselect(false);
					}
				}
				vipAid = areaslist.get(0).getAreaid();
			}
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Only areas whose charge is 1 can be selected; a tap on any other area leaves
					// vipAid unchanged and shows a notice instead.
					if (1 == areaslist.get(position).getCharge()) {
						vipAid = areaslist.get(position).getAreaid();
						for (int i = 0; i < areaslist.size(); i++) {
							if (i == position) {
								areaslist.get(i).setIsselect(true);
							} else {
								areaslist.get(i).setIsselect(false);
							}
						}
						adapterss.notifyDataSetChanged();
					} else {
						ToastAllUtils.toastCenter(mContext, "免费地区无需支付哦！");
					}
				}
			});
			llRightView.addView(view);
			requestDataOther(0);
		} else if (2 == index) {
			//清单定额
			int listing = SpUtils.getSpint(mContext, "memberListing");
			String listingDqTime = SpUtils.getSp(mContext, "listingDqTime");
			View view = LayoutInflater.from(mContext).inflate(R.layout.view_other_item, null);
			TextView info = (TextView) view.findViewById(R.id.tv_info);
			TextView content = (TextView) view.findViewById(R.id.tv_content);

			// The expiry line is shown when the stored member flag is non-zero and
			// StringUtils.isNull returns true for the stored time; every other combination shows
			// the not-open text and a description.
			if (0 != listing) {
				if (StringUtils.isNull(listingDqTime)) {
					info.setText(Html.fromHtml("<font color='#8E6729'>清单定额会员  </font><font color='#FF5D5D'>" + listingDqTime + "到期</font>"));
					content.setText("");
				} else {
					info.setText("暂未开通-清单定额会员");
					content.setText("可随时随地查询各地最新清单定额信息，PC站和APP均可查询。");
				}
			} else {
				info.setText("暂未开通-清单定额会员");
				content.setText("可随时随地查询各地最新清单定额信息，PC站和APP均可查询。");
			}
			llRightView.addView(view);
			// The server type code passed here matches dataVstype for this tab; the other branches
			// follow the same pattern.
			requestDataOther(1);
		} else if (3 == index) {
			int picMb = SpUtils.getSpint(mContext, "memberPic");
			String picDqTime = SpUtils.getSp(mContext, "picDqTime");
			View view = LayoutInflater.from(mContext).inflate(R.layout.view_other_item, null);
			TextView info = (TextView) view.findViewById(R.id.tv_info);
			TextView content = (TextView) view.findViewById(R.id.tv_content);
			if (0 != picMb) {
				if (StringUtils.isNull(picDqTime)) {
					info.setText(Html.fromHtml("<font color='#8E6729'>共享图集会员  </font><font color='#FF5D5D'>" + picDqTime + "到期</font>"));
					content.setText("");
				} else {
					info.setText("暂未开通-共享图集会员");
					content.setText("可以通过PC站和手机APP浏览各类图集信息，也可进行分享。");
				}
			} else {
				info.setText("暂未开通-共享图集会员");
				content.setText("可以通过PC站和手机APP浏览各类图集信息，也可进行分享。");
			}
			llRightView.addView(view);
			requestDataOther(2);
		} else if (4 == index) {
			//咨询费会员
			int zxfMb = SpUtils.getSpint(mContext, "memberZxfCD");//该会员是否开通的变量
			String zxfDqTime = SpUtils.getSp(mContext, "zxfDqTime");//到期日期的时间的变量
			View view = LayoutInflater.from(mContext).inflate(R.layout.view_other_item, null);
			TextView info = (TextView) view.findViewById(R.id.tv_info);
			TextView content = (TextView) view.findViewById(R.id.tv_content);

			if (0 != zxfMb) {
				if (StringUtils.isNull(zxfDqTime)) {//有到期时间，说明已经开通会员了
					info.setText(Html.fromHtml("<font color='#8E6729'>咨询费会员  </font><font color='#FF5D5D'>" + zxfDqTime + "到期</font>"));
					content.setText("");
				} else {
					info.setText("暂未开通-咨询费会员");
					content.setText("PC和手机APP造价咨询、招标代理、监理、设计收费标准，计算公式可导出邮箱。");
				}
			} else {
				info.setText("暂未开通-咨询费会员");
				content.setText("PC和手机APP造价咨询、招标代理、监理、设计收费标准，计算公式可导出邮箱。");
			}
			llRightView.addView(view);
			requestDataOther(3);
		} else if (5 == index) {
			//工期定额会员
			int quotaMbInt = SpUtils.getSpint(mContext, "memberQuota");//工期定额会员的开通与否的标志
			String quotaMb = SpUtils.getSp(mContext, "quotaDqTime");//会员的期限
			View view = LayoutInflater.from(mContext).inflate(R.layout.view_other_item, null);
			TextView info = (TextView) view.findViewById(R.id.tv_info);
			TextView content = (TextView) view.findViewById(R.id.tv_content);

			if (0 != quotaMbInt) {
				if (StringUtils.isNull(quotaMb)) {
					info.setText(Html.fromHtml("<font color='#8E6729'>工期定额会员  </font><font color='#FF5D5D'>" + quotaMb + "到期</font>"));
					content.setText("");
				} else {
					info.setText("暂未开通-工期定额会员");
					content.setText("可以通过手机APP随时进行工期定额计算，省心简单实用。");
				}
			} else {
				info.setText("暂未开通-工期定额会员");
				content.setText("可以通过手机APP随时进行工期定额计算，省心简单实用。");
			}
			llRightView.addView(view);
			requestDataOther(4);
		} else if (6 == index) {
			//招标信息会员
			int bidMbInt = SpUtils.getSpint(mContext, "memberBid");
			String bidMsgTime = SpUtils.getSp(mContext, "bidMsgTime");
			View view = LayoutInflater.from(mContext).inflate(R.layout.view_other_item, null);
			TextView info = (TextView) view.findViewById(R.id.tv_info);
			TextView content = (TextView) view.findViewById(R.id.tv_content);

			if (0 != bidMbInt) {
				if (StringUtils.isNull(bidMsgTime)) {
					info.setText(Html.fromHtml("<font color='#8E6729'>招标信息会员  </font><font color='#FF5D5D'>" + bidMsgTime + "到期</font>"));
					content.setText("");
				} else {
					info.setText("暂未开通-招标信息会员");
					content.setText("投标人随时随地查阅招标项目信息，订阅喜好类型项目，排除非关注项目干扰，实时动态把握投标商机。即时获取招标答疑、投标截止时间、中标等关键信息！");
				}
			} else {
				info.setText("暂未开通-招标信息会员");
				content.setText("投标人随时随地查阅招标项目信息，订阅喜好类型项目，排除非关注项目干扰，实时动态把握投标商机。即时获取招标答疑、投标截止时间、中标等关键信息！");
			}
			llRightView.addView(view);
			requestDataOther(9);
		} else if (7 == index) {
			int materialMb = SpUtils.getSpint(mContext, "memberMaterial");
			String materialMsgTime = SpUtils.getSp(mContext, "materialMsgTime");
			View view = LayoutInflater.from(mContext).inflate(R.layout.view_other_item, null);
			TextView info = (TextView) view.findViewById(R.id.tv_info);
			TextView content = (TextView) view.findViewById(R.id.tv_content);

			if (0 != materialMb) {
				if (StringUtils.isNull(materialMsgTime)) {
					info.setText(Html.fromHtml("<font color='#8E6729'>材料品牌会员  </font><font color='#FF5D5D'>" + materialMsgTime + "到期</font>"));
					content.setText("");
				} else {
					info.setText("暂未开通-材料品牌会员");
					content.setText("供应商通过订阅材料和品牌方式随时随地获取所订阅项目信息。手机打开查看所订阅材料工程量清单。了解哪些项目入围了品牌，哪些项目未入围，哪些项目没有定品牌。");
				}
			} else {
				info.setText("暂未开通-材料品牌会员");
				content.setText("供应商通过订阅材料和品牌方式随时随地获取所订阅项目信息。手机打开查看所订阅材料工程量清单。了解哪些项目入围了品牌，哪些项目未入围，哪些项目没有定品牌。");
			}
			llRightView.addView(view);
			requestDataOther(10);
		}
	}

	/**
	 * Highlights the first layout and resets the other two. Clearing rplid and rpsmoney stops a
	 * red packet chosen for the previous tier or category from being sent with the new one.
	 */
	private void setLinearLayoutBg(LinearLayout llBg7, LinearLayout llBg8, LinearLayout llBg9) {
		llBg7.setBackgroundResource(R.drawable.mem_price_con_bg);
		llBg8.setBackgroundResource(R.drawable.mem_price_con2_bg);
		llBg9.setBackgroundResource(R.drawable.mem_price_con2_bg);
		//存在rplid值  需要提前置空  避免切换的使用有问题
		rplid = 0;
		rpsmoney = "0";
	}

	/**
	 * Sets ifIntegral from the flag value passed in, then inverts the field. Example: starting
	 * from true, the first tap sets 0 and the second sets 1. Each tap ends with a new
	 * payable-amount request.
	 */
	public void setImageViewBg(ImageView ivBg, boolean isSelect) {
		if (isSelect) {
			ifIntegral = 0;//不抵扣
			ivBg.setBackgroundResource(R.mipmap.mem_but_bg);//角是向右了
		} else {
			ifIntegral = 1;//  抵扣了
			ivBg.setBackgroundResource(R.mipmap.mem_but2_bg);//角向左了
		}
		this.isSelect = !this.isSelect;
		getDkIntegral();
	}

	/**
	 * Opposite mapping to setImageViewBg: a true flag turns the balance on, so the first tap from
	 * the initial true sends ifBalance 1.
	 */
	public void setImageViewBg2(ImageView ivBg, boolean isSelect) {
		if (isSelect) {//       点一下 角向左 就是有余额充进去了
			ifBalance = 1;
			ivBg.setBackgroundResource(R.mipmap.mem_but2_bg);//角向左
		} else {
			ifBalance = 0;
			ivBg.setBackgroundResource(R.mipmap.mem_but_bg);//角向右
		}
		this.isSelect2 = !this.isSelect2;
		getDkIntegral();
	}

	/**
	 * Same toggle pattern for the card. The caller lets this run only when totalMoney is above 0.
	 */
	private void setImageViewBg3(ImageView ivPayCard, boolean isSelect) {
		if (isSelect) {
			cardType = 1;
			ivPayCard.setBackgroundResource(R.mipmap.mem_but2_bg);//角向左
		} else {
			cardType = 0;
			ivPayCard.setBackgroundResource(R.mipmap.mem_but_bg);//角向右
		}
		this.isSelect3 = !this.isSelect3;
		getDkIntegral();
	}

	/**
	 * Fetches plans for vstype 0 and shows the loading dialog only while the activity is not
	 * finishing; results go to parameJson.
	 */
	private void requestData() {
		if (!isFinishing()) {
			loadingDialog.setMsg("正在加载数据");
			loadingDialog.show();
		}
		OkGo.<String>post("https://www.costquery.example/app/pay_phoneVipPayInfo")
				.params("vstype", 0)
				.params("userid", SpUtils.getSp(mContext, "userid"))
				.execute(new StringCallback() {
					@Override
					public void onSuccess(String string, Call call, Response response) {
						// Checking isFinishing before touching views and the dialog avoids
						// updating a screen that is being closed.
						if (!isFinishing()) {
							loadingDialog.dismiss();
							try {
								parameJson(string);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}

					@Override
					public void onError(Call call, Response response, Exception e) {
						super.onError(call, response, e);
						if (!isFinishing()) {
							loadingDialog.dismiss();
						}
					}
				});
	}

	//会员页面，地区展示和 会员展示  各种 等级 展示  立即升级返回来的数据进行解析
	private void parameJson(String string) {
		// Gson maps the whole response, and each section is applied only if present.
		NewMemberPayBean newMemberPayBean = new Gson().fromJson(string, NewMemberPayBean.class);

		if (newMemberPayBean != null) {
			List<NewMemberPayBean.AreaslistBean> areaslist = newMemberPayBean.getAreaslist();
			if (areaslist != null && areaslist.size() > 0) {
				// Areas are appended without clearing first, unlike parameJsonOther, so repeated
				// calls accumulate rows.
				this.areaslist.addAll(areaslist);
			}


			// The hint text is set in both branches, but the view is visible only when
			// StringUtils.isNull returns true for it.
			if (StringUtils.isNull(newMemberPayBean.getHint())) {
				tvHint.setVisibility(View.VISIBLE);
			} else {
				tvHint.setVisibility(View.GONE);
			}
			tvHint.setText(newMemberPayBean.getHint());

			if (newMemberPayBean.getUserInfo() != null) {
				NewMemberPayBean.UserInfoBean userInfo = newMemberPayBean.getUserInfo();
				userInfo.getVip();
				integral = userInfo.getIntegral();//用户的用户积分
				tvName.setText(userInfo.getUsername());//姓名
				// The avatar path from the server is appended to a fixed base address and loaded
				// by Picasso into the header image.
				Picasso.with(mContext).load("http://www.costquery.example/app" + userInfo.getHeadurl()).into(ivUser);
			}
			if (newMemberPayBean.getVipsettingslist() != null && newMemberPayBean.getVipsettingslist().size() > 0) {
				vipsettingslist = newMemberPayBean.getVipsettingslist();

				// Three or more tiers show all three rows and select the last one by default. Two
				// tiers hide row 3 and select row 2, and one tier hides rows 2 and 3 and selects
				// row 1.
				if (vipsettingslist.size() > 2) {
					llPayType2.setVisibility(View.VISIBLE);
					llPayType3.setVisibility(View.VISIBLE);
					tvMoney.setText(StringUtils.subZeroAndDot(String.valueOf(vipsettingslist.get(0).getAmoney())));
					tvMonth.setText(vipsettingslist.get(0).getVsname());
					tvDisMoney.setText("￥" + StringUtils.subZeroAndDot(String.valueOf(vipsettingslist.get(0).getMoney())));
					tvDisContent.setText(vipsettingslist.get(0).getVsfont());

					tvMoney2.setText(StringUtils.subZeroAndDot(String.valueOf(vipsettingslist.get(1).getAmoney())));
					tvMonth2.setText(vipsettingslist.get(1).getVsname());
					tvDisMoney2.setText("￥" + StringUtils.subZeroAndDot(String.valueOf(vipsettingslist.get(1).getMoney())));
					tvDisContent2.setText(vipsettingslist.get(1).getVsfont());

					tvMoney3.setText(StringUtils.subZeroAndDot(String.valueOf(vipsettingslist.get(2).getAmoney())));
					tvMonth3.setText(vipsettingslist.get(2).getVsname());
					tvDisMoney3.setText("￥" + StringUtils.subZeroAndDot(String.valueOf(vipsettingslist.get(2).getMoney())));
					tvDisContent3.setText(vipsettingslist.get(2).getVsfont());

					vsid = vipsettingslist.get(2).getVsid();
					amoney = vipsettingslist.get(2).getAmoney();
					fellv = vipsettingslist.get(2).getIntegral();
				} else if (vipsettingslist.size() > 1) {
					llPayType2.setBackgroundResource(R.drawable.mem_price_con_bg);
					llPayType2.setVisibility(View.VISIBLE);
					llPayType3.setVisibility(View.INVISIBLE);
					tvMoney.setText(StringUtils.subZeroAndDot(String.valueOf(vipsettingslist.get(0).getAmoney())));
					tvMonth.setText(vipsettingslist.get(0).getVsname());
					tvDisMoney.setText(StringUtils.subZeroAndDot(String.valueOf(vipsettingslist.get(0).getMoney())));
					tvDisContent.setText(vipsettingslist.get(0).getVsfont());

					tvMoney2.setText(StringUtils.subZeroAndDot(String.valueOf(vipsettingslist.get(1).getAmoney())));
					tvMonth2.setText(vipsettingslist.get(1).getVsname());
					tvDisMoney2.setText(StringUtils.subZeroAndDot(String.valueOf(vipsettingslist.get(1).getMoney())));
					tvDisContent2.setText(vipsettingslist.get(1).getVsfont());
					vsid = vipsettingslist.get(1).getVsid();
					amoney = vipsettingslist.get(1).getAmoney();
					fellv = vipsettingslist.get(1).getIntegral();
				} else if (vipsettingslist.size() > 0) {
					llPayType.setBackgroundResource(R.drawable.mem_price_con_bg);
					llPayType2.setVisibility(View.INVISIBLE);
					llPayType3.setVisibility(View.INVISIBLE);
					tvMoney.setText(StringUtils.subZeroAndDot(String.valueOf(vipsettingslist.get(0).getAmoney())));
					tvMonth.setText(vipsettingslist.get(0).getVsname());
					tvDisMoney.setText(StringUtils.subZeroAndDot(String.valueOf(vipsettingslist.get(0).getMoney())));
					tvDisContent.setText(vipsettingslist.get(0).getVsfont());
					vsid = vipsettingslist.get(0).getVsid();
					amoney = vipsettingslist.get(0).getAmoney();
					fellv = vipsettingslist.get(0).getIntegral();
				}
				// Runs only when at least one tier arrived, starting the red packet and
				// payable-amount chain for the default tier.
				getIntegralData(amoney);
			}
		}
	}

	/**
	 * 请求地区数据
	 */
	private void requestCityData() {
		OkGo.<String>get("https://www.costquery.example/app/phone_selAreasByid?areas.areatype=1")
				.tag(this)
				.execute(new StringCallback() {
					@Override
					public void onSuccess(String string, Call call, Response response) {
						try {
							paserCityJson(string);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}

	private void paserCityJson(String string) {
		MsgPricCityTwoBean bean = new Gson().fromJson(string, MsgPricCityTwoBean.class);
		// An empty or missing list keeps the previous alistss, so the area dialog shows older data
		// or the not-found toast.
		if (bean != null && bean.getAlistss() != null && bean.getAlistss().size() > 0) {
			alistss = bean.getAlistss();
		}
	}

	/**
	 * 请求可用余额数据
	 */
	private void requestTotalMoney() {
		// Reads the account card money into totalMoney and the card label. getDkIntegral also
		// overwrites both values later.
		OkGo.<String>post("https://www.costquery.example/app/vipcharge_getTotalMoney")
				.params("userid", SpUtils.getSp(mContext, "userid"))
				.execute(new StringCallback() {
					@Override
					public void onSuccess(String string, Call call, Response response) {
						if (!TextUtils.isEmpty(string)) {
							try {
								JSONObject object = new JSONObject(string);
								totalMoney = object.getDouble("totalMoney");
								tvPayCard.setText("当前账户可用余额" + StringUtils.subZeroAndDot(String.valueOf(totalMoney)) + "元");
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
				});
	}

	/**
	 * 请求红包数据
	 */
	private void getIntegralData(final double amoney) {
		// The price is passed in as a final parameter, so the response is matched against the tier
		// price at request time even if amoney changes in the meantime.
		OkGo.<String>post("https://www.costquery.example/app/redpacketlog_myAllRedpacketlogList")
				.params("userid", SpUtils.getSp(mContext, "userid"))
				.execute(new StringCallback() {
					@Override
					public void onSuccess(String string, Call call, Response response) {
						try {
							paserIntegeal(string, amoney);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});

	}

	//默认选中的红包，选中其中一个红包
	private void paserIntegeal(String string, double amoney) {

		// A null response, missing data or an empty list all lead to the no-packet labels, and the
		// payable amount is still requested.
		RedBagManageBean redBagManageBean = new Gson().fromJson(string, RedBagManageBean.class);
		// Clearing first keeps repeated calls from piling up duplicates and extra no-discount
		// entries.
		memRedBagList.clear();
		if (redBagManageBean != null && redBagManageBean.getData() != null && redBagManageBean.getData().size() > 0) {

			List<RedBagManageBean.DataBean> data = redBagManageBean.getData();
			boolean isContain = false;
			for (int i = 0; i < data.size(); i++) {
				// Picks the first packet whose limit is above 0 and strictly below the price.
				// Example: with a price of 300 and limits 0, 500 and 200, only the third is
				// chosen.
				if (amoney > data.get(i).getRpslimit() && data.get(i).getRpslimit() > 0) {//默认选中第一个满足使用条件的红包
					rplid = data.get(i).getRplid();
					rpsmoney = StringUtils.subZeroAndDot(String.valueOf(data.get(i).getRpsmoney()));
					tvRedbagContent.setText("" + data.get(i).getRpsname());
					tvRedbagMoney.setText("-" + rpsmoney);
					isContain = true;//选中了一个红包
					break;
				}
			}
			// The full list is offered in the dialog, including packets that did not qualify,
			// followed by the no-discount entry.
			memRedBagList.addAll(data);
			RedBagManageBean.DataBean newBean = new RedBagManageBean.DataBean();//“不使用优惠”选项
			newBean.setRpsname("不使用优惠");
			newBean.setRpsmoney(0.0);
			newBean.setRplid(0);
			memRedBagList.add(newBean);

			// When nothing qualifies, only the labels change and rplid keeps whatever value it had
			// before.
			if (!isContain) {
				tvRedbagContent.setText("暂无可用红包");
				tvRedbagMoney.setText("");
			}
		} else {
			tvRedbagContent.setText("暂无可用红包");
			tvRedbagMoney.setText("");
		}
		// Every successful parse ends here, so the payable amount is always requested after the
		// red packet default changes.
		getDkIntegral();
	}

	/**
	 * Asks the server for the payable amount under the current tier, red packet and toggles. Every
	 * change to those fields calls this, and the callbacks can arrive out of order, in which case
	 * the last one to arrive wins.
	 */
	public void getDkIntegral() {
		OkGo.<String>get("https://www.costquery.example/info-admin/pay/getPayMoney")
				.params("vsid", vsid)
				.params("rplid", rplid)
				.params("ifCard", cardType)
				.params("ifIntegral", ifIntegral)
				.params("ifBalance", ifBalance)
				.headers("Authorization", SpUtils.getSp(mContext, "loginId"))
				.execute(new StringCallback() {
					@Override
					public void onSuccess(String string, Call call, Response response) {
						try {
							JSONObject jsonObject = new JSONObject(string);
							int code = jsonObject.optInt("code");
							String message = jsonObject.optString("message");
							if (200 == code) {
								JSONObject data = jsonObject.optJSONObject("data");
								String integralMsg = data.optString("integralMsg");
								String cardMsg = data.optString("cardMsg");
								// optDouble gives NaN when payMoney is missing; the pay button
								// then takes the adminPay path.
								orderPayMoney = data.optDouble("payMoney");
								// getDouble throws if cardMoney is missing. orderPayMoney is
								// already updated by then, but the labels below are not, and the
								// exception is caught.
								totalMoney = data.getDouble("cardMoney");

								tvIntegralContent.setText(integralMsg);
								tvPayCard.setText(cardMsg);
								// Example: a payMoney of 58.0 becomes the string "58.0", shown as
								// 58 元 after subZeroAndDot.
								selAmoney = orderPayMoney + "";
								tvTotalMoney.setText(StringUtils.subZeroAndDot(selAmoney) + "元");
							} else {
								ToastUtils.showToast(mContext, message);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * Places an order through the form-based pay endpoint and then handles the result like
	 * adminPay, using results and signOrderUrl in place of code and prepayStr.
	 */
	private void callContData() {
		OkGo.<String>post("https://www.costquery.example/app/pay_phoneVipPay")
				.tag(this)
				.params("userid", SpUtils.getSp(mContext, "userid"))
				.params("vsid", vsid)
				.params("ifIntegral", ifIntegral)
				.params("sourcetype", 0)
				.params("cardType", cardType)
				.params("rplid", rplid)
				.params("aid", vipAid)
				.params("token", ApiUrlInfo.TOKEN_URL)
				.execute(new StringCallback() {
					@Override
					public void onSuccess(String string, Call call, Response response) {
						try {
							JSONObject jsonObject = new JSONObject(string);
							String message = jsonObject.optString("message");
							boolean results = jsonObject.optBoolean("results");
							String url = jsonObject.optString("signOrderUrl");
							// With results true and an empty signOrderUrl, no external payment
							// step is needed, so the success screen opens at once.
							if (results) {
								if (!TextUtils.isEmpty(url)) {
									//跳转支付宝
									Runnable payRunnable = new Runnable() {
										@Override
										public void run() {
											PayTask alipay = new PayTask(NewMemberPayActivity.this);
											Map<String, String> result = alipay.payV2(url, true);
											Message msg = new Message();
											msg.what = SDK_PAY_FLAG;
											msg.obj = result;
											mHandler.sendMessage(msg);
										}
									};
									// 必须异步调用
									Thread payThread = new Thread(payRunnable);
									payThread.start();
								} else {
									if (StringUtils.isNull(message)) {
										ToastAllUtils.toastCenter(mContext, message);
									}
									Intent intent = new Intent(mContext, PaySuccessActivity.class);
									intent.putExtra("payMoney", selAmoney);//支付金额
									intent.putExtra("dataVstype", dataVstype);//接口类型
									intent.putExtra("areaId", vipAid);//选择的地区
									intent.putExtra("vsid", vsid);//会员id
									NewMemberPayActivity.this.startActivity(intent);
									NewMemberPayActivity.this.finish();
								}
							} else {
								if (StringUtils.isNull(message)) {
									ToastAllUtils.toastCenter(mContext, message);
								}
								// vpoid is not set by this request, so the failure screen gets the
								// value from an earlier prepay response or 0.
								Intent intent = new Intent(mContext, PayUnSuccessActivity.class);
								intent.putExtra("vpoid", vpoid);
								intent.putExtra("mbOpen", mbOpen);
								NewMemberPayActivity.this.startActivity(intent);
								NewMemberPayActivity.this.finish();
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Hides the loading dialog once the activity is no longer visible, so it is not left open
		// behind another screen.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	/**
	 * Fetches the promotion notice for the current tier. The box is shown only when code is 200
	 * and state is true, and nothing in this class hides it again.
	 */
	public void getHintMsg() {
		OkGo.<String>get("https://www.costquery.example/info-admin/v1/message/getPayInfoMessage")
				.headers("Authorization", SpUtils.getSp(mContext, "loginId"))
				.params("vsid", vsid)
				.execute(new StringCallback() {
					@Override
					public void onSuccess(String string, Call call, Response response) {
						// The response is parsed only when StringUtils.isNull returns true for it.
						if (StringUtils.isNull(string)) {
							JSONObject jsonObject = null;
							try {
								jsonObject = new JSONObject(string);
								int code = jsonObject.optInt("code");
								if (200 == code) {
									JSONObject data11 = jsonObject.optJSONObject("data");
									if (data11 != null) {
										boolean state = data11.optBoolean("state");
										if (state) {
											rlHintActivity.setVisibility(View.VISIBLE);
											tvHintActivity.setText("" + data11.optString("hintMessage"));
											// This text is what the phone click handler later
											// splits on the full-width colon to get the number.
											tvActivityPhone.setText("" + data11.optString("hintService"));
										}
									}
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
				});
	}

	//设置当前选中的Textview颜色的方法：
	public void setTextColorAndBackground(TextView tvCheck, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7) {
		// The first view gets the highlighted style and the other six the normal style; callers
		// pass all seven category tabs, with the selected one first.
		tvCheck.setBackgroundResource(R.color.color_person1);
		tvCheck.setTextColor(Color.WHITE);
		tv2.setBackgroundResource(R.color.left_mb);
		tv2.setTextColor(getResources().getColor(R.color.text_mb));

		tv3.setBackgroundResource(R.color.left_mb);
		tv3.setTextColor(getResources().getColor(R.color.text_mb));

		tv4.setBackgroundResource(R.color.left_mb);
		tv4.setTextColor(getResources().getColor(R.color.text_mb));

		tv5.setBackgroundResource(R.color.left_mb);
		tv5.setTextColor(getResources().getColor(R.color.text_mb));

		tv6.setBackgroundResource(R.color.left_mb);
		tv6.setTextColor(getResources().getColor(R.color.text_mb));

		tv7.setBackgroundResource(R.color.left_mb);
		tv7.setTextColor(getResources().getColor(R.color.text_mb));
	}

	/**
	 * Plan name passed to PayMemberActivity as the time extra.
	 */
	private String vsname = "";

	/**
	 * Same plan request as requestData, but for the given category code and without showing the
	 * loading dialog; results go to parameJsonOther.
	 */
	private void requestDataOther(int vstype) {
		OkGo.<String>post("https://www.costquery.example/app/pay_phoneVipPayInfo")
				.params("vstype", vstype)
				.params("userid", SpUtils.getSp(mContext, "userid"))
				.execute(new StringCallback() {
					@Override
					public void onSuccess(String string, Call call, Response response) {
						if (!isFinishing()) {
							try {
								parameJsonOther(string);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}

					@Override
					public void onError(Call call, Response response, Exception e) {
						super.onError(call, response, e);
						if (!isFinishing()) {
							loadingDialog.dismiss();
						}
					}
				});
	}

	//会员页面，地区展示和 会员展示  各种 等级 展示  立即升级返回来的数据进行解析
	private void parameJsonOther(String string) {
		// Differs from parameJson in four ways: areas are rebuilt only for the info-price tab, the
		// hint text is set only when shown, vsname is recorded, and getHintMsg runs for the
		// default tier.
		NewMemberPayBean newMemberPayBean = new Gson().fromJson(string, NewMemberPayBean.class);

		if (newMemberPayBean != null) {
			if (payType == 1) {//只有这个会员的时候，才有城市地区选择
				List<NewMemberPayBean.AreaslistBean> areaslist = newMemberPayBean.getAreaslist();
				// The list is cleared before it is filled, so switching back to this tab does not
				// duplicate areas. If the response has no areas, the old adapter data stays as it
				// was.
				this.areaslist.clear();
				if (areaslist != null && areaslist.size() > 0) {
					this.areaslist.addAll(areaslist);
					List<NewMemberPayBean.AreaslistBean> areaslist1 = this.areaslist;
					if (areaslist1 != null && areaslist1.size() > 0) {
						for (int i = 0; i < this.areaslist.size(); i++) {
							if (i == 0) {
								this.areaslist.get(i).setIsselect(true);
							} else {
								this.areaslist.get(i).setIsselect(false);
							}
						}
						vipAid = this.areaslist.get(0).getAreaid();
					}
					// adapterss exists only after createView(1) has run; on other tabs no area
					// list is on screen.
					if (adapterss != null) {
						adapterss.setData(this.areaslist);
					}
				}
			}
			if (StringUtils.isNull(newMemberPayBean.getHint())) {
				tvHint.setVisibility(View.VISIBLE);
				tvHint.setText(newMemberPayBean.getHint());
			} else {
				tvHint.setVisibility(View.GONE);
			}


			if (newMemberPayBean.getUserInfo() != null) {
				NewMemberPayBean.UserInfoBean userInfo = newMemberPayBean.getUserInfo();
				userInfo.getVip();
				integral = userInfo.getIntegral();
				tvName.setText(userInfo.getUsername());
				Picasso.with(mContext).load("http://www.costquery.example/app" + userInfo.getHeadurl()).into(ivUser);
			}
			if (newMemberPayBean.getVipsettingslist() != null && newMemberPayBean.getVipsettingslist().size() > 0) {
				vipsettingslist = newMemberPayBean.getVipsettingslist();
				// Same three-, two- and one-tier layout and default choice as parameJson, with
				// vsname taken from the default tier.
				if (vipsettingslist.size() > 2) {
					llPayType2.setVisibility(View.VISIBLE);
					llPayType3.setVisibility(View.VISIBLE);
					tvMoney.setText(StringUtils.subZeroAndDot(String.valueOf(vipsettingslist.get(0).getAmoney())));
					tvMonth.setText(vipsettingslist.get(0).getVsname());
					tvDisMoney.setText("￥" + StringUtils.subZeroAndDot(String.valueOf(vipsettingslist.get(0).getMoney())));
					tvDisContent.setText(vipsettingslist.get(0).getVsfont());

					tvMoney2.setText(StringUtils.subZeroAndDot(String.valueOf(vipsettingslist.get(1).getAmoney())));
					tvMonth2.setText(vipsettingslist.get(1).getVsname());
					tvDisMoney2.setText("￥" + StringUtils.subZeroAndDot(String.valueOf(vipsettingslist.get(1).getMoney())));
					tvDisContent2.setText(vipsettingslist.get(1).getVsfont());

					tvMoney3.setText(StringUtils.subZeroAndDot(String.valueOf(vipsettingslist.get(2).getAmoney())));
					tvMonth3.setText(vipsettingslist.get(2).getVsname());
					tvDisMoney3.setText("￥" + StringUtils.subZeroAndDot(String.valueOf(vipsettingslist.get(2).getMoney())));
					tvDisContent3.setText(vipsettingslist.get(2).getVsfont());

					vsid = vipsettingslist.get(2).getVsid();
					amoney = vipsettingslist.get(2).getAmoney();
					fellv = vipsettingslist.get(2).getIntegral();
					vsname = vipsettingslist.get(2).getVsname();
				} else if (vipsettingslist.size() > 1) {
					llPayType2.setBackgroundResource(R.drawable.mem_price_con_bg);
					llPayType2.setVisibility(View.VISIBLE);
					llPayType3.setVisibility(View.INVISIBLE);
					tvMoney.setText(StringUtils.subZeroAndDot(String.valueOf(vipsettingslist.get(0).getAmoney())));
					tvMonth.setText(vipsettingslist.get(0).getVsname());
					tvDisMoney.setText(StringUtils.subZeroAndDot(String.valueOf(vipsettingslist.get(0).getMoney())));
					tvDisContent.setText(vipsettingslist.get(0).getVsfont());

					tvMoney2.setText(StringUtils.subZeroAndDot(String.valueOf(vipsettingslist.get(1).getAmoney())));
					tvMonth2.setText(vipsettingslist.get(1).getVsname());
					tvDisMoney2.setText(StringUtils.subZeroAndDot(String.valueOf(vipsettingslist.get(1).getMoney())));
					tvDisContent2.setText(vipsettingslist.get(1).getVsfont());
					vsid = vipsettingslist.get(1).getVsid();
					amoney = vipsettingslist.get(1).getAmoney();
					fellv = vipsettingslist.get(1).getIntegral();
					vsname = vipsettingslist.get(1).getVsname();
				} else if (vipsettingslist.size() > 0) {
					llPayType.setBackgroundResource(R.drawable.mem_price_con_bg);
					llPayType2.setVisibility(View.INVISIBLE);
					llPayType3.setVisibility(View.INVISIBLE);
					tvMoney.setText(StringUtils.subZeroAndDot(String.valueOf(vipsettingslist.get(0).getAmoney())));
					tvMonth.setText(vipsettingslist.get(0).getVsname());
					tvDisMoney.setText(StringUtils.subZeroAndDot(String.valueOf(vipsettingslist.get(0).getMoney())));
					tvDisContent.setText(vipsettingslist.get(0).getVsfont());
					vsid = vipsettingslist.get(0).getVsid();
					amoney = vipsettingslist.get(0).getAmoney();
					fellv = vipsettingslist.get(0).getIntegral();
					vsname = vipsettingslist.get(0).getVsname();
				}
				// The red packet chain and the hint request both start from the default tier
				// chosen above.
				getIntegralData(amoney);
				getHintMsg();
			}
		}
	}

	/**
	 * 根据入口类型进行相应的界面显示
	 */
	public void setingClickType() {
		//判断是从哪一个端进行跳转的会员页面
		if ("msgMb".equals(mbOpen)) {
			// Sets up the same tab as the matching click case. An mbOpen value that matches no
			// branch builds no panel and loads no plans. The zxfMb and picMb branches set payType
			// to 3 and 4, while the click cases for those tabs use 4 and 3.
			dataVstype = 0;
			payType = 1;
			setLinearLayoutBg(llPayType3, llPayType2, llPayType);
			setTextColorAndBackground(tvXxjhy, tvQdde, tvGxtj, tvZxf, tvGqde, tvBidMsg, tvMaterialMsg);
			createView(1);
		} else if ("listingMb".equals(mbOpen)) {
			dataVstype = 1;
			payType = 2;
			vipAid = 0;
			setLinearLayoutBg(llPayType3, llPayType2, llPayType);
			setTextColorAndBackground(tvQdde, tvGxtj, tvZxf, tvGqde, tvXxjhy, tvBidMsg, tvMaterialMsg);
			createView(2);
		} else if ("zxfMb".equals(mbOpen)) {
			dataVstype = 3;
			vipAid = 0;
			payType = 3;
			setLinearLayoutBg(llPayType3, llPayType2, llPayType);
			setTextColorAndBackground(tvZxf, tvGqde, tvXxjhy, tvQdde, tvGxtj, tvBidMsg, tvMaterialMsg);
			createView(4);
		} else if ("picMb".equals(mbOpen)) {
			dataVstype = 2;
			vipAid = 0;
			payType = 4;
			setLinearLayoutBg(llPayType3, llPayType2, llPayType);
			setTextColorAndBackground(tvGxtj, tvZxf, tvGqde, tvXxjhy, tvQdde, tvBidMsg, tvMaterialMsg);
			createView(3);
		} else if ("quotaMb".equals(mbOpen)) {
			dataVstype = 4;
			vipAid = 0;
			payType = 5;
			setLinearLayoutBg(llPayType3, llPayType2, llPayType);
			setTextColorAndBackground(tvGqde, tvXxjhy, tvQdde, tvGxtj, tvZxf, tvBidMsg, tvMaterialMsg);
			createView(5);
		} else if ("bidMb".equals(mbOpen)) {
			dataVstype = 9;
			vipAid = 0;
			payType = 6;
			setLinearLayoutBg(llPayType3, llPayType2, llPayType);
			setTextColorAndBackground(tvBidMsg, tvGqde, tvXxjhy, tvQdde, tvGxtj, tvZxf, tvMaterialMsg);
			createView(6);
		} else if ("materialMb".equals(mbOpen)) {
			dataVstype = 10;
			vipAid = 0;
			payType = 7;
			setLinearLayoutBg(llPayType3, llPayType2, llPayType);
			setTextColorAndBackground(tvMaterialMsg, tvGqde, tvXxjhy, tvQdde, tvGxtj, tvZxf, tvBidMsg);
			createView(7);
		}
	}

	/**
	 * Fetches the user balance for the balance row, sending page and size parameters. The label is
	 * updated only when StringUtils.isNull returns true for both the response and the balance
	 * value; parse errors are only logged.
	 */
	private void requestBalance() {
		OkGo.<String>get("https://www.costquery.example/info-admin/userBalance/query")
				.headers("Authorization", SpUtils.getSp(mContext, "loginId"))
				.params("page", 1)
				.params("size", 2)
				.execute(new StringCallback() {
					@Override
					public void onSuccess(String string, Call call, Response response) {
						if (StringUtils.isNull(string)) {
							try {
								MineBalanceBean mineBalanceBean = new Gson().fromJson(string, MineBalanceBean.class);
								if (mineBalanceBean != null) {
									MineBalanceBean.DataBean data1 = mineBalanceBean.getData();
									if (data1 != null) {
										//返回可用余额
										String balance1 = data1.getBalance();
										if (StringUtils.isNull(balance1)) {
											tvBalanceContent.setText("当前账户可用余额" + balance1 + "元");
										}
									}

								}
							} catch (Exception e) {
								e.printStackTrace();
							}

						}
					}
				});
	}
}
