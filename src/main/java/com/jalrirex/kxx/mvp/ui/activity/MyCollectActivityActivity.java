/*
 * Hosts a collection screen over four fragments, each created once in initData and swapped into
 * frame_layout by replace when its tab is tapped. currentTab records which fragment is showing,
 * and both the edit toggle and the category picker call into that fragment directly. Tapping the
 * category label opens a popup, builds its adapter, then asks the presenter for categories.
 * showClassify fills that adapter and passes a picked category id to the goods or discount
 * fragment. The tab handlers also switch the header's colours, bold captions, indicator icons and
 * the visibility of the filter bar and search.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.ToastUtils;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ClassIfyBeans;
import com.jalrirex.kxx.mvp.presenter.MyCollectActivityPresenter;
import com.jalrirex.kxx.mvp.ui.fragment.AllGoodsFragment;
import com.jalrirex.kxx.mvp.ui.fragment.DiscountsFragment;
import com.jalrirex.kxx.mvp.ui.fragment.SfCollectFragment;
import com.jalrirex.kxx.mvp.ui.fragment.ShopFragmentFragment;

import app.di.DaggerMyCollectActivityComponent;

import app.contract.ClassifyView;

import app.adapter.ClassifyAdapter2;

import java.util.List;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.utils.ArmsUtils;

/**
 * Implements ClassifyView so the presenter can deliver the category list through showClassify.
 */
public class MyCollectActivityActivity extends BaseActivity<MyCollectActivityPresenter> implements ClassifyView{

