/*
 * Turns tables of {field, label, kind} rows into expandable sections of inputs, reads and writes
 * those inputs as one JSON object keyed by field, and handles the visit dates, the doctor, the
 * photo grid, uploading and posting. A subclass builds its sections, calls initDates or
 * initTableForm and photoSection, then either load, whose reply reaches its onLoaded and usually
 * fill and setPhotos, or initDoctor. submit uploads each new photo in list order, then calls the
 * subclass's save with the joined urls, dates and places, and save normally ends in post.
 */
package pelravex.com.yihuxi.module_followup.maternal;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.module_followup.CustomCameraActivity;
import pelravex.com.yihuxi.module_followup.FollowUpCommonUserInfo;
import pelravex.com.yihuxi.module_followup.GridChosedAdapter;
import pelravex.com.yihuxi.module_followup.PreviewActivity;
import pelravex.com.yihuxi.module_followup.bean.ImgBean;
import pelravex.com.yihuxi.moudleaccount.bean.UploadBean;
import pelravex.com.yihuxi.util.MyLogUtil;
import pelravex.com.yihuxi.widget.ExpandView;
import pelravex.com.yihuxi.widget.MyGridView;

/**
 * Base of the visit forms built from field tables (first antenatal, antenatal 2-5, newborn): each
 * input is tagged with the bean field it fills, the visit and next dates, and the follow-up photos,
 * uploaded one by one before the save as in the other follow-up forms.
 */
public abstract class SectionFormActivity extends MyBaseActivity implements GridChosedAdapter.Callback {
    /** Kinds of a row {field, label, kind}: "" text, "n" number, "d" date, "r:v=label,..." radio, "c:v=label,..." checks (a JSON map). */
    protected static final String MARK = "r:1=未见异常,2=异常", HAVE = "r:0=无,1=有";
    /**
     * Insertion-ordered, so collect emits fields in section order; a field listed twice keeps only
     * its last view, and the earlier input is then neither filled nor collected.
     */
    protected final Map<String, View> inputs = new LinkedHashMap<>();
    /**
     * Used for showing, picking and parsing, so the date inputs and visit dates all hold
     * zero-padded year-month-day text.
     */
    protected final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    protected final Gson gson = new Gson();
    /**
     * Empty rather than null until set, so they can be sent as they are.
     */
    protected String username = "", formNo = "", taskId = "", doctorId = "", doctorName = "";
    /**
     * Set by initDates and initTableForm; pickNow and pickNext need initDates to have run first.
     */
    protected TextView nowDate, nextDate, doctor;
    /**
     * img holds what the grid shows (local paths and server urls), dataList and adressList hold
     * the capture times and places of photos taken here, and urls collects the server urls during
     * upload.
     */
    private final List<String> img = new ArrayList<>(), dataList = new ArrayList<>(), adressList = new ArrayList<>(), urls = new ArrayList<>();
    private final List<ImgBean> imgBeanList = new ArrayList<>();
    /**
     * Upload cursor into imgBeanList; it is not reset after submit, so a retry resumes at the
     * photo that failed, and a fully handled list goes straight to save.
     */
    private int i;
    /**
     * Capture dates and places of a loaded record's photos, kept as comma-joined text.
     */
    private String savedDates = "", savedPlaces = "";
    private GridChosedAdapter adapter;
    private MyGridView gridView;

    /** Fills the expand view with one section, titled, built from rows. */
    protected void section(ExpandView ev, String title, String[][] rows) {
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        for (String[] row : rows) {
            box.addView(input(row[0], row[1], row[2]));
        }
        content(ev, title, box);
    }

