/*
 * Exposes the nine child views of the item_map_layer row as typed fields. inflate builds the view
 * tree from the layout and passes its root to bind. bind looks each child up by id in declaration
 * order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. The root must be a ConstraintLayout.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasadex.widget.round.RoundTextView;

import com.taldelia.zenvito.R;

/**
 * View binding for R.layout.item_map_layer
 */
public final class ItemMapLayerBinding implements ViewBinding {
  /**
   * Root of the row and the value of getRoot; bind fills it by casting the passed view.
   */
  private final ConstraintLayout rootView;

  public final TextView author;

  /**
   * RoundTextView comes from cn.drasadex.widget.round, and bind requires the view at R.id.buy to be
   * that class or a subclass.
   */
  public final RoundTextView buy;

  public final ImageView collection;

  public final TextView count;

  public final TextView desc;

  public final ImageView image;

  public final TextView price;

  public final ImageView purchase;

  public final TextView title;

  /**
   * Only bind calls this, after each of the nine lookups has returned non-null.
   */
  private ItemMapLayerBinding(ConstraintLayout rootView, TextView author,
      RoundTextView buy, ImageView collection, TextView count,
      TextView desc, ImageView image, TextView price,
      ImageView purchase, TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.buy = buy;
    this.collection = collection;
    this.count = count;
    this.desc = desc;
    this.image = image;
    this.price = price;
    this.purchase = purchase;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMapLayerBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds the root wherever
    // it belongs.
    return inflate(inflater, null, false);
  }

  public static ItemMapLayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, and attachment is done by addView below, which fails
    // with a NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_map_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on a view inflated elsewhere, as long as its descendants carry all nine ids with
   * compatible types.
   */
  public static ItemMapLayerBinding bind(View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.buy;
      // A view with id buy that is not a RoundTextView throws ClassCastException at this
      // assignment rather than reaching the missing-view message.
      RoundTextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.collection;
      ImageView collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.purchase;
      ImageView purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only here, after every child was found.
      return new ItemMapLayerBinding((ConstraintLayout) rootView, author, buy, collection, count,
          desc, image, price, purchase, title);
    }
    // Example: when purchase is absent, the earlier seven lookups succeed, id is left at
    // R.id.purchase, and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
