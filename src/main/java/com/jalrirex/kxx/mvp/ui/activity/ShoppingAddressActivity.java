/*
 * Shows the signed-in user's shipping addresses in a RecyclerView and lets the caller pick one. On
 * each onResume, the list is reloaded through the presenter when a token is stored; when none is
 * stored, the login screen opens instead. Returning from AddAddressActivity therefore shows new
 * entries. showDataList builds a fresh adapter for each loaded list. Deletions go from the
 * adapter's delete callback to the presenter and come back through onAddressDeleted with the same
 * position.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.SpUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AddressAdapter;
import app.contract.DataListView;
import app.di.DaggerShoppingAddressComponent;
import app.share.LoadingDialogUtils;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.DataBeans;
import com.jalrirex.kxx.mvp.presenter.ShoppingAddressPresenter;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

import java.util.List;

public class ShoppingAddressActivity extends BaseActivity<ShoppingAddressPresenter> implements DataListView {

    @BindView(R.id.barback)
    ImageView barback;
    @BindView(R.id.shopping_ad_addlocation)
    TextView shoppingAdAddlocation;
    @BindView(R.id.shopping_address_rlv)
    RecyclerView shoppingAddressRlv;
    @BindView(R.id.bartitle)
    TextView bartitle;
    @BindView(R.id.bartitle_two)
    TextView bartitleTwo;
    @BindView(R.id.shopping_ad_back)
    ImageView shoppingAdBack;

    /**
     * Value of the "from" extra, 0 when absent. With 1, tapping an address does nothing; any other
     * value returns the address.
     */
    private int fromType;
    private AddressAdapter adapter;
    /**
     * The list backing the current adapter; the item and delete callbacks index into it by
     * position.
     */
    private List<DataBeans> addressList;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shoppping_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger graph with this activity passed to module, then injects mPresenter.
        DaggerShoppingAddressComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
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
    public void initData(Bundle savedInstanceState) {
        fromType = getIntent().getIntExtra("from", 0);
        bartitle.setText("收货地址");
        bartitleTwo.setText("新增收货地址");
        shoppingAddressRlv.setLayoutManager(new LinearLayoutManager(this));

        initData();
    }

    private void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation. Without a token, the login screen is pushed
        // above this one and no request is made.
        if (!TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))){
            mPresenter.getAddressList();
        }else {
            startActivity(new Intent(ShoppingAddressActivity.this,OneKeyLoginActivity.class));
        }


    }

    @OnClick({R.id.barback, R.id.bartitle_two, R.id.shopping_ad_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.barback:
                finish();
                break;
            case R.id.bartitle_two:
                startActivity(new Intent(this, AddAddressActivity.class));
                break;
            case R.id.shopping_ad_back:
                break;
        }
    }

    @Override
    public void showDataList(BaseResponse<List<DataBeans>> data) {
        String code = data.getCode();
        addressList = data.getData();
        // A new adapter replaces the old one on every load, so the item listener is attached again
        // each time.
        adapter = new AddressAdapter(this, addressList);
        shoppingAddressRlv.setAdapter(adapter);

        adapter.setOnItemClickListener(new AddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (fromType == 1) {
                    //什么都不干

                } else {
                    //返回选中的地址
                    Intent data = new Intent();
                    // Sends result code 1 with seven address fields as extras, then finishes. This
                    // local Intent hides the data parameter of showDataList inside this callback.
                    data.putExtra("province", addressList.get(position).getProvince());
                    data.putExtra("city", addressList.get(position).getCity());
                    data.putExtra("region", addressList.get(position).getRegion());
                    data.putExtra("addrUuid", addressList.get(position).getAddrUuid());
                    data.putExtra("name", addressList.get(position).getName());
                    data.putExtra("phoneNumber", addressList.get(position).getPhoneNumber());
                    data.putExtra("detailAddress", addressList.get(position).getDetailAddress());
                    setResult(1, data);
                    finish();
                }
            }

            @Override
            public void onDeleteClick(int p) {
                //实现删除逻辑
                String addrUuid = addressList.get(p).getAddrUuid();
                // Only the uuid and the tapped position are sent; the row stays on screen until
                // onAddressDeleted is called with that position.
                mPresenter.deleteAddress(addrUuid,p);


            }
        });
    }

    @Override
    public void onAddressDeleted(int position) {
       // Removes the row through the adapter at the position originally passed to deleteAddress.
       adapter.removeItem(position);
    }
}
