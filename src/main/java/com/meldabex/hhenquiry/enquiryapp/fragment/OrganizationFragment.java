/*
 * Shows a two-level browser: a list of organisations with a total head count, then the departments
 * of the organisation tapped, and tapping a department opens PersonInfoDMSActivity for it.
 * onCreateView binds the views, starts the organisation request and installs the list listeners.
 * The organisation reply fills list, which the organisation click handler indexes by position. The
 * department reply fills list2, which the department click handler indexes the same way. Tapping
 * an organisation switches six views to the department layer, and tapping tv_organization_item
 * switches them back.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.PersonInfoDMSActivity;
import com.meldabex.hhenquiry.enquiryapp.adapter.DepartmenrAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.OrganizationAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.DMSDepartment;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OrganizationFragment extends Fragment {
    /**
     * Set in onCreateView and used by the adapters built in the reply callbacks and by the Intent.
     */
    private Context mContext;
    /**
     * Backs lvOrganization's adapter; click positions index into it, so it must match what the
     * adapter shows.
     */
    private List<DMSDepartment.ListBean> list = new ArrayList<>();
    /**
     * Backs lvDepartment's adapter and is replaced on each department reply.
     */
    private List<DMSDepartment.ListBean> list2 = new ArrayList<>();
    /**
     * Sum of countnum over the latest organisation reply, reset to 0 whenever a reply parses.
     */
    private Integer num = 0;

    public static OrganizationFragment newInstance() {
        return new OrganizationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.organization_fragment, container, false);
        // Binding has to come first because initListener and the reply callbacks use the bound
        // fields.
        ButterKnife.bind(this, view);

        mContext = getContext();

        initData();
        initListener();

        return view;
    }

    private void initData() {
        requestData();
    }

    private void initListener() {
        lvOrganization.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Hides the organisation views and shows the department views; the
                // tv_organization_item case of onViewClicked reverses the same six.
                tvOrganization.setVisibility(View.GONE);
                tvOrganizationItem.setVisibility(View.VISIBLE);
                lvDepartment.setVisibility(View.VISIBLE);
                lvOrganization.setVisibility(View.GONE);
                llZzjg.setVisibility(View.GONE);
                viewZzjg.setVisibility(View.GONE);
                // Name and id are read from list at the tapped position, so list must not change
                // between the adapter being set and the tap.
                String fname = list.get(position).getFname();
                String roleid = list.get(position).getRoleid();
                tvOrganizationItem.setText(fname);
                // Until this reply arrives, lvDepartment keeps whatever adapter it had before, for
                // example the previously chosen organisation's departments.
                requestDataItem(roleid);
            }
        });

        lvDepartment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The department's cuid is passed to the detail screen as an int extra under the
                // key "cuid".
                int cuid = list2.get(position).getCuid();
                Intent intent = new Intent(mContext, PersonInfoDMSActivity.class);
                intent.putExtra("cuid",cuid);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.tv_organization, R.id.tv_organization_item})
    public void onViewClicked(View view) {
        // Only tv_organization_item has a case; a tap on tv_organization also lands here but
        // matches no case and changes nothing.
        switch (view.getId()) {
            case R.id.tv_organization_item:
                tvOrganization.setVisibility(View.VISIBLE);
                tvOrganizationItem.setVisibility(View.GONE);
                lvDepartment.setVisibility(View.GONE);
                lvOrganization.setVisibility(View.VISIBLE);
                llZzjg.setVisibility(View.VISIBLE);
                viewZzjg.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void requestData() {
        // Tagged with this fragment so the request can be found or cancelled through OkGo by that
        // tag.
        OkGo.post(ApiUrlInfo.DB_COST_BASE_URL + "phone_getOrganization")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null) {
                            try {
                                Gson gson = new Gson();
                                DMSDepartment departmentBean = gson.fromJson(s, DMSDepartment.class);
                                if (departmentBean != null) {
                                    // list and num are reset only once a reply parses to a
                                    // non-null object, so a failed or empty-body request leaves
                                    // the previous data on screen.
                                    list.clear();
                                    num = 0;
                                    if (departmentBean.getList() != null && departmentBean.getList().size() > 0) {
                                        // The header shows comname from the first entry only.
                                        tvOrganization.setText(departmentBean.getList().get(0).getComname());
                                        for(int i = 0; i < departmentBean.getList().size(); i++){
                                            // Example: countnum values 3, 5 and 2 give num 10 and
                                            // the text "10人". A null countnum throws on unboxing,
                                            // the catch below takes it, and no adapter is set for
                                            // that reply.
                                            Integer countnum = departmentBean.getList().get(i).getCountnum();
                                            num = countnum + num;
                                        }
                                        tvZzjgNum.setText(String.valueOf(num) + "人");
                                        // A new adapter is built on every reply instead of
                                        // notifying the old one.
                                        list.addAll(departmentBean.getList());
                                        OrganizationAdapter organizationAdapter =
                                                new OrganizationAdapter(mContext, list);
                                        lvOrganization.setAdapter(organizationAdapter);
                                    }
                                }
                            } catch (Exception e) {
                                // Parse and view errors are only printed; nothing is shown to the
                                // user and the request is not retried.
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void requestDataItem(String roleid) {
        // The organisation's roleid is sent as the form parameter "jgid".
        OkGo.post(ApiUrlInfo.DB_COST_BASE_URL + "phone_getOrganizationItem")
                .tag(this)
                .params("jgid", roleid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null) {
                            try {
                                Gson gson = new Gson();
                                DMSDepartment departmentBean = gson.fromJson(s, DMSDepartment.class);
                                if (departmentBean != null) {
                                    // Cleared before the emptiness check, and the adapter is set
                                    // either way, so an empty reply shows no departments.
                                    list2.clear();
                                    if (departmentBean.getList() != null && departmentBean.getList().size() > 0) {
                                        list2.addAll(departmentBean.getList());
                                    }
                                    DepartmenrAdapter departmentItemAdapter =
                                            new DepartmenrAdapter(mContext, list2);
                                    lvDepartment.setAdapter(departmentItemAdapter);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * These fields are package-visible so the binder class can assign them and null them.
     */
    @BindView(R.id.tv_organization)
    TextView tvOrganization;

    @BindView(R.id.lv_organization)
    ListView lvOrganization;

    @BindView(R.id.tv_zzjg)
    TextView tvZzjg;

    @BindView(R.id.tv_zzjg_num)
    TextView tvZzjgNum;

    @BindView(R.id.ll_zzjg)
    LinearLayout llZzjg;

    @BindView(R.id.tv_organization_item)
    TextView tvOrganizationItem;

    @BindView(R.id.lv_department)
    ListView lvDepartment;

    @BindView(R.id.view_zzjg)
    View viewZzjg;
}
