/*
 * Shows the personal-centre screen: ButterKnife binds its views when the view is inflated, the
 * header hides the back arrow and shows the app version name, and each listed row leads somewhere
 * through one shared click handler. mContext is taken in onAttach, before onCreateView reads it
 * for the version lookup and the click handler uses it to build intents. The unbinder returned in
 * onCreateView is released in onDestroyView, so no view fields outlive the view.
 */
package com.misanix.feixinjz.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.utils.AppUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.misanix.feixinjz.R;
import com.misanix.feixinjz.activity.AboutMeActivity;
import com.misanix.feixinjz.activity.HelpActivity;
import com.misanix.feixinjz.activity.Login2Activity;
import com.misanix.feixinjz.activity.SetPswActivity;
import com.misanix.feixinjz.activity.YinSiActivity;
import com.misanix.feixinjz.activity.YjfkActivity;

public class MeFragment extends Fragment {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; it is null before the
     * first view is created.
     */
    Unbinder unbinder;
    @BindView(R.id.user_iv)
    ImageView userIv;

    /**
     * The host activity, captured in onAttach; used as the Context for the version lookup and for
     * every Intent built here.
     */
    Context mContext;
    @BindView(R.id.yqhy_btn)
    RelativeLayout yqhyBtn;
    @BindView(R.id.bzzx_btn)
    RelativeLayout bzzxBtn;
    @BindView(R.id.jcgx_btn)
    RelativeLayout jcgxBtn;
    @BindView(R.id.gywm_btn)
    RelativeLayout gywmBtn;
    @BindView(R.id.app_version)
    TextView appVersion;
    @BindView(R.id.yinsi_btn)
    RelativeLayout yinsiBtn;
    @BindView(R.id.set_psw_btn)
    RelativeLayout setPswBtn;
    @BindView(R.id.out_btn)
    RelativeLayout outBtn;

    public MeFragment() {
    }

    @Override
    public void onAttach(Context context) {
        // Stores the host activity rather than the passed context, so later uses get an Activity.
        mContext = getActivity();
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null root the view is not attached here; the fragment manager adds the returned
        // view to its container.
        View view = inflater.inflate(R.layout.me_frg_layout, null);
        // Binding must come before the next lines, which use the bound fields.
        unbinder = ButterKnife.bind(this, view);
        titleBack.setVisibility(View.GONE);
        titleName.setText("个人中心");
        // Shows the version name of the running app, looked up through mContext.
        appVersion.setText("当前版本:" + AppUtils.getAppVersionName(mContext));

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the row click listeners; a second call would throw, so
        // it runs once per onCreateView.
        unbinder.unbind();
    }


    /**
     * One handler serves all seven rows; the switch picks the action by the clicked view's id.
     */
    @OnClick({R.id.yqhy_btn, R.id.bzzx_btn, R.id.jcgx_btn, R.id.gywm_btn, R.id.yinsi_btn, R.id.set_psw_btn, R.id.out_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yqhy_btn:
                startActivity(new Intent(mContext, YjfkActivity.class));
                break;
            case R.id.bzzx_btn:
                startActivity(new Intent(mContext, HelpActivity.class));
                break;
            case R.id.jcgx_btn:
                // Only shows a short toast; no screen is opened and no request is sent.
                ToastUtils.showShortToast("已是最新版本");
                break;
            case R.id.gywm_btn:
                startActivity(new Intent(mContext, AboutMeActivity.class));
                break;
            case R.id.yinsi_btn:
                startActivity(new Intent(mContext, YinSiActivity.class));
                break;
            case R.id.set_psw_btn:
                startActivity(new Intent(mContext, SetPswActivity.class));
                break;
            case R.id.out_btn:
                // The two flags start the login screen as the root of a fresh task and clear the
                // existing one, so Back from it does not return here.
                Intent mIntent = new Intent(mContext, Login2Activity.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mIntent);
                break;
            default:
                break;
        }
    }
}
