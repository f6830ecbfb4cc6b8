/*
 * Collects a new resident's shared personal details through dialogs and an ID-card scan, then
 * validates and submits them. Subclasses supply the layout, their own fields through fill, and
 * whether the resident is a family member through isSub. Entering or scanning an ID card fills the
 * birth date and sex from the number. The focus-group dictionary is fetched asynchronously into
 * followBean, and followCodes holds the chosen codes. next() validates, builds a ResidentPostBean
 * and lets the subclass add to it, then uploads the avatar if one was picked before saving and
 * opening RegOverForPa.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseFragment;
import pelravex.com.yihuxi.module_idscan.IdCardEvent;
import pelravex.com.yihuxi.module_idscan.IdCardScanActivity;
import pelravex.com.yihuxi.moudleaccount.bean.ReasonBean;
import pelravex.com.yihuxi.moudleaccount.bean.ResidentPostBean;
import pelravex.com.yihuxi.moudleaccount.bean.UploadBean;
import pelravex.com.yihuxi.util.StringUtil;
import pelravex.com.yihuxi.widget.AutoNewLineLayout;

/**
 * The part of the resident forms (householder, family member) they share: avatar, name, ID card
 * (typed or scanned; birth date and sex follow from it), sex, birth, phone, height, weight, waist
 * and focus groups. next() checks them, uploads the avatar, saves the resident and shows RegOverForPa.
 */
public abstract class ResidentFormFragment extends MyBaseFragment {
    EditText eduser;
    CircleImageView headAvatar;
    TextView edidcard, txsex, txbirth, edphone, txuserhigh, txuserweight, txuserwaist;
    ImageView imgscan;
    AutoNewLineLayout autolayout;
    SwitchCompat switchfollow;
    /**
     * sex is "0" for man and "1" for woman, and stays empty until it is chosen or derived.
     * avatarFile stays null when no avatar was picked, and uploadThenSave then skips the upload.
     * followCodes holds dictionary values joined by commas and is empty when none are chosen.
     */
    String sex = "", avatarFile, followCodes = "";
    /**
     * Stays null until the follow_reason request answers with success; choseFollow checks for this
     * and refetches.
     */
    ReasonBean followBean;

    /**
     * The layout resource that onCreateView inflates, so each subclass brings its own screen.
     */
    abstract int layout();

    /** Puts this form's own fields into bean; false (after a tip) when one is missing. */
    abstract boolean fill(ResidentPostBean bean);

    /** Whether the resident is a family member (no phone required, no signing on RegOverForPa). */
    abstract boolean isSub();

    /** The option entries of one dictionary type, handed to got on success. */
    interface DictListener {
        void got(ReasonBean bean);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container, false);
        ButterKnife.bind(this, view);
        // Keeps the focus-group area visible only while the switch is on.
        switchfollow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                autolayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        autolayout.setVisibility(View.GONE);
        // Fetched up front so choseFollow can usually open at once; the answer arrives later on
        // its own callback.
        loadDict("follow_reason", new DictListener() {
            @Override
            public void got(ReasonBean bean) {
                followBean = bean;
            }
        });
        // Draws the initial state: with no codes chosen, the hint is added and the area stays
        // hidden until the switch is turned on.
        showFollow();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registration happens only in goScan, so it is checked before unregistering.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    /** "yyyy-MM-dd" of an 18-character ID card number, or null when it is not one. */
    static String birthOf(String idcard) {
        // Accepts exactly 17 digits followed by a digit or X/x; a 15-digit number returns null.
        if (idcard == null || !idcard.matches("\\d{17}[\\dXx]")) return null;
        SimpleDateFormat in = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Strict parsing rejects impossible dates, such as month 13 or February 30, instead of
        // rolling them into the next month.
        in.setLenient(false);
        try {
            // Characters 6 to 13 hold yyyyMMdd, so a middle part of 19850312 gives "1985-03-12". A
            // date later than now yields null.
            Date d = in.parse(idcard.substring(6, 14));
            return d.after(new Date()) ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(d);
        } catch (ParseException e) {
            return null;
        }
    }

    /** "0" (man) when the 17th digit of the ID card is odd, "1" (woman) when even. */
    static String sexOf(String idcard) {
        // Needs at least 17 characters and is only called after birthOf has accepted the number.
        // For example, a 17th character of '7' gives 7 % 2 == 1, which returns "0".
        return (idcard.charAt(16) - '0') % 2 == 1 ? "0" : "1";
    }

    /**
     * The cast ties this fragment to a CreateResidentActivity host; any other host makes it fail.
     */
    void setAvatar() {
        ((CreateResidentActivity) getActivity()).pickAvatar();
    }

    /** The cropped avatar chosen for this resident. */
    void setAvatarFile(String path) {
        avatarFile = path;
        // The bitmap is only for the preview; the path itself is what uploadThenSave sends.
        headAvatar.setImageBitmap(BitmapFactory.decodeFile(path));
    }

