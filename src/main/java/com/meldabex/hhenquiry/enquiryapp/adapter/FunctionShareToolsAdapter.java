/*
 * Backs a list of shareable tools. Each row shows a tool's name, its script text and an optional
 * image, plus a button that starts a share for that tool. getView captures the tool's id, jumpUrl,
 * imgUrl, script and name for the button's click. jumpPage then picks a MobLink scene path and
 * parameters by id and asks MobLink for a mobId. On success it appends mobid, userid and
 * shareSource to jumpUrl; on error it keeps the unmodified jumpUrl. Either way it calls sharePict,
 * which opens a OnekeyShare dialog. The stored userid from SpUtils goes both into the scene
 * parameters and into the shared link.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.FunctionShareBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;

/**
 * BaseAdapter for the share-tools list; one row per ToolsBean, with no view-type variation, so
 * every recycled row has the same ViewHolder layout.
 */
public class FunctionShareToolsAdapter extends BaseAdapter{

    /**
     * Used to inflate rows, load images with Picasso, read the stored userid through SpUtils,
     * decode the share logo and show the share dialog, so it must stay valid for as long as rows
     * can be clicked.
     */
    private Context mContext;
    /**
     * Kept as the reference the caller passed in; every count, item and row lookup goes through
     * it, so a null list makes getCount throw.
     */
    private List<FunctionShareBean.DataBean.ToolsBean> tools;

    /**
     * Neither argument is checked; a null context or list fails later, in getView or getCount.
     */
    public FunctionShareToolsAdapter(Context mContext, List<FunctionShareBean.DataBean.ToolsBean> tool) {
        this.mContext = mContext;
        this.tools = tool;
    }

