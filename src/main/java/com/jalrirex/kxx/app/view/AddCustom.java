/*
 * Provides a quantity stepper for one cart row: a count shown between plus and minus buttons.
 * setData seeds the count from the list item at the given position and keeps the adapter; each
 * press changes the private count, updates the text, calls the registered listener and then
 * refreshes the adapter. setData and setNumChangeLisenter must both be called before any press.
 * The minus button never decrements a count of 1 or less.
 */
package com.jalrirex.kxx.app.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.adapter.CartAdapter;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.GoodsList;

import java.util.List;

public class AddCustom extends LinearLayout {
    private Button add;
    private Button jian;
    private TextView num_edit;
    private String token;
    private String types;
    /**
     * Called after each count change, before the adapter refresh.
     */
    public onNumChangeLisenter numChangeLisenter;
    private CartAdapter shopChildAdapter;
    private List<GoodsList.CartItemMsgVOListBean.CartItemVOListBean> list;
    private int position;
    private int number;

    public void setData(CartAdapter shopChildAdapter,List<GoodsList.CartItemMsgVOListBean.CartItemVOListBean> list,int position) {
        this.shopChildAdapter = shopChildAdapter;
        this.list=list;
        this.position=position;
        num_edit.setText(list.get(position).getNumber()+"");
        // Parses through string concatenation, so getNumber may be numeric or text; a value of 3
        // becomes "3" and then 3, while non-numeric text throws NumberFormatException.
        this.number = Integer.parseInt(list.get(position).getNumber()+"");

    }

    public void setNumChangeLisenter(onNumChangeLisenter numChangeLisenter) {
        this.numChangeLisenter = numChangeLisenter;
    }

    public AddCustom(Context context) {
        super(context);
    }

    public AddCustom(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor inflates the layout and attaches the click handlers; the other two
        // leave the child views unset.
        LayoutInflater.from(context).inflate(R.layout.addcustom_layout, this);
        add = findViewById(R.id.add);
        jian = findViewById(R.id.jian);
        num_edit = findViewById(R.id.num_edit);

        SharedPreferences sp = context.getSharedPreferences("login_token", Context.MODE_PRIVATE);
       token = sp.getString("token", "");
        types = sp.getString("types", "");

        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                number++;

                num_edit.setText(number+"");
                // Restores the active minus image, which the minus handler swaps to the gray one
                // at the floor.
                jian.setBackgroundResource(R.drawable.jian_son);
                numChangeLisenter.onResult();

                shopChildAdapter.notifyDataSetChanged();


            }
        });

        jian.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 1 or below the count stays put: from 2 a press gives 1, and the next press
                // grays the minus button and shows a toast instead.
                if (number <= 1) {
                    jian.setBackgroundResource(R.drawable.jian_hui);
                    Toast.makeText(context, "不能再减了~", Toast.LENGTH_SHORT).show();
                }else {
                    number--;
                    num_edit.setText(number+"");
                    numChangeLisenter.onResult();
                    shopChildAdapter.notifyDataSetChanged();

                }
            }
        });

    }

    public interface onNumChangeLisenter {
        void onResult();
    }

    public AddCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
