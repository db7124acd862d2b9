/*
 * Maps a TelroTra onto the farm_mapping INSERT OR REPLACE statement, binding the id, the
 * isUnpaidFarm flag as 1, 0 or NULL, and the telroTra text, in that parameter order.
 */
package com.misano.leannutri.data.local.room.dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.misano.leannutri.data.model.db.TelroTra;

public final class TelroTraInsertAdapter extends EntityInsertAdapter<TelroTra> {
    @Override
    public void bind(SQLiteStatement statement, TelroTra telroTra) {
        // The id is bound directly with no null branch; index 1 matches the first column in
        // createQuery.
        statement.bindLong(1, telroTra.getId());
        Boolean isUnpaidFarm = telroTra.isUnpaidFarm();
        Integer isUnpaidFarmValue;
        if (isUnpaidFarm != null) {
            // Stored as 1/0 so the DAO's "isUnpaidFarm = ?" comparison, bound the same way, can
            // match.
            isUnpaidFarmValue = isUnpaidFarm.booleanValue() ? 1 : 0;
        } else {
            isUnpaidFarmValue = null;
        }
        if (isUnpaidFarmValue == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, isUnpaidFarmValue.intValue());
        }
        String telroTraValue = telroTra.getTelroTra();
        // A null telroTra is stored as SQL NULL, which the DAO reads back as null.
        if (telroTraValue == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, telroTraValue);
        }
    }

    @Override
    public String createQuery() {
        // The column order here fixes the parameter indices used in bind.
        return "INSERT OR REPLACE INTO `farm_mapping` (`id`,`isUnpaidFarm`,`telroTra`) VALUES (?,?,?)";
    }
}
