/*
 * Fills a list of shareable app functions and turns a tap on a row's share label into a share
 * sheet. getView binds each InfosBean to a recycled row and captures its id, jumpUrl, imgUrl,
 * script and name for the click handler. jumpPage then picks, by the entry's id, a MobLink Scene
 * path and a set of parameters, mostly read from jumpUrl's query and the "userid" value from
 * SpUtils. It asks MobLink for a mobID asynchronously and calls sharePict from the callback. For
 * most ids a successful result appends mobid, userid and shareSource to jumpUrl, and every onError
 * shares jumpUrl unchanged.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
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
import java.util.Map;

/**
 * BaseAdapter over a fixed list of InfosBean entries; the list is held as given and read by
 * position, so it must not change size without the owning ListView being notified.
 */
public class FunctionShareInfosAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, to create Picasso requests, to read the "userid" value through
     * SpUtils, and to show the share sheet.
     */
    private Context mContext;
    /**
     * Backing data; positions in the ListView map directly to indexes in this list.
     */
    private List<FunctionShareBean.DataBean.InfosBean> infos;

    /**
     * Keeps both references as passed; a null list would make getCount throw on the first layout
     * pass.
     */
    public FunctionShareInfosAdapter(Context mContext, List<FunctionShareBean.DataBean.InfosBean> infos) {
        this.mContext = mContext;
        this.infos = infos;
    }

    @Override
    public int getCount() {
        // An empty list gives zero rows, so getView is never called.
        return infos.size();
    }

    @Override
    public Object getItem(int i) {
        return infos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are stable only while the list order does not
        // change.
        return i;
    }

    /**
     * Builds or recycles a row, fills it from the entry at position i and wires the share label to
     * jumpPage with that entry's values.
     */
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means no recycled row is available, so a new one is inflated and its child
        // views are looked up once and cached in a ViewHolder stored as the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_integral_list, null);
            holder.iv_image = (ImageView) view.findViewById(R.id.iv_image);
            holder.iv_count = (ImageView) view.findViewById(R.id.iv_count);
            holder.tv_context = (TextView) view.findViewById(R.id.tv_context);
            holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
            holder.tv_integral_count = (TextView) view.findViewById(R.id.tv_integral_count);
            holder.tv_integral_earn = (TextView) view.findViewById(R.id.tv_integral_earn);
            // The tag lets later calls for a recycled row skip the findViewById lookups in the
            // else branch.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final String name = infos.get(i).getName();
        holder.tv_title.setText(name);
        // The count icon and count text from the shared item_integral_list layout are hidden
        // because share entries have no count to show.
        holder.iv_count.setVisibility(View.GONE);
        holder.tv_integral_count.setVisibility(View.GONE);
        final String script = infos.get(i).getScript();
        holder.tv_context.setText(script);
        //2.设置tv
        holder.tv_integral_earn.setText("一键分享");
        final String imgUrl = infos.get(i).getImgUrl();
        // When StringUtils.isNull returns true for imgUrl, the entry's image is loaded from that
        // URL; otherwise the bundled bg_type_zb image is shown.
        if (StringUtils.isNull(imgUrl)) {
            Picasso.with(mContext).load(imgUrl).into(holder.iv_image);
        } else {
            Picasso.with(mContext).load(R.mipmap.bg_type_zb).into(holder.iv_image);
        }
        // These values are final so the anonymous click listener below can capture them for this
        // row.
        final int id = infos.get(i).getId();
        final String jumpUrl = infos.get(i).getJumpUrl();
        // The share label is shown only when StringUtils.isNull returns true for jumpUrl;
        // otherwise it is hidden. Visibility is set in both branches so a recycled row does not
        // keep the state from its earlier use.
        if (StringUtils.isNull(jumpUrl)) {
            holder.tv_integral_earn.setVisibility(View.VISIBLE);
        } else {
            holder.tv_integral_earn.setVisibility(View.GONE);
        }
        // A new listener replaces any listener the recycled view held, so a tap always shares the
        // entry currently bound to the row.
        holder.tv_integral_earn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpPage(id, jumpUrl, imgUrl, script, name);
            }
        });
        return view;
    }

    // 按分享类型组装MobLink场景参数，获取mobid后拼接分享链接
    private void jumpPage(int id, String jumpUrl, String imgUrl, final String script, final String name) {
        // Each id selects a Scene path and parameter set. Ids that share a block, such as 5 and 13
        // or 9 to 11, differ only in the values keyed on id. Unlisted ids fall to default and
        // nothing is shared.
        switch (id) {
            case 5:
            case 13: {
                // Scene parameters for the info-price path. Year, month, area and province are
                // read from jumpUrl's query by name.
                final HashMap<String, Object> mpair2 = new HashMap<>();
                mpair2.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
                mpair2.put("shareSource", String.valueOf(id));
                //获取参数
                String year = StringUtils.getValueByName(jumpUrl, "year");
                mpair2.put("LocationYears", year);
                String month = StringUtils.getValueByName(jumpUrl, "month");
                mpair2.put("LocationMonths", month);
                // The jumpUrl parameter named areid is stored under the key LocationInfoID.
                String type = StringUtils.getValueByName(jumpUrl, "areid");
                mpair2.put("LocationInfoID", type);
                String areaName = StringUtils.getValueByName(jumpUrl, "areaName");
                mpair2.put("LocationBtnTitle", areaName);
                String proId = StringUtils.getValueByName(jumpUrl, "proId");
                mpair2.put("LocationProID", proId);
                // The province name is always sent as an empty string in this path.
                mpair2.put("LocationProName", "");
                Scene scene = new Scene();
                scene.path = "mobInfoPrice";
                scene.params = mpair2;
                // getMobID reports back asynchronously, so the share sheet opens only after
                // onResult or onError runs; jumpPage itself returns at once.
                MobLink.getMobID(scene, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        //获取id跳转页面
                        String totalUrl;
                        // The title defaults to the entry name, but ids 5 and 13 replace it with
                        // one built from areaName, year and month, differing only in the fixed
                        // suffix text.
                        String sTitle = name;
                        if (5 == id) {
                            // Example: areaName "A", year "Y" and month "3" give "A", then "Y",
                            // then the fixed text, then "3", then the suffix for data or picture
                            // edition.
                            sTitle = StringUtils.getValueByName(jumpUrl, "areaName") + StringUtils.getValueByName(jumpUrl, "year") + "年第" + StringUtils.getValueByName(jumpUrl, "month") + "期信息价数据版";
                        } else if (13 == id) {
                            sTitle = StringUtils.getValueByName(jumpUrl, "areaName") + StringUtils.getValueByName(jumpUrl, "year") + "年第" + StringUtils.getValueByName(jumpUrl, "month") + "期信息价图片版";
                        }
                        // A "?" already in jumpUrl means a query exists, so new parameters start
                        // with "&". Example: ".../p?x=1" gives
                        // ".../p?x=1&mobid=M&userid=U&shareSource=5", while ".../p" gives
                        // ".../p?mobid=M&userid=U&shareSource=5".
                        if (jumpUrl.contains("?")) {
                            totalUrl = jumpUrl + "&mobid=" + mobID + "&userid=" + SpUtils.getSp(mContext, "userid") + "&shareSource=" + id;
                        } else {
                            totalUrl = jumpUrl + "?mobid=" + mobID + "&userid=" + SpUtils.getSp(mContext, "userid") + "&shareSource=" + id;
                        }
                        sharePict(totalUrl, imgUrl, script, sTitle);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        //获取id异常跳转页面
                        String sTitle = name;
                        // Repeats the title rule from onResult, so an error still shares the area,
                        // year and month title, but with the unmodified jumpUrl.
                        if (5 == id) {
                            sTitle = StringUtils.getValueByName(jumpUrl, "areaName") + StringUtils.getValueByName(jumpUrl, "year") + "年第" + StringUtils.getValueByName(jumpUrl, "month") + "期信息价数据版";
                        } else if (13 == id) {
                            sTitle = StringUtils.getValueByName(jumpUrl, "areaName") + StringUtils.getValueByName(jumpUrl, "year") + "年第" + StringUtils.getValueByName(jumpUrl, "month") + "期信息价图片版";
                        }
                        sharePict(jumpUrl, imgUrl, script, sTitle);
                    }
                });
                break;
            }

            // Id 6 sends only the user id, the source and the province name taken from jumpUrl.
            case 6: {
                final HashMap<String, Object> mpair2 = new HashMap<>();
                mpair2.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
                mpair2.put("shareSource", "6");
                String provinceName = StringUtils.getValueByName(jumpUrl, "provinceName");
                mpair2.put("locationProvinceName", provinceName);
                Scene scene = new Scene();
                scene.path = "consultingFeeCalculation";
                scene.params = mpair2;
                MobLink.getMobID(scene, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        //获取id跳转页面
                        String totalUrl;
                        if (jumpUrl.contains("?")) {
                            totalUrl = jumpUrl + "&mobid=" + mobID + "&userid=" + SpUtils.getSp(mContext, "userid") + "&shareSource=6";
                        } else {
                            totalUrl = jumpUrl + "?mobid=" + mobID + "&userid=" + SpUtils.getSp(mContext, "userid") + "&shareSource=6";
                        }
                        sharePict(totalUrl, imgUrl, script, name);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        //获取id异常跳转页面
                        sharePict(jumpUrl, imgUrl, script, name);
                    }
                });
                break;
            }

            // Ids 7 and 8 send only the user id and source, differing in Scene path; the URL
            // handling matches id 6.
            case 7: {
                final HashMap<String, Object> mpair2 = new HashMap<>();
                mpair2.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
                mpair2.put("shareSource", "7");
                Scene scene = new Scene();
                scene.path = "BrandLibrary";
                scene.params = mpair2;
                MobLink.getMobID(scene, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        String totalUrl;
                        if (jumpUrl.contains("?")) {
                            totalUrl = jumpUrl + "&mobid=" + mobID + "&userid=" + SpUtils.getSp(mContext, "userid") + "&shareSource=7";
                        } else {
                            totalUrl = jumpUrl + "?mobid=" + mobID + "&userid=" + SpUtils.getSp(mContext, "userid") + "&shareSource=7";
                        }
                        sharePict(totalUrl, imgUrl, script, name);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        sharePict(jumpUrl, imgUrl, script, name);
                    }
                });
                break;
            }

            case 8: {
                final HashMap<String, Object> mpair2 = new HashMap<>();
                mpair2.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
                mpair2.put("shareSource", "8");
                Scene scene = new Scene();
                scene.path = "priceMeanValueT";
                scene.params = mpair2;
                MobLink.getMobID(scene, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        String totalUrl;
                        if (jumpUrl.contains("?")) {
                            totalUrl = jumpUrl + "&mobid=" + mobID + "&userid=" + SpUtils.getSp(mContext, "userid") + "&shareSource=8";
                        } else {
                            totalUrl = jumpUrl + "?mobid=" + mobID + "&userid=" + SpUtils.getSp(mContext, "userid") + "&shareSource=8";
                        }
                        sharePict(totalUrl, imgUrl, script, name);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        sharePict(jumpUrl, imgUrl, script, name);
                    }
                });
                break;
            }

            // Ids 9, 10 and 11 share the pictureLookImg path; only shareSource and DetailTypeStr
            // differ (9 → 6, 10 → 1, 11 → 2).
            case 9:
            case 10:
            case 11: {
                final HashMap<String, Object> mpair2 = new HashMap<>();
                mpair2.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
                if (10 == id) {
                    mpair2.put("shareSource", "10");
                    mpair2.put("DetailTypeStr", "1");
                } else if (9 == id) {
                    mpair2.put("shareSource", "9");
                    mpair2.put("DetailTypeStr", "6");
                } else if (11 == id) {
                    mpair2.put("shareSource", "11");
                    mpair2.put("DetailTypeStr", "2");
                }
                // The fileName query value fills both fileName and title, and the query parameter
                // id is sent as picid.
                mpair2.put("fileName", StringUtils.getValueByName(jumpUrl, "fileName"));
                mpair2.put("shareName", StringUtils.getValueByName(jumpUrl, "shareName"));
                mpair2.put("title", StringUtils.getValueByName(jumpUrl, "fileName"));
                mpair2.put("picid", StringUtils.getValueByName(jumpUrl, "id"));
                Scene scene = new Scene();
                scene.path = "pictureLookImg";
                scene.params = mpair2;
                MobLink.getMobID(scene, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        String totalUrl;
                        if (jumpUrl.contains("?")) {
                            totalUrl = jumpUrl + "&mobid=" + mobID + "&userid=" + SpUtils.getSp(mContext, "userid") + "&shareSource=" + id;
                        } else {
                            totalUrl = jumpUrl + "?mobid=" + mobID + "&userid=" + SpUtils.getSp(mContext, "userid") + "&shareSource=" + id;
                        }
                        sharePict(totalUrl, imgUrl, script, name);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        sharePict(jumpUrl, imgUrl, script, name);
                    }
                });
                break;
            }
            // Same parameter layout as ids 9 to 11, but with DetailTypeStr 4 and the
            // productLookImg path.
            case 12: {
                final HashMap<String, Object> mpair2 = new HashMap<>();
                mpair2.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
                mpair2.put("shareSource", "12");
                mpair2.put("DetailTypeStr", "4");
                mpair2.put("fileName", StringUtils.getValueByName(jumpUrl, "fileName"));
                mpair2.put("shareName", StringUtils.getValueByName(jumpUrl, "shareName"));
                mpair2.put("title", StringUtils.getValueByName(jumpUrl, "fileName"));
                mpair2.put("picid", StringUtils.getValueByName(jumpUrl, "id"));
                Scene scene = new Scene();
                scene.path = "productLookImg";
                scene.params = mpair2;
                MobLink.getMobID(scene, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        String totalUrl;
                        if (jumpUrl.contains("?")) {
                            totalUrl = jumpUrl + "&mobid=" + mobID + "&userid=" + SpUtils.getSp(mContext, "userid") + "&shareSource=" + id;
                        } else {
                            totalUrl = jumpUrl + "?mobid=" + mobID + "&userid=" + SpUtils.getSp(mContext, "userid") + "&shareSource=" + id;
                        }
                        sharePict(totalUrl, imgUrl, script, name);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        sharePict(jumpUrl, imgUrl, script, name);
                    }
                });
                break;
            }

            // Ids 14, 15 and 19 pass the whole jumpUrl as urlStr under the hhEnterpriseList path
            // with a fixed title, and the same path is used by setMobShareName.
            case 14:
            case 15:
            case 19: {
                final HashMap<String, Object> mpair2 = new HashMap<>();
                mpair2.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
                mpair2.put("shareSource", String.valueOf(id));
                mpair2.put("urlStr", jumpUrl);
                mpair2.put("title", "行行企业会员专区");
                Scene scene = new Scene();
                scene.path = "hhEnterpriseList";
                scene.params = mpair2;
                MobLink.getMobID(scene, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        String totalUrl;
                        if (jumpUrl.contains("?")) {
                            totalUrl = jumpUrl + "&mobid=" + mobID + "&userid=" + SpUtils.getSp(mContext, "userid") + "&shareSource=" + id;
                        } else {
                            totalUrl = jumpUrl + "?mobid=" + mobID + "&userid=" + SpUtils.getSp(mContext, "userid") + "&shareSource=" + id;
                        }
                        sharePict(totalUrl, imgUrl, script, name);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        sharePict(jumpUrl, imgUrl, script, name);
                    }
                });
                break;
            }

            // Ids 16 and 18 use the costConsultation path with the whole jumpUrl as urlStr and a
            // fixed title.
            case 16: //16        造价资讯
            case 18: //18        造价资讯
            {
                final HashMap<String, Object> mpair2 = new HashMap<>();
                mpair2.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
                mpair2.put("shareSource", String.valueOf(id));
                mpair2.put("urlStr", jumpUrl);
                mpair2.put("title", "造价资讯");
                Scene scene = new Scene();
                scene.path = "costConsultation";
                scene.params = mpair2;
                MobLink.getMobID(scene, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        String totalUrl;
                        if (jumpUrl.contains("?")) {
                            totalUrl = jumpUrl + "&mobid=" + mobID + "&userid=" + SpUtils.getSp(mContext, "userid") + "&shareSource=" + id;
                        } else {
                            totalUrl = jumpUrl + "?mobid=" + mobID + "&userid=" + SpUtils.getSp(mContext, "userid") + "&shareSource=" + id;
                        }
                        sharePict(totalUrl, imgUrl, script, name);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        sharePict(jumpUrl, imgUrl, script, name);
                    }
                });
                break;
            }

            // Id 17 reads its rule fields from jumpUrl. The rid value is looked up under the
            // literal name "rules.rid".
            case 17: {
                final HashMap<String, Object> mpair2 = new HashMap<>();
                mpair2.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
                mpair2.put("shareSource", "17");
                mpair2.put("rid", StringUtils.getValueByName(jumpUrl, "rules.rid"));
                mpair2.put("search", StringUtils.getValueByName(jumpUrl, "search"));
                mpair2.put("rulesnumber", StringUtils.getValueByName(jumpUrl, "rulesnumber"));
                mpair2.put("rulesname", StringUtils.getValueByName(jumpUrl, "rulesname"));
                Scene scene = new Scene();
                scene.path = "policiesAndRegulationsT";
                scene.params = mpair2;
                MobLink.getMobID(scene, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        String totalUrl;
                        if (jumpUrl.contains("?")) {
                            totalUrl = jumpUrl + "&mobid=" + mobID + "&userid=" + SpUtils.getSp(mContext, "userid") + "&shareSource=" + id;
                        } else {
                            totalUrl = jumpUrl + "?mobid=" + mobID + "&userid=" + SpUtils.getSp(mContext, "userid") + "&shareSource=" + id;
                        }
                        sharePict(totalUrl, imgUrl, script, name);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        sharePict(jumpUrl, imgUrl, script, name);
                    }
                });
                break;
            }

            // Ids 20, 21 and 22 differ only in source id and fixed title, so they share
            // setMobShareName, which shares with that fixed title instead of the entry name.
            case 20: {
                String sty = "20";
                String styTitle = "分享有奖";
                setMobShareName(styTitle, jumpUrl, sty, imgUrl, script);
                break;
            }
            case 21: {
                String sty = "21";
                String styTitle = "红包派送";
                setMobShareName(styTitle, jumpUrl, sty, imgUrl, script);
                break;
            }
            case 22: {
                String sty = "22";
                String styTitle = "APP广告招商";
                setMobShareName(styTitle, jumpUrl, sty, imgUrl, script);
                break;
            }
            // Id 23 sends jumpUrl as both webUrl and urlStr and adds the xmlType value parsed from
            // it.
            case 23: {
                final HashMap<String, Object> mpair2 = new HashMap<>();
                mpair2.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
                mpair2.put("shareSource", 23);
                mpair2.put("title", name);
                mpair2.put("webUrl", jumpUrl);// url
                mpair2.put("urlStr", jumpUrl);// url
                mpair2.put("xmlType", getXmlType(jumpUrl));
                Scene scene = new Scene();
                scene.path = "lookXmlDetail";
                scene.params = mpair2;
                MobLink.getMobID(scene, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        String totalUrl;
                        // This branch always appends with "&" and adds no shareSource, so the
                        // result is jumpUrl followed by "&mobid=M&userid=U".
                        totalUrl = jumpUrl + "&mobid=" + mobID + "&userid=" + SpUtils.getSp(mContext, "userid");
                        sharePict(totalUrl, imgUrl, script, name);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        sharePict(jumpUrl, imgUrl, script, name);
                    }
                });
                break;
            }
            // Ids 25, 26 and 27 use the subscriptInfo path with the entry name as title and the
            // whole jumpUrl as urlStr.
            case 25:
            case 26:
            case 27: {
                final HashMap<String, Object> mpair2 = new HashMap<>();
                mpair2.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
                mpair2.put("shareSource", String.valueOf(id));
                mpair2.put("title", name);
                mpair2.put("urlStr", jumpUrl);
                Scene scene = new Scene();
                scene.path = "subscriptInfo";
                scene.params = mpair2;
                MobLink.getMobID(scene, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        String totalUrl;
                        // On success the id itself is appended as xmlType together with userid;
                        // the mobID is not added here. Example: id 26 gives jumpUrl +
                        // "&xmlType=26&userid=U".
                        totalUrl = jumpUrl + "&xmlType=" + id + "&userid=" + SpUtils.getSp(mContext, "userid");
                        sharePict(totalUrl, imgUrl, script, name);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        sharePict(jumpUrl, imgUrl, script, name);
                    }
                });
                break;
            }

            // Id 28 sends the xmlType and pid values cut from jumpUrl under the
            // subScriptInfoDetail path.
            case 28: {
                final HashMap<String, Object> mpair2 = new HashMap<>();
                mpair2.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
                mpair2.put("shareSource", "28");
                mpair2.put("xmlDType", getXmlType(jumpUrl));
                mpair2.put("pid", getPidByUrl(jumpUrl));// url参数：pid
                mpair2.put("title", name);
                mpair2.put("urlStr", jumpUrl);// url
                Scene scene = new Scene();
                scene.path = "subScriptInfoDetail";
                scene.params = mpair2;
                MobLink.getMobID(scene, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        String totalUrl;
                        // xmlType is parsed from jumpUrl again here and appended with userid; no
                        // mobid or shareSource is added.
                        totalUrl = jumpUrl + "&xmlType=" + getXmlType(jumpUrl) + "&userid=" + SpUtils.getSp(mContext, "userid");
                        sharePict(totalUrl, imgUrl, script, name);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        sharePict(jumpUrl, imgUrl, script, name);
                    }
                });
                break;
            }

            // Ids without a case do nothing, so a tap on such a row opens no share sheet.
            default:
                break;
        }

    }

    /**
     * Shared flow for ids 20 to 22: sname is both the Scene title and the shared title, and
     * scriptType is the shareSource. On success it builds the URL with the same "?" or "&" rule as
     * jumpPage, and on error it shares sMobUrl unchanged.
     */
    private void setMobShareName(String sname, String sMobUrl, String scriptType, String imgUrl, String script) {
        final HashMap<String, Object> mpair2 = new HashMap<>();
        mpair2.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
        mpair2.put("shareSource", scriptType);
        mpair2.put("urlStr", sMobUrl);// url
        mpair2.put("title", sname);
        Scene scene = new Scene();
        // Uses the same Scene path as ids 14, 15 and 19; only the title and source differ.
        scene.path = "hhEnterpriseList";
        scene.params = mpair2;
        MobLink.getMobID(scene, new ActionListener<String>() {
            @Override
            public void onResult(String mobID) {
                String totalUrl;
                if (sMobUrl.contains("?")) {
                    totalUrl = sMobUrl + "&mobid=" + mobID + "&userid=" + SpUtils.getSp(mContext, "userid") + "&shareSource=" + scriptType;
                } else {
                    totalUrl = sMobUrl + "?mobid=" + mobID + "&userid=" + SpUtils.getSp(mContext, "userid") + "&shareSource=" + scriptType;
                }
                sharePict(totalUrl, imgUrl, script, sname);

            }

            @Override
            public void onError(Throwable throwable) {
                sharePict(sMobUrl, imgUrl, script, sname);
            }
        });
    }

    /**
     * Caches a row's child views so a recycled row skips the lookups. It is non-static, so each
     * holder keeps a reference to its adapter.
     */
    class ViewHolder {
        ImageView iv_image;
        ImageView iv_count;
        TextView tv_title;
        TextView tv_context;
        TextView tv_integral_earn;
        TextView tv_integral_count;
    }

    /**
     * Fills a OnekeyShare with one URL as the link, title link and site link, and one text as the
     * body, site name and comment, then opens the share sheet on mContext.
     */
    private void sharePict(String url, String imageUrl, String text, String title) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // 设置图片的网络路径
        if (StringUtils.isNull(imageUrl)) {
            // When StringUtils.isNull returns true for imageUrl, the entry's image URL is used;
            // otherwise a fixed logo URL is set.
            oks.setImageUrl(imageUrl);
        } else {
            oks.setImageUrl("http://www.sharelogo.example/hhxj/images/logo5.png");
        }
        // Bitmap data decoded from the bundled sharelogo resource is also set, on every call,
        // alongside the image URL chosen above.
        oks.setImageData(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.sharelogo));
        oks.setTitle(title);
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(url);
        // The same URL goes to the main link and to the QQ title link, so every platform opens the
        // same page.
        oks.setUrl(url);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(text);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(text);
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(url);
        // The comment field reuses the share text, as the site name does above.
        oks.setComment(text);
        // 启动分享GUI
        oks.show(mContext);
    }

    /**
     * Returns everything after the first "xmlType=" in url, or "" when StringUtils.isNull returns
     * false or the marker is absent. Example: "a?xmlType=3" gives "3", and "a?xmlType=3&pid=7"
     * gives "3&pid=7".
     */
    private String getXmlType(String url) {
        String xmlType = "";
        if (StringUtils.isNull(url) && url.contains("xmlType=")) {
            // split cuts at each "xmlType=", and index 1 is the text between the first and second
            // occurrence, or to the end.
            xmlType = url.split("xmlType=")[1];
        }
        return xmlType;
    }

    /**
     * Same cutting rule as getXmlType but for "pid=". Example: "a?pid=7" gives "7", and text after
     * it, such as "&k=v", stays in the result.
     */
    private String getPidByUrl(String url) {
        String xmlType = "";
        if (StringUtils.isNull(url) && url.contains("pid=")) {
            xmlType = url.split("pid=")[1];
        }
        return xmlType;
    }
}
