/*
 * Fixes PrescRowAdapter's row type to the taken-today reply's DataBean, so that reply's list binds
 * directly; preview and row layout come unchanged from PrescRowAdapter.
 */
package pelravex.com.yihuxi.modulepresc.moduleprescadapter;

import android.content.Context;

import java.util.List;

import pelravex.com.yihuxi.modulepresc.moduleprescmodel.Res_RecentMedicationRecord;

/**
 * Prescriptions taken today, with the last time.
 */
public class LastEatDrugAdapter extends PrescRowAdapter<Res_RecentMedicationRecord.DataBean> {
    public LastEatDrugAdapter(List<Res_RecentMedicationRecord.DataBean> list, Context context, boolean preview) {
        super(list, context, preview);
    }
}
