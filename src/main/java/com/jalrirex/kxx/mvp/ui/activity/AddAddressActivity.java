/*
 * Screen for entering a new delivery address. The user types a name, a phone number and a street
 * detail, picks province, city and district from a picker built from a bundled JSON asset, and
 * toggles whether the address is the default. initData wires the default switch and builds the
 * picker. The picker callback fills the province, city and area fields, and the save click later
 * copies them into a request map. Saving needs a stored token, and without one the user is sent to
 * login; the presenter reports the outcome through onAddressAdded.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.LoadingDialogUtils;
import app.share.SpUtils;
import app.share.ToastUtils;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.custom.AddressBean;
import com.jalrirex.kxx.app.view.custom.AreaPickerView;
import com.jalrirex.kxx.mvp.model.entity.AddAddress;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.presenter.AddAddressPresenter;

import di.DaggerAddAddressComponent;

import app.contract.AddressView;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class AddAddressActivity extends BaseActivity<AddAddressPresenter> implements AddressView {

    @BindView(R.id.bluebar_back)
    ImageView bluebarBack;
    @BindView(R.id.bluebar_title)
    TextView bluebarTitle;
    @BindView(R.id.add_user_address)
    TextView addUserAddress;
    @BindView(R.id.add_user)
    TextView addUser;
    @BindView(R.id.add_username)
    EditText addUsername;
    @BindView(R.id.add_phone)
    TextView addPhone;
    @BindView(R.id.add_user_phone)
    EditText addUserPhone;
    @BindView(R.id.add_address)
    TextView addAddress;
    @BindView(R.id.add_location)
    TextView addLocation;
    @BindView(R.id.add_user_location)
    EditText addUserLocation;
    @BindView(R.id.add_address_save)
    TextView addAddressSave;
    @BindView(R.id.add_my_switch)
    Switch addMySwitch;
    @BindView(R.id.rl_add_address)
    RelativeLayout rlAddAddress;

    /**
     * Fixed value sent as postCode with every save; nothing on this screen changes it.
     */
    private   String postCode = "123456";
    /**
     * Holds "0" or "1" and is sent as defaultStatus; it stays "0" until the switch listener
     * changes it.
     */
    private   String defaultStatus = "0";
    private   String contentType = "application/json";

    // 省市区数据Json
    private List<AddressBean> addressList;
    // 省市区选择器
    private AreaPickerView areaPicker;
    /**
     * Indexes from the last picker callback, passed back to the picker so it reopens at the
     * previous choice; null until the first selection.
     */
    private int[] selectedIndexes;//上次选择的地址下标
    /**
     * Labels from the last selection. All are null until a selection is made, so a save before
     * picking sends null province, city and region; area is also null when the picker returns only
     * two indexes.
     */
    private String area,province,city;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_address;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddAddressComponent
                .builder()
                .appComponent( appComponent )
                .view( this )
                .build()
                .inject( this );
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bluebarTitle.setText("新增收货地址");

        initAddressSwitch();

        initAreaPicker();

    }

    /**
     * Reads the region asset and parses it into a tree of AddressBean, where getChildren leads
     * from province to city to district, then creates the picker over that tree. The callback
     * below indexes the tree level by level, so the JSON must have that nesting.
     */
    private void initAreaPicker() {
        // 初始化地址选择数据
        String jsonCityData = readRegionJson();

        addressList = new Gson().fromJson( jsonCityData, new TypeToken<List<AddressBean>>() {
        }.getType() );

        areaPicker = new AreaPickerView( this, R.style.transparentFrameWindowStyle, addressList );
        areaPicker.setAreaPickerViewCallback( new AreaPickerView.AreaPickerViewCallback() {
            @Override
            public void callback(int... selectedIndex) {
                // Each index walks one level: [0] picks the province in addressList, [1] a city
                // among its children and [2] a district among that city's children. Example:
                // indexes {2,0,5} show the labels of province 2, its city 0 and that city's
                // district 5, joined by "-".
                selectedIndexes = selectedIndex;

                if(selectedIndex.length==3){
                    addUserAddress.setText( addressList.get( selectedIndex[0] ).getLabel() + "-"
                            + addressList.get( selectedIndex[0] ).getChildren().get( selectedIndex[1] ).getLabel() + "-"
                            + addressList.get( selectedIndex[0] ).getChildren().get( selectedIndex[1] ).getChildren().get( selectedIndex[2] ).getLabel() );

                }else {
                    addUserAddress.setText( addressList.get( selectedIndex[0] ).getLabel() + "-"
                            + addressList.get( selectedIndex[0] ).getChildren().get( selectedIndex[1] ).getLabel() );


                }
                Log.i("sssss", "initData: "+ addUserAddress.getText() );


                province = addressList.get( selectedIndex[0] ).getLabel();
                city = addressList.get( selectedIndex[0] ).getChildren().get( selectedIndex[1] ).getLabel();
                // A two-level selection leaves area null, and it is sent as region that way.
                area = selectedIndex.length == 3
                        ? addressList.get( selectedIndex[0] ).getChildren().get( selectedIndex[1] ).getChildren().get( selectedIndex[2] ).getLabel()
                        : null;


                Log.i( "addressss", "callback: "+
                        province+"*******"+ city+"******"+ area );
            }
        } );
    }

    /**
     * Mirrors the switch into defaultStatus: checked gives "1", unchecked gives "0".
     */
    private void initAddressSwitch() {
        addMySwitch.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    defaultStatus = "1";
                } else {
                    defaultStatus = "0";
                }
                Log.i( "开关", "onCheckedChanged: "+defaultStatus );

            }
        } );
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog();
    }

    @OnClick({R.id.bluebar_back, R.id.add_address_save, R.id.rl_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bluebar_back:
                finish();

                break;
            case R.id.add_address_save:

                // Trimmed, so input made only of spaces counts as empty.
                String username = addUsername.getText().toString().trim();
                String phone = addUserPhone.getText().toString().trim();
                String address = addUserLocation.getText().toString().trim();


                // The checks run in field order and stop at the first empty field, so one tap
                // shows at most one toast.
                if (username.isEmpty()) {
                    ToastUtils.showShortToast( "请输入收货人姓名" );
                    return;
                } else if (phone.isEmpty()) {
                    ToastUtils.showShortToast( "请输入收货人手机号" );
                    return;
                } else if (address.isEmpty()) {
                    ToastUtils.showShortToast( "请输入详细地址" );
                    return;
                } else {
                    // An empty TOKEN in preferences means the user is not logged in: the login
                    // screen opens and this form is closed without saving.
                    if (TextUtils.isEmpty( SpUtils.getDefault().getString( "TOKEN" ) )) {
                        startActivity( new Intent( this, OneKeyLoginActivity.class ) );
                        finish();
                    } else {
                        // The keys are the request field names the presenter sends; region carries
                        // the district label.
                        Map<String,Object>map=new HashMap<>();
                        map.put("name",username);
                        map.put("city",city);
                        map.put("province",province);
                        map.put("region",area);
                        map.put("postCode",postCode);
                        map.put("phoneNumber",phone);
                        map.put("detailAddress",address);
                        map.put("defaultStatus",defaultStatus);

                        mPresenter.saveAddress(map);

                    }
                }

                break;
            case R.id.rl_add_address:

                // Restores the previous selection before showing the picker; on the first open
                // selectedIndexes is still null.
                areaPicker.setSelect( selectedIndexes );
                areaPicker.show();

                break;
        }
    }

    //获取保存地址回执

    @Override
    public void onAddressAdded(BaseResponse<AddAddress>response) {

        Integer.parseInt(response.getCode());
        Log.i( "新增地址：", "getaddaddress: "+response.getMesg() );
        // Success closes the screen. Failure keeps the form filled for a retry and shows the
        // server's message.
        if (response.isSuccess()) {
            finish();

        } else {
            ToastUtils.showShortToast(response.getMesg());
        }

    }


    /**
     * 获取省市区Json
     */
    private String readRegionJson() {
        // Lines are joined without separators. That keeps the JSON valid, because JSON strings
        // cannot hold raw line breaks. On IOException, whatever was read so far is returned, which
        // may be empty.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = getAssets();
            BufferedReader bf = new BufferedReader( new InputStreamReader(
                    assetManager.open( "region.json" ) ) );
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append( line );
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

}