    @Override
    public int getCount() {
        // Row count equals list size; an empty list yields an empty view with no rows.
        return tools.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the raw ToolsBean at the position; callers must cast it.
        return tools.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable if the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Standard holder pattern: a fresh row builds the holder once and stores it as the view
        // tag, and a recycled row reuses it, avoiding repeated findViewById lookups.
        ViewHolder holder = null;
        if (view == null ){
            holder = new ViewHolder();
            // Reuses the integral-list row layout, so two of its widgets are hidden below and the
            // earn button is relabeled for sharing.
            view = View.inflate(mContext, R.layout.item_integral_list,null);
            holder.iv_image = (ImageView) view.findViewById(R.id.iv_image);
            holder.iv_count = (ImageView) view.findViewById(R.id.iv_count);
            holder.tv_context = (TextView) view.findViewById(R.id.tv_context);
            holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
            holder.tv_integral_count = (TextView) view.findViewById(R.id.tv_integral_count);
            holder.tv_integral_earn = (TextView) view.findViewById(R.id.tv_integral_earn);
            // The tag must be set here, because the recycled branch casts getTag() straight to
            // ViewHolder.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Values are copied into final locals so the anonymous click listener can capture them;
        // each listener keeps the values of the row as bound at that moment.
        final String name = tools.get(i).getName();
        holder.tv_title.setText(name);
        // Both count widgets are hidden on every bind, not only on inflate, so a recycled row
        // never shows them.
        holder.iv_count.setVisibility(View.GONE);
        holder.tv_integral_count.setVisibility(View.GONE);
        final String script = tools.get(i).getScript();
        holder.tv_context.setText(script);
        // The earn text view acts as the share button for this adapter.
        holder.tv_integral_earn.setText("一键分享");
        final int id = tools.get(i).getId();
        final String jumpUrl = tools.get(i).getJumpUrl();
        final String imgUrl = tools.get(i).getImgUrl();
        // A new listener replaces the previous one on every bind, so a recycled row never fires a
        // share for the tool it showed before.
        holder.tv_integral_earn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpPage(id, jumpUrl,imgUrl,script,name);
            }
        });
        // The image is loaded only when StringUtils.isNull returns true for imgUrl; otherwise the
        // ImageView keeps whatever the recycled row last held.
        if (StringUtils.isNull(imgUrl)){
            Picasso.with(mContext).load(imgUrl).into(holder.iv_image);
        }
        return view;
    }

    /**
     * Dispatches on the tool id; every handled branch ends in sharePict, either directly from a
     * MobLink callback or through setMobShareName. Ids outside the listed cases do nothing.
     */
    private void jumpPage(final int id, final  String jumpUrl, final String imgUrl,final String script,final String name) {
        switch (id){
            case 5://信息价数据
                // The scene parameters describe where the app should land when the shared link is
                // opened; recommendUserid carries the current user's stored id.
                HashMap<String, Object> params = new HashMap<>();
                params.put("recommendUserid", SpUtils.getSp(mContext,"userid"));
                params.put("shareSource", String.valueOf(id));
                // These values are read out of jumpUrl by query-parameter name. For example, a
                // jumpUrl ending in "?year=2020&month=3&areaName=X" gives LocationYears "2020" and
                // LocationMonths "3".
                params.put("LocationYears",StringUtils.getValueByName(jumpUrl,"year"));
                params.put("LocationMonths",StringUtils.getValueByName(jumpUrl,"month"));
                params.put("LocationInfoID",StringUtils.getValueByName(jumpUrl,"areid"));
                params.put("LocationBtnTitle",StringUtils.getValueByName(jumpUrl,"areaName"));
                params.put("LocationProID",StringUtils.getValueByName(jumpUrl,"proId"));
                params.put("LocationProName","");

                // Scene path and params are set before getMobID, which resolves them into a mobId
                // string passed to onResult.
                Scene scene = new Scene();
                scene.path = "mobInfoPrice";
                scene.params = params;
                MobLink.getMobID(scene, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobId) {
                        //拼接分享地址
                        String spmobShareTitleInfo = name;
                        // With id 5 the title is rebuilt from the areaName, year and month query
                        // values plus fixed suffix text. For instance, areaName "X", year "2020"
                        // and month "3" give "X2020年第3期信息价数据版"; the 13 branch yields the
                        // picture-edition suffix instead.
                        if (5 == id){
                            spmobShareTitleInfo = StringUtils.getValueByName(jumpUrl,"areaName") +StringUtils.getValueByName(jumpUrl,"year") + "年第" + StringUtils.getValueByName(jumpUrl,"month") + "期信息价数据版";
                        }else if (13 == id){
                            spmobShareTitleInfo = StringUtils.getValueByName(jumpUrl,"areaName") +StringUtils.getValueByName(jumpUrl,"year") + "年第" + StringUtils.getValueByName(jumpUrl,"month") + "期信息价图片版";
                        }
                        String spmobShareDecInfo = script;
                        String spWebShareUrl = jumpUrl;
                        // Appends tracking parameters with the right separator. For example,
                        // "page?a=1" becomes "page?a=1&mobid=M&userid=U&shareSource=5", while
                        // "page" becomes "page?mobid=M&userid=U&shareSource=5".
                        spWebShareUrl = spWebShareUrl.contains("?")?spWebShareUrl+"&mobid="+mobId+"&userid="+SpUtils.getSp(mContext,"userid")+"&shareSource="+String.valueOf(id):spWebShareUrl + "?mobid="+mobId+"&userid="+SpUtils.getSp(mContext,"userid")+"&shareSource="+String.valueOf(id);
                        sharePict(spWebShareUrl, imgUrl, spmobShareDecInfo, spmobShareTitleInfo);
                    }

                    @Override
                    public void onError(Throwable arg0) {
                        // The error path still derives the same title, but it shares jumpUrl
                        // without mobid, userid or shareSource.
                        String spmobShareTitleInfo = name;
                        String spmobShareDecInfo = script;
                        String spWebShareUrl = jumpUrl;
                        if (5 == id){
                            spmobShareTitleInfo = StringUtils.getValueByName(spWebShareUrl,"areaName") +StringUtils.getValueByName(jumpUrl,"year") + "年第" + StringUtils.getValueByName(jumpUrl,"month") + "期信息价数据版";
                        }else if (13 == id){
                            spmobShareTitleInfo = StringUtils.getValueByName(spWebShareUrl,"areaName") +StringUtils.getValueByName(jumpUrl,"year") + "年第" + StringUtils.getValueByName(jumpUrl,"month") + "期信息价图片版";
                        }
                        sharePict(spWebShareUrl, imgUrl, spmobShareDecInfo, spmobShareTitleInfo);
                    }
                });
                break;
            // The calculator scene passes only the provinceName value from jumpUrl in addition to
            // the common userid and source.
            case 6://造价咨询费计算器
                HashMap<String, Object> params1 = new HashMap<>();
                params1.put("recommendUserid", SpUtils.getSp(mContext,"userid"));
                params1.put("shareSource", "6");
                String locastr = StringUtils.getValueByName(jumpUrl,"provinceName");
                params1.put("locationProvinceName", locastr);
                Scene scene1 = new Scene();
                scene1.path = "consultingFeeCalculation";
                scene1.params = params1;
                // Same success and error pattern as the other cases: success shares the tagged
                // URL, error shares the raw jumpUrl, and the title is the tool's name in both.
                MobLink.getMobID(scene1, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobId) {
                        //拼接分享地址
                        String spWebShareUrl = jumpUrl;
                        spWebShareUrl = spWebShareUrl.contains("?")?spWebShareUrl+"&mobid="+mobId+"&userid="+SpUtils.getSp(mContext,"userid")+"&shareSource="+"6":spWebShareUrl + "?mobid="+mobId+"&userid="+SpUtils.getSp(mContext,"userid")+"&shareSource="+"6";
                        sharePict(spWebShareUrl, imgUrl, script, name);
                    }

                    @Override
                    public void onError(Throwable arg0) {
                        sharePict(jumpUrl, imgUrl, script, name);
                    }
                });
                break;
            // Brand library: its scene parameters carry only the user id and source "7".
            case 7://品牌库
                HashMap<String, Object> params2 = new HashMap<>();
                params2.put("recommendUserid", SpUtils.getSp(mContext,"userid"));
                params2.put("shareSource", "7");
                Scene scene2 = new Scene();
                scene2.path = "BrandLibrary";
                scene2.params = params2;
                MobLink.getMobID(scene2, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobId) {
                        //拼接分享地址
                        String spWebShareUrl = jumpUrl;
                        spWebShareUrl = spWebShareUrl.contains("?")?spWebShareUrl+"&mobid="+mobId+"&userid="+SpUtils.getSp(mContext,"userid")+"&shareSource="+"7":spWebShareUrl + "?mobid="+mobId+"&userid="+SpUtils.getSp(mContext,"userid")+"&shareSource="+"7";
                        sharePict(spWebShareUrl, imgUrl, script, name);
                    }

                    @Override
                    public void onError(Throwable arg0) {
                        sharePict(jumpUrl, imgUrl, script, name);
                    }
                });
                break;
            // Price index: only the user id and source "8" go into the scene; the link is tagged
            // on success.
            case 8://价格指数
                HashMap<String, Object> params3 = new HashMap<>();
                params3.put("recommendUserid", SpUtils.getSp(mContext,"userid"));
                params3.put("shareSource", "8");
                Scene scene3 = new Scene();
                scene3.path = "priceMeanValueT";
                scene3.params = params3;
                MobLink.getMobID(scene3, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobId) {
                        //拼接分享地址
                        String spWebShareUrl = jumpUrl;
                        spWebShareUrl = spWebShareUrl.contains("?")?spWebShareUrl+"&mobid="+mobId+"&userid="+SpUtils.getSp(mContext,"userid")+"&shareSource="+"8":spWebShareUrl + "?mobid="+mobId+"&userid="+SpUtils.getSp(mContext,"userid")+"&shareSource="+"8";
                        sharePict(spWebShareUrl, imgUrl, script, name);
                    }

                    @Override
                    public void onError(Throwable arg0) {
                        sharePict(jumpUrl, imgUrl, script, name);
                    }
                });
                break;
            // Ids 9, 10 and 11 share the picture-viewer scene; each gets shareSource equal to its
            // id and its own DetailTypeStr, so 10 maps to "1", 9 to "6" and 11 to "2".
            case 9:
            case 10:
            case 11://图片库
                HashMap<String, Object> params4 = new HashMap<>();
                params4.put("recommendUserid", SpUtils.getSp(mContext,"userid"));
                if(10 == id){
                    params4.put("shareSource", "10");
					params4.put("DetailTypeStr", "1");
                }else if(9 == id){
                    params4.put("shareSource", "9");
					params4.put("DetailTypeStr", "6");
                }else if(11 == id){
                    params4.put("shareSource", "11");
					params4.put("DetailTypeStr", "2");
                }

                // fileName is read twice, once as fileName and once as title, and the id query
                // value is passed as picid.
                params4.put("fileName",StringUtils.getValueByName(jumpUrl,"fileName"));
                params4.put("shareName",StringUtils.getValueByName(jumpUrl,"shareName"));
                params4.put("title",StringUtils.getValueByName(jumpUrl,"fileName"));
                params4.put("picid",StringUtils.getValueByName(jumpUrl,"id"));

                Scene scene4 = new Scene();
                scene4.path = "pictureLookImg";
                scene4.params = params4;
                MobLink.getMobID(scene4, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobId) {
                        //拼接分享地址
                        String spWebShareUrl = jumpUrl;
                        spWebShareUrl = spWebShareUrl.contains("?")?spWebShareUrl+"&mobid="+mobId+"&userid="+SpUtils.getSp(mContext,"userid")+"&shareSource="+String.valueOf(id):spWebShareUrl + "?mobid="+mobId+"&userid="+SpUtils.getSp(mContext,"userid")+"&shareSource="+String.valueOf(id);
                        sharePict(spWebShareUrl, imgUrl, script, name);
                    }

                    @Override
                    public void onError(Throwable arg0) {
                        sharePict(jumpUrl, imgUrl, script, name);
                    }
                });
                break;
            // Product pictures use their own scene path with DetailTypeStr "4"; the rest of the
            // parameter set matches the picture-library case.
            case 12://产品图片库
                HashMap<String, Object> params5 = new HashMap<>();
                params5.put("recommendUserid", SpUtils.getSp(mContext,"userid"));
                params5.put("shareSource", "12");
				params5.put("DetailTypeStr", "4");
                params5.put("fileName",StringUtils.getValueByName(jumpUrl,"fileName"));
                params5.put("shareName",StringUtils.getValueByName(jumpUrl,"shareName"));
                params5.put("title",StringUtils.getValueByName(jumpUrl,"fileName"));
                params5.put("picid",StringUtils.getValueByName(jumpUrl,"id"));
                Scene scene5 = new Scene();
                scene5.path = "productLookImg";
                scene5.params = params5;
                MobLink.getMobID(scene5, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobId) {
                        //拼接分享地址
                        String spWebShareUrl = jumpUrl;
                        spWebShareUrl = spWebShareUrl.contains("?")?spWebShareUrl+"&mobid="+mobId+"&userid="+SpUtils.getSp(mContext,"userid")+"&shareSource="+String.valueOf(id):spWebShareUrl + "?mobid="+mobId+"&userid="+SpUtils.getSp(mContext,"userid")+"&shareSource="+String.valueOf(id);
                        sharePict(spWebShareUrl, imgUrl, script, name);
                    }

                    @Override
                    public void onError(Throwable arg0) {
                        sharePict(jumpUrl, imgUrl, script, name);
                    }
                });
                break;
            // Built like case 5, with the same scene path and location parameters; only the
            // id-dependent title suffix and shareSource differ.
            case 13://信息价图片版
                HashMap<String, Object> params6 = new HashMap<>();
                params6.put("recommendUserid", SpUtils.getSp(mContext,"userid"));
                params6.put("shareSource", String.valueOf(id));
                params6.put("LocationYears",StringUtils.getValueByName(jumpUrl,"year"));
                params6.put("LocationMonths",StringUtils.getValueByName(jumpUrl,"month"));
                params6.put("LocationInfoID",StringUtils.getValueByName(jumpUrl,"areid"));
                params6.put("LocationBtnTitle",StringUtils.getValueByName(jumpUrl,"areaName"));
                params6.put("LocationProID",StringUtils.getValueByName(jumpUrl,"proId"));
                params6.put("LocationProName","");
                Scene scene6 = new Scene();
                scene6.path = "mobInfoPrice";
                scene6.params = params6;
                MobLink.getMobID(scene6, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobId) {
                        //拼接分享地址
                        String spmobShareTitleInfo = name;
                        if (5 == id){
                            spmobShareTitleInfo = StringUtils.getValueByName(jumpUrl,"areaName") +StringUtils.getValueByName(jumpUrl,"year") + "年第" + StringUtils.getValueByName(jumpUrl,"month") + "期信息价数据版";
                        }else if (13 == id){
                            spmobShareTitleInfo = StringUtils.getValueByName(jumpUrl,"areaName") +StringUtils.getValueByName(jumpUrl,"year") + "年第" + StringUtils.getValueByName(jumpUrl,"month") + "期信息价图片版";
                        }
                        String spmobShareDecInfo = script;
                        String spWebShareUrl = jumpUrl;
                        spWebShareUrl = spWebShareUrl.contains("?")?spWebShareUrl+"&mobid="+mobId+"&userid="+SpUtils.getSp(mContext,"userid")+"&shareSource="+String.valueOf(id):spWebShareUrl + "?mobid="+mobId+"&userid="+SpUtils.getSp(mContext,"userid")+"&shareSource="+String.valueOf(id);
                        sharePict(spWebShareUrl, imgUrl, spmobShareDecInfo, spmobShareTitleInfo);
                    }

                    @Override
                    public void onError(Throwable arg0) {
                        String spmobShareTitleInfo = name;
                        String spmobShareDecInfo = script;
                        String spWebShareUrl = jumpUrl;
                        if (5 == id){
                            spmobShareTitleInfo = StringUtils.getValueByName(spWebShareUrl,"areaName") +StringUtils.getValueByName(jumpUrl,"year") + "年第" + StringUtils.getValueByName(jumpUrl,"month") + "期信息价数据版";
                        }else if (13 == id){
                            spmobShareTitleInfo = StringUtils.getValueByName(spWebShareUrl,"areaName") +StringUtils.getValueByName(jumpUrl,"year") + "年第" + StringUtils.getValueByName(jumpUrl,"month") + "期信息价图片版";
                        }
                        sharePict(spWebShareUrl, imgUrl, spmobShareDecInfo, spmobShareTitleInfo);
                    }
                });
                break;
            // Ids 14, 15 and 19 share one enterprise scene; the full jumpUrl goes in as urlStr and
            // shareSource is the id as text.
            case 14:
            case 15:
            case 19://企业会员专区
                HashMap<String, Object> params7 = new HashMap<>();
                params7.put("recommendUserid", SpUtils.getSp(mContext,"userid"));
                params7.put("shareSource", String.valueOf(id));
                params7.put("urlStr",jumpUrl);
                params7.put("title","示例企业会员专区");
                Scene scene7 = new Scene();
                scene7.path = "hhEnterpriseList";
                scene7.params = params7;
                MobLink.getMobID(scene7, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobId) {
                        //拼接分享地址
                        String spWebShareUrl = jumpUrl;
                        spWebShareUrl = spWebShareUrl.contains("?")?spWebShareUrl+"&mobid="+mobId+"&userid="+SpUtils.getSp(mContext,"userid")+"&shareSource="+String.valueOf(id):spWebShareUrl + "?mobid="+mobId+"&userid="+SpUtils.getSp(mContext,"userid")+"&shareSource="+String.valueOf(id);

                        sharePict(spWebShareUrl, imgUrl, script, name);
                    }

                    @Override
                    public void onError(Throwable arg0) {
                        sharePict(jumpUrl, imgUrl, script, name);
                    }
                });
                break;
            // Ids 16 and 18 use the consultation scene with a fixed title and the full jumpUrl as
            // urlStr.
            case 16:
            case 18://造价资讯
                HashMap<String, Object> params8 = new HashMap<>();
                params8.put("recommendUserid", SpUtils.getSp(mContext,"userid"));
                params8.put("shareSource", String.valueOf(id));
                params8.put("urlStr",jumpUrl);
                params8.put("title","造价资讯");
                Scene scene8 = new Scene();
                scene8.path = "costConsultation";
                scene8.params = params8;
                MobLink.getMobID(scene8, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobId) {
                        //拼接分享地址
                        String spWebShareUrl = jumpUrl;
                        spWebShareUrl = spWebShareUrl.contains("?")?spWebShareUrl+"&mobid="+mobId+"&userid="+SpUtils.getSp(mContext,"userid")+"&shareSource="+String.valueOf(id):spWebShareUrl + "?mobid="+mobId+"&userid="+SpUtils.getSp(mContext,"userid")+"&shareSource="+String.valueOf(id);
                        sharePict(spWebShareUrl, imgUrl, script, name);
                    }

                    @Override
                    public void onError(Throwable arg0) {
                        sharePict(jumpUrl, imgUrl, script, name);
                    }
                });
                break;
            // Regulation sharing passes four query values from jumpUrl; the rid value is looked up
            // under the name "rules.rid" as written.
            case 17://法规百科
                HashMap<String, Object> params9 = new HashMap<>();
                params9.put("recommendUserid", SpUtils.getSp(mContext,"userid"));
                params9.put("shareSource", "17");
                params9.put("rid",StringUtils.getValueByName(jumpUrl,"rules.rid"));
                params9.put("search",StringUtils.getValueByName(jumpUrl,"search"));
                params9.put("rulesnumber",StringUtils.getValueByName(jumpUrl,"rulesnumber"));
                params9.put("rulesname",StringUtils.getValueByName(jumpUrl,"rulesname"));
                Scene scene9 = new Scene();
                scene9.path = "policiesAndRegulationsT";
                scene9.params = params9;
                MobLink.getMobID(scene9, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobId) {
                        //拼接分享地址
                        String spWebShareUrl = jumpUrl;
                        spWebShareUrl = spWebShareUrl.contains("?")?spWebShareUrl+"&mobid="+mobId+"&userid="+SpUtils.getSp(mContext,"userid")+"&shareSource="+"17":spWebShareUrl + "?mobid="+mobId+"&userid="+SpUtils.getSp(mContext,"userid")+"&shareSource="+"17";
                        sharePict(spWebShareUrl, imgUrl, script, name);
                    }

                    @Override
                    public void onError(Throwable arg0) {
                        sharePict(jumpUrl, imgUrl, script, name);
                    }
                });
                break;
            // Ids 20, 21 and 22 differ only in title and source string, so they delegate to
            // setMobShareName with a fixed title for each.
            case 20://分享有奖
            case 21://红包派送
            case 22://APP广告招商
                if(20 == id){
                    setMobShareName("分享有奖", jumpUrl, "20", imgUrl, script);
                }else if(21 == id){
                    setMobShareName("红包派送", jumpUrl, "21", imgUrl, script);
                }else if(22 == id){
                    setMobShareName("APP广告招商", jumpUrl, "22", imgUrl, script);
                }
                break;
            // Unlisted ids fall through silently, so clicking the button for them opens no share
            // dialog.
            default:
                break;
        }
    }

    /**
     * Builds an enterprise-list scene whose title is sname and whose urlStr is the given URL, then
     * shares with sname as the share title; scriptType is used as the shareSource both in the
     * scene and in the tagged link.
     */
    private void setMobShareName(String sname, final String sMobUrl, final String scriptType, final String imgUrl, final String script) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("recommendUserid", SpUtils.getSp(mContext,"userid"));
        params.put("shareSource", scriptType);
        params.put("urlStr", sMobUrl);
        params.put("title", sname);
        Scene scene = new Scene();
        scene.path = "hhEnterpriseList";
        scene.params = params;
        // A final copy so both anonymous callbacks can read the title.
        final String finalSname = sname;
        MobLink.getMobID(scene, new ActionListener<String>() {
            @Override
            public void onResult(String id) {
                String spWebShareUrl = sMobUrl;
                // Same separator rule as in jumpPage: "&" when the URL already has a query, "?"
                // otherwise, followed by mobid, userid and shareSource.
                spWebShareUrl = spWebShareUrl.contains("?") ? spWebShareUrl + "&mobid=" + id + "&userid=" + SpUtils.getSp(mContext, "userid") + "&shareSource=" + scriptType : spWebShareUrl + "?mobid=" + id + "&userid=" + SpUtils.getSp(mContext, "userid") + "&shareSource=" + scriptType;
                sharePict(spWebShareUrl, imgUrl, script, finalSname);
            }

            @Override
            public void onError(Throwable arg0) {
                // On failure the untagged URL is shared, so the link carries no mobid or user
                // attribution.
                sharePict(sMobUrl, imgUrl, script, finalSname);
            }
        });
    }

    /**
     * Configures and shows a one-click share dialog. The same url serves as the title link, the
     * content URL and the site URL, and the same text fills the body, the comment and the site
     * name.
     */
    private void sharePict(String url,String imageurl,String text,String title) {
        OnekeyShare oks = new OnekeyShare();
        // Calls OnekeyShare's disableSSOWhenAuthorize before any content is set.
        oks.disableSSOWhenAuthorize();
        // The given image URL is used only when StringUtils.isNull returns true for it; otherwise
        // a fixed logo URL is used.
        if (StringUtils.isNull(imageurl)){
            oks.setImageUrl(imageurl);
        }else {
            oks.setImageUrl("http://www.app.example/images/logo5.png");
        }
        // The local share logo bitmap is decoded on every share and attached as image data
        // alongside the image URL.
        Bitmap enableLogo = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.sharelogo);
        oks.setImageData(enableLogo);
        // title标题
        oks.setTitle(title);
        // titleUrl是标题的网络链接
        oks.setTitleUrl(url);
        oks.setText(text);
        oks.setUrl(url);
        oks.setComment(text);
        oks.setSite(text);
        oks.setSiteUrl(url);
        // Opens the share dialog using the adapter's context, so that context must be able to
        // display UI.
        oks.show(mContext);
    }

    /**
     * Holds the six row widgets looked up once per inflated row and reused across rebinds.
     */
    class ViewHolder {
        ImageView iv_image;
        ImageView iv_count;
        TextView tv_context;
        TextView tv_title;
        TextView tv_integral_count;
        TextView tv_integral_earn;
    }
}
