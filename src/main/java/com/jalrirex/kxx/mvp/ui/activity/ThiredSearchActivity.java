/*
 * Category search screen that sends keyword searches to one of three result screens. The screen is
 * chosen by the integer source read from the launching intent's "from" extra: 0 Pdd, 1 JingDong, 2
 * Taobao. initData reads source and catId, wires the search box and, for source 2 only, builds the
 * Taobao hot-search list. onResume then asks the presenter for hot words, using a request code
 * mapped from source. showHotWords fills the history chips, hot-word labels and Taobao list, and
 * decides which sections are visible. Taps on a history chip or hot label, and Enter in the box,
 * all end in startSearchResult, which forwards the keyword and catId.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.ConfirmDialog;
import app.share.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.ClearTextEditText;
import com.jalrirex.kxx.mvp.model.entity.HotSearchBean;
import com.jalrirex.kxx.mvp.model.entity.ThirdSearchTaoBaoBean;
import com.jalrirex.kxx.mvp.presenter.ThiredSearchPresenter;

import com.jess.arms.base.BaseActivity;
import app.adapter.HotSearchAdapter;
import app.adapter.StringListAdapter;
import app.contract.ThirdSearchView;
import com.jess.arms.di.component.AppComponent;
import app.di.DaggerThiredSearchComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述 商品三级分类---三级分类搜索界面
 */
public class ThiredSearchActivity extends BaseActivity<ThiredSearchPresenter> implements ThirdSearchView {
    /**
     * Hot-word entries from the latest showHotWords; assigned just before setupHotWordLabels reads
     * it.
     */
    private List<HotSearchBean> hotWords;
    /**
     * Category id from the intent's "catId" extra, passed on as "catId" to each result screen
     * opened here; null when the extra is absent.
     */
    private String categoryId;
    /**
     * Selects both the result screen and the server type code; defaults to 0 when the "from" extra
     * is absent.
     */
    private int source;
    /**
     * Created only when source is 2 (see initData). showHotWords touches it only under the
     * same condition.
     */
    private HotSearchAdapter tbAdapter;
    /**
     * Rebuilt on each showHotWords call that has history; null until then.
     */
    private StringListAdapter historyAdapter;

    /**
     * Only hides the history section. The chips in histotyRecycler stay in place and reappear if a
     * later showHotWords finds history.
     */
    @Override
    public void onHistoryDeleted(String strRes) {
        ToastUtils.showShortToast("删除成功");
        ls_text.setVisibility(View.GONE);
    }

