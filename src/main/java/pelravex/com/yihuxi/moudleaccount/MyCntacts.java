/*
 * Hosts one of four contact-list fragments, chosen from intent extras, and closes itself when a
 * CloseEvent of type 3 is posted on EventBus. The static launchers set different mixes of the
 * extras "DOC", "forchose", "forPatient", "touser", "formuchose" and "isTCM". onCreate first picks
 * the fragment class from these flags. It then fills a single Bundle and sets it as the fragment's
 * arguments before adding the fragment to R.id.root. The activity registers with the default bus
 * in onCreate and unregisters in onDestroy.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;

import de.greenrobot.event.EventBus;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forbase.ContactListFragment;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup.ContactListFragmentNEW;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup.ContactListFragmentNewChose;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forpatient.ContactListFragmentPatient;

public class MyCntacts extends MyBaseActivity {

    public static void Launch(Activity from, boolean isdoctor) {
        Intent intent = new Intent(from, MyCntacts.class);
        intent.putExtra("DOC", isdoctor);
        from.startActivity(intent);
    }

    /**
     * "DOC" is still checked before "isTCM", so passing true here opens ContactListFragment;
     * "isTCM" only affects the arguments.
     */
    public static void tcmLaunch(Activity from, boolean isdoctor) {
        Intent intent = new Intent(from, MyCntacts.class);
        intent.putExtra("DOC", isdoctor);
        intent.putExtra("isTCM", true);
        from.startActivity(intent);
    }

    /**
     * When isdoctor is true, the fragment class is ContactListFragment even if forchose is also
     * true, because onCreate tests "DOC" first.
     */
    public static void Launch(Activity from, boolean forchose, boolean isdoctor) {
        Intent intent = new Intent(from, MyCntacts.class);
        intent.putExtra("forchose", forchose);
        intent.putExtra("DOC", isdoctor);
        from.startActivity(intent);
    }

    public static void Launch(Activity from) {
        Intent intent = new Intent(from, MyCntacts.class);
        intent.putExtra("forchose", true);
        from.startActivity(intent);
    }

    public static void Launchs(Activity from) {
        Intent intent = new Intent(from, MyCntacts.class);
        intent.putExtra("forPatient", true);
        from.startActivity(intent);
    }

    public static void Launch(Activity from, String touser) {
        Intent intent = new Intent(from, MyCntacts.class);
        intent.putExtra("touser", touser);
        from.startActivity(intent);
    }

    /**
     * The started activity's result goes to the caller's onActivityResult, tagged with
     * requestcode.
     */
    public static void Launch(Activity from, String touser, int requestcode) {
        Intent intent = new Intent(from, MyCntacts.class);
        intent.putExtra("touser", touser);
        from.startActivityForResult(intent, requestcode);
    }


    /**
     * Sets only "formuchose", which onCreate checks before every other flag.
     */
    public static void Launch(Activity from, int mu) {
        Intent intent = new Intent(from, MyCntacts.class);
        intent.putExtra("formuchose", true);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycontacts);
        EventBus.getDefault().register(this);
        String username = getIntent().getStringExtra("touser");
        boolean isDocCntact = getIntent().getBooleanExtra("DOC", false);
        boolean formuchose = getIntent().getBooleanExtra("formuchose", false);
        boolean isTCM = getIntent().getBooleanExtra("isTCM", false);
        Bundle bundle = new Bundle();
        Fragment fragment;
        Log.e(TAG, "onCreate1: " + formuchose);
        Log.e(TAG, "onCreate2: " + isDocCntact);
        Log.e(TAG, "onCreate3: " + getIntent().getBooleanExtra("forchose", false));
        // Example: formuchose=true, DOC=false. This gives ContactListFragmentNewChose, and with no
        // "touser" extra the add happens in the empty-username branch below.
        if (formuchose) {
            fragment = new ContactListFragmentNewChose();
            bundle.putBoolean("formuchose", true);
            fragment.setArguments(bundle);
        } else {

            // Order matters: "DOC" wins over "forPatient", which wins over "forchose". With none
            // of them set, ContactListFragmentNEW is used too.
            if (isDocCntact)
                fragment = new ContactListFragment();
            else if (getIntent().getBooleanExtra("forPatient", false)) {
                fragment = new ContactListFragmentPatient();
            } else if (getIntent().getBooleanExtra("forchose", false)) {
                fragment = new ContactListFragmentNEW();
            } else {
                fragment = new ContactListFragmentNEW();
            }
        }


        bundle.putBoolean("DOC", isDocCntact);
        // Adding here on a restore would place a second copy of the fragment in R.id.root.
        if (savedInstanceState != null) {
            // The fragment manager restores the fragment that was added before.
        } else if (getIntent().getBooleanExtra("forchose", false)) {
            bundle.putBoolean("forchose", true);
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.root, fragment).commit();
        } else if (getIntent().getBooleanExtra("forPatient", false)) {
            bundle.putBoolean("forPatient", true);
            fragment.setArguments(bundle);

            getSupportFragmentManager().beginTransaction().add(R.id.root, fragment).commit();
        } else if (getIntent().getBooleanExtra("isTCM", false)) {
            bundle.putBoolean("isTCM", true);
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.root, fragment).commit();
        } else if (TextUtils.isEmpty(username)) {

            bundle.putString("touser", "");
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.root, fragment).commit();
        } else {
            bundle.putString("touser", username);
            fragment.setArguments(bundle);

            getSupportFragmentManager().beginTransaction().add(R.id.root, fragment).commit();
        }

    }


    /**
     * This greenrobot EventBus version finds handlers by the method name onEvent. Events of any
     * type other than 3 are ignored.
     */
    public void onEvent(CloseEvent event) {
        if (event.type == 3) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding a reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
