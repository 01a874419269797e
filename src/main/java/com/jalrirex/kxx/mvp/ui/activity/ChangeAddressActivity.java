/*
 * Edits an existing delivery address. initData fills the form from intent extras,
 * initDefaultSwitch ties the default-address switch to defaultStatus, and initAreaPicker loads a
 * region tree from the region.json asset into a picker dialog. Picks from that dialog overwrite
 * province, city and region. When a login token exists, onViewClicked sends those values to the
 * presenter together with the text fields. showStringResult closes the screen once the presenter
 * reports success.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.ToastUtils;
import app.share.LoadingDialogUtils;
import app.share.SpUtils;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.custom.AddressBean;
import com.jalrirex.kxx.app.view.custom.AreaPickerView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.presenter.ChangeAddressPresenter;

import app.di.DaggerChangeAddressComponent;

import app.contract.StringResultView;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

public class ChangeAddressActivity extends BaseActivity<ChangeAddressPresenter> implements StringResultView {

    private String contentType = "application/json";
    @BindView(R.id.bar_title)
    TextView bluebarTitle;
    @BindView(R.id.change_username)
    EditText changeUsername;
    @BindView(R.id.change_user_phone)
    EditText changeUserPhone;
    @BindView(R.id.change_user_address)
    TextView changeUserAddress;
    @BindView(R.id.change_location)
    EditText changeLocation;
    @BindView(R.id.switch1)
    Switch mySwitch;
    @BindView(R.id.change_address_save)
    TextView changeAddressSave;
    @BindView(R.id.add_address)
    TextView addAddress;
    @BindView(R.id.bar_back)
    ImageView bluebarBack;
    private String switchStatus;

    //地址列表，从region.json获取
    private List<AddressBean> addressList;
    //上次选择到的省市县下标
    private int[] selectedIndexes;

    /**
     * Created in initAreaPicker; btn and btns reopen it at selectedIndexes, which stays null until
     * the first pick.
     */
    private AreaPickerView areaPicker;
    private String provinceLabel;
    private String cityLabel;
    private String areaLabel;
    /**
     * Never reassigned, so every save sends this same postCode.
     */
    private String postCode = "123456";
    private String city;
    private String region;
    private String province;
    private String addrUuid;
    private String memberUuid;
    private String defaultStatus;
    private String addressDetail;

    /**
     * Lines are joined without separators, which JSON parsing tolerates; an IOException is
     * printed, and whatever was read before it, possibly nothing, is returned.
     */
    private String readRegionJson() {
        StringBuilder str = new StringBuilder();
        try {
            AssetManager am = this.getAssets();

            BufferedReader sb = new BufferedReader(new InputStreamReader(am.open("region.json")));
            String line;
            while ((line = sb.readLine()) != null) {
                str.append(line);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return str.toString();
    }

    private void initAreaPicker() {
        // The TypeToken subclass carries the generic List<AddressBean> type, which a plain class
        // literal would lose to erasure.
        addressList = new Gson().fromJson(readRegionJson(), new TypeToken<List<AddressBean>>() {
        }.getType());
        areaPicker = new AreaPickerView(this, R.style.Custom_Dialog, addressList);
        areaPicker.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
            @Override
            public void callback(int... selectedIndexes) {
                // Kept so that the next time the picker opens, it starts at this selection.
                ChangeAddressActivity.this.selectedIndexes = selectedIndexes;
                try {
                    // Three indexes mean province, city and area; any other count is shown as two
                    // levels. Example: {2, 0, 5} shows the labels of province 2, its city 0 and
                    // that city's area 5, joined by "-".
                    if (selectedIndexes.length == 3) {
                        changeUserAddress.setText(addressList.get(selectedIndexes[0]).getLabel() + "-" + addressList.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getLabel() + "-" + addressList.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getChildren().get(selectedIndexes[2]).getLabel());
                    } else {
                        changeUserAddress.setText(addressList.get(selectedIndexes[0]).getLabel() + "-" + addressList.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getLabel());
                    }

                    // With fewer than three indexes the area label is blank, so a later save sends
                    // an empty region.
                    if (selectedIndexes.length < 3) {
                        provinceLabel = addressList.get(selectedIndexes[0]).getLabel();
                        cityLabel = addressList.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getLabel();
                        areaLabel = "";
                    } else {
                        provinceLabel = addressList.get(selectedIndexes[0]).getLabel();
                        cityLabel = addressList.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getLabel();
                        areaLabel = addressList.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getChildren().get(selectedIndexes[2]).getLabel();
                    }

                    // These are the values a save sends; the address text view is only for
                    // display.
                    province = provinceLabel;
                    city = cityLabel;
                    region = areaLabel;

                    Log.i("addressss", "callback: " + provinceLabel + "*******" + cityLabel + "******" + areaLabel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initDefaultSwitch() {
        //开关

        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Maps the switch to "1" or "0" in defaultStatus, which is the value a save sends.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    defaultStatus = "1";
                } else {
                    defaultStatus = "0";
                }

                Log.i("开关", "onCheckedChanged: " + switchStatus);
            }
        });

        // defaultStatus must be non-null here, because equals is called on it. The listener is
        // attached first, so checking the switch for an incoming "1" runs the listener and keeps
        // defaultStatus at "1".
        if (defaultStatus.equals("1")) {
            mySwitch.setChecked(true);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter.
        DaggerChangeAddressComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_changeaddress;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        bluebarTitle.setText("编辑收货地址");
        // The extras seed both the form and the fields a save sends, so saving without a new pick
        // keeps the incoming province, city and region.
        Intent intent = getIntent();
        String username = intent.getStringExtra("username");
        String userphone = intent.getStringExtra("userphone");
        addressDetail = intent.getStringExtra("useraddressdetail");
        city = intent.getStringExtra("city");
        region = intent.getStringExtra("region");
        province = intent.getStringExtra("province");
        addrUuid = intent.getStringExtra("addrUuid");
        memberUuid = intent.getStringExtra("memberUuid");
        defaultStatus = intent.getStringExtra("defaultStatus");

        changeUsername.setText(username);
        changeUserPhone.setText(userphone);
        changeLocation.setText(addressDetail);
        // Shown as "province-city-region", the same joined form that the picker writes.
        changeUserAddress.setText(province + "-" + city + "-" + region);

        //开关
        initDefaultSwitch();
        //初始化三级选择
        initAreaPicker();
    }

    /**
     * btn and btns are identical: each reopens the picker at the last selection.
     */
    public void btn(View view) {
        areaPicker.setSelect(selectedIndexes);
        areaPicker.show();
    }

    public void btns(View view) {
        areaPicker.setSelect(selectedIndexes);
        areaPicker.show();
    }


    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog();
    }

    @Override
    public void showStringResult(BaseResponse<String> mo) {
        // The server message is shown as a toast in every case; success also closes the screen,
        // while failure leaves the form open.
        ToastUtils.showShortToast(mo.getMesg());
        if (mo.isSuccess()) {
            finish();
        } else {
            ToastUtils.showShortToast(mo.getMesg());
        }
    }


    @OnClick({R.id.bar_back, R.id.change_address_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
            case R.id.bluebar_back:
                finish();
                break;

            case R.id.change_address_save:
                // Only the name, phone and detail come from the inputs; province, city and region
                // come from fields set by the intent or by the picker.
                String username = changeUsername.getText().toString().trim();
                String userphonw = changeUserPhone.getText().toString().trim();
                String useraddress = changeUserAddress.getText().toString().trim();
                String userlocation = changeLocation.getText().toString().trim();

                // Without a stored token, the save is replaced by opening OneKeyLoginActivity and
                // closing this screen.
                if (!TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("name", username);
                    map.put("province", province);
                    map.put("city", city);
                    map.put("region", region);
                    map.put("postCode", postCode);
                    map.put("defaultStatus", switchStatus);
                    map.put("phoneNumber", userphonw);
                    map.put("detailAddress", userlocation);
                    // Putting defaultStatus a second time replaces the earlier switchStatus entry,
                    // so the value sent is the one kept by the switch listener.
                    map.put("defaultStatus", defaultStatus);
                    map.put("addrUuid", addrUuid);
                    map.put("memberUuid", memberUuid);
                    mPresenter.changeAddress(map);
                } else {
                    startActivity(new Intent(this,OneKeyLoginActivity.class));
                    finish();
                }
                break;
        }
    }
}
