/*
 * Keeps the picked index for each of the three levels in selected and the level on show in level.
 * Every change goes through showLevel, which rebuilds the list rows and the three tabs from those
 * two. A row tap runs pick, which stores the index, clears the deeper levels, and then either
 * moves down one level or ends. setSelect may run before onCreate, in which case it only primes
 * the state that onCreate then shows.
 */
package com.jalrirex.kxx.app.view.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 省市区三级选择弹窗 (bottom sheet): one list per level with a tab for each level picked so far.
 * Picking a province opens its cities, picking a city its areas; picking the last level (or a
 * city without areas) reports the picked indexes, province first, and closes the sheet.
 */
public class AreaPickerView extends Dialog {
    private final List<AddressBean> addressBeans;
    /**
     * -1 means unpicked. pick clears every deeper entry, so a deeper level never keeps a pick made
     * under a different parent.
     */
    private final int[] selected = {-1, -1, -1};
    private int level;
    private AreaAdapter adapter;
    private TextView[] tabs;
    private AreaPickerViewCallback areaPickerViewCallback;

    public interface AreaPickerViewCallback {
        void callback(int... selectedIndex);
    }

    public AreaPickerView(@NonNull Context context, int themeResId, List<AddressBean> addressBeans) {
        super(context, themeResId);
        this.addressBeans = addressBeans == null ? new ArrayList<>() : addressBeans;
    }

    public void setAreaPickerViewCallback(AreaPickerViewCallback areaPickerViewCallback) {
        this.areaPickerViewCallback = areaPickerViewCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_area_picker);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        tabs = new TextView[]{findViewById(R.id.tv_province), findViewById(R.id.tv_city), findViewById(R.id.tv_area)};
        for (int i = 0; i < tabs.length; i++) {
            final int tabLevel = i;
            // Tapping a tab goes back to that level. showLevel ignores the tap when that level's
            // parent is unpicked.
            tabs[i].setOnClickListener(v -> showLevel(tabLevel));
        }
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        RecyclerView list = findViewById(R.id.rv_area);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AreaAdapter(R.layout.item_area_picker, new ArrayList<>());
        adapter.setOnItemClickListener((a, view, position) -> pick(position));
        list.setAdapter(adapter);
        // level is 0 unless setSelect ran before onCreate.
        showLevel(level);
    }

    /**
     * Opens the sheet at these indexes (province, city, area), as a previous pick reported them;
     * null starts from the province list.
     */
    public void setSelect(int... value) {
        Arrays.fill(selected, -1);
        level = 0;
        if (value != null && value.length > 0) {
            System.arraycopy(value, 0, selected, 0, Math.min(value.length, 3));
            // For example, {5, 2} gives level 1: the cities of province 5, with city 2 marked.
            // Values beyond the third are dropped.
            level = Math.min(value.length, 3) - 1;
        }
        // Before onCreate there is no adapter and there are no tabs yet. onCreate shows the primed
        // level then.
        if (adapter != null) showLevel(level);
    }

    private List<String> labels(int forLevel) {
        List<String> labels = new ArrayList<>();
        // Levels 1 and 2 list the children of the province and city held in selected. An unpicked
        // parent yields an empty list.
        if (forLevel == 0) {
            for (AddressBean p : addressBeans) labels.add(p.getLabel());
        } else if (forLevel == 1 && selected[0] >= 0) {
            List<AddressBean.CityBean> cities = addressBeans.get(selected[0]).getChildren();
            if (cities != null) for (AddressBean.CityBean c : cities) labels.add(c.getLabel());
        } else if (forLevel == 2 && selected[1] >= 0) {
            List<AddressBean.CityBean.AreaBean> areas = addressBeans.get(selected[0]).getChildren().get(selected[1]).getChildren();
            if (areas != null) for (AddressBean.CityBean.AreaBean a : areas) labels.add(a.getLabel());
        }
        return labels;
    }

    private void showLevel(int newLevel) {
        if (newLevel > 0 && selected[newLevel - 1] < 0) return;
        level = newLevel;
        List<AddressBean.CityBean.AreaBean> rows = new ArrayList<>();
        List<String> labels = labels(level);
        for (int i = 0; i < labels.size(); i++) {
            // The row at the stored index is marked picked; -1 marks none.
            rows.add(new AddressBean.CityBean.AreaBean(labels.get(i), i == selected[level]));
        }
        adapter.setNewData(rows);
        for (int i = 0; i < tabs.length; i++) {
            boolean reachable = i == 0 || selected[i - 1] >= 0;
            // A tab shows when its parent is picked and it lies no deeper than the current level
            // or the deepest pick. Example: province and city picked, then the province tab is
            // tapped. Level is 0 and the deepest pick is 1, so tabs 0 and 1 show and the area tab
            // hides.
            tabs[i].setVisibility(reachable && i <= Math.max(level, lastPicked()) ? View.VISIBLE : View.GONE);
            // Picked levels show their label, and the others show the prompt. labels(i) is rebuilt
            // for each picked tab.
            tabs[i].setText(selected[i] >= 0 ? labels(i).get(selected[i]) : "请选择");
            tabs[i].setTextColor(Color.parseColor(i == level ? "#EF5C35" : "#444444"));
        }
    }

    /**
     * Index of the deepest picked level, or -1 when nothing is picked.
     */
    private int lastPicked() {
        int last = -1;
        for (int i = 0; i < selected.length; i++) if (selected[i] >= 0) last = i;
        return last;
    }

    private void pick(int position) {
        selected[level] = position;
        // Deeper picks belonged to the previous parent, so they are cleared.
        for (int i = level + 1; i < selected.length; i++) selected[i] = -1;
        // Moves down only while the next level has entries. A city without areas ends here with a
        // two-value result.
        if (level < 2 && !labels(level + 1).isEmpty()) {
            showLevel(level + 1);
            return;
        }
        // Its length is level + 1. Picking area 7 under province 5, city 2 reports {5, 2, 7}.
        int[] result = Arrays.copyOf(selected, level + 1);
        // The sheet is closed before the callback runs.
        dismiss();
        if (areaPickerViewCallback != null) areaPickerViewCallback.callback(result);
    }
}