    @BindView(R.id.tv_zong)
    TextView tv_zong;
    @BindView(R.id.tv_xin)
    TextView tv_xin;
    @BindView(R.id.tv_class_fy)
    TextView tv_class_fy;
    /******************************** Fragment引用区域 ********************************/
    AllGoodsFragment allGoodsFragment;
    DiscountsFragment discountsFragment;
    ShopFragmentFragment shopFragment;
    SfCollectFragment sfCollectFragment;
    @BindView(R.id.bar_back)
    ImageView bar_back;
    @BindView(R.id.la)
    LinearLayout tabBar;
    @BindView(R.id.all)
    LinearLayout filterBar;
    @BindView(R.id.tv_compile)
    public CheckBox tv_compile;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.vie)
    View filterDivider;
    @BindView(R.id.class_fy)
    LinearLayout class_fy;
    @BindView(R.id.sp_s)
    ImageView sp_s;
    @BindView(R.id.sp_jc)
    TextView sp_jc;
    @BindView(R.id.sf_s)
    ImageView sf_s;
    @BindView(R.id.shanfang_jc)
    TextView shanfang_jc;
    @BindView(R.id.dp_s)
    ImageView dp_s;
    @BindView(R.id.dianpu_jc)
    TextView dianpu_jc;
    @BindView(R.id.three)
    LinearLayout three;
    @BindView(R.id.tow)
    LinearLayout tow;
    /**
     * Created anew by showClassifyPopup each time the popup opens; showClassify and its item
     * listener use whichever popup and adapter were created last.
     */
    RecyclerView classifyRecycler;
    ClassifyAdapter2 classifyAdapter;
    /**
     * Id of the last category picked in the popup, set just before it is passed to the goods or
     * discount fragment.
     */
    public String selectedClassifyId;
    PopupWindow classifyPopup;
    List<ClassIfyBeans> classifyList;
    /**
     * At its default of 0, a tap on the category label opens the popup.
     */
    int classifyState;//分类显示状态
    /**
     * 0 is all goods, 1 discounts, 2 shops and 3 SfCollect; the tab handlers set it, and the edit
     * toggle and category listener read it to pick a fragment.
     */
    int currentTab = 0;
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_collect2;//布局
    }
    /********************************填充数据********************************/
    @Override
    public void initData(Bundle savedInstanceState) {
        // The starting state matches tab 0: orange label, the all-goods fragment, its bold
        // caption, and the filter bar, its divider and search shown.
        tv_compile.setText("编辑");
        tv_zong.setTextColor(Color.parseColor("#EF5C35"));//字体默认颜色为橘色
        tv_xin.setTextColor(Color.parseColor("#333333"));
        tv_class_fy.setTextColor(Color.parseColor("#333333"));
        /******************************** 实例化Fragment ********************************/
        allGoodsFragment = AllGoodsFragment.newInstance();
        discountsFragment = DiscountsFragment.newInstance();
        shopFragment = ShopFragmentFragment.newInstance();
        sfCollectFragment = SfCollectFragment.newInstance();

        // 默认显示全部商品
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_layout, allGoodsFragment)
                .commit();
        sp_s.setVisibility(View.VISIBLE);
        filterBar.setVisibility(View.VISIBLE);
        filterDivider.setVisibility(View.VISIBLE);
        search.setVisibility(View.VISIBLE);
        sp_jc.setTypeface(Typeface.DEFAULT_BOLD);
        
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyCollectActivityComponent

                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    @OnClick({R.id.bar_back, R.id.search, R.id.class_fy, R.id.tv_compile, R.id.tv_zong, R.id.tv_xin, R.id.tow, R.id.one, R.id.three})//点击监听
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.search://页面跳转 跳转搜索页面
                Intent intent = new Intent(MyCollectActivityActivity.this, SearchhistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.class_fy://弹出分类选择框
                if (classifyState==0){//分类处
                    // The collapse icon shown while the popup is open; the popup's dismiss
                    // listener puts the expand icon back.
                    Drawable rightDrawable2 = getResources().getDrawable(R.mipmap.shou);
                    //设置右图标
                    tv_class_fy.setCompoundDrawablePadding(ArmsUtils.dip2px(this,13));//设置文字与图标间距
                    tv_class_fy.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable2, null);//设置右图标
                    // The popup is built first because it creates classifyAdapter, which
                    // showClassify fills when the presenter answers loadClassify.
                    showClassifyPopup(view);
                    mPresenter.loadClassify();//分类数据
                }else {
                    tv_class_fy.setTextColor(Color.parseColor("#EF5C35"));//分类处颜色改变
                    tv_class_fy.setTextColor(Color.parseColor("#333333"));
                }
                break;
            case R.id.tv_compile: //底部编辑
                // tv_compile is a CheckBox, and a click toggles it before this handler runs, so
                // isChecked() is the mode being entered: true means entering edit mode.
                if (tv_compile.isChecked()) {
                    if (currentTab == 0) {  // 全部商品Fragment
                        // Edit mode starts only if the current fragment has items, read straight
                        // from the fragment's data object, which must already be set. For example,
                        // on tab 2 with no shop records the box is unchecked again, the label
                        // stays 编辑, a toast shows and the fragment's bottom bar is hidden.
                        if (allGoodsFragment.listData.getRecords().size()>0) {
                            allGoodsFragment.setEditMode(tv_compile.isChecked());
                            tv_compile.setText("完成");
                            tv_compile.setChecked(true);//选中
                        }else {
                            tv_compile.setChecked(false);//没有选中
                            tv_compile.setText("编辑");
                            ToastUtils.showShortToast("当前无商品");
                            allGoodsFragment.bottom.setVisibility(View.GONE);
                        }
                    } else if (currentTab == 1) {  // 折扣页Fragment
                        if ( discountsFragment.listBean.getRecords().size()>0) {// 在这里调用Fragment的方法
                            discountsFragment.setEditMode(tv_compile.isChecked());
                            tv_compile.setText("完成");
                            tv_compile.setChecked(true);//选中
                        }else {
                            tv_compile.setChecked(false);//没有选中
                            tv_compile.setText("编辑");
                            ToastUtils.showShortToast("当前无商品");
                            discountsFragment.bottom.setVisibility(View.GONE);
                        }

                    } else if (currentTab == 2) {  // 店铺Fragment
                        if (shopFragment.records.size()>0){
                            shopFragment.setEditMode(tv_compile.isChecked());
                            tv_compile.setText("完成");
                            tv_compile.setChecked(true);//选中
                        }else {
                            tv_compile.setChecked(false);//没有选中
                            tv_compile.setText("编辑");
                            ToastUtils.showShortToast("当前无店铺");
                            shopFragment.bottom.setVisibility(View.GONE);
                        }
                    } else if (currentTab ==  3) {  // 山坊Fragment
                        if (sfCollectFragment.collectData.getRecords().size()>0) {

                        
                        sfCollectFragment.setSelectMode(tv_compile.isChecked());
                        tv_compile.setText("完成");
                        tv_compile.setChecked(true);//选中
                        }else {
                            tv_compile.setChecked(false);//没有选中
                            tv_compile.setText("编辑");
                            ToastUtils.showShortToast("当前无商品");
                            sfCollectFragment.bottom.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Leaving edit mode passes false to whichever fragment currentTab selects,
                    // with no check on its contents.
                    if (currentTab == 0) {  // 全部商品Fragment
                        allGoodsFragment.setEditMode(tv_compile.isChecked());
                    } else if (currentTab == 1) {  // 折扣页Fragment
                        discountsFragment.setEditMode(tv_compile.isChecked());
                    } else if (currentTab == 2) {  // 店铺Fragment
                        shopFragment.setEditMode(tv_compile.isChecked());
                    } else if (currentTab == 3) {  // 山坊Fragment
                        sfCollectFragment.setSelectMode(tv_compile.isChecked());
                    }
                    tv_compile.setText("编辑");
                }
                break;
            case R.id.tv_zong://全部商品
                // Recolours the three filter labels so only the tapped one is orange, then swaps
                // in the goods fragment.
                tv_zong.setTextColor(Color.parseColor("#EF5C35"));
                tv_xin.setTextColor(Color.parseColor("#333333"));
                tv_class_fy.setTextColor(Color.parseColor("#333333"));
                currentTab = 0;
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frame_layout, allGoodsFragment)
                        .commit();
                break;
            case R.id.tv_xin://折扣
                // Same pattern as the goods label, for the discount fragment and currentTab 1.
                tv_zong.setTextColor(Color.parseColor("#333333"));
                tv_xin.setTextColor(Color.parseColor("#EF5C35"));
                tv_class_fy.setTextColor(Color.parseColor("#333333"));
                currentTab = 1;
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frame_layout, discountsFragment)
                        .commit();

                break;
            // The shop and SfCollect tabs hide the filter bar, its divider and search, shown only
            // on tab 0, and switch the bold caption to their own label.
            case R.id.three://山坊
                currentTab = 3;
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frame_layout, sfCollectFragment)
                        .commit();
                sp_s.setVisibility(View.GONE);
                dp_s.setVisibility(View.GONE);
                sf_s.setVisibility(View.VISIBLE);
                filterBar.setVisibility(View.GONE);
                // The shop and SfCollect tabs use a white tab bar; the goods tab sets it back to
                // #FAFAFA.
                tabBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
                filterDivider.setVisibility(View.GONE);
                search.setVisibility(View.GONE);
                sp_jc.setTypeface(Typeface.DEFAULT);
                dianpu_jc.setTypeface(Typeface.DEFAULT);
                shanfang_jc.setTypeface(Typeface.DEFAULT_BOLD);
                 
                break;
            case R.id.suoijin: // the goods tab as the binding registers it
            case R.id.one://全部商品
                // Restores everything the shop and SfCollect tabs change: tab bar colour,
                // captions, indicator icons and the filter controls.
                tv_zong.setTextColor(Color.parseColor("#EF5C35"));
                tv_xin.setTextColor(Color.parseColor("#333333"));
                tv_class_fy.setTextColor(Color.parseColor("#333333"));
                tabBar.setBackgroundColor(Color.parseColor("#FAFAFA"));
                sp_jc.setTypeface(Typeface.DEFAULT_BOLD);
                dianpu_jc.setTypeface(Typeface.DEFAULT);
                shanfang_jc.setTypeface(Typeface.DEFAULT);
                currentTab = 0;
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frame_layout, allGoodsFragment)
                        .commit();

                sp_s.setVisibility(View.VISIBLE);
                sf_s.setVisibility(View.GONE);
                dp_s.setVisibility(View.GONE);
                filterBar.setVisibility(View.VISIBLE);
                filterDivider.setVisibility(View.VISIBLE);
                search.setVisibility(View.VISIBLE);
                break;
            case R.id.tow://店铺
                currentTab = 2;
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frame_layout, shopFragment)
                        .commit();
                sp_s.setVisibility(View.GONE);
                sf_s.setVisibility(View.GONE);
                dp_s.setVisibility(View.VISIBLE);
                filterBar.setVisibility(View.GONE);
                tabBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
                filterDivider.setVisibility(View.GONE);
                search.setVisibility(View.GONE);
                sp_jc.setTypeface(Typeface.DEFAULT);
                dianpu_jc.setTypeface(Typeface.DEFAULT_BOLD);
                shanfang_jc.setTypeface(Typeface.DEFAULT);

                break;


        }
    }
    @Override
    public void showClassify(BaseResponse<List<ClassIfyBeans>> listBaseResponse) {
        // If getData returns null nothing is added, but row 0 is still marked checked and the
        // click listener is still installed.
        classifyList=listBaseResponse.getData();
        if (classifyList!=null) {
            // Fills the adapter built by the last showClassifyPopup call, which onViewClicked runs
            // before loadClassify.
            classifyAdapter.addItems(classifyList);

        }
        // Marks row 0 as the selected category by default.
        classifyAdapter.setItemChecked(0, true);
        classifyAdapter.setOnItemClickListener(new ClassifyAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                classifyAdapter.setItemChecked(position, true);
                // position is used as an index into classifyList, the list handed to addItems
                // above.
                selectedClassifyId = classifyList.get(position).getId();

                // Only the goods and discount tabs apply a pick; each closes the popup afterwards,
                // which runs the dismiss listener.
                if (currentTab == 0) {  // 全部商品Fragment
                    allGoodsFragment.searchGoods(selectedClassifyId);
                    classifyPopup.dismiss();
                }
                else if (currentTab == 1) {  // 折扣页Fragment
                    discountsFragment.searchByKeyword(selectedClassifyId);
                    classifyPopup.dismiss();
                }
            }
        });
    }

    //选择分类弹出框

    private void showClassifyPopup(View anchorView) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_classify, null);
        // The final true makes the popup focusable, so it takes key focus and the back key
        // dismisses it.
        classifyPopup = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The dimming edits this window attribute object in place, and the dismiss listener sets
        // alpha back to 1 on the same object.
        final WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.4f;    //弹出后背景透明
        classifyRecycler = inflate.findViewById(R.id.recyclerView);
        RelativeLayout rl = inflate.findViewById(R.id.rl);
        // Tapping rl in the popup layout closes the popup, running the same dismiss listener as a
        // pick.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                classifyPopup.dismiss();
            }
        });
        classifyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        classifyAdapter = new ClassifyAdapter2(this);
        classifyRecycler.setAdapter(classifyAdapter);
        classifyPopup.setFocusable(true);
        //弹出框关闭时的事件，背景透明
        classifyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv_class_fy.setTextColor(Color.parseColor("#333333"));//分类处颜色改变
                layoutParams.alpha = 1f;

                //设置右图标
                Drawable rightDrawable = getResources().getDrawable(R.mipmap.zhan);
                tv_class_fy.setCompoundDrawablePadding(ArmsUtils.dip2px(MyCollectActivityActivity.this,13));//设置文字与图标间距
                tv_class_fy.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);//设置右图标
            }
        });
        // The gravity overload of showAsDropDown exists only from API 19 (KITKAT); below that the
        // popup is built but never shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            classifyPopup.showAsDropDown(anchorView, 0, 0, Gravity.BOTTOM);
        }
        classifyPopup.update();

    }
}
