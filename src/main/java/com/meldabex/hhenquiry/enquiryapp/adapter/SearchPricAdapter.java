/*
 * Binds a caller-owned list of material price rows to list item views, showing prices, specs and
 * location, and wiring each row's taps to other screens. Most taps that need an account go through
 * one gate read from SpUtils: no stored userid offers a login dialog, checks "3" or "4" opens the
 * personal or company user screen, "0" opens a waiting screen, and only "1" reaches the row's
 * action. Two taps load server data asynchronously: the conversion list and the alias list. Each
 * request has its popup built first, which stores its ListView in the shared data_list_size field,
 * and the response handler later puts an adapter on that field.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.BaiDuBaiKeActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.InfoCorrectionActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.LoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MPInfoItemActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MpInfoUpPicActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MsgInformationRedActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MsgMaterialPictureActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SupplierActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.UserActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WaitForActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.BaiduMsgPricBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ConversionBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SearchPriceBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StartCustomTextView;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * One instance serves one ListView. It keeps per-adapter state (bbid, data_list_size, the result
 * lists) that rows and network callbacks share, so it is not tied to a single row.
 */
public class SearchPricAdapter extends BaseAdapter {

    /**
     * The list is held by reference and never copied, so getCount, getView and click handlers
     * always read whatever the caller's list holds at that moment.
     */
    private final List<SearchPriceBean.PlistBean> plistBeanList;
    private final Context mContext;
    /**
     * When this is 1, the location line is hidden for every row; any other value shows province,
     * city and area joined with no separator.
     */
    private final int typeNum;

    /**
     * Parsed from the row's bid during binding and shared across rows. A row with an empty bid is
     * classed by the value left by the last row that had one, and by 0 if no row has set it yet.
     */
    private int bbid;
    /**
     * Filled by paserJson from the conversion response; it is cleared and refilled in place on
     * each response.
     */
    private List<ConversionBean.ValuationlistBean> beanList = new ArrayList<>();
    /**
     * The list inside the most recently created popup. Both response handlers put their adapter on
     * whatever popup was shown last.
     */
    private ListView data_list_size;
    /**
     * Holds every alias bean from the last alias response; it backs BaiduAliasAdapter, while
     * aliasList backs the item click.
     */
    private List<BaiduMsgPricBean.BaidualiasBean> baidualiasBeanList = new ArrayList<>();
    /**
     * Names split from the first bean's comma-separated alias; popup item positions are looked up
     * here.
     */
    private List<String> aliasList = new ArrayList<>();

    public SearchPricAdapter(Context mContext, List<SearchPriceBean.PlistBean> plistBeanList, int typeNum) {
        this.mContext = mContext;
        this.plistBeanList = plistBeanList;
        this.typeNum = typeNum;
    }

    @Override
    public int getCount() {
        return plistBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return plistBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the caller's list changes.
        return position;
    }

