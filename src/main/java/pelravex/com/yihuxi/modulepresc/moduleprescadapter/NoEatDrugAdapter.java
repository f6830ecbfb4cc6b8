/*
 * Fixes PrescRowAdapter's row type to the not-taken-today reply's DataBean, so that reply's list
 * binds directly; preview and row layout come unchanged from PrescRowAdapter.
 */
package pelravex.com.yihuxi.modulepresc.moduleprescadapter;

import android.content.Context;

import java.util.List;

import pelravex.com.yihuxi.modulepresc.moduleprescmodel.Res_NoRecentMedicationRecord;

/**
 * Prescriptions not taken today.
 */
public class NoEatDrugAdapter extends PrescRowAdapter<Res_NoRecentMedicationRecord.DataBean> {
    public NoEatDrugAdapter(List<Res_NoRecentMedicationRecord.DataBean> list, Context context, boolean preview) {
        super(list, context, preview);
    }
}
