/*
 * Shows a vertical list of prenatal check entries fetched from the server, and opens a detail
 * fragment for the tapped entry. initView builds the adapter over entities, attaches it with a
 * linear layout, registers the item listener and then starts the load. The response callback
 * replaces entities and hands that same list to the adapter. Click positions therefore index the
 * list the adapter is showing.
 */
package com.torvelix.droid.module.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.service.WomanCareApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.PrenatalEntity;
import com.torvelix.droid.module.home.adapter.PrenatalAdapter;
import com.mengdie.womencare.R;

import java.util.ArrayList;
import java.util.List;

public class PrenatalFragment extends BaseTitleFragment {
    @BindView(R.id.rv_prenatal_list)
    RecyclerView mRvPrenatalList;
    private PrenatalAdapter adapter;
    /**
     * Starts empty, so the adapter has a non-null list to draw before the response arrives.
     */
    private List<PrenatalEntity> entities = new ArrayList<>();

    /**
     * Takes no parameters; the arguments bundle stays empty.
     */
    public static PrenatalFragment newInstance() {
        Bundle args = new Bundle();
        PrenatalFragment fragment = new PrenatalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_prenatal;
    }

    @Override
    protected void initView(View content) {
        super.initView(content);
        setTitle("产检单", R.color.white);
        adapter = new PrenatalAdapter(entities);
        mRvPrenatalList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvPrenatalList.setAdapter(adapter);

        // Only onItemClick acts; the simple-click hook is left empty.
        mRvPrenatalList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // The entry's number becomes the id the detail fragment loads. For example, a tap
                // on the second row opens the fragment for entities.get(1).getNo().
                startFragment(PrenatalsFragment.newInstance(entities.get(position).getNo()));
            }
        });

        loadPrenatalList();
    }

    private void loadPrenatalList() {
        WomanCareApi.getAntenatalList(
                new ResponseCallback<BaseResponse<List<PrenatalEntity>>>() {
                    @Override
                    public void handleResult(BaseResponse<List<PrenatalEntity>> response) {
                        // The field is reassigned rather than copied, so entities and the adapter
                        // keep pointing at the same list, and later clicks look up the rows the
                        // user sees.
                        entities = response.data;
                        adapter.setNewData(entities);
                    }
                }, this, AccountModel.getInstance().isLogin());
    }
}