    /**
     * Turns each HotSearchBean into its hot-word text, in list order, and shows them as labels.
     * Tapping a label searches for that label's own text.
     */
    private void setupHotWordLabels() {
        List<String> str = new ArrayList<>();
        for (int i = 0; i < hotWords.size(); i++) {
            str.add(hotWords.get(i).getHotWord());
        }
        labelss.setLabels(str);
        labelss.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                String keyword = label.getText().toString();
                startSearchResult(keyword);
            }
        });
    }

    /**
     * Vertical list for Taobao hot searches. Its click handler opens TaobaoSearchResultActivity
     * directly with the item's words and catId, the same target startSearchResult picks for source
     * 2, the only source that builds this list.
     */
    private void setupTaobaoList(){
        tb_recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // 设置固定大小
        tb_recycler.setHasFixedSize(true);
        tbAdapter = new HotSearchAdapter();
        tbAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ThiredSearchActivity.this,TaobaoSearchResultActivity.class);
                intent.putExtra("keyword",tbAdapter.getData().get(position).getWords());
                intent.putExtra("catId", categoryId);
                startActivity(intent);

            }
        });
        tb_recycler.setAdapter(tbAdapter);
    }

    /**
     * Net visibility across the three blocks: rl_search is visible when history or hot words are
     * non-empty, and gone when both are empty. ls_text shows only with history, rmLabelss only
     * with hot words, and ll_taobao only when source is 2 and the hot-search list is non-empty.
     * E.g. empty history with 3 hot words: ls_text gone, rl_search and rmLabelss visible.
     */
    @Override
    public void showHotWords(ThirdSearchTaoBaoBean thirdSearchTaoBaoBean) {
        if(thirdSearchTaoBaoBean.getCollectHistory()!=null&&thirdSearchTaoBaoBean.getCollectHistory().size()>0){
            rl_search.setVisibility(View.VISIBLE);
            ls_text.setVisibility(View.VISIBLE);
            // FlowLayoutManager wraps history chips across rows; auto-measure lets the
            // RecyclerView size itself to the wrapped rows.
            FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
            flowLayoutManager.setAutoMeasureEnabled(true);
            histotyRecycler.setLayoutManager(flowLayoutManager);
            List<String> keywords = new ArrayList<>();
            for (int i = 0; i < thirdSearchTaoBaoBean.getCollectHistory().size(); i++) {
                keywords.add(thirdSearchTaoBaoBean.getCollectHistory().get(i).getKeywords());
            }
            historyAdapter = new StringListAdapter(this, keywords);
            histotyRecycler.setAdapter(historyAdapter);
            historyAdapter.setOnItemClickListener(new StringListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, String keyword) {
                    startSearchResult(keyword);
                }
            });
        }else {
            ls_text.setVisibility(View.GONE);
            if(thirdSearchTaoBaoBean.getProductHotWords()!=null&&thirdSearchTaoBaoBean.getProductHotWords().size()>0){
                rl_search.setVisibility(View.VISIBLE);
            }else {
                rl_search.setVisibility(View.GONE);
            }
        }
      // Checked after the history block, so a non-empty hot-word list keeps rl_search visible
      // whatever the history branch set.
      if(thirdSearchTaoBaoBean.getProductHotWords()!=null&&thirdSearchTaoBaoBean.getProductHotWords().size()>0){
          rl_search.setVisibility(View.VISIBLE);
          rmLabelss.setVisibility(View.VISIBLE);
          this.hotWords =thirdSearchTaoBaoBean.getProductHotWords();
          setupHotWordLabels();
        }else {
          if(thirdSearchTaoBaoBean.getCollectHistory()!=null&&thirdSearchTaoBaoBean.getCollectHistory().size()>0){
              rl_search.setVisibility(View.VISIBLE);
          }else {
              rl_search.setVisibility(View.GONE);
          }
          rmLabelss.setVisibility(View.GONE);
      }
      // Sources other than 2 have no Taobao list and always hide ll_taobao.
      if(source==2){
          if(thirdSearchTaoBaoBean.getHotSearchList()!=null&&thirdSearchTaoBaoBean.getHotSearchList().size()>0){
              ll_taobao.setVisibility(View.VISIBLE);
              tbAdapter.setNewData(thirdSearchTaoBaoBean.getHotSearchList());
          }else {
              ll_taobao.setVisibility(View.GONE);
          }
      }else {
          ll_taobao.setVisibility(View.GONE);
      }
        // Re-measures the container after this call changed child visibilities and adapters.
        rl_search.requestLayout();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        DaggerThiredSearchComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.layout_thired_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        source = intent.getIntExtra("from", 0);
        categoryId = intent.getStringExtra("catId");
        // Starts a search with the box's current text when Enter goes down; an empty box searches
        // for an empty keyword. Returning false leaves the event unconsumed, so the edit text's
        // own key handling still runs.
        menu_edit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && (event.getAction() == KeyEvent.ACTION_DOWN || event.getAction() == KeyEvent.KEYCODE_SEARCH)) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER
                            && (event.getAction() == KeyEvent.ACTION_DOWN || event.getAction() == KeyEvent.KEYCODE_SEARCH)) {
                        startSearchResult(menu_edit.getText().toString());
                    }
                }
                return false;
            }


        });
        // Same source-2 guard as in showHotWords, which is the only other place tbAdapter is used.
        if(source==2){
            setupTaobaoList();
        }

    }


    /**
     * Maps source to a result screen: 0 Pdd, 1 JingDong, 2 Taobao. source must be one of these,
     * since no target is set for any other value.
     */
    private void startSearchResult(String keyword) {
        Intent intent = null;
        if (source == 0) {
            intent = new Intent(ThiredSearchActivity.this, PddSearchResultActivity.class);
        } else if (source == 1) {
            intent = new Intent(ThiredSearchActivity.this, JingDongSearchResultActivity.class);
        } else if (source == 2) {
            intent = new Intent(ThiredSearchActivity.this, TaobaoSearchResultActivity.class);
        }
        intent.putExtra("keyword", keyword);
        intent.putExtra("catId", categoryId);
        startActivity(intent);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * title_back closes the screen; delete_ls asks for confirmation before clearing history.
     */
    @OnClick({R.id.title_back,R.id.delete_ls})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.title_back) {
              finish();

        } else if (id == R.id.delete_ls) {
            final ConfirmDialog dialog = new ConfirmDialog(ThiredSearchActivity.this);
            dialog.setMessage("清空记录无法恢复，是否确定");
            // The positive button is the "think again" choice and only dismisses; the negative
            // button performs the clear.
            dialog.setPositiveButton("再想想", new ConfirmDialog.OnPositiveListener() {
                @Override
                public void onPositiveClick() {
                    dialog.dismiss();
                }
            });
            dialog.setNegativeButton("确定清空", new ConfirmDialog.OnNegativeListener() {
                @Override
                public void onNegativeClick() {
                    dialog.dismiss();
                    Map<String, Object> map;
                    map = new HashMap<>();
                    // Same source-to-type mapping as onResume (2→3, 0→2, 1→4); for any other
                    // source the map is sent without a type.
                    if (source == 2) {
                        map.put("type", 3);
                    }else if (source == 0){
                        map.put("type", 2);
                    }else if (source == 1){
                        map.put("type", 4);
                    }
                    // Only sends the request; no view is changed here.
                    mPresenter.deleteTaobaoSearchHistory(map);
                }
            });
            dialog.show();
        }
    }

    /**
     * The fields below are assigned by ThiredSearchActivity_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.menu_edit)
    ClearTextEditText menu_edit;
    @BindView(R.id.labelss)
    LabelsView labelss;
    @BindView(R.id.rm)
    TextView hotSearchTitle;
    @BindView(R.id.histotyRecycler)
    RecyclerView histotyRecycler;
    @BindView(R.id.ls_text)
    LinearLayout ls_text;
    @BindView(R.id.delete_ls)
    ImageView delete_ls;
    @BindView(R.id.rm_labelss)
    LinearLayout rmLabelss;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.ll_taobao)
    LinearLayout ll_taobao;
    @BindView(R.id.tb_recycler)
    RecyclerView tb_recycler;
    /**
     * Runs on every resume, so hot words and history are fetched again each time the screen
     * returns to the foreground. Example: source 1 sends 4; an unrecognised source sends 0.
     */
    @Override
    protected void onResume() {
        super.onResume();
        int from;
        if(source==2){
            from=3;
        }else if (source==0){
            from=2;
        }else if (source==1){
            from=4;
        }else {
            from=0;
        }
        mPresenter.getTaobaoHotWords(from);
    }
}
