/*
 * Binds each price row (material name, model, standard, info, unit, untaxed and taxed price) into
 * a recycled row view and wires up every tappable part of it. getView fills a ViewHolder from the
 * row bean, builds the info text and chooses which links show. It also attaches listeners that
 * read the stored login state (userid, usertype, checks) before opening another screen. A
 * conversion tap opens a popup through showPopWindow and then posts the row's tax data with
 * reuqestData, and paserJson fills that popup's ListView through the shared data_list_size field.
 * An alias tap runs requestBaiDu and then pareJson, which either opens the encyclopedia screen
 * directly or fills the dropdown from showPopWindowBai.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.meldabex.hhenquiry.enquiryapp.activity.MPInfoItemActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MpInfoUpPicActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MsgInformationRedActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewDataActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SupplierActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WaitForActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.BaiduMsgPricBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ConversionBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgPriceBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StartCustomTextView;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * getCount, getItem and getItemId map straight onto list positions, and all per-row work happens
 * in getView.
 */
@SuppressLint("InflateParams")
public class MsgPriceAdapter extends BaseAdapter{

    /**
     * Used to inflate rows and popups, read colors and drawables, read stored login values through
     * SpUtils and start every activity this adapter opens.
     */
    private final Context mContext;
    /**
     * Kept by reference as passed, so later changes the caller makes to that list are seen by
     * getView and by the click handlers that index into it.
     */
    private final List<MsgPriceBean.TlistBean> tlistBeanList;
    /**
     * The ListView inside whichever popup showPopWindow or showPopWindowBai opened most recently;
     * paserJson and pareJson set their adapters on it, so the popup must exist before its response
     * is parsed.
     */
    private ListView data_list_size;
    /**
     * Valuation rows from the last conversion response; paserJson clears and refills it and hands
     * it to ConversionAdapter.
     */
    private List<ConversionBean.ValuationlistBean> beanList = new ArrayList<>();
    /**
     * Alias beans from the last alias response; pareJson clears and refills it for
     * BaiduAliasAdapter.
     */
    private List<BaiduMsgPricBean.BaidualiasBean> baidualiasBeanList = new ArrayList<>();
    /**
     * Holds only the alias dropdown from showPopWindowBai, so its item click can dismiss it; the
     * conversion popup stays a local in showPopWindow.
     */
    private PopupWindow popupWindow;
    /**
     * Names split on commas from the first alias string; the dropdown's item click reads entry i
     * for tapped row i.
     */
    private List<String> aliasList = new ArrayList<>();
    /**
     * Set from the row being bound in getView and read right after to pick the link style; when a
     * row's bid string is empty, the value from an earlier getView call stays.
     */
    private int bid;

    public MsgPriceAdapter(Context mContext,  List<MsgPriceBean.TlistBean> tlistBeanList){
        this.mContext = mContext;
        this.tlistBeanList = tlistBeanList;
    }

    @Override
    public int getCount() {
        return tlistBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return tlistBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as its id.
        return i;
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility", "NewApi"})
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        final ViewHolder holder;

        // Holder pattern: a new row inflates R.layout.ceshi once and caches its views in the tag,
        // and a recycled row reuses them, so anything set below carries over to the next row bound
        // into this view unless it is set again.
        if(view == null){

            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.ceshi, null);
            holder.tvMname = (StartCustomTextView) view.findViewById(R.id.tv_mname);
            holder.tvInfo = (TextView) view.findViewById(R.id.tv_info);
            holder.tv_model = (TextView) view.findViewById(R.id.tv_model);
            holder.tv_standard = (TextView) view.findViewById(R.id.tv_standard);
            holder.tvUnits = (TextView) view.findViewById(R.id.tv_units);
            holder.tvNotprice = (TextView) view.findViewById(R.id.tv_notprice);
            holder.tvPrice = (TextView) view.findViewById(R.id.tv_price);
            holder.ll_layout = (LinearLayout) view.findViewById(R.id.ll_layout);

            holder.tv_name_tu = (TextView) view.findViewById(R.id.tv_name_tu);
            holder.tv_dianji = (TextView) view.findViewById(R.id.tv_dianji);

                holder.ll_name_bai = (LinearLayout) view.findViewById(R.id.ll_name_bai);
                holder.tv_bai = (TextView) view.findViewById(R.id.tv_bai);

            holder.tv_conversion = (ImageView) view.findViewById(R.id.tv_conversion);
            holder.ll_huan = (LinearLayout) view.findViewById(R.id.ll_huan);
            holder.tv_huan = (TextView) view.findViewById(R.id.tv_huan);

            holder.ll_correction = (LinearLayout) view.findViewById(R.id.ll_correction);
            holder.tv_fk_name = (TextView) view.findViewById(R.id.tv_fk_name);

            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }

