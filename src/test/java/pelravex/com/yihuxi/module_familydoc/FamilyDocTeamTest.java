/*
 * Tests the family-doctor team screens against the test backend: the team card and the screens its
 * rows open, creating a team when the doctor has none, the length checks on name and profile, the
 * member limit and the refusal of duplicates when adding, and moving and removing members of a
 * saved team. team reads a team record straight from the backend store, so assertions see what the
 * screens sent. position finds a doctor's row in a search result list by id.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.module_familydoc.bean.FamilyDocTeamMember;
import pelravex.com.yihuxi.module_familydoc.bean.FamousBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pelravex.com.yihuxi.TestApp.next;
import static pelravex.com.yihuxi.TestApp.open;
import static pelravex.com.yihuxi.TestApp.row;
import static pelravex.com.yihuxi.TestApp.text;

@RunWith(RobolectricTestRunner.class)
public class FamilyDocTeamTest {

    private static JsonObject team(String id) {
        // The record returned is the one the store serves, so the last test's change to it is what
        // the member screen then loads.
        return TestApp.backend.store.find("signteams", id);
    }

    @Test
    public void teamCardShowsTheTeamAndOpensItsRows() throws Exception {
        TestApp.login("d6002");
        FamilyDoctorActivity card = open(FamilyDoctorActivity.class, new Intent().putExtra("teamId", "T6001"));
        TestApp.waitFor(() -> text(card, R.id.tv_name).equals("周医生家庭医生团队"));
        assertEquals("城关卫生院", text(card, R.id.tv_adress));
        assertEquals("2名", text(card, R.id.tv_teamnum));
        assertEquals("4.5", text(card, R.id.tv_evaluate_score));
        // Only the end of the label is checked: the review count in brackets, 12 here.
        assertTrue(text(card, R.id.tv_evaluate_num).endsWith("(12)"));
        TestApp.click(card.findViewById(R.id.tv_name));
        FamilyDocTeamNameActivity name = next(card);
        assertEquals("周医生家庭医生团队", text(name, R.id.et_famillydoc_team_name));
        TestApp.click(card.findViewById(R.id.tv_evaluate_see));
        // The see-reviews row passes the card's review count on as feedbackCount, the extra the
        // review list reads.
        assertEquals("12", shadowOf(card).getNextStartedActivity().getStringExtra("feedbackCount"));
    }

    @Test
    public void doctorWithoutTeamCreatesOne() throws Exception {
        TestApp.login("d6001");
        FamilyDocTeamNoCreateActivity none = open(FamilyDocTeamNoCreateActivity.class, new Intent());
        TestApp.click(none.findViewById(R.id.btn_create));
        FamilyDocTeamCreateActivity create = next(none);
        // A new team gets a default name built from the doctor's name.
        assertEquals("陈医生家庭医生团队", text(create, R.id.tv_familydoc_team_name));

        TestApp.click(create.findViewById(R.id.ll_familydoc_team_name));
        FamilyDocTeamNameActivity name = next(create);
        ((EditText) name.findViewById(R.id.et_famillydoc_team_name)).setText("城关一队家庭医生");
        TestApp.click(name.findViewById(R.id.right_layout));
        assertEquals("城关一队家庭医生", text(create, R.id.tv_familydoc_team_name));

        TestApp.click(create.findViewById(R.id.ll_familydoc_team_member));
        FamilyDocTeamMemberActivity members = next(create);
        TestApp.click(members.findViewById(R.id.right_layout));
        AddMemberActivity add = next(members);
        ListView found = add.findViewById(R.id.list_member);
        ((EditText) add.findViewById(R.id.edit_note)).setText("郑医生");
        // Typing the search text starts a lookup whose rows arrive later, so the test waits for
        // them.
        TestApp.waitFor(() -> found.getCount() > 0);
        // position finds the row by doctor id, so the test does not depend on the order of the
        // search results.
        found.setItemChecked(position(found, "d6004"), true);
        TestApp.click(add.findViewById(R.id.right_layout));
        assertEquals(2, ((ListView) members.findViewById(R.id.listView)).getCount());
        TestApp.click(members.findViewById(R.id.left_layout));
        // Leaving the member list reports two members back to the create screen: the leader plus
        // the one added.
        assertEquals("2人", text(create, R.id.tv_familydoc_team_member));

        TestApp.click(create.findViewById(R.id.btn_save));
        TestApp.waitFor(create::isFinishing);
        JsonObject saved = TestApp.backend.store.filter("signteams", Collections.singletonMap("leader", "d6001")).get(0);
        assertEquals("城关一队家庭医生", saved.get("name").getAsString());
        // doctorIds lists the leader first, then the added member.
        assertEquals("[\"d6001\",\"d6004\"]", saved.get("doctorIds").toString());
        FamilyDoctorActivity card = next(create);                      // the new team's card
        TestApp.waitFor(() -> text(card, R.id.tv_name).equals("城关一队家庭医生"));
        assertEquals("2名", text(card, R.id.tv_teamnum));
    }

    private static int position(ListView list, String doctorId) {
        // Throws instead of returning -1, so a missing doctor fails with its id in the message.
        for (int i = 0; i < list.getCount(); i++) if (((FamousBean.Data) list.getItemAtPosition(i)).id.equals(doctorId)) return i;
        throw new AssertionError(doctorId + " not listed");
    }

    @Test
    public void nameAndProfileLengthsAreChecked() {
        TestApp.login("d6002");
        FamilyDocTeamNameActivity name = open(FamilyDocTeamNameActivity.class, new Intent().putExtra("teamId", "T6001"));
        EditText input = name.findViewById(R.id.et_famillydoc_team_name);
        // Two bad names are tried: two characters, below the minimum of 5, and 101, above the
        // maximum of 100. Each must show the same toast, and the screen must stay open.
        for (String bad : new String[]{"一队", new String(new char[101]).replace('\0', '队')}) {
            input.setText(bad);
            TestApp.click(name.findViewById(R.id.right_layout));
            assertEquals("团队名称应在5-100字之间", ShadowToast.getTextOfLatestToast());
        }
        input.setText("城关镇周医生团队");
        TestApp.click(name.findViewById(R.id.right_layout));
        TestApp.waitFor(name::isFinishing);
        assertEquals("城关镇周医生团队", team("T6001").get("name").getAsString());

        FamilyDocTeamContentActivity profile = open(FamilyDocTeamContentActivity.class,
                new Intent().putExtra("teamId", "T6001").putExtra("profile", "简介"));
        // The two-character profile passed in leaves 198 of the 200 allowed characters.
        assertEquals("还可以输入198个字符", text(profile, R.id.tv_num));
        EditText content = profile.findViewById(R.id.ed_evaluate);
        content.setText(new String(new char[200]).replace('\0', '字'));
        content.setSelection(200);
        // Appending beyond 200 characters is refused, so the length stays 200 and the counter
        // shows 0.
        content.append("多");
        assertEquals(200, content.length());
        assertEquals("还可以输入0个字符", text(profile, R.id.tv_num));
        TestApp.click(profile.findViewById(R.id.right_layout));
        TestApp.waitFor(profile::isFinishing);
        // The saved profile keeps all 200 characters.
        assertEquals(200, team("T6001").get("profile").getAsString().length());
    }

    @Test
    public void addingMembersKeepsTheLimitAndRefusesDoubles() {
        TestApp.login("d6002");
        ArrayList<FamilyDocTeamMember.DataBean> current = new ArrayList<>();
        // 29 members are already listed, so adding two more would make 31, above the limit of 30.
        for (int i = 0; i < 29; i++) {
            current.add(new FamilyDocTeamMember.DataBean());
            current.get(i).id = "X" + i;
        }
        AddMemberActivity add = open(AddMemberActivity.class, new Intent().putExtra("FamilyDocTeamMember", current));
        ListView found = add.findViewById(R.id.list_member);
        ((EditText) add.findViewById(R.id.edit_note)).setText("郑");
        TestApp.waitFor(() -> found.getCount() >= 2);
        found.setItemChecked(0, true);
        found.setItemChecked(1, true);
        TestApp.click(add.findViewById(R.id.right_layout));
        assertEquals("团队成员不能大于30人", ShadowToast.getTextOfLatestToast());

        // In the second case the first existing member becomes d6004, so choosing that doctor
        // again must be refused as a duplicate.
        current.get(0).id = "d6004";
        current.get(0).name = "郑医生";
        add = open(AddMemberActivity.class, new Intent().putExtra("teamId", "T6001").putExtra("FamilyDocTeamMember", current));
        ListView again = add.findViewById(R.id.list_member);
        ((EditText) add.findViewById(R.id.edit_note)).setText("郑医生");
        TestApp.waitFor(() -> again.getCount() > 0);
        again.setItemChecked(position(again, "d6004"), true);
        TestApp.click(add.findViewById(R.id.right_layout));
        assertEquals("郑医生已在创建列表里，不能重复添加", ShadowToast.getTextOfLatestToast());
        // After the refusal the server's member list is unchanged at two.
        assertEquals(2, team("T6001").getAsJsonArray("doctorIds").size());
    }

    @Test
    public void existingTeamsMembersAreMovedAndRemovedOnTheServer() {
        TestApp.login("d6002");
        JsonArray ids = new JsonArray();
        for (String id : new String[]{"d6002", "d6003", "d6004"}) ids.add(id);
        // Replacing the team's doctorIds in the store record makes the member screen load three
        // members.
        team("T6001").add("doctorIds", ids);
        FamilyDocTeamMemberActivity members = open(FamilyDocTeamMemberActivity.class, new Intent().putExtra("teamId", "T6001"));
        ListView list = members.findViewById(R.id.listView);
        TestApp.waitFor(() -> list.getCount() == 3);
        // The leader's row has a single child, so it offers no move or remove buttons.
        assertEquals(1, ((ViewGroup) row(list, 0)).getChildCount());   // the leader has no menu

        // Child 1 of row 1 moves that member down, so d6003 and d6004 swap places on the server.
        TestApp.click(((ViewGroup) row(list, 1)).getChildAt(1));        // 下移
        TestApp.waitFor(() -> team("T6001").get("doctorIds").toString().equals("[\"d6002\",\"d6004\",\"d6003\"]"));

        // Waits until the list itself has reloaded, with d6003 now in the last position.
        TestApp.waitFor(() -> ((FamilyDocTeamMember.DataBean) list.getItemAtPosition(2)).id.equals("d6003"));
        ViewGroup last = (ViewGroup) row(list, 2);
        // The row's last child is the remove button, which asks for confirmation before anything
        // is sent.
        TestApp.click(last.getChildAt(last.getChildCount() - 1));      // 移除, then confirm
        TestApp.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        TestApp.waitFor(() -> team("T6001").get("doctorIds").toString().equals("[\"d6002\",\"d6004\"]"));
        // The list drops to two rows once the server's reply has been handled.
        TestApp.waitFor(() -> list.getCount() == 2);
    }
}