    void inputIdcard() {
        input("身份证号", InputType.TYPE_CLASS_TEXT, edidcard, new InputDone() {
            @Override
            public void done(String text) {
                setIdcard(text);
            }
        });
    }

    void setIdcard(String idcard) {
        // The number is shown even when invalid. Birth date and sex are overwritten only when
        // birthOf accepts it; otherwise earlier values stay and next() rejects the card.
        edidcard.setText(idcard);
        String birth = birthOf(idcard);
        if (birth != null) {
            txbirth.setText(birth);
            setSexValue(sexOf(idcard));
        }
    }

    private void setSexValue(String value) {
        sex = value;
        txsex.setText("0".equals(value) ? "男" : "女");
    }

    void setSex() {
        new AlertDialog.Builder(getActivity()).setTitle("性别").setItems(new String[]{"男", "女"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Item 0 (男) maps to "0", matching the codes sexOf produces.
                setSexValue(which == 0 ? "0" : "1");
            }
        }).show();
    }

    void setBirth() {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months are zero-based, hence month + 1; for example, March comes in
                // as 2 and is written as 03.
                txbirth.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day));
            }
        }, c.get(Calendar.YEAR) - 40, 0, 1).show();
    }

    void goScan() {
        // The check keeps repeated scans from registering this fragment more than once.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        startActivity(new Intent(getActivity(), IdCardScanActivity.class));
    }

    /**
     * EventBus delivers the scan result here on the main thread; the subscription lasts until
     * onDestroyView.
     */
    public void onEventMainThread(IdCardEvent event) {
        if (event.success) {
            // A recognised name replaces the typed one; an empty name leaves it as it is.
            if (!TextUtils.isEmpty(event.name)) eduser.setText(event.name);
            setIdcard(event.num);
            showTip("身份证识别成功，请核对信息！");
        } else {
            showTip("身份证识别失败！请重新识别或手动输入");
        }
    }

    void inputPhone() {
        input("手机号", InputType.TYPE_CLASS_PHONE, edphone, null);
    }

    void choseHigh() {
        input("身高（cm）", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, txuserhigh, null);
    }

    void choseweight() {
        input("体重（kg）", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, txuserweight, null);
    }

    void choseWaist() {
        input("腰围（cm）", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, txuserwaist, null);
    }

    void switchfollow() {
        // Toggling fires the checked listener, which shows or hides the focus-group area.
        switchfollow.toggle();
    }

    /** Picks the focus groups (follow_reason entries) the resident belongs to. */
    void choseFollow() {
        // When the dictionary has not arrived, or its request failed, this asks again and returns;
        // the user has to tap again once it loads.
        if (followBean == null || followBean.getData() == null) {
            showTip("正在获取重点人群，请稍后再试");
            loadDict("follow_reason", new DictListener() {
                @Override
                public void got(ReasonBean bean) {
                    followBean = bean;
                }
            });
            return;
        }
        final List<ReasonBean.Data> all = followBean.getData();
        String[] labels = new String[all.size()];
        final boolean[] checked = new boolean[all.size()];
        // An empty followCodes splits into one empty string, so an empty selection opens with
        // nothing pre-checked.
        List<String> have = java.util.Arrays.asList(followCodes.split(","));
        for (int i = 0; i < all.size(); i++) {
            labels[i] = all.get(i).getLabel();
            checked[i] = have.contains(all.get(i).getValue());
        }
        new AlertDialog.Builder(getActivity()).setTitle("重点人群").setMultiChoiceItems(labels, checked, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                // Only the local array changes here; followCodes is updated only on 确定, so 取消
                // discards the picks.
                checked[which] = isChecked;
            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                List<String> codes = new ArrayList<>();
                for (int i = 0; i < all.size(); i++) if (checked[i]) codes.add(all.get(i).getValue());
                // Codes keep dictionary order: ticking the first and third entries with values a
                // and c gives "a,c", whatever order they were clicked in.
                followCodes = TextUtils.join(",", codes);
                showFollow();
            }
        }).setNegativeButton("取消", null).show();
    }

    private void showFollow() {
        SystemConfig.setfollowReason(followCodes, autolayout, followBean, getActivity(), R.drawable.shape_import_orange, R.color.import_color, true);
        // Adds a hint text when no group is chosen.
        if (followCodes.isEmpty()) {
            TextView hint = new TextView(getActivity());
            hint.setText("点击选择重点人群");
            autolayout.addView(hint);
        }
        // Ties visibility to the switch again after redrawing.
        autolayout.setVisibility(switchfollow.isChecked() ? View.VISIBLE : View.GONE);
    }

    interface InputDone {
        void done(String text);
    }

    /** Asks for one value in a dialog and shows it in target. */
    void input(String title, int type, final TextView target, final InputDone then) {
        // Starts from the target's current text so editing shows the old value. The trimmed text
        // is written back only on 确定.
        final EditText ed = new EditText(getActivity());
        ed.setInputType(type);
        ed.setText(target.getText());
        new AlertDialog.Builder(getActivity()).setTitle(title).setView(ed).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String v = ed.getText().toString().trim();
                target.setText(v);
                // then may be null; phone and body measurements pass none.
                if (then != null) then.done(v);
            }
        }).setNegativeButton("取消", null).show();
    }

    /** Loads the entries of a dictionary type (/phms/sys/dict/info). */
    void loadDict(String type, final DictListener listener) {
        // Sends type as a form parameter. On failure only the stack trace is printed, so listener
        // is never called and callers keep their previous state.
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/sys/dict/info").addParams("type", type).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ReasonBean bean = new Gson().fromJson(response, ReasonBean.class);
                        // Only a reply whose success is "0" reaches the listener; any other reply
                        // is dropped without a tip.
                        if (bean != null && "0".equals(bean.getSuccess())) listener.got(bean);
                    }
                });
    }

    void next() {
        String name = eduser.getText().toString().trim();
        String idcard = edidcard.getText().toString().trim();
        String phone = edphone.getText().toString().trim();
        // Checks run in this order and only the first failure is shown: name, ID card, sex and
        // birth, phone presence (not needed for family members), phone format, then focus groups.
        if (TextUtils.isEmpty(name)) {
            showTip("请输入姓名");
        } else if (birthOf(idcard) == null) {
            showTip("请输入正确的身份证号");
        } else if (TextUtils.isEmpty(sex) || TextUtils.isEmpty(txbirth.getText())) {
            showTip("请选择性别和出生日期");
        } else if (TextUtils.isEmpty(phone) && !isSub()) {
            showTip("请输入手机号");
        } else if (!TextUtils.isEmpty(phone) && !StringUtil.checkPhoneMobile(phone)) {
            showTip("请输入正确的手机号");
        } else if (switchfollow.isChecked() && followCodes.isEmpty()) {
            showTip("请选择重点人群");
        } else {
            ResidentPostBean bean = new ResidentPostBean();
            bean.name = name;
            // Normalises a trailing lowercase x to X.
            bean.idcard = idcard.toUpperCase(Locale.ROOT);
            bean.sex = sex;
            bean.birthday = txbirth.getText().toString();
            bean.phone = phone;
            bean.height = txuserhigh.getText().toString();
            bean.weight = txuserweight.getText().toString();
            bean.waistline = txuserwaist.getText().toString();
            // Always a list, empty when the switch is off, so Gson writes an empty array rather
            // than leaving the field out.
            bean.focusFollows = new ArrayList<>();
            if (switchfollow.isChecked()) {
                // Each chosen group is sent with status "0" and today's date as its confirmation
                // time.
                String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
                for (String code : followCodes.split(",")) {
                    ResidentPostBean.FocusFollow f = new ResidentPostBean.FocusFollow(code);
                    f.status = "0";
                    f.confirmationTime = today;
                    bean.focusFollows.add(f);
                }
            }
            // fill may refuse and show its own tip, in which case nothing is sent.
            if (fill(bean)) uploadThenSave(bean);
        }
    }

    private void uploadThenSave(final ResidentPostBean bean) {
        // Every ending path, here or in save, closes this progress dialog.
        showProgressDialog("正在保存...");
        if (avatarFile == null) {
            save(bean);
            return;
        }
        MyUserInfoCache.getInstance().uploadUserAvatar(new File(avatarFile), "avatar.jpg", null, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                disProgressDialog();
                showTip("头像上传失败！");
            }

            @Override
            public void onResponse(String response, int id) {
                UploadBean up = new Gson().fromJson(response, UploadBean.class);
                if (up != null && "0".equals(up.getSuccess())) {
                    // The first entry of data carries the stored path, which the saved resident
                    // uses as its avatar.
                    bean.avatar = up.getData().get(0).getPath();
                    save(bean);
                } else {
                    disProgressDialog();
                    showTip("头像上传失败！");
                }
            }
        });
    }

    private void save(final ResidentPostBean bean) {
        // Sends the whole bean as a JSON body.
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/acc/patient/save").content(new Gson().toJson(bean))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                disProgressDialog();
                showTip("服务器异常，保存失败！");
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                JsonObject r = new Gson().fromJson(response, JsonObject.class);
                // A reply without success "0" shows the server's message field.
                if (r == null || !"0".equals(r.get("success").getAsString())) {
                    showTip(r == null ? "保存失败！" : r.get("message").getAsString());
                    return;
                }
                Intent intent = new Intent(getActivity(), RegOverForPa.class);
                intent.putExtra("ava", bean.avatar);
                intent.putExtra("nick", bean.name);
                // The new resident's id from data.id is handed on as username.
                intent.putExtra("username", r.getAsJsonObject("data").get("id").getAsString());
                intent.putExtra("subaccount", isSub() ? "1" : "0");
                startActivity(intent);
                // Closes the host activity, so Back does not return to the submitted form.
                getActivity().finish();
            }
        });
    }
}
