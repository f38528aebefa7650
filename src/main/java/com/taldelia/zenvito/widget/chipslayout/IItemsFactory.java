/*
 * Supplies lists of items in several sizes and single items by position, and builds an adapter
 * that shows a list and reports removals through an OnRemoveListener.
 */
package com.taldelia.zenvito.widget.chipslayout;

import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.List;

public interface IItemsFactory<Item> {

    List<Item> getItems();

    List<Item> getFewItems();

    List<Item> getDoubleItems();

    List<Item> getALotOfItems();

    List<Item> getALotOfRandomItems();

    Item createOneItemForPosition(int position);

    RecyclerView.Adapter<? extends RecyclerView.ViewHolder> createAdapter(List<Item> items, OnRemoveListener onRemoveListener);

}
