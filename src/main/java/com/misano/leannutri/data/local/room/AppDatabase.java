/*
 * Abstract Room database for the local store. Each abstract method hands out one DAO, and callers
 * reach every table through these accessors on an instance of a concrete subclass. The DAOs come
 * from two packages: this module's room.dao package and app.analysis.dao.
 */
package com.misano.leannutri.data.local.room;

import androidx.room.RoomDatabase;

import app.analysis.dao.AdvisoryDao;
import app.analysis.dao.DateOfAnalysisDao;

import com.misano.leannutri.data.local.room.dao.AreaUnitDao;
import com.misano.leannutri.data.local.room.dao.CropDao;
import com.misano.leannutri.data.local.room.dao.DynamicNotificationDao;
import com.misano.leannutri.data.local.room.dao.TelroTraDao;
import com.misano.leannutri.data.local.room.dao.HomePageDynamicUIDao;
import com.misano.leannutri.data.local.room.dao.MyFarmDao;
import com.misano.leannutri.data.local.room.dao.PestPlanScheduleDao;
import com.misano.leannutri.data.local.room.dao.PlanDao;
import com.misano.leannutri.data.local.room.dao.PlanFertilizerDao;
import com.misano.leannutri.data.local.room.dao.SelectionCropDao;
import com.misano.leannutri.data.local.room.dao.AlveTraDao;
import com.misano.leannutri.data.local.room.dao.AlveTraFileDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract CropDao cropDao();

    public abstract PlanDao planDao();


    public abstract MyFarmDao myFarmDao();

    public abstract PlanFertilizerDao planFertilizerDao();

    public abstract AreaUnitDao areaUnitDao();

    public abstract AlveTraFileDao alveTraFileDao();

    public abstract AlveTraDao alveTraDao();

    public abstract SelectionCropDao selectionCropDao();

    public abstract PestPlanScheduleDao pestPlanScheduleDao();

    /**
     * The accessor's name does not match the type it returns. It returns AdvisoryDao from
     * app.analysis.dao, and siDateOfAnalysisDao below likewise returns DateOfAnalysisDao from that
     * package.
     */
    public abstract AdvisoryDao siInfoDao();

    public abstract DateOfAnalysisDao siDateOfAnalysisDao();

    /**
     * This returns TelroTraDao despite the accessor's name, so search by the returned type when
     * tracing TelroTra table access.
     */
    public abstract TelroTraDao farmMappingsDao();

    public abstract DynamicNotificationDao dynamicNotificationDao();

    public abstract HomePageDynamicUIDao homePageDynamicUIDao();
}
