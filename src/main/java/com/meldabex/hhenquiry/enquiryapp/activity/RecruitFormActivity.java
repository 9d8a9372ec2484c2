/*
 * Shared base for the recruit and résumé form screens: a list dialog that copies the chosen item
 * into a TextView, a two-step work-area picker, and a submit helper. The area path runs
 * requestProvince, and a tap on a province calls requestCity with that province's bean. A tap on a
 * city then hands both ids and the joined names to the subclass through onAreaPicked. Both area
 * requests are tagged with this activity, the key OkGo uses when requests are cancelled by tag.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.RecruitAreaBean;
import com.meldabex.hhenquiry.enquiryapp.bean.RecruitCityBean;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/*
 * 招聘 / 简历表单共用: 列表选择框, 工作地区 (先选省份, 再选城市), 保存
 * */
public abstract class RecruitFormActivity extends BaseActivity {

    /**
     * 选好了工作地区: 省份 id, 城市 id, 省份名 + 城市名
     */
    abstract void onAreaPicked(int province, int city, String name);

    /**
     * which is the tapped index into items, so the chosen string replaces the TextView's text;
     * closing the dialog without a choice leaves the text as it was.
     */
    void showListDialog(String title, final String[] items, final TextView textView) {
        new AlertDialog.Builder(mContext).setTitle(title).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                textView.setText(items[which]);
            }
        }).show();
    }

    /**
     * 工作地区: 先选省份, 再选城市
     */
    void requestProvince() {
        // Area type 1 asks for the top-level province list.
        OkGo.post("https://www.server.example/app/phone_getAreadList")
                .tag(this)
                .params("aread.areatype", 1)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            // A body that does not parse, or one without alist (which then fails
                            // at size()), throws here; the catch below only prints it, so no
                            // dialog appears.
                            final List<RecruitAreaBean.AlistBean> alist = new Gson().fromJson(s, RecruitAreaBean.class).getAlist();
                            // names is kept index-parallel to alist, so which in the click handler
                            // picks the bean behind the tapped name.
                            String[] names = new String[alist.size()];
                            for (int i = 0; i < names.length; i++) {
                                names[i] = alist.get(i).getAreaname();
                            }
                            new AlertDialog.Builder(mContext).setTitle("选择省份").setItems(names, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    requestCity(alist.get(which));
                                }
                            }).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void requestCity(final RecruitAreaBean.AlistBean province) {
        // Area type 2 together with the province's areaid asks for that province's cities.
        OkGo.post("https://www.server.example/app/phone_getAreadList")
                .tag(this)
                .params("aread.areatype", 2)
                .params("aread.areaid", province.getAreaid())
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            final List<RecruitCityBean.AlistBeanX> alist = new Gson().fromJson(s, RecruitCityBean.class).getAlist();
                            String[] names = new String[alist.size()];
                            for (int i = 0; i < names.length; i++) {
                                names[i] = alist.get(i).getAreaname();
                            }
                            new AlertDialog.Builder(mContext).setTitle("选择城市").setItems(names, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Example: province id 11 named P and city id 1101 named C
                                    // give onAreaPicked(11, 1101, "PC"); the names are joined with
                                    // no separator.
                                    onAreaPicked(province.getAreaid(), alist.get(which).getAreaid(), province.getAreaname() + alist.get(which).getAreaname());
                                }
                            }).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 提交表单: 成功时提示并关闭, 否则提示失败
     */
    void save(PostRequest request, final String ok, final String fail) {
        // The caller has already set the URL and parameters; this only attaches the reply
        // handling, with ok and fail as the toast texts.
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    // optBoolean yields false when result is missing or not a boolean, so those
                    // replies count as failure; a body that is not JSON throws and shows no toast
                    // at all.
                    if (new JSONObject(s).optBoolean("result")) {
                        ToastAllUtils.toastCenter(mContext, ok);
                        // The screen closes only on success, so after a failure the filled form
                        // stays open for another try.
                        finish();
                    } else {
                        ToastAllUtils.toastCenter(mContext, fail);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
