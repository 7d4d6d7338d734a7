/*
 * Edits one prenatal check sheet, identified by the number passed to newInstance. initView swaps
 * the read-only suggestion for an editable field, then loads the sheet from the server and fills
 * the texts, the suggestion and picList. Picked images are uploaded as soon as onActivityResult
 * receives them, and the returned entries are appended to picList; a child click on a picture
 * removes it. Every change to picList is followed by showPictures, which keeps the adapter and the
 * picture row's visibility in step. Saving sends the number, the edited suggestion and the images'
 * img values joined by commas, then posts a Tip and pops back.
 */
package com.torvelix.droid.module.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.mengdie.womencare.R;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.service.WomanCareApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.Tip;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.PicEntity;
import com.torvelix.droid.model.entity.PrenatalsEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.adapter.PrenatalsAdapter;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 修改产检单: the suggestion becomes editable, rl_pregnancy_xj adds pictures (uploaded at once),
 * the title's right button saves the sheet and goes back to it.
 */
public class ModifyPrenatalsFragment extends BaseTitleFragment {
    RecyclerView mRvPrenatalsList;
    TextView mTvPregnancyEmphases;
    TextView mTvPregnancyProjects;
    TextView mTvPregnancyAttention;
    TextView mTvPrenatalSuggest;
    EditText mEtPrenatalSuggest;
    TextView mTvPrenatalPic;
    TextView mTvPrenatalNull;
    TextView mTvPregnancyXj;
    RelativeLayout mRlPrenatalPic;
    RelativeLayout mRlPrenatalXj;

    /**
     * The sheet number from the "content" argument; it stays 0 if no arguments were given, and it
     * is sent as a string both when loading and when saving.
     */
    private int prenatalNo;
    private PrenatalsAdapter adapter;
    /**
     * The adapter is given this same list, so additions and removals here show once showPictures
     * calls setNewData.
     */
    private List<PicEntity> picList = new ArrayList<>();

    public static ModifyPrenatalsFragment newInstance(int no) {
        Bundle args = new Bundle();
        args.putInt("content", no);
        ModifyPrenatalsFragment fragment = new ModifyPrenatalsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skips reading when the fragment was created without arguments, leaving prenatalNo at 0.
        if (EmptyUtils.isNotEmpty(getArguments())) {
            prenatalNo = getArguments().getInt("content");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_prenatals;
    }

    @Override
    protected void initView(View content) {
        super.initView(content);
        setTitle("修改产检单", R.color.white)
                .setRightText("保存", com.lzy.imagepicker.R.color.black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePrenatal();
            }
        });
        // Editing mode hides the plain suggestion text in favour of the EditText and shows the xj
        // entry.
        mTvPrenatalSuggest.setVisibility(View.GONE);
        mEtPrenatalSuggest.setVisibility(View.VISIBLE);
        mTvPregnancyXj.setVisibility(View.VISIBLE);

        adapter = new PrenatalsAdapter(picList, "2");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPrenatalsList.setLayoutManager(mLayoutManager);
        mRvPrenatalsList.setAdapter(adapter);
        // Only child clicks act; position indexes picList directly, because the adapter holds the
        // same list.
        mRvPrenatalsList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                picList.remove(position);
                showPictures();
            }
        });

        // Login state is passed with the request; on success the base texts and the stored
        // suggestion are filled in.
        WomanCareApi.getAntenatalInfo(prenatalNo + "", new ResponseCallback<BaseResponse<PrenatalsEntity>>() {
            @Override
            public void handleResult(BaseResponse<PrenatalsEntity> response) {
                PrenatalsEntity detail = response.data;
                mTvPregnancyEmphases.setText(detail.getBase().getImp());
                mTvPregnancyProjects.setText(detail.getBase().getItem());
                mTvPregnancyAttention.setText(detail.getBase().getNotice());
                mEtPrenatalSuggest.setText(detail.getUser().getSuggest());
                // Appends rather than replaces, so pictures uploaded before the response arrives
                // are kept, ahead of the stored ones.
                picList.addAll(detail.getUser().getImgList());
                showPictures();
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    private void showPictures() {
        // An empty list hides the whole picture row instead of showing an empty strip.
        mRlPrenatalPic.setVisibility(picList.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.setNewData(picList);
    }

    /**
     * Opens the image picker through UIHelper; the result comes back to onActivityResult under
     * QUESTIONS_ADD_IMG.
     */
    public void onViewClicked() {
        UIHelper.addImgQuestions(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results for other request codes and results with no data, such as a cancelled
        // pick.
        if (requestCode != UIHelper.QUESTIONS_ADD_IMG || data == null) {
            return;
        }
        List<File> files = new ArrayList<>();
        // Each picked item's path becomes a File, and the whole batch goes up in a single request.
        for (ImageItem item : (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS)) {
            files.add(new File(item.path));
        }
        WomanCareApi.uploadAntenatalImages(files, new ResponseCallback<BaseResponse<List<PicEntity>>>() {
            @Override
            public void handleResult(BaseResponse<List<PicEntity>> response) {
                // The server's entries are appended in the order returned, after the existing
                // pictures.
                picList.addAll(response.data);
                showPictures();
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    private void savePrenatal() {
        // Only each entry's img string is sent: two pictures "a.jpg" and "b.jpg" become
        // "a.jpg,b.jpg", and no pictures give an empty string.
        List<String> images = new ArrayList<>();
        for (PicEntity entity : picList) {
            images.add(entity.getImg());
        }
        Map<String, String> params = new HashMap<>();
        params.put("no", prenatalNo + "");
        params.put("suggest", mEtPrenatalSuggest.getText().toString());
        params.put("img", TextUtils.join(",", images));
        WomanCareApi.saveAntenatal(params, new ResponseCallback<BaseResponse<Void>>() {
            @Override
            public void handleResult(BaseResponse<Void> response) {
                // The Tip is posted before the pop, so listeners can refresh the sheet as the user
                // returns to it.
                EventBus.getDefault().post(new Tip("prenatal"));
                popFragment();
            }
        }, this, AccountModel.getInstance().isLogin());
    }
}
