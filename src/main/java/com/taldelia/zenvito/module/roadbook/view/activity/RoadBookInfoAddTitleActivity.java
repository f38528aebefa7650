/*
 * Lets the user edit one road-book heading item. The item is loaded by the id passed in, and its
 * free text is shown with one of three heading levels highlighted. Save writes the text and level
 * back through GreenDao and reopens the road-book editor. The field size holds the chosen level
 * and is shared by onCreate, initView and onViewClicked. initView must run only after
 * editorItemEntity is loaded, because it reads the entity's text. Delete removes both the
 * free-text row and the item row, and pressing back with an empty text field removes them too.
 */
package com.taldelia.zenvito.module.roadbook.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.database.RoadBookLocalEditorItemEntityDao;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorItemEntity;
import com.taldelia.zenvito.utils.StatusBarUtil;
import com.taldelia.zenvito.utils.db.GreenDaoManager;

import java.util.List;

public class RoadBookInfoAddTitleActivity extends BaseActivity {

    @BindView(R.id.tv_h1)
    TextView tv_h1;
    @BindView(R.id.tv_h2)
    TextView tv_h2;
    @BindView(R.id.tv_h3)
    TextView tv_h3;
    @BindView(R.id.et_free_text)
    EditText et_free_text;

    RoadBookLocalEditorItemEntity editorItemEntity;

    /**
     * -1 means no id arrived in the intent; onCreate closes the screen when it sees it.
     */
    long id = -1;

    /**
     * Opens the screen for a result with request code 7; onCreate reads the id back with
     * getLongExtra, using -1 as the default.
     */
    public static void startInstance(Activity activity, Long id) {
        Intent intent = new Intent(activity, RoadBookInfoAddTitleActivity.class);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, 7);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_roadbook_addtitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        setWhiteTitleBar("添加段落标题");
        setRightBtnName("保存");
        setRightBtn2Name("删除");
        id = getIntent().getLongExtra("id",-1);
        if(id == -1){
            showToast("标题id不正确");
            finish();
            return;
        }
        // The query filters on the primary key, so at most one row is expected and the first row
        // is used.
        List<RoadBookLocalEditorItemEntity> listEditorItem = GreenDaoManager.getSession().getRoadBookLocalEditorItemEntityDao().queryBuilder()
                .where(RoadBookLocalEditorItemEntityDao.Properties.Id.eq(id)).list();
        if(listEditorItem.size() == 0){
            showToast("创建标题失败");
            finish();
            return;
        }else{
            editorItemEntity = listEditorItem.get(0);
            // A stored level is shown; a new heading is stored with 0 and opens at level 1.
            Integer storedSize = editorItemEntity.getRoadbookLocalEditorItemContentFreeTextEntity().getSize();
            if (storedSize != null && storedSize > 0) {
                size = storedSize;
            }
        }
        initView();
    }

    /**
     * Current heading level. 1, 2 or 3 highlights that button and sets the text size, and 0 means
     * no level is selected. A new screen starts at 1 unless the stored level is above 0.
     */
    int size = 1;
    private void initView() {
        // All three buttons are reset to white first, so each call leaves at most one of them
        // highlighted.
        tv_h1.setTextColor(Color.WHITE);
        tv_h2.setTextColor(Color.WHITE);
        tv_h3.setTextColor(Color.WHITE);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/PT DIN Condensed Cyrillic.ttf");
        et_free_text.setTypeface(tf);
        // The second call applies bold style on top of the loaded font.
        et_free_text.setTypeface(tf, Typeface.BOLD);
        // Levels map to 44, 19 and 16 sp. Size 0 matches no case, so no button is highlighted and
        // the text keeps its previous size.
        switch (size) {
            case 1:
                tv_h1.setTextColor(Color.parseColor("#00b19e"));
                et_free_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 44);
                break;
            case 2:
                et_free_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                tv_h2.setTextColor(Color.parseColor("#00b19e"));
                break;
            case 3:
                et_free_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv_h3.setTextColor(Color.parseColor("#00b19e"));
                break;
        }
        et_free_text.setText(editorItemEntity.getRoadbookLocalEditorItemContentFreeTextEntity().getText());
    }

    @OnClick({R.id.right_btn,R.id.right_btn2, R.id.tv_h1, R.id.tv_h2, R.id.tv_h3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_btn2://删除
                // Deletes the free-text row by its textId, then the item row by its id. detachAll
                // clears the item DAO's cached entities so later queries read from the database
                // again.
                GreenDaoManager.getSession().getRoadbookLocalEditorItemContentFreeTextEntityDao().deleteByKey(editorItemEntity.getRoadbookLocalEditorItemContentFreeTextEntity().getTextId());
                GreenDaoManager.getSession().getRoadBookLocalEditorItemEntityDao().deleteByKey(editorItemEntity.getId());
                GreenDaoManager.getSession().getRoadBookLocalEditorItemEntityDao().detachAll();
                RoadbookEditorActivity.startInstance(this,editorItemEntity.getRbid());
                break;
            case R.id.right_btn://保存
                // Text and level are set on the free-text entity before it is stored. The item's
                // content is then taken from that entity's toString, so it must be built after
                // setText and setSize.
                editorItemEntity.getRoadbookLocalEditorItemContentFreeTextEntity().setText(et_free_text.getText().toString());
                editorItemEntity.getRoadbookLocalEditorItemContentFreeTextEntity().setSize(size);
                GreenDaoManager.getSession().getRoadbookLocalEditorItemContentFreeTextEntityDao().insertOrReplace(editorItemEntity.getRoadbookLocalEditorItemContentFreeTextEntity());
                editorItemEntity.setContent(editorItemEntity.getRoadbookLocalEditorItemContentFreeTextEntity().toString());
                GreenDaoManager.getSession().getRoadBookLocalEditorItemEntityDao().insertOrReplace(editorItemEntity);
                RoadbookEditorActivity.startInstance(this, editorItemEntity.getRbid());
                break;
            case R.id.tv_h1:
                // Tapping the selected level again clears it to 0. For example, size 2 and a tap
                // on tv_h2 gives 0, and a later tap on tv_h1 gives 1.
                if (size == 1) {
                    size = 0;
                } else {
                    size = 1;
                }
                initView();
                break;
            case R.id.tv_h2:
                if (size == 2) {
                    size = 0;
                } else {
                    size = 2;
                }
                initView();
                break;
            case R.id.tv_h3:
                if (size == 3) {
                    size = 0;
                } else {
                    size = 3;
                }
                initView();
                break;
        }
        // Runs after every handled click, including save and delete.
        hideSoftInput();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // An empty text field on back deletes both rows by entity, not by key, and then the editor
        // is reopened.
        if(TextUtils.isEmpty(et_free_text.getText())){
            //删除该条目，还原
            GreenDaoManager.getSession().getRoadbookLocalEditorItemContentFreeTextEntityDao().delete(editorItemEntity.getRoadbookLocalEditorItemContentFreeTextEntity());
            GreenDaoManager.getSession().getRoadBookLocalEditorItemEntityDao().delete(editorItemEntity);
        }
        hideSoftInput();
        RoadbookEditorActivity.startInstance(this, editorItemEntity.getRbid());
    }
}
