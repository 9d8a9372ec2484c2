/*
 * Shows one exhibition hall passed in through the launching Intent as a serialized HalllistBean
 * and fills its title, header image, text sections, two image grids and contact fields. initData
 * runs once in onCreate and builds three URL lists: the header image, the product images and the
 * performance images. Tapping a grid cell or the header passes the matching list and an index to
 * imageBrower. Other taps open a detail screen, the dialer, a mail app or this screen's finish;
 * share and comment are gated on login and status values read from SpUtils.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.NoScrollGridAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.ExhbitRoomBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.rollpic.ImagePagerActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.views.MyScrollView;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollGridView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ExhibRoomSonActivity extends BaseActivity{
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_ckpl)
    LinearLayout llCkpl;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.gv_view_product)
    NoScrollGridView gvViewProduct;
    @BindView(R.id.gv_grid_yeji)
    NoScrollGridView gvGridYeji;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.iv_room_logo)
    ImageView ivRoomLogo;
    @BindView(R.id.tv_firm_intd)
    TextView tvFirmIntd;
    @BindView(R.id.tv_gysje)
    TextView tvGysje;
    @BindView(R.id.tv_product_intd)
    TextView tvProductIntd;
    @BindView(R.id.tv_yeji_intd)
    TextView tvYejiIntd;
    @BindView(R.id.tv_city_rom)
    TextView tvCityRom;
    @BindView(R.id.tv_pho_name)
    TextView tvPhoName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_dan_address)
    TextView tvDanAddress;
    @BindView(R.id.tv_dan_address_xx)
    TextView tvDanAddressXx;
    private Context mContext;
    /**
     * Hall shown by this screen, set once in initData from the "halllistbean" extra and read again
     * by onClick and shareExtion.
     */
    private ExhbitRoomBean.HalllistBean halllistbean;
    /**
     * Full URLs of the product images, filled from itemimg and shown in gvViewProduct.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Full URLs of the performance images, filled from img and shown in gvGridYeji.
     */
    private ArrayList<String> list2 = new ArrayList<>();
    /**
     * Holds only the header image URL, so the header can open in the same image viewer as the
     * grids at index 0.
     */
    private ArrayList<String> oneList = new ArrayList<>();
    private NoScrollGridAdapter noScrollGridAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must finish before initData,
        // because initData writes straight into the bound views.
        setContentView(R.layout.activity_exhib_room_son);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The caller must put a HalllistBean under the "halllistbean" key, since every later field
        // read goes through this object.
        halllistbean = (ExhbitRoomBean.HalllistBean) intent.getSerializableExtra("halllistbean");
        textTitle.setText(halllistbean.getHname() + "展厅");
        String headpicture = halllistbean.getHeadpicture();
        // Image paths from the bean are relative, so each one gets the same base URL prefix; the
        // header image uses it here and again for oneList.
        Picasso.with(mContext).load("http://www.showroom.example/app" + headpicture).into(ivRoomLogo);
        oneList.clear();
        oneList.add("http://www.showroom.example/app" + headpicture);
//        厂商简介
        tvFirmIntd.setText(halllistbean.getBaranprise());
//        供应商介绍
        tvGysje.setText(halllistbean.getDealer());
//        展示商品
        tvProductIntd.setText(halllistbean.getItem());
        String itemimg = halllistbean.getItemimg();
        // A comma-separated path string gives one grid cell per piece. For example "a.jpg,b.jpg"
        // becomes two URLs, the prefix plus "a.jpg" and the prefix plus "b.jpg". Java's split
        // drops trailing empty pieces, so "a.jpg," gives one cell, while an empty string gives one
        // cell holding only the prefix.
        String[] split = itemimg.split(",");
        list.clear();
        for (int i = 0; i < split.length; i++) {
            list.add("http://www.showroom.example/app" + split[i]);
            LogUtils.i("切割itemimg=", split[i]);
        }
        // The adapter gets the live list, and the click listener below reads the same list, so
        // grid position and viewer index line up.
        noScrollGridAdapter = new NoScrollGridAdapter(mContext, list);
        gvViewProduct.setAdapter(noScrollGridAdapter);
        gvViewProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped cell's position becomes the starting index in the image viewer.
                imageBrower(position, list);
            }
        });
