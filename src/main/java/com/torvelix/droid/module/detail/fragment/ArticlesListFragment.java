/*
 * Main-page tab that lists articles. initView builds the list with an inline adapter and then
 * starts two requests that finish independently. One stores the server's share flag in UMModel and
 * writes it to cache. The other replaces the list with the returned articles. Tapping a row opens
 * ArticlesDetailActivity for that row's article id.
 */
package com.torvelix.droid.module.detail.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.service.UserApi;
import com.torvelix.droid.api.service.WomanCareApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.entity.ArticlesEntity;
import com.torvelix.droid.model.entity.InitEntity;
import com.torvelix.droid.module.detail.activity.ArticlesDetailActivity;
import com.mengdie.womencare.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The article list tab of the main page; a tap opens the article. Loading it also keeps the
 * server's share setting in UMModel, which the article page shares with.
 */
public class ArticlesListFragment extends BaseTitleFragment {
    /**
     * Starts empty so the adapter and the click handler have a list before the response arrives;
     * it is replaced whole when the response comes in.
     */
    private List<ArticlesEntity> articles = new ArrayList<>();
    private BaseQuickAdapter<ArticlesEntity, BaseViewHolder> adapter;

    public static ArticlesListFragment newInstance() {
        return new ArticlesListFragment();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_articles_list;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCenterTitle(getString(R.string.articles_title), com.lzy.imagepicker.R.color.black);
        // Hides the left slot of the title bar.
        view.findViewById(R.id.fl_title_left).setVisibility(View.GONE);
        adapter = new BaseQuickAdapter<ArticlesEntity, BaseViewHolder>(R.layout.item_articles, articles) {
            @Override
            protected void convert(BaseViewHolder helper, ArticlesEntity item) {
                helper.setText(R.id.tv_articles_title, item.getTitle());
                helper.setText(R.id.tv_articles_content, item.getContent());
            }
        };
        RecyclerView list = (RecyclerView) view.findViewById(R.id.rv_articles_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        // onSimpleItemClick is left empty; navigation happens in onItemClick.
        list.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Reads the field, which the article callback sets to the same list it gives the
                // adapter, so a position always maps to the row shown.
                startActivity(ArticlesDetailActivity.newIntent(getActivity(), articles.get(position).getId()));
            }
        });
        UserApi.getPlatformSwitch(new ResponseCallback<BaseResponse<InitEntity>>() {
            @Override
            public void handleResult(BaseResponse<InitEntity> response) {
                UMModel.getInstance().setShare(response.data.getShare());
                // Written to cache right after being set, so the value outlasts this screen.
                UMModel.getInstance().writeToCache();
            }
        }, this);
        // Each response replaces the rows instead of appending to them.
        WomanCareApi.getArticleList("1", new ResponseCallback<BaseResponse<List<ArticlesEntity>>>() {
            @Override
            public void handleResult(BaseResponse<List<ArticlesEntity>> response) {
                // The field and the adapter get the same list object, keeping clicks and rows in
                // step.
                articles = response.data;
                adapter.setNewData(articles);
            }
        }, this);
    }
}
