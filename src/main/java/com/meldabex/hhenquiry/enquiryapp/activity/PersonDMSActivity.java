/*
 * Shows a contacts screen with two tabs, department and organization, each backed by a fragment
 * placed in fl_layout. onCreate binds the views and recovers any fragments the fragment manager
 * restored under their class-name tags. initData then sets the title and shows the department
 * fragment. Tapping a tab recolours both labels, swaps their left icons and underline views, and
 * calls ShowMsgFragment or ShowContactsFragment. Those methods create their fragment on first use
 * and hide both fragments before showing theirs. The back row finishes the activity and the search
 * text opens DMSPersonSearchActivity.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.fragment.DepartmentFragment;
import com.meldabex.hhenquiry.enquiryapp.fragment.OrganizationFragment;

public class PersonDMSActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.view_department)
    View viewDepartment;
    @BindView(R.id.ll_department)
    LinearLayout llDepartment;
    @BindView(R.id.tv_organization)
    TextView tvOrganization;
    @BindView(R.id.view_organization)
    View viewOrganization;
    @BindView(R.id.ll_organization)
    LinearLayout llOrganization;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    private Context mContext;

    /**
     * fg_contacts holds the OrganizationFragment and fg_msg the DepartmentFragment; each stays
     * null until first shown or restored from saved state.
     */
    private OrganizationFragment fg_contacts;
    private DepartmentFragment fg_msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_dms);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and must precede initData, which writes to textTitle.
        ButterKnife.bind(this);
        mContext = this;
        // After recreation the fragment manager has already re-added the fragments, so they are
        // found again by the same class-name tags used when adding; without this the show methods
        // would add a second copy into fl_layout.
        if (savedInstanceState != null) {
            fg_msg = (DepartmentFragment) getSupportFragmentManager().findFragmentByTag(DepartmentFragment.class.getName());
            fg_contacts = (OrganizationFragment) getSupportFragmentManager().findFragmentByTag(OrganizationFragment.class.getName());
        }
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("通讯录");
        // The department fragment is the one shown at start, including after recreation.
        ShowMsgFragment();
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ll_black, R.id.tv_search, R.id.ll_department, R.id.ll_organization})
    public void onViewClicked(View view) {
        // All four bound views share this handler, so the view id picks the action.
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.tv_search:
                startActivity(new Intent(mContext, DMSPersonSearchActivity.class));
                break;
            case R.id.ll_department:
                tvDepartment.setTextColor(getResources().getColor(R.color.color_person1));
                // The selected tab gets color_person1 and a show icon, while the other tab gets
                // color_person2 and a hide icon; the ll_organization branch mirrors this.
                Drawable leftDrawable = getResources().getDrawable(R.mipmap.bg_department_show);
                /// 这一步必须要做,否则不会显示.
                leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
                tvDepartment.setCompoundDrawables(leftDrawable, null, null, null);

                tvOrganization.setTextColor(getResources().getColor(R.color.color_person2));
                Drawable leftDrawable1 = getResources().getDrawable(R.mipmap.bg_organ_hide);
                leftDrawable1.setBounds(0, 0, leftDrawable1.getMinimumWidth(), leftDrawable1.getMinimumHeight());
                tvOrganization.setCompoundDrawables(leftDrawable1, null, null, null);

                // Only the selected tab's underline view is visible; INVISIBLE keeps the other
                // underline's space in the layout.
                viewDepartment.setVisibility(View.VISIBLE);
                viewOrganization.setVisibility(View.INVISIBLE);
                ShowMsgFragment();
                break;
            case R.id.ll_organization:
                tvDepartment.setTextColor(getResources().getColor(R.color.color_person2));
                Drawable departmentDrawable = getResources().getDrawable(R.mipmap.bg_department_hide);
                departmentDrawable.setBounds(0, 0, departmentDrawable.getMinimumWidth(), departmentDrawable.getMinimumHeight());
                tvDepartment.setCompoundDrawables(departmentDrawable, null, null, null);

                tvOrganization.setTextColor(getResources().getColor(R.color.color_person1));
                Drawable organizationDrawable = getResources().getDrawable(R.mipmap.bg_organ_show);
                organizationDrawable.setBounds(0, 0, organizationDrawable.getMinimumWidth(), organizationDrawable.getMinimumHeight());
                tvOrganization.setCompoundDrawables(organizationDrawable, null, null, null);

                viewDepartment.setVisibility(View.INVISIBLE);
                viewOrganization.setVisibility(View.VISIBLE);
                ShowContactsFragment();
                break;
        }
    }

    private void ShowContactsFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is added only once; later calls reuse the same instance and only toggle its
        // visibility.
        if (fg_contacts == null) {
            fg_contacts = OrganizationFragment.newInstance();
            transaction.add(R.id.fl_layout, fg_contacts, OrganizationFragment.class.getName());
        }
        // Transactions run in commit order, so the separate hide transaction committed inside
        // hideAllFragement runs before this show is applied.
        hideAllFragement();
        transaction.show(fg_contacts);
        transaction.commit();
    }

    private void ShowMsgFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fg_msg == null) {
            fg_msg = DepartmentFragment.newInstance();
            transaction.add(R.id.fl_layout, fg_msg, DepartmentFragment.class.getName());
        }
        hideAllFragement();
        transaction.show(fg_msg);
        transaction.commit();
    }

    /**
     * Hides whichever of the two fragments exist in one committed transaction; null fields are
     * skipped, so it can run before either fragment is created.
     */
    public void hideAllFragement() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fg_msg != null) {
            transaction.hide(fg_msg);
        }
        if (fg_contacts != null) {
            transaction.hide(fg_contacts);
        }
        transaction.commit();
    }
}
