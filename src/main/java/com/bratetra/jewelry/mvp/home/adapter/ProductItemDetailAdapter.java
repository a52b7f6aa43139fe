/*
 * Declares a RecyclerView adapter and holder type with no content. getItemCount returns 0, so
 * RecyclerView never asks it to create or bind a row, and the view type is the base class default.
 */
package com.bratetra.jewelry.mvp.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class ProductItemDetailAdapter extends RecyclerView.Adapter<ProductItemDetailAdapter.ViewHelder> {


    @Override
    public ProductItemDetailAdapter.ViewHelder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(ProductItemDetailAdapter.ViewHelder helder, int position) {

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class ViewHelder extends RecyclerView.ViewHolder {
        public ViewHelder(View itemView) {
            super(itemView);
        }
    }
}