        // The locals below are final or effectively final because the click listeners capture
        // them; each listener acts on the row that was bound when it was attached.
        MsgPriceBean.TlistBean tlistBean = tlistBeanList.get(position);

        // vat and vid are only forwarded to reuqestData when a conversion trigger is tapped.
        final double vat = tlistBean.getVat();
        final String vid = tlistBean.getVid();

        String bidStr = tlistBean.getBid();
        // Integer.parseInt throws NumberFormatException for a non-numeric bid, and an empty or
        // null bid leaves the field unchanged.
        if (!TextUtils.isEmpty(bidStr))
        bid = Integer.parseInt(bidStr);
        final String units = tlistBean.getUnits();

        final int sid = tlistBean.getSid();
        final String mname = tlistBean.getMname();
        // The name is set only when StringUtils.isNull returns true for mname; otherwise the text
        // view keeps what it had.
        if (StringUtils.isNull(mname)){
            holder.tvMname.setMText("" + mname + "");
        }
        final int pid = tlistBean.getPid();
        final String model = tlistBean.getModel();
        final String standard = tlistBean.getStandard();
        final String info = tlistBean.getInfo();

        // The three blocks below run in order, and each later match overwrites tvInfo; model is
        // wrapped in 「」, standard in 〔〕 and info in (). For model A, standard B, info C, the first
        // block writes (C), the second 「A」(C) and the third 「A」〔B〕(C). Model empty with B and C
        // gives 〔B〕(C); A and B with empty info gives 「A」〔B〕. A null field fails "".equals, so it
        // counts as non-empty here.
        if ("".equals(info)){
            if ("".equals(model)){
                if ("".equals(standard)){
                    holder.ll_layout.setVisibility(View.GONE);
                }else{
                    holder.tvInfo.setText("〔" + standard + "〕");
                    holder.ll_layout.setVisibility(View.VISIBLE);
                }
            }else{
                holder.tvInfo.setText("「" + model + "」");
                holder.ll_layout.setVisibility(View.VISIBLE);
            }
        }else {
            holder.tvInfo.setText("(" + info + ")");
            holder.ll_layout.setVisibility(View.VISIBLE);
        }

        if ("".equals(info) == false){
            if ("".equals(model) == false){
                    holder.tvInfo.setText("「"+ model + "」"+"("+info+")");
                    holder.ll_layout.setVisibility(View.VISIBLE);
            }else {
                if ("".equals(standard) == false){
                    holder.tvInfo.setText("〔"+ standard + "〕" +"("+info+")");
                    holder.ll_layout.setVisibility(View.VISIBLE);
                }
            }

        }else {
            if ("".equals(model) == false){
                if ("".equals(standard) == false){
                    holder.tvInfo.setText("「" + model + "」" + "〔" + standard + "〕");
                    holder.ll_layout.setVisibility(View.VISIBLE);
                }
            }
        }

        // Only the case with all three present reaches this block, and it overrides both earlier
        // blocks.
        if ("".equals(model) == false){
            if ("".equals(standard) == false){
                if ("".equals(info) == false){
                    holder.tvInfo.setText("「" + model + "」" +"〔"+ standard + "〕" +"("+ info + ")");
                    holder.ll_layout.setVisibility(View.VISIBLE);
                }
            }
        }

