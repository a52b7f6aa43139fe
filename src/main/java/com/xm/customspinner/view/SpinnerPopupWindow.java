/*
 * Shows a list of strings in a drop-down popup backed by a RecyclerView, using either an internal
 * StringAdapter built with a text size or a BaseQuickAdapter passed in by the caller. Each
 * constructor stores the list and then calls an init overload, which inflates the layout, sizes
 * the window to full width and content height, and wires a row click handler. A tap passes the
 * item from the current list to the registered OnItemClickedListener, if one is set, and then
 * dismisses the popup. setNewDatas swaps the list in whichever adapter exists, and setTitleLayout
 * turns a view into the trigger that opens the popup below it.
 */
package com.xm.customspinner.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xm.customspinner.R;
import com.xm.customspinner.adapter.StringAdapter;

import java.util.List;

public class SpinnerPopupWindow extends PopupWindow {
    /**
     * Set only by the adapter constructor, so it stays null on the text-size path.
     */
    private BaseQuickAdapter adapter;
    /**
     * Click handlers index into this list, so it must match what the adapter shows.
     */
    private List<String> items;
    private OnItemClickedListener onItemClickedListener;
    /**
     * Set only by the text-size constructors, so it stays null when a caller-supplied adapter is
     * used.
     */
    private StringAdapter stringAdapter;

    public SpinnerPopupWindow(Context context, List<String> list) {
        super(context);
        this.items = list;
        // 13 is the default text size handed to StringAdapter.
        init(context, 13);
    }

    public SpinnerPopupWindow(Context context, List<String> list, int textSize) {
        super(context);
        this.items = list;
        init(context, textSize);
    }

    public SpinnerPopupWindow(Context context, BaseQuickAdapter baseQuickAdapter, List<String> list) {
        super(context);
        this.items = list;
        init(context, baseQuickAdapter);
    }

    private void init(Context context, BaseQuickAdapter baseQuickAdapter) {
        this.adapter = baseQuickAdapter;
        View inflate = LayoutInflater.from(context).inflate(R.layout.fragment_list_layout, null);
        setContentView(inflate);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the popup spans the parent's width and is
        // as tall as its rows.
        setWidth(-1);
        setHeight(-2);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // 1 is DividerItemDecoration.VERTICAL, which draws a line between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        recyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setNewData(this.items);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (SpinnerPopupWindow.this.onItemClickedListener != null) {
                    // The string comes from items, not from the adapter, so a position past the
                    // end of items would throw here.
                    SpinnerPopupWindow.this.onItemClickedListener.onItemClicked((String) SpinnerPopupWindow.this.items.get(position), view, position);
                }
                SpinnerPopupWindow.this.dismiss();
            }
        });
    }

    /**
     * Only one of the two adapters is non-null, depending on the constructor used. Updating items
     * at the same time keeps click positions pointing at the rows that are shown.
     */
    public void setNewDatas(List<String> list) {
        this.items = list;
        StringAdapter currentStringAdapter = this.stringAdapter;
        if (currentStringAdapter != null) {
            currentStringAdapter.setNewData(list);
        }
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        if (baseQuickAdapter != null) {
            baseQuickAdapter.setNewData(list);
        }
    }

    public void setWindowBackgroundDrawable(Drawable drawable) {
        setBackgroundDrawable(drawable);
    }

    /**
     * Overrides the sizes set in init, but the trigger from setTitleLayout resets the width on
     * every click.
     */
    public void setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        this.onItemClickedListener = listener;
    }

    private void init(Context context, int textSize) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.fragment_list_layout, null);
        setContentView(inflate);
        setWidth(-1);
        setHeight(-2);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        this.stringAdapter = new StringAdapter(textSize);
        recyclerView.setAdapter(this.stringAdapter);
        this.stringAdapter.setNewData(this.items);
        this.stringAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (SpinnerPopupWindow.this.onItemClickedListener != null) {
                    SpinnerPopupWindow.this.onItemClickedListener.onItemClicked((String) SpinnerPopupWindow.this.items.get(position), view, position);
                }
                SpinnerPopupWindow.this.dismiss();
            }
        });
    }

    /**
     * Does nothing when view is null. For example, a 300 px trigger with width 20 gives a 320 px
     * popup.
     */
    public void setTitleLayout(final Activity activity, final View view, final boolean isClosed, final int width) {
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View clickedView) {
                    // When isClosed is true, the keyboard is hidden first; flag 2 is
                    // InputMethodManager.HIDE_NOT_ALWAYS.
                    if (isClosed) {
                        // Hide the soft keyboard; there may be no focused view
                        try {
                            ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 2);
                        } catch (NullPointerException ignored) {
                        }
                    }
                    // Read at click time, so the width follows the trigger's current laid-out
                    // width.
                    SpinnerPopupWindow.this.setWidth(view.getWidth() + width);
                    SpinnerPopupWindow.this.showAsDropDown(view);
                }
            });
        }
    }

    /**
     * Called with the tapped string, its row view and its position, before the popup dismisses
     * itself.
     */
    public interface OnItemClickedListener {
        void onItemClicked(String item, View view, int position);
    }
}
