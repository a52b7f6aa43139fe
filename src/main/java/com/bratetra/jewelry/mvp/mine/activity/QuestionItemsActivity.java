/*
 * Lists either rule explanations or common questions on one screen, chosen by the int extra "type"
 * that open puts in the intent. Type 1 sets the title 规则说明 and calls getRuleExpData; any other
 * value sets 常见问题 and calls getQuestionData. Both presenter calls answer through initQuestionList,
 * which hands the FAQBean entries to the single list adapter.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.mine.adapter.QuestionItemAdapter;
import com.bratetra.jewelry.mvp.mine.contract.QuestionItemContract;
import com.bratetra.jewelry.mvp.mine.presenter.QuestionItemPresenter;
import com.bratetra.jewelry.mvp.model.FAQBean;

import java.util.List;

/**
 * 类描述：规则说明 常见问题 列表
 */
public class QuestionItemsActivity extends BaseActivity<QuestionItemPresenter> implements QuestionItemContract.View {


    @BindView(R.id.rv_list)
    RecyclerView     rv_list;
    @BindView(R.id.tv_title)
    TextView         tv_title;
    private            QuestionItemAdapter questionItemAdapter;
    private int        type; // 1规则说明 其他常见问题

    @Override
    protected int getLayout() {
        return R.layout.activity_question_items;
    }

    @Override
    protected void initEventAndData() {
        // A missing extra reads as 0, which falls into the common-questions branch.
        type = getIntent().getIntExtra("type", 0);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        questionItemAdapter = new QuestionItemAdapter();
        rv_list.setAdapter(questionItemAdapter);

        if (1 == type) {
            tv_title.setText("规则说明");
            mPresenter.getRuleExpData();
        } else {
            tv_title.setText("常见问题");
            mPresenter.getQuestionData();
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * The key "type" matches the one read in initEventAndData.
     */
    public static void open(Context context,int type){
        Intent intent = new Intent(context,QuestionItemsActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    public void initQuestionList(List<FAQBean.DataBean> dataBeanList) {
        // A null or empty list is ignored, so the adapter keeps whatever it showed before instead
        // of being cleared.
        if(dataBeanList!=null && dataBeanList.size()>0){
            questionItemAdapter.setNewData(dataBeanList);
        }
    }
}