    /**
     * Every visibility, colour and listener is set again on each call, because a recycled
     * convertView still carries the previous row's state. A branch that forgot to reset one would
     * show stale content.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // With no convertView, the row layout is inflated once and its children are cached in a
        // ViewHolder stored as the tag. Recycled views reuse that holder and skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_msgsearch_list, null);
            holder.tvMname = (StartCustomTextView) convertView.findViewById(R.id.tv_mname);
            holder.tvInfo = (TextView) convertView.findViewById(R.id.tv_info);
            holder.tvUnits = (TextView) convertView.findViewById(R.id.tv_units);
            holder.tvNotprice = (TextView) convertView.findViewById(R.id.tv_notprice);
            holder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tv_city_sear = (TextView) convertView.findViewById(R.id.tv_city_sear);
            holder.tv_mname_tu = (TextView) convertView.findViewById(R.id.tv_mname_tu);
            holder.ll_layout = (LinearLayout) convertView.findViewById(R.id.ll_layout);
            holder.ll_kuanwu = (LinearLayout) convertView.findViewById(R.id.ll_kuanwu);
            holder.tv_bai = (TextView) convertView.findViewById(R.id.tv_bai);
            //转换
            holder.tv_conversion = (ImageView) convertView.findViewById(R.id.tv_conversion);
            holder.tv_huan = (TextView) convertView.findViewById(R.id.tv_huan);
            holder.ll_huan = (LinearLayout) convertView.findViewById(R.id.ll_huan);
            holder.tv_fk_name = (TextView) convertView.findViewById(R.id.tv_fk_name);
            holder.iv_picture = (ImageView) convertView.findViewById(R.id.iv_picture);

            // 把整个viewHolder添加到convertView中,为了给这个holder找到View
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SearchPriceBean.PlistBean plistBean = plistBeanList.get(position);
        holder.tvUnits.setText(plistBean.getUnits());
        // Both prices are formatted through StringUtils. The formatted strings discount and fireDb
        // are also what the correction screen later receives, not the raw doubles.
        double notprice = plistBean.getNotprice();
        String discount = StringUtils.doubleFireDiscount(notprice);
        holder.tvNotprice.setText(StringUtils.subZeroAndDot(discount));
        double price = plistBean.getPrice();
        String fireDb = StringUtils.doubleFireDiscount(price);
        holder.tvPrice.setText(StringUtils.subZeroAndDot(fireDb));
        //未定价时显示fkName
        if (0.0 == notprice && 0.0 == price) {
            // A row is unpriced only when both prices are exactly 0.0. In that case, if
            // StringUtils.isNull(fkName) holds, the price block is hidden and fkName is shown in
            // its place. Any other row shows the price block.
            if (StringUtils.isNull(plistBean.getFkName())) {
                holder.ll_kuanwu.setVisibility(View.GONE);
                holder.tv_fk_name.setVisibility(View.VISIBLE);
                holder.tv_fk_name.setText(plistBean.getFkName());
            } else {
                holder.ll_kuanwu.setVisibility(View.VISIBLE);
                holder.tv_fk_name.setVisibility(View.GONE);
            }
        } else {
            holder.ll_kuanwu.setVisibility(View.VISIBLE);
            holder.tv_fk_name.setVisibility(View.GONE);
        }
        int vat = plistBean.getVat();
        final String vid = plistBean.getVid();
        // A vid that is null, empty or exactly "0," means there is nothing to convert. Disabling
        // both views matters because a recycled view keeps the click listeners set for an earlier
        // row, and a disabled view does not fire them.
        if (vid == null || "".equals(vid) || "0,".equals(vid)) {
            holder.tv_conversion.setVisibility(View.GONE);
            holder.ll_huan.setEnabled(false);
            holder.tv_huan.setEnabled(false);
        } else {
            holder.tv_conversion.setVisibility(View.VISIBLE);
            holder.ll_huan.setEnabled(true);
            holder.tv_huan.setEnabled(true);
            // showPopWindow runs before reuqestData so data_list_size already points at the new
            // popup's list when the response arrives. The vat, vid and both prices are captured
            // from this row at bind time.
            holder.ll_huan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopWindow(v);
                    reuqestData(vat, vid, notprice, price);
                }
            });
            holder.tv_huan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopWindow(v);
                    reuqestData(vat, vid, notprice, price);
                }
            });
        }
        // sid == 0 means the row has no material photo. Tapping the name then asks whether to
        // upload one and opens the upload screen with sid, pid and mname.
        final int sid = plistBean.getSid();
        final int pid = plistBean.getPid();
        final String mname = plistBean.getMname();
        //材料名称
        holder.tvMname.setMText("" + mname);
        final String units = plistBean.getUnits();
        final String info = plistBean.getInfo();
        final String standard = plistBean.getStandard();
        final String model = plistBean.getModel();
        String provincename = plistBean.getProvincename();
        String cityname = plistBean.getCityname();
        String areaname = plistBean.getAreaname();
        if (!"".equals(info)) {
            holder.tvInfo.setText("(" + info + ")");
            holder.ll_layout.setVisibility(View.VISIBLE);
        } else if (!"".equals(model)) {
            holder.tvInfo.setText("「" + model + "」");
            holder.ll_layout.setVisibility(View.VISIBLE);
        } else if (!"".equals(standard)) {
            holder.tvInfo.setText("〔" + standard + "〕");
            holder.ll_layout.setVisibility(View.VISIBLE);
        } else {
            holder.ll_layout.setVisibility(View.GONE);
        }
        if (!"".equals(info) && !"".equals(model)) {
            holder.tvInfo.setText("「" + model + "」(" + info + ")");
            holder.ll_layout.setVisibility(View.VISIBLE);
        } else if (!"".equals(model) && !"".equals(standard)) {
            holder.tvInfo.setText("「" + model + "」〔" + standard + "〕");
            holder.ll_layout.setVisibility(View.VISIBLE);
        } else if (!"".equals(info) && !"".equals(standard)) {
            holder.tvInfo.setText("〔" + standard + "〕(" + info + ")");
            holder.ll_layout.setVisibility(View.VISIBLE);
        }
        if (!"".equals(model) && !"".equals(standard) && !"".equals(info)) {
            holder.tvInfo.setText("「" + model + "」〔" + standard + "〕(" + info + ")");
            holder.ll_layout.setVisibility(View.VISIBLE);
        }
        //城市
        if (typeNum == 1) {
            // Each of the three place parts is concatenated directly, so a null part appears as
            // the text "null".
            holder.tv_city_sear.setVisibility(View.GONE);
        } else {
            holder.tv_city_sear.setVisibility(View.VISIBLE);
            holder.tv_city_sear.setText(provincename + cityname + areaname);
        }

        if (sid == 0) {
            holder.tv_mname_tu.setVisibility(View.GONE);
            holder.tvMname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 菜单显示框
                    new CurrencyDialog(mContext, "当前没有材料照片信息，您确定要上传材料照片么？",
                            "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            //跳转至上传材料照片页面
                            Intent intent = new Intent(mContext, MpInfoUpPicActivity.class);
                            intent.putExtra("sid", sid);
                            intent.putExtra("pid", pid);
                            intent.putExtra("mname", mname);
                            mContext.startActivity(intent);
                        }
                    }).show();
                }
            });
        } else {
            // The 〔图〕 marker shows only on the first row of a run of adjacent rows with the same
            // mname. Example: names X, X, Y give markers at positions 0 and 2 only. Position 0
            // always shows it.
            if (position - 1 >= 0) {
                String mname2 = plistBeanList.get(position - 1).getMname();
                String mname3 = plistBeanList.get(position).getMname();
                if (TextUtils.equals(mname2, mname3)) {
                    holder.tv_mname_tu.setVisibility(View.GONE);
                } else {
                    holder.tv_mname_tu.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tv_mname_tu.setVisibility(View.VISIBLE);
            }
            //设置字体颜色
            holder.tvMname.setOnClickListener(null);
            // The name listener is cleared first because a recycled view may still hold the
            // upload-dialog listener from a row whose sid was 0.
            holder.tv_mname_tu.setText("〔图〕");
            holder.tv_mname_tu.setTextColor(mContext.getResources().getColor(R.color.borrowColor));
            holder.tv_mname_tu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MPInfoItemActivity.class);
                    intent.putExtra("sid", sid);
                    intent.putExtra("pid", pid);
                    intent.putExtra("mname", mname);
                    mContext.startActivity(intent);
                }
            });
        }

        //百度百科
        String baidu = plistBean.getBid();
        // Integer.parseInt runs only for a non-empty bid. Otherwise bbid keeps its previous value,
        // as described at the field.
        if (!TextUtils.isEmpty(baidu)) {
            bbid = Integer.parseInt(baidu);
        }
        // bbid selects three cases: 0 shows the encyclopedia label in borrowColor and opens
        // BaiDuBaiKeActivity with the row name; a negative value hides the label; a positive value
        // shows it in bg_code and fetches an alias list. In both visible cases, the label follows
        // the same first-of-run rule as the photo marker.
        if (bbid == 0) {
            if (position - 1 >= 0) {
                String mname2 = plistBeanList.get(position - 1).getMname();
                String mname3 = plistBeanList.get(position).getMname();
                if (TextUtils.equals(mname2, mname3)) {
                    holder.tv_bai.setVisibility(View.GONE);
                } else {
                    holder.tv_bai.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tv_bai.setVisibility(View.VISIBLE);
            }
            holder.tv_bai.setTextColor(mContext.getResources().getColor(R.color.borrowColor));
            holder.tv_bai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The gate values are read from SpUtils at tap time, not at bind time, so a
                    // login done after binding takes effect without rebinding. Checks values other
                    // than "0", "1", "3" and "4" do nothing.
                    String userid = SpUtils.getSp(mContext, "userid");
                    String usertype = SpUtils.getSp(mContext, "usertype");
                    String checks = SpUtils.getSp(mContext, "checks");
                    if ("".equals(userid) || userid == null) {
                        // 菜单显示框
                        new CurrencyDialog(mContext, "暂未登录,是否登录",
                                "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                            @Override
                            public void onCommit() {
                                // 调转到登录页面
                                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                            }
                        }).show();
                    } else {
                        if ("4".equals(checks) || "3".equals(checks)) {
                            if ("0".equals(usertype)) {//个人
                                Intent intent = new Intent(mContext, UserActivity.class);
                                intent.putExtra("wiatfor", "wiatFor");
                                mContext.startActivity(intent);
                            } else {//企业
                                Intent intent = new Intent(mContext, SupplierActivity.class);
                                intent.putExtra("wiatfor", "wiatFor");
                                mContext.startActivity(intent);
                            }
                        } else if ("0".equals(checks)) {
                            mContext.startActivity(new Intent(mContext, WaitForActivity.class));
                        } else if ("1".equals(checks)) {
                            Intent intent = new Intent(mContext, BaiDuBaiKeActivity.class);
                            intent.putExtra("mname", mname);
                            mContext.startActivity(intent);
                        }
                    }
                }
            });


        } else if (bbid < 0) {
            // A negative bbid leaves the old click listener on the hidden label, which cannot be
            // tapped while GONE.
            holder.tv_bai.setVisibility(View.GONE); //百科不存在
        } else if (bbid > 0) {
            if (position - 1 >= 0) {
                String mname2 = plistBeanList.get(position - 1).getMname();
                String mname3 = plistBeanList.get(position).getMname();
                if (TextUtils.equals(mname2, mname3)) {
                    holder.tv_bai.setVisibility(View.GONE);
                } else {
                    holder.tv_bai.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tv_bai.setVisibility(View.VISIBLE);
            }
            holder.tv_bai.setTextColor(mContext.getResources().getColor(R.color.bg_code));
            // bbid is overwritten as later rows bind, so a local copy is taken for the listener.
            final int rowBbid = bbid;
            holder.tv_bai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String userid = SpUtils.getSp(mContext, "userid");
                    String usertype = SpUtils.getSp(mContext, "usertype");
                    String checks = SpUtils.getSp(mContext, "checks");
                    if ("".equals(userid) || userid == null) {
                        // 菜单显示框
                        new CurrencyDialog(mContext, "暂未登录,是否登录",
                                "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                            @Override
                            public void onCommit() {
                                // 调转到登录页面
                                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                            }
                        }).show();
                    } else {
                        if ("4".equals(checks) || "3".equals(checks)) {
                            if ("0".equals(usertype)) {//个人
                                Intent intent = new Intent(mContext, UserActivity.class);
                                intent.putExtra("wiatfor", "wiatFor");
                                mContext.startActivity(intent);
                            } else {//企业
                                Intent intent = new Intent(mContext, SupplierActivity.class);
                                intent.putExtra("wiatfor", "wiatFor");
                                mContext.startActivity(intent);
                            }
                        } else if ("0".equals(checks)) {
                            mContext.startActivity(new Intent(mContext, WaitForActivity.class));
                        } else if ("1".equals(checks)) {
                            // The request is sent with the bid this row had when it was
                            // bound.
                            requestBaiDu(rowBbid,v);
                        }
                    }
                }
            });
        }
        // A non-null errorid marks the row's price as disputed. Both prices turn red, and tapping
        // the price block opens the error details with the row's error text and picture URL.
        if (plistBeanList.get(position).getErrorid() != null) {
            holder.tvNotprice.setTextColor(Color.RED);
            holder.tvPrice.setTextColor(Color.RED);
            final String errorInfo = plistBeanList.get(position).getErrorInfo();
            final String errorPictureurl = plistBeanList.get(position).getErrorPictureurl();
            holder.ll_kuanwu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //错误信息
                    Intent intent = new Intent(mContext, MsgInformationRedActivity.class);
                    intent.putExtra("errorInfo", errorInfo);
                    intent.putExtra("errorPictureurl", errorPictureurl);
                    mContext.startActivity(intent);
                }
            });
        } else {
            Resources res = mContext.getResources();
            int textColor = res.getColor(R.color.unify_textColor);
            holder.tvNotprice.setTextColor(textColor);
            holder.tvPrice.setTextColor(textColor);
            // The normal-colour branch must set the colour again because a recycled view may still
            // be red from an error row.
            holder.ll_kuanwu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // tid is read from the list at tap time using the bound position, not captured
                    // at bind time. The size check only guards an emptied list.
                    if (plistBeanList != null && plistBeanList.size() > 0) {
                        final int tid = plistBeanList.get(position).getTid();
                        final String userid = SpUtils.getSp(mContext, "userid");
                        String usertype = SpUtils.getSp(mContext, "usertype");
                        String checks = SpUtils.getSp(mContext, "checks");
                        if ("".equals(userid) || userid == null) {
                            // 菜单显示框
                            new CurrencyDialog(mContext, "暂未登录,是否登录",
                                    "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                                @Override
                                public void onCommit() {
                                    // 调转到登录页面
                                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                }
                            }).show();
                        } else {
                            if ("4".equals(checks) || "3".equals(checks)) {
                                if ("0".equals(usertype)) {//个人
                                    Intent intent = new Intent(mContext, UserActivity.class);
                                    intent.putExtra("wiatfor", "wiatFor");
                                    mContext.startActivity(intent);
                                } else {//企业
                                    Intent intent = new Intent(mContext, SupplierActivity.class);
                                    intent.putExtra("wiatfor", "wiatFor");
                                    mContext.startActivity(intent);
                                }
                            } else if ("0".equals(checks)) {
                                mContext.startActivity(new Intent(mContext, WaitForActivity.class));
                            } else if ("1".equals(checks)) {
                                //信息修正
                                Intent intent = new Intent(mContext, InfoCorrectionActivity.class);
                                //接收材料名称
                                intent.putExtra("mname", mname);
                                //接收型号
                                intent.putExtra("model", model);
                                //接收规格
                                intent.putExtra("standard", standard);
                                //接收注册
                                intent.putExtra("info", info);
                                //接收单位
                                intent.putExtra("units", units);
                                //接收除税价
                                intent.putExtra("discount", discount);
                                //接收含税价
                                intent.putExtra("fireDb", fireDb);
                                //接收tid
                                intent.putExtra("tid", tid);
                                mContext.startActivity(intent);
                            }
                        }
                    }
                }
            });
        }
        // The picture icon opens the material picture screen for every row, whatever its sid, bid
        // or error state.
        holder.iv_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MsgMaterialPictureActivity.class);
                intent.putExtra("mname", mname);
                intent.putExtra("model", model);
                intent.putExtra("pid", pid);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Builds a full-width, focusable popup containing a ListView and shows it at a position
     * computed by StringUtils.calculatePopWindowPos from the anchor and the popup content. Its
     * list is published through data_list_size for paserJson to fill later. Choosing an item only
     * dismisses the popup. Any exception while building or showing it is printed, and the popup is
     * not shown.
     */
    private void showPopWindow(View v) {
        View inflate;
        try {
            // 填充popWindow的布局
            inflate = View.inflate(mContext, R.layout.item_data_popwindow, null);
            data_list_size = (ListView) inflate.findViewById(R.id.data_list_size);
            // 设置宽高
            final PopupWindow popupWindow = new PopupWindow(inflate,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            // Returning false leaves touches to the popup's own handling. Together with the
            // background drawable set below, this lets an outside tap dismiss it.
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                }
            });
            // 设置好参数之后再show
            popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(
                    R.drawable.rounded_corners_pop));
            int[] posXY = StringUtils.calculatePopWindowPos(v, inflate);
            // 这里就可以定位显示出来的窗体的位置了
            popupWindow.showAtLocation(v, Gravity.TOP|Gravity.START, posXY[0], posXY[1]);
            data_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    popupWindow.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the row's VAT, vid and both prices and asks for page 1 with up to 100 entries. The
     * request is tagged with this adapter, so OkGo can cancel all of its requests by that tag.
     * Parse failures on success and transport errors are only printed, which leaves the popup
     * empty.
     */
    private void reuqestData(int vat, final String vid, double notax, double tax) {
        OkGo.post("https://www.pricequery.example/app/phone_ValuationList")
                .tag(this)
                .params("vat", vat)
                .params("vid", vid)
                .params("notax", notax)
                .params("tax", tax)
                .params("startNo", 1)//当前页码
                .params("pageLength", 100)//每页总数
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            paserJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * The list is cleared before the null check, so a response that parses to null leaves beanList
     * empty and sets no adapter. A null valuation list makes addAll throw, and the catch in
     * onSuccess absorbs that.
     */
    private void paserJson(String result) {
        Gson gson = new Gson();
        ConversionBean conversionBean = gson.fromJson(result, ConversionBean.class);
        beanList.clear();
        if (conversionBean != null) {
            beanList.addAll(conversionBean.getValuationlist());
            ConversionAdapter adapter = new ConversionAdapter(mContext, beanList);
            data_list_size.setAdapter(adapter);
        }
    }

    /**
     * Caches one row's child views so recycled rows skip the lookups. Every field is set once at
     * inflation and never changes afterwards.
     */
    class ViewHolder {
        StartCustomTextView tvMname;
        TextView tvPrice;
        TextView tvUnits;
        TextView tvInfo;
        TextView tvNotprice;
        TextView tv_city_sear;
        TextView tv_mname_tu;
        LinearLayout ll_layout;
        LinearLayout ll_kuanwu;
        TextView tv_bai;
        ImageView tv_conversion;
        TextView tv_huan;
        LinearLayout ll_huan;
        TextView tv_fk_name;
        ImageView iv_picture;//图片
    }

    /**
     * Fetches the alias list for a positive bid and hands the non-empty body, with the tapped view
     * as anchor, to pareJson. Only success is handled, so a failed request has no visible effect.
     */
    private void requestBaiDu(int bid, final View v) {
        OkGo.post("https://www.pricequery.example/app/phone_BaiduAliasList")
                .tag(this)
                .params("bid", bid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if(!TextUtils.isEmpty(s)){
                            pareJson(s,v);
                        }
                    }
                });

    }

    /**
     * Only the first bean's alias is examined. No commas means one name, so the encyclopedia
     * screen opens directly with it. Commas mean several names: the popup is shown first so
     * data_list_size points at its list, the split names go into aliasList, and every bean goes to
     * the adapter. Example: "A,B" gives aliasList [A, B] and a popup; "A" opens the screen for A.
     */
    private void pareJson(String s, View v) {
        Gson gson = new Gson();
        BaiduMsgPricBean baiduMsgPricBean = gson.fromJson(s, BaiduMsgPricBean.class);
        baidualiasBeanList.clear();
        aliasList.clear();
        if(baiduMsgPricBean != null){
            if(baiduMsgPricBean.getBaidualias() != null){
                if(baiduMsgPricBean.getBaidualias().size() > 0){
                    List<BaiduMsgPricBean.BaidualiasBean> baidualias = baiduMsgPricBean.getBaidualias();
                    String alias = baidualias.get(0).getAlias();
                    if(!TextUtils.isEmpty(alias)){
                        if(alias.contains(",")){
                            showPopWindowBai(v);
                            // String.split drops trailing empty strings, so "A,B," yields two
                            // names. Empty names between commas are kept.
                            String[] split = alias.split(",");
                            for (int i = 0; i < split.length; i++) {
                                aliasList.add(split[i]);
                            }
                            baidualiasBeanList.addAll(baiduMsgPricBean.getBaidualias());
                            BaiduAliasAdapter baiduAliasAdapter = new BaiduAliasAdapter(mContext,baidualiasBeanList);
                            data_list_size.setAdapter(baiduAliasAdapter);
                        }else {
                            Intent intent = new Intent(mContext, BaiDuBaiKeActivity.class);
                            intent.putExtra("mname", alias);
                            mContext.startActivity(intent);
                        }
                    }
                }
            }
        }
    }

    /**
     * Like showPopWindow, but sized to its content and dropped below the anchor view. An item tap
     * opens the encyclopedia screen for the alias at that position and then dismisses the popup.
     */
    private void showPopWindowBai(View v) {
        // 填充popWindow的布局
        View inflate = View.inflate(mContext, R.layout.item_data_popwindow, null);
        data_list_size = (ListView) inflate.findViewById(R.id.data_list_size);
        // 设置宽高
        final PopupWindow popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // 设置好参数之后再show
        popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(
                R.drawable.rounded_corners_pop));
        popupWindow.showAsDropDown(v);
        data_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes aliasList, the split names of the first bean, while the
                // rows drawn come from baidualiasBeanList.
                String mname = aliasList.get(position);
                Intent intent = new Intent(mContext, BaiDuBaiKeActivity.class);
                intent.putExtra("mname", mname);
                mContext.startActivity(intent);
                popupWindow.dismiss();
            }
        });
    }
}