//        业绩介绍
        tvYejiIntd.setText(halllistbean.getPerformance());
        String img = halllistbean.getImg();
        // Same comma splitting and prefixing as the product images, but this fills list2 for the
        // performance grid.
        String[] split1 = img.split(",");
        LogUtils.i("img=", img);
        for (int i = 0; i < split1.length; i++) {
            list2.add("http://www.showroom.example/app" + split1[i]);
        }
        // The field is reassigned to the second grid's adapter. The first grid keeps its own
        // adapter instance through setAdapter.
        noScrollGridAdapter = new NoScrollGridAdapter(mContext, list2);
        gvGridYeji.setAdapter(noScrollGridAdapter);
        gvGridYeji.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                imageBrower(position, list2);
            }
        });
//      联系企业
        tvCityRom.setText(halllistbean.getDealregion());
        tvPhoName.setText(halllistbean.getDealname());
        tvPhone.setText(halllistbean.getDealtel());
        tvEmail.setText(halllistbean.getDealemail());
        String dealaddress = halllistbean.getDealaddress();
        // A "市" in the address splits it into a city line and a detail line; without one, the
        // whole address goes on the first line and the detail view is left untouched.
        if (dealaddress.contains("市")) {
            // split only at the first "市"; the rest (possibly empty) is the detailed address
            String[] split2 = dealaddress.split("市", 2);
            // For "X市Y路1号" split2 is ["X", "Y路1号"], so the first line shows "X市" with the
            // separator added back, and the second shows "Y路1号".
            String time1 = split2[0];
            String time2 = split2[1];
            tvDanAddress.setText(time1 + "市");
            tvDanAddressXx.setText(time2);
        }else {
            tvDanAddress.setText(dealaddress);
        }
    }

    /**
     * One handler serves every listed view. The share and comment cases read userid, checks and
     * usertype from SpUtils on each click, so changes saved elsewhere take effect without
     * restarting this screen.
     */
    @OnClick({R.id.ll_share, R.id.ll_ckpl, R.id.ll_black, R.id.iv_room_logo, R.id.tv_firm_intd, R.id.tv_gysje, R.id.tv_product_intd, R.id.tv_yeji_intd, R.id.tv_phone, R.id.tv_email, R.id.tv_dan_address, R.id.tv_dan_address_xx})
    public void onClick(View view){
        String userid = SpUtils.getSp(mContext, "userid");
        String checks = SpUtils.getSp(mContext, "checks");
        String usertype = SpUtils.getSp(mContext, "usertype");
        switch (view.getId()){
            case R.id.iv_room_logo://大图
                imageBrower(0, oneList);
                break;
            case R.id.tv_firm_intd://显示展廳主
                // The four text sections all open FirmContdActivity with the full text under
                // "content". The "FirmContd" extra carries a different tag per section so the
                // target can tell which section it received.
                Intent intent1 = new Intent(mContext, FirmContdActivity.class);
                intent1.putExtra("content", halllistbean.getBaranprise());
                intent1.putExtra("FirmContd", "FirmContd");
                startActivity(intent1);
                break;
            case R.id.tv_gysje://显示供应商
                Intent intent = new Intent(mContext, FirmContdActivity.class);
                intent.putExtra("content", halllistbean.getDealer());
                intent.putExtra("FirmContd", "TvGysje");
                startActivity(intent);
                break;
            case R.id.tv_product_intd:
                Intent intent2 = new Intent(mContext, FirmContdActivity.class);
                intent2.putExtra("content", halllistbean.getItem());
                intent2.putExtra("FirmContd", "ProductIntd");
                startActivity(intent2);
                break;
            case R.id.tv_yeji_intd:
                Intent intent3 = new Intent(mContext, FirmContdActivity.class);
                intent3.putExtra("content", halllistbean.getPerformance());
                intent3.putExtra("FirmContd", "YejiIntd");
                startActivity(intent3);
                break;
            case R.id.tv_phone:
                // The number is taken from the view text, which initData filled from getDealtel,
                // and kept final so the dialog listener can read it after the click returns.
                final String phone = tvPhone.getText().toString();
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("温馨提示");
                builder.setMessage("您确定要拨打此电话吗？");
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
                        // An empty number skips the dialer. ACTION_DIAL only opens the dialer with
                        // the number filled in and places no call itself.
                        if (!"".equals(phone)) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);//跳转到拨打电话页面
                            Uri data = Uri.parse("tel:" + phone);//设置拨打的号码
                            intent.setData(data);//设置给intent
                            startActivity(intent);//开启打电话任务
                        }
                    }
                });
                builder.show();
                break;
            case R.id.tv_email:
                // ACTION_SENDTO with a mailto URI limits the chooser to mail apps and fills in the
                // recipient from the shown email text.
                Intent data = new Intent(Intent.ACTION_SENDTO);
                data.setData(Uri.parse("mailto:" + tvEmail.getText().toString()));
                startActivity(data);
                break;
            case R.id.ll_share://分享

                // Share gating, checked in order: an empty userid offers login; checks "4" or "3"
                // offers the profile screen; "0" opens WaitForActivity; only "1" shares. Any other
                // value does nothing.
                if ("".equals(userid)) {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                }else if ("4".equals(checks) || "3".equals(checks)){
                    new CurrencyDialog(mContext, "完善资料后再送14天信息价查看会员哦！", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            // usertype "0" routes to UserActivity and any other value to
                            // SupplierActivity, both with the same "wiatfor" extra.
                            if ("0".equals(usertype)) {
                                Intent intent = new Intent(mContext, UserActivity.class);
                                intent.putExtra("wiatfor", "wiatFor");
                                startActivity(intent);
                            }else {
                                Intent intent = new Intent(mContext, SupplierActivity.class);
                                intent.putExtra("wiatfor", "wiatFor");
                                startActivity(intent);
                            }
                        }
                    }).show();
                }else if ("0".equals(checks)){
                    startActivity(new Intent(mContext, WaitForActivity.class));
                }else if ("1".equals(checks)){
                    shareExtion(halllistbean.getHid());
                }
                break;
            case R.id.ll_ckpl://查看评论
                // Uses the same gating chain as sharing, but for checks "1" it opens
                // ZtEvaluateActivity with the hall's hid instead of sharing.
                if ("".equals(userid)) {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                }else if ("4".equals(checks) || "3".equals(checks)){
                    new CurrencyDialog(mContext, "完善资料后再送14天信息价查看会员哦！", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            if ("0".equals(usertype)) {
                                Intent intent = new Intent(mContext, UserActivity.class);
                                intent.putExtra("wiatfor", "wiatFor");
                                startActivity(intent);
                            }else {
                                Intent intent = new Intent(mContext, SupplierActivity.class);
                                intent.putExtra("wiatfor", "wiatFor");
                                startActivity(intent);
                            }
                        }
                    }).show();
                }else if ("0".equals(checks)){
                    startActivity(new Intent(mContext, WaitForActivity.class));
                }else if ("1".equals(checks)){
                    startActivity(new Intent(mContext, ZtEvaluateActivity.class).putExtra("hid", halllistbean.getHid()));
                }
                break;
            case R.id.ll_black:
                // The back bar closes this screen and returns to the caller.
                finish();
                break;
        }
    }
    /**
     *
     * 分享扩展
     * */
    private void shareExtion(int hid) {
        // The hall id is built into the title link, content link and site link, which all use the
        // same share page URL. The title and display name also come from halllistbean, so initData
        // must have run first.
        OnekeyShare oks = new OnekeyShare();
//        关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(halllistbean.getHname());
        // titleUrl是标题的网络链接
        oks.setTitleUrl("http://www.showroom.example/app/phone_share?hallq.hid="+hid);
        // text是分享文本
        oks.setText(halllistbean.getDealname() + "在云估平台的" + halllistbean.getHname() + ",云估展厅是专为您品牌产品展示做服务的平台");
        // imageUrl网络图片
        oks.setImageUrl("http://www.showroom.example/app" + halllistbean.getHlogo());
        // imageData本地图片
        oks.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.sharelogo));
        // url是分享内容的链接
        oks.setUrl("http://www.showroom.example/app/phone_share?hallq.hid="+hid);
        // comment是我对这条分享的评论
        oks.setComment(halllistbean.getDealname() + "在云估平台的" + halllistbean.getHname() + ",云估展厅是专为您品牌产品展示做服务的平台");
        // site是分享此内容的网站名称
        oks.setSite("云估");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl("http://www.showroom.example/app/phone_share?hallq.hid="+hid);
        // 启动分享GUI
        oks.show(this);
    }

    @Override
    public void initListener() {

    }
    /**
     * Sends the whole URL list under "image_urls" and the start index under "image_index" to
     * ImagePagerActivity. The header passes oneList with index 0, and each grid passes its own
     * list with the tapped position.
     */
    protected void imageBrower(int position, ArrayList<String> urls2) {
        Intent intent = new Intent(mContext, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }
}