    protected void content(final ExpandView ev, String title, View box) {
        ev.setContentView(box);
        ev.setTitle(title);
        ev.getBaseRL().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev.onoroff();
            }
        });
    }

    /** A new section appended to the container (for forms whose sections no layout names). */
    protected void section(LinearLayout container, String title, String[][] rows) {
        ExpandView ev = (ExpandView) LayoutInflater.from(this).inflate(R.layout.item_table_section, container, false);
        container.addView(ev);
        section(ev, title, rows);
    }

    private View input(String field, String label, String kind) {
        View v;
        // A choice kind is "r:" or "c:" followed by code=label pairs; an option without "=" fails
        // at kv[1].
        if (kind.startsWith("r:") || kind.startsWith("c:")) {
            // A radio kind uses a RadioGroup so only one option can be checked; a check kind uses
            // a plain LinearLayout, and collect and fill tell the two apart by type.
            LinearLayout group = kind.startsWith("r:") ? new RadioGroup(this) : new LinearLayout(this);
            group.setOrientation(LinearLayout.HORIZONTAL);
            for (String option : kind.substring(2).split(",")) {
                String[] kv = option.split("=");
                TextView b = kind.startsWith("r:") ? new RadioButton(this) : new CheckBox(this);
                b.setId(View.generateViewId());
                b.setText(kv[1]);
                // The option code is the tag; collect saves it and fill looks buttons up by it, so
                // "2=异常" saves "2".
                b.setTag(kv[0]);
                group.addView(b);
            }
            if (kind.startsWith("c:")) {
                EditText other = new EditText(this);
                other.setHint("其他");
                other.setTag(field + "_other");
                group.addView(other);
            }
            v = group;
        } else if (kind.equals("d")) {
            final TextView date = new TextView(this);
            date.setHint("请选择");
            date.setPadding(0, 16, 0, 16);
            date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pick(date, null);
                }
            });
            v = date;
        } else {
            EditText et = new EditText(this);
            et.setHint(label);
            if (kind.equals("n")) {
                et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
            v = et;
        }
        v.setTag(field);
        inputs.put(field, v);
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(this);
        name.setText(label);
        row.addView(name);
        row.addView(v);
        return row;
    }

    /** Puts the loaded record's values into the inputs; guideList items check their boxes. */
    protected void fill(JsonObject data) {
        for (Map.Entry<String, View> e : inputs.entrySet()) {
            JsonElement value = data.get(e.getKey());
            // s is "" for a missing or JSON-null value, the plain text for a primitive, and the
            // JSON text otherwise.
            String s = value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
            View v = e.getValue();
            // A missing key leaves text and radio inputs as they are, while an explicit JSON null
            // clears a text input; check groups always go on to guideList.
            if (value == null && (v instanceof TextView || v instanceof RadioGroup)) {
                continue;
            } else if (v instanceof RadioGroup) {
                View b = v.findViewWithTag(s);
                if (b instanceof RadioButton) ((RadioButton) b).setChecked(true);
            } else if (v instanceof TextView) {
                ((TextView) v).setText(s);
            } else if (data.has("guideList") && data.get("guideList").isJsonArray()) {
                // Ticks the box whose tag is each guideList item's healthguideTypeCode, and puts
                // item 99's notes in the other box:
                // [{"healthguideTypeCode":"03"},{"healthguideTypeCode":"99","notes":"x"}] ticks 03
                // and 99 and writes x. Every check group reads this same list.
                for (JsonElement g : data.getAsJsonArray("guideList")) {
                    JsonObject o = g.getAsJsonObject();
                    View b = v.findViewWithTag(o.has("healthguideTypeCode") ? o.get("healthguideTypeCode").getAsString() : "");
                    if (b instanceof CheckBox) ((CheckBox) b).setChecked(true);
                    if ("99".equals(o.has("healthguideTypeCode") ? o.get("healthguideTypeCode").getAsString() : "") && o.has("notes")) {
                        ((EditText) v.findViewWithTag(e.getKey() + "_other")).setText(o.get("notes").getAsString());
                    }
                }
            }
        }
    }

    /** The inputs' values by field; checks become a JSON map of code to label ("99" to the typed text). */
    protected JsonObject collect() {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, View> e : inputs.entrySet()) {
            View v = e.getValue();
            String s;
            // RadioGroup is tested first because it is itself a LinearLayout and would otherwise
            // fall into the check-group branch.
            if (v instanceof RadioGroup) {
                // With nothing checked, the id is -1 and findViewById finds nothing, so the field
                // is saved as "".
                View b = v.findViewById(((RadioGroup) v).getCheckedRadioButtonId());
                s = b == null ? "" : (String) b.getTag();
            } else if (v instanceof TextView) {
                // EditTexts and date TextViews both land here; an unpicked date gives "" since
                // only its hint is set.
                s = ((TextView) v).getText().toString().trim();
            } else {
                Map<String, String> map = new LinkedHashMap<>();
                LinearLayout group = (LinearLayout) v;
                for (int k = 0; k < group.getChildCount(); k++) {
                    View c = group.getChildAt(k);
                    if (c instanceof CheckBox && ((CheckBox) c).isChecked()) {
                        // Code 99 is saved with the typed text instead of its label, and as ""
                        // when nothing is typed.
                        map.put((String) c.getTag(), "99".equals(c.getTag())
                                ? ((EditText) group.findViewWithTag(e.getKey() + "_other")).getText().toString().trim() : ((CheckBox) c).getText().toString());
                    }
                }
                // Boxes 01 and 99 ticked with "散步" typed give {"01":"个人卫生","99":"散步"}; nothing
                // ticked gives "{}".
                s = new JSONObject(map).toString();
            }
            out.addProperty(e.getKey(), s);
        }
        return out;
    }

    /** act_table_follow's title bar (back, save), the patient's header, the doctor and the visit dates. */
    protected void initTableForm(String title, boolean datesPickable) {
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(title);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.user_content, FollowUpCommonUserInfo.newInstance(username)).commitAllowingStateLoss();
        // Only stored here; this method sets no text on it.
        doctor = (TextView) findViewById(R.id.sui_fang_doctor);
        initDates((TextView) findViewById(R.id.now_sui_fang_date), (TextView) findViewById(R.id.next_sui_fang_date));
        if (datesPickable) {
            findViewById(R.id.rl_now_sui_fang_date).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickNow();
                }
            });
            findViewById(R.id.rl_next_sui_fang_date).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickNext();
                }
            });
        }
    }

    /** Today and one month later; each can be picked, the next not before the visit date. */
    protected void initDates(TextView now, TextView next) {
        nowDate = now;
        nextDate = next;
        Calendar c = Calendar.getInstance();
        now.setText(format.format(c.getTime()));
        // Calendar clamps the day, so the 31st of a month gives the last day of the next month
        // when that month is shorter.
        c.add(Calendar.MONTH, 1);
        next.setText(format.format(c.getTime()));
    }

    protected void pickNow() {
        // The next date is passed so that a new visit date also moves it.
        pick(nowDate, nextDate);
    }

    protected void pickNext() {
        pick(nextDate, null);
    }

    /** A date picker for tv; picking the visit date moves next to one month later. */
    private void pick(final TextView tv, final TextView next) {
        new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A next date before the visit date is refused with a tip and the old text stays;
                // the visit date itself is never checked against the next one.
                if (tv == nextDate && date.before(parse(nowDate.getText().toString()))) {
                    showTip("下次随访时间不能早于当前！");
                    return;
                }
                tv.setText(format.format(date));
                if (next != null) {
                    Calendar c = Calendar.getInstance();
                    c.setTime(date);
                    c.add(Calendar.MONTH, 1);
                    next.setText(format.format(c.getTime()));
                }
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build().show();
    }

    private Date parse(String s) {
        try {
            return format.parse(s);
        } catch (ParseException e) {
            // An unparsable visit date becomes the epoch, so the check lets any later next date
            // through.
            return new Date(0);
        }
    }

    /** The logged-in doctor visits a new form. */
    protected void initDoctor(TextView view) {
        // The account id becomes doctorId, and the name comes from the user cache for that id.
        doctorId = NimUIKit.getAccount();
        doctorName = MyUserInfoCache.getInstance().getUserName(doctorId);
        view.setText(doctorName);
    }

    protected void photoSection(ExpandView ev) {
        View photo = LayoutInflater.from(this).inflate(R.layout.act_follow_photo, null);
        content(ev, "请上传随访照片", photo);
        gridView = (MyGridView) photo.findViewById(R.id.photo_grid);
        adapter = new GridChosedAdapter(3, this, img, imgBeanList, this, 2);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cell just past the last photo starts the camera flow through
                // MyLogUtil.getGPSpermis; other cells open a preview of that photo.
                if (position == imgBeanList.size()) {
                    MyLogUtil.getGPSpermis(SectionFormActivity.this, 50, CustomCameraActivity.class);
                } else {
                    Intent intent = new Intent(SectionFormActivity.this, PreviewActivity.class);
                    intent.putExtra("ImgLocal", imgBeanList.get(position).getImgLocal());
                    intent.putExtra("Imginternet", imgBeanList.get(position).getImginternet());
                    intent.putExtra("Success", imgBeanList.get(position).getImgSuccess());
                    startActivity(intent);
                }
            }
        });
    }

    /** The saved record's photos, capture dates and places. */
    protected void setPhotos(String imagesUrl, String dates, String places) {
        // Null is stored as "" so join treats it as no saved values.
        savedDates = dates == null ? "" : dates;
        savedPlaces = places == null ? "" : places;
        if (!TextUtils.isEmpty(imagesUrl)) {
            // Backslashes become slashes before splitting on commas; each url is marked "2",
            // already on the server, so upload skips it and only reuses its url.
            for (String url : imagesUrl.replaceAll("\\\\", "/").split(",")) {
                img.add(url);
                ImgBean bean = new ImgBean();
                bean.setImginternet(url);
                bean.setImgSuccess("2");
                imgBeanList.add(bean);
            }
            // Rebuilt with last argument 1 here, whereas the initial grid and new photos use 2.
            adapter = new GridChosedAdapter(3, this, img, imgBeanList, this, 1);
            gridView.setAdapter(adapter);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are not checked; any result carrying a photopath adds a
        // photo.
        if (data != null && !TextUtils.isEmpty(data.getStringExtra("photopath"))) {
            String path = data.getStringExtra("photopath");
            img.add(path);
            ImgBean bean = new ImgBean();
            bean.setImgLocal(path);
            // "0" marks a local photo still to upload; its time and place go to dataList and
            // adressList.
            bean.setImgSuccess("0");
            imgBeanList.add(bean);
            dataList.add(data.getStringExtra("time"));
            adressList.add(data.getStringExtra("adress"));
            adapter = new GridChosedAdapter(3, this, img, imgBeanList, this, 2);
            gridView.setAdapter(adapter);
        }
    }

    @Override
    public void click(View v) {
        if (v != null) {
            // Utils.deletePhoto gets the tapped index, the cursor and all the lists; its result
            // becomes the new cursor.
            i = Utils.deletePhoto((Integer) v.getTag(), i, imgBeanList, img, dataList, adressList, urls);
            adapter.notifyDataSetChanged();
        }
    }

    /** Needs one photo at least; uploads the new ones in order, then saves. */
    protected void submit() {
        if (imgBeanList.isEmpty()) {
            showTip("请添加随访图片");
        } else {
            uploadNext();
        }
    }

    private void uploadNext() {
        // All photos are handled: urls, dates and places are joined with commas, the saved
        // record's values first.
        if (i == imgBeanList.size()) {
            save(TextUtils.join(",", urls), join(savedDates, dataList), join(savedPlaces, adressList));
            return;
        }
        final ImgBean bean = imgBeanList.get(i);
        // A "1" photo, uploaded earlier in this submit, is already in urls, and a "2" photo adds
        // its existing url here; both just advance the cursor.
        if (!"0".equals(bean.getImgSuccess())) {
            if ("2".equals(bean.getImgSuccess())) urls.add(bean.getImginternet());
            i++;
            uploadNext();
            return;
        }
        showProgressDialog(getString(R.string.dl_follow_photo));
        MyUserInfoCache.getInstance().uploadUserAvatar2(new File(bean.getImgLocal()), "avatar.jpg", NimUIKit.token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The cursor is not advanced, so the next submit retries this photo.
                disProgressDialog();
                showTip("上传失败");
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                UploadBean up = gson.fromJson(response, UploadBean.class);
                // "0" means success here; the first returned path is kept, and the photo is marked
                // "1" so a later submit does not upload it again.
                if ("0".equals(up.getSuccess())) {
                    urls.add(up.getData().get(0).getPath());
                    bean.setImgSuccess("1");
                    i++;
                    uploadNext();
                } else {
                    showTip(up.getMessage());
                }
            }
        });
    }

    private static String join(String saved, List<String> added) {
        String more = TextUtils.join(",", added);
        // Saved "a,b" with added [c] gives "a,b,c"; saved "" gives "c"; nothing added gives "a,b".
        return TextUtils.isEmpty(saved) ? more : TextUtils.isEmpty(more) ? saved : saved + "," + more;
    }

    /** Saves the form with the photo urls, capture dates and places joined by commas. */
    protected abstract void save(String imagesUrl, String dates, String places);

    /** Posts the bean as JSON; success "0" shows the message and closes the form. */
    protected void post(String path, Object bean) {
        showProgressDialog("正在提交数据");
        // The bean is sent as a JSON body to SystemConfig.BaseUrl plus the path.
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + path).content(gson.toJson(bean)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                disProgressDialog();
                showTip("提交失败");
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                JsonObject reply = gson.fromJson(response, JsonObject.class);
                // The message is shown whatever the outcome; only success "0" closes the screen,
                // so a failed save leaves the form and the upload cursor as they are for another
                // try.
                showTip(reply.has("message") ? reply.get("message").getAsString() : "");
                if ("0".equals(reply.get("success").getAsString())) {
                    finish();
                }
            }
        });
    }

    /** Loads the saved form formNo; the reply goes to onLoaded when its success is "0". */
    protected void load(String path) {
        showProgressDialog("正在加载数据");
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + path).addParams("formNo", formNo).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                disProgressDialog();
                showTip("加载失败");
                // A network failure closes the screen; a reply with any other success value only
                // shows its message and leaves the screen open.
                finish();
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                JsonObject reply = gson.fromJson(response, JsonObject.class);
                if ("0".equals(reply.get("success").getAsString())) {
                    onLoaded(response);
                } else if (reply.has("message")) {
                    showTip(reply.get("message").getAsString());
                }
            }
        });
    }

    protected abstract void onLoaded(String response);
}
