/*
 * Order list screen with three tabs, Pdd, Taobao and JingDong, each swapping its own fragment into
 * order_frame. The selected tab shows its indicator image and gives one of three labels the
 * highlighted style newText2One, while the other two labels get newText2. initData opens on the
 * Pdd tab. The skipLogin methods forward a parameter map to the presenter. Each on...GoodsDetail
 * callback either opens the matching detail screen from its map or, for response code "20011",
 * shows the server message instead.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.presenter.ThreeOrderAllPresenter;
import com.jalrirex.kxx.mvp.ui.fragment.NewJingDongOrderAllFragment;
import com.jalrirex.kxx.mvp.ui.fragment.NewTaoBaoOrderAllFragmentFragment;
import com.jalrirex.kxx.mvp.ui.fragment.PingDuoDuoOrderAllFragment;

import com.jess.arms.base.BaseActivity;
import app.contract.OrderStatusView;
import com.jess.arms.di.component.AppComponent;
import app.di.DaggerThreeOrderAllComponent;

import java.util.Map;

public class ThreeOrderAllActivity extends BaseActivity<ThreeOrderAllPresenter> implements OrderStatusView {


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerThreeOrderAllComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_all;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Starts on the Pdd tab. Only the Pdd indicator and label are set here, so the other
        // indicators and label styles come from the layout.
        getSupportFragmentManager().beginTransaction().replace(R.id.order_frame, PingDuoDuoOrderAllFragment.newInstance()).commit();
        pingdudouo_s.setVisibility(View.VISIBLE);
        sp_jc.setTextAppearance(this, R.style.newText2One);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @BindView(R.id.pdd)
    LinearLayout pdd;
    @BindView(R.id.taobao)
    LinearLayout taobao;
    @BindView(R.id.jingdong)
    LinearLayout jingdong;
    @BindView(R.id.pingdudouo_s)
    ImageView pingdudouo_s;
    @BindView(R.id.taobao_s)
    ImageView taobao_s;
    @BindView(R.id.jingdong_s)
    ImageView jingdong_s;
    @BindView(R.id.sp_jc)
    TextView sp_jc;
    @BindView(R.id.dianpu_jc)
    TextView dianpu_jc;
    @BindView(R.id.shanfang_jc)
    TextView shanfang_jc;

    /**
     * Tab mapping: pdd highlights sp_jc, taobao highlights dianpu_jc, jingdong highlights
     * shanfang_jc. Each tap, even on the current tab, replaces the fragment with a new instance,
     * so that tab's state starts over.
     */
    @OnClick({R.id.back, R.id.pdd, R.id.taobao, R.id.jingdong})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (view.getId() == R.id.pdd) {
            Log.i("点击到了", "onViewClicked:拼多多========== ");
            getSupportFragmentManager().beginTransaction().replace(R.id.order_frame, PingDuoDuoOrderAllFragment.newInstance()).commit();
            pingdudouo_s.setVisibility(View.VISIBLE);
            taobao_s.setVisibility(View.GONE);
            jingdong_s.setVisibility(View.GONE);
            sp_jc.setTextAppearance(this, R.style.newText2One);
            dianpu_jc.setTextAppearance(this, R.style.newText2);
            shanfang_jc.setTextAppearance(this, R.style.newText2);
        } else if (view.getId() == R.id.taobao) {
            Log.i("点击到了", "onViewClicked:淘宝 =================");
            getSupportFragmentManager().beginTransaction().replace(R.id.order_frame, NewTaoBaoOrderAllFragmentFragment.newInstance()).commit();
            taobao_s.setVisibility(View.VISIBLE);
            pingdudouo_s.setVisibility(View.GONE);
            jingdong_s.setVisibility(View.GONE);
            sp_jc.setTextAppearance(this, R.style.newText2);
            dianpu_jc.setTextAppearance(this, R.style.newText2One);
            shanfang_jc.setTextAppearance(this, R.style.newText2);
        } else if (view.getId() == R.id.jingdong) {
            Log.i("点击到了", "onViewClicked:京东================== ");
            getSupportFragmentManager().beginTransaction().replace(R.id.order_frame, NewJingDongOrderAllFragment.newInstance()).commit();
            jingdong_s.setVisibility(View.VISIBLE);
            pingdudouo_s.setVisibility(View.GONE);
            taobao_s.setVisibility(View.GONE);
            sp_jc.setTextAppearance(this, R.style.newText2);
            dianpu_jc.setTextAppearance(this, R.style.newText2);
            shanfang_jc.setTextAppearance(this, R.style.newText2One);
        }
    }

    /**
     * Code "20011" shows the response message and opens nothing. Any other code opens JingDong
     * details with goodsId and lowestPrice from params, both cast to String, so those values must
     * be strings or absent.
     */
    @Override
    public void onJdGoodsDetail(BaseResponse response, Map params) {
        if(response.getCode().equals("20011")){
            ToastUtils.showShortToast(response.getMesg());
        }else {
            Intent intent = new Intent(ThreeOrderAllActivity.this, JingDongGoodDetailsActivity.class);
            intent.putExtra("goodId", (String) params.get("goodsId"));
            intent.putExtra("price", (String) params.get("lowestPrice"));
            startActivity(intent);
        }
    }

    /**
     * Same rule as onJdGoodsDetail, but opens TaoBaoGoodDetailsActivity with goodsId only. A
     * missing key gives a null extra.
     */
    @Override
    public void onTaoGoodsDetail(BaseResponse response, Map params) {
        if(response.getCode().equals("20011")){
            ToastUtils.showShortToast(response.getMesg());
        }else {
            Intent intent = new Intent(ThreeOrderAllActivity.this, TaoBaoGoodDetailsActivity.class);
            intent.putExtra("goodId", (String) params.get("goodsId"));
            startActivity(intent);
        }
    }

    /**
     * Same rule as the other detail callbacks, but Pdd details are keyed by goodsSign rather than
     * goodsId.
     */
    @Override
    public void onPddGoodsDetail(BaseResponse response, Map params) {
        if(response.getCode().equals("20011")){
            ToastUtils.showShortToast(response.getMesg());
        }else {
            Intent intent = new Intent(ThreeOrderAllActivity.this, PddGoodDetailsActivityActivity.class);
            intent.putExtra("goodsSign", (String) params.get("goodsSign"));
            startActivity(intent);
        }
    }


    /**
     * 拼多多跳转到商品详情接口
     */
    public void skipLoginPdd(Map params) {
        // onPddGoodsDetail reads goodsSign from its params map.
        mPresenter.loadPddGoodsDetail(params);
        Log.i("哈哈哈哈哈哈", "skipLogin:  拼多多 ");
    }

    /**
     * 京东跳转到商品详情接口
     */
    public void skipLoginJingDong(Map params) {
        // onJdGoodsDetail reads goodsId and lowestPrice from its params map.
        mPresenter.loadJdGoodsDetail(params);
        Log.i("哈哈哈哈哈哈", "skipLogin:  京东 ");
    }


    /**
     * 淘宝跳转到商品详情接口
     */
    public void skipLoginTaoBao(Map params) {
        // onTaoGoodsDetail reads goodsId from its params map.
        mPresenter.loadTaoGoodsDetail(params);
        Log.i("哈哈哈哈哈哈", "skipLogin:  淘宝 ");
    }

}
