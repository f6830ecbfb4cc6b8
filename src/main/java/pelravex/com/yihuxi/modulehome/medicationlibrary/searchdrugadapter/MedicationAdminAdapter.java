/*
 * Binds rows of Res_NoMedicationUser entries by passing the list, context and preview flag
 * straight to PrescRowAdapter, which builds the rows; this class only fixes the item type.
 */
package pelravex.com.yihuxi.modulehome.medicationlibrary.searchdrugadapter;

import android.content.Context;

import java.util.List;

import pelravex.com.yihuxi.modulepresc.moduleprescadapter.PrescRowAdapter;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.Res_NoMedicationUser;

/**
 * Residents taking medicine, with their prescriptions.
 */
public class MedicationAdminAdapter extends PrescRowAdapter<Res_NoMedicationUser.DataBean> {
    public MedicationAdminAdapter(List<Res_NoMedicationUser.DataBean> list, Context context, boolean preview) {
        super(list, context, preview);
    }
}