        holder.tvUnits.setText(tlistBean.getUnits());

        // The two prices go to the conversion request as notax and tax, and their formatted
        // strings are also passed to InfoCorrectionActivity.
        final double notprice = tlistBean.getNotprice();
        String discount = StringUtils.doubleFireDiscount(notprice);
        final double price = tlistBean.getPrice();
        final String fireDb = StringUtils.doubleFireDiscount(price);

        holder.tvNotprice.setText(StringUtils.subZeroAndDot(discount));
        holder.tvPrice.setText(StringUtils.subZeroAndDot(fireDb));

        // both prices zero: hide correction entry and show the feedback name instead
        if (0.0 != notprice || 0.0 != price){
            // At least one price is non-zero, so the correction entry shows and the feedback name
            // is hidden.
            holder.ll_correction.setVisibility(View.VISIBLE);
            holder.tv_fk_name.setVisibility(View.GONE);
        }else {
            // Both prices are 0.0; the switch to the feedback name happens only when
            // StringUtils.isNull returns true for it.
            if (StringUtils.isNull(tlistBean.getFkName())){
                holder.ll_correction.setVisibility(View.GONE);
                holder.tv_fk_name.setVisibility(View.VISIBLE);
                holder.tv_fk_name.setText(tlistBean.getFkName());
            }
        }

