/*
 * Lists departments in a ListView and opens a person screen for the tapped one. onCreateView binds
 * the views, reads the stored DMSCuid and posts it as userid to the department-list endpoint, then
 * attaches the click listener. A successful response replaces the contents of list, shows the
 * first department's name in the header text and sets a new adapter over list, so list positions
 * match adapter positions when a tap is resolved.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.PersonInfoDMSActivity;
import com.meldabex.hhenquiry.enquiryapp.adapter.DepartmenrAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.DMSDepartment;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 部门list的fragment
 */
public class DepartmentFragment extends Fragment {

    @BindView(R.id.lv_department)
    ListView lvDepartment;
    @BindView(R.id.tv_department)
    TextView tvDepartment;

    /**
     * Takes no arguments; the user id comes from SpUtils in initData.
     */
    public static DepartmentFragment newInstance() {
        return new DepartmentFragment();
    }

    private Context mContext;
    /**
     * Backing data for the adapter and for looking up the tapped row; only the success callback
     * changes it.
     */
    private List<DMSDepartment.ListBean> list = new ArrayList<>();
    private String dmsCuid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container supplies layout parameters, but the view is not attached here because the
        // fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.department_fragment, container, false);
        ButterKnife.bind(this, view);
        // Taken before initData, which needs it to read shared preferences.
        mContext = getContext();
        initData();
        initListener();
        return view;
    }

    private void initData() {
        dmsCuid = SpUtils.getSp(mContext, "DMSCuid");
        requestData();
    }

    private void initListener() {
        lvDepartment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list directly, and the department's cuid is passed as the int
                // extra cuid.
                int cuid = list.get(position).getCuid();
                Intent intent = new Intent(mContext, PersonInfoDMSActivity.class);
                intent.putExtra("cuid", cuid);
                startActivity(intent);
            }
        });
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Only onSuccess is overridden here, so on failure list and the header text keep their
        // previous contents.
        OkGo.post(ApiUrlInfo.DB_COST_BASE_URL + "phone_getDepartmentList").tag(this).params("userid", dmsCuid).params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null) {
                            try {
                                Gson gson = new Gson();
                                DMSDepartment department = gson.fromJson(s, DMSDepartment.class);
                                if (department != null) {
                                    // list is cleared for any parsed response, but the header text
                                    // and adapter are only updated when the new list is non-empty.
                                    list.clear();

                                    if (department.getList() != null && department.getList().size() > 0) {
                                        list.addAll(department.getList());
                                        tvDepartment.setText(department.getList().get(0).getFname());
                                        // A new adapter is built for each non-empty response
                                        // instead of notifying an existing one.
                                        DepartmenrAdapter adapter = new DepartmenrAdapter(mContext, list);
                                        lvDepartment.setAdapter(adapter);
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
