/*
 * Holds typed references to the views of the activity_mydetail_track layout. Its root is a
 * CoordinatorLayout holding a BaseMapView, a ViewPager, a bottom menu of LinearLayout rows with
 * counters, and a set of map buttons. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated root to bind. Both routes end in bind, which
 * resolves each required ID in a fixed order and builds the instance through the private
 * constructor. Every reference is final and set once there, and a layout lacking any of the IDs
 * yields no binding at all.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.map.BaseMapView;
import cn.drasadex.widget.round.RoundImageView;

public final class ActivityMydetailTrackBinding implements ViewBinding {
  /**
   * The layout root is kept private and handed out through getRoot. bind fills it with the same
   * object it also stores in container.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomMenu;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so container and
   * getRoot() return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout goImageAndTxt;

  @NonNull
  public final RoundImageView headImage;

  @NonNull
  public final ImageView imCollect;

  @NonNull
  public final ImageView itemPrivate;

  @NonNull
  public final ImageView itemRecommend;

  @NonNull
  public final LinearLayout liearDitu;

  @NonNull
  public final ImageView mapChange;

  @NonNull
  public final ImageView mapHiddenShow;

  @NonNull
  public final ImageView mapLiveFresh;

  @NonNull
  public final ImageView mapLocate;

  @NonNull
  public final ImageView mapMilestone;

  /**
   * bind assigns the found view to this BaseMapView type, so a view of another class under the
   * mapView ID fails with ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final BaseMapView mapView;

  @NonNull
  public final LinearLayout menuComment;

  @NonNull
  public final LinearLayout menuGoHere;

  @NonNull
  public final LinearLayout menuHandCollect;

  @NonNull
  public final LinearLayout menuHandPainted;

  @NonNull
  public final LinearLayout menuTracking;

  @NonNull
  public final TextView texChange;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvStoreNum;

  @NonNull
  public final TextView tvTracking;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, which checks every argument for null before this
   * call; the constructor itself just stores them.
   */
  private ActivityMydetailTrackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomMenu, @NonNull CoordinatorLayout container,
      @NonNull LinearLayout goImageAndTxt, @NonNull RoundImageView headImage,
      @NonNull ImageView imCollect, @NonNull ImageView itemPrivate, @NonNull ImageView itemRecommend,
      @NonNull LinearLayout liearDitu, @NonNull ImageView mapChange,
      @NonNull ImageView mapHiddenShow, @NonNull ImageView mapLiveFresh,
      @NonNull ImageView mapLocate, @NonNull ImageView mapMilestone, @NonNull BaseMapView mapView,
      @NonNull LinearLayout menuComment, @NonNull LinearLayout menuGoHere,
      @NonNull LinearLayout menuHandCollect, @NonNull LinearLayout menuHandPainted,
      @NonNull LinearLayout menuTracking, @NonNull TextView texChange, @NonNull TextView tvCollect,
      @NonNull TextView tvCommentNum, @NonNull TextView tvStoreNum, @NonNull TextView tvTracking,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.container = container;
    this.goImageAndTxt = goImageAndTxt;
    this.headImage = headImage;
    this.imCollect = imCollect;
    this.itemPrivate = itemPrivate;
    this.itemRecommend = itemRecommend;
    this.liearDitu = liearDitu;
    this.mapChange = mapChange;
    this.mapHiddenShow = mapHiddenShow;
    this.mapLiveFresh = mapLiveFresh;
    this.mapLocate = mapLocate;
    this.mapMilestone = mapMilestone;
    this.mapView = mapView;
    this.menuComment = menuComment;
    this.menuGoHere = menuGoHere;
    this.menuHandCollect = menuHandCollect;
    this.menuHandPainted = menuHandPainted;
    this.menuTracking = menuTracking;
    this.texChange = texChange;
    this.tvCollect = tvCollect;
    this.tvCommentNum = tvCommentNum;
    this.tvStoreNum = tvStoreNum;
    this.tvTracking = tvTracking;
    this.viewpager = viewpager;
  }

  /**
   * Returns the root given to bind, the top of the inflated tree that a window or a parent view
   * must hold for the bound views to show.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMydetailTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a parent at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMydetailTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call. parent is still passed so the inflater can
    // build the root's layout params from it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_mydetail_track, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one path, so an inflated layout missing an ID fails here with
    // the same exception bind throws.
    return bind(root);
  }

  /**
   * Accepts any view whose tree has the expected IDs, such as a root inflated elsewhere. rootView
   * must itself be a CoordinatorLayout, or the cast into container throws ClassCastException.
   */
  @NonNull
  public static ActivityMydetailTrackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so that its ID can be reported.
    int id;
    // id always holds the ID being looked up, so after a break it names the missing view. For
    // example, if im_collect is absent, the checks for bottom_menu, goImageAndTxt and headImage
    // pass, and the break leaves the block with id equal to R.id.im_collect. Later IDs are never
    // searched.
    missingId: {
      id = R.id.bottom_menu;
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      // This cast runs after the bottom_menu check, so a root lacking bottom_menu reports that
      // missing ID before any ClassCastException for a wrong root type.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.goImageAndTxt;
      LinearLayout goImageAndTxt = ViewBindings.findChildViewById(rootView, id);
      if (goImageAndTxt == null) {
        break missingId;
      }

      id = R.id.headImage;
      RoundImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.im_collect;
      ImageView imCollect = ViewBindings.findChildViewById(rootView, id);
      if (imCollect == null) {
        break missingId;
      }

      id = R.id.item_private;
      ImageView itemPrivate = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivate == null) {
        break missingId;
      }

      id = R.id.item_recommend;
      ImageView itemRecommend = ViewBindings.findChildViewById(rootView, id);
      if (itemRecommend == null) {
        break missingId;
      }

      id = R.id.liear_ditu;
      LinearLayout liearDitu = ViewBindings.findChildViewById(rootView, id);
      if (liearDitu == null) {
        break missingId;
      }

      id = R.id.map_change;
      ImageView mapChange = ViewBindings.findChildViewById(rootView, id);
      if (mapChange == null) {
        break missingId;
      }

      id = R.id.map_hiddenShow;
      ImageView mapHiddenShow = ViewBindings.findChildViewById(rootView, id);
      if (mapHiddenShow == null) {
        break missingId;
      }

      id = R.id.map_liveFresh;
      ImageView mapLiveFresh = ViewBindings.findChildViewById(rootView, id);
      if (mapLiveFresh == null) {
        break missingId;
      }

      id = R.id.map_locate;
      ImageView mapLocate = ViewBindings.findChildViewById(rootView, id);
      if (mapLocate == null) {
        break missingId;
      }

      id = R.id.map_milestone;
      ImageView mapMilestone = ViewBindings.findChildViewById(rootView, id);
      if (mapMilestone == null) {
        break missingId;
      }

      id = R.id.mapView;
      BaseMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.menu_comment;
      LinearLayout menuComment = ViewBindings.findChildViewById(rootView, id);
      if (menuComment == null) {
        break missingId;
      }

      id = R.id.menu_goHere;
      LinearLayout menuGoHere = ViewBindings.findChildViewById(rootView, id);
      if (menuGoHere == null) {
        break missingId;
      }

      id = R.id.menu_hand_collect;
      LinearLayout menuHandCollect = ViewBindings.findChildViewById(rootView, id);
      if (menuHandCollect == null) {
        break missingId;
      }

      id = R.id.menu_hand_painted;
      LinearLayout menuHandPainted = ViewBindings.findChildViewById(rootView, id);
      if (menuHandPainted == null) {
        break missingId;
      }

      id = R.id.menu_tracking;
      LinearLayout menuTracking = ViewBindings.findChildViewById(rootView, id);
      if (menuTracking == null) {
        break missingId;
      }

      id = R.id.tex_change;
      TextView texChange = ViewBindings.findChildViewById(rootView, id);
      if (texChange == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_commentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_storeNum;
      TextView tvStoreNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNum == null) {
        break missingId;
      }

      id = R.id.tv_tracking;
      TextView tvTracking = ViewBindings.findChildViewById(rootView, id);
      if (tvTracking == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast a second time for the rootView
      // argument, giving the same object as container.
      return new ActivityMydetailTrackBinding((CoordinatorLayout) rootView, bottomMenu, container,
          goImageAndTxt, headImage, imCollect, itemPrivate, itemRecommend, liearDitu, mapChange,
          mapHiddenShow, mapLiveFresh, mapLocate, mapMilestone, mapView, menuComment, menuGoHere,
          menuHandCollect, menuHandPainted, menuTracking, texChange, tvCollect, tvCommentNum,
          tvStoreNum, tvTracking, viewpager);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException carrying that name, not as a null result, so
    // callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
