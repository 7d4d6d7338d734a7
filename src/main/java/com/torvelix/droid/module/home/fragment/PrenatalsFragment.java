/*
 * Shows one prenatal check record chosen by prenatalNo: text for its emphases, projects, notes and
 * suggestion, plus a horizontal strip of pictures that opens a full-screen pager when tapped.
 * onCreate reads the number from the arguments and registers on EventBus, and onDestroy
 * unregisters it. initView sets a title whose right-hand "修改" action opens ModifyPrenatalsFragment
 * for the same number, sets up the picture adapter and its click listener, and then loads the
 * record. The load callback fills the text views and switches between the picture area and the
 * empty placeholder. Any Tip event received on the main thread reloads the record.
 */
package com.torvelix.droid.module.home.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.service.WomanCareApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.Tip;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.PicEntity;
import com.torvelix.droid.model.entity.PrenatalsEntity;
import com.torvelix.droid.module.home.adapter.PrenatalsAdapter;
import com.torvelix.droid.util.Logger;
import com.mengdie.womencare.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 产检单详情
 */
public class PrenatalsFragment extends BaseTitleFragment {
    @BindView(R.id.rv_prenatals_list)
    RecyclerView mRvPrenatalsList;
    @BindView(R.id.tv_pregnancy_emphases)
    TextView mTvPregnancyEmphases;
    @BindView(R.id.tv_pregnancy_projects)
    TextView mTvPregnancyProjects;
    @BindView(R.id.tv_pregnancy_attention)
    TextView mTvPregnancyAttention;
    @BindView(R.id.tv_prenatal_suggest)
    TextView mTvPrenatalSuggest;
    @BindView(R.id.et_prenatal_suggest)
    EditText mEtPrenatalSuggest;
    @BindView(R.id.tv_prenatal_pic)
    TextView mTvPrenatalPic;
    @BindView(R.id.tv_prenatal_null)
    TextView mTvPrenatalNull;
    @BindView(R.id.tv_pregnancy_xj)
    TextView mTvPregnancyXj;
    @BindView(R.id.rl_prenatal_pic)
    RelativeLayout mRlPrenatalPic;
    @BindView(R.id.rl_pregnancy_xj)
    RelativeLayout mRlPrenatalXj;

    /**
     * Stays 0 unless the arguments carry a "content" int; it is the record id for both loading and
     * editing.
     */
    private int prenatalNo;

    private PrenatalsEntity detail;
    private PrenatalsAdapter adapter;
    private List<PicEntity> picList = new ArrayList<>();
    private boolean loaded = false;

    /**
     * The "content" key must match the one onCreate reads back.
     */
    public static PrenatalsFragment newInstance(int no) {
        Bundle args = new Bundle();
        args.putInt("content", no);
        PrenatalsFragment fragment = new PrenatalsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (EmptyUtils.isNotEmpty(getArguments())) {
            prenatalNo = getArguments().getInt("content");
        }
        // Registered here and unregistered in onDestroy, so Tip events can arrive at any point
        // between those two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.log("获取数据");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_prenatals;
    }

    @Override
    protected void initView(View content) {
        super.initView(content);

        setTitle("产检单", R.color.white)
                .setRightText("修改", com.lzy.imagepicker.R.color.black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFragment(ModifyPrenatalsFragment.newInstance(prenatalNo));
            }
        });

        // Shares picList with the adapter; a load that gets pictures later replaces both through
        // adapter.setNewData.
        adapter = new PrenatalsAdapter(picList, "1");
        // A horizontal orientation lays the thumbnails out in one scrolling row.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPrenatalsList.setLayoutManager(mLayoutManager);
        mRvPrenatalsList.setAdapter(adapter);

        mRvPrenatalsList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // The URL list is rebuilt from picList at click time, so its order matches the
                // adapter's rows. For example, a tap on the third thumbnail gives position 2, and
                // the pager opens on the third URL.
                PictureConfig config = new PictureConfig.Builder().setListData(getPicUrls()).setPosition(position).setIsShowNumber(true).needDownload(false).build();
                ImagePagerActivity.startActivity(getActivity(), config);
            }
        });

        loadPrenatalDetail();
    }

    /**
     * Produces one image URL per PicEntity, in list order; an empty picList gives an empty list.
     */
    private ArrayList<String> getPicUrls() {
        ArrayList<String> images = new ArrayList<>();
        for (PicEntity entity : picList) {
            images.add(entity.getImg());
        }
        return images;
    }

    private void loadPrenatalDetail() {
        // The int id is sent as a string through concatenation, for example 12 becomes "12".
        WomanCareApi.getAntenatalInfo(prenatalNo + "", new ResponseCallback<BaseResponse<PrenatalsEntity>>() {
            @Override
            public void handleResult(BaseResponse<PrenatalsEntity> response) {
                detail = response.data;
                mTvPregnancyEmphases.setText(detail.getBase().getImp());
                mTvPregnancyProjects.setText(detail.getBase().getItem());
                mTvPregnancyAttention.setText(detail.getBase().getNotice());
                mTvPrenatalSuggest.setText(detail.getUser().getSuggest());

                // With no pictures, the placeholder text shows and the picture area hides; this
                // branch leaves mRlPrenatalXj as it was.
                if (detail.getUser().getImgList().size() == 0) {
                    mTvPrenatalNull.setVisibility(View.VISIBLE);
                    mRlPrenatalPic.setVisibility(View.GONE);
                } else {
                    // With pictures present, the rl_pregnancy_xj row hides and the picture area
                    // shows.
                    mRlPrenatalXj.setVisibility(View.GONE);
                    mRlPrenatalPic.setVisibility(View.VISIBLE);
                    // The clear empties the old list, which the adapter still holds until
                    // setNewData gives it the response's list. After that, picList and the adapter
                    // share the new list, and getPicUrls reads the same entries the strip shows.
                    picList.clear();
                    picList = detail.getUser().getImgList();
                    adapter.setNewData(picList);
                }
            }
        }, PrenatalsFragment.this, AccountModel.getInstance().isLogin());
    }

    /**
     * The event's content is not inspected; every Tip triggers a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Tip tip) {
        loadPrenatalDetail();
    }
}
