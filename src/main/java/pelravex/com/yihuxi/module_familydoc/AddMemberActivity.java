/*
 * Searches doctors by keyword and lets the user pick several to add to a family-doctor team. Each
 * edit of the search box sends a request, and its results fill mList, which the list adapter reads
 * directly; every reload clears the checked positions. The title bar's right button turns the
 * checked positions into member records. It refuses the whole selection if the team would pass 30
 * members or if a pick is already in the team list passed in. With no team id the picks are posted
 * over EventBus for the caller; with one they are sent to the server and only a success flag is
 * posted.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.module_familydoc.bean.FamilyDocTeamMember;
import pelravex.com.yihuxi.module_familydoc.bean.FamousBean;

public class AddMemberActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.edit_note)
    EditText editNote;
    @BindView(R.id.list_member)
    ListView listMember;
    private AddMemberAdapter addMemberAdapter;
    /**
     * Shared by reference with the adapter, so the list on screen changes when this list is
     * cleared or filled here and then notifyDataSetChanged is called.
     */
    private ArrayList<FamousBean.Data> mList = new ArrayList<>();
    /**
     * Empty or absent means the confirm button hands the picks back over EventBus instead of
     * calling the server.
     */
    private String teamId;
    @BindView(R.id.search_clear)
    ImageButton searchClear;
    private InputMethodManager inputMethodManager;
    /**
     * Members already in the team, as passed by the caller; null if the extra is missing, which
     * the confirm handler checks before each use.
     */
    private List<FamilyDocTeamMember.DataBean> currentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_member);
        ButterKnife.bind(this);
        teamId = getIntent().getStringExtra("teamId");
        currentList = (List<FamilyDocTeamMember.DataBean>) getIntent().getSerializableExtra("FamilyDocTeamMember");
        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        initEven();
        addMemberAdapter = new AddMemberAdapter(this, mList);
        listMember.setAdapter(addMemberAdapter);
        // Multiple choice mode makes the ListView track checked positions and call setChecked on
        // the Checkable rows, which draws the selection mark.
        listMember.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    }

    private void initEven() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddMemberActivity.this.finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keys are list positions; an unchecked position can remain as a key with value
                // false, hence the get check below.
                SparseBooleanArray booleanArray = listMember.getCheckedItemPositions();
                String ids = "";
                FamilyDocTeamMember familyDocTeamMember = new FamilyDocTeamMember();
                ArrayList<FamilyDocTeamMember.DataBean> mDataList = new ArrayList<>();
                // Counts every checked row plus the existing members, e.g. 25 existing and 6
                // checked gives 31, so nothing is added; a null current list skips the limit.
                if (currentList != null && listMember.getCheckedItemCount() + currentList.size() > 30) {
                    AddMemberActivity.this.Toast("团队成员不能大于30人");
                    return;
                }
                for (int i = 0; i < booleanArray.size(); i++) {
                    int position = booleanArray.keyAt(i);
                    if (booleanArray.get(position)) { //判断哪些选项被选中了
                        // A single pick already in the team aborts the whole confirm, so no
                        // partial set is sent or posted.
                        if (currentList != null && currentList.size() > 0) {
                            for (int j = 0; j < currentList.size(); j++) {
                                if (currentList.get(j).id.equals(mList.get(position).id)) {
                                    AddMemberActivity.this.Toast(currentList.get(j).name + "已在创建列表里，不能重复添加");
                                    return;
                                }
                            }
                        }
                        FamilyDocTeamMember.DataBean mData = new FamilyDocTeamMember.DataBean();
                        // Builds a comma-separated id list with a trailing comma, e.g. ids 12 and
                        // 15 give "12,15,"; the last comma is cut off before sending.
                        ids += mList.get(position).id + ",";
                        mData.avatar = mList.get(position).avatar;
                        mData.country = mList.get(position).country;
                        mData.department = mList.get(position).department;
                        mData.id = mList.get(position).id;
                        mData.name = mList.get(position).name;
                        mData.orgAreaId = mList.get(position).orgAreaId;
                        mData.orgName = mList.get(position).orgName;
                        mData.orgType = mList.get(position).orgType;
                        mData.title = mList.get(position).title;
                        mDataList.add(mData);
                        // Reassigned on each pick, but it is always the same list, so the posted
                        // object carries all picks.
                        familyDocTeamMember.data = mDataList;
                    }
                }
                // An empty id string means no checked row was found.
                if (!TextUtils.isEmpty(ids)) {
                    if (TextUtils.isEmpty(teamId)) {
                        EventBus.getDefault().post(familyDocTeamMember);
                        AddMemberActivity.this.finish();
                    } else {
                        AddMemberActivity.this.saveFamousData(ids.substring(0, ids.length() - 1));
                    }
                } else {
                    AddMemberActivity.this.Toast("请选择医生");
                }

            }
        });
        editNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the clear button's space in the layout while
                // the box is empty.
                if (s.length() > 0) searchClear.setVisibility(View.VISIBLE);
                else searchClear.setVisibility(View.INVISIBLE);
                // Each edit sends a search; an emptied box clears the results and selections
                // locally without a request.
                if (!TextUtils.isEmpty(s)) {
                    getFamousData(s.toString());
                } else {
                    mList.clear();
                    // Choices are cleared with the list so stale positions don't stay checked on
                    // different doctors later.
                    listMember.clearChoices();
                    addMemberAdapter.notifyDataSetChanged();
                }
            }
        });
        searchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text triggers afterTextChanged, which empties the result list.
                editNote.getText().clear();
                hideSoftKeyboard();
            }
        });
        listMember.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                // Returning false lets the ListView still handle the touch for scrolling and
                // checking.
                return false;
            }
        });
    }

    /**
     * Hides the keyboard for whichever view has focus; with no focused view there is no window
     * token, so nothing is done.
     */
    protected void hideSoftKeyboard() {
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Searches doctors for the signed-in account by keyword and replaces the result list on
     * success.
     */
    private void getFamousData(final String keywords) {
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/sign/team/list-firend-famous-doctor")
                .addParams("doctorId", NimUIKit.getAccount())
                .addParams("keywords", keywords)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        // Responses can come back out of order while the user types; one whose
                        // keyword no longer matches the box is dropped so that older results can't
                        // overwrite newer ones.
                        if (!keywords.equals(editNote.getText().toString())) {
                            return;
                        }
                        FamousBean famousBean = new Gson().fromJson(response, FamousBean.class);
                        // A success value of "0" means the call worked; any other value leaves the
                        // current list untouched.
                        if (famousBean.success.equals("0")) {
                            mList.clear();
                            for (int i = 0; i < famousBean.data.size(); i++) {
                                mList.add(famousBean.data.get(i));
                            }
                            listMember.clearChoices();
                            addMemberAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Adds the given comma-separated doctor ids to the existing team on the server.
     */
    private void saveFamousData(String ids) {
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/sign/team/batch-add-team-member")
                .addParams("teamId", teamId)
                .addParams("ids", ids)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        disProgressDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            // On success the posted object sets only the success flag and no
                            // member data, unlike the local path, which posts the picked records.
                            if ("0".equals(success)) {
                                showTip(message);
                                FamilyDocTeamMember familyDocTeamMember = new FamilyDocTeamMember();
                                familyDocTeamMember.success = "0";
                                EventBus.getDefault().post(familyDocTeamMember);
                                AddMemberActivity.this.finish();
                            } else {
                                showTip(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
