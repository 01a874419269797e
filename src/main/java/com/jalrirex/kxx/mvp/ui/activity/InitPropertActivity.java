/*
 * Lists users the current member can transfer stock to, and runs the transfer from a bottom popup.
 * initData reads the minimum unit giveMin from the intent, sets up the list and asks the presenter
 * for users, which come back through showUserInfoList. Tapping a row's action button on a verified
 * user opens the popup, whose plus and minus buttons move the amount in steps of giveMin;
 * confirming sends the chosen member and amount to the presenter. When the presenter returns a
 * signature link through showSignature, the screen opens SignatureActivity with it and closes
 * itself.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.adapter.UserInfoAdapter;
import app.contract.UserInfoView2;
import app.di.DaggerInitPropertComponent;
import app.share.DoubleClickUtils;
import app.share.LoadingDialogUtils;
import app.share.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.SignatureBean;
import com.jalrirex.kxx.mvp.model.entity.UserInfoBean;
import com.jalrirex.kxx.mvp.presenter.InitPropertPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 股权转赠
 */
public class InitPropertActivity extends BaseActivity<InitPropertPresenter> implements UserInfoView2 {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.bar_back)
    ImageView bar_back;
    @BindView(R.id.re)
    RelativeLayout titleBar;
    @BindView(R.id.layout_null)
    RelativeLayout layout_null;
    private UserInfoAdapter adapter;
    private PopupWindow popupWindow;
    /**
     * Phone and member id of the last row whose child view was tapped; both are set before the
     * button id is checked, so any child click overwrites them.
     */
    private String phone;
    private String memberUuid;
    /**
     * Amount field of the current popup; it is replaced each time a popup opens and is read later
     * by submitTransfer.
     */
    private EditText et_amount;
    /**
     * Multiplier on giveMin for each plus or minus press; nothing here changes it, so each press
     * moves the amount by exactly giveMin.
     */
    private int step = 1;
    /**
     * Smallest transferable amount, taken from the "giveMin" extra and 0 when absent; with 0 the
     * popup starts at "0" and plus or minus leave it unchanged.
     */
    private int giveMin;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection component with this activity as its view and injects this
        // activity's fields.
        DaggerInitPropertComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_initial_stock;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        giveMin = intent.getIntExtra("giveMin", 0);
        initRecycler();
        // The result arrives later in showUserInfoList, which fills the adapter, so initRecycler
        // must run before this call.
        mPresenter.loadUserInfos();

        bar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // With stackFromEnd the rows are laid out against the bottom of the list rather than the
        // top.
        layoutManager.setStackFromEnd(true);
        recycler.setLayoutManager(layoutManager);
        // 适配器
        recycler.setHasFixedSize(true);
        adapter = new UserInfoAdapter(R.layout.widget_item_user_info);
        recycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped row by adapter position from the adapter's current data list.
                phone = InitPropertActivity.this.adapter.getData().get(position).getPhone();
                memberUuid = InitPropertActivity.this.adapter.getData().get(position).getMemberUuid();
                switch (view.getId()) {
                    // Both ids fall through to the same transfer path.
                    case R.id.w_logOut:
                    case R.id.bt_add://转赠
                        // Ignores a tap that comes too soon after the previous one, so a burst of
                        // taps opens only one popup.
                        if (DoubleClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        // Only users flagged as verified get the popup; others get a toast.
                        if (InitPropertActivity.this.adapter.getData().get(position).isIsAuth()) {
                            //执行转赠操作
                            showTransferDialog(phone, memberUuid);
                        } else {
                            //不允许转赠
                            ToastUtils.showShortToast("受赠用户未实名认证，不支持转赠");
                        }

                        break;
                }
            }
        });

    }

    /**
     * 转赠弹窗
     *
     * @param phone
     * @param memberUuid
     */
    private void showTransferDialog(String phone, String memberUuid) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popupwindow_transfer, null);
        // Width fills the screen, height wraps the content, and the last argument makes the popup
        // focusable so the amount field can take keyboard input.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        final ImageView close = popupView.findViewById(R.id.cancel);
        final ImageView reduce = popupView.findViewById(R.id.reduce);
        final ImageView add = popupView.findViewById(R.id.add);
        et_amount = popupView.findViewById(R.id.et_amount);
        final TextView bt_confirm = popupView.findViewById(R.id.bt_confirm);
        TextView tvPhone = popupView.findViewById(R.id.tv_phone);
        tvPhone.setText(phone);
        // The starting amount is one step, e.g. giveMin 100 shows "100".
        String stockQuantity = (step * giveMin) + "";
        et_amount.setText(stockQuantity);
        String s = et_amount.getText().toString();
        // Puts the cursor after the last digit.
        et_amount.setSelection(s.length());
        // 外部点击可以消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.button_dialog_style);
        // A fresh copy of the activity layout, not attached to the screen, is used only as the
        // anchor for showAtLocation.
        View parent = LayoutInflater.from(this).inflate(R.layout.activity_initial_stock, null);
        // 显示PopupWindow
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        //背景变暗
        setWindowAlpha(0.5f);
        //减少
        reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String result = et_amount.getText().toString();
                int i;
                try {
                    // Empty or non-numeric text makes the press do nothing.
                    i = Integer.parseInt(result);
                } catch (NumberFormatException e) {
                    return;
                }
                et_amount.setSelection(result.length());
                // At or below giveMin the amount is left as is and only the button image changes;
                // above it, one step is taken off, e.g. giveMin 100 and "300" gives "200".
                if (i <= giveMin) {
                    reduce.setBackgroundResource(R.mipmap.cjj_r);

                } else {
                    reduce.setBackgroundResource(R.mipmap.add_icon);
                    int sub = i - giveMin * step;
                    et_amount.setText(sub + "");
                    String s1 = et_amount.getText().toString();
                    et_amount.setSelection(s1.length());
                }
            }
        });
        //加
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the minus button's image, which the at-or-below-giveMin case of the
                // minus button may have swapped.
                reduce.setBackgroundResource(R.mipmap.add_icon);
                String result = et_amount.getText().toString();
                et_amount.setSelection(result.length());
                int i;
                try {
                    i = Integer.parseInt(result);
                } catch (NumberFormatException e) {
                    return;
                }
                // Adds one step, e.g. giveMin 100 and "300" gives "400".
                int sub = i + giveMin * step;
                et_amount.setText(sub + "");
                String s2 = et_amount.getText().toString();
                et_amount.setSelection(s2.length());
            }
        });
        //确认转赠
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the memberUuid parameter captured when this popup was built, so a later row
                // tap that changes the field does not change this popup's target.
                submitTransfer(memberUuid);

            }
        });

        //关闭
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });
        // Runs on every dismissal, whether by the close button, an outside touch or showSignature,
        // and brings the window back to full opacity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingDialog(InitPropertActivity.this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog();

    }

    /**
     * 显示用户信息列表
     *
     * @param data
     */
    @Override
    public void showUserInfoList(List<UserInfoBean> data) {
        // Null data swaps in the empty view; an empty list changes nothing, so whatever was shown
        // stays.
        if (data != null) {
            if (data.size() != 0) {
                layout_null.setVisibility(View.GONE);
                recycler.setVisibility(View.VISIBLE);
                // Replaces the adapter's whole list with the new data.
                adapter.setNewData(data);
            }
        } else {
            recycler.setVisibility(View.GONE);
            layout_null.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showSignature(SignatureBean signatureBean) {
        // Acts only when a non-empty url came back; otherwise the popup stays open.
        if (signatureBean != null && !TextUtils.isEmpty(signatureBean.getUrl())) {
            try {
                String url = signatureBean.getUrl();
                Intent intent = new Intent(InitPropertActivity.this,
                        SignatureActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                // Closes the transfer popup before leaving; any exception from these steps is
                // printed and the screen stays.
                popupWindow.dismiss();
                finish();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    //提交赠转
    private void submitTransfer(String memberUuid) {
        try {
            Map<String, Object> map = new HashMap<>();
            // The amount goes as the field's raw text, not parsed, under the key "stockQuantity".
            map.put("targetMemberUuid", memberUuid);
            map.put("stockQuantity", et_amount.getText().toString());

            // The reply comes back through showSignature.
            mPresenter.submitSignature(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //改变窗口透明度
    private void setWindowAlpha(float alpha) {
        // Changes the alpha of this activity's whole window and sets FLAG_DIM_BEHIND; the popup
        // calls it with 0.5 on show and 1.0 on dismiss.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getWindow().setAttributes(layoutParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

}