        // "0," counts the same as an empty vid: the conversion icon is hidden and the huan views
        // are disabled, so a disabled view does not fire a click listener that a recycled row may
        // still hold.
        if (vid == null || "".equals(vid) || "0,".equals(vid)){
            holder.tv_conversion.setVisibility(View.GONE);
            holder.ll_huan.setEnabled(false);
            holder.tv_huan.setEnabled(false);
        }else {
            holder.tv_conversion.setVisibility(View.VISIBLE);
            holder.ll_huan.setEnabled(true);
            holder.tv_huan.setEnabled(true);
            // All three conversion triggers run the same pair of calls; the popup is built first
            // so that data_list_size points at its list when paserJson later gets the response.
            holder.ll_huan.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    //  加载PopWindow
                    showPopWindow(view);
                    //  请求数据之后再进行相应的设置
                    reuqestData(vat, vid, notprice, price);
                }
            });

            holder.tv_huan.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    //  加载PopWindow
                    showPopWindow(view);
                    //  请求数据之后再进行相应的设置
                    reuqestData(vat, vid, notprice, price);
                }
            });
        }

        // bid picks the encyclopedia link style: 0 opens BaiDuBaiKeActivity with the row's own
        // name, a negative value hides the link, and a positive one looks up aliases for that bid
        // on the server.
        if (bid == 0){
            // The encyclopedia link shows only on the first of several consecutive rows with the
            // same mname. Position 0 has no predecessor, so it always shows the link. A null mname
            // matches only another null mname.
            if (position - 1 >= 0 && TextUtils.equals(tlistBeanList.get(position - 1).getMname(), tlistBeanList.get(position).getMname())) {
                holder.tv_bai.setVisibility(View.GONE);
            }else {
                holder.tv_bai.setVisibility(View.VISIBLE);
            }
                // borrowColor marks the direct-name link; the bid > 0 branch uses bg_code instead.
                holder.tv_bai.setTextColor(mContext.getResources().getColor(R.color.borrowColor));
            holder.tv_bai.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                            Intent intent = new Intent(mContext, BaiDuBaiKeActivity.class);
                            intent.putExtra("mname", mname);
                            mContext.startActivity(intent);
                    }
            });
        } else if (bid < 0) {
            holder.tv_bai.setVisibility(View.GONE);
        } else if (bid > 0) {
            // Same first-of-a-run rule as the bid == 0 branch.
            if (position - 1 >= 0 && TextUtils.equals(tlistBeanList.get(position - 1).getMname(), tlistBeanList.get(position).getMname())) {
                holder.tv_bai.setVisibility(View.GONE);
            }else {
                holder.tv_bai.setVisibility(View.VISIBLE);
            }
            holder.tv_bai.setTextColor(mContext.getResources().getColor(R.color.bg_code));
            holder.tv_bai.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    //  加载PopWindow
                    requestBaiDu(tlistBean.getBid(), view);
                }
            });
        }

        // Set for every row; when vid gives no conversion this icon is GONE, so it cannot be
        // tapped.
        holder.tv_conversion.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //  加载PopWindow
                showPopWindow(view);
                //  请求数据之后再进行相应的设置
                reuqestData(vat, vid, notprice, price);
            }
        });

        // With sid == 0 there is no photo link or tap hint, and the name itself becomes the entry
        // point that offers a photo upload.
        if (sid == 0){
            holder.tv_name_tu.setVisibility(View.GONE);
            holder.tv_dianji.setVisibility(View.GONE);
            holder.tvMname.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Gate shared by every gated tap in this adapter: an empty or null userid asks
                    // to log in; checks 3 or 4 sends usertype 0 to NewDataActivity and others to
                    // SupplierActivity; checks 0 opens WaitForActivity; only checks 1 reaches the
                    // row's own action; any other checks value does nothing.
                    String accountId = SpUtils.getSp(mContext, "userid");
                    String userType = SpUtils.getSp(mContext, "usertype");
                    String checks = SpUtils.getSp(mContext, "checks");

                    if ("".equals(accountId) || accountId == null){
                        new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                            @Override
                            public void onCommit() {
                                mContext.startActivity(new Intent(mContext, NewLoginActivity.class));
                            }
                        }).show();
                    }else {
                        if ("4".equals(checks) || "3".equals(checks)){
                            if ("0".equals(userType)){
                                Intent intent = new Intent(mContext, NewDataActivity.class);
                                intent.putExtra("wiatfor","wiatFor");
                                mContext.startActivity(intent);
                            }else {
                                Intent intent = new Intent(mContext, SupplierActivity.class);
                                intent.putExtra("wiatfor","wiatFor");
                                mContext.startActivity(intent);
                            }
                        }else if ("0".equals(checks)){
                            mContext.startActivity(new Intent(mContext, WaitForActivity.class));
                        }else if ("1".equals(checks)){
                            // A confirmation dialog runs first, and MpInfoUpPicActivity then opens
                            // with the row's sid, pid and mname.
                            new CurrencyDialog(mContext, "当前没有材料照片信息，您确定要上传材料照片么？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                                @Override
                                public void onCommit() {
                                    Intent intent = new Intent(mContext, MpInfoUpPicActivity.class);
                                    intent.putExtra("sid", sid);
                                    intent.putExtra("pid", pid);
                                    intent.putExtra("mname", mname);
                                    mContext.startActivity(intent);
                                }
                            }).show();
                        }
                    }
                }
            });

        }else {

            // The 〔图〕 link follows the first-of-a-run rule, while tv_dianji shows on every row
            // that has a photo.
            if (position - 1 >= 0 && TextUtils.equals(tlistBeanList.get(position - 1).getMname(), tlistBeanList.get(position).getMname())) {
                holder.tv_name_tu.setVisibility(View.GONE);
            } else {
                    holder.tv_name_tu.setVisibility(View.VISIBLE);
            }

                    // Clears a name listener that a recycled sid == 0 row may have set, so tapping
                    // the name does nothing here.
                    holder.tvMname.setOnClickListener(null);
                    holder.tv_dianji.setVisibility(View.VISIBLE);
                    holder.tv_name_tu.setText("〔图〕");
                    holder.tv_name_tu.setTextColor(mContext.getResources().getColor(R.color.borrowColor));
                    // With checks 1, both the 〔图〕 link and tv_dianji open MPInfoItemActivity for
                    // this sid, pid and mname.
                    holder.tv_name_tu.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String accountId = SpUtils.getSp(mContext, "userid");
                            String userType = SpUtils.getSp(mContext, "usertype");
                            String checks = SpUtils.getSp(mContext, "checks");

                            if ("".equals(accountId) || accountId == null) {
                                new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                                    @Override
                                    public void onCommit() {
                                        mContext.startActivity(new Intent(mContext, NewLoginActivity.class));
                                    }
                                }).show();
                            } else {
                                if ("4".equals(checks) || "3".equals(checks)) {
                                    if ("0".equals(userType)) {
                                        Intent intent = new Intent(mContext, NewDataActivity.class);
                                        intent.putExtra("wiatfor", "wiatFor");
                                        mContext.startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(mContext, SupplierActivity.class);
                                        intent.putExtra("wiatfor", "wiatFor");
                                        mContext.startActivity(intent);
                                    }
                                } else if ("0".equals(checks)) {
                                    mContext.startActivity(new Intent(mContext, WaitForActivity.class));
                                } else if ("1".equals(checks)) {
                                    Intent intent = new Intent(mContext, MPInfoItemActivity.class);
                                    intent.putExtra("sid", sid);
                                    intent.putExtra("pid", pid);
                                    intent.putExtra("mname", mname);
                                    mContext.startActivity(intent);
                                }
                            }
                        }
                    });

            // Same gate and target as the 〔图〕 link above.
            holder.tv_dianji.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    String accountId = SpUtils.getSp(mContext, "userid");
                    String userType = SpUtils.getSp(mContext, "usertype");
                    String checks = SpUtils.getSp(mContext, "checks");

                    if ("".equals(accountId) || accountId == null) {
                        new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                            @Override
                            public void onCommit() {
                                mContext.startActivity(new Intent(mContext, NewLoginActivity.class));
                            }
                        }).show();
                    } else {
                        if ("4".equals(checks) || "3".equals(checks)) {
                            if ("0".equals(userType)) {
                                Intent intent = new Intent(mContext, NewDataActivity.class);
                                intent.putExtra("wiatfor", "wiatFor");
                                mContext.startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, SupplierActivity.class);
                                intent.putExtra("wiatfor", "wiatFor");
                                mContext.startActivity(intent);
                            }
                        } else if ("0".equals(checks)) {
                            mContext.startActivity(new Intent(mContext, WaitForActivity.class));
                        } else if ("1".equals(checks)) {
                            Intent intent = new Intent(mContext, MPInfoItemActivity.class);
                            intent.putExtra("sid", sid);
                            intent.putExtra("pid", pid);
                            intent.putExtra("mname", mname);
                            mContext.startActivity(intent);
                        }
                    }
                }
            });
        }

        // Runs after the sid branch so it overrides tv_dianji being shown there: with no model,
        // standard or info, neither the info line nor the hint appears.
        if ("".equals(model) && "".equals(standard) && "".equals(info)) {
            holder.ll_layout.setVisibility(View.GONE);
            holder.tv_dianji.setVisibility(View.GONE);
        }

        // A non-null errorid turns both prices red, and the correction entry then opens the row's
        // stored error text and picture instead of the correction flow.
        if (tlistBeanList.get(position).getErrorid() != null){
            holder.tvNotprice.setTextColor(Color.RED);
            holder.tvPrice.setTextColor(Color.RED);
            final String errorInfo = tlistBeanList.get(position).getErrorInfo();
            final String errorPictureurl = tlistBeanList.get(position).getErrorPictureurl();
            holder.ll_correction.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, MsgInformationRedActivity.class);
                    intent.putExtra("errorInfo", errorInfo);
                    intent.putExtra("errorPictureurl", errorPictureurl);
                    mContext.startActivity(intent);
                }
            });
        }else {
            // Resets the color that a recycled red row would otherwise keep.
            holder.tvNotprice.setTextColor(mContext.getResources().getColor(R.color.unify_textColor));
            holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.unify_textColor));
            holder.ll_correction.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the list again at tap time; an empty list makes the tap do nothing.
                    if (tlistBeanList == null || tlistBeanList.size() <= 0){

                    }else {
                        // tid is looked up at tap time, using the position captured when the row
                        // was bound.
                        int tid = tlistBeanList.get(position).getTid();
                        String accountId = SpUtils.getSp(mContext, "userid");
                        String userType = SpUtils.getSp(mContext, "usertype");
                        String checks = SpUtils.getSp(mContext, "checks");

                        if ("".equals(accountId) || accountId == null) {
                            new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                                @Override
                                public void onCommit() {
                                    mContext.startActivity(new Intent(mContext, NewLoginActivity.class));
                                }
                            }).show();
                        } else {
                            if ("4".equals(checks) || "3".equals(checks)) {
                                if ("0".equals(userType)) {
                                    Intent intent = new Intent(mContext, NewDataActivity.class);
                                    intent.putExtra("wiatfor", "wiatFor");
                                    mContext.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(mContext, SupplierActivity.class);
                                    intent.putExtra("wiatfor", "wiatFor");
                                    mContext.startActivity(intent);
                                }
                            } else if ("0".equals(checks)) {
                                mContext.startActivity(new Intent(mContext, WaitForActivity.class));
                            } else if ("1".equals(checks)) {
                                // Carries the row's text fields, unit, both formatted price
                                // strings and tid.
                                Intent intent = new Intent(mContext, InfoCorrectionActivity.class);
                                intent.putExtra("mname", mname);
                                intent.putExtra("model", model);
                                intent.putExtra("standard", standard);
                                intent.putExtra("info", info);
                                intent.putExtra("units", units);
                                intent.putExtra("discount", discount);
                                intent.putExtra("fireDb", fireDb);
                                intent.putExtra("tid", tid);
                                mContext.startActivity(intent);
                            }
                        }
                    }
                }
            });
        }
        return view;
    }

    /**
     * Caches the views of one inflated row so recycled rows skip findViewById; it is stored as the
     * row view's tag.
     */
    class ViewHolder{
        StartCustomTextView tvMname;
        TextView tvInfo,tv_model,tv_standard,tvUnits,tvNotprice,tvPrice,tv_name_tu,tv_dianji;
        LinearLayout ll_layout, ll_correction,ll_huan,ll_name_bai;
        public TextView tv_bai, tv_huan;
        public ImageView tv_conversion;
        TextView tv_fk_name;
    }

    /**
     * Builds a full-width, focusable popup around a new ListView and stores that list in
     * data_list_size for paserJson. The popup is placed at the x and y returned by
     * StringUtils.calculatePopWindowPos, measured from the top-start corner. Any exception while
     * building or showing it is printed and swallowed, so the request that follows still runs.
     */
    private void showPopWindow(View view) {
        try{
            View contentView = View.inflate(mContext, R.layout.item_data_popwindow,null);
            data_list_size = contentView.findViewById(R.id.data_list_size);
            final PopupWindow popupWindow = new PopupWindow(contentView,
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            // Returning false lets every touch go on to the popup's own handling.
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return false;
                }
            });

            popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.rounded_corners_pop));
            //计算弹窗位置坐标
            int[] loc_int = StringUtils.calculatePopWindowPos(view, contentView);
            popupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, loc_int[0], loc_int[1]);

            // Tapping any row only closes the popup, which is held in a local, not in the
            // popupWindow field.
            data_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    popupWindow.dismiss();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Posts the row's VAT rate, vid and both prices to the valuation list endpoint and asks for
     * the first page of at most 100 entries (startNo 1, pageLength 100). The request is tagged
     * with this adapter so OkGo can cancel it by that tag. Exceptions from parsing in onSuccess
     * are printed and dropped, which leaves the popup list empty.
     */
    private void reuqestData(double vat, String vid, double notax, double tax) {
        PostRequest request = OkGo.<String>post("https://www.pricing.example/app/phone_ValuationList")
                .tag(this)
                .params("vat", vat)
                .params("vid", vid)
                .params("notax", notax)
                .params("tax", tax)
                .params("startNo", 1)
                .params("pageLength", 100);

        request.execute(new StringCallback() {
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
                // Failures are only printed; the popup opened before the call stays open with no
                // rows.
                super.onError(call, response, e);
                e.printStackTrace();
            }
        });

    }

    /**
     * Parses the body with Gson and rebuilds beanList. An empty or missing valuation list sets no
     * adapter, so the already open popup shows no rows. A malformed body throws from fromJson and
     * is caught in reuqestData.
     */
    private void paserJson(String s) {
        ConversionBean bean = new Gson().fromJson(s, ConversionBean.class);
        beanList.clear();
        if (bean == null || bean.getValuationlist() == null || bean.getValuationlist().size() <= 0){
        }else {
            beanList.addAll(bean.getValuationlist());
            // A new ConversionAdapter is built for each response and attached to whichever popup
            // list data_list_size holds at that moment.
            ConversionAdapter adapter = new ConversionAdapter(mContext, beanList);
            data_list_size.setAdapter(adapter);
        }
    }


    /**
     * Posts the bid and, on a non-empty body, hands it to pareJson with the tapped view as the
     * dropdown anchor. No onError is overridden here, so a failed request shows nothing.
     */
    private void requestBaiDu(String bid, final View view) {

        PostRequest request = OkGo.<String>post("https://www.pricing.example/app/phone_BaiduAliasList")
                .tag(this)
                .params("bid", bid);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!TextUtils.isEmpty(s)) {
                    pareJson(s, view);
                }
            }
        });
    }

    /**
     * Only the first entry's alias string decides what happens. For example, "a,b" opens the
     * dropdown with aliasList [a, b], and tapping row 1 opens BaiDuBaiKeActivity for b; "a" opens
     * it for a straight away; an empty alias or no entries does nothing.
     */
    private void pareJson(String s, View view){
        BaiduMsgPricBean bean = new Gson().fromJson(s, BaiduMsgPricBean.class);
        baidualiasBeanList.clear();
        aliasList.clear();
        if (bean == null || bean.getBaidualias() == null || bean.getBaidualias().size() <= 0){
        }else {
            List<BaiduMsgPricBean.BaidualiasBean> baidualias = bean.getBaidualias();
            String alias = baidualias.get(0).getAlias();
            if (TextUtils.isEmpty(alias)){
                return;
            }else {
                if (alias.contains(",")) {
                    // The dropdown is shown before its adapter is set, so data_list_size already
                    // points at the new popup's list.
                    showPopWindowBai(view);
                    // String.split drops trailing empty strings, so "a,b," gives two names.
                    String[] split = alias.split(",");
                    for (int i = 0; i < split.length; i++) {
                        aliasList.add(split[i]);
                    }
                    baidualiasBeanList.addAll(bean.getBaidualias());
                    BaiduAliasAdapter adapter = new BaiduAliasAdapter(mContext, baidualiasBeanList);
                    data_list_size.setAdapter(adapter);
                } else {
                    Intent intent = new Intent(mContext, BaiDuBaiKeActivity.class);
                    intent.putExtra("mname", alias);
                    mContext.startActivity(intent);
                }
            }
        }

    }

    /**
     * Creates the alias dropdown sized to its content and anchored just below the tapped view. It
     * keeps the popup in popupWindow and its list in data_list_size for pareJson to fill.
     */
    private void showPopWindowBai(View view) {
        View contentView = View.inflate(mContext, R.layout.item_data_popwindow,null);
        data_list_size = contentView.findViewById(R.id.data_list_size);

        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });

        popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.rounded_corners_pop));
        popupWindow.showAsDropDown(view);

        data_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Item i maps to the i-th comma-split name, which opens in BaiDuBaiKeActivity
                // before the dropdown closes.
                String alias = aliasList.get(i);
                Intent intent = new Intent(mContext, BaiDuBaiKeActivity.class);
                intent.putExtra("mname", alias);
                mContext.startActivity(intent);
                popupWindow.dismiss();
            }
        });
    }
}
