/*
 * Declares saving a soil report file record and fetching one by id and unpaid-farm flag.
 */
package com.misano.leannutri.data.local.room.dao;

import com.misano.leannutri.data.model.db.AlveTraFile;

public interface AlveTraFileDao {
   void insertOrReplaceAlveTraFile(AlveTraFile alveTraFile);

   AlveTraFile getOneAlveTraFileItemByIdAndIsUnTorriVio(Integer id, Boolean isUnpaidFarm);
}
